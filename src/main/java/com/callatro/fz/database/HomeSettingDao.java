/*
 * Stores scene-mode child switches in the modelsetting table, where each row ties one user and one
 * parent switch code (switchfather) to a child switch id, a name and two flags, isselect and
 * isopen. getSwitchFathers lists the distinct parent codes of a user, and getModelSettings
 * rebuilds ModelSettingBean objects for one parent. The update and delete methods address rows by
 * user, parent code and, where given, switch id. Flags go in as booleans through ContentValues and
 * come back through getInt, where zero means false.
 */
package com.callatro.fz.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callatro.fz.model.ModelSettingBean;

import java.util.ArrayList;

/**
 * 
 * 本地数据封装
 * 
 * 主要是对情景模式选项的查找、插入、修改和删除
 * 
 */
public final class HomeSettingDao {

	/**
	 * Opener for elink.db shared by every method of this DAO.
	 */
	private DatabaseHelper dbHelper;

	public HomeSettingDao(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	/**
	 * 
	 * 查找主开关编码列表(去除重复)
	 * 
	 * @param userId
	 *            当前用户id
	 */
	public final ArrayList getSwitchFathers(String userId) {
		// Fetches the parent code of every child row, so a parent with three children appears
		// three times before the filtering below.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sqlWhere = "userid=?";
		Cursor cursor = db.query("modelsetting", new String[] { "switchfather" }, sqlWhere, new String[] { String.valueOf(userId) }, null, null, null);
		ArrayList sfs = new ArrayList();
		if (cursor != null) {
			Log.i("HomeSettingDBHelper", "cursor no null");
			if (cursor.getCount() > 0) {
				cursor.moveToPosition(-1);
				while (cursor.moveToNext()) {
					sfs.add(cursor.getString(0));
				}
			} else {
				Log.i("HomeSettingDBHelper", "database no data");
			}
		}
		cursor.close();

		// Keeps the first occurrence of each code in order: for each i, later equal entries are
		// removed from sfs and j steps back to recheck the shifted slot. Example: ["a","b","a"]
		// removes the second "a" while i is 0 and returns ["a","b"].
		ArrayList distinctSfs = new ArrayList();
		for (int i = 0; i < sfs.size(); i++) {
			for (int j = 0; j < sfs.size(); j++) {
				if (((String) sfs.get(i)).equals(sfs.get(j))) {
					if (i != j) {
						sfs.remove(j);
						j--;
					} else {
						distinctSfs.add((String) sfs.get(i));// 每个编码只保留一次
					}
				}
			}
		}

		return distinctSfs;
	}

	/**
	 * 查找单个情景模式从开关列表
	 * 
	 * @param userId
	 *            当前用户id
	 * 
	 * @param switchFather
	 *            主开关编码
	 */
	public final ArrayList getModelSettings(String userId, String switchFather) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The column order fixes the indexes read below: 0 isselect, 1 switchid, 2 switchname, 3
		// isopen.
		Cursor cursor = db.query("modelsetting", new String[] { "isselect", "switchid", "switchname", "isopen" }, "userid=? and switchfather=?",
				new String[] { userId, switchFather }, null, null, null);
		ArrayList mss = new ArrayList();
		if (cursor != null) {
			Log.i("HomeSettingDBHelper", "cursor no null");
			if (cursor.getCount() > 0) {
				cursor.moveToPosition(-1);
				while (cursor.moveToNext()) {
					ModelSettingBean ms = new ModelSettingBean();
					// isselect is stored as a number, so 0 maps to false and any other value to
					// true.
					if (cursor.getInt(0) == 0) {
						ms.setSelect(false);
					} else {
						ms.setSelect(true);
					}

					ms.setId((cursor.getInt(1)));// 开关id值
					ms.setName(cursor.getString(2));// 开关name值

					// isopen is decoded the same way as isselect.
					if (cursor.getInt(3) == 0) {
						ms.setOpen(false);
					} else {
						ms.setOpen(true);
					}

					mss.add(ms);
				}
			} else {
				Log.i("HomeSettingDBHelper", "database no data");
			}
		}
		cursor.close();
		return mss;
	}

