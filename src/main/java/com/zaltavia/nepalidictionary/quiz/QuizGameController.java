/*
 * Runs one round of QUESTION_COUNT questions, each a word with four option buttons, one of them
 * holding the correct answer at a random position, while a once-a-second countdown runs. An answer
 * or a time-out disables input, stops the countdown, logs a QuizAnswer and colors the buttons and
 * that question's progress circle. A one-second delayed step then loads the next question or,
 * after the last, reports correctCount and score to the hosting context and adds the round to
 * stored totals. Every onAttach rebuilds the button list and restarts the round.
 */
package com.zaltavia.nepalidictionary.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.conductor.Controller;
import com.zaltavia.nepalidictionary.database.DictionaryQuery;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;
import java.util.Random;

public class QuizGameController extends Controller {

  /**
   * Round length: it ends the round in advanceOrFinish, is added to the stored question total and
   * is the dialog's denominator.
   */
  public static final int QUESTION_COUNT = 10;
  /**
   * Static so QuizResultController can read it without a reference to this controller. It is
   * recreated on every onAttach call.
   */
  public static ArrayList<QuizAnswer> answerLog;
  private static final int TIME_LIMIT = 10;

  private ArrayList<Button> optionButtons;
  private DictionaryQuery questionProvider;
  private QuizResultListener resultListener;

  private int timeLeft = TIME_LIMIT;
  private int score = 0;
  private int correctCount = 0;
  /**
   * Zero-based index of the current question and of its progress circle; scheduleNextQuestion
   * moves it.
   */
  private int questionIndex;

  /**
   * True only from loadQuestion until an answer or a time-out, so each question takes one answer.
   */
  private boolean answerEnabled = false;
  private boolean timeUp;

  TextView scoreView;
  TextView timerView;
  TextView questionView;
  LinearLayout circleContainer;
  Button option4Button;
  Button option1Button;
  Button option2Button;
  Button option3Button;

  private Context context;

  private Handler handler;

  private String currentWord;
  private String correctAnswer;

  private Button correctButton;

  /**
   * Each tick shows timeLeft, then decrements it and reposts itself a second later. So 10 down to
   * 0 are shown, and the tick after 0 finds -1 and times the question out. The digits turn red
   * from 4 down.
   */
  private Runnable countdownTask = new Runnable() {
    @Override
    public void run() {
      if (timeLeft >= 0) {
        timerView.setText(String.valueOf(timeLeft));
        if (timeLeft < 5) {
          timerView.setTextColor(resolveColor(R.color.red));
        }
        timeLeft--;
        handler.postDelayed(this, 1000);
      } else {
        timeUp = true;
        onTimeUp();
      }
    }
  };

