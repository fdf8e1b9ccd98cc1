/*
 * Pairs a quizzed word with an options stack; the game pops the top as the correct answer and the
 * rest as distractors.
 */
package com.zaltavia.nepalidictionary.quiz;

import java.util.Stack;

public class QuizQuestion {

  private Stack<String> options;

  private String word;

  public QuizQuestion(String word, Stack<String> options) {
    this.options = options;
    this.word = word;
  }

  public Stack<String> getOptions() {
    return options;
  }

  public String getWord() {
    return word;
  }
}
