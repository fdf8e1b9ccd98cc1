/*
 * Feeds a RecyclerView with word and meaning pairs from a fixed list, one row per VocabEntry, on
 * alternating background colours. The holder looks up the row's views once when the row is
 * inflated. onBindViewHolder only sets text and colour, so rows have no click handling.
 */
package com.zaltavia.nepalidictionary.vocab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordViewHolder> {

    public ArrayList<VocabEntry> words;
    public Context context;

    public WordAdapter(Context context, ArrayList<VocabEntry> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_meaning_layout, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        holder.wordText.setText(words.get(position).word);
        holder.meaningText.setText(words.get(position).meaning);

        // Even positions, which are the first, third and fifth rows shown, use colorLessonWord1;
        // odd positions use colorLessonWord2.
        if (position % 2 == 0) {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorLessonWord1));
        } else {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorLessonWord2));
        }
    }
  
    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * Finds the row's two text views and its layout once, so rebinding a reused row skips the view
     * lookups.
     */
    public class WordViewHolder extends RecyclerView.ViewHolder {

        public TextView wordText, meaningText;
        public ConstraintLayout rowLayout;
        public WordViewHolder(View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.lesson_word);
            meaningText = itemView.findViewById(R.id.lesson_meaning);
            rowLayout = itemView.findViewById(R.id.lesson_layout);
        }
    }
}
