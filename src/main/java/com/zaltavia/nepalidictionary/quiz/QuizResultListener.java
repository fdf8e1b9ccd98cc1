/*
 * Lets the game report its correct count and score when a round ends.
 */
package com.zaltavia.nepalidictionary.quiz;

interface QuizResultListener {
  void showResult(int correct, int score);
}
