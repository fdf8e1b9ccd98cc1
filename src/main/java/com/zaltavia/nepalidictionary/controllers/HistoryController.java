/*
 * Shows the stored search history in a RecyclerView and lets the user remove entries one at a time
 * by swiping, or all at once from the options menu. On attach it takes the host as its
 * WordClickListener, builds a HistoryManager and loads the list from it. The view fields must
 * already be set by onCreateView before that happens. Each deletion updates both the store and the
 * in-memory list, then notifies the adapter and sets the empty-state text visible only when the
 * list is empty.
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
import com.zaltavia.nepalidictionary.database.WordEntry;
import com.zaltavia.nepalidictionary.history.HistoryManager;
import com.zaltavia.nepalidictionary.history.HistoryAdapter;
import com.zaltavia.nepalidictionary.history.WordClickListener;
import com.zaltavia.nepalidictionary.listeners.BaseListener;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

public class HistoryController extends Controller implements BaseListener {
    private Context context;
    private ArrayList<WordEntry> words;
    private WordClickListener listener;
    private HistoryAdapter historyAdapter;
    private HistoryManager historyStore;
    /**
     * Set in onCreateView; setupList and updateEmptyView use them, so neither may run before the
     * view exists.
     */
    RecyclerView recyclerView;
    TextView emptyView;

    public HistoryController() {
        // Without this, onPrepareOptionsMenu is not called and the clear-all item never appears on
        // this screen.
        setHasOptionsMenu(true);
    }


    private void attachSwipeToDelete() {
        // Drag flags of 0 turn off moving, and a swipe in either horizontal direction deletes the
        // row.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {

            // we dont need this here
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
                // The same index is used three times: to read the word for the store, then to
                // remove the row from the list and from the adapter.
                int position = viewHolder.getAdapterPosition();
                String word = words.get(position).word;
                historyStore.deleteWord(word);
                removeItemAt(position);
            }
        };
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

    }


    private void confirmClearAll() {

        // With nothing to clear, no dialog is shown.
        if (words.isEmpty()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Clear All?");
        builder.setMessage("Do you want to clear all histories?");

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // if yes, system will clear all histories.
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Emptying the list and calling notifyDataSetChanged redraws the rows and shows
                // the empty text, then the stored history is cleared as well.
                words.clear();
                historyAdapter.notifyDataSetChanged();
                updateEmptyView();
                historyStore.clearHistory();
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
        // Reloaded from the store on every attach, so coming back to this screen shows the current
        // history.
        words = historyStore.getHistory();

        // listener is null here if the host is not a WordClickListener, and it is passed on as it
        // is.
        historyAdapter = new HistoryAdapter(words, listener);

        // Creates a vertical LinearLayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // To use the default animation, use the DefaultItemAnimator:
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        attachSwipeToDelete();

        recyclerView.setAdapter(historyAdapter);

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
     * Tells the adapter that only this one row went away, so the rows below animate up; position
     * must be a valid index into words.
     */
    public void removeItemAt(int position) {
        words.remove(position);
        historyAdapter.notifyItemRemoved(position);
        updateEmptyView();
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        context = view.getContext();

        try {
            // If the host is not a WordClickListener, the cast failure is only printed and
            // listener keeps its earlier value, so the title and back button may be left unchanged
            // below.
            listener = (WordClickListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        // A new HistoryManager is built on every attach from the current context.
        historyStore = new HistoryManager(context);
        setupList();
        // The text is set after setupList, which has already chosen its visibility.
        emptyView.setText(R.string.no_histories);


        if (listener != null) {
            listener.setTitle(R.string.toolbar_title_history);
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
        // The click listener is set again each time the menu is prepared, replacing the earlier
        // one.
        clearItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                confirmClearAll();
                return true;
            }
        });

    }
}
