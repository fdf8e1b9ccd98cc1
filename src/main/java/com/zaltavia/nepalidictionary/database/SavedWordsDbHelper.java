/*
 * Keeps the user's saved words in fav.db, in a SAVED table of autoincrement _id, word and meaning
 * created by onCreate. saveWord inserts without checking for an existing row, so the same word can
 * be stored more than once. isSaved reports only presence, and deleteWord or removeSavedWord
 * remove every row with that word. getAll and findAdjacentWord both use SQLite's default text
 * ordering of word, so neighbours follow the same order as the list.
 */
package com.zaltavia.nepalidictionary.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class SavedWordsDbHelper extends SQLiteOpenHelper {

    public SavedWordsDbHelper(Context context) {
        // Version 2; a file created at version 1 runs onUpgrade once on its next open.
        super(context, "fav.db", null, 2);
    }

    public void saveWord(String word, WordEntry entry) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only word and entry.meaning are stored; the other WordEntry fields are not kept.
        values.put("word", word);
        values.put("meaning", entry.meaning);
        db.insert("SAVED", null, values);
        // Closes the helper connection after the write; the next call reopens it.
        db.close();
    }

    public void clearAll() {
        SQLiteDatabase db = getWritableDatabase();
        // Unlike saveWord and deleteWord, this leaves the connection open.
        db.execSQL("DELETE FROM SAVED");
    }

    public ArrayList<WordEntry> getAll() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor savedWordsCursor = db.query("SAVED", null, null, null, null, null, "word ASC");
        ArrayList<WordEntry> entries = new ArrayList<>();
        if (savedWordsCursor.moveToFirst())
            do {
                String word = savedWordsCursor.getString(savedWordsCursor.getColumnIndex("word"));
                String meaning = savedWordsCursor.getString(savedWordsCursor.getColumnIndex("meaning"));
                // Rows become two-field entries, so nepaliMeaning and the remaining fields stay
                // null.
                entries.add(new WordEntry(word, meaning));
            } while (savedWordsCursor.moveToNext());
        savedWordsCursor.close();
        return entries;
    }

    public void deleteWord(String word) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("SAVED", "word = ?", new String[]{word});
        db.close();
    }

    public boolean isSaved(String word) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query("SAVED", null, "word = ?", new String[]{word}, null, null, null, null);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        return exists;
    }

    public void removeSavedWord(String word) {
        SQLiteDatabase db = getReadableDatabase();
        db.delete("SAVED", "word = ?", new String[]{word});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String SQL = "CREATE TABLE IF NOT EXISTS SAVED ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "word TEXT, " +
                "meaning TEXT)";
        db.execSQL(SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "TABLE_NAME_SAVED_WORDS" + ";");
        // onCreate uses IF NOT EXISTS, so an existing SAVED table and its rows remain after the
        // upgrade.
        onCreate(db);
    }

    public String findAdjacentWord(String currentWord, boolean previous) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor adjacentWordCursor;
        // String comparison with < or > plus LIMIT 1 gives the nearest saved word, and currentWord
        // need not be saved itself. Example: with apple, cat and dog saved, previous from cat
        // gives apple and next from dog gives dog.
        if (previous)
            adjacentWordCursor = db.query("SAVED",null,"word < ?",new String[]{currentWord},null,null,"word DESC","1");
        else
            adjacentWordCursor = db.query("SAVED",null,"word > ?",new String[]{currentWord},null,null,"word ASC","1");
        String adjacentWord;
        if (adjacentWordCursor.moveToFirst()){
            adjacentWord = adjacentWordCursor.getString(adjacentWordCursor.getColumnIndex("word"));
        }
        else
            adjacentWord = currentWord;
        adjacentWordCursor.close();
        return adjacentWord;
    }

}
