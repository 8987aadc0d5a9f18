/*
 * The adapter for the layoutManager attribute hands the factory the view itself and installs the
 * manager it returns, replacing any earlier one.
 */
package com.cydadex.mvvm.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView binding adapters.
 */
public class ViewAdapter {
    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
