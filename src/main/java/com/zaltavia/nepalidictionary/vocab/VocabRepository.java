/*
 * Opens the copied vocab database through VocabDatabaseHelper and reads it into lists. It reads
 * the topics table into Topic objects, and one named topic table into VocabEntry rows sorted by
 * word.
 */
package com.zaltavia.nepalidictionary.vocab;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class VocabRepository {

    SQLiteDatabase database;
  
    public VocabRepository(Context context) {
        VocabDatabaseHelper helper = new VocabDatabaseHelper(context);
        // Closes any handle the helper's constructor opened before openDatabase prepares the file
        // and opens it again.
        helper.close();
  
        database = helper.openDatabase();
    }

    public ArrayList<Topic> loadTopics () {
    
        ArrayList<Topic> topics = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM topics", null);
    
        if (!cursor.moveToFirst()) {
            Log.d("Aldo", "cursor is empty");
        } else {
            Log.d("Aldo", "cursor has fields");
        }

        do {
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String desc = cursor.getString(cursor.getColumnIndex("meaning"));
            // The column named "cursor" holds the topic's table name, which LessonAdapter passes
            // on as the topic.
            String tableName = cursor.getString(cursor.getColumnIndex("cursor"));
  
            Topic topic = new Topic(title, desc, tableName);
            topics.add(topic);
        } while (cursor.moveToNext());
        cursor.close();
    
        return topics;
    }

    public ArrayList<VocabEntry> loadWords(String topic) {
  
        ArrayList<VocabEntry> words = new ArrayList<>();
  
        // topic is placed into the SQL as a table name, so it must match a table in the database;
        // rows come back in ascending word order.
        String query = "SELECT * FROM " + topic + " order by word asc";
  
        Cursor cursor = database.rawQuery(query, null);
  
        cursor.moveToFirst();
        do {
            String word = cursor.getString(cursor.getColumnIndex("word"));
            String meaning = cursor.getString(cursor.getColumnIndex("meaning"));
            VocabEntry entry = new VocabEntry(word, meaning);
            words.add(entry);
        } while (cursor.moveToNext());
        cursor.close();
  
        return words;
    }
    
}
