/*
 * Runs the reads against the DICTIONARY and Example tables on the connection from
 * DictionaryDbHelper, turning rows into WordEntry, Example and QuizQuestion objects. The
 * constructor closes the helper's own connection before getDatabase copies and opens dic.db. It
 * then caches the highest _id as wordCount, the upper id bound for randomWord and adjacentWord.
 * Search lists are built by relatedEntries from the _id of one matched row onward. prefixSearch
 * and searchByNepali keep their last non-empty cursor open between calls and fall back to it when
 * a new query finds nothing.
 */
package com.zaltavia.nepalidictionary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltavia.nepalidictionary.quiz.QuizQuestion;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

public class DictionaryQuery {
    private SQLiteDatabase database;
    /**
     * Last non-empty cursors from prefixSearch and searchByNepali; each is closed only when a
     * newer non-empty result replaces it.
     */
    private Cursor cachedWordCursor = null, cachedNepaliCursor = null;
    /**
     * Highest _id in DICTIONARY, read once in the constructor; it is used as an id bound, not as a
     * row count.
     */
    private int wordCount;

    public DictionaryQuery(Context context) {
        DictionaryDbHelper dictionaryDbHelper = new DictionaryDbHelper(context);
        // Releases any connection the helper's constructor opened (API 28 and up) before
        // getDatabase deletes, copies and reopens the file.
        dictionaryDbHelper.close();
        database = dictionaryDbHelper.getDatabase();
        wordCount = countWords();
    }

    /**
     * Builds a seven-field WordEntry from the cursor's current row; the cursor must already be
     * positioned on a row.
     */
    private WordEntry entryFromCursor(Cursor cursor) {
        String word = cursor.getString(cursor.getColumnIndex("word"));
        String meaning = cursor.getString(cursor.getColumnIndex("meaning"));
        String nepaliMeaning = cursor.getString(cursor.getColumnIndex("nepali_meaning"));
        String wordType = cursor.getString(cursor.getColumnIndex("word_type"));
        String synonyms = cursor.getString(cursor.getColumnIndex("syn"));
        String antonyms = cursor.getString(cursor.getColumnIndex("ant"));
        String pronunciation = cursor.getString(cursor.getColumnIndex("pron"));

        return new WordEntry(word, meaning, nepaliMeaning, synonyms, antonyms, pronunciation, wordType);
    }

    private int countWords() {
        // Orders by _id descending with LIMIT 1 rather than using COUNT(*), so the result is the
        // largest id. An empty table throws Error.
        Cursor cursor = database.rawQuery("SELECT * FROM DICTIONARY ORDER BY _id DESC LIMIT 1", null);
        try {
            if (!cursor.moveToFirst())
                throw new Error("Something is not right");
            return cursor.getInt(cursor.getColumnIndex("_id"));
        } finally {
            cursor.close();
        }
    }

    /**
     * Draws an _id from 1 to wordCount, the highest _id. Ids with no row are retried until one
     * exists.
     */
    public String randomWord() {
        Random random = new Random();
        while (true) {
            int nextInt = random.nextInt(wordCount) + 1;
            // With sparse ids several queries may run before a hit. The loop ends only once an id
            // in range has a row.
            Cursor wordIdCursor = database.query("DICTIONARY", null, "_id = ?", new String[]{String.valueOf(nextInt)}, null, null, null);
            if (wordIdCursor.moveToFirst()) {
                String word = wordIdCursor.getString(wordIdCursor.getColumnIndex("word"));
                wordIdCursor.close();
                return word;
            }
            wordIdCursor.close();
        }
    }

