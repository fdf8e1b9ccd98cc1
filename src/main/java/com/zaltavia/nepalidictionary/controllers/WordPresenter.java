/*
 * Loads a dictionary entry and passes each part of it to a WordView, keeping the favorite flag and
 * the browsing history in step. loadWord is the entry point: it creates the repository and
 * saved-word store on first use, so toggleFavorite, randomWord and the adjacent lookups need at
 * least one loadWord before them. When an entry has a word type, its meaning is built into an HTML
 * heading. The link in that heading is rewritten into a ClickableSpan that sends the view to the
 * linked word.
 */
package com.zaltavia.nepalidictionary.controllers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

import app.transliterate.IpaTransliterator;

import com.zaltavia.nepalidictionary.database.DictionaryRepository;
import com.zaltavia.nepalidictionary.database.Example;
import com.zaltavia.nepalidictionary.database.QuizDbHelper;
import com.zaltavia.nepalidictionary.database.SavedWords;
import com.zaltavia.nepalidictionary.database.WordEntry;
import com.zaltavia.nepalidictionary.history.HistoryManager;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

public class WordPresenter {
    /**
     * Mirrors whether the loaded word is saved; loadWord sets it and toggleFavorite flips it.
     */
    private boolean favorited = false;
    private DictionaryRepository dictionary;
    private WordView view;
    private Context context;
    private SavedWords savedWords;
    /**
     * Entry from the last loadWord; addFavorite stores this one, so it must belong to the word
     * being saved.
     */
    private WordEntry currentEntry;
    private HistoryManager historyStore;

    public WordPresenter(Context context, WordView view) {
        this.context = context;
        this.view = view;
        historyStore = new HistoryManager(context);
        new QuizDbHelper(context);
    }

    //Shows the inflection link and pushes the word onto the history
    private boolean showWordPage(String word, String type) {
        String html = this.buildWordHtml(word, type);
        renderHtml(html);
        view.pushHistory(word);
        return true;
    }

    private String formatWords(String word) {
        String result = "";
        if (word == null)
            return "";
        // Each space-separated piece is transliterated on its own and followed by a space, so "ab
        // cd" gives the Devanagari of "ab", a space, the Devanagari of "cd" and a trailing space.
        if (word.contains(" ")) {
            String[] parts = word.split(" ");
            for (String w : parts)
                result = result + IpaTransliterator.toDevanagari(w) + " ";
            return result;

        } else {
            // A single word ending in "*" gives an empty Nepali pronunciation.
            if (word.endsWith("*"))
                return "";
            return IpaTransliterator.toDevanagari(word);
        }
    }
    //render for all html
    private void renderHtml(String html) {
        Spanned markup = Html.fromHtml(html);
        SpannableStringBuilder text = new SpannableStringBuilder(markup);
        // Collects every link span across the whole text before any of them is replaced.
        URLSpan[] spans = text.getSpans(0, markup.length(), URLSpan.class);
        for (URLSpan span : spans)
            replaceLinkSpan(text, span);
        view.setEnglishSpanned(text);
    }

    public void toggleFavorite(String word) {
        // Acts on the stored flag instead of asking storage again, then flips it and redraws the
        // icon.
        if (this.favorited) {
            removeFavorite(word);
        } else {
            addFavorite(word);
        }

        this.favorited = !this.favorited;
        this.updateFavoriteIcon();
    }

    public void addFavorite(String word) {
        this.dictionary.saveWord(word, currentEntry);
    }

