/*
 * Shows one dictionary entry and lets the user move between entries, leaving all data work to a
 * WordPresenter created in onAttach. onAttach wires the listeners and loads currentWord, and the
 * presenter then fills the screen through the WordView setters. Next, previous and random push the
 * word being left onto wordHistory before changing currentWord. The presenter also pushes the
 * linked word when it renders an inflection heading, and the back-stack button pops from that same
 * stack. The category in the arguments sets the toolbar title and which buttons show, and it picks
 * the list that next and previous walk.
 */
package com.zaltavia.nepalidictionary.controllers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.zaltavia.nepalidictionary.MainApplication;
import com.zaltavia.nepalidictionary.activities.DictionaryMainActivity;
import com.zaltavia.nepalidictionary.adapters.ExampleAdapter;
import com.zaltavia.nepalidictionary.database.Example;
import com.zaltavia.nepalidictionary.database.HomeSection;
import com.zaltavia.nepalidictionary.listeners.ToolbarHost;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;
import java.util.Stack;

public class SingleWordController extends Controller implements WordView, View.OnClickListener {
    TextView wordText;
    TextView englishText;
    TextView synonymsText;
    TextView pronunciationText;
    TextView nepaliPronunciationText;
    TextView synonymsTitle;
    TextView antonymsText;
    TextView nepaliText;
    Button randomWordButton;
    ImageButton previousWordButton;
    ImageButton nextWordButton;
    ImageButton loveButton;
    Button backStackButton;
    ImageButton speechButton;
    TextView antonymsTitle;
    RecyclerView phraseList;
    TextView exampleTitle;
    /**
     * Read from the arguments in onAttach and null until then, or for good when there are no
     * arguments or no ToolbarHost; any value other than SAVED_WORDS or HISTORY makes next/previous
     * walk the whole dictionary.
     */
    private HomeSection category;

    /**
     * Words to return to with backStackButton, pushed by onClick and by the presenter through
     * pushHistory and popped most recent first.
     */
    private Stack<String> wordHistory = new Stack<>();

    ScrollView scrollView;
    private Context context;
    private Bundle arguments;
    /**
     * The word on screen and the key passed to every presenter call; it starts from the arguments
     * and is replaced on each navigation.
     */
    private String currentWord;

    private ToolbarHost toolbarHost;

    /**
     * Created in onAttach, so loadCurrentWord and every click handler that reaches it can only run
     * after attach.
     */
    private WordPresenter presenter;

    public SingleWordController(Bundle args) {
        super(args);

        setHasOptionsMenu(true);

        arguments = args;

        if (args != null) {
            // The key is spelled as it stands and must match the key the caller put in the Bundle,
            // or getString gives null.
            currentWord = args.getString("FragemntWord");
        } else {
            // Without arguments the screen opens on the word "A".
            currentWord = "A";
        }
    }

    private void hideRandomButton() {
        randomWordButton.setVisibility(View.INVISIBLE);
    }

    private void setupListeners() {
        this.loveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The presenter keeps whether currentWord is saved from its last load and flips
                // that, so this relies on loadCurrentWord having run for this word.
                SingleWordController.this.presenter.toggleFavorite(SingleWordController.this.currentWord);
            }
        });
        this.speechButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // QUEUE_FLUSH drops any speech still playing, so repeated taps restart the word
                // instead of queuing it.
                MainApplication.textToSpeech.speak(SingleWordController.this.currentWord, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        this.nextWordButton.setOnClickListener(this);
        this.previousWordButton.setOnClickListener(this);
        this.randomWordButton.setOnClickListener(this);

        backStackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stack leaves the screen as it is; the popped word is not pushed again,
                // so repeated taps keep walking further back.
                if (wordHistory.size() >= 1) {

                    currentWord = wordHistory.pop();
                    SingleWordController.this.loadCurrentWord();
                }
            }
        });

        // First load of the screen; it runs on every attach, so reattaching reloads currentWord
        // and counts another view.
        this.loadCurrentWord();

        nepaliText.setClickable(true);//get text from nepali text view on click event Fired
        nepaliText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever Nepali meaning is shown at the moment of the tap.
                presenter.copyToClipboard(nepaliText.getText().toString());
            }
        });


    }
