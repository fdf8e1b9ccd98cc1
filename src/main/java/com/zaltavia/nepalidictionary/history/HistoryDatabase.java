/*
 * Keeps a local SQLite table of looked-up words and their meanings, with at most one row per word.
 * saveEntry inserts or replaces a row, and loadHistory reads every row into WordEntry objects.
 * deleteWord and clearAll remove rows, and findNeighborWord looks up the stored word just before
 * or after a given one in sort order. Each method gets its database from SQLiteOpenHelper when
 * called, and onCreate builds the table the first time the file is opened.
 */
package com.zaltavia.nepalidictionary.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaltavia.nepalidictionary.database.WordEntry;

import java.util.ArrayList;

public class HistoryDatabase extends SQLiteOpenHelper {
    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    public void saveEntry(String word, String meaning) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("meaning", meaning);
        // UNIQUE(word) together with CONFLICT_REPLACE means that saving a word already present
        // deletes the old row and inserts a new one, so the meaning is overwritten and the row
        // gets a fresh _id.
        db.insertWithOnConflict("HISTORY", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clearAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DELETE FROM HISTORY");
    }

    public ArrayList<WordEntry> loadHistory() {

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM HISTORY", null);
        ArrayList<WordEntry> words = new ArrayList<>();

        // moveToFirst is false on an empty table, so the loop never reads and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                String word = cursor.getString(cursor.getColumnIndex("word"));
                String meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                words.add(new WordEntry(word, meaning));

            } while (cursor.moveToNext());
        }

        cursor.close();
        return words;
    }

    public void deleteWord(String word) {
        SQLiteDatabase db = getWritableDatabase();
        // The word is bound as an argument, and a word that is not in the table deletes nothing.
        db.execSQL("DELETE FROM HISTORY WHERE word = ?", new Object[]{word});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE HISTORY(_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, meaning TEXT,UNIQUE(word));";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when the version passed to super is raised above 1, and it discards all stored
        // history before recreating the table.
        db.execSQL("DROP TABLE HISTORY");
        onCreate(db);
    }

    /**
     * previous true returns the alphabetically previous stored word, false the next one, and with no
     * such word the given word comes back. Example: history {apple, cat}, word "cat": true gives
     * "apple", false gives "cat".
     */
    public String findNeighborWord(String word, boolean previous) {
        String neighbor;

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor;

        if (previous) {
            // Comparison uses SQLite's default binary collation, so uppercase sorts before
            // lowercase: with history {Zebra, apple}, the word before "apple" is "Zebra".
            cursor = db.query("HISTORY", null, "word < ?", new String[]{word}, null, null, "word DESC", "1");
        } else {
            cursor = db.query("HISTORY", null, "word > ?", new String[]{word}, null, null, "word ASC", "1");
        }
        if (cursor.moveToFirst()) {
            neighbor = cursor.getString(cursor.getColumnIndex("word"));
        } else {
            neighbor = word;
        }
        cursor.close();
        return neighbor;
    }
}
