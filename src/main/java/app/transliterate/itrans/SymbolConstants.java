/*
 * Single-character strings the transliterator uses as punctuation keys and as the "/" word prefix.
 */
package app.transliterate.itrans;

public class SymbolConstants {
  static public String backslash = "\\";
  static public String slash = "/";
  static public String ampersand = "&";
  static public String asterisk = "*";
  static public String colon = ":";
  static public String caret = "^";
}
