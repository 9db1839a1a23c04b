package com.lorrovik.solnoro.ui.main.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.loper7.date_time_picker.DateTimePicker;
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment;
import app.model2.ReadStatusRecord;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.PickBookReadStatusPresenter;
import com.lorrovik.solnoro.ui.main.viewmodel.PickBookReadStatusViewModel;

/**
 * Bottom sheet for picking a book's read status and the date of that status.
 */
public final class PickBookReadStatusSheetFragment extends BaseSuperBottomSheetFragment<PickBookReadStatusPresenter> implements ReadStatusSheetView {

    @Override
    public void initListener() {
        ((RelativeLayout) findCachedViewById(R.id.bookReadStatusContainer)).setOnClickListener(new ReadStatusContainerClickListener(this));
        ((TextView) findCachedViewById(R.id.tvConfirm)).setOnClickListener(new ConfirmClickListener(this));
        updateReadStatusView();
        //设置时间监听
        DateTimePicker datePicker = ((DateTimePicker) findCachedViewById(R.id.dateTimePicker));
        datePicker.setOnDateTimeChangedListener(new ReadStatusSelectCallback(this));
    }

    /**
     * Writes the date picked in the date time picker to the view model's read status record.
     */
    private static final class ReadStatusSelectCallback extends Lambda implements Function1 {
        public final PickBookReadStatusSheetFragment fragment;

        public ReadStatusSelectCallback(PickBookReadStatusSheetFragment fragment) {
            // An arity of 1 means the callback takes exactly one argument, the picked time.
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object time) {
            // The picker passes the time boxed, so any argument that is not a Number throws
            // ClassCastException here.
            invoke(((Number) time).longValue());
            return Unit.INSTANCE;
        }

        public final void invoke(long time) {
            PickBookReadStatusViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                // The view model is checked like a Kotlin lateinit property, so a date change that
                // arrives before it is assigned ends in an UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                // Never reached, because the call above always throws.
                throw null;
            }
            ReadStatusRecord statusRecord = viewModel.readStatusRecord;
            // If no record exists yet, the picked date is dropped rather than stored.
            if (statusRecord != null) {
                statusRecord.setChangedDate(time);
            }
        }
    }
}
