package com.Ralnetix.Quran.AIQuranPro.ui.helpers;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Ralnetix.Quran.AIQuranPro.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.RowHolder> {

  public interface OnRowClickListener {
    void onRowClick(int position, boolean longClick);
  }

  public final Set<Integer> activatedRows = new HashSet<>();
  private final OnRowClickListener listener;
  private List<String[]> rows = new ArrayList<>();

  public TextListAdapter(OnRowClickListener listener) {
    this.listener = listener;
  }

  public void setRows(List<String[]> rows) {
    this.rows = rows;
    activatedRows.clear();
    notifyDataSetChanged();
  }

  @Override
  public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RowHolder holder = new RowHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false));
    holder.itemView.setOnClickListener(v -> listener.onRowClick(holder.getAdapterPosition(), false));
    holder.itemView.setOnLongClickListener(v -> {
      listener.onRowClick(holder.getAdapterPosition(), true);
      return true;
    });
    return holder;
  }

  @Override
  public void onBindViewHolder(RowHolder holder, int position) {
    String[] row = rows.get(position);
    holder.title.setText(row[0]);
    holder.subtitle.setText(row[1]);
    holder.subtitle.setVisibility(row[1].isEmpty() ? View.GONE : View.VISIBLE);
    holder.itemView.setActivated(activatedRows.contains(position));
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }

  static class RowHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView subtitle;

    RowHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.title);
      subtitle = itemView.findViewById(R.id.subtitle);
    }
  }
}
