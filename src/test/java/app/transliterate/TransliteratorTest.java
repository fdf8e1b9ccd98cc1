/*
 * Pins the output of the ITRANS transliterator and of IpaTransliterator's static toDevanagari for
 * fixed inputs. Each expected string is compared whole, so a change to any mapping shows up here.
 */
package app.transliterate;

import static org.junit.Assert.assertEquals;

import app.transliterate.itrans.ItransTransliterator;

import org.junit.Test;

/**
 * Job 14: the two transliterators' public calls, then the rules they rest on.
 */
public class TransliteratorTest {
    /**
     * JUnit builds a new test object for each method, so each test gets its own transliterator.
     */
    private final ItransTransliterator itrans = new ItransTransliterator();

    @Test
    public void itransTurnsRomanizedHindiIntoDevanagari() {
        assertEquals("नमस्ते", itrans.transliterate("namaste"));
    }

    @Test
    public void itransOverrideWordsApplyUnlessTheWordStartsWithASlash() {
        assertEquals("मैं", itrans.transliterate("main"));
        // A leading slash skips the whole-word table, so the same letters fall back to the
        // syllable rules.
        assertEquals("मैन", itrans.transliterate("/main"));
    }

    @Test
    public void itransSyllableRules() {
        assertEquals("मित्र", itrans.transliterate("mitra"));
        assertEquals("कइ", itrans.transliterate("kaI"));
        assertEquals("कृ", itrans.transliterate("kRi"));
        assertEquals("नदी", itrans.transliterate("Nadii"));
        // A lone consonant ends in a virama because no vowel follows it.
        assertEquals("क्", itrans.transliterate("k"));
        assertEquals("स्तृ", itrans.transliterate("stRi"));
    }

    @Test
    public void itransKeepsParenthesesAndMapsDigitsAndPunctuation() {
        // Text inside parentheses passes through as typed, and the parentheses themselves are
        // dropped.
        assertEquals("abc क", itrans.transliterate("(abc) ka"));
        // Digits map one by one and the period becomes a danda, while the question mark is kept as
        // it is.
        assertEquals("१२।५?", itrans.transliterate("12.5?"));
        assertEquals("क\nख२ग", itrans.transliterate("ka\nkha2ga"));
        assertEquals("", itrans.transliterate(""));
    }

    @Test
    public void ipaTurnsATranscriptionIntoDevanagari() {
        assertEquals("क्याट्", IpaTransliterator.toDevanagari("kæt"));
    }

    @Test
    public void ipaPairsConsonantsWithVowelsAndEndsOnAVirama() {
        assertEquals("बुक्", IpaTransliterator.toDevanagari("bʊk"));
        assertEquals("स्ट्", IpaTransliterator.toDevanagari("st"));
        // A final schwa gives the bare consonant, with neither a virama nor a vowel sign.
        assertEquals("क", IpaTransliterator.toDevanagari("kə"));
        assertEquals("बोर्", IpaTransliterator.toDevanagari("bɔr"));
        assertEquals("नाइट्", IpaTransliterator.toDevanagari("naɪt"));
        assertEquals("याप्ल्", IpaTransliterator.toDevanagari("æpl"));
        assertEquals("ईट्", IpaTransliterator.toDevanagari("iːt"));
        assertEquals("बाड्", IpaTransliterator.toDevanagari("bɜd"));
    }

    @Test
    public void ipaDropsStressMarks() {
        // Stress marks are removed before mapping, so they leave no trace in the output.
        assertEquals("ह्यापि", IpaTransliterator.toDevanagari("ˈhæpi"));
        assertEquals("वेल्", IpaTransliterator.toDevanagari("ˌwel"));
    }
}
