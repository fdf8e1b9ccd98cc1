package com.zaltavia.nepalidictionary.database;

/**
 * Holds an example phrase in word and its meaning; fields are public and mutable.
 */
public class Example {
    public String word;
    public String meaning;

    public Example(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }

}
