/*
 * On each resume, resizes the dialog window to the screen width less the page edge margin on both
 * sides. It wraps the height, clears the window background and stops touches outside the dialog
 * from dismissing it. onResume is final, so every subclass gets this sizing.
 */
package com.lorrovik.common.base.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.lorrovik.solnoro.R;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public final void onResume() {
        super.onResume();
        int margin = (int) getResources().getDimension(R.dimen.page_edge_margin);
        // Resources.getSystem() reports the whole display's metrics, not the app's configuration.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        Rect outRect = new Rect(0, 0, screenWidth, screenHeight);
        // Example: a 1080 px wide screen with a 48 px margin gives 1080 - 96 = 984 px.
        int width = outRect.width() - margin * 2;
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

                // A transparent window background leaves only the dialog layout's own background
                // visible.
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(colorDrawable);
            }
        }

        // getDialog returns null when the fragment shows no dialog, so this is guarded as well.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

    }
}
