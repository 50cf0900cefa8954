/*
 * Keeps one remembered login (contract number, username and an optional profile picture) as a
 * single row with id 0 in the encrypted customLogin table. The database comes from the session's
 * DatabaseHelper. Writers spin until no other thread holds the database lock, then insert, update
 * or delete that row. Readers query the row directly and return null when it is absent.
 */
package com.obledor.android.core.model.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;

import com.obledor.android.core.utils.BarcodeUtils;

import core.DatabaseHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class CustomLogin
{
    private static final String TAG = "CustomLogin";

    /**
     * The row key is fixed at 0, so with CONFLICT_REPLACE each call replaces the earlier stored
     * login instead of adding one. A replace rewrites the whole row, so calling without a logo
     * leaves no earlier picture behind.
     */
    public static void addNewUser(String contract, String user, Bitmap logoCustom, Integer id)
    {
        DatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();
        // Busy-waits without sleeping until the database is no longer locked by another thread,
        // then proceeds on the calling thread.
        while (databaseHelper.database.isDbLockedByOtherThreads())
        {
        }
        SQLiteDatabase db = databaseHelper.database;
        ContentValues values = new ContentValues();
        values.put("id", 0);
        values.put("contractNumber", contract);
        values.put("username", user);
        if (logoCustom != null) {
            values.put("imageProfile", BarcodeUtils.encodeBitmapToByteArray(logoCustom));
        }
        db.insertWithOnConflict("customLogin", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void deleteUser() {
        DatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();
        while (databaseHelper.database.isDbLockedByOtherThreads()) {}
        SQLiteDatabase db = databaseHelper.database;
        // Removes the remembered login. Afterwards every getter here returns null.
        db.delete("customLogin", "id = 0", null);
    }

    public static void setPicture(Bitmap picUser) {
        DatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();
        while (databaseHelper.database.isDbLockedByOtherThreads()) {
        }
        SQLiteDatabase db = databaseHelper.database;
        ContentValues values = new ContentValues();
        values.put("imageProfile", BarcodeUtils.encodeBitmapToByteArray(picUser));
        // Updates only an existing row 0. If no login was stored, nothing is written.
        db.update("customLogin", values, "id = 0", null);
    }

    public static String getContractNumber()
    {
        DatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();
        SQLiteDatabase db = databaseHelper.getDatabase();
        Cursor cursor = db.query("customLogin", new String[]{"contractNumber"}, "id = 0", null, null, null, null);
        // An empty result means no login is stored. The cursor is closed on both paths.
        if(!cursor.moveToFirst())
        {
            cursor.close();
            return null;
        }
        String result = cursor.getString(0);

        cursor.close();
        return result;
    }

    public static Bitmap getPicture()
    {
        DatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();
        SQLiteDatabase db = databaseHelper.getDatabase();
        Cursor cursor = db.query("customLogin", new String[]{"imageProfile"}, "id = 0", null, null, null, null);
        if(!cursor.moveToFirst())
        {
            cursor.close();
            return null;
        }
        Bitmap bmp = null;
        // A row may exist with no picture, for example after addNewUser without a logo, in which
        // case null is returned just as for a missing row.
        if(cursor.getBlob(0) != null)
        {
            bmp = BarcodeUtils.decodeBitmapToByteArray(cursor.getBlob(0));
            cursor.close();
            return bmp;
        }
        cursor.close();
        return null;
    }

    public static String getUsername()
    {
        DatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();
        SQLiteDatabase db = databaseHelper.getDatabase();
        Cursor cursor = db.query("customLogin", new String[]{"username"}, "id = 0", null, null, null, null);
        if(!cursor.moveToFirst())
        {
            cursor.close();
            return null;
        }
        String result = cursor.getString(0);

        cursor.close();
        return result;
    }

    /**
     * Reads the same contractNumber column as getContractNumber() and returns the same result.
     */
    public static String getValue()
    {
        DatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();
        SQLiteDatabase db = databaseHelper.getDatabase();
        Cursor cursor = db.query("customLogin", new String[]{"contractNumber"}, "id = 0", null, null, null, null);
        String result = null;
        if(!cursor.moveToFirst())
        {
            cursor.close();
            return null;
        }
        result = cursor.getString(0);
        cursor.close();
        return result;
    }

}