//Bind all the views
    private void bindViews(View view) {
        wordText = view.findViewById(R.id.fragment_text_view_word);
        englishText = view.findViewById(R.id.fragment_text_view_english);
        nepaliPronunciationText = view.findViewById(R.id.fragment_text_view_nepali_pronounciation);
        pronunciationText = view.findViewById(R.id.fragment_text_view_pronounciation);
        synonymsText = view.findViewById(R.id.fragment_text_view_synonyms);

        speechButton = view.findViewById(R.id.speech_button);
        backStackButton = view.findViewById(R.id.prevWord);
        loveButton = view.findViewById(R.id.fragment_love);
        nextWordButton = view.findViewById(R.id.next_word);
        previousWordButton = view.findViewById(R.id.previous_word);
        randomWordButton = view.findViewById(R.id.randomWord);

        nepaliText = view.findViewById(R.id.fragment_text_view_nepali);

        antonymsText = view.findViewById(R.id.fragment_text_view_antonyms);
        antonymsTitle = view.findViewById(R.id.fragment_text_view_antonym_title);
        synonymsTitle = view.findViewById(R.id.fragment_text_view_synonym_title);
        phraseList = view.findViewById(R.id.fragment_phrase_n_example);
        scrollView = view.findViewById(R.id.fragment_scroll_view);
        exampleTitle = view.findViewById(R.id.fragment_example_title_text_view);
    }

    //set the views
    @Override
    public void setPronunciation(String text) {
        // Null or empty text hides the line but keeps its space (INVISIBLE); the slashes are added
        // in both cases.
        if (text == null || text.equals("")) {
            this.pronunciationText.setVisibility(View.INVISIBLE);
        } else {
            this.pronunciationText.setVisibility(View.VISIBLE);
        }
        this.pronunciationText.setText("/" + text + "/");
    }

    @Override
    public void setNepali(String text) {
        this.nepaliText.setText(text);
    }

    @Override
    public void setNepaliPronunciation(String text) {
        // The global hide setting wins over any content and takes the line out of the layout with
        // GONE.
        if (DictionaryMainActivity.hideNepaliPronunciation){
            this.nepaliPronunciationText.setVisibility(View.GONE);
        }else {
            if (text == null || text.equals("")) {
                this.nepaliPronunciationText.setVisibility(View.INVISIBLE);
            } else {
                this.nepaliPronunciationText.setVisibility(View.VISIBLE);
            }
            this.nepaliPronunciationText.setText("/" + text + "/");
        }
    }

    @Override
    public void setCurrentWord(String word) {
        this.currentWord = word;
        this.loadCurrentWord();
    }

    @Override
    public void setEnglish(String text) {
        // Used when the entry has no word type: the meaning is rendered as HTML without the link
        // rewriting that setEnglishSpanned receives.
        this.englishText.setText(Html.fromHtml(text));
    }

    @Override
    public void pushHistory(String word) {
        // The presenter calls this with the word an inflection link points to, so a later back tap
        // shows that word.
        this.wordHistory.push(word);
    }

    public void onClick(View v) {
        // The word being left is saved before the switch changes it; an id that matches no case
        // leaves currentWord as it was, but it is still pushed and reloaded.
        this.wordHistory.push(this.currentWord);

        switch (v.getId()) {
            case R.id.randomWord:
                this.currentWord = this.presenter.randomWord();
                break;
            case R.id.next_word: {
                // Next walks the list the screen was opened from: saved words, history, or else
                // the whole dictionary; false asks for the word after.
                if (this.category == HomeSection.SAVED_WORDS) {
                    this.currentWord = this.presenter.adjacentSavedWord(this.currentWord, false);
                } else if (this.category == HomeSection.HISTORY) {
                    this.currentWord = this.presenter.adjacentHistoryWord(this.currentWord, false);
                } else {
                    this.currentWord = this.presenter.adjacentWord(this.currentWord, false);
                }
                break;

            }
            case R.id.previous_word:
                // The same three sources as next, with true asking for the word before.
                if (this.category == HomeSection.SAVED_WORDS) {
                    this.currentWord = this.presenter.adjacentSavedWord(this.currentWord, true);
                } else if (this.category == HomeSection.HISTORY) {
                    this.currentWord = this.presenter.adjacentHistoryWord(this.currentWord, true);
                } else {
                    this.currentWord = this.presenter.adjacentWord(this.currentWord, true);
                }
                break;
        }

        this.loadCurrentWord();
    }

    public void loadCurrentWord() {
        //Counts the word pages viewed
        DictionaryMainActivity.wordViewCount++;
        this.presenter.loadWord(this.currentWord);
        // Each new word starts at the top of the page instead of the old scroll position.
        this.scrollView.scrollTo(0, 0);
    }

    @Override
    public void setWord(String text) {
        this.wordText.setText(text);
    }

    @Override
    public void setSynonyms(String text) {

        if (text == null || text.equals("")) {
            this.synonymsTitle.setVisibility(View.INVISIBLE);
        } else {
            this.synonymsTitle.setVisibility(View.VISIBLE);
        }
        this.synonymsText.setText(text);
    }

    @Override
    protected void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
    }

    /**
     * Covers only the three navigation buttons; the back-stack button is set apart for each
     * category.
     */
    private void setNavigationVisibility(int visibility) {
        randomWordButton.setVisibility(visibility);
        previousWordButton.setVisibility(visibility);
        nextWordButton.setVisibility(visibility);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is only returned here and not added to the container.
        View view = inflater.inflate(R.layout.fragment_single_word, container, false);
        // Views are bound here, but listeners wait for onAttach, where the presenter they call is
        // created.
        this.bindViews(view);

        return view;
    }

    @Override
    public void setPhrasesVisible(boolean visible) {
        // GONE, unlike the INVISIBLE used for empty synonym and antonym titles, frees the space
        // the example list would take.
        if (visible) {
            this.exampleTitle.setVisibility(View.VISIBLE);
            this.phraseList.setVisibility(View.VISIBLE);
        } else {
            this.exampleTitle.setVisibility(View.GONE);
            this.phraseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnglishSpanned(SpannableStringBuilder text) {
        englishText.setText(text);
        // LinkMovementMethod is what makes the presenter's ClickableSpans respond to taps.
        englishText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void showPhrases(ArrayList<Example> phrases) {

        // A new layout manager and adapter are set on every load, replacing the previous word's
        // examples.
        this.phraseList.setHasFixedSize(true);

        phraseList.setLayoutManager(new LinearLayoutManager(this.context));
        phraseList.setAdapter(new ExampleAdapter(phrases));
    }

    @Override
    public void setLoveIcon(int resId) {
        loveButton.setImageResource(resId);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);

        // Kept for the layout manager that showPhrases builds.
        context = view.getContext();

        try {
            // A host that is not a ToolbarHost leaves toolbarHost unset, and the category setup
            // below is then skipped.
            toolbarHost = (ToolbarHost)view.getContext();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // A new presenter on each attach; it has to exist before setupListeners, whose first load
        // calls it.
        presenter = new WordPresenter(view.getContext(), this);

        setupListeners();

        // This runs after the first load, so the category only shapes the toolbar, the buttons and
        // later next/previous taps.
        if (arguments != null && toolbarHost != null) {
            category = (HomeSection) arguments.getSerializable("category");
            if (category != null) {
                switch (category) {
                    // Full browsing: every navigation button, the back-stack button and the
                    // toolbar back button.
                    case SIMPLE_MEANING:
                        setNavigationVisibility(View.VISIBLE);
                        toolbarHost.setTitle(R.string.title_activity_main);

                        toolbarHost.setBackButtonVisible(true);
                        backStackButton.setVisibility(View.VISIBLE);
                        break;
                    // Every navigation button is hidden, so only the shown word is reachable apart
                    // from links.
                    case WORDS_OF_THE_DAY:
                        toolbarHost.setTitle(R.string.title_words_of_the_day);
                        toolbarHost.setBackButtonVisible(false);
                        backStackButton.setVisibility(View.INVISIBLE);

                        setNavigationVisibility(View.INVISIBLE);
                        break;

                    // History and saved words keep next and previous, which walk their own lists,
                    // but hide random.
                    case HISTORY:
                        toolbarHost.setTitle(R.string.toolbar_title_history);
                        toolbarHost.setBackButtonVisible(false);
                        backStackButton.setVisibility(View.INVISIBLE);
                        hideRandomButton();
                        break;

                    case SAVED_WORDS:
                        toolbarHost.setTitle(R.string.toolbar_title_saved_words);
                        toolbarHost.setBackButtonVisible(false);
                        backStackButton.setVisibility(View.INVISIBLE);
                        hideRandomButton();
                        break;
                }
            }
        }
    }

    @Override
    public void setAntonyms(String text) {
        if (text == null || text.equals("")) {
            this.antonymsTitle.setVisibility(View.INVISIBLE);
        } else {
            this.antonymsTitle.setVisibility(View.VISIBLE);
        }

        this.antonymsText.setText(text);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // This screen hides the language switch and shows the entry back to the main dictionary.
        menu.findItem(R.id.menu_change_language).setVisible(false);
        menu.findItem(R.id.menu_main_dictionary).setVisible(true);
    }

}
