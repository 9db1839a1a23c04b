/*
 * Builds the activity's form binding or forwards a back press, depending on the branch fixed at
 * construction. For branch 0, invoke inflates a layout unattached, then looks up a fixed list of
 * required child views one by one in ascending id order. If every lookup succeeds, it wraps the
 * root and the kept views in an EditFormLayout. The first lookup that returns null ends the
 * search, and that view's resource name goes into a NullPointerException. For any other branch,
 * invoke hands the press to the activity's back-press dispatcher. The activity reference is the
 * only shared state.
 */
package com.lorrovik.solnoro.ui.time.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.EditFormLayout;
import kotlin.Unit;
import function.Provider;

// Branch 0 inflates the activity's view binding, any other branch forwards a back press.
public final class ReadTimeRecordBindingProvider implements Provider {

    /**
     * Any value other than 0 means back press; nothing checks the range.
     */
    public final int branch;
    /**
     * Supplies the layout inflater for branch 0 and the back-press dispatcher for the other
     * branches.
     */
    public final ReadTimeRecordActivity activity;

    /**
     * Stores both values as given; neither is validated, so a null activity fails only when invoke
     * runs.
     */
    public ReadTimeRecordBindingProvider(ReadTimeRecordActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The switch runs on each call, so every branch-0 call inflates a fresh view tree and
        // returns a new binding.
        switch (this.branch) {
            case 0: {
                int mode = ReadTimeRecordActivity.MODE_NONE;
                // Passing a null parent with attachToRoot false returns the layout's own top view,
                // detached from any parent. It is later cast to FrameLayout, so a layout with
                // another root type would throw ClassCastException instead of the missing-view
                // error.
                View rootView = this.activity.getLayoutInflater().inflate(2131492937, null, false);
                // Holds the id of the lookup in progress. Each step assigns it just before
                // searching, so when a search fails, id names exactly the view that was missing.
                int id;
                // The labeled do-while(false) runs once and never loops. A full chain of successes
                // returns from inside it. Any null result skips every deeper if and reaches the
                // break, which jumps to the error code after the loop.
                missingId:
                do {
                    // Example: if this first lookup fails, id still holds this value when control
                    // reaches the error path, so the message names this view and no later view is
                    // ever searched.
                    id = 2131296478;
                    // findChildViewById searches the descendants of rootView, not rootView itself.
                    // If a matching id belongs to a view of another class, the cast throws
                    // ClassCastException rather than the missing-view error.
                    RelativeLayout clSubMenu = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296478);
                    // Each nested if guards one required view, in the same order as the
                    // constructor arguments at the end. Only the first absent view in this order
                    // is reported, even if later ones are also absent.
                    if (clSubMenu != null) {
                        id = 2131296578;
                        MaterialButton deleteView = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296578);
                        if (deleteView != null) {
                            id = 2131296590;
                            ImageButton closeView = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296590);
                            if (closeView != null) {
                                id = 2131296633;
                                CheckBox hideBooksView = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296633);
                                if (hideBooksView != null) {
                                    id = 2131296678;
                                    // A ComposeView is found like any other view here; its content
                                    // is not set at this point.
                                    ComposeView readBookView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296678);
                                    if (readBookView != null) {
                                        id = 2131296833;
                                        EditText customizeTimeView = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296833);
                                        if (customizeTimeView != null) {
                                            id = 2131296844;
                                            EditText endTimeView = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296844);
                                            if (endTimeView != null) {
                                                id = 2131296886;
                                                RelativeLayout readBookLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296886);
                                                if (readBookLayout != null) {
                                                    id = 2131297075;
                                                    // This view is checked only for presence; its
                                                    // reference is not kept or passed to EditFormLayout,
                                                    // yet a layout without it still fails here.
                                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297075) != null) {
                                                        id = 2131297273;
                                                        // This LinearLayout is a descendant found by id,
                                                        // separate from rootView, which becomes the first
                                                        // constructor argument.
                                                        LinearLayout rootLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297273);
                                                        if (rootLayout != null) {
                                                            id = 2131297381;
                                                            MaterialCardViewWithBorder vSettingCar = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297381);
                                                            if (vSettingCar != null) {
                                                                id = 2131297382;
                                                                MaterialCardViewWithBorder vTagPrefix = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297382);
                                                                if (vTagPrefix != null) {
                                                                    id = 2131297385;
                                                                    MaterialCardViewWithBorder vTagSetter = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297385);
                                                                    if (vTagSetter != null) {
                                                                        id = 2131297388;
                                                                        MaterialCardViewWithBorder vTagSuffix = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297388);
                                                                        if (vTagSuffix != null) {
                                                                            id = 2131297789;
                                                                            SmartRefreshLayout vTimeline = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297789);
                                                                            if (vTimeline != null) {
                                                                                id = 2131297801;
                                                                                RelativeLayout vTopBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297801);
                                                                                if (vTopBar != null) {
                                                                                    id = 2131297905;
                                                                                    MaterialCardViewWithBorder vgSettingTimer = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297905);
                                                                                    if (vgSettingTimer != null) {
                                                                                        id = 2131297914;
                                                                                        // Kept as a plain View with no cast, so a view of
                                                                                        // any class with this id satisfies the check.
                                                                                        View vsTagSetter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297914);
                                                                                        if (vsTagSetter != null) {
                                                                                            id = 2131297989;
                                                                                            TextView wordCountView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297989);
                                                                                            if (wordCountView != null) {
                                                                                                id = 2131298040;
                                                                                                TextView tvAppendTimerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298040);
                                                                                                if (tvAppendTimerView != null) {
                                                                                                    id = 2131298041;
                                                                                                    // Another presence-only check; the TextView is
                                                                                                    // required but not passed on.
                                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298041) != null) {
                                                                                                        id = 2131298083;
                                                                                                        TextView tvCustomActionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298083);
                                                                                                        if (tvCustomActionView != null) {
                                                                                                            id = 2131298084;
                                                                                                            // Presence-only, like the checks before it; nothing
                                                                                                            // is stored.
                                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298084) != null) {
                                                                                                                id = 2131298087;
                                                                                                                // Presence-only again; the order of these checks
                                                                                                                // decides which id is reported when several are
                                                                                                                // absent.
                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298087) != null) {
                                                                                                                    id = 2131298093;
                                                                                                                    TextView tvEndTimeOffsetView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298093);
                                                                                                                    if (tvEndTimeOffsetView != null) {
                                                                                                                        id = 2131298134;
                                                                                                                        // Required TextView that is checked but not kept.
                                                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298134) != null) {
                                                                                                                            id = 2131298155;
                                                                                                                            // Same presence-only rule as the check above.
                                                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298155) != null) {
                                                                                                                                id = 2131298168;
                                                                                                                                TextView tvSaveView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298168);
                                                                                                                                if (tvSaveView != null) {
                                                                                                                                    id = 2131298174;
                                                                                                                                    // Presence-only check between the kept save and
                                                                                                                                    // start-time views.
                                                                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298174) != null) {
                                                                                                                                        id = 2131298193;
                                                                                                                                        TextView tvStartTimeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298193);
                                                                                                                                        if (tvStartTimeView != null) {
                                                                                                                                            id = 2131298226;
                                                                                                                                            TextView tvStartTimerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298226);
                                                                                                                                            if (tvStartTimerView != null) {
                                                                                                                                                id = 2131298227;
                                                                                                                                                // Presence-only; its result only decides whether the
                                                                                                                                                // chain continues.
                                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298227) != null) {
                                                                                                                                                    id = 2131298243;
                                                                                                                                                    TextView tvHintView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298243);
                                                                                                                                                    if (tvHintView != null) {
                                                                                                                                                        id = 2131298244;
                                                                                                                                                        // Last of the 34 lookups and presence-only; reaching
                                                                                                                                                        // the return below means all 34 ids were found.
                                                                                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298244) != null) {
                                                                                                                                                            // Arguments are positional and must match
                                                                                                                                                            // EditFormLayout's constructor order: the root cast
                                                                                                                                                            // to FrameLayout, then the 25 kept views in lookup
                                                                                                                                                            // order. The 9 presence-only views are not included.
                                                                                                                                                            return new EditFormLayout((FrameLayout) rootView, clSubMenu, deleteView, closeView, hideBooksView, readBookView, customizeTimeView, endTimeView, readBookLayout, rootLayout, vSettingCar, vTagPrefix, vTagSetter, vTagSuffix, vTimeline, vTopBar, vgSettingTimer, vsTagSetter, wordCountView, tvAppendTimerView, tvCustomActionView, tvEndTimeOffsetView, tvSaveView, tvStartTimeView, tvStartTimerView, tvHintView);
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
                        }
                    }
                    // Reached only when some lookup returned null, because a full success has
                    // already returned. It leaves the single-pass loop for the error path.
                    break missingId;
                } while (false);
                // getResourceName turns the numeric id left in id into its package:type/entry name
                // for the message. An id with no resource name would throw from here instead.
                String missingId2 = rootView.getResources().getResourceName(id);
                // Failing fast here means no binding with a null field is ever returned; callers
                // get either a complete EditFormLayout or this exception.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
            default: {
                int mode = ReadTimeRecordActivity.MODE_NONE;
                // The dispatcher runs the most recently added enabled callback. If no callback is
                // enabled, it uses its fallback, so the result depends on what the activity has
                // registered.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                // There is no value to produce here, but invoke returns Object, so it returns
                // Kotlin's Unit singleton.
                return Unit.INSTANCE;
            }
        }
    }
}