  private View.OnClickListener optionClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      btnOptionClick(view);
    }
  };

  private void awardPoints() {
    // timeLeft is one below the shown number, since each tick decrements after showing: an answer
    // while 6 is shown earns 20, one while 5 is shown earns 10, so a full round scores at most
    // 200.
    if (timeLeft >= 5) {
      score += 20;
    } else {
      score += 10;
    }
  }

  private void advanceOrFinish() {
    // questionIndex is already incremented when this runs: after the tenth answer it is 10, so the
    // round ends; after the first it is 1, and question two loads.
    if (questionIndex == QUESTION_COUNT) {
      reportResult();
      saveStatistics();
    } else {
      showNextQuestion();
    }
  }

  private void resetButtonTags() {
    // Every button needs a String tag, since loadQuestion calls equals on it; clearing the tags
    // also drops the previous question's "correct" mark.
    for (Button btn : optionButtons) {
      btn.setTag("");
    }
  }

  private void startCountdown() {
    // A fresh Handler per question; the onActivityResumed, onDetach and onActivityPaused overrides act on whichever one was created
    // last.
    handler = new Handler();
    handler.postDelayed(countdownTask, 0);
  }

  /**
   * correctCount is not reset here; onAttach clears it after this call.
   */
  private void resetGame() {
    questionIndex = 0;
    score = 0;
    loadQuestion();
    for (int i = 0; i < circleContainer.getChildCount(); i++) {
      setCircleColor((ImageView) circleContainer.getChildAt(i), R.color.white);
    }
  }

  private void scheduleNextQuestion() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // A screen left during the pause loads no further question.
        if (isAttached()) {
          advanceOrFinish();
        }
      }
    }, 1000);
    // Incremented at once, after updateCircle has colored the current circle; the delayed step
    // sees the new value.
    questionIndex++;
  }

  private void showNextQuestion() {
    resetButtonTags();
    loadQuestion();
    // The score label updates only when the next question shows, so the last question's points
    // appear only in the reported result.
    scoreView.setText(String.valueOf(score));
  }

  private void onTimeUp() {
    // No option may be picked once the question has timed out
    answerEnabled = false;
    handler.removeCallbacks(countdownTask);
    // A timed-out question is logged with an empty user answer.
    answerLog.add(new QuizAnswer(currentWord, correctAnswer, ""));
    Toast.makeText(context, R.string.quiz_time_up, Toast.LENGTH_SHORT).show();
    highlightCorrectAnswer(0);
    updateCircle(false);
    scheduleNextQuestion();
  }

  private void reportResult() {
    resultListener.showResult(correctCount, score);
  }

  private void saveStatistics() {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // Stored totals default to 0; a round with 7 correct turns 3 games, 30 questions and 21
    // correct into 4, 40 and 28.
    int game = prefs.getInt("quiz_game", 0);
    int question = prefs.getInt("total_questions", 0);
    int correct = prefs.getInt("total_correct", 0);
    question += QUESTION_COUNT;
    correct += correctCount;
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("quiz_game", game + 1);
    editor.putInt("total_correct", correct);
    editor.putInt("total_questions", question);
    editor.apply();
  }

  private void placeCorrectAnswer(String correct) {
    Random random = new Random();
    // nextInt(4) picks 0 to 3, one slot per button; the "correct" tag tells loadQuestion to leave
    // that button alone.
    int index = random.nextInt(4);
    optionButtons.get(index).setText(correct);
    optionButtons.get(index).setTag("correct");
    correctButton = optionButtons.get(index);
  }

  @Keep
  public void btnOptionClick(View view) {
    // Ignores taps after an answer or a time-out until loadQuestion opens the next question.
    if (!answerEnabled) {
      return;
    }
    answerEnabled = false;
    handler.removeCallbacks(countdownTask);
    checkAnswer(view);
  }

  public void loadQuestion() {
    QuizQuestion question = questionProvider.randomQuizQuestion();
    currentWord = question.getWord();
    questionView.setText(currentWord);
    // The top of the options stack is the correct answer; the rest are distractors.
    correctAnswer = question.getOptions().pop();
    placeCorrectAnswer(correctAnswer);
    int index = 0;

    // Distractors fill buttons from index 0 and skip the tagged one: with the correct answer at
    // index 1, the three remaining options go to 0, 2 and 3.
    while (!question.getOptions().isEmpty()) {
      Button option = optionButtons.get(index);
      String tag = (String) option.getTag();
      if (!tag.equals("correct")) {
        option.setText(question.getOptions().pop());
      }
      index++;
    }
    for (Button o : optionButtons) {
      o.setBackgroundColor(resolveColor(R.color.quiz_button));
      o.setTextColor(resolveColor(R.color.colorBlack));
    }
    answerEnabled = true;
    timeLeft = TIME_LIMIT;
    timerView.setTextColor(resolveColor(R.color.white));
    startCountdown();
  }

  private void showWrongAnswer(Button button) {
    button.setBackgroundColor(resolveColor(R.color.red));
    highlightCorrectAnswer(200);
    updateCircle(false);
  }

  private void highlightCorrectAnswer(int delay) {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        correctButton.setBackgroundColor(resolveColor(R.color.quiz_correct));
        correctButton.setTextColor(resolveColor(R.color.white));
      }
    }, delay);
  }

  private void checkAnswer(View view) {
    Button btn = (Button) view;
    // Correctness is decided by the button text equaling correctAnswer, not by its tag.
    String answer = btn.getText().toString();
    answerLog.add(new QuizAnswer(currentWord, correctAnswer, answer));
    if (correctAnswer.equals(answer)) {
      markCorrect(btn);
    } else {
      showWrongAnswer(btn);
    }
    btn.setTextColor(resolveColor(R.color.white));
    scheduleNextQuestion();
  }

  private void bindViews(View view) {
    scoreView = view.findViewById(R.id.quiz_score);
    timerView = view.findViewById(R.id.countDownTimer);
    questionView = view.findViewById(R.id.quiz_question);
    circleContainer = view.findViewById(R.id.circle_container);
    option4Button = view.findViewById(R.id.quiz_option_4);
    option1Button = view.findViewById(R.id.quiz_option_1);
    option2Button = view.findViewById(R.id.quiz_option_2);
    option3Button = view.findViewById(R.id.quiz_option_3);
  }

  @Override
  protected void onActivityResumed(Activity activity) {
    super.onActivityResumed(activity);
    // Only a question still open for an answer resumes its countdown; after an answer or a time-up
    // the delayed step starts the next one. A countdown already running is not started twice.
    if (handler != null && answerEnabled) {
      handler.removeCallbacks(countdownTask);
      handler.postDelayed(countdownTask, 0);
    }
  }

  @Override
  protected void onDetach(@NonNull View view) {
    super.onDetach(view);
    handler.removeCallbacks(countdownTask);
  }

  @Override
  protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.activity_quiz, container, false);
    bindViews(view);
    // Questions for this view come from randomQuizQuestion on this query object.
    questionProvider = new DictionaryQuery(view.getContext());
    return view;
  }

  private int resolveColor(int colorID) {
    return ContextCompat.getColor(context, colorID);
  }

  private void setCircleColor(ImageView circle, int color) {
    // getChildAt returns null past the last child, so an index without a circle is skipped.
    if (circle == null) {
      return;
    }
    // mutate() gives this circle its own state; the circles share one drawable resource.
    GradientDrawable drawable = (GradientDrawable) circle.getDrawable().mutate();
    drawable.setColor(resolveColor(color));
  }

  private void markCorrect(Button btn) {
    correctCount += 1;
    awardPoints();
    btn.setBackgroundColor(resolveColor(R.color.quiz_correct));
    updateCircle(true);
  }

  private void updateCircle(boolean correct) {
    // Called before scheduleNextQuestion increments questionIndex, so it colors the circle of the
    // question just answered.
    ImageView circle = (ImageView) circleContainer.getChildAt(questionIndex);
    if (correct) {
      setCircleColor(circle, R.color.quiz_correct);
    } else {
      setCircleColor(circle, R.color.quiz_incorrect);
    }
  }

  @Override
  protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    context = view.getContext();
    // The hosting context must implement QuizResultListener, as QuizActivity does; otherwise the
    // cast throws ClassCastException.
    resultListener = (QuizResultListener) context;
    optionButtons = new ArrayList<>();
    // A fresh log per attach, which QuizResultController reads through the static field.
    answerLog = new ArrayList<>(QUESTION_COUNT);
    optionButtons.add(option1Button);
    optionButtons.add(option2Button);
    optionButtons.add(option3Button);
    optionButtons.add(option4Button);
    for (Button btn : optionButtons) {
      btn.setOnClickListener(optionClickListener);
    }
    resetButtonTags();
    resetGame();
    correctCount = 0;
  }

  @Override
  protected void onActivityPaused(Activity activity) {
    super.onActivityPaused(activity);
    // Pausing drops the pending tick but keeps timeLeft, so on resume the count goes on where it
    // stopped instead of restarting at TIME_LIMIT.
    handler.removeCallbacks(countdownTask);
  }
}
