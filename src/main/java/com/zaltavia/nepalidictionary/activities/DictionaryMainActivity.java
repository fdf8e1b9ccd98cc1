/*
 * Hosts a Conductor router whose root is the instant-search list, and turns every user action into
 * a screen pushed onto that router. Each edit in the search box pops back to the root and reruns
 * the search there. Taps from result lists, saved words and history, and the words-of-the-day
 * item, all go through openWord, which differs only in the HomeSection tag it passes. Back from
 * the toolbar or the device goes to the router first. The static fields hold process-wide
 * settings, and the language menu item flips one of them.
 */
package com.zaltavia.nepalidictionary.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.transliterate.itrans.ItransTransliterator;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.zaltavia.nepalidictionary.controllers.HistoryController;
import com.zaltavia.nepalidictionary.controllers.InstantSearchController;
import com.zaltavia.nepalidictionary.controllers.SavedWordsController;
import com.zaltavia.nepalidictionary.controllers.SingleWordController;
import com.zaltavia.nepalidictionary.database.DictionaryQuery;
import com.zaltavia.nepalidictionary.database.HomeSection;
import com.zaltavia.nepalidictionary.history.WordClickListener;
import com.zaltavia.nepalidictionary.listeners.ResultClickListener;
import com.zaltavia.nepalidictionary.listeners.SearchListener;
import com.zaltavia.nepalidictionary.quiz.QuizActivity;
import com.zaltavia.nepalidictionary.vocab.LessonController;
import com.zaltavia.nepalidictionary.vocab.VocabController;
import com.zaltavia.nepalidictionary.vocab.VocabHost;

import io.zaltavia.hindidictionary.R;

/**
 * The launcher: a search box above the router that holds the dictionary's screens. The screens
 * reach it through the listener interfaces and read the static settings below.
 */
public class DictionaryMainActivity extends AppCompatActivity
        implements ResultClickListener, SearchListener, WordClickListener, VocabHost {
    /**
     * False means typing is searched as English. The field is static, so it outlives the activity,
     * and tests reset it before each run.
     */
    public static boolean nepaliToEnglish = false;
    public static boolean useHindiConverter = true;
    public static ItransTransliterator unicodeConverter = new ItransTransliterator();
    public static boolean hideNepaliPronunciation = false;
    public static int wordViewCount = 0;

    private Router router;
    private InstantSearchController searchController;
    private EditText searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_main);
        // Conductor restores the saved backstack from savedInstanceState, so after recreation a
        // root already exists and is not replaced.
        router = Conductor.attachRouter(this, (ViewGroup) findViewById(R.id.main_controller_container),
                savedInstanceState);
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(new InstantSearchController(null)));
        }
        // The root sits at index 0 of the backstack whether it was just set or restored, so this
        // cast finds the search screen in both cases.
        searchController = (InstantSearchController) router.getBackstack().get(0).controller();

        searchText = findViewById(R.id.main_search_text);
        // Every change, including one made by setText, reaches afterTextChanged and searches; the
        // other two callbacks exist only because the interface requires them.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                search();
            }
        });
    }

    // The list screen is brought back first, so the results are seen wherever the typing began.
    private void search() {
        router.popToRoot();
        // The text is read fresh on each call, so a language toggle reruns the same query in the
        // new direction.
        searchController.search(this, searchText.getText().toString());
    }

    private void push(Controller controller) {
        router.pushController(RouterTransaction.with(controller));
    }

    /**
     * Every word-opening path builds this same bundle and pushes a new word page on top of the
     * current screen; only the HomeSection value differs between them.
     */
    private void openWord(String word, HomeSection category) {
        Bundle bundle = new Bundle();
        bundle.putString("FragemntWord", word);
        bundle.putSerializable("category", category);
        push(new SingleWordController(bundle));
    }

    @Override
    public void onResultClick(String word) {
        openWord(word, HomeSection.SIMPLE_MEANING);
    }

    @Override
    public void onSearch(String word) {
        openWord(word, HomeSection.SAVED_WORDS);
    }

    @Override
    public void onWordClick(String word) {
        openWord(word, HomeSection.HISTORY);
    }

    @Override
    public void onTopicClick(String topic, String meaning) {
        Bundle bundle = new Bundle();
        bundle.putString("topic", topic);
        bundle.putString("meaning", meaning);
        push(new LessonController(bundle));
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setBackButtonVisible(boolean visible) {
        // The action bar is used without a null check, so the activity's theme must provide one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Runs before the screens' own onPrepareOptionsMenu, which then show or hide what they need.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_main_dictionary).setVisible(true);
        menu.findItem(R.id.menu_change_language).setVisible(true);
        // Clear-history starts hidden here, so only a screen that handles it turns it back on.
        menu.findItem(R.id.menu_clear_history).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The router's result is returned as it stands, so when there is nothing to pop
                // the item is reported as not handled.
                return router.handleBack();
            case R.id.menu_main_dictionary:
                router.popToRoot();
                return true;
            case R.id.menu_change_language:
                // The flag is flipped and the current query rerun at once, which also pops back to
                // the list so the new results show.
                nepaliToEnglish = !nepaliToEnglish;
                search();
                return true;
            case R.id.menu_history:
                push(new HistoryController());
                return true;
            case R.id.menu_saved_words:
                push(new SavedWordsController());
                return true;
            case R.id.menu_words_of_the_day:
                // A fresh DictionaryQuery supplies one random word, which opens like any other
                // word but carries the words-of-the-day tag.
                openWord(new DictionaryQuery(this).randomWord(), HomeSection.WORDS_OF_THE_DAY);
                return true;
            case R.id.menu_vocab:
                push(new VocabController());
                return true;
            case R.id.menu_quiz:
                // The quiz runs as its own activity rather than as a router screen, so returning
                // from it leaves the router's backstack as it was.
                startActivity(new Intent(this, QuizActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The router pops its own backstack first; only when it has nothing left to pop does the
        // activity's default back behaviour run.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }
}
