/*
 * Robolectric tests that reach QuizActivity from the main menu's Quiz item and play it by clicking
 * answer buttons and moving the main looper's clock forward. Setup clicks the menu item on a live
 * DictionaryMainActivity and builds the quiz from the intent that click started. The helpers read
 * the question, answer buttons, progress circles, running score and countdown from the quiz's
 * views. The tests check the round-end dialog, the per-answer list, the static
 * QuizGameController.answerLog and the totals kept in default SharedPreferences.
 */
package com.zaltavia.nepalidictionary.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaltavia.nepalidictionary.activities.DictionaryMainActivity;
import com.zaltavia.nepalidictionary.database.DictionaryQuery;

import io.zaltavia.hindidictionary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The quiz (job 12) and its ad banner (job 13), from the main menu's Quiz item.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /**
     * The four answer buttons; option() scans them in this order.
     */
    private static final int[] OPTIONS = {R.id.quiz_option_1, R.id.quiz_option_2, R.id.quiz_option_3, R.id.quiz_option_4};
    private ActivityController<QuizActivity> controller;
    private QuizActivity quiz;

    @Before
    public void startFromTheMainMenu() {
        DictionaryMainActivity main = Robolectric.buildActivity(DictionaryMainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_quiz);
        // getNextStartedActivity returns the intent the menu click fired, so the quiz starts with
        // whatever extras the menu puts on it.
        controller = Robolectric.buildActivity(QuizActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        quiz = controller.get();
        // the first question's countdown starts once its view is attached, on the first frame
        idleFor(100);
    }

    /**
     * Runs every main-looper task and timer that falls due within the given time; idleFor(0) runs
     * only what is already due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Polls in 100 ms steps, at most 3000 of them (300 s of looper time), then asserts, so a
     * condition that never holds fails the test instead of looping forever.
     */
    private void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            idleFor(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The tests find this view only once a round has ended and its result dialog is showing.
     */
    private boolean roundOver() {
        return quiz.findViewById(R.id.dialog_quiz_text_view_result) != null;
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * The first loop keeps the last button tagged "correct", so a tagged button must exist. For a
     * wrong pick it returns the first button whose text differs from the right one, so an option
     * repeating the right meaning is never used as a wrong answer.
     */
    private Button option(boolean correct) {
        Button right = null;
        for (int id : OPTIONS) {
            Button button = quiz.findViewById(id);
            if ("correct".equals(button.getTag())) {
                right = button;
            }
        }
        for (int id : OPTIONS) {
            Button button = quiz.findViewById(id);
            if (!correct && !button.getText().toString().equals(right.getText().toString())) {
                return button;
            }
        }
        return right;
    }

    private int color(int colorId) {
        return ContextCompat.getColor(quiz, colorId);
    }

    /**
     * Reads the fill color of the index-th progress circle, one circle per question counting from
     * 0.
     */
    private int circle(int index) {
        ViewGroup circles = quiz.findViewById(R.id.circle_container);
        return ((GradientDrawable) ((ImageView) circles.getChildAt(index)).getDrawable()).getColor().getDefaultColor();
    }

    private int background(Button button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    /**
     * The -1 default tells a key that was never saved apart from a saved 0.
     */
    private int stat(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(quiz);
        return prefs.getInt(key, -1);
    }

    @Test
    public void roundOfTenScoresShowsTheResultListsTheAnswersAndSavesTotals() {
        DictionaryQuery dictionary = new DictionaryQuery(quiz);
        for (int question = 0; question < 10; question++) {
            String word = text(R.id.quiz_question);
            assertEquals(dictionary.lookupWord(word).meaning, option(true).getText().toString());
            // Question 0 gets a wrong pick and the other nine get right ones, giving 9 of 10.
            // Answers given with 10 s left add up to 180 here, while one given at 5 s left scores
            // 10 below.
            option(question > 0).performClick();
            // One second of looper time lets the next question come up before the loop reads it.
            idleFor(1000);
        }
        assertEquals("9 of 10 correct", text(R.id.dialog_quiz_text_view_result));
        assertEquals("180", text(R.id.quiz_result_score));
        assertEquals(1, stat("quiz_game"));
        assertEquals(10, stat("total_questions"));
        assertEquals(9, stat("total_correct"));

        quiz.findViewById(R.id.dialog_result).performClick();
        idleFor(0);
        ListView results = quiz.findViewById(R.id.activity_quiz_result_listview);
        assertEquals(10, results.getCount());
        // Row 0 is the wrong first answer, so its correct-answer line must show the right meaning
        // from answerLog.
        TextView wrong = results.getAdapter().getView(0, null, results).findViewById(R.id.quiz_result_correct);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(QuizGameController.answerLog.get(0).correctAnswer, wrong.getText().toString());
        View right = results.getAdapter().getView(1, null, results);
        assertEquals(View.GONE, right.findViewById(R.id.quiz_result_correct).getVisibility());
        // Passing row 1's view back in as the convertView for row 0 checks that a reused row from
        // a right answer has its answered text recolored red.
        TextView recycled = results.getAdapter().getView(0, right, results).findViewById(R.id.quiz_result_answered);
        assertEquals(color(R.color.red), recycled.getCurrentTextColor());
    }

    @Test
    public void bannerHidesWhenNoAdLoads() {
        // AdView.loadAd posts onAdFailedToLoad to the main looper, and the 100 ms idle in setup
        // runs it before this assertion.
        assertEquals(View.GONE, quiz.findViewById(R.id.quiz_adView).getVisibility());
    }

    @Test
    public void pointsFollowTheTimeLeftAndAWrongPickShowsTheRightOne() {
        // Waits until five seconds are left, so the points show how remaining time is scored.
        idleUntil(() -> text(R.id.countDownTimer).equals("5"));
        option(true).performClick();
        assertEquals(color(R.color.quiz_correct), circle(0));
        assertEquals(color(R.color.white), circle(1));
        idleFor(1000);
        assertEquals("10", text(R.id.quiz_score));

        Button wrong = option(false);
        Button right = option(true);
        // There must be a wrong button to click, or the second half tests nothing.
        assertNotEquals(right, wrong);
        wrong.performClick();
        idleFor(200);
        assertEquals(color(R.color.red), background(wrong));
        assertEquals(color(R.color.quiz_correct), background(right));
        assertEquals(color(R.color.quiz_incorrect), circle(1));
        idleFor(1000);
        // A wrong pick scores nothing, so the score stays at 10.
        assertEquals("10", text(R.id.quiz_score));
    }

    @Test
    public void pausingAfterAnAnswerKeepsOneCountdownAndLeavingStopsIt() {
        // in half seconds, so each tick runs on time
        option(true).performClick();
        // Pausing and resuming right after an answer must leave just one countdown running; after
        // 4 s the next question reads 7.
        controller.pause().resume();
        for (int half = 0; half < 8; half++) {
            idleFor(500);
        }
        assertEquals("7", text(R.id.countDownTimer));

        option(true).performClick();
        // Here the pause itself lasts 1 s, and after 5 s in all the counter reads 6.
        controller.pause();
        idleFor(1000);
        controller.resume();
        for (int half = 0; half < 8; half++) {
            idleFor(500);
        }
        assertEquals("6", text(R.id.countDownTimer));

        option(true).performClick();
        quiz.onBackPressed();
        controller.pause().stop().destroy();
        // 30 s is longer than a full 10 s countdown, so a timer left running after leaving would
        // raise a "Time up!" toast.
        idleFor(30000);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void timedOutQuestionsAreLoggedEmptyAndPlayAgainAndQuitFollowTheRound() {
        // No answer is given, so the first question has to time out.
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Time up!", ShadowToast.getTextOfLatestToast());
        assertEquals(color(R.color.quiz_correct), background(option(true)));
        assertEquals(color(R.color.quiz_incorrect), circle(0));
        // A timed-out question is logged with an empty user answer.
        assertEquals("", QuizGameController.answerLog.get(0).userAnswer);
        idleUntil(this::roundOver);
        assertEquals("0 of 10 correct", text(R.id.dialog_quiz_text_view_result));
        assertEquals("0", text(R.id.quiz_result_score));

        // Play again resets the circles to white and the countdown to 10.
        quiz.findViewById(R.id.dialog_quiz_play_again).performClick();
        idleFor(100);
        assertEquals(color(R.color.white), circle(0));
        assertEquals("10", text(R.id.countDownTimer));
        idleUntil(this::roundOver);
        // The totals add up across rounds: two games, 20 questions, none right.
        assertEquals(2, stat("quiz_game"));
        assertEquals(20, stat("total_questions"));
        assertEquals(0, stat("total_correct"));

        quiz.findViewById(R.id.dialog_quiz_quit).performClick();
        assertTrue(quiz.isFinishing());
    }
}
