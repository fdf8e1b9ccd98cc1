/*
 * Shows the answers of the latest round as a list, reading QuizGameController's static answer log
 * through QuizResultAdapter.
 */
package com.zaltavia.nepalidictionary.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bluelinelabs.conductor.Controller;

import io.zaltavia.hindidictionary.R;

public class QuizResultController extends Controller {

  @Override
  protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.activity_quiz_result, container, false);
    ListView listView = view.findViewById(R.id.activity_quiz_result_listview);
    // The log is the list that a game controller's last onAttach created, so a replayed round
    // replaces it.
    QuizResultAdapter adapter = new QuizResultAdapter(view.getContext(),
        R.id.activity_quiz_result_listview, QuizGameController.answerLog);
    if (listView != null) {
      listView.setAdapter(adapter);
    }
    return view;
  }
}
