/*
 * Stores one row of settings per account in the "userinfos" table, keyed by its id column.
 * insertUser, updateUser and deleteUser manage the name and phone, and listUsers returns every
 * row. Each remaining setting has a paired setter and getter that write and read one column of the
 * row with that id. Setters only update, so a row must already exist for them to have any effect.
 * Int getters fall back to 0 and string getters to "" when no row matches.
 */
package com.callatro.fz.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callatro.fz.model.Account;

import java.util.ArrayList;

public final class UserInfoDao {
    /**
     * Shared by every method, which each fetch a readable or writable database from it when
     * called.
     */
    private DatabaseHelper dbHelper;

    public UserInfoDao(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * Closes the helper's database handle. Later calls fetch a handle again from the helper.
     */
    public final void close() {
        dbHelper.getWritableDatabase().close();
    }

    /**
     * Writes only the name and phone. The setting columns are left for the set* methods to fill
     * once listUsers exposes the new row's id. The insert's return value is ignored.
     */
    public final void insertUser(Account user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", user.getUserName());
        values.put("userphone", user.getUserPhone());
        //插入数据
        db.insert("userinfos", null, values);
    }

    //删除一条数据
    public final void deleteUser(String id) {
        // Removes the row whose id matches. If no row matches, nothing changes and no error is
        // raised.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("userinfos", "id=?", new String[]{id});
    }

    /**
     * Writes the int into bjyctime for the row with this id. If no row has that id, update changes
     * nothing and nothing is inserted.
     */
    public final void setBjyctime(String userId, int bjyctime) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Autoboxed into the ContentValues Integer overload, so the column gets an integer,
        // which getBjyctime reads back with getInt.
        values.put("bjyctime", bjyctime);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Replaces the name and phone of the row with this id and leaves every setting column
     * untouched.
     */
    public final void updateUser(String id, Account user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", user.getUserName());
        values.put("userphone", user.getUserPhone());
        //修改条件
        db.update("userinfos", values, "id=?", new String[]{id});
    }

    /**
     * Stores the string as given in onephonesetting, where getOnePhoneSetting reads it back.
     */
    public final void setOnePhoneSetting(String userId, String setting) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("onephonesetting", setting);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Queries the single bjyctime column for the row with this id and reads an int from the first
     * result row. The cursor is closed on both paths before returning. When no row matches, the
     * result is 0, so a missing account and a stored 0 look the same to the caller.
     */
    public final int getBjyctime(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bjyctime"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                // Positioning before the first row and stepping once lands on row 0. If several
                // rows share the id, only the first is read.
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int bjyctime = cursor.getInt(0);
                cursor.close();
                return bjyctime;
            }
            // Also reached when the query returns no rows, so the cursor is closed before the 0
            // fallback.
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Reads every row with no filter and returns untyped Account objects carrying id, name and
     * phone. The list is empty when the table has no rows.
     */
    public final ArrayList listUsers() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("userinfos",
                new String[]{"id", "username", "userphone"},
                null,
                null,
                null,
                null,
                null);

        ArrayList userlist = new ArrayList();

        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    Account user = new Account();
                    // The id column becomes the account's userId, which is the key every setter
                    // and getter in this class matches against.
                    user.setUserId(cursor.getString(0));
                    user.setUserName(cursor.getString(1));
                    user.setUserPhone(cursor.getString(2));
                    userlist.add(user);
                }
            } else {
                Log.i("HostDBHelper", "database no data");
            }
        }
        cursor.close();
        return userlist;
    }

    /**
     * Writes bfyctime for the row with this id, read back by getBfyctime. A missing row is left
     * unchanged.
     */
    public final void setBfyctime(String userId, int bfyctime) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bfyctime", bfyctime);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Stores the string exactly as passed in bcfpwd. getBcfPwd returns that same string.
     */
    public final void setBcfPwd(String userId, String bcfpwd) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bcfpwd", bcfpwd);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Same single-column lookup as getBjyctime, but on bfyctime. It returns 0 when no row has this
     * id.
     */
    public final int getBfyctime(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bfyctime"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int bfyctime = cursor.getInt(0);
                cursor.close();
                return bfyctime;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Writes the int into jhtime, paired with getJhtime. Nothing happens if the id is absent.
     */
    public final void setJhtime(String userId, int jhtime) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("jhtime", jhtime);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Despite the parameter name, the value goes into bcfsetdata1, which getBcfSetData1 reads.
     */
    public final void setBcfSetData1(String userId, String jhSetData) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bcfsetdata1", jhSetData);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Reads jhtime from the first row with this id, or returns 0 if there is none.
     */
    public final int getJhtime(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"jhtime"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int jhtime = cursor.getInt(0);
                cursor.close();
                return jhtime;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Writes the int into jhvoice, paired with getJhvoice. Only an existing row is updated.
     */
    public final void setJhvoice(String userId, int jhvoice) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("jhvoice", jhvoice);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Writes the string into bcfsetdata2, the column getBcfSetData2 reads.
     */
    public final void setBcfSetData2(String userId, String jhSetData) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bcfsetdata2", jhSetData);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Reads jhvoice from the first matching row. If there is no row, it returns 0.
     */
    public final int getJhvoice(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"jhvoice"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int jhvoice = cursor.getInt(0);
                cursor.close();
                return jhvoice;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Stores the given type in mainlast. getMainLast returns it, or 0 when the row is absent.
     */
    public final void setMainLast(String userId, int type) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("mainlast", type);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Stores the string in bcfsettime1, paired with getBcfSetTime1.
     */
    public final void setBcfSetTime1(String userId, String time) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bcfsettime1", time);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Reads mainlast from the first row with this id. The fallback is 0, so callers cannot tell a
     * stored 0 from a missing row.
     */
    public final int getMainLast(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"mainlast"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int mainLast = cursor.getInt(0);
                cursor.close();
                return mainLast;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Writes the int into dxtz, read back by getDxtz. A missing id changes nothing.
     */
    public final void setDxtz(String userId, int dxtz) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("dxtz", dxtz);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Stores the string in bcfsettime2, the column getBcfSetTime2 reads.
     */
    public final void setBcfSetTime2(String userId, String time) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bcfsettime2", time);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * String getter: it reads onephonesetting from the first matching row and returns "" rather
     * than 0 when no row has this id.
     */
    public final String getOnePhoneSetting(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"onephonesetting"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                String onesetting = cursor.getString(0);
                cursor.close();
                return onesetting;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return "";
    }

    /**
     * Writes the int into ldks, paired with getLdks.
     */
    public final void setLdks(String userId, int ldks) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ldks", ldks);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Returns the bcfpwd string stored by setBcfPwd, or "" when no row matches.
     */
    public final String getBcfPwd(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bcfpwd"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                String pwd = cursor.getString(0);
                cursor.close();
                return pwd;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return "";
    }

    /**
     * Stores the int in bcfsetopen1, read back by getBcfSetOpen1.
     */
    public final void setBcfSetOpen1(String userId, int bcfopen1) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bcfsetopen1", bcfopen1);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Reads dxtz from the first matching row. It returns 0 if the id is not present.
     */
    public final int getDxtz(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"dxtz"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int dxtz = cursor.getInt(0);
                cursor.close();
                return dxtz;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Stores the int in bcfsetopen2, read back by getBcfSetOpen2.
     */
    public final void setBcfSetOpen2(String userId, int bcfopen2) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("bcfsetopen2", bcfopen2);
        db.update("userinfos", values, "id=?", new String[]{userId});
    }

    /**
     * Reads ldks from the first row with this id, falling back to 0.
     */
    public final int getLdks(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"ldks"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int ldks = cursor.getInt(0);
                cursor.close();
                return ldks;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Reads bcfsetopen1 as an int from the first matching row, or returns 0 when none exists.
     */
    public final int getBcfSetOpen1(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bcfsetopen1"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int open = cursor.getInt(0);
                cursor.close();
                return open;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Reads bcfsetopen2 as an int from the first matching row, or returns 0 when none exists.
     */
    public final int getBcfSetOpen2(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bcfsetopen2"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                int open = cursor.getInt(0);
                cursor.close();
                return open;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return 0;
    }

    /**
     * Returns the bcfsetdata1 string written by setBcfSetData1, or "" if the id has no row.
     */
    public final String getBcfSetData1(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bcfsetdata1"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                String cfsetData = cursor.getString(0);
                cursor.close();
                return cfsetData;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return "";
    }

    /**
     * Returns the bcfsetdata2 string written by setBcfSetData2, or "" if the id has no row.
     */
    public final String getBcfSetData2(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bcfsetdata2"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                String cfsetData = cursor.getString(0);
                cursor.close();
                return cfsetData;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return "";
    }

    /**
     * Returns the bcfsettime1 string written by setBcfSetTime1, with "" as the no-row fallback.
     */
    public final String getBcfSetTime1(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bcfsettime1"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                String cfsetTime = cursor.getString(0);
                cursor.close();
                return cfsetTime;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return "";
    }

    /**
     * Returns the bcfsettime2 string written by setBcfSetTime2, with "" as the no-row fallback.
     */
    public final String getBcfSetTime2(String userId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String sqlWhere = "id=?";
        Cursor cursor = db.query("userinfos", new String[]{"bcfsettime2"}, sqlWhere, new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor != null) {
            Log.i("HostDBHelper", "cursor no null");
            if (cursor.getCount() > 0) {
                cursor.moveToPosition(-1);
                cursor.moveToNext();
                String cfsetTime = cursor.getString(0);
                cursor.close();
                return cfsetTime;
            }
            cursor.close();
        } else {
            Log.i("HostDBHelper", "database no data");
        }
        return "";
    }
}
