/*
 * Shows saved WordEntry items as rows of word and meaning, and turns a tap on a row into a search
 * for that row's word. The listener given to the adapter is passed into each view holder when the
 * holder is created. The holder's click handler reads the word back from the row's word view
 * rather than from the list, so it searches whatever text was last bound to that row.
 */
package com.zaltavia.nepalidictionary.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavia.nepalidictionary.database.WordEntry;
import com.zaltavia.nepalidictionary.listeners.SearchListener;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

public class SavedWordAdapter extends RecyclerView.Adapter<SavedWordAdapter.SavedWordViewHolder> {

    private ArrayList<WordEntry> words;
    private SearchListener listener = null;


    public SavedWordAdapter(ArrayList<WordEntry> words, SearchListener listener) {
        this.words = words;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SavedWordAdapter.SavedWordViewHolder savedWordViewHolder, int i) {
        // The entry is looked up by the holder's current adapter position rather than by the index
        // argument i.
        WordEntry wordEntry = words.get(savedWordViewHolder.getAdapterPosition());


        // Each text view is filled only if the row layout had that id, so a layout without one of
        // them still binds.
        if (savedWordViewHolder.wordView != null) {
            savedWordViewHolder.wordView.setText(wordEntry.word);
        }
        if (savedWordViewHolder.meaningView != null) {
            savedWordViewHolder.meaningView.setText(wordEntry.meaning);
        }

    }

    @Override
    public SavedWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_saved_word, parent, false);

        return new SavedWordViewHolder(itemView, listener);
    }

    @Override
    public int getItemCount() {

        return words.size();
    }


    public class SavedWordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView wordView;
        private TextView meaningView;
        private SearchListener listener;

        public SavedWordViewHolder(View view, SearchListener listener) {
            super(view);
            this.listener = listener;
            // The whole row is the click target, so a tap anywhere in it reaches onClick.
            view.setOnClickListener(this);
            wordView = view.findViewById(R.id.fav_word);
            meaningView = view.findViewById(R.id.fav_words_meaning);
        }

        @Override
        public void onClick(View v) {
            // The word comes from the displayed text, so it matches what onBindViewHolder set;
            // with no listener a tap does nothing.
            String word = wordView.getText().toString();
            if (listener != null) {
                listener.onSearch(word);
            }
        }
    }


}
