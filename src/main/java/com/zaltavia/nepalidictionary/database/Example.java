package com.zaltavia.nepalidictionary.database;

/**
 * Holds an example phrase and its meaning; fields are public and mutable.
 */
public class Example {
    public String phrase;
    public String meaning;

    public Example(String phrase, String meaning) {
        this.phrase = phrase;
        this.meaning = meaning;
    }

}
