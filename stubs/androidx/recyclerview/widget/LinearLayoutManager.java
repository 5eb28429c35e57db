// Stand-in for AndroidX's LinearLayoutManager: creates and binds each row, then adds it to the list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    @Override
    @SuppressWarnings("unchecked")
    void addRows(RecyclerView parent, RecyclerView.Adapter adapter) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            parent.addView(holder.itemView);
        }
    }
}
