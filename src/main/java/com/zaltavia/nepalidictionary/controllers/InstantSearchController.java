/*
 * Shows dictionary matches for a word in a ListView and loads more rows when the list is scrolled
 * to its end. searchWord picks the query from DictionaryMainActivity's static flags and falls back
 * to a default letter on failure or on no results. It records the last word shown in lastWord and
 * installs a fresh WordListAdapter. loadMore runs a further query from lastWord on an RxJava io
 * thread and appends the result on the main thread; loadingMore and loadSubscription keep a page
 * from overlapping another load or reaching a newer list. Tapping a row sends its word or its
 * meaning to the host ResultClickListener.
 */
package com.zaltavia.nepalidictionary.controllers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bluelinelabs.conductor.Controller;
import com.zaltavia.nepalidictionary.activities.DictionaryMainActivity;
import com.zaltavia.nepalidictionary.adapters.WordListAdapter;
import com.zaltavia.nepalidictionary.database.DictionaryQuery;
import com.zaltavia.nepalidictionary.database.WordEntry;
import com.zaltavia.nepalidictionary.listeners.ResultClickListener;
import com.zaltavia.nepalidictionary.util.HindiConverter;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class InstantSearchController extends Controller {
    ListView listView;
    /**
     * Word of the last entry in words; the next page is queried from it.
     */
    private String lastWord;
    /**
     * Word searched when the controller attaches; a Bundle without a "FragemntWord" string leaves
     * it null, and onAttach treats null like empty.
     */
    private String currentWord = "";
    private DictionaryQuery wordSearch;
    private ResultClickListener listener;
    private ArrayList<WordEntry> words;
    private Context context;
    /**
     * True from the start of a page load until that page is appended, fails, or is dropped by a
     * new search.
     */
    private boolean loadingMore = false;
    /**
     * Fallback search text, starting as "A"; searchWord may replace it with the
     * first_nepali_letter string.
     */
    private String defaultLetter = "A";
    private Subscription loadSubscription;
    private WordListAdapter adapter;

    public InstantSearchController(Bundle bundle) {
        setHasOptionsMenu(true);
        if (bundle != null) {
            currentWord = bundle.getString("FragemntWord");
        } else {
            currentWord = defaultLetter;
        }
    }

    private Observable<ArrayList<WordEntry>> createLoadObservable() {
        // defer postpones queryMoreWords until subscription, so the database query runs on the io
        // scheduler chosen in loadMore instead of on the calling thread.
        return Observable.defer(new Func0<Observable<ArrayList<WordEntry>>>() {
            @Override
            public Observable<ArrayList<WordEntry>> call() {
                return Observable.just(queryMoreWords());
            }
        });
    }

    private void hideKeyboard() {
        try {
            // Any exception here, including one from the Activity cast, is printed and ignored, so
            // a row tap still completes.
            InputMethodManager inputManager = (InputMethodManager) context.
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            // check if no view has focus:
            View view = ((Activity) context).getCurrentFocus();
            // With no focused view there is no window token to hide the keyboard from, so nothing
            // is done.
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Values from the latest onScroll call, kept so onScrollStateChanged can test them
            // when scrolling stops.
            int firstVisibleItem, visibleItemCount, totalItemCount, scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
                checkLoadMore();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
                this.visibleItemCount = visibleItemCount;
                this.totalItemCount = totalItemCount;
            }

            // loads the next page once the list rests at its end
            void checkLoadMore() {
                // Example: with 50 items, the first visible item at 42 and 8 rows visible, 50 - 42
                // == 8, so the last row is on screen; a load then starts only if scrolling is
                // idle.
                boolean loadMore =
                        totalItemCount - firstVisibleItem == visibleItemCount &&
                                scrollState == SCROLL_STATE_IDLE;

                // loadingMore blocks overlapping loads and is reset once a page has arrived or
                // failed, or a new search has dropped the load.
                if (loadMore && !loadingMore) {
                    loadingMore = true;
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        // subscribeOn moves the query off the main thread, and observeOn brings the result back to
        // it, where the list and adapter can be changed.
        loadSubscription = createLoadObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<WordEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page lets the next scroll to the end try again.
                        loadingMore = false;
                    }

                    @Override
                    public void onNext(ArrayList<WordEntry> words) {
                        appendWords(words);
                    }
                });
    }

    private ArrayList<WordEntry> queryMoreWords() {
        // Each page starts from lastWord, and appendWords then moves lastWord to the end of the
        // page just added.
        return wordSearch.exactSearch(lastWord);
    }

    /**
     * This is for Search Part.
     */
    public void search(Context context, String word) {
        // Only the first context given is kept here; onAttach and onActivityResumed replace it
        // later.
        if (this.context == null) {
            this.context = context;
        }

        searchWord(word);
    }

    /**
     * This is for Search Part.
     */
    public void searchWord(String searchWord) {
        if (wordSearch == null) {
            // Created lazily, so a search made through search() before attach still has a query
            // object.
            wordSearch = new DictionaryQuery(context);
        }

        try {

            // In Nepali mode the query uses the converter's output rather than the raw text, and
            // useHindiConverter picks which converter produces it.
            if (DictionaryMainActivity.nepaliToEnglish) {
                // the typed text is converted to unicode before searching
                if (DictionaryMainActivity.useHindiConverter) {
                    String unicode = HindiConverter.convert(searchWord);
                    words = wordSearch.searchByNepali(unicode);
                } else {
                    String unicode = DictionaryMainActivity.unicodeConverter.transliterate(searchWord);
                    words = wordSearch.searchByNepali(unicode);
                }
            } else {
                words = wordSearch.prefixSearch(searchWord);
            }
        } catch (Exception e) {
            // fall back to the first letter of the current language
            if (DictionaryMainActivity.nepaliToEnglish) {
                // Comparing with "A" makes the switch to the first_nepali_letter string happen
                // once, and later failures reuse that letter.
                if (defaultLetter.equals("A")) {
                    defaultLetter = context.getString(R.string.first_nepali_letter);
                }
                words = wordSearch.searchByNepali(defaultLetter);
            } else {
                words = wordSearch.prefixSearch(defaultLetter);
            }
        }

        // if still no words found just do one last try .

        if (words.size() < 1) {
            // An empty result is replaced by a Nepali search for first_nepali_letter, whatever the
            // current mode.
            words = wordSearch.searchByNepali(context.getString(R.string.first_nepali_letter));
        }

        // The last row's word seeds the next page query, so words must not be empty at this point.
        lastWord = words.get(words.size() - 1).word;

        // A page still loading for the previous list is dropped, so it is not added to this one.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        // Reset after the unsubscribe, so the new list can start its own first extra page.
        loadingMore = false;

        // A new adapter is built on the new list for each search, so appendWords always notifies
        // the adapter that holds the current words.
        adapter = new WordListAdapter(context,
                R.layout.listview_instant, words);

        // listView is null when this runs before the view is created
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a pending page so its result is not delivered after the controller is destroyed.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
    }

    private void appendWords(ArrayList<WordEntry> words) {
        // words is the list the current adapter was built on, so adding to it and calling
        // notifyDataSetChanged shows the new rows.
        this.words.addAll(words);
        lastWord = this.words.get(this.words.size() - 1).word;
        adapter.notifyDataSetChanged();
        loadingMore = false;
    }

    @Override
    protected void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // The resumed activity becomes the context for later searches and for hideKeyboard's
        // Activity cast.
        context = activity;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_below, container, false);
        listView = view.findViewById(R.id.fragment_instant_list_view);

        // When nepaliToEnglish is false the tapped row's word is sent, otherwise its meaning;
        // listener must already be set by onAttach by the time a row is tapped.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (!DictionaryMainActivity.nepaliToEnglish) {
                    currentWord = words.get(position).word;
                    listener.onResultClick(currentWord);
                } else {
                    currentWord = words.get(position).meaning;
                    listener.onResultClick(currentWord);

                }

                hideKeyboard();
            }
        });


        // The scroll listener reads and sets loadingMore on this controller and calls loadMore
        // when the end is reached.
        setupScrollListener();

        return view;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        context = view.getContext();

        try {
            // A host that is not a ResultClickListener fails here with a ClassCastException rather than
            // continuing with no listener.
            listener = (ResultClickListener) context;
        } catch (ClassCastException e) {
            Log.d("Brightleaf", "Interface error");
            throw new ClassCastException("this is really bad");
        }

        if (listener != null) {
            listener.setTitle(R.string.title_activity_main);
            listener.setBackButtonVisible(true);
        }


        // check if {currentWord} is not empty then search this word
        if (currentWord != null && !currentWord.equals("")) {
            // The saved or starting word is searched again on every attach, which rebuilds the
            // list and its adapter.
            searchWord(currentWord);
        } else {
            // With a null or empty current word, the start text depends on the mode: "A" when
            // nepaliToEnglish is false, otherwise the Devanagari literal.
            if (!DictionaryMainActivity.nepaliToEnglish) {
                searchWord("A");
            } else {
                searchWord("अ");
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the dictionary menu item while this screen is shown.
        menu.findItem(R.id.menu_main_dictionary).setVisible(false);
    }

}
