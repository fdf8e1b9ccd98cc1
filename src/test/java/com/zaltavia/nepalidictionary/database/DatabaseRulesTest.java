/*
 * Calls the query classes directly against the shipped dictionary data and the saved-words and
 * history databases, with no screen involved. The expected strings spell out the edge cases:
 * unmatched prefixes, empty and unknown words in lookups, neighbours at either end of a list, and
 * how quiz questions are built.
 */
package com.zaltavia.nepalidictionary.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.zaltavia.nepalidictionary.history.HistoryDatabase;
import com.zaltavia.nepalidictionary.quiz.QuizQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The rules the search, word page, saved words, history and quiz jobs rest on, on the shipped data.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DictionaryQuery dictionary = new DictionaryQuery(context);

    /**
     * Joins the entries' words with spaces, so a whole result list can be compared as one string.
     */
    private static String words(ArrayList<WordEntry> entries) {
        StringBuilder text = new StringBuilder();
        for (WordEntry entry : entries) {
            text.append(entry.word).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void prefixSearchStartsAtTheFirstMatchAndKeepsTheLastMatchWhenNothingMatches() {
        assertEquals("write written wrote x-ray young", words(dictionary.prefixSearch("wr")));
        // An unmatched prefix gives the same five words as wr, while exact search for zz below
        // gives none.
        assertEquals("write written wrote x-ray young", words(dictionary.prefixSearch("zz")));
        // exactSearch starts after the word itself, so write is missing from its own result.
        assertEquals("written wrote x-ray young", words(dictionary.exactSearch("write")));
        assertEquals("", words(dictionary.exactSearch("zz")));
    }

    @Test
    public void hindiSearchMatchesTheStartOrAMeaningAfterACommaAndKeepsTheLastMatch() {
        assertEquals("पानी, जल", words(dictionary.searchByNepali("पानी")));
        assertEquals("पानी, जल", words(dictionary.searchByNepali("जल")));
        // A query that matches nothing still returns a row rather than an empty list.
        assertEquals("पानी, जल", words(dictionary.searchByNepali("क्ष")));
    }

    @Test
    public void lookupFallsBackToAForAnEmptyWordAndFailsForAnUnknownOne() {
        // An empty word gives the first entry, while an unknown one throws an Error, not an
        // exception, which is why assertThrows expects Error.
        assertEquals("A", dictionary.lookupWord("").word);
        assertEquals("happy", dictionary.lookupWord("happy").word);
        assertThrows(Error.class, () -> dictionary.lookupWord("nonsense"));
    }

    @Test
    public void adjacentWordStaysAtTheEndsAndIsNullForAnUnknownWord() {
        // True asks for the previous word and false for the next; at either end the same word
        // comes back, and an unknown word gives null.
        assertEquals("A", dictionary.adjacentWord("A", true));
        assertEquals("able", dictionary.adjacentWord("A", false));
        assertEquals("young", dictionary.adjacentWord("x-ray", false));
        assertEquals("young", dictionary.adjacentWord("young", false));
        assertNull(dictionary.adjacentWord("nonsense", false));
    }

    @Test
    public void quizQuestionSkipsHyphenatedWordsAndPutsTheAnswerOnTop() {
        // Questions are random, so twenty are sampled; each must have four options with the word's
        // meaning at the head of the queue.
        for (int i = 0; i < 20; i++) {
            QuizQuestion question = dictionary.randomQuizQuestion();
            assertFalse(question.getWord().contains("-"));
            assertEquals(4, question.getOptions().size());
            assertEquals(dictionary.lookupWord(question.getWord()).meaning, question.getOptions().peek());
        }
    }

    @Test
    public void savedNeighboursComeFromTheSavedWordsOnly() {
        SavedWordsDbHelper saved = new SavedWordsDbHelper(context);
        saved.saveWord("apple", dictionary.lookupWord("apple"));
        saved.saveWord("cat", dictionary.lookupWord("cat"));
        // bat is not saved, yet its neighbours are taken from the saved words in order: apple
        // before it, cat after it, and next from cat stays on cat.
        assertEquals("apple", saved.findAdjacentWord("bat", true));
        assertEquals("cat", saved.findAdjacentWord("bat", false));
        assertEquals("cat", saved.findAdjacentWord("cat", false));
    }

    @Test
    public void historyReplacesARepeatedWordAndFindsItsNeighbours() {
        HistoryDatabase history = new HistoryDatabase(context);
        history.saveEntry("cat", "बिल्ली");
        history.saveEntry("apple", "सेब");
        // Saving cat a second time leaves a single cat row, so the history loads as apple then
        // cat.
        history.saveEntry("cat", "बिल्ली");
        assertEquals("apple cat", words(history.loadHistory()));
        // The previous word before cat is apple, and next from the last entry stays on cat.
        assertEquals("apple", history.findNeighborWord("cat", true));
        assertEquals("cat", history.findNeighborWord("cat", false));
    }
}
