/*
 * Conductor screen that lists vocabulary topics. onCreateView finds the RecyclerView. onAttach
 * stores the Context, casts it to VocabHost, and builds a LessonAdapter over topics read from
 * VocabRepository. It hands the adapter the host, so a tapped topic reaches onTopicClick. The
 * toolbar then gets the vocab title with no back button.
 */
package com.zaltavia.nepalidictionary.vocab;

import android.content.Context;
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

public class VocabController extends Controller {

    private Context context;
    private VocabHost listener;
    RecyclerView recyclerView;

    public VocabController() {
        setHasOptionsMenu(true);
    }

    private void setupList() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        ArrayList<Topic> topics = loadTopics();
        // The adapter keeps this reference, so onAttach assigns listener before calling setupList.
        LessonAdapter adapter = new LessonAdapter(context, listener, topics);
        recyclerView.setAdapter(adapter);
    }

    private ArrayList<Topic> loadTopics() {
        // A new repository, and with it a new database helper, is built on each load.
        VocabRepository repository = new VocabRepository(context);
        return repository.loadTopics();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.controller_vocab, container, false);
        recyclerView = v.findViewById(R.id.controller_vocab_recycler);
        return v;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        context = view.getContext();
        try {
            listener = (VocabHost) view.getContext();
        } catch (ClassCastException exception) {
            exception.printStackTrace();
        }
        // Runs on every attach, so returning to this screen rereads the topics and replaces the
        // adapter.
        setupList();

        if (listener != null) {
            listener.setTitle(R.string.toolbar_title_vocab);
            listener.setBackButtonVisible(false);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the language switch on this screen.
        MenuItem item = menu.findItem(R.id.menu_change_language);
        item.setVisible(false);
    }

}
