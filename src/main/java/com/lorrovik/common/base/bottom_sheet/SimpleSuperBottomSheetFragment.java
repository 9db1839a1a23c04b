/*
 * A base for presenter-less bottom sheets. onCreateView records whether saved state exists, builds
 * the view from createContentView, measures it and stores the activity. onViewCreated then calls
 * initViewModel, initPicker and initListeners, in that order. The expanded height is
 * getSheetHeight plus getExtraHeight. The styling matches the other sheet base: transparent status
 * bar, 0.45 dim, the radius dimen and the surface-variant background.
 */
package com.lorrovik.common.base.bottom_sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import com.lorrovik.solnoro.R;

abstract public class SimpleSuperBottomSheetFragment extends SuperBottomSheetFragment {

    public View rootView;
    public FragmentActivity activity;
    /** Whether the sheet is recreated from saved state (its view model then holds the choice). */
    public boolean isRestored;

    /** As isRestored, under the name the date picker sheet reads. */
    public final boolean isRecreated() {
        return isRestored;
    }

    @Override
    public final int getStatusBarColor() {
        return 0;
    }


    @Override
    public final float getDim() {
        return 0.45f;
    }

    @Override
    public final float getCornerRadius() {
        return getResources().getDimension(R.dimen.radius);
    }


    @Override
    public final int getBackgroundColor() {
        // Reads activity, which onCreateView sets; it is null before that.
        return activity.getColor(R.color.md_theme_surfaceVariant);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Set before createContentView, so a subclass can already read isRestored while it builds
        // its view.
        isRestored = savedInstanceState != null;
        rootView = createContentView();
        // A measure spec of 0 is UNSPECIFIED, so the view measures at its wanted size and that
        // size is known before layout.
        rootView.measure(0, 0);
        activity = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is set up first; the picker and listeners run after it.
        initViewModel();
        initPicker();
        initListeners();
    }

    @Override
    public int getExpandedHeight() {
        // Example: a 900 px sheet with the default extra of 0 expands to 900 px.
        return getSheetHeight() + getExtraHeight();
    }

    /** The content's height (its layout height). */
    public abstract int getSheetHeight();

    /** Height added to the content's. */
    public int getExtraHeight() {
        return 0;
    }

    /** The sheet's content view (the subclass's binding root). */
    public abstract View createContentView();

    public abstract void initListeners();

    public abstract void initViewModel();

    public abstract void initPicker();

}
