/*
 * Generic, read-only page wrapper whose fields have getters only. data is null, not an empty list,
 * whenever nothing fills it.
 */
package com.qk.bsl.mvvm.model.pojo.response;

import java.util.List;

/**
 * One page of a list: the page returned, the number of pages, the number of items, and the items.
 */
public class PageResponse<T> {
    private int page;
    private int pageAll;
    private int total;
    private List<T> data;

    public int getPage() {
        return page;
    }

    public int getPageAll() {
        return pageAll;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Callers must check for null before iterating the returned list.
     */
    public List<T> getData() {
        return data;
    }
}
