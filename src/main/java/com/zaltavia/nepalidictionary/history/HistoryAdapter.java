/*
 * Shows a list of saved word entries as rows of word and meaning, and reports the word of a tapped
 * row to a WordClickListener. Each created row's holder looks up its two text views once and
 * registers itself as the row's click handler. Binding then fills those views from the list. The
 * adapter keeps the caller's list by reference, so the caller must notify the adapter when it
 * changes that list.
 */
package com.zaltavia.nepalidictionary.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavia.nepalidictionary.database.WordEntry;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

public class HistoryAdapter extends  RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private ArrayList<WordEntry> words;
    private WordClickListener listener = null;

    public HistoryAdapter(ArrayList<WordEntry> words, WordClickListener host) {
        this.words = words;
        this.listener = host;
    }

    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_saved_word, viewGroup, false);
        return new HistoryViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        WordEntry entry = words.get(holder.getAdapterPosition());

        // findViewById returns null if the inflated layout lacks the id, so that field is skipped.
        if (holder.wordText != null) {
            holder.wordText.setText(entry.word);
        }

        if (holder.meaningText != null) {
            holder.meaningText.setText(entry.meaning);
        }
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView wordText;
        private TextView meaningText;
        private WordClickListener listener;



        public HistoryViewHolder(View itemView, WordClickListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
            wordText = itemView.findViewById(R.id.fav_word);
            meaningText = itemView.findViewById(R.id.fav_words_meaning);
        }

        @Override
        public void onClick(View v) {
            // The word is read back from the row's text, so it is whatever the last bind set.
            String word = wordText.getText().toString();
            // With a null host, taps do nothing.
            if (listener != null) {
                listener.onWordClick(word);
            }
        }
    }
}
