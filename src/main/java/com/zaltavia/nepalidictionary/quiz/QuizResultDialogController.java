/*
 * Shows the end-of-round summary from the Bundle that QuizActivity.showResult builds: correct
 * answers out of QUESTION_COUNT, and the score. Its buttons ask the hosting QuizNavigator to list
 * the answers or start a new round, or they finish the activity.
 */
package com.zaltavia.nepalidictionary.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;

import io.zaltavia.hindidictionary.R;

public class QuizResultDialogController extends Controller {

  private QuizNavigator navigator;

  /**
   * Set from QUESTION_COUNT, not from the Bundle.
   */
  private int totalQuestions = 0;
  private int correctCount = 0;

  TextView resultText;
  Button playAgainButton;
  Button quitButton;
  Button resultButton;
  TextView scoreText;

  private int score;

  public QuizResultDialogController(Bundle args) {
    super(args);
    // With a null Bundle every count stays 0, so the summary is formatted with 0 and 0 and the
    // score shows 0.
    if (args != null) {
      totalQuestions = QuizGameController.QUESTION_COUNT;
      correctCount = args.getInt("correct");
      score = args.getInt("score");
    }
  }

  private void requestShowResults() {
    navigator.onShowResults();
  }

  private void requestPlayAgain() {
    navigator.onPlayAgain();
  }

  @Override
  protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.dialog_quiz_result, container, false);
    resultText = view.findViewById(R.id.dialog_quiz_text_view_result);
    playAgainButton = view.findViewById(R.id.dialog_quiz_play_again);
    quitButton = view.findViewById(R.id.dialog_quiz_quit);
    resultButton = view.findViewById(R.id.dialog_result);
    scoreText = view.findViewById(R.id.quiz_result_score);

    resultButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        requestShowResults();
      }
    });

    playAgainButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        requestPlayAgain();
      }
    });

    quitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Finishes only when getActivity() returns non-null.
        if (getActivity() != null) {
          getActivity().finish();
        }
      }
    });

    // quiz_correct takes correctCount, then totalQuestions, for example 7 and 10 after a round
    // with seven right.
    String text = String.format(view.getResources().getString(R.string.quiz_correct),
        correctCount, totalQuestions);
    resultText.setText(text);
    scoreText.setText(String.valueOf(score));
    return view;
  }

  @Override
  protected void onAttach(View view) {
    super.onAttach(view);
    // navigator is set only here, so the buttons rely on the view being attached; a context that
    // is not a QuizNavigator makes the cast throw.
    navigator = (QuizNavigator) view.getContext();
  }
}
