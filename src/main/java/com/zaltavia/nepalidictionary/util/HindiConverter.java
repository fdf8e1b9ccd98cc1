package com.zaltavia.nepalidictionary.util;

import app.transliterate.itrans.ItransTransliterator;

/**
 * Turns romanized Hindi typing into Devanagari through the ITRANS transliterator.
 */
public class HindiConverter {
    private static final ItransTransliterator transliterator = new ItransTransliterator();

    public static String convert(String text) {
        return transliterator.transliterate(text);
    }
}
