/*
 * Supplies either a newly inflated binding for the book export settings screen or that screen's
 * toolbar, depending on the index given at construction. Index 0 inflates the layout and requires
 * the recycler view, refresh layout and holder view to be present. It then returns them with the
 * root in a LinearRefreshListBinding. Any other index reads the toolbar from the activity's
 * binding.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.LinearRefreshListBinding;
import function.Provider;

public final class BookExportSettingBindingFactory implements Provider {
    public final int index;
    public final BookExportSettingActivity activity;

    public BookExportSettingBindingFactory(BookExportSettingActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int i = BookExportSettingActivity.DEFAULT_FLAG;
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_book_export_setting, null, false);
                // i2 tracks the id being checked, so the exception names the first missing view in
                // the order recycler view, refresh layout, holder.
                int i2 = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    i2 = R.id.refresh_layout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
                    if (smartRefreshLayout != null) {
                        i2 = R.id.view_holder;
                        View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_holder);
                        if (findViewById != null) {
                            // The root must be a LinearLayout, or the cast throws a
                            // ClassCastException.
                            return new LinearRefreshListBinding(
                                    (LinearLayout) inflate, recyclerView, smartRefreshLayout, findViewById);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(inflate.getResources().getResourceName(i2)));
            default:
                int i3 = BookExportSettingActivity.DEFAULT_FLAG;
                // Returns null when the root layout contains no view with the toolbar id.
                return (Toolbar) this.activity.getBinding().rootLayout.findViewById(R.id.toolbar);
        }
    }
}
