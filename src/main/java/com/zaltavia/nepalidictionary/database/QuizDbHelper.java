/*
 * Creates quiz.db at version 1 with one QUIZ table of an autoincrement _id and word text, built by
 * onCreate on first open.
 */
package com.zaltavia.nepalidictionary.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class QuizDbHelper extends SQLiteOpenHelper {


    public QuizDbHelper(Context context) {
        super(context, "quiz.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query = "CREATE TABLE QUIZ (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "word TEXT)";
        db.execSQL(query);
    }

    /**
     * Empty, so a version change leaves the existing table and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
