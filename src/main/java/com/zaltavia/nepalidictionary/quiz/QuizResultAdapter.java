/*
 * Builds one result row per logged QuizAnswer: the word, the user's answer and, only when that
 * answer differs from the correct one, the correct answer.
 */
package com.zaltavia.nepalidictionary.quiz;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

public class QuizResultAdapter extends ArrayAdapter<QuizAnswer> {

  private ArrayList<QuizAnswer> answers;
  private Context context;

  public QuizResultAdapter(Context context, int textViewResourceId, ArrayList<QuizAnswer> answers) {
    super(context, textViewResourceId, answers);
    this.answers = answers;
    this.context = context;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // A recycled convertView is reused; a new row is inflated only when none is given.
    if (view == null) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = inflater.inflate(R.layout.listview_quiz_result, parent, false);
    }

    TextView word = view.findViewById(R.id.quiz_result_word);
    TextView answered = view.findViewById(R.id.quiz_result_answered);
    TextView correct = view.findViewById(R.id.quiz_result_correct);

    // Each view lookup is null-checked, so a layout without one of these IDs just skips that part.
    if (word != null) {
      word.setText(answers.get(position).word);
    }

    // Both values are compared with equals, so rightAnswer must not be null; a timed-out question
    // arrives with an empty user answer.
    String rightAnswer = answers.get(position).correctAnswer;
    String userAnswer = answers.get(position).userAnswer;

    if (answered != null) {
      answered.setText(answers.get(position).userAnswer);
      // Green only on an exact string match with the correct answer; a recycled row is reset to
      // the red of a wrong answer.
      if (rightAnswer.equals(userAnswer)) {
        answered.setTextColor(Color.GREEN);
      } else {
        answered.setTextColor(ContextCompat.getColor(context, R.color.red));
      }
    }

    if (correct != null) {
      // Visibility is set on both branches, so a recycled row that showed a correction hides it on
      // a match.
      if (!rightAnswer.equals(userAnswer)) {
        correct.setVisibility(View.VISIBLE);
        correct.setText(answers.get(position).correctAnswer);
      } else {
        correct.setVisibility(View.GONE);
      }
    }
    return view;
  }
}
