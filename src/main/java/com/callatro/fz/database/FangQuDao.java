/*
 * Reads, appends and overwrites per-user zone strings kept in two tables of the same shape,
 * yxfangqu and wxfangqu, each served by a mirrored getter, insert and update. Inserts add one row
 * per call, and getters return the user's strings in query order. Updates do not match rows by
 * value: they first collect the user's row ids, then rewrite them one by one from the passed list
 * by position. Callers therefore insert the rows first and later pass a list with at least as many
 * entries, in the same order. close shuts the connection every method here shares.
 */
package com.callatro.fz.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

/**
 * 
 * 本地数据封装
 * 
 * 主要是yxfangqu表和wxfangqu表的防区数据的查询、添加、更新
 * 
 */
public final class FangQuDao {
	/**
	 * Opener for elink.db, created once per DAO, so the methods below share its cached connection.
	 */
	private DatabaseHelper dbHelper;

	public FangQuDao(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	/**
	 * 
	 * 查询yxfangqu表的防区数据
	 * 
	 * @param userId
	 *            当前用户的id
	 * 
	 */
	public final ArrayList getYxFangQus(String userId) {
		// Selects only the yxfq column for one user; String.valueOf turns a null userId into the
		// text "null", and an unmatched user yields an empty list, not null.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sqlWhere = "userid=?";
		Cursor cursor = db.query("yxfangqu", new String[] { "yxfq" }, sqlWhere, new String[] { String.valueOf(userId) }, null, null, null);
		ArrayList yxfqs = new ArrayList();
		if (cursor != null) {
			Log.i("FangQuDBHelper", "cursor no null");
			if (cursor.getCount() > 0) {
				// Resets to before the first row so the first moveToNext lands on row 0.
				cursor.moveToPosition(-1);
				while (cursor.moveToNext()) {
					yxfqs.add(cursor.getString(0));
				}
			} else {
				Log.i("FangQuDBHelper", "database no data");
			}
		}
		cursor.close();
		return yxfqs;
	}

	/**
	 * 关闭数据库
	 */
	public final void close() {
		// getWritableDatabase returns the helper's open instance, so this closes the connection
		// used by all methods here; a later call opens it again.
		dbHelper.getWritableDatabase().close();
	}

	/**
	 * 通过传递过来的参数,动态的向数据库添加数据。
	 * 
	 * @param userId
	 *            当前用户id
	 * @param yxfq
	 *            要添加的防区数据
	 */
	public final void insertYxFangQu(String userId, String yxfq) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// Only userid and the zone string are set and id comes from autoincrement, so repeated
		// calls add duplicate rows rather than replacing one.
		ContentValues values = new ContentValues();
		values.put("userid", userId);
		values.put("yxfq", yxfq);
		// 向表里插入数据
		db.insert("yxfangqu", null, values);

	}

	/**
	 * 
	 * 修改数据库,按顺序更新当前用户的yxfq防区数据
	 * 
	 * @param userId
	 *            当前用户
	 * @param yxfqs
	 *            新的防区数据数组
	 */
	public final void updateYxFangQu(String userId, ArrayList yxfqs) {
		// First pass only gathers the user's row ids as strings, ready to bind into the id=?
		// clause below.
		SQLiteDatabase dbtemp = dbHelper.getReadableDatabase();
		String sqlWhere = "userid=?";

		Cursor cursor = dbtemp.query("yxfangqu", new String[] { "id" }, sqlWhere, new String[] { String.valueOf(userId) }, null, null, null);
		ArrayList ids = new ArrayList();
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToPosition(-1);
				while (cursor.moveToNext()) {
					ids.add(cursor.getString(0));
				}
			} else {
				Log.i("FangQuDBHelper", "database no data");
			}
		}
		cursor.close();

		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Pairs the i-th id with the i-th list entry, so the list must hold at least as many
		// entries as the user has rows; extra entries are ignored and nothing is inserted.
		// Example: ids 4 and 7 with list ["x","y","z"] set row 4 to x and row 7 to y.
		for (int i = 0; i < ids.size(); i++) {
			ContentValues values = new ContentValues();
			// The list is raw, so each entry is cast to String; a non-String entry throws
			// ClassCastException.
			values.put("yxfq", ((String) yxfqs.get(i)).toString());
			// 修改数据表里的数据
			db.update("yxfangqu", values, "id=?", new String[] { (String) ids.get(i) });
		}

	}

	/**
	 * 
	 * 查询wxfangqu表的防区数据
	 * 
	 * @param userId
	 *            当前用户的id
	 * 
	 */
	public final ArrayList getWxFangQus(String userId) {
		// Same lookup as getYxFangQus, against wxfangqu and its wxfq column.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sqlWhere = "userid=?";
		Cursor cursor = db.query("wxfangqu", new String[] { "wxfq" }, sqlWhere, new String[] { String.valueOf(userId) }, null, null, null);
		ArrayList wxfqs = new ArrayList();
		if (cursor != null) {
			Log.i("FangQuDBHelper", "cursor no null");
			if (cursor.getCount() > 0) {
				cursor.moveToPosition(-1);
				while (cursor.moveToNext()) {
					wxfqs.add(cursor.getString(0));
				}
			} else {
				Log.i("FangQuDBHelper", "database no data");
			}
		}
		cursor.close();
		return wxfqs;
	}

	/**
	 * 
	 * 插入数据
	 * 
	 * @param userId
	 *            当前用户id
	 * @param wxfq
	 *            要添加的防区数据
	 */
	public final void insertWxFangQu(String userId, String wxfq) {
		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// Appends one wxfangqu row; as with yxfangqu, nothing stops duplicates.
		ContentValues values = new ContentValues();
		values.put("userid", userId);
		values.put("wxfq", wxfq);
		// 向表里插入数据
		db.insert("wxfangqu", null, values);

	}

	/**
	 * 
	 * 按顺序更新当前用户的wxfq防区数据
	 * 
	 * @param userId
	 *            当前用户id
	 * @param wxfqs
	 *            新的防区数据数组
	 */
	public final void updateWxFangQu(String userId, ArrayList wxfqs) {
		// Mirrors updateYxFangQu: collect the user's ids, then overwrite wxfq by position.
		SQLiteDatabase dbtemp = dbHelper.getReadableDatabase();
		String sqlWhere = "userid=?";

		Cursor cursor = dbtemp.query("wxfangqu", new String[] { "id" }, sqlWhere, new String[] { String.valueOf(userId) }, null, null, null);
		ArrayList ids = new ArrayList();
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToPosition(-1);
				while (cursor.moveToNext()) {
					ids.add(cursor.getString(0));
				}
			} else {
				Log.i("FangQuDBHelper", "database no data");
			}
		}
		cursor.close();

		// 创建一个用于操作数据库的对象
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// The same length rule applies: the user's row count drives the loop, not the size of
		// wxfqs.
		for (int i = 0; i < ids.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("wxfq", ((String) wxfqs.get(i)).toString());
			// 修改数据表里的数据
			db.update("wxfangqu", values, "id=?", new String[] { (String) ids.get(i) });
		}

	}

}
