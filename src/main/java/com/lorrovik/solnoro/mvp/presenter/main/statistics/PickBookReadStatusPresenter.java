/*
 * Builds a presenter that, on construction, obtains a PickBookReadStatusViewModel for the given
 * fragment through ViewModelHelper and exposes it as a public final field.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.jvm.internal.Intrinsics;

import core.common.lifecycle.viewmodel.ViewModelHelper;
import base.lib.feature.presentation.sheet.model.PickBookReadStatusViewModel;

import androidx.fragment.app.Fragment;

import com.lorrovik.common.base.RxPresenter;

public final class PickBookReadStatusPresenter extends RxPresenter<com.lorrovik.common.base.BaseView> {

    public final PickBookReadStatusViewModel viewModel;

    public PickBookReadStatusPresenter(final Fragment fragment) {
        // A null fragment throws here, before any view model lookup runs.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The cast fails with ClassCastException if obtain returns another type.
        viewModel = (PickBookReadStatusViewModel) ViewModelHelper.obtain(fragment, PickBookReadStatusViewModel.class, "of(fragment).get(PickBoo\u2026tusViewModel::class.java)");
    }

}
