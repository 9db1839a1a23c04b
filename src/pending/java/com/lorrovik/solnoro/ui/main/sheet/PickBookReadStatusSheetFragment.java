package com.lorrovik.solnoro.ui.main.sheet;

import android.view.View;

import com.lorrovik.solnoro.ui.main.sheet.ReadStatusSheetView;
import base.lib.domain.entity.book.ReadStatus;
import base.lib.feature.presentation.sheet.model.PickBookReadStatusViewModel;

import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.PickBookReadStatusPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PickBookReadStatusSheetFragment extends BaseSuperBottomSheetFragment<PickBookReadStatusPresenter> implements ReadStatusSheetView {

    public PickBookReadStatusViewModel viewModel;
    public Map<Integer, View> views = new LinkedHashMap<Integer, View>();
    public final Builder builder;

    public PickBookReadStatusSheetFragment() {
        // Android recreates fragments through the public no-argument constructor, which gets a
        // default Builder.
        this(new Builder());
    }

    public PickBookReadStatusSheetFragment(Builder builder) {
        this.builder = builder;
    }

    // Sets the chosen status id on the view model's read status and refreshes the selection.
    public static final void applyStatus(PickBookReadStatusSheetFragment fragment, int statusId) {
        PickBookReadStatusViewModel viewModel = fragment.viewModel;
        // viewModel acts as a lateinit property, so calling this before it is assigned throws
        // rather than doing nothing.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return;
        }
        ReadStatus status = viewModel.readStatus;
        // With no read status, no id is stored, yet the selection is still rebound.
        if (status != null) {
            status.setStatusId(statusId);
        }
        fragment.bindReadStatus();
    }

}
