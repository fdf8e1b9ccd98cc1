/*
 * Feeds WordEntry items to a ListView as listview_instant rows showing a word and its meaning.
 * getView reuses a recycled row when the ListView passes one in and inflates a new row only
 * otherwise. It then fills both text views from the entry at that position in the constructor's
 * list, which is also the list the ArrayAdapter base was given.
 */
package com.zaltavia.nepalidictionary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zaltavia.nepalidictionary.database.WordEntry;

import io.zaltavia.hindidictionary.R;

import java.util.ArrayList;

public class WordListAdapter extends ArrayAdapter<WordEntry> {
    private Context context;
    private ArrayList<WordEntry> words;

    public WordListAdapter(Context context, int resource, ArrayList<WordEntry> words) {
        super(context, resource, words);
        this.context = context;
        // Kept so getView reads the same list the base class counts from; entries added to it
        // appear after notifyDataSetChanged.
        this.words = words;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // check if view was created or not.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.listview_instant, parent,
                    false);
        }

        // Get the word at the current position
        WordEntry word = words.get(position);


        // A null entry skips filling, so the row keeps whatever text it already showed.
        if (word != null) {
            TextView textViewWord = convertView.findViewById(R.id.single_word);
            TextView textViewMeaning = convertView.findViewById(R.id.single_nepali_meaning);

            textViewWord.setText(word.word);
            textViewMeaning.setText(word.meaning);

        }

        return convertView;
    }
}
