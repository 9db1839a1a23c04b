/*
 * Assigns ImportActivity's bottom card and bottom text view from the window's views, and sets them
 * back to null in unbind.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

public class ImportActivity_ViewBinding implements Unbinder {
    private ImportActivity target;

    @UiThread
    public ImportActivity_ViewBinding(ImportActivity target) {
        // Uses the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImportActivity_ViewBinding(ImportActivity target, View source) {
        this.target = target;

        // The card field is bound to the cv_bottom id and the text field to tv_bottom. A missing
        // id or wrong type throws.
        target.mCvSelectInfo = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'mCvSelectInfo'", CardView.class);
        target.mTvSelectInfo = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvSelectInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImportActivity target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCvSelectInfo = null;
        target.mTvSelectInfo = null;
    }
}
