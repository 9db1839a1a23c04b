// SuperBottomSheet (com.andrefrsousa.superbottomsheet): small stand-in for SuperBottomSheetFragment,
// written from the app's callers. A BottomSheetDialogFragment whose dim, corner radius, background
// colour, peek and expanded heights come from methods that subclasses override.
package com.andrefrsousa.superbottomsheet;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class SuperBottomSheetFragment extends BottomSheetDialogFragment {

    public float getDim() {
        return 0.6f;
    }

    public float getCornerRadius() {
        return 0f;
    }

    public int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    /** The status bar colour while the sheet is shown. */
    public int getStatusBarColor() {
        return 0xFF000000;
    }

    public int getPeekHeight() {
        return getResources().getDisplayMetrics().heightPixels / 2;
    }

    /** -1 lets the sheet wrap its content. */
    public int getExpandedHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isSheetAlwaysExpanded() {
        return false;
    }

    public boolean isSheetCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(getDim());
            window.setStatusBarColor(getStatusBarColor());
        }
        dialog.setCanceledOnTouchOutside(isSheetCancelableOnTouchOutside());
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) return;
        GradientDrawable background = new GradientDrawable();
        background.setColor(getBackgroundColor());
        float r = getCornerRadius();
        background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        sheet.setBackground(background);
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        params.height = getExpandedHeight();
        sheet.setLayoutParams(params);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        if (isSheetAlwaysExpanded()) {
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            behavior.setPeekHeight(getPeekHeight());
        }
    }
}
