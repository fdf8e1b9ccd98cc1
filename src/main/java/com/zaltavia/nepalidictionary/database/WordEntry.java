/*
 * Holds one dictionary entry in public, mutable fields. The three constructors fill different
 * subsets and leave the other fields null. The seven-argument constructor delegates to the
 * five-argument one, then sets nepaliMeaning and wordType.
 */
package com.zaltavia.nepalidictionary.database;

public class WordEntry {
    public String word;
    public String meaning;
    public String nepaliMeaning;
    public String synonyms;
    public String antonyms;
    public String pronunciation;
    public String wordType;

    /**
     * Two-field form; every other field stays null.
     */
    public WordEntry(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }

    public WordEntry(String word, String nepaliMeaning, String meaning, String synonyms, String antonyms, String pronunciation, String wordType){
        this(word,meaning,synonyms,antonyms,pronunciation);
        this.nepaliMeaning = nepaliMeaning;
        this.wordType = wordType;
    }

    public WordEntry(String word, String meaning, String synonyms, String antonyms, String pronunciation) {
        this.word = word;
        this.meaning = meaning;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
        this.pronunciation = pronunciation;
    }

}
