/*
 * Callbacks WordPresenter uses to fill the word screen, one setter for each part of an entry, plus
 * navigation hooks.
 */
package com.zaltavia.nepalidictionary.controllers;

import android.text.SpannableStringBuilder;

import com.zaltavia.nepalidictionary.database.Example;

import java.util.ArrayList;

public interface WordView {
    void setPhrasesVisible(boolean visible);
    /**
     * The text carries ClickableSpans, so link taps have to be enabled for them to work.
     */
    void setEnglishSpanned(SpannableStringBuilder markup);
    void showPhrases(ArrayList<Example> phrases);

    void setWord(String word);
    void setSynonyms(String synonyms);
    void setAntonyms(String antonyms);
    void setPronunciation(String pronunciation);
    void setNepali(String nepali);
    void setNepaliPronunciation(String pronunciation);
    void setCurrentWord(String word);
    void setEnglish(String english);
    void pushHistory(String word);

    /**
     * Shows the save button's heart icon, filled for a saved word.
     */
    void setLoveIcon(int resId);
}
