package app.transliterate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Transliterates an IPA transcription into Devanagari. splitIpa cuts the string into map keys, and
 * toDevanagari pairs each consonant with the vowel that follows it.
 */
public class IpaTransliterator {

  static public String consonants = "bdfɡghjklmnprstvwxyzʤʧ";
  static public String vowels = "æəiʌɛeɪɒʊɑɜɔiu";
  static public String virama = "्";
  /**
   * Any token not listed here takes the vowel path in toDevanagari, so a consonant added to
   * ipaToDevanagari must be added here too.
   */
  static public List<String> consonantTokens = new ArrayList<String>();
  /**
   * Keys double as splitIpa's vocabulary. Every prefix of two or more characters of a key must
   * itself be a key, or the longer key is never matched: "aʊə" is reachable only through "aʊ".
   */
  static public Map<String, String> ipaToDevanagari;
  /**
   * Used for a vowel with no consonant pending, that is, at the start of the word or right after
   * another vowel.
   */
  static public Map<String, String> ipaToIndependentVowel;

  static {
    for (char c : consonants.toCharArray()) {
      consonantTokens.add(String.valueOf(c));
    }
    consonantTokens.add("dʒ");
    consonantTokens.add("ŋ");
    consonantTokens.add("ʒ");
    consonantTokens.add("tʃ");
    consonantTokens.add("ʃ");

    // Theta consonants
    consonantTokens.add("θ");
    consonantTokens.add("ð");

    ipaToDevanagari = new HashMap<String, String>();
    ipaToIndependentVowel = new HashMap<String, String>();

    ipaToDevanagari.put("b", "ब");
    ipaToDevanagari.put("d", "ड");
    ipaToDevanagari.put("f", "फ");
    ipaToDevanagari.put("h", "ह");
    ipaToDevanagari.put("k", "क");
    ipaToDevanagari.put("l", "ल");
    ipaToDevanagari.put("m", "म");
    ipaToDevanagari.put("n", "न");
    ipaToDevanagari.put("p", "प");
    ipaToDevanagari.put("r", "र");
    ipaToDevanagari.put("s", "स");
    ipaToDevanagari.put("t", "ट");
    ipaToDevanagari.put("v", "भ");
    ipaToDevanagari.put("w", "व");
    ipaToDevanagari.put("z", "ज");
    ipaToDevanagari.put("ɡ", "ग");
    ipaToDevanagari.put("g", "ग");
    ipaToDevanagari.put("dʒ", "ज");
    ipaToDevanagari.put("ʤ", "ज");

    ipaToDevanagari.put("ŋ", "ङ");
    ipaToDevanagari.put("ð", "द");

    ipaToDevanagari.put("ʒ", "ज");
    ipaToDevanagari.put("tʃ", "च");

    ipaToDevanagari.put("ʧ", "च");
    ipaToDevanagari.put("x", "स");

    ipaToDevanagari.put("θ", "थ");
    ipaToDevanagari.put("ʃ", "श");



    ipaToDevanagari.put("j", "य");

    ipaToDevanagari.put("æ", "या");
    ipaToDevanagari.put("ə", "ा");
    ipaToDevanagari.put("i", "ि");
    ipaToDevanagari.put("ʌ", "ा");
    ipaToDevanagari.put("ɛ", "े");
    ipaToDevanagari.put("e", "े");
    ipaToDevanagari.put("ɪ", "ि");
    ipaToDevanagari.put("ɒ", "ा");
    ipaToDevanagari.put("ʊ", "ु");
    ipaToDevanagari.put("ɑː", "ः");
    ipaToDevanagari.put("ɑ", "ः");

    ipaToDevanagari.put("ɜː", "ा");
    ipaToDevanagari.put("ɜ", "ा");
    ipaToDevanagari.put("ɔː", "ाः");
    ipaToDevanagari.put("ɔ", "ाः");
    ipaToDevanagari.put("iː", "ी");
    ipaToDevanagari.put("uː", "ू");
    ipaToDevanagari.put("u", "ू");
    ipaToDevanagari.put("aɪ", "ाइ");
    ipaToDevanagari.put("eɪ", "ेअ");
    ipaToDevanagari.put("ɪə", "िअ");
    ipaToDevanagari.put("ʊə", "ुअ");

    ipaToDevanagari.put("aʊə", "ोअ");
    ipaToDevanagari.put("aʊ", "ाउ");

    ipaToDevanagari.put("əʊ", "ोअ");
    ipaToDevanagari.put("oʊ", "ोअ");
    ipaToDevanagari.put("ɔɪ", "ोइ");

    ipaToDevanagari.put("eə", "ेअ");

    ipaToDevanagari.put("aɪə", "ाइ");

    ipaToDevanagari.put("ˈ", "");
    // Makes get("") return "", so flushing an empty pending consonant appends nothing instead of
    // "null".
    ipaToDevanagari.put("", "");
    ipaToDevanagari.put("ˌ", "");

    ipaToIndependentVowel.put("æ", "या");
    ipaToIndependentVowel.put("ə", "अ");
    ipaToIndependentVowel.put("i", "इ");
    ipaToIndependentVowel.put("ʌ", "अ");
    ipaToIndependentVowel.put("ɛ", "ए");
    ipaToIndependentVowel.put("ɪ", "इ");
    ipaToIndependentVowel.put("ɒ", "अ");
    ipaToIndependentVowel.put("ʊ", "ओ");
    ipaToIndependentVowel.put("ɔ", "अः");
    ipaToIndependentVowel.put("e", "ए");
    ipaToIndependentVowel.put("ɑ", "अ");
    ipaToIndependentVowel.put("u", "यु");
    ipaToIndependentVowel.put("iː", "ई");
    ipaToIndependentVowel.put("uː", "ऊ");
    ipaToIndependentVowel.put("ɑː", "आ");
    ipaToIndependentVowel.put("ɜː", "अ");
    ipaToIndependentVowel.put("ɜ", "अ");
    ipaToIndependentVowel.put("ɔː", "अः");
    ipaToIndependentVowel.put("aɪ", "आइ");
    ipaToIndependentVowel.put("eɪ", "एअ");
    ipaToIndependentVowel.put("ɪə", "इअ");
    ipaToIndependentVowel.put("ʊə", "उअ");

    ipaToIndependentVowel.put("aʊə", "ओअ");
    ipaToIndependentVowel.put("aʊ", "आउ");

    ipaToIndependentVowel.put("əʊ", "ओ");
    ipaToIndependentVowel.put("ɔɪ", "ओइ");

    ipaToIndependentVowel.put("eə", "एअ");

    ipaToIndependentVowel.put("oʊ", "ओ");

    ipaToIndependentVowel.put("aɪə", "आइ");
  }

