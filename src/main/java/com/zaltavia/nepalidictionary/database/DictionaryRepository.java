/*
 * Gives callers one object for dictionary lookups and saved-word bookkeeping by passing each call
 * straight to a DictionaryQuery or a SavedWordsDbHelper, both created in the constructor. Building
 * it therefore opens dic.db, copying it from assets when needed, and reads the highest _id.
 * getEntry keeps lookupWord's rules: empty text becomes A, and an unknown word throws Error.
 */
package com.zaltavia.nepalidictionary.database;

import android.content.Context;

import java.util.ArrayList;

public class DictionaryRepository {
    private DictionaryQuery dictionaryQuery;
    SavedWordsDbHelper savedWordsDb;

    public DictionaryRepository(Context context) {
        dictionaryQuery = new DictionaryQuery(context);
        savedWordsDb = new SavedWordsDbHelper(context);
    }

    public WordEntry getEntry(String word) {
        return dictionaryQuery.lookupWord(word);
    }

    public ArrayList<Example> getExamples(String word) {
        return dictionaryQuery.findExamples(word);
    }

    public boolean isSaved(String word) {
        return savedWordsDb.isSaved(word);
    }

    public void removeSaved(String word) {
        savedWordsDb.removeSavedWord(word);
    }

    public String randomWord() {
        return dictionaryQuery.randomWord();
    }

    public String findAdjacentWord(String currentWord, boolean previous) {
        return dictionaryQuery.adjacentWord(currentWord, previous);
    }

    public void saveWord(String word, WordEntry entry) {
        savedWordsDb.saveWord(word, entry);
    }
}
