/*
 * One logged answer: the word, its correct answer and the user's pick.
 */
package com.zaltavia.nepalidictionary.quiz;

class QuizAnswer {

  String word;

  String userAnswer;

  String correctAnswer;

  public QuizAnswer(String word, String correct, String answer) {
    this.word = word;
    userAnswer = answer;
    correctAnswer = correct;
  }
}
