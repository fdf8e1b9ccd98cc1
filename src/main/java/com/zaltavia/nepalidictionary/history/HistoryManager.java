package com.zaltavia.nepalidictionary.history;

import android.content.Context;

import com.zaltavia.nepalidictionary.database.WordEntry;

import java.util.ArrayList;

/**
 * Thin front over HistoryDatabase that keeps no cache, so every call reaches the database.
 */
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
     * direction true means the previous word alphabetically, false the next.
     */
    public String findNeighborWord(String word, boolean direction) {
        return database.findNeighborWord(word, direction);
    }

    public void clearHistory() {
        database.clearAll();
    }

    public void deleteWord(String word) {
        database.deleteWord(word);
    }
}
