/*
 * Four constant section kinds with no fields or methods; ordinals follow declaration order.
 */
package com.zaltavia.nepalidictionary.database;

public enum  HomeSection{
    WORDS_OF_THE_DAY,
    SAVED_WORDS,
    HISTORY,
    SIMPLE_MEANING
}
