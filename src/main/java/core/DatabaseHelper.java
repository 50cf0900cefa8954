/*
 * Opens or creates the app's SQLCipher database when constructed and keeps it in the database
 * field. The constructor picks a name and a version from the session and loads SQLCipher's native
 * libraries. It then lets an SQLiteOpenHelper run createTables on first creation or on a version
 * rise. Last, it opens the database writable with the app's key text.
 */
package core;

import android.content.Context;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.DatabaseConsts;
import com.obledor.android.core.model.database.SessionInformation;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Opens the app's local database, which holds the tables config (ConfigData), cache
 * (DataCacheData) and customLogin (CustomLogin). Name and version are the session's when set,
 * else those of DatabaseConsts; the database is opened with the app's key text.
 */
public class DatabaseHelper extends DatabaseConsts {

    public SQLiteDatabase database;

    public DatabaseHelper() {
        Context context = CoreApplicationClass.getInstance().getApplicationContext();
        SessionInformation sessionInformation = SessionInformation.getSingleton();
        String name = sessionInformation.getDatabaseName() != null ? sessionInformation.getDatabaseName() : DATABASE_NAME;
        // A session version of zero or less falls back to the constant: a session version of 0
        // gives DATABASE_VERSION, while 4 gives 4.
        int version = sessionInformation.getDataBaseVersion() > 0 ? sessionInformation.getDataBaseVersion() : DATABASE_VERSION;

        // SQLCipher needs its native libraries loaded before any database is opened, so this runs
        // before the helper is built or used.
        SQLiteDatabase.loadLibs(context);
        SQLiteOpenHelper openHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            /**
             * Tables are only added: the rows stored by an older version stay.
             */
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db);
            }
        };
        // getWritableDatabase runs onCreate or onUpgrade first when needed; the opened database is
        // kept in the field and returned by getDatabase.
        database = openHelper.getWritableDatabase(CoreApplicationClass.getInstance().getAppText());
    }

    /**
     * Every statement uses IF NOT EXISTS, so running it again leaves present tables as they are.
     * The customLogin id is an INTEGER PRIMARY KEY, which SQLite fills in when a row is inserted
     * without one.
     */
    private static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONFIG + " (" + CONFIG_KEY + " TEXT PRIMARY KEY, " + CONFIG_VALUE + " TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DATA_CACHE + " (" + DATA_CACHE_KEY + " TEXT PRIMARY KEY, "
                + DATA_CACHE_OBJECT + " BLOB, " + DATA_CACHE_TIMESTAMP + " INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CUSTOM_LOGIN + " (" + CUSTOM_LOGIN_ID + " INTEGER PRIMARY KEY, "
                + CUSTOM_LOGIN_CONTRACT_NUMBER + " TEXT, " + CUSTOM_LOGIN_USERNAME + " TEXT, " + CUSTOM_LOGIN_IMAGE_PROFILE + " BLOB)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
