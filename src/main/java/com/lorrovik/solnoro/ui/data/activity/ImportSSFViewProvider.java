/*
 * Serves four lazy actions or values for the import activity, chosen by which. Case 0 imports the
 * view model's selected file when one is selected. Case 1 inflates the list layout and binds its
 * views. Case 2 returns the view model held by the activity's presenter. Any other value looks up
 * the toolbar in the bound root layout. Each invoke repeats its work, and nothing is kept here
 * between calls.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.RefreshListLayout2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImportSSFViewProvider implements Function0 {
    public final int which;
    public final ImportSSFActivity activity;

    public ImportSSFViewProvider(ImportSSFActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        ImportSSFActivity activity = this.activity;
        switch (which) {
            case 0:
                {
                    int index = ImportSSFActivity.DEFAULT_INDEX;
                    // With nothing selected, no import starts and Unit is still returned, so
                    // callers cannot tell the two outcomes apart.
                    if (activity.getDataViewModel().getHasSelection()) {
                        activity.importFile(activity.getDataViewModel().getSelectedFile());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int index = ImportSSFActivity.DEFAULT_INDEX;
                    // The layout is inflated with no parent and not attached, so placing the
                    // returned root is up to the caller.
                    View root = activity.getLayoutInflater().inflate(2131492915, null, false);
                    // missingId is set to each ID just before its lookup. When a lookup yields
                    // null, the chain stops and the error below names that first absent view.
                    // Example: if the header layout is missing, missingId holds the header's ID
                    // when the exception is thrown.
                    int missingId = 2131296588;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296588);
                    if (textView != null) {
                        missingId = 2131296979;
                        RelativeLayout headerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296979);
                        if (headerLayout != null) {
                            missingId = 2131297569;
                            RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297569);
                            if (radioButton != null) {
                                missingId = 2131297789;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297789);
                                if (refreshLayout != null) {
                                    missingId = 2131297837;
                                    RelativeLayout footerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297837);
                                    if (footerLayout != null) {
                                        missingId = 2131297914;
                                        View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297914);
                                        if (divider != null) {
                                            missingId = 2131298056;
                                            TextView summaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298056);
                                            if (summaryText != null) {
                                                missingId = 2131298080;
                                                // These two text views must exist, but they are only
                                                // checked and are not passed to the binding.
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298080) != null) {
                                                    missingId = 2131298081;
                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298081) != null) {
                                                        // The root must be a LinearLayout, or this cast
                                                        // fails with ClassCastException.
                                                        return new RefreshListLayout2((LinearLayout) root, textView,
                                                                headerLayout, radioButton, refreshLayout, footerLayout, divider, summaryText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This is reached only when a lookup returned null. getResourceName turns the
                    // ID into its resource name for the message.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 2:
                {
                    int index = ImportSSFActivity.DEFAULT_INDEX;
                    // Throws ClassCastException if the lifecycle observer is not an
                    // ImportSSFPresenter.
                    return ((ImportSSFPresenter) activity.getLifecycleObserver()).viewModel;
                }
            default:
                {
                    int index = ImportSSFActivity.DEFAULT_INDEX;
                    // Searches the root view tree on each call and yields null if no view has that
                    // ID.
                    return (Toolbar) activity.getViewBinding().rootLayout.findViewById(2131297913);
                }
        }
    }
}
