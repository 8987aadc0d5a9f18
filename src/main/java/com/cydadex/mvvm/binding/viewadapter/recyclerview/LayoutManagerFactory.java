/*
 * Defers building a layout manager until the RecyclerView exists, since the managers need its
 * context; each create call builds a new manager from the captured settings.
 */
package com.cydadex.mvvm.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView's layout manager; the layouts bind one through ViewAdapter.
 */
public interface LayoutManagerFactory {
    RecyclerView.LayoutManager create(RecyclerView recyclerView);

    static LayoutManagerFactory grid(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    /**
     * orientation takes LinearLayoutManager's HORIZONTAL or VERTICAL; reverseLayout lays items out
     * from the end.
     */
    static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }
}
