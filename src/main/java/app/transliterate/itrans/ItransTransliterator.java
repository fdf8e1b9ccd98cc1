/*
 * Turns romanized text into Devanagari. transliterate splits the input into tokens, maps
 * punctuation and digits through small tables, copies parenthesised runs and other symbols as
 * typed, and sends letter runs through case normalization, a whole-word lookup and then syllable
 * splitting. Within a syllable the leading consonants are matched greedily against consonantMap
 * and written as half forms, while the final consonant is joined to the vowel as a full letter
 * plus a vowel sign, or plus an independent vowel letter when a capital vowel is present. The
 * cluster step hands that final consonant to the vowel step through the lastMatched field.
 */
package app.transliterate.itrans;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ItransTransliterator {
  /**
   * Whole-word replacements, looked up by the exact case-normalized word before any syllable
   * splitting; a word typed with a leading "/" skips this lookup.
   */
  private static HashMap<String, String> wordOverrides = SpecialWords.words;
  /**
   * A bare consonant key gives the half form ending in virama ("k" gives "क्"); the same key plus
   * "a" gives the full letter with its inherent vowel ("ka" gives "क"). Much of the code builds a
   * consonant + "a" key to get the full letter.
   */
  private static HashMap<String, String> consonantMap = new HashMap<>();
  private static HashMap<String, String> vowelSigns = new HashMap<>();
  private static String consonantLetters = "bcdfghjklmnpqrstvwxyz";
  private static HashMap<String, String> punctuationMap = new HashMap<>();
  private static HashMap<String, String> digitMap = new HashMap<>();
  private static String vowelLetters = "aeiou";
  /**
   * Letters whose typed case normalizeCase keeps, since capital forms such as "T", "D", "N", "Y",
   * "R" and the capital vowels are distinct keys; every other letter is lowercased.
   */
  private static String retainCaseLetters = "tydnriaeou";
  /**
   * A capital vowel inside a syllable makes the vowel come out as an independent letter instead of
   * a vowel sign.
   */
  private static String capitalVowels = "AEIOU";
  private static HashMap<String, String> independentVowelMap = new HashMap<>();
  /**
   * Consulted only for word-initial vowel syllables, and before independentVowelMap.
   */
  private static HashMap<String, String> vowelClusterMap = new HashMap<>();
  /**
   * Only the keys are read: they let the greedy prefix match in convertConsonantCluster pass
   * through "Y" and "R", which are not consonantMap keys, on the way to longer entries. A piece
   * matched only here adds nothing to the output.
   */
  private static HashMap<String, String> dropSequences = new HashMap<>();
  /**
   * Longest consonant prefix from the latest convertConsonantCluster pass; callers read it right
   * after that call to build the full letter for the syllable's final consonant.
   */
  private String lastMatched = "";

  static {
    dropSequences.put("ksh", "");
    dropSequences.put("ks", "");
    dropSequences.put("Yn", "");
    dropSequences.put("Y", "");
    dropSequences.put("hR", "");
    dropSequences.put("R", "");
    independentVowelMap.put("a", "अ");
    independentVowelMap.put("A", "अ");
    independentVowelMap.put("aa", "आ");
    independentVowelMap.put("i", "इ");
    independentVowelMap.put("ii", "ई");
    independentVowelMap.put("u", "उ");
    independentVowelMap.put("U", "उ");
    independentVowelMap.put("aU", "उ");
    independentVowelMap.put("uu", "ऊ");
    independentVowelMap.put("Uu", "ऊ");
    independentVowelMap.put("aUu", "ऊ");
    independentVowelMap.put("UU", "ऊ");
    independentVowelMap.put("aUU", "ऊ");
    independentVowelMap.put("e", "ए");
    independentVowelMap.put("E", "ए");
    independentVowelMap.put("aE", "ए");
    independentVowelMap.put("ai", "ऐ");
    independentVowelMap.put("o", "ओ");
    independentVowelMap.put("O", "ओ");
    independentVowelMap.put("au", "औ");
    independentVowelMap.put("hRi", "ऋ");
    independentVowelMap.put("I", "इ");
    independentVowelMap.put("Ii", "ई");
    independentVowelMap.put("aaI", "ाइ");
    independentVowelMap.put("aaIi", "ाई");
    independentVowelMap.put("aaII", "ाई");
    independentVowelMap.put("aI", "इ");
    independentVowelMap.put("aIi", "ई");
    independentVowelMap.put("aII", "ई");
    consonantMap.put("hR", "ह्र");
    consonantMap.put("ksh", "क्श");
    consonantMap.put("ksha", "क्श");
    consonantMap.put("ks", "क्स");
    consonantMap.put("ksa", "क्स");
    consonantMap.put("k", "क्");
    consonantMap.put("ka", "क");
    consonantMap.put("kh", "ख्");
    consonantMap.put("kha", "ख");
    consonantMap.put("g", "ग्");
    consonantMap.put("ga", "ग");
    consonantMap.put("gh", "घ्");
    consonantMap.put("gha", "घ");
    consonantMap.put("ch", "च्");
    consonantMap.put("cha", "च");
    consonantMap.put("chh", "छ्");
    consonantMap.put("chha", "छ");
    consonantMap.put("j", "ज्");
    consonantMap.put("ja", "ज");
    consonantMap.put("jh", "झ्");
    consonantMap.put("jha", "झ");
    consonantMap.put("t", "त्");
    consonantMap.put("ta", "त");
    consonantMap.put("th", "थ्");
    consonantMap.put("tha", "थ");
    consonantMap.put("d", "द्");
    consonantMap.put("da", "द");
    consonantMap.put("dh", "ध्");
    consonantMap.put("dha", "ध");
    consonantMap.put("T", "ट्");
    consonantMap.put("Ta", "ट");
    consonantMap.put("Th", "ठ्");
    consonantMap.put("Tha", "ठ");
    consonantMap.put("D", "ड्");
    consonantMap.put("Da", "ड");
    consonantMap.put("Dh", "ढ्");
    consonantMap.put("Dha", "ढ");
    consonantMap.put("n", "न्");
    consonantMap.put("na", "न");
    consonantMap.put("ng", "ङ्");
    consonantMap.put("nga", "ङ");
    consonantMap.put("N", "ण्");
    consonantMap.put("Na", "ण");
    consonantMap.put("Yn", "ञ्");
    consonantMap.put("Yna", "ञ");
    consonantMap.put("p", "प्");
    consonantMap.put("pa", "प");
    consonantMap.put("ph", "फ्");
    consonantMap.put("pha", "फ");
    consonantMap.put("b", "ब्");
    consonantMap.put("ba", "ब");
    consonantMap.put("bh", "भ्");
    consonantMap.put("bha", "भ");
    consonantMap.put("m", "म्");
    consonantMap.put("ma", "म");
    consonantMap.put("y", "य्");
    consonantMap.put("ya", "य");
    consonantMap.put("r", "र्");
    consonantMap.put("ra", "र");
    consonantMap.put("Ri", "ृ");
    consonantMap.put("rr", "\u200d");
    consonantMap.put("l", "ल्");
    consonantMap.put("la", "ल");
    consonantMap.put("v", "व्");
    consonantMap.put("va", "व");
    consonantMap.put("s", "स्");
    consonantMap.put("sa", "स");
    consonantMap.put("sh", "श्");
    consonantMap.put("sha", "श");
    consonantMap.put("shh", "ष्");
    consonantMap.put("shha", "ष");
    consonantMap.put("h", "ह्");
    consonantMap.put("ha", "ह");
    consonantMap.put("c", "क्");
    consonantMap.put("ca", "क");
    consonantMap.put("f", "फ्");
    consonantMap.put("fa", "फ");
    consonantMap.put("q", "क्");
    consonantMap.put("qa", "क");
    consonantMap.put("w", "व्");
    consonantMap.put("wa", "व");
    consonantMap.put("x", "ज्");
    consonantMap.put("xa", "ज");
    consonantMap.put("z", "ज्");
    consonantMap.put("za", "ज");
    consonantMap.put("kshy", "क्ष्");
    consonantMap.put("kshya", "क्ष");
    consonantMap.put("gY", "ज्ञ्");
    consonantMap.put("gYa", "ज्ञ");
    vowelSigns.put("a", "ा");
    vowelSigns.put("aa", "ा");
    vowelSigns.put("i", "ि");
    vowelSigns.put("ii", "ी");
    vowelSigns.put("u", "ु");
    vowelSigns.put("uu", "ू");
    vowelSigns.put("e", "े");
    vowelSigns.put("ai", "ै");
    vowelSigns.put("o", "ो");
    vowelSigns.put("au", "ौ");
    vowelSigns.put("aau", "ाउ");
    vowelSigns.put("aauu", "ाऊ");
    vowelSigns.put("aai", "ाइ");
    vowelSigns.put("aaI", "ाइ");
    vowelSigns.put("aaii", "ाई");
    vowelSigns.put("ie", "िए");
    vowelSigns.put("oi", "ोइ");
    vowelSigns.put("oii", "ोई");
    vowelSigns.put("aae", "ाए");
    vowelClusterMap.put("aau", "आउ");
    vowelClusterMap.put("aai", "आइ");
    vowelClusterMap.put("aaii", "आई");
    vowelClusterMap.put("ie", "इए");
    vowelClusterMap.put("aui", "औइ");
    vowelClusterMap.put("oi", "ओइ");
    punctuationMap.put("?", "?");
    punctuationMap.put(".", "।");
    punctuationMap.put(",", ",");
    punctuationMap.put(" ", " ");
    punctuationMap.put(SymbolConstants.asterisk, "ँ");
    punctuationMap.put(SymbolConstants.caret, "ं");
    punctuationMap.put(SymbolConstants.colon, "ः");
    punctuationMap.put(SymbolConstants.ampersand, "ॐ");
    punctuationMap.put(SymbolConstants.backslash, "्");
    digitMap.put("0", "०");
    digitMap.put("1", "१");
    digitMap.put("2", "२");
    digitMap.put("3", "३");
    digitMap.put("4", "४");
    digitMap.put("5", "५");
    digitMap.put("6", "६");
    digitMap.put("7", "७");
    digitMap.put("8", "८");
    digitMap.put("9", "९");

  }

  /**
   * Worked example: "kamal" splits into "ka", "ma", "l"; the first two hit consonantMap directly
   * and the lone "l" takes its inherent vowel, giving "कमल".
   */
  private String convertSyllable(String syllable) {
    String result;
    if (independentVowelMap.containsKey(syllable)) {
      result = independentVowelMap.get(syllable);
    } else {
      // A lone consonant keeps its inherent vowel here, unlike a whole token of one letter, which
      // transliterate writes as a half form.
      if (syllable.length() == 1 && consonantLetters.contains(syllable)) {
        result = consonantMap.get(syllable+"a");
      } else {
        if (syllable.endsWith("a") && consonantMap.containsKey(syllable)) {
          result = consonantMap.get(syllable);
        } else {
          // "kRi" gives "क" + "ृ". The base, everything before the first "R", is written as a
          // cluster, so "stRi" gives "स्" + "त" + "ृ".
          if (syllable.endsWith("Ri")) {
            String base = syllable.substring(0, syllable.indexOf("R"));
            result = convertConsonantCluster(base) + nullToEmpty(consonantMap.get(lastMatched+"a")) + consonantMap.get("Ri");
          } else {
            // General case: characters up to the first lowercase vowel form the cluster and the
            // rest is the vowel part. For "stra" the cluster "str" yields "स्त्" with lastMatched
            // "r", and vowel "a" then adds "र", giving "स्त्र".
            String[] chars = splitChars(syllable);
            String consonants = "";
            int i = 0;
            for (i = 0; i < syllable.length(); i++) {
              if (vowelLetters.contains(chars[i])) {
                break;
              }
              consonants = consonants + chars[i];
            }

            // no vowel found: the whole syllable is passed on as the vowel part
            if (i >= syllable.length()) {
              i = 0;
            }

            // In the no-vowel case this clusters the whole syllable: for "nt" it returns "न्" with
            // lastMatched "t", and since "nt" is no vowel sign only the plain letter "त" follows,
            // giving "न्त".
            String consonantResult = convertConsonantCluster(consonants);
            String vowels = syllable.substring(i);
            // Must come after the cluster conversion, which sets lastMatched as a side effect.
            result = consonantResult + convertConsonantWithVowel(syllable, lastMatched, vowels);
          }
        }
      }
    }

    return result;
  }

  /**
   * For a word-initial vowel syllable, tries the cluster table, then the independent table.
   * Failing both, it splits at the first capital vowel and writes each half as an independent
   * letter, so "oI" gives "ओ" + "इ"; a half with no entry is dropped. A lowercase cluster found in
   * neither table is dropped.
   */
  private String convertVowelCluster(String vowelCluster) {
    String result;
    if (vowelClusterMap.containsKey(vowelCluster)) {
      result = vowelClusterMap.get(vowelCluster);
    } else {
      if (independentVowelMap.containsKey(vowelCluster)) {
        result = independentVowelMap.get(vowelCluster);
      } else {
        int idx = indexOfCapitalVowel(vowelCluster);
        if (idx != -1) {
          String first = vowelCluster.substring(0, idx);
          String rest = vowelCluster.substring(idx);
          result = nullToEmpty(independentVowelMap.get(first)) + nullToEmpty(independentVowelMap.get(rest));
        } else {
          result = "";
        }
      }
    }

    return result;
  }

  private String[] splitChars(String word) {
    String[] result = new String[word.length()];
    char[] chars = word.toCharArray();
    for (int i = 0 ; i < chars.length ; i++) {
      result[i] = String.valueOf(chars[i]);
    }

    return result;
  }

  /**
   * Lowercases every letter outside retainCaseLetters and keeps the rest as typed, except that a
   * first "n" or "N" always becomes "n"; "KaTha" gives "kaTha".
   */
  private String normalizeCase(String input) {
    String lowercase = input.toLowerCase();
    StringBuilder builder = new StringBuilder();
    int len = input.length();
    for (int i = 0; i < len; i++) {
      char c = lowercase.charAt(i);
      if (i == 0 && c == 'n') {
        builder.append("n");
      } else if (retainCaseLetters.contains(Character.toString(c))) {
        builder.append(input.charAt(i));
      } else {
        builder.append(c);
      }
    }

    return builder.toString();
  }

  /**
   * Index of the first capital vowel, or -1 when there is none.
   */
  private int indexOfCapitalVowel(String vowelCluster) {
    int index = -1;
    for (int i = 0 ; i < vowelCluster.length() ; i++ ) {
      if (capitalVowels.contains(String.valueOf(vowelCluster.charAt(i)))) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Greedy left-to-right split: each pass takes the longest prefix whose shorter prefixes are all
   * known keys, appends its half form and drops it. The final piece is not appended; it stays in
   * lastMatched for the caller to join with the vowel. For "sh" nothing is appended and
   * lastMatched is "sh".
   */
  private String convertConsonantCluster(String consonants) {
    int passes = 0;
    String result = "";

    do {
      passes += 1;
      String prefix = "";
      int prefixLength = 0;

      // grow the prefix while it is still a known consonant sequence
      do {
        // Records the previous, still-known prefix before growing, so on exit lastMatched is the
        // longest known prefix.
        lastMatched = prefix;
        prefixLength += 1;
        if (prefixLength > consonants.length()) {
          break;
        }

        prefix = consonants.substring(0, prefixLength);
      } while (consonantMap.containsKey(prefix) || dropSequences.containsKey(prefix));

      consonants = consonants.substring(lastMatched.length());

      // Stopping here is what leaves the final piece out of the result.
      if (consonants.length() == 0) {
        break;
      }
      // A piece known only as a drop sequence, or an empty match, adds nothing.
      result = result + nullToEmpty(consonantMap.get(lastMatched));
    } while (passes <= 15);

    return result;
  }

  /**
   * A new syllable starts at each consonant that follows a vowel, comparing case-insensitively, so
   * consonants before a vowel stay together: "aasan" gives "aa", "sa", "n". The word must not be
   * empty.
   */
  private List<String> splitSyllables(String word) {
    String[] chars = splitChars(word);
    boolean stop = false;
    String syllable;
    String firstChar = chars[0];
    List<String> result = new ArrayList<String>();
    int i;
    // A leading lowercase vowel run becomes its own syllable so convertWord can write it with
    // independent letters.
    if (vowelLetters.contains(firstChar)) {
      for (i = 0 ; i < chars.length ; i++) {
        if (consonantLetters.contains(chars[i].toLowerCase())) {
          stop = true;
        }

        if (stop) {
          result.add(word.substring(0, i));
          break;
        }
      }

      // no consonant follows: split the whole word from the start
      if (!stop) {
        i = 0;
      }
    } else {
      i = 0;
    }

    syllable = "";
    stop = false;

    for ( ; i < chars.length ; i++) {
      if (vowelLetters.contains(chars[i].toLowerCase())) {
        stop = true;
      }

      if (stop && consonantLetters.contains(chars[i].toLowerCase())) {
        result.add(syllable);
        syllable = chars[i];
        stop = false;
      } else {
        syllable += chars[i];
      }
    }

    result.add(syllable);

    return result;
  }

  /**
   * "(...)" is kept whole and later copied unconverted; an unclosed "(" takes the rest of the
   * input. Letters and "/" build the word. Any other character ends the current word:
   * punctuation, digits and the rest each stand alone as a single token.
   */
  private List<String> tokenize(String word) {
    List<String> tokens = new ArrayList<String>();
    boolean parenOpen = false;
    int parenStart = -1;
    ArrayDeque<Integer> parens = new ArrayDeque<>();
    // Matched against one character at a time, so it accepts exactly "/" or one ASCII letter; a
    // "/" in mid-word therefore stays inside the token.
    String pattern = "^" + SymbolConstants.slash + "?[a-zA-Z]?";
    String token = "";
    for (int j = 0; j < word.length(); j++ ) {
      char c = word.charAt(j);
      String chr = String.valueOf(c);
      // Checked before parenOpen, so a second "(" inside a group restarts the group at the new
      // position and drops what was read after the first.
      if (c == '(') {
        if (!token.isEmpty()) {
          tokens.add (token);
        }
        token = "";
        parenStart = j+1;
        parenOpen = true;
      } else if (parenOpen) {
        // Characters inside a group are skipped here and recovered by substring once ")" arrives.
        if (c == ')') {
          parenOpen = false;
          tokens.add ("("+word.substring(parenStart, j)+ ")");
        }
      } else if (punctuationMap.containsKey(chr) || chr.matches("\\d")) {
        if (!token.isEmpty()) {
          tokens.add (token);
        }
        tokens.add (chr);
        token = "";
      } else if (chr.matches(pattern)) {
        token = token + chr;
      } else {
        if (!token.isEmpty()) {
          tokens.add (token);
        }
        tokens.add (chr);
        token = "";
      }
    }

    if (parenOpen) {
      tokens.add("(" + word.substring(parenStart));
    }

    if (!token.equals("")) {
      tokens.add (token);
    }

    return tokens;
  }

  /**
   * Empty input gives an empty string. Tokens are handled in order: newline, parenthesised
   * literal, punctuation, digit, other non-letter tokens copied as typed, then letter words.
   */
  public String transliterate(String word) {
    if (word.length() > 0) {
      String retVal = "";
      List<String> tokens = tokenize(word);
      Iterator<String> it = tokens.iterator();

      while (it.hasNext()) {
        String token = it.next();
        if (token.equals("\n")) {
          retVal = retVal + "\n";
        } else if (!token.equals("")) {
          if (token.startsWith("(")) {
            if (token.endsWith(")")) {
              retVal = retVal + token.substring(1, token.length() - 1);
            } else {
              retVal = retVal + token.substring(1, token.length());
            }
          } else if (punctuationMap.containsKey(token)) {
            retVal = retVal + punctuationMap.get(token);
          } else if (token.matches("[0-9]")) {
            retVal = retVal + digitMap.get(token);
          } else if (!token.startsWith(SymbolConstants.slash) && !token.matches("[a-zA-Z]+")) {
            retVal = retVal + token;
          } else {
            token = normalizeCase(token);
            // A whole token that is itself a key wins, so "k" alone becomes the half form "क्" and
            // "ka" becomes "क".
            if (consonantMap.containsKey(token)) {
              retVal = retVal + consonantMap.get(token);
            } else {
              // A leading "/" is stripped and turns off wordOverrides; any other word may be
              // replaced whole.
              retVal = token.startsWith(SymbolConstants.slash)
                  ? retVal + convertWord(token.trim().substring(1), false)
                  : retVal + convertWord(token.trim(), true);
            }
          }
        }
      }

      return retVal;
    } else {
      return "";
    }
  }

  /**
   * Only a word beginning with a lowercase vowel goes to convertVowelCluster; one beginning with a
   * capital vowel such as "A" goes through convertSyllable instead.
   */
  private String convertWord(String word, boolean useWordOverrides) {
    String retVal = "";
    if (word.length() == 0) {
      return retVal;
    } else {
      if (useWordOverrides && wordOverrides.containsKey(word)) {
        retVal = wordOverrides.get(word);
        return retVal;
      } else {
        List<String> syllables = splitSyllables(word);
        String firstSyllable = syllables.get(0);
        syllables.remove(0);
        String result;
        if (vowelLetters.contains(String.valueOf(firstSyllable.charAt(0)))) {
          result = convertVowelCluster(firstSyllable);
        } else {
          result = convertSyllable(firstSyllable);
        }

        StringBuilder builder = new StringBuilder();
        for (String syllable : syllables) {
          builder.append(convertSyllable(syllable));
        }

        retVal = result + builder.toString();
        return retVal;
      }
    }
  }

  /**
   * Builds the final letter from consonant + "a". A capital vowel anywhere in the syllable
   * switches to an independent vowel letter, so "kaI" gives "क" + "इ"; otherwise the vowel sign is
   * appended, and an unknown vowel part adds nothing.
   */
  private String convertConsonantWithVowel(String syllable, String consonant, String vowel) {
    String result;
    if (vowel.equals("a")) {
      result = consonantMap.get(consonant + "a");
      if (result == null) {
        result = "";
      }
    } else if (indexOfCapitalVowel(syllable) != -1) {
      result = convertVowelPair(consonant, vowel);


    } else {
      String vowelSign = vowelSigns.get(vowel);
      result = nullToEmpty(consonantMap.get(consonant + "a")) + nullToEmpty(vowelSign);
    }

    return result;
  }

  /**
   * Any vowel part other than "a" must be an independentVowelMap key, such as "aI", or it adds
   * nothing.
   */
  private String convertVowelPair(String consonant, String vowel) {
    if (vowel.equals("a")) {
      return consonantMap.get(consonant + "a");
    }
    String consonantLetter = consonantMap.get(consonant + "a");
    String vowelLetter = independentVowelMap.get(vowel);
    return nullToEmpty(consonantLetter) + nullToEmpty(vowelLetter);
  }

  private String nullToEmpty(String s) {
    return (s == null) ? "" : s;
  }
}
