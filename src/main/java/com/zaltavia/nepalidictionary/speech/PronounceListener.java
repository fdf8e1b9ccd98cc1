/*
 * Single-method callback that is handed a text string to pronounce.
 */
package com.zaltavia.nepalidictionary.speech;

public interface PronounceListener {
    void onPronounce(String text);
}
