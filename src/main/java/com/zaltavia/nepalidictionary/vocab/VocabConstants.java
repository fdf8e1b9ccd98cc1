/*
 * Shared name of the vocab database file and the preference key that records which version was
 * copied.
 */
package com.zaltavia.nepalidictionary.vocab;

public class VocabConstants {
    public static String versionKey = "vocab_db_ver";
    public static String dbFileName = "vocab.db";
}
