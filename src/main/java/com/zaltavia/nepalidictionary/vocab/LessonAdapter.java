/*
 * Feeds a RecyclerView with topic rows, each showing a one-based number, a title and a meaning on
 * alternating background colours. Each bind gives the row's holder a fresh ItemClickListener. The
 * holder routes taps and long presses into that listener, and a short tap calls the host's
 * onTopicClick with the topic's table name.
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

public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.LessonViewHolder> {

    private ArrayList<Topic> lessons;
    private Context context;
    private VocabHost listener;

    public LessonAdapter(Context context, VocabHost listener, ArrayList<Topic> lessons) {
        this.lessons = lessons;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LessonAdapter.LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lessons_list_view, parent, false);
        return new LessonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {

        // Position is zero-based, so the first row shows "1".
        holder.indexText.setText((position + 1) + "");
        holder.titleText.setText(lessons.get(position).title);
        holder.descText.setText(lessons.get(position).meaning);

        String meaning = lessons.get(position).meaning;

        // Even positions get the first colour, so displayed rows 1, 3 and 5 use
        // colorLessonMeaning1 and rows 2, 4 and 6 use colorLessonMeaning2.
        if (position % 2 == 0) {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorLessonMeaning1));
        } else {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorLessonMeaning2));
        }

        // Set on every bind, replacing the listener left from the holder's last row, because
        // holders are reused for other positions.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, boolean isLongClick) {

                // Long presses reach this callback too but are ignored here.
                if (!isLongClick) {
                    String topic = lessons.get(pos).tableName;

                    // The table name goes in as topic, with the row's meaning.
                    listener.onTopicClick(topic, meaning);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    /**
     * Caches the row's views once per inflated row. It acts as both the click and the long-click
     * listener for the whole row, passing each press to clickListener with the current adapter
     * position.
     */
    public static class LessonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView titleText;
        public TextView descText;
        public TextView indexText;
        public ConstraintLayout rowLayout;
        private ItemClickListener clickListener;

        public LessonViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.lessons_title_txt_view);
            descText = itemView.findViewById(R.id.lesson_desc_txt_view);
            rowLayout = itemView.findViewById(R.id.list_view);
            indexText = itemView.findViewById(R.id.lessons_index);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void setClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(v, getAdapterPosition(), false);
        }

        @Override
        public boolean onLongClick(View v) {
            clickListener.onItemClick(v, getAdapterPosition(), true);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }

}
