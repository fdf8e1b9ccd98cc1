/*
 * Thin wrapper that owns one HistoryDatabase and passes each history call straight to it: adding,
 * listing, deleting one word, clearing, and finding the neighbouring word. Each instance builds
 * its own helper on the given Context and returns the database's results as they come.
 */
package com.zaltavia.nepalidictionary.history;

import android.content.Context;

import com.zaltavia.nepalidictionary.database.WordEntry;

import java.util.ArrayList;

public class HistoryManager {

    private HistoryDatabase database;

    public HistoryManager(Context context) {
        database = new HistoryDatabase(context);
    }

    public void addWord(String word, String meaning) {
        database.saveEntry(word, meaning);
    }

    public ArrayList<WordEntry> getHistory() {
        return database.loadHistory();
    }

    /**
     * previous true gives the word before alphabetically, false the one after.
     */
    public String findNeighborWord(String word, boolean previous) {
        return database.findNeighborWord(word, previous);
    }

    public void clearHistory() {
        database.clearAll();
    }

    public void deleteWord(String word) {
        database.deleteWord(word);
    }
}
