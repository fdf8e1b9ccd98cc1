/*
 * Actions the result dialog asks its host for after a round.
 */
package com.zaltavia.nepalidictionary.quiz;

public interface QuizNavigator {

  void onPlayAgain();

  void onShowResults();

}
