/*
 * Returns one of three objects for the widget setting activity on each invoke call, chosen by the
 * type fixed at construction. Type 0 inflates a layout, looks up each required child view by id in
 * a fixed order and wraps the found views in a ThemeSettingsBinding, throwing if any view is
 * absent. Type 1 returns a list of three Pair2 entries, and any other type returns a list of two.
 * Each entry pairs a string resolved through the activity with an int. Every branch first reads a
 * static field of the activity class.
 */
package app.widget.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.network2.AppUtils;
import app.util6.Pair2;
import function.Provider;
import ui.binding.ThemeSettingsBinding;

/**
 * Lazy initializers of {@link UnProtectedNoteWidgetSettingActivity}: type 0 builds the view binding,
 * type 1 and the default build the lists of label and value options.
 */
public final class WidgetSettingSupplier implements Provider {
    /**
     * This is the activity whose layout inflater and string resources each branch uses. The
     * supplier holds it by a plain reference for as long as the supplier lives.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;
    /**
     * This selects the branch in invoke: 0 for the view binding, 1 for the three-entry list, and
     * any other value for the two-entry list. It never changes after construction, so one instance
     * always yields the same kind of result.
     */
    public final int type;

    /**
     * The constructor only stores the selector and the activity; no work happens until invoke is
     * called.
     */
    public WidgetSettingSupplier(UnProtectedNoteWidgetSettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    /**
     * A new result is built on every call and nothing is cached here, so repeated calls inflate
     * the layout or rebuild the list again.
     */
    @Override
    public final Object invoke() {
        // Case 0 always returns or throws, so control never falls through into case 1.
        switch (this.type) {
            case 0: {
                // Touches a static field so the activity class is initialized first.
                int marker = UnProtectedNoteWidgetSettingActivity.classInitMarker;
                // With a null parent and attachToRoot false, the inflater returns the layout's
                // root unattached. Layout parameters declared on that root are not applied until a
                // caller adds the view to a parent.
                View inflate = this.activity.getLayoutInflater().inflate(2131492954, null, false);
                // i always holds the id being looked up, because it is assigned just before each
                // lookup. When a lookup returns null, the exception at the end therefore names
                // exactly that view. A new required view must follow the same assign-then-look-up
                // pattern and go inside the innermost block.
                int i = 2131296468;
                // ViewBindings.findChildViewById searches below the inflated root for the id and
                // returns null when it is absent. If the view found is of the wrong class, the
                // cast throws ClassCastException instead of producing the missing-view message.
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296468);
                // Each level goes on only when its view was found, so the lookups stop at the
                // first missing id and later ids are never queried.
                if (relativeLayout != null) {
                    i = 2131296482;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296482);
                    if (linearLayout != null) {
                        i = 2131296750;
                        RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296750);
                        if (relativeLayout2 != null) {
                            i = 2131297067;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297067);
                            if (imageView != null) {
                                i = 2131297083;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297083);
                                if (imageView2 != null) {
                                    i = 2131297100;
                                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297100);
                                    if (imageView3 != null) {
                                        i = 2131297102;
                                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297102);
                                        if (imageView4 != null) {
                                            i = 2131297111;
                                            // The view at this id must be a
                                            // MaterialCardViewWithBorder or a subclass of it, or
                                            // the cast fails.
                                            MaterialCardViewWithBorder materialCardViewWithBorder = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297111);
                                            if (materialCardViewWithBorder != null) {
                                                i = 2131297143;
                                                ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297143);
                                                if (imageView5 != null) {
                                                    i = 2131297167;
                                                    ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297167);
                                                    if (imageView6 != null) {
                                                        i = 2131297193;
                                                        ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297193);
                                                        if (imageView7 != null) {
                                                            i = 2131297560;
                                                            // The five radio buttons are looked up one by one
                                                            // and passed to the binding in the order they are
                                                            // found.
                                                            RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297560);
                                                            if (radioButton != null) {
                                                                i = 2131297561;
                                                                RadioButton radioButton2 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297561);
                                                                if (radioButton2 != null) {
                                                                    i = 2131297562;
                                                                    RadioButton radioButton3 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297562);
                                                                    if (radioButton3 != null) {
                                                                        i = 2131297563;
                                                                        RadioButton radioButton4 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297563);
                                                                        if (radioButton4 != null) {
                                                                            i = 2131297564;
                                                                            RadioButton radioButton5 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297564);
                                                                            if (radioButton5 != null) {
                                                                                i = 2131297630;
                                                                                // This view must exist for the binding to be built,
                                                                                // but it is not kept; the result of the lookup is
                                                                                // only compared with null.
                                                                                if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297630) != null) {
                                                                                    i = 2131297778;
                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297778);
                                                                                    if (relativeLayout3 != null) {
                                                                                        i = 2131297779;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297779);
                                                                                        if (linearLayout2 != null) {
                                                                                            i = 2131297789;
                                                                                            // SmartRefreshLayout comes from an outside library,
                                                                                            // so the layout must declare that class, or a
                                                                                            // subclass, at this id.
                                                                                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297789);
                                                                                            if (smartRefreshLayout != null) {
                                                                                                i = 2131297837;
                                                                                                LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297837);
                                                                                                if (linearLayout3 != null) {
                                                                                                    i = 2131297838;
                                                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297838);
                                                                                                    if (relativeLayout4 != null) {
                                                                                                        i = 2131297914;
                                                                                                        // This view is kept as a plain View with no cast, so
                                                                                                        // any view type at this id passes the check and is
                                                                                                        // handed to the binding as is.
                                                                                                        View findView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297914);
                                                                                                        if (findView != null) {
                                                                                                            i = 2131297935;
                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297935);
                                                                                                            if (relativeLayout5 != null) {
                                                                                                                i = 2131297947;
                                                                                                                // The kept TextViews are numbered in lookup order,
                                                                                                                // so textView through textView3 come before the
                                                                                                                // first presence-only TextView check.
                                                                                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297947);
                                                                                                                if (textView != null) {
                                                                                                                    i = 2131297962;
                                                                                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297962);
                                                                                                                    if (textView2 != null) {
                                                                                                                        i = 2131297977;
                                                                                                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297977);
                                                                                                                        if (textView3 != null) {
                                                                                                                            i = 2131297980;
                                                                                                                            // This is another presence-only check: a missing
                                                                                                                            // view here still ends in the exception, even though
                                                                                                                            // the binding never receives it.
                                                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297980) != null) {
                                                                                                                                i = 2131298005;
                                                                                                                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298005);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i = 2131298034;
                                                                                                                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298034);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        i = 2131298220;
                                                                                                                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298220);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            i = 2131298230;
                                                                                                                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298230);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                i = 2131298231;
                                                                                                                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298231);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = 2131298232;
                                                                                                                                                    // These are two presence-only checks in a row, and
                                                                                                                                                    // both ids must resolve for the chain to go on.
                                                                                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298232) != null) {
                                                                                                                                                        i = 2131298235;
                                                                                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298235) != null) {
                                                                                                                                                            i = 2131298248;
                                                                                                                                                            TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298248);
                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                i = 2131298256;
                                                                                                                                                                // This is a presence-only check, but the cast still
                                                                                                                                                                // requires the view to be a TextView when it is
                                                                                                                                                                // present.
                                                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298256) != null) {
                                                                                                                                                                    i = 2131298268;
                                                                                                                                                                    TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298268);
                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                        i = 2131298333;
                                                                                                                                                                        // There is no cast here, so this presence-only check
                                                                                                                                                                        // accepts any view type at this id.
                                                                                                                                                                        if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298333) != null) {
                                                                                                                                                                            i = 2131298351;
                                                                                                                                                                            // This is the last lookup; when it succeeds, every
                                                                                                                                                                            // required view has been found and the binding can
                                                                                                                                                                            // be built.
                                                                                                                                                                            RelativeLayout relativeLayout6 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298351);
                                                                                                                                                                            if (relativeLayout6 != null) {
                                                                                                                                                                                // Casting inflate assumes the layout's root is a
                                                                                                                                                                                // RelativeLayout. The arguments follow the lookup
                                                                                                                                                                                // order with the presence-only views left out.
                                                                                                                                                                                // Swapping two views of the same type here would
                                                                                                                                                                                // still compile but would bind the wrong views.
                                                                                                                                                                                return new ThemeSettingsBinding((RelativeLayout) inflate, relativeLayout, linearLayout, relativeLayout2, imageView, imageView2, imageView3, imageView4, materialCardViewWithBorder, imageView5, imageView6, imageView7, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, relativeLayout3, linearLayout2, smartRefreshLayout, linearLayout3, relativeLayout4, findView, relativeLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, relativeLayout6);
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
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when some lookup returned null, and i then holds that
                // lookup's id. For example, if the first ImageView is absent, the message carries
                // the resource name of the id assigned just before it, in the package:type/name
                // form that getResourceName returns.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 1: {
                // The static read is repeated in each branch because a call runs only one branch,
                // so it happens whichever type is chosen.
                int marker = UnProtectedNoteWidgetSettingActivity.classInitMarker;
                // arrayListOf returns a fresh mutable ArrayList on each call. Position and value
                // differ here: index 0 holds 1, index 1 holds 3 and index 2 holds 2.
                return kotlin.collections.CollectionsKt.arrayListOf(new Pair2[]{new Pair2(this.activity.getString(2131886840), 1), new Pair2(this.activity.getString(2131887842), 3), new Pair2(this.activity.getString(2131887843), 2)});
            }
            // Any type other than 0 and 1, including negative values, lands here and gets the
            // two-entry list.
            default: {
                int marker = UnProtectedNoteWidgetSettingActivity.classInitMarker;
                // The two entries carry the values 0 and 1, which match their positions, unlike
                // the three-entry list above. The labels are resolved from the activity's current
                // resources on every call.
                return kotlin.collections.CollectionsKt.arrayListOf(new Pair2[]{new Pair2(this.activity.getString(2131888271), 0), new Pair2(this.activity.getString(2131888411), 1)});
            }
        }
    }
}
