/*
 * Shows a list of opinions in a RecyclerView, one item_opinion row each. Each holder looks up its
 * child views once, when the row is created. onBindViewHolder then fills the author, date, rating,
 * label and description from the opinion at that position, and the item count follows the list
 * size.
 */
package com.syveza.tui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.valraren.library.design.R;
import com.syveza.tui.ui.RatingBarView;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.repositories.domain.model.offers.Opinion;

public class OpinionAdapter extends RecyclerView.Adapter<OpinionAdapter.OpinionViewHolder> {
    /**
     * Starts empty, so a null constructor argument leaves the adapter with zero items.
     */
    private List<Opinion> opinions = new ArrayList<>();

    public OpinionAdapter(List<Opinion> opinion) {
        if (opinion != null) {
            // The caller's list is kept as given, so later changes to it show up in count and bind
            // calls.
            this.opinions = opinion;
        }
    }

    @Override
    public void onBindViewHolder(OpinionViewHolder holder, int position) {
        Opinion opinion = opinions.get(position);

        holder.author.setText(opinion.getAuthor());
        holder.date.setText(opinion.getDate());
        holder.ratingBar.setRating(opinion.getRating());
        holder.label.setText(opinion.getLabel());
        holder.description.setText(opinion.getDescription());
    }

    @Override
    public OpinionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored because every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opinion, parent, false);
        return new OpinionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return opinions.size();
    }

    public static class OpinionViewHolder extends RecyclerView.ViewHolder {
        public TextView author;
        public TextView date;
        public RatingBarView ratingBar;
        public TextView title;
        public TextView label;
        public TextView description;

        public OpinionViewHolder(View itemView) {
            super(itemView);
            author = itemView.findViewById(R.id.opinion_author);
            date = itemView.findViewById(R.id.opinion_date);
            ratingBar = itemView.findViewById(R.id.opinion_rating);
            title = itemView.findViewById(R.id.opinion_title);
            label = itemView.findViewById(R.id.opinion_label);
            description = itemView.findViewById(R.id.opinion_description);
        }
    }
}
