package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.jvm.internal.Intrinsics;

import app.common.lifecycle.viewmodel.ViewModelHelper;
import kf.ReadingView;

import androidx.fragment.app.Fragment;

import com.lorrovik.common.base.RxPresenter;

public final class PickBookReadStatusPresenter extends RxPresenter<Object> {

    public final ReadingView viewModel;

    public PickBookReadStatusPresenter(final Fragment fragment) {
        // A null fragment throws here, before the view model is fetched.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Fetched once at construction; the cast throws ClassCastException if another type comes
        // back.
        viewModel = (ReadingView) ViewModelHelper.getViewModel(fragment, ReadingView.class, "of(fragment).get(PickBoo\u2026tusViewModel::class.java)");
    }

}
