/*
 * Conductor screen that lists the words of one vocabulary topic. The constructor reads the topic
 * and meaning from the Bundle, and onCreateView inflates the layout and finds the RecyclerView.
 * onAttach then stores the Context, casts it to VocabHost, loads the topic's words into a
 * WordAdapter and sets the toolbar title. setupRecycler needs context and recyclerView to be set
 * first, and this call order ensures that.
 */
package com.zaltavia.nepalidictionary.vocab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

public class LessonController extends Controller {

    private Context context;
    RecyclerView recyclerView;
    public VocabHost listener;
    String topic;
    String meaning;

    public LessonController(Bundle bundle) {
        setHasOptionsMenu(true);
        // A null Bundle throws here, which leaves topic as "Body" and meaning as null.
        try {
            topic = bundle.getString("topic");
            meaning = bundle.getString("meaning");
        } catch (NullPointerException ex) {
            topic = "Body";
        }
    }

    /**
     * Opens a new repository on every call, and context must already be assigned, which happens in
     * onAttach(view).
     */
    private ArrayList<VocabEntry> loadWords(String topic) {
        VocabRepository repository = new VocabRepository(context);
        return repository.loadWords(topic);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.lesson_activity, container, false);
        recyclerView = v.findViewById(R.id.lesson_recycler_view);
        return v;
    }

    protected void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
  
        // topic is used as the name of the table to read.
        ArrayList<VocabEntry> words = loadWords(topic);
  
        WordAdapter adapter = new WordAdapter(context, words);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        context = view.getContext();

        // If the hosting Context is not a VocabHost, listener keeps its earlier value, which is
        // null on the first attach, and the toolbar calls below are skipped.
        try {
            listener = (VocabHost) view.getContext();
        } catch (ClassCastException exception) {
            exception.printStackTrace();
        }

        setupRecycler();
        if (listener != null) {
            // With topic "Body" and meaning "Parts", the title reads "Body - Parts".
            listener.setTitle(topic + " - " + meaning);
            listener.setBackButtonVisible(false);
        }
    }


    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the language switch while this screen is shown.
        MenuItem item = menu.findItem(R.id.menu_change_language);
        item.setVisible(false);
    }


}
