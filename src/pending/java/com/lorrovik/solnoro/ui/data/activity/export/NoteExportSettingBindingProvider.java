/*
 * Builds one of two view objects for the export settings screen on demand, chosen by caseIndex.
 * Index 0 inflates the screen layout and looks up sixteen child views by fixed IDs in a nested
 * chain. Each lookup runs only if the previous view was found, and the views are then wrapped with
 * the root in a CheckBoxPanelBinding. Any other index calls the activity's initView and finds the
 * toolbar inside its view. Both branches run on every invoke, and nothing is cached here.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.CheckBoxPanelBinding;
import kotlin.jvm.functions.Function0;
import views.ViewLookup;

public final class NoteExportSettingBindingProvider implements Function0 {

    /**
     * Fixed at construction; 0 selects the binding branch and every other value selects the
     * toolbar branch.
     */
    public final int caseIndex;

    public final NoteExportSettingActivity activity;

    public NoteExportSettingBindingProvider(NoteExportSettingActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        NoteExportSettingActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // Binds the inflated layout; throws if a required child view is missing
                View root = activity.getLayoutInflater().inflate(2131492922, null, false);
                // missingId is set to each ID just before its lookup, so when the chain stops it
                // holds the ID of the first view that came back null; e.g. if the first three
                // checkboxes are found but the fourth lookup returns null, missingId is
                // 2131296617.
                int missingId = 2131296614;
                // Each lookup casts the found view straight to its expected widget class, so a
                // view of the wrong type raises ClassCastException here rather than taking the
                // null path.
                CheckBox checkBox1 = (CheckBox) ViewLookup.findChildViewById(2131296614, root);
                if (checkBox1 != null) {
                    missingId = 2131296615;
                    CheckBox checkBox2 = (CheckBox) ViewLookup.findChildViewById(2131296615, root);
                    if (checkBox2 != null) {
                        missingId = 2131296616;
                        CheckBox checkBox3 = (CheckBox) ViewLookup.findChildViewById(2131296616, root);
                        if (checkBox3 != null) {
                            missingId = 2131296617;
                            CheckBox checkBox4 = (CheckBox) ViewLookup.findChildViewById(2131296617, root);
                            if (checkBox4 != null) {
                                missingId = 2131296618;
                                CheckBox checkBox5 = (CheckBox) ViewLookup.findChildViewById(2131296618, root);
                                if (checkBox5 != null) {
                                    missingId = 2131296619;
                                    CheckBox checkBox6 = (CheckBox) ViewLookup.findChildViewById(2131296619, root);
                                    if (checkBox6 != null) {
                                        missingId = 2131296620;
                                        CheckBox checkBox7 = (CheckBox) ViewLookup.findChildViewById(2131296620, root);
                                        if (checkBox7 != null) {
                                            missingId = 2131297280;
                                            // The containers follow the checkboxes in the same
                                            // found-then-continue pattern, and any null skips
                                            // every later lookup.
                                            LinearLayout container1 = (LinearLayout) ViewLookup.findChildViewById(2131297280, root);
                                            if (container1 != null) {
                                                missingId = 2131297281;
                                                LinearLayout container2 = (LinearLayout) ViewLookup.findChildViewById(2131297281, root);
                                                if (container2 != null) {
                                                    missingId = 2131297282;
                                                    LinearLayout container3 = (LinearLayout) ViewLookup.findChildViewById(2131297282, root);
                                                    if (container3 != null) {
                                                        missingId = 2131297283;
                                                        LinearLayout container4 = (LinearLayout) ViewLookup.findChildViewById(2131297283, root);
                                                        if (container4 != null) {
                                                            missingId = 2131297287;
                                                            LinearLayout container5 = (LinearLayout) ViewLookup.findChildViewById(2131297287, root);
                                                            if (container5 != null) {
                                                                missingId = 2131297290;
                                                                LinearLayout container6 = (LinearLayout) ViewLookup.findChildViewById(2131297290, root);
                                                                if (container6 != null) {
                                                                    missingId = 2131297291;
                                                                    LinearLayout container7 = (LinearLayout) ViewLookup.findChildViewById(2131297291, root);
                                                                    if (container7 != null) {
                                                                        missingId = 2131297789;
                                                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewLookup.findChildViewById(2131297789, root);
                                                                        if (refreshLayout != null) {
                                                                            missingId = 2131297914;
                                                                            // This last view is kept as a plain View with no
                                                                            // cast, so any widget type satisfies it.
                                                                            View childView = ViewLookup.findChildViewById(2131297914, root);
                                                                            if (childView != null) {
                                                                                // Reached only when all sixteen lookups succeeded;
                                                                                // the root cast to LinearLayout fails with
                                                                                // ClassCastException if the layout's top element is
                                                                                // another type.
                                                                                return new CheckBoxPanelBinding((LinearLayout) root,
                                                                                        checkBox1, checkBox2, checkBox3, checkBox4,
                                                                                        checkBox5, checkBox6, checkBox7,
                                                                                        container1, container2, container3, container4,
                                                                                        container5, container6, container7,
                                                                                        refreshLayout, childView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from any failed lookup; getResourceName turns missingId into its full
                // resource name for the message, and it throws NotFoundException itself if the ID
                // has no resource entry.
                String resourceName = root.getResources().getResourceName(missingId);
                // Throwing ends invoke with no binding, so a caller never receives one that is
                // only partly filled.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Calls initView on each invoke and reads the toolbar from its view; findViewById
                // returns null if the ID is absent, and the cast passes that null through.
                return (Toolbar) activity.initView().view.findViewById(R.id.toolbar_export_setting);
        }
    }
}
