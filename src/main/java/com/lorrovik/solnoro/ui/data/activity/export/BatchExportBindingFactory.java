/*
 * Supplies one of two objects on demand, chosen by the index fixed at construction. Index 0
 * inflates the batch-export layout, checks that each required child view is present, and wraps the
 * root and four of those views in a SmartRefreshBinding. Any other index fetches the toolbar from
 * the root layout of the activity's binding. The class keeps no state beyond the activity and the
 * index, so each invoke call with index 0 inflates a new view tree.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.SmartRefreshBinding;
import function.Provider;

public final class BatchExportBindingFactory implements Provider {
    /**
     * Selects the branch in invoke: 0 builds the binding, and every other value looks up the
     * toolbar.
     */
    public final int index;
    public final BatchExportActivity activity;

    public BatchExportBindingFactory(BatchExportActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int i = BatchExportActivity.DEFAULT_VALUE;
                // The layout is inflated with no parent and without attaching, so the caller
                // decides where the tree goes, and the root's layout params are not resolved
                // against a parent here.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_note_batch_export, null, false);
                // i2 always holds the id about to be looked up, so a failed check reports that id.
                // For example, if refresh_layout is absent, the exception message ends with that
                // resource's name.
                int i2 = R.id.img_back_to_book;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_back_to_book);
                if (imageView != null) {
                    i2 = R.id.img_back_to_top;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_back_to_top);
                    if (imageView2 != null) {
                        i2 = R.id.layout_tips_back_to_book;
                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout_tips_back_to_book);
                        if (relativeLayout != null) {
                            i2 = R.id.ll_tips_back_to_top;
                            RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_tips_back_to_top);
                            if (relativeLayout2 != null) {
                                i2 = R.id.refresh_layout;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
                                if (smartRefreshLayout != null) {
                                    i2 = R.id.view_holder;
                                    View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_holder);
                                    if (findViewById != null) {
                                        // The cast requires the layout's root to be a
                                        // LinearLayout; if it is not, a ClassCastException is
                                        // thrown here instead of a binding being returned.
                                        return new SmartRefreshBinding(
                                                (LinearLayout) inflate, relativeLayout, relativeLayout2, smartRefreshLayout, findViewById);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null. getResourceName turns
                // the numeric id held in i2 into its readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(inflate.getResources().getResourceName(i2)));
            default:
                int i3 = BatchExportActivity.DEFAULT_VALUE;
                // findViewById returns null when no view with the toolbar id exists, and the cast
                // passes that null on to the caller unchanged.
                return (Toolbar) this.activity.getBinding().rootLayout.findViewById(R.id.toolbar);
        }
    }
}