    public WordEntry lookupWord(String word) {
        // Empty input looks up the word A instead. A word that is not in the table throws Error
        // rather than returning null.
        if (word.equals(""))
            word = "A";
        Cursor cursor = database.query("DICTIONARY", null, "word = ?", new String[]{word}, null, null, null);
        try {
            if (!cursor.moveToFirst())
                throw new Error("It must not happen");
            return entryFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Matches any of the three root columns case-insensitively. The example phrase is stored in
     * Example.phrase.
     */
    public ArrayList<Example> findExamples(String word) {
        // The same word is bound three times, once per root column. An empty list means no example
        // matched.
        Cursor cursor = database.rawQuery("select * from Example where root1 = ? COLLATE NOCASE or root2= ? COLLATE NOCASE or root3 = ? COLLATE NOCASE", new String[]{word, word, word});
        ArrayList<Example> examples = new ArrayList<>();
        if (cursor.moveToFirst())
            do {
                String phrase = cursor.getString(cursor.getColumnIndex("phrase"));
                String meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                examples.add(new Example(phrase, meaning));
            } while (cursor.moveToNext());
        cursor.close();
        return examples;
    }

    public ArrayList<WordEntry> prefixSearch(String prefix) {
        Cursor cursor;
        // LIKE with prefix% and LIMIT 1 finds one starting row. SQLite's LIKE ignores ASCII case,
        // so prefix ab can match Abbey.
        cursor = database.query("DICTIONARY", null, "word LIKE ?", new String[]{prefix + "%"}, null, null, null, String.valueOf(1));
        // A hit closes and replaces the previous cached cursor. A miss reuses the previous hit, so
        // typing past the last matching prefix keeps showing the last list, and relatedEntries
        // needs at least one earlier matching search.
        if (cursor.moveToFirst()) {
            if (cachedWordCursor != null)
                cachedWordCursor.close();
            cachedWordCursor = cursor;
        } else {
            cursor.close();
            cursor = cachedWordCursor;
        }
        // including=false selects _id >= the match, so the matched word heads the list.
        return relatedEntries(cursor, false);
    }

    /**
     * The exact match is passed with including=true, which selects only ids after it, so the match
     * itself is not in the list. Text that is not a dictionary word gives an empty list.
     */
    public ArrayList<WordEntry> exactSearch(String query) {
        Cursor cursor = database.query("DICTIONARY", null, "word = ?", new String[]{query}, null, null, null, String.valueOf(1));
        ArrayList<WordEntry> entries = cursor.moveToFirst() ? relatedEntries(cursor, true) : new ArrayList<WordEntry>();
        cursor.close();
        return entries;
    }

    /**
     * Steps one _id at a time, skipping gaps, and returns null when currentWord is not found. At
     * the ends it returns currentWord: going back from id 1, or going forward past wordCount, the
     * highest _id. Example: with wordCount 100, moving forward from id 99 returns id 100, and
     * from id 100 returns currentWord.
     */
    public String adjacentWord(String currentWord, boolean previous) {
        Cursor currentWordCursor = database.query("DICTIONARY", null, "word = ?", new String[]{currentWord}, null, null, null);
        String adjacentWord = null;
        if (currentWordCursor.moveToFirst()) {
            int currentWordId = currentWordCursor.getInt(currentWordCursor.getColumnIndex("_id"));
            do {
                if (previous) {
                    currentWordId--;
                    if (currentWordId <= 0) {
                        currentWordCursor.close();
                        return currentWord;
                    }
                } else {
                    currentWordId++;
                    if (currentWordId > wordCount) {
                        currentWordCursor.close();
                        return currentWord;
                    }
                }
                currentWordCursor.close();
                // The old cursor is closed before each next-id query, so only one cursor is open
                // at a time.
                currentWordCursor = database.query("DICTIONARY", null, "_id = ?", new String[]{String.valueOf(currentWordId)}, null, null, null, String.valueOf(1));
            } while (!currentWordCursor.moveToFirst());
            adjacentWord = currentWordCursor.getString(currentWordCursor.getColumnIndex("word"));
        }
        currentWordCursor.close();
        return adjacentWord;
    }

    /**
     * Only two columns are read: nepali_meaning goes into WordEntry.word and the English word into
     * WordEntry.meaning.
     */
    private WordEntry entryFromNepaliCursor(Cursor nepaliCursor) {
        String nepaliMeaning = nepaliCursor.getString(nepaliCursor.getColumnIndex("nepali_meaning"));
        String word = nepaliCursor.getString(nepaliCursor.getColumnIndex("word"));
        return new WordEntry(nepaliMeaning, word);
    }

    private ArrayList<WordEntry> relatedEntries(Cursor cursor, boolean including) {
        // Reads _id from the cursor's current row, so the caller must have positioned it.
        // including=true leaves that id out and false keeps it; either way at most 50 rows are
        // read.
        int wordId = cursor.getInt(cursor.getColumnIndex("_id"));
        Cursor wordsCursor;
        if (including)
            wordsCursor = database.query("DICTIONARY", null, "_id > ?", new String[]{String.valueOf(wordId)}, null, null, null, String.valueOf(50));
        else
            wordsCursor = database.query("DICTIONARY", null, "_id >= ?", new String[]{String.valueOf(wordId)}, null, null, null, String.valueOf(50));

        ArrayList<WordEntry> entries = new ArrayList<>();
        if (wordsCursor.moveToFirst()) {

            do {
                WordEntry entry = entryFromCursor(wordsCursor);
                // Rows whose word column is null are dropped, so a list can hold fewer than 50
                // entries.
                if (entry.word != null)
                    entries.add(entry);
            } while (wordsCursor.moveToNext());
        }
        wordsCursor.close();
        return entries;
    }

    public ArrayList<WordEntry> searchByNepali(String query) {
        // Matches meanings that start with the query or contain it right after a comma and space.
        // Example: query x matches "x..." and "a, x...". Results are sorted by meaning and capped
        // at 20.
        Cursor nepaliCursor = database.query("DICTIONARY", null, "nepali_meaning LIKE ? or nepali_meaning LIKE ?", new String[]{query + "%", "%, " + query + "%"}, null, null, "nepali_meaning ASC", String.valueOf(20));
        ArrayList<WordEntry> entries = new ArrayList<>();
        if (nepaliCursor.moveToFirst()) {
            if (cachedNepaliCursor != null)
                cachedNepaliCursor.close();
            cachedNepaliCursor = nepaliCursor;
        } else {
            nepaliCursor.close();
            // The cached cursor was read to its end by the search that filled it.
            nepaliCursor = cachedNepaliCursor;
            if (nepaliCursor != null) {
                nepaliCursor.moveToFirst();
            }
        }
        WordEntry entry = null;
        do {
            // If reading fails, for example with no cursor because nothing has matched yet, a
            // query for the comma-and-space form only, limited to 10, replaces the cursor. The
            // loop then continues over that cursor.
            try {
                entry = entryFromNepaliCursor(nepaliCursor);
            } catch (Exception ignored) {
                nepaliCursor = database.query("DICTIONARY", null, "nepali_meaning LIKE ?", new String[]{"%, " + query + "%"}, null, null, null, String.valueOf(10));
                if (nepaliCursor.moveToFirst())
                    entry = entryFromNepaliCursor(nepaliCursor);
            }
            if (entry != null)
                entries.add(entry);
        } while (nepaliCursor.moveToNext());
        // The cached cursor stays open for the next empty search; a fallback query's is closed.
        if (nepaliCursor != cachedNepaliCursor)
            nepaliCursor.close();
        return entries;
    }

    public QuizQuestion randomQuizQuestion() {
        Random random = new Random();
        do {
            // Question ids are drawn from 0 to 19999 and option ids from 0 to 1999. Ids with no
            // row are drawn again, and words containing a hyphen are skipped.
            int wordId = random.nextInt(20000);
            Cursor cursor = database.query("DICTIONARY", null, "_id = ?", new String[]{String.valueOf(wordId)}, null, null, null);
            if (cursor.moveToFirst()) {
                String en = cursor.getString(cursor.getColumnIndex("word"));
                if (!en.contains("-")) {
                    Stack<String> options = new Stack<>();
                    // ne must be read here because the loop below closes this cursor before each
                    // option query.
                    String ne = cursor.getString(cursor.getColumnIndex("nepali_meaning"));
                    for (int i = 0; i < 3; i++) {
                        do {
                            int optionId = random.nextInt(2000);
                            cursor.close();
                            cursor = database.query("DICTIONARY", null, "_id = ?", new String[]{String.valueOf(optionId)}, null, null, null);
                        } while (!cursor.moveToFirst());
                        options.add(cursor.getString(cursor.getColumnIndex("nepali_meaning")));
                    }
                    // Three options are pushed first and the correct meaning last, so the answer
                    // sits on top of the Stack.
                    options.push(ne);
                    cursor.close();
                    return new QuizQuestion(en, options);
                }
            }
            cursor.close();
        } while (true);
    }

}
