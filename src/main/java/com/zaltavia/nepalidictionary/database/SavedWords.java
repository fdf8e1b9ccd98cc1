/*
 * Wraps a SavedWordsDbHelper for the saved-words list, forwarding navigation, listing, clearing
 * and removal unchanged. getSavedWords returns words in ascending order, each with its stored
 * meaning.
 */
package com.zaltavia.nepalidictionary.database;

import android.content.Context;

import java.util.ArrayList;

public class SavedWords {
    private SavedWordsDbHelper savedWordsDb;

    public SavedWords(Context context){
        savedWordsDb = new SavedWordsDbHelper(context);

    }

    public String findAdjacentWord(String currentWord, boolean previous) {
       return savedWordsDb.findAdjacentWord(currentWord, previous);
    }

    public ArrayList<WordEntry> getSavedWords(){
        return savedWordsDb.getAll();
    }

    public void clear(){
        savedWordsDb.clearAll();
    }

    public void removeWord(String word){
        savedWordsDb.deleteWord(word);
    }
}
