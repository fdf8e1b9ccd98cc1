/*
 * Installs a prebuilt vocab database shipped in the app's assets and opens it read-write. The copy
 * happens when the file is missing or when the version saved in default SharedPreferences is not
 * 31, and a successful copy records 31. openDatabase prepares and opens the file once per helper
 * and caches the handle, which close releases.
 */
package com.zaltavia.nepalidictionary.vocab;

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

public class VocabDatabaseHelper extends SQLiteOpenHelper {


    private String dbPath = "";
    private final Context context;
    private SQLiteDatabase database;

    public VocabDatabaseHelper(final Context context) {
        super(context, VocabConstants.dbFileName, null, 31);
        Log.d("Aldo", "Vocab Sqlite db ver : 31");
        this.context = context;

        // On SDK 28 and above, the path comes from opening the helper's database, which creates
        // the file. prepareDatabase then finds that file with the stored version defaulting to 1,
        // deletes it and copies the asset.
        if (Build.VERSION.SDK_INT >= 28) {
            dbPath = this.getReadableDatabase().getPath();
        } else {
            dbPath = String.format("data/data/%s/databases/", context.getPackageName()) + VocabConstants.dbFileName;
        }
    }

    private void copyFromAssets() {
        try (InputStream source = context.getAssets().open(VocabConstants.dbFileName);
             OutputStream destination = new FileOutputStream(dbPath)) {

            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at the end of the stream, which ends the loop; each chunk is up to
            // 1024 bytes.
            while ((length = source.read(buffer)) > 0) {
                destination.write(buffer, 0, length);
            }

            destination.flush();

            // Recorded only after the whole copy succeeds, so a failed copy is tried again the
            // next time the database is prepared.
            markVersionSaved();
        } catch (final IOException e) {
            throw new Error("Cannot copy");
        }
    }

    private void prepareDatabase() throws IOException {
        if (databaseExists()) {
            int currentVersion = PreferenceManager.getDefaultSharedPreferences(context).getInt(VocabConstants.versionKey, 1);

            if (currentVersion != 31) {
                File dbFile = new File(dbPath);

                if (!dbFile.delete())
                    throw new Error("Could not delete previous database file");

                //Copy a new version from asset to here
                copyFromAssets();
            }
        } else {
            // Creating and closing the database first makes sure the databases directory exists,
            // so FileOutputStream can open dbPath.
            getWritableDatabase();
            close();
            //Copy from asset to here
            copyFromAssets();
        }
    }

    private boolean databaseExists() {
        File dbFile = new File(dbPath);
        return dbFile.exists();
    }

    private void markVersionSaved() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(VocabConstants.versionKey, 31);
        editor.apply();
    }

    public SQLiteDatabase openDatabase() {

        if (database == null) {
            try {
                prepareDatabase();
                // Skipped when a cached handle exists, so the file check and copy run at most once
                // per helper.
                database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return database;
    }


    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }

        super.close();
    }


    /**
     * Left empty because the schema and data come from the copied asset.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

    }
}
