/*
 * Supplies a view model lazily when invoked: kind 0 gives the RatingBookListViewModel held by the
 * fragment's parent fragment, and any other kind gives the RecordViewModel held by its activity.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.book.RatingBookListViewModel;

import kotlin.jvm.functions.Function0;

import app.velvitor.RecordViewModel;

public final class ViewModelLookup implements Function0 {
    public final int kind;
    public final RatingBookListFragment fragment;

    public ViewModelLookup(RatingBookListFragment ratingBookListFragment, int kind) {
        this.kind = kind;
        this.fragment = ratingBookListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireParentFragment throws IllegalStateException when there is no parent
                // fragment, so kind 0 works only for a fragment nested inside another.
                return (RatingBookListViewModel) ViewModelProviders.of(this.fragment.requireParentFragment()).get(RatingBookListViewModel.class);
            default:
                return (RecordViewModel) ViewModelProviders.of(this.fragment.requireActivity()).get(RecordViewModel.class);
        }
    }
}
