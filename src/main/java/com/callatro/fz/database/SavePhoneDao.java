/*
 * Keeps a per-user list of saved phone numbers in the "savephone" table, each with a call flag and
 * an SMS flag. Both flags are stored inverted: 0 in the table means true on the bean, and 1 means
 * false. insertSavePhone adds one row, listSavePhones reads a user's rows back as beans, and
 * updateSavePhones overwrites the user's existing rows in place. Every method asks the helper for
 * a database when it runs, and close() closes that handle.
 */
package com.callatro.fz.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callatro.fz.model.OneSavePhoneBean;

import java.util.ArrayList;

public final class SavePhoneDao {
    /**
     * One helper per DAO instance, and every method draws its database handle from it.
     */
    private DatabaseHelper dbHelper;

    public SavePhoneDao(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * Selects every row whose userid column equals the argument and turns each into a
     * OneSavePhoneBean, in the order the cursor returns them. If the user has no rows, the list
     * comes back empty.
     */
    public final ArrayList listSavePhones(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "userid=?";
        Cursor cursor = db.query("savephone",
                new String[]{"save_phone", "booleanphone", "booleansms"},
                sqlWhere,
                new String[]{String.valueOf(userId)},
                null,
                null,
                null);

        ArrayList<OneSavePhoneBean> userlist = new ArrayList<>();

        if (cursor != null) {
            Log.i("SavePhoneDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                // Moving to -1 puts the cursor before the first row, so the loop's first
                // moveToNext lands on row 0 and every row is visited.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    OneSavePhoneBean bean = new OneSavePhoneBean();
                    bean.setPhone(cursor.getString(0));
                    // A stored 0 means the flag is set. For example, booleanphone 0 and booleansms
                    // 1 give isCall true and isSms false.
                    bean.setIsCall(cursor.getInt(1) == 0);
                    bean.setIsSms(cursor.getInt(2) == 0);
                    userlist.add(bean);
                }
            } else {
                Log.i("SavePhoneDBHelper", "database no data");
            }
        }
        cursor.close();
        return userlist;
    }

    /**
     * Closes the handle returned by the helper. This DAO keeps no other open resources.
     */
    public final void close() {
        dbHelper.getWritableDatabase().close();
    }

    public final void insertSavePhone(String userid, OneSavePhoneBean tel) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("userid", userid);
        values.put("save_phone", tel.getPhone());
        // Mirrors the read side: isCall true stores 0 and false stores 1, so a round trip through
        // listSavePhones gives back the same flags.
        values.put("booleanphone", tel.isCall() ? 0 : 1);
        values.put("booleansms", tel.isSms() ? 0 : 1);
        //插入数据
        db.insert("savephone", null, values);
    }

    /**
     * Collects the ids of the user's rows, then writes the i-th bean of the list into the i-th id.
     * The list must hold at least as many beans as the user has rows. Extra beans are ignored, and
     * no rows are added or removed. For example, with 3 rows and 4 beans, beans 0–2 are written
     * and bean 3 is dropped.
     */
    public final void updateSavePhones(String userId, ArrayList list) {

        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "userid=?";
        Cursor cursor = db.query("savephone", new String[]{"id"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        ArrayList<String> listid = new ArrayList<>();
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    listid.add(cursor.getString(0));
                }
            } else {
                Log.i("SavePhoneDBHelper", "database no data");
            }
        }
        cursor.close();

        SQLiteDatabase dbw = this.dbHelper.getWritableDatabase();
        // The loop is bounded by the number of row ids found, not by the list's size.
        for (int i = 0; i < listid.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("save_phone", ((OneSavePhoneBean) list.get(i)).getPhone());
            values.put("booleanphone", ((OneSavePhoneBean) list.get(i)).isCall() ? 0 : 1);
            values.put("booleansms", ((OneSavePhoneBean) list.get(i)).isSms() ? 0 : 1);

            dbw.update("savephone", values, "id=?", new String[]{listid.get(i)});
        }

    }
}
