/*
 * Binds the swipe-refresh layout and the RecyclerView of BookSearchFragment by id into its fields
 * and clears both on unbind. A view that is missing or of the wrong type makes
 * findRequiredViewAsType fail at bind time. target is nulled on unbind, so a second unbind throws.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

/**
 * BookSearchFragment视图绑定类
 *
 * @see BookSearchFragment
 */
public class BookSearchFragment_ViewBinding implements Unbinder {

    /**
     * Set only between construction and unbind.
     */
    public BookSearchFragment target;

    public BookSearchFragment_ViewBinding(BookSearchFragment target, View view) {
        this.target = target;
        target.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.srl_search_books, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.rvBookList = Utils.findRequiredViewAsType(view, R.id.rv_search_books, "field 'rvBookList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BookSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.swipeRefresh = null;
        target.rvBookList = null;
    }

}
