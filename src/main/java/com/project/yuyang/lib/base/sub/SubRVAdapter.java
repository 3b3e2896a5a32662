/*
 * Shows each added SubView as one RecyclerView item in insertion order. Each holder wraps the view
 * its section makes once, and binding asks the section to show its stored data.
 */
package com.project.yuyang.lib.base.sub;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stacks the sections of a screen (SubView) in one RecyclerView, in the order they are added. */
public class SubRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SubView<?>> subViews = new ArrayList<>();

    public SubRVAdapter(Context context) {
    }

    public void addSubView(SubView<?> subView) {
        subViews.add(subView);
        // Worked example: the third section added gets index size - 1 = 2.
        notifyItemInserted(subViews.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type gives each section its own type, so a holder never moves
        // to another section and onCreateViewHolder finds the section by viewType.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(subViews.get(viewType).getView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        subViews.get(position).bind();
    }

    @Override
    public int getItemCount() {
        return subViews.size();
    }
}
