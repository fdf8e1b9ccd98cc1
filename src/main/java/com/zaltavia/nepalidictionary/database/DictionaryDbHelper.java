/*
 * Installs a prebuilt SQLite file from the app's assets and opens it for the dictionary queries.
 * The constructor works out where dic.db lives on disk. getDatabase then runs prepareDatabase,
 * which copies the asset when the file is missing or the version saved in default
 * SharedPreferences is not 31, and opens the file directly with SQLiteDatabase.openDatabase. The
 * helper's own onCreate and onUpgrade do nothing, so the tables come only from the copied file.
 */
package com.zaltavia.nepalidictionary.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DictionaryDbHelper extends SQLiteOpenHelper{

    private final Context context;

    /**
     * Set once in the constructor; every existence check, delete, copy and the final open use this
     * path.
     */
    private String databasePath = "";
    /**
     * Connection opened by getDatabase; it stays null until the first successful call.
     */
    private SQLiteDatabase database;


    public DictionaryDbHelper(Context context) {
        // dic.db is also the asset name and the file named by databasePath. Version 31 is repeated
        // as the literal that is checked and stored in preferences.
        super(context, "dic.db", null, 31);
        Log.d("Dorian", "Sqlite db ver : 31");
        this.context = context;
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and up the path is read from an opened helper database. Opening it also
            // creates an empty dic.db, so databaseExists is then true and prepareDatabase takes
            // the version-check branch.
            databasePath = getReadableDatabase().getPath();
        } else {
            // Below API 28 the path is built from the package name instead.
            databasePath = String.format("data/data/%s/databases/", context.getPackageName()) + "dic.db";
        }
    }

    /**
     * Left empty because the schema and rows come from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * Overwrites the file at databasePath with the asset bytes in 1 KB chunks, then records
     * version 31. Both streams are closed either way, and any IOException becomes an Error.
     */
    private void copyDatabaseFromAssets() {
        try (InputStream myInput = context.getAssets().open("dic.db");
             OutputStream myOutput = new FileOutputStream(databasePath)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            // The version is recorded only after every byte is written and flushed. A failed copy
            // therefore leaves the old preference value, and the next prepareDatabase deletes the
            // file and copies again.
            saveDatabaseVersion();
        } catch (IOException ex) {
            throw new Error("Cannot copy");
        }
    }

    // Copies the bundled database from assets when it is missing or its stored version differs
    private void prepareDatabase() throws IOException {
        if (databaseExists())
        {
            SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing key reads as 1, which is never 31, so a file with no recorded version is
            // always replaced.
            int databaseVersionFromPrefs = myPrefs.getInt("dbVersion", 1);
            if (databaseVersionFromPrefs != 31)
            {
                File previousDatabaseFile = new File(databasePath);
                // If the old file cannot be removed, the copy is never attempted.
                if (!previousDatabaseFile.delete())
                    throw new Error("Could not delete previous database file");
                copyDatabaseFromAssets();
            }
        }
        else
        {
            // Opening and closing the helper database creates the databases directory and an empty
            // dic.db, so FileOutputStream has a place to write. The copy then overwrites that
            // file.
            this.getWritableDatabase();
            this.close();
            copyDatabaseFromAssets();
        }
    }

    private boolean databaseExists()
    {
        File databaseFile = new File(databasePath);
        return databaseFile.exists();
    }

    /**
     * apply writes to disk in the background, while the new value is visible to later reads at
     * once.
     */
    private void saveDatabaseVersion() {
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("dbVersion", 31);
        editor.apply();
    }

    /**
     * Prepares and opens the database on first use, then returns it
     *
     * @return returns SQLiteDatabase
     */
    public SQLiteDatabase getDatabase() {
        // Only the first call prepares and opens; later calls return the same connection. If an
        // IOException reaches here, the field stays null and null is returned.
        if (database == null)
            try {
                prepareDatabase();
                database = SQLiteDatabase.openDatabase(databasePath, null,
                        SQLiteDatabase.OPEN_READWRITE);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        return database;
    }

    @Override
    public synchronized void close() {
        // Closes the connection opened by getDatabase, if any, before the helper's own connection.
        if (database != null)
            database.close();
        super.close();
    }


}
