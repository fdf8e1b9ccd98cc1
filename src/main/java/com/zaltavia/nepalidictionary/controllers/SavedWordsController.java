/*
 * Shows the user's saved words in a RecyclerView and lets them be removed one at a time by
 * swiping, or all at once from the options menu. On attach it takes the host as its
 * SearchListener, loads the words from a SavedWords store and wires the adapter, so a tap on a row
 * searches that word. onCreateView must have set the view fields before then. Each deletion
 * updates both the store and the in-memory list, then notifies the adapter and sets the
 * empty-state text visible only when the list is empty.
 */
package com.zaltavia.nepalidictionary.controllers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.zaltavia.nepalidictionary.adapters.SavedWordAdapter;
import com.zaltavia.nepalidictionary.database.SavedWords;
import com.zaltavia.nepalidictionary.database.WordEntry;
import com.zaltavia.nepalidictionary.listeners.BaseListener;
import com.zaltavia.nepalidictionary.listeners.SearchListener;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

public class SavedWordsController extends Controller implements BaseListener{
    private ArrayList<WordEntry> words;
    private SavedWordAdapter savedWordAdapter;
    private SearchListener listener;
    private Context context;
    private SavedWords savedWordStore;
    /**
     * Set in onCreateView; setupList and updateEmptyView use them, so neither may run before the
     * view exists.
     */
    RecyclerView recyclerView;
    TextView emptyView;

    public SavedWordsController() {
        // Without this, onPrepareOptionsMenu is not called and the clear-all item is not shown
        // here.
        setHasOptionsMenu(true);
    }

    private void attachSwipeToDelete() {
        // Drag flags of 0 turn off moving, and a swipe either left or right deletes the row.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {

            // we dont need this here
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
                // The same index reads the word for the store and is then removed from both the
                // list and the adapter.
                int position = viewHolder.getAdapterPosition();
                String word = words.get(position).word;
                savedWordStore.removeWord(word);
                removeItemAt(position);
            }
        };
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

    }


    private void confirmClearAll() {

        // With no saved words, no dialog is shown.
        if (words.isEmpty()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Clear All?");
        builder.setMessage("Do you want to clear all saved words?");

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });


        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Emptying the list and calling notifyDataSetChanged redraws the rows and shows
                // the empty text, then the store is cleared too.
                words.clear();
                savedWordAdapter.notifyDataSetChanged();
                updateEmptyView();
                savedWordStore.clear();
            }
        });


        // create the dialog box
        AlertDialog dialog = builder.create();
        // show the dialog
        dialog.show();
    }

    private void updateEmptyView() {
        if (words.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the empty text keeps its space in the layout.
            emptyView.setVisibility(View.INVISIBLE);
        }

    }

    private void setupList() {
        // The store is created on the first attach and reused on later ones.
        if (savedWordStore == null) {
            savedWordStore = new SavedWords(context);
        }
        // Reloaded on every attach, so returning to this screen shows the current saved words.
        words = savedWordStore.getSavedWords();

        // listener is null here if the host is not a SearchListener, and then row taps do nothing.
        savedWordAdapter = new SavedWordAdapter(words, listener);

        // Creates a vertical LinearLayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // To use the default animation, use the DefaultItemAnimator:
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        attachSwipeToDelete();

        recyclerView.setAdapter(savedWordAdapter);

        updateEmptyView();

    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_saved_words, container, false);
        recyclerView = view.findViewById(R.id.fav_words_list);
        emptyView = view.findViewById(R.id.saved_word_is_empty);
        return view;
    }



    /**
     * Tells the adapter that only this row went away, so the rows below animate up; position must
     * be a valid index into words.
     */
    public void removeItemAt(int position) {
        words.remove(position);
        savedWordAdapter.notifyItemRemoved(position);
        updateEmptyView();
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        context = view.getContext();


        try {
            // If the host is not a SearchListener, the cast failure is only printed and listener
            // keeps its earlier value, so setupList may pass null to the adapter.
            listener = (SearchListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }


        // Runs after the cast so the adapter gets the listener that was just set.
        setupList();



        if (listener != null) {
            listener.setTitle(R.string.toolbar_title_saved_words);
            listener.setBackButtonVisible(false);
        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // On this screen the dictionary item is shown and the language switch is hidden.
        menu.findItem(R.id.menu_main_dictionary).setVisible(true);
        menu.findItem(R.id.menu_change_language).setVisible(false);

        MenuItem clearItem = menu.findItem(R.id.menu_clear_history);
        clearItem.setVisible(true);
        // The clear item reuses the clear-history menu id, and its click listener is set again on
        // each menu preparation.
        clearItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                confirmClearAll();
                return true;
            }
        });
    }
}
