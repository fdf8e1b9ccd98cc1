package app.transliterate.itrans;

import java.util.HashMap;

/**
 * Whole words whose usual spelling the syllable rules miss, mostly for a nasal mark, keyed by the
 * typed word.
 */
public class SpecialWords {
  public static HashMap<String, String> words = new HashMap<>();

  static {
    words.put("hindi", "हिंदी");
    words.put("main", "मैं");
    words.put("nahin", "नहीं");
    words.put("haan", "हाँ");
    words.put("kahaan", "कहाँ");
  }
}
