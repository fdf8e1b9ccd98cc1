/*
 * Drives the real launcher activity under Robolectric the way a user would: it types into the
 * search box, taps list rows and buttons, and picks options-menu items, then reads back the views
 * and the shipped dictionary data. Each helper drains the main looper after acting, because the
 * screens post their work and views change only once the queued messages run. Every test starts
 * from a freshly built activity with the search direction reset, since that flag is static and
 * would otherwise carry over from an earlier test.
 */
package com.zaltavia.nepalidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltavia.nepalidictionary.activities.DictionaryMainActivity;
import com.zaltavia.nepalidictionary.database.DictionaryQuery;
import com.zaltavia.nepalidictionary.database.WordEntry;

import io.zaltavia.hindidictionary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Jobs 1-11 through the launcher activity, as a user drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryJobsTest {
    private DictionaryMainActivity activity;

    @Before
    public void start() {
        // The flag is static and an earlier test may have toggled it, so it is cleared before the
        // activity is built.
        DictionaryMainActivity.nepaliToEnglish = false;
        activity = Robolectric.buildActivity(DictionaryMainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms, running every task that falls due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Setting the text fires the search box's watcher, so this alone reruns the search; the looper
     * is then drained so the list holds the results.
     */
    private void type(String text) {
        ((EditText) activity.findViewById(R.id.main_search_text)).setText(text);
        idle();
    }

    private ListView list() {
        return activity.findViewById(R.id.fragment_instant_list_view);
    }

    private WordEntry row(int position) {
        return (WordEntry) list().getAdapter().getItem(position);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Opens the word's page the way a user does: typing it and tapping the first row. */
    private void open(String word) {
        type(word);
        // Taps the first row without a row view; the assertion below then checks that the first
        // result really was the typed word.
        list().performItemClick(null, 0, 0);
        idle();
        assertEquals(word, text(R.id.fragment_text_view_word));
    }

    /** The options menu as the action bar builds it: created, prepared, then an item selected. */
    private MenuItem menu(int id) {
        // The options menu is built the way the activity builds it: onCreatePanelMenu inflates it
        // and onPreparePanel runs the prepare hooks, so visibility reflects the current screen.
        MenuBuilder menu = new MenuBuilder(activity);
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
                // Routing through onMenuItemSelected hands the item to the activity's
                // onOptionsItemSelected, just as a real tap would.
                return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder builder) {
            }
        });
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        MenuItem item = menu.findItem(id);
        // Only a visible item is selected, as a user cannot tap a hidden one; the item is returned
        // either way so callers can check its visibility.
        if (item.isVisible()) {
            menu.performIdentifierAction(id, 0);
            idle();
        }
        return item;
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    private RecyclerView recycler(int id) {
        RecyclerView recycler = activity.findViewById(id);
        // Measuring and laying out at a fixed 480 by 800 makes the recycler bind its visible rows,
        // so findViewHolderForAdapterPosition can return them.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler;
    }

    private String rowText(RecyclerView recycler, int position, int id) {
        // An unbound position gives a null holder, so asking for a row outside the laid-out area
        // throws here.
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void englishSearchListsFromThePrefixMatchAndLoadsTheNextPageAtTheEnd() {
        // With an empty box the list starts at the first entry, A.
        assertEquals("A", row(0).word);
        type("ha");
        assertEquals("hand", row(0).word);
        assertEquals("हाथ", row(0).meaning);

        type("a");
        ListView list = list();
        // The first page holds 50 rows. Scrolling to the last one and reporting an idle scroll
        // state asks for the next page, and the loop below polls up to 500 times with a 20 ms
        // sleep, about 10 seconds, for the load to post back.
        assertEquals(50, list.getCount());
        list.setSelection(49);
        idle();
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        for (int i = 0; i < 500 && list.getCount() == 50; i++) {
            sleep();
            idle();
        }
        // 81 rows means the second page added 31 entries, the first of them milk.
        assertEquals(81, list.getCount());
        assertEquals("milk", row(50).word);
    }

    @Test
    public void languageSwitchSearchesRomanizedTypingInHindiMeanings() {
        // The menu item flips the static flag, so romanized typing is now searched against Hindi
        // entries.
        menu(R.id.menu_change_language);
        assertTrue(DictionaryMainActivity.nepaliToEnglish);

        type("paanii");
        // In this direction a row's word is the Hindi text and its meaning the English.
        assertEquals("पानी, जल", row(0).word);
        assertEquals("water", row(0).meaning);
        // a meaning after ", " is found too
        type("mitra");
        assertEquals("friend", row(0).meaning);

        list().performItemClick(null, 0, 0);
        idle();
        // Opening a Hindi result shows its English meaning as the page's word.
        assertEquals("friend", text(R.id.fragment_text_view_word));
    }

    @Test
    public void wordPageShowsEveryFieldAndLinksAnInflectedEntryToItsBase() {
        open("happy");
        assertEquals("feeling or showing pleasure", text(R.id.fragment_text_view_english));
        assertEquals("खुश, प्रसन्न", text(R.id.fragment_text_view_nepali));
        assertEquals("glad", text(R.id.fragment_text_view_synonyms));
        assertEquals("sad", text(R.id.fragment_text_view_antonyms));
        assertEquals("/ˈhæpi/", text(R.id.fragment_text_view_pronounciation));
        assertEquals("/ह्यापि/", text(R.id.fragment_text_view_nepali_pronounciation));
        RecyclerView examples = recycler(R.id.fragment_phrase_n_example);
        assertEquals("a happy day", rowText(examples, 0, R.id.phrase));
        assertEquals("खुशी का दिन", rowText(examples, 0, R.id.example));

        open("went");
        TextView english = activity.findViewById(R.id.fragment_text_view_english);
        assertEquals("v2 of go", english.getText().toString().trim());
        // An entry with no synonyms hides their title but keeps its space, while the empty example
        // list is removed from the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fragment_text_view_synonym_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_phrase_n_example).getVisibility());
        ((Spanned) english.getText()).getSpans(0, english.length(), ClickableSpan.class)[0].onClick(english);
        // The clickable span inside the English text is the link to the base word, so running its
        // onClick and draining the looper opens go.
        idle();
        assertEquals("go", text(R.id.fragment_text_view_word));
    }

    @Test
    public void nextPreviousRandomAndBackMoveBetweenWords() {
        open("happy");
        click(R.id.next_word);
        assertEquals("hot", text(R.id.fragment_text_view_word));
        click(R.id.previous_word);
        assertEquals("happy", text(R.id.fragment_text_view_word));
        // prevWord returns to the word shown before, so after happy and hot, each press swaps
        // between the two.
        click(R.id.prevWord);
        assertEquals("hot", text(R.id.fragment_text_view_word));
        click(R.id.prevWord);
        assertEquals("happy", text(R.id.fragment_text_view_word));
        click(R.id.randomWord);
        String random = text(R.id.fragment_text_view_word);
        // The random word changes from run to run, so it is only checked to be a real entry.
        assertEquals(random, new DictionaryQuery(activity).lookupWord(random).word);

        open("A");
        // At the first entry, previous stays on A instead of wrapping round.
        click(R.id.previous_word);
        assertEquals("A", text(R.id.fragment_text_view_word));
    }

    private int heartIcon() {
        // The shadow reports which drawable resource the button's icon was built from, which tells
        // the filled heart from the outline one.
        return shadowOf(((ImageButton) activity.findViewById(R.id.fragment_love)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartSavesAndUnsavesTheWord() {
        open("happy");
        assertEquals(R.drawable.ic_favorite_black_24dp, heartIcon());
        click(R.id.fragment_love);
        assertEquals(R.drawable.ic_favorite_red_24dp, heartIcon());
        // Leaving and reopening the word shows the saved state comes from storage, not from the
        // page that was tapped.
        open("cat");
        open("happy");
        assertEquals(R.drawable.ic_favorite_red_24dp, heartIcon());
        click(R.id.fragment_love);
        assertEquals(R.drawable.ic_favorite_black_24dp, heartIcon());
        open("cat");
        open("happy");
        assertEquals(R.drawable.ic_favorite_black_24dp, heartIcon());
    }

    /**
     * The list screen's shared jobs: rows, a tap that opens the word with next walking the list,
     * swipe to delete, and clear-all behind a dialog, ending on the empty message.
     */
    private void checkListScreen(int menuId, String screenTitle, String emptyMessage) {
        // Clear-history is hidden on the search screen and must be shown by the list screen, as
        // the activity hides it by default.
        assertFalse(menu(R.id.menu_clear_history).isVisible());
        menu(menuId);
        assertEquals(screenTitle, title());
        assertTrue(menu(R.id.menu_clear_history).isVisible());
        RecyclerView recycler = recycler(R.id.fav_words_list);
        // Three words were saved or opened; the row at position 1 is happy in both lists.
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals("happy", rowText(recycler, 1, R.id.fav_word));
        assertEquals("खुश, प्रसन्न", rowText(recycler, 1, R.id.fav_words_meaning));

        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(screenTitle, title());
        assertEquals("happy", text(R.id.fragment_text_view_word));
        // Opened from a list, the page hides the random button and next walks that list, so sad
        // follows happy instead of the next dictionary word.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.randomWord).getVisibility());
        click(R.id.next_word);
        assertEquals("sad", text(R.id.fragment_text_view_word));

        activity.onBackPressed();
        idle();
        recycler = recycler(R.id.fav_words_list);
        // ItemTouchHelper attaches itself as the recycler's first decoration; its callback is read
        // by reflection so a swipe can be simulated without a gesture.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(recycler.getItemDecorationAt(0), "mCallback");
        swipe.onSwiped(recycler.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(2, recycler.getAdapter().getItemCount());

        // Clear-all asks first, and only the dialog's positive button empties the list and shows
        // the empty message.
        menu(R.id.menu_clear_history);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, recycler.getAdapter().getItemCount());
        TextView empty = activity.findViewById(R.id.saved_word_is_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(emptyMessage, empty.getText().toString());

        menu(R.id.menu_main_dictionary);
        // Back on the dictionary screen its own menu item is hidden, though the activity's prepare
        // step had just shown it.
        assertFalse(menu(R.id.menu_main_dictionary).isVisible());
        menu(menuId);
        // Reopening the screen proves the list is empty in storage too, not only in the old
        // adapter.
        assertEquals(0, recycler(R.id.fav_words_list).getAdapter().getItemCount());
    }

    @Test
    public void savedWordsListOpenSwipeAndClear() {
        for (String word : new String[]{"cat", "happy", "sad"}) {
            open(word);
            click(R.id.fragment_love);
        }
        checkListScreen(R.id.menu_saved_words, "Saved words", "No saved words yet");
    }

    @Test
    public void historyRecordsOpenedWordsWithListOpenSwipeAndClear() {
        for (String word : new String[]{"cat", "happy", "sad"}) {
            open(word);
        }
        checkListScreen(R.id.menu_history, "History", "No words in history yet");
    }

    @Test
    public void wordsOfTheDayOpensARandomWordWithNavigationHidden() {
        menu(R.id.menu_words_of_the_day);
        assertEquals("Words of the day", title());
        // The word is random, so only its presence is checked, along with the hidden navigation
        // buttons.
        assertFalse(text(R.id.fragment_text_view_word).isEmpty());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.next_word).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.prevWord).getVisibility());
    }

    @Test
    public void speechButtonSpeaksTheWord() {
        open("happy");
        click(R.id.speech_button);
        // The page speaks through the application's static engine, so that engine's shadow records
        // the spoken text.
        assertEquals("happy", shadowOf(MainApplication.textToSpeech).getLastSpokenText());
    }

    @Test
    public void tappingTheHindiMeaningCopiesIt() {
        open("happy");
        click(R.id.fragment_text_view_nepali);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping copies the meaning to the clipboard and confirms with a toast.
        assertEquals("खुश, प्रसन्न", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vocabularyListsTopicsAndATopicListsItsWords() {
        menu(R.id.menu_vocab);
        assertEquals("Vocabulary", title());
        RecyclerView topics = recycler(R.id.controller_vocab_recycler);
        assertEquals(3, topics.getAdapter().getItemCount());
        assertEquals("Body", rowText(topics, 0, R.id.lessons_title_txt_view));

        topics.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Tapping the first topic pushes its lesson, titled with the topic and its meaning joined
        // by a dash.
        assertEquals("Body - शरीर", title());
        RecyclerView words = recycler(R.id.lesson_recycler_view);
        assertEquals(5, words.getAdapter().getItemCount());
        assertEquals("eye", rowText(words, 0, R.id.lesson_word));
        assertEquals("आँख", rowText(words, 0, R.id.lesson_meaning));
    }

    private static void sleep() {
        try {
            // A real sleep lets work on other threads move forward between looper idles; an
            // interruption fails the test instead of being swallowed.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