  /**
   * Each consonant waits in stored until the next token decides its form. Before a vowel it
   * becomes the base letter plus a vowel sign; before another consonant or at the end it takes a
   * virama. Empty input gives "".
   */
  static public String toDevanagari(String ipa) {
    // get the tokens
    List<String> tokens = splitIpa(ipa);
    // loop through the tokens, store the tokens until hitting vowels
    // once we remove the vowels, append the word.
    String stored = "";
    String word = "";
    for (int i = 0; i < tokens.size(); i++) {
      String token = tokens.get(i);

      if (token.equals("ˈ") || token.equals("ˌ")) {

        if (i < tokens.size()-1 && vowels.contains(tokens.get(i+1))) {

          // ignore the following vowels
        } else {
          word = word + ipaToDevanagari.get(stored);
          word = word + "ˈ";
          stored = "";

          // reset so we start over. might mean next token is a vowel
          // and we might not have explicitly terminated the word.
          // total hack.
        }
        continue;
      }


      if (!consonantTokens.contains(token)) {  // vowel, joiner, stress

        // if there is no consonant waiting to be paired, just append
        // the vowel without adding a virama.
        if (stored.isEmpty()) {
          word = word + ipaToIndependentVowel.get(token);
        } else {

          // Insert a virama if we have a consonant waiting.
          if (!stored.isEmpty()) {

            // "ɔ" before "r" writes the sign "ो", and the "r" then follows as an ordinary
            // consonant: "bɔr" becomes "बोर्".
            if (token.equals("ɔ") && (i < tokens.size() - 1) && tokens.get(i+1).equals("r")) {
              word = word + ipaToDevanagari.get(stored) + "ो";
            } else if (token.equals("æ")) {
              // "kæt" becomes "क्याट्": the virama goes here, then "या" comes from the map.
              word = word + ipaToDevanagari.get(stored) + virama;
            } else {
              // The tokens ɒ, ə and ɔ get no sign below, so "kə" ends as "क" with the inherent
              // vowel.
              word = word + ipaToDevanagari.get(stored);
            }
            stored = "";
          }

          // append the token.  Skip schwa for now because it follows
          // a different rule.
          if (!token.equals("ɒ") && !token.equals("ə") && !token.equals("ɔ")) {
            word = word + ipaToDevanagari.get(token);
          }

          // Terminate word if we are at the end.
          if (i == tokens.size() - 1) {
            return word;
          }
        }

      } else {  // consonant

        // if this is the last token in a word, we append it,
        // and add a virama automatically
        if (i == tokens.size()-1) {

          // if there is a waiting token, append it with a virama
          if (!stored.isEmpty()) {
            // Both consonants get a virama: "st" becomes "स्ट्".
            word = word + ipaToDevanagari.get(stored) + virama;
          }

          // if we are also terminating here, add a virama
          if (i == tokens.size()-1) {
            word = word + ipaToDevanagari.get(token) + virama;
          } else {  // otherwise, don't add a virama
            word = word + ipaToDevanagari.get(token);
          }

          return word;

        } else {

          // if there is a prior stored token, append the
          // pending consonant with a virama
          if (!stored.isEmpty()) {
            word = word + ipaToDevanagari.get(stored) + virama;
          }

          // set the token as pending
          stored = token;
        }

      }

    }

    return word;
  }

  /**
   * Greedy split. The buffer grows one character at a time while it is still a key and is cut at
   * the first miss, so "tʃiː" gives "tʃ", "iː". A character that starts no key becomes a token of
   * its own.
   */
  private static List<String> splitIpa(String ipa) {
    List<String> tokens = new ArrayList<String>();
    char[] chars = ipa.toCharArray();
    String buffer = "";
    for (char c: chars) {
      // Only the primary stress mark ends a token here; "ˌ" goes through the lookup and is split
      // off by its own entry.
      if (c == 'ˈ') {
        if (!buffer.isEmpty()) {
          tokens.add(buffer);
        } else {
          tokens.add("ˈ");
        }

        buffer = "";
      } else {
        buffer = buffer + c;

        // On a miss, the buffer minus its new character is emitted. That part is "" when the
        // buffer held one unmapped character, which is why empties are filtered below.
        if (ipaToDevanagari.get(buffer) == null) {
          String lastChar = lastChar(buffer);
          tokens.add(buffer.substring(0, buffer.length()-1));
          buffer = lastChar;
        }
      }
    }
    tokens.add(buffer);  // and last one

    // Remove empties.
    List<String> strippedTokens = new ArrayList<String>();
    for (String token: tokens) {
      if (!(token.isEmpty() || token.equals("ˈ") || token.equals("ˌ"))) {
        strippedTokens.add(token);
      }
    }

    return strippedTokens;
  }

  private static String lastChar(String string) {
    return string.substring(string.length()-1);
  }

}
