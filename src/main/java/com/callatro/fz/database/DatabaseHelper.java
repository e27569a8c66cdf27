/*
 * Defines the schema of the SQLite file elink.db: six tables, each with an autoincrement id, and
 * five of them tied to a user through a text userid column. SQLiteOpenHelper calls onCreate when
 * the file does not exist yet and onUpgrade when the version stored in the file is lower than
 * DATABASE_VERSION. Each DAO in this package builds its own helper, and all of them open the same
 * file. Tables are created only here, so a DAO call before the first open simply triggers
 * creation.
 */
package com.callatro.fz.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 创建数据库,创建六个表
 * 
 * userinfos表记录数据库的基本配置。
 * 
 * savephone表记录指定接听的号码。
 * 
 * yxfangqu表记录yxfq防区数据
 * 
 * wxfangqu表记录wxfq防区数据
 * 
 * switchedit表记录开关名称
 * 
 * modelsetting表记录情景模式的从开关
 *
 */
final class DatabaseHelper extends SQLiteOpenHelper {

	// 数据库版本号，整型，如果比上次的版本号高，则自动执行onUpgrade()
	private static final int DATABASE_VERSION = 2;
	// 数据库的名称
	private static final String DATABASE_NAME = "elink.db";

	/**
	 * A null cursor factory gives default cursors; the version passed here is compared with the
	 * file's recorded version on the first getReadableDatabase or getWritableDatabase call.
	 */
	public DatabaseHelper(Context context) {
		// 调用SQLiteOpenHelper的构造器
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		//参数说明 ：context：上下文。 name：数据库名字。 factory  ：游标工厂，通常是null。  version 。数据库版本。
	}

	// 数据库第一次被创建的时候执行，例如第一次访问数据库操作的时候
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Runs only for a fresh file; the boolean columns in modelsetting have no real boolean
		// type in SQLite and hold numbers, which HomeSettingDao reads back with getInt.
		Log.i("DataBaseHelper", "执行建表");
		// --------------------------------创建userinfos表--------------------------------------//
		db.execSQL("CREATE TABLE userinfos(id integer primary key autoincrement, username text,userphone text,bjyctime INTEGER,bfyctime INTEGER,jhtime INTEGER,jhvoice INTEGER,"
				+ "mainlast INTEGER,dxtz INTEGER,ldks INTEGER,onephonesetting text,bcfpwd text,bcfsettime1 text,"
				+ "bcfsettime2 text,bcfsetdata1 text,bcfsetdata2 text,bcfsetopen1 INTEGER,bcfsetopen2 INTEGER)");
		// --------------------------------创建savephone表--------------------------------------//
		db.execSQL("CREATE TABLE savephone(id integer primary key autoincrement, userid text,save_phone text,booleanphone INTEGER,booleansms INTEGER)");
		// --------------------------------创建yxfangqu表--------------------------------------//
		db.execSQL("CREATE TABLE yxfangqu(id integer primary key autoincrement, userid text,yxfq text)");
		// --------------------------------创建wxfangqu表--------------------------------------//
		db.execSQL("CREATE TABLE wxfangqu(id integer primary key autoincrement, userid text,wxfq text)");
		// --------------------------------创建switchedit表--------------------------------------//
		db.execSQL("CREATE TABLE switchedit(id integer primary key autoincrement, switchid integer,userid text,switchname text)");
		// --------------------------------创建modelsetting表--------------------------------------//
		db.execSQL("CREATE TABLE modelsetting(id integer primary key autoincrement, userid text,switchfather text,"
				+ "isselect boolean,switchid integer,switchname text,isopen boolean)");
	}

	// 系统发现现有数据库版本低于DATABASE_VERSION时调用onUpgrade(),删除旧表后重新建表
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops every table instead of migrating, so raising DATABASE_VERSION erases all stored
		// settings, numbers, zone strings and switch names; IF EXISTS keeps a missing table from
		// aborting the upgrade.
		db.execSQL("Drop table IF EXISTS userinfos");
		db.execSQL("Drop table IF EXISTS savephone");
		db.execSQL("Drop table IF EXISTS yxfangqu");
		db.execSQL("Drop table IF EXISTS wxfangqu");
		db.execSQL("Drop table IF EXISTS switchedit");
		db.execSQL("Drop table IF EXISTS modelsetting");
		// Recreating through onCreate leaves an upgraded file with the same six empty tables a new
		// install gets.
		onCreate(db);
	}
}
