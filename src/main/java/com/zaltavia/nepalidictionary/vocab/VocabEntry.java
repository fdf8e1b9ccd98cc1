/*
 * Plain holder that pairs one vocabulary word with its meaning for a list row.
 */
package com.zaltavia.nepalidictionary.vocab;

public class VocabEntry {
    public String word;
    public String meaning;
  
    public VocabEntry(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }
  
}