    public void loadWord(String word) {
        if (this.dictionary == null) {
            this.dictionary = new DictionaryRepository(this.context);
        }

        if (this.savedWords == null) {
            this.savedWords = new SavedWords(this.context);
        }

        // Every view setter below reads this entry, so it is fetched before any of them.
        this.currentEntry = this.dictionary.getEntry(word);

        ArrayList<Example> examples = this.dictionary.getExamples(word);

        // With no examples the title and list are hidden instead of showing an empty list.
        if (examples.size() == 0) {
            view.setPhrasesVisible(false);
        } else {
            view.setPhrasesVisible(true);
            view.showPhrases(examples);
        }

        view.setWord(currentEntry.word);

        String wordType = this.currentEntry.wordType;
        // With no word type the meaning is shown as plain HTML; otherwise it is taken as the base
        // word, e.g. type "pl" with meaning "cat" gives "plural of cat" linking to cat.
        if (wordType == null || wordType.length() < 1) {
            view.setEnglish(this.currentEntry.nepaliMeaning);
        } else {
            this.showWordPage(this.currentEntry.nepaliMeaning, wordType);
        }

        view.setSynonyms(this.currentEntry.synonyms);
        view.setAntonyms(this.currentEntry.antonyms);
        String pronunciation = currentEntry.pronunciation;
        view.setPronunciation(pronunciation);
        // One pronunciation feeds both lines: raw between slashes, and transliterated to
        // Devanagari.
        view.setNepaliPronunciation(formatWords(pronunciation));
        view.setNepali(currentEntry.meaning);

        // Every load is recorded in history with its Nepali meaning, back-stack pops and link taps
        // included.
        this.historyStore.addWord(word, currentEntry.meaning);
        // The favorite flag is read again for each word so the icon matches storage.
        this.favorited = isFavorite(word);
        this.updateFavoriteIcon();
    }

    public void removeFavorite(String word) {
        this.dictionary.removeSaved(word);
    }

    // Given a URLSpan from a string of HTML, replaces that link with a custom span that shows
    // the word in the corresponding link tag.
    private void replaceLinkSpan(SpannableStringBuilder textWithHtml, URLSpan oldSpan) {
        int start = textWithHtml.getSpanStart(oldSpan);
        int finish = textWithHtml.getSpanEnd(oldSpan);
        // Start, end and flags are copied so the new span covers exactly the linked text.
        int flags = textWithHtml.getSpanFlags(oldSpan);
        ClickableSpan newSpan = new ClickableSpan() {
            public void onClick(View v) {
                // The link's URL is the word itself, as buildWordHtml writes it.
                view.setCurrentWord(oldSpan.getURL());
            }
        };

        textWithHtml.setSpan(newSpan, start, finish, flags);
        // Removing the URLSpan leaves only the custom span, so a tap loads the word instead of
        // opening it as a URL.
        textWithHtml.removeSpan(oldSpan);
    }

    private void updateFavoriteIcon() {
        if (this.favorited) {
            view.setLoveIcon(R.drawable.ic_favorite_red_24dp);
        } else {
            view.setLoveIcon(R.drawable.ic_favorite_black_24dp);
        }
    }

    public boolean isFavorite(String word) {
        return this.dictionary.isSaved(word);
    }

    /**
     * previous is true for the word before and false for the word after, as onClick passes it.
     */
    public String adjacentSavedWord(String word, boolean previous) {
        return this.savedWords.findAdjacentWord(word, previous);
    }

    public String adjacentWord(String word, boolean previous) {
        return this.dictionary.findAdjacentWord(word, previous);
    }

    //Builds the HTML heading that links the word form to its base word
    private String buildWordHtml(String word, String type) {
        String linkType = "";

        // "pl" becomes "plural", v2 to v4 are kept as they are, and any other type gives an empty
        // label, so the heading reads " of word".
        if (type.equals("pl")) {
            linkType = "plural";
        } else if (type.equals("v2")) {
            linkType = "v2";
        } else if (type.equals("v3")) {
            linkType = "v3";
        }else if (type.equals("v4")) {
            linkType = "v4";
        }

        // The word is both the href and the visible text, so replaceLinkSpan can get it back from
        // the URL.
        return "<h3>" + linkType + " of <a href = \""
                + word + "\"><font color = \"#000\"><strong>"
                + word + "</a></font></strong></h3>";
    }

    public void copyToClipboard(String nepaliText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("word", nepaliText);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show();
    }

    public String randomWord() {
        // Uses the repository that loadWord creates.
        return this.dictionary.randomWord();
    }

    public String adjacentHistoryWord(String currentWord, boolean previous) {
        // previous means the same here as in adjacentSavedWord.
        return this.historyStore.findNeighborWord(currentWord, previous);
    }
}
