package com.lorrovik.common.base.bottom_sheet;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrovik.common.helper.DisposableHolder;
import com.lorrovik.solnoro.R;

import com.app.client.base.mvp.BaseView;
import fragment.FragmentLifecycleObserver;

/**
 * Bottom sheet base whose sizing and colour overrides are final. Subscriptions held in disposer
 * are cleared when the view is destroyed.
 */
public abstract class BaseSuperBottomSheetFragment<T extends FragmentLifecycleObserver> extends SuperBottomSheetFragment implements BaseView {


    public View rootView;
    public Boolean stateRestored = false;
    public FragmentActivity activity;
    public final DisposableHolder disposer = new DisposableHolder();
    public T presenter;

    public abstract void initData();

    @Override
    public final boolean isSheetAlwaysExpanded() {
        return true;
    }

    @Override
    public final int getStatusBarColor() {
        return 0;
    }

    @Override
    public final int getExpandedHeight() {
        // Returns the display height minus the action bar and status bar, e.g. 2340 - 147 - 66 =
        // 2127 px. Returns -1 when the theme does not resolve actionBarSize.
        TypedValue tv = new TypedValue();
        if (requireContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            int statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity());
            Context context = requireContext();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            return point.y - actionBarHeight - statusBarHeight;
        }
        return -1;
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
        // activity is assigned in onCreateView, so calling this before then dereferences null.
        return activity.getColor(R.color.md_theme_surfaceVariant);
    }


    @Override
    public final void showMessage(String message) {

    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(0, container, false);
        activity = getActivity();
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Subscriptions are disposed before super tears down the view, so none outlive the view
        // they were started for.
        disposer.dispose();
        super.onDestroyView();
    }

    @Override
    public final void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle means a fresh creation; a non-null one means the view is rebuilt from
        // saved state. initData runs in both cases.
        stateRestored = savedInstanceState != null;
        initData();
        if (stateRestored) {
        }
    }
}
