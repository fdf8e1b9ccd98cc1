/*
 * Binds a list of Example records into RecyclerView rows. onCreateViewHolder inflates a
 * phrase_example row, and ExampleViewHolder looks up its two text views once. onBindViewHolder
 * then fills those views from the entry at the given position. The row count always follows the
 * current size of the list given to the constructor.
 */
package com.zaltavia.nepalidictionary.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavia.nepalidictionary.database.Example;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

/**
 * Shows each Example in a phrase_example row, with its phrase in the phrase view and its meaning in
 * the example view.
 */
public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {

    /**
     * The constructor's list, held by reference; changes made to it elsewhere show only after the
     * adapter is notified.
     */
    private ArrayList<Example> examples;

    public ExampleAdapter(ArrayList<Example> examples) {
        this.examples = examples;
    }

    @Override
    public void onBindViewHolder(ExampleAdapter.ExampleViewHolder holder, int i) {

        Example example = examples.get(i);
        holder.phraseView.setText(example.phrase);
        holder.exampleView.setText(example.meaning);

    }

    @Override
    public int getItemCount() {
        return examples.size();
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // row still gets the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.phrase_example, parent, false);
        return new ExampleViewHolder(itemView);
    }

    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        public TextView phraseView;
        public TextView exampleView;

        public ExampleViewHolder(View view) {
            super(view);
            phraseView = view.findViewById(R.id.phrase);
            exampleView = view.findViewById(R.id.example);
        }
    }

}
