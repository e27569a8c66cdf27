/*
 * Keeps a per-user map of switch id to display name in the switchedit table. querySwitchEdits
 * turns the user's rows into SwitchEditBean objects, insertSwitchEdit adds a row and
 * updateSwitchName renames by switch id. Nothing here deletes rows or stops duplicate ids, so
 * callers decide whether an insert or an update applies.
 */
package com.callatro.fz.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callatro.fz.model.SwitchEditBean;

import java.util.ArrayList;

/**
 * 
 * 本地数据封装
 * 
 * 主要是修改开关名称
 * 
 */
public final class SwitchEditDao {

	private DatabaseHelper dbHelper;

	public SwitchEditDao(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	/**
	 * 
	 * 查找所有的开关名称
	 * 
	 * @param userId
	 *            当前用户的id
	 * 
	 */
	public final ArrayList querySwitchEdits(String userId) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sqlWhere = "userid=?";
		// Returns an empty list when the user has no rows; the order follows what the query
		// returns.
		Cursor cursor = db.query("switchedit", new String[] { "switchid", "switchname" }, sqlWhere, new String[] { String.valueOf(userId) }, null, null, null);
		ArrayList sses = new ArrayList();
		if (cursor != null) {
			Log.i("AutoHomeDBHelper", "cursor no null");
			if (cursor.getCount() > 0) {
				cursor.moveToPosition(-1);
				while (cursor.moveToNext()) {
					// Index 0 is switchid and 1 is switchname, following the column array passed
					// to the query.
					SwitchEditBean sse = new SwitchEditBean();
					sse.setId(cursor.getInt(0));
					sse.setName(cursor.getString(1));
					sses.add(sse);
				}
			} else {
				Log.i("AutoHomeDBHelper", "database no data");
			}
		}
		cursor.close();
		return sses;
	}

	/**
	 * 关闭数据库
	 */
	public final void close() {
		// Closes the connection this DAO shares across its methods.
		dbHelper.getWritableDatabase().close();
	}

	/**
	 * 
	 * 插入开关名称
	 * 
	 * @param switchId
	 *            开关id
	 * @param userId
	 *            当前用户id
	 * @param switchName
	 *            开关名称
	 */
	public final void insertSwitchEdit(int switchId, String userId, String switchName) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// Each call adds a new row even if the user already has this switchid; updateSwitchName
		// would then rename all of them.
		ContentValues values = new ContentValues();
		values.put("switchid", switchId);
		values.put("userid", userId);
		values.put("switchname", switchName);
		// 向表里插入数据
		db.insert("switchedit", null, values);

	}

	/**
	 * 
	 * 修改数据库,开关名称
	 * 
	 * @param userId
	 *            当前用户
	 * @param switchId
	 *            开关id
	 * @param switchName
	 *            开关名称
	 * 
	 */
	public final void updateSwitchName(String userId, String switchId, String switchName) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// switchId arrives as text; the integer affinity of the switchid column lets a value such
		// as "3" match a stored 3.
		ContentValues values = new ContentValues();
		values.put("switchname", switchName);
		// 修改数据表里的数据
		db.update("switchedit", values, "switchid=? and userid=?", new String[] { switchId, userId });
	}

}