	/**
	 * 关闭数据库
	 */
	public final void close() {
		// Closes the helper's shared connection; later calls reopen it.
		dbHelper.getWritableDatabase().close();
	}

	/**
	 * 
	 * 插入情景模式从开关
	 * 
	 * @param ms
	 *            一个从开关实体类
	 * 
	 * @param userId
	 *            当前用户id
	 * 
	 * @param switchFather
	 *            开关编码
	 */
	public final void insertModelSetting(ModelSettingBean ms, String userId, String switchFather) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("userid", userId);
		values.put("switchfather", switchFather);
		// Boolean values are stored by SQLite as 1 or 0, which getModelSettings turns back into
		// flags.
		values.put("isselect", ms.isSelect());
		values.put("switchid", ms.getId());
		values.put("switchname", ms.getName());
		values.put("isopen", ms.isOpen());
		// 向表里插入数据
		db.insert("modelsetting", null, values);
	}

	/**
	 * 
	 * 修改从开关的是否被选中的状态
	 * 
	 * @param userId
	 *            当前用户的id
	 * 
	 * @param switchFather
	 *            主开关编码
	 * 
	 * @param switchId
	 *            从开关的id值
	 * 
	 * @param isSelect
	 *            是否被选中
	 * 
	 */
	public final void updateIsSelect(String userId, String switchFather, int switchId, boolean isSelect) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Changes only the isselect flag of the row matching user, parent code and switch id;
		// switchId is bound as text and matched against the integer column.
		ContentValues values = new ContentValues();
		values.put("isselect", isSelect);
		// 修改数据表里的数据
		db.update("modelsetting", values, "userid=? and switchfather=? and switchid=?", new String[] { userId, switchFather, String.valueOf(switchId) });
	}

	/**
	 * 
	 * 更新开关名称
	 * 
	 * @param userId
	 *            当前用户id
	 * @param switchId
	 *            开关id
	 * @param switchName
	 *            开关名称
	 */
	public final void updateSwitchName(String userId, String switchId, String switchName) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Matches on switch id and user only, so the new name reaches that switch under every
		// parent code; the switchname column of switchedit is separate and changed only by
		// SwitchEditDao.
		ContentValues values = new ContentValues();
		values.put("switchname", switchName);
		db.update("modelsetting", values, "switchid=? and userid=?", new String[] { switchId, userId });
	}

	/**
	 * 删除情景模式从开关
	 * 
	 * @param userId
	 *            当前用户的id
	 * 
	 * @param switchFather
	 *            主开关编码
	 * 
	 */
	public final void deleteModelSettings(String userId, String switchFather) {
		// Removes all child rows of one parent for this user; rows under other parents stay.
		dbHelper.getWritableDatabase().delete("modelsetting", "switchfather=? and userid=?", new String[] { switchFather, userId });
	}

	/**
	 * 
	 * 修改从开关的控制状态
	 * 
	 * @param userId
	 *            当前用户的id
	 * @param switchFather
	 *            主开关编码
	 * @param switchId
	 *            从开关id
	 * @param isOpen
	 *            是否打开
	 * 
	 */
	public final void updateIsOpen(String userId, String switchFather, int switchId, boolean isOpen) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Same row match as updateIsSelect, changing only isopen.
		ContentValues values = new ContentValues();
		values.put("isopen", isOpen);
		// 修改数据表里的数据
		db.update("modelsetting", values, "userid=? and switchfather=? and switchid=?", new String[] { userId, switchFather, String.valueOf(switchId) });
	}

	/**
	 * 修改主开关的开关编码
	 * 
	 * @param userId
	 *            当前用户的id
	 * @param fatherAFather
	 *            主开关原来的开关编码
	 * 
	 * @param fatherBFather
	 *            主开关新的开关编码
	 * 
	 */
	public final void updateSwitchFather(String userId, String fatherAFather, String fatherBFather) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Moves all of the user's rows from the old parent code to the new one; if the new code
		// already had rows, the two groups merge and getSwitchFathers reports the code once.
		ContentValues values = new ContentValues();
		values.put("switchfather", fatherBFather);
		// 修改数据表里的数据
		db.update("modelsetting", values, "switchfather=? and userid=?", new String[] { fatherAFather, userId });
	}

}
