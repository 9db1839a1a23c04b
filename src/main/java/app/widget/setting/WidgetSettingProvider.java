/*
 * Supplies one of three values for the note widget settings screen, chosen by an index fixed when
 * the object is built. Index 0 inflates a layout through the activity's inflater, looks up 42
 * child views one after another, and wraps 36 of them plus the root in a HomeLayoutBinding,
 * throwing as soon as one lookup finds nothing. Index 1 and every other index return new
 * ArrayLists of Pair2 entries, each joining a string from the activity's resources with an int.
 * The activity is the only shared state, read for its inflater, resources and strings. Construct
 * with an activity and an index, then call invoke; each call builds a fresh result.
 */
package app.widget.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.network2.AppUtils;
import function.Provider;
import app.util6.Pair2;
import ui.binding.HomeLayoutBinding;

/**
 * One class stands in for three different suppliers: the int given to the constructor decides
 * which branch invoke runs, so two instances of this same class can return values of unrelated
 * types.
 */
public final class WidgetSettingProvider implements Provider {
    /**
     * Selects the branch in invoke: 0 builds the view binding, 1 builds the three-entry list, and
     * any other value, including negatives and anything from 2 up, builds the two-entry list.
     * Being final, the choice cannot change after construction.
     */
    public final /* synthetic */ int index;
    /**
     * Source of the layout inflater, of the resources used to name a missing view, and of the
     * localized strings for the list labels. Holding this reference keeps the activity reachable
     * for as long as this object is reachable.
     */
    public final /* synthetic */ NoteWidgetSettingActivity activity;

    /**
     * Nothing is validated here: any int is accepted and a null activity is stored as is, which
     * only surfaces when invoke dereferences it, as a NullPointerException from getLayoutInflater
     * or getString.
     */
    public WidgetSettingProvider(NoteWidgetSettingActivity noteWidgetSettingActivity, int i) {
        this.index = i;
        this.activity = noteWidgetSettingActivity;
    }

    /**
     * Declared to return Object, so the caller casts to the type that matches the index it chose;
     * casting a list from index 1 to HomeLayoutBinding, or the binding to a list, fails at run
     * time with ClassCastException.
     */
    @Override // function.Provider
    public final Object invoke() {
        int i = this.index;
        NoteWidgetSettingActivity noteWidgetSettingActivity = this.activity;
        // Only 0 and 1 have their own cases; every other value falls to default, so an unexpected
        // index yields the two-entry list rather than an error.
        switch (i) {
            // The lookups below form one nested chain: each runs only after every earlier one
            // returned a view, and the first null leaves all the nesting at once and lands on the
            // throw at the end of this case.
            case 0: {
                int defaultValue = NoteWidgetSettingActivity.DEFAULT_VALUE;
                // Inflate the settings layout and bind every required child view
                View inflate = noteWidgetSettingActivity.getLayoutInflater().inflate(2131492928, null, false);
                // The root comes back without a parent because inflate was given null and false,
                // so attaching it to a window is left to whoever receives the binding. missingId
                // is set to each id just before its lookup, so when the chain breaks it still
                // holds the id of the view that was not found; a lookup added to the chain needs
                // the same assignment in front of it, or the error would name the previous view.
                int missingId = 2131296468;
                // findChildViewById searches the children of the inflated root and returns null
                // when none of them carries the id. The cast is applied to that result, so a view
                // that exists under this id but has another class throws ClassCastException here
                // instead of producing the missing-view error.
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296468);
                // A null here, or at any later check, skips every remaining lookup, so only the
                // first absent view is reported even when several are absent.
                if (relativeLayout != null) {
                    missingId = 2131296482;
                    // Every step repeats the same pattern with its own id and expected class; the
                    // ids rise from one step to the next, so the chain runs in ascending id order.
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296482);
                    if (linearLayout != null) {
                        missingId = 2131296750;
                        // Kept for the binding as the fourth constructor argument, after the root,
                        // the first RelativeLayout and the first LinearLayout.
                        RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296750);
                        if (relativeLayout2 != null) {
                            missingId = 2131297067;
                            // First of seven ImageView lookups, interrupted once by the card
                            // further down; all seven reach the binding in the order found, so
                            // which ImageView parameter each fills depends on this order alone.
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297067);
                            if (imageView != null) {
                                missingId = 2131297083;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297083);
                                if (imageView2 != null) {
                                    missingId = 2131297100;
                                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297100);
                                    if (imageView3 != null) {
                                        missingId = 2131297102;
                                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297102);
                                        if (imageView4 != null) {
                                            missingId = 2131297111;
                                            // The cast names a project-specific card class; if the
                                            // view under this id is a card of another class, the
                                            // cast fails with ClassCastException rather than
                                            // returning null.
                                            MaterialCardViewWithBorder materialCardViewWithBorder = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297111);
                                            if (materialCardViewWithBorder != null) {
                                                missingId = 2131297143;
                                                // Fifth ImageView, the first after the card; it and
                                                // the next two complete the seven ImageView slots of
                                                // the binding.
                                                ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297143);
                                                if (imageView5 != null) {
                                                    missingId = 2131297167;
                                                    ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297167);
                                                    if (imageView6 != null) {
                                                        missingId = 2131297193;
                                                        ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297193);
                                                        if (imageView7 != null) {
                                                            missingId = 2131297560;
                                                            // Start of five RadioButtons with consecutive ids,
                                                            // looked up in a row and passed to the binding as
                                                            // one block right after the last ImageView.
                                                            RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297560);
                                                            if (radioButton != null) {
                                                                missingId = 2131297561;
                                                                RadioButton radioButton2 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297561);
                                                                if (radioButton2 != null) {
                                                                    missingId = 2131297562;
                                                                    RadioButton radioButton3 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297562);
                                                                    if (radioButton3 != null) {
                                                                        missingId = 2131297563;
                                                                        RadioButton radioButton4 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297563);
                                                                        if (radioButton4 != null) {
                                                                            missingId = 2131297564;
                                                                            RadioButton radioButton5 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297564);
                                                                            if (radioButton5 != null) {
                                                                                missingId = 2131297600;
                                                                                // Kept for the binding; the id after it is only
                                                                                // checked, so this RelativeLayout and the one after
                                                                                // that sit next to each other in the constructor
                                                                                // call.
                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297600);
                                                                                if (relativeLayout3 != null) {
                                                                                    missingId = 2131297630;
                                                                                    // Required but not kept: its presence is checked and
                                                                                    // the reference dropped, so the binding has no field
                                                                                    // for it, yet the layout still has to contain it or
                                                                                    // the call throws. Five more ids below work the same
                                                                                    // way, which is how 42 lookups yield 36 bound
                                                                                    // children.
                                                                                    if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297630) != null) {
                                                                                        missingId = 2131297778;
                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297778);
                                                                                        if (relativeLayout4 != null) {
                                                                                            missingId = 2131297779;
                                                                                            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297779);
                                                                                            if (linearLayout2 != null) {
                                                                                                missingId = 2131297789;
                                                                                                // The refresh container from the SmartRefreshLayout
                                                                                                // library is bound under that class, so the inflated
                                                                                                // view at this id has to be an instance of it or the
                                                                                                // cast fails.
                                                                                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297789);
                                                                                                if (smartRefreshLayout != null) {
                                                                                                    missingId = 2131297837;
                                                                                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297837);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        missingId = 2131297838;
                                                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297838);
                                                                                                        if (relativeLayout5 != null) {
                                                                                                            missingId = 2131297914;
                                                                                                            // Fetched without a cast, so any view class passes
                                                                                                            // this step; the binding receives it typed only as
                                                                                                            // View.
                                                                                                            View findChildViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297914);
                                                                                                            if (findChildViewById != null) {
                                                                                                                missingId = 2131297935;
                                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297935);
                                                                                                                if (relativeLayout6 != null) {
                                                                                                                    missingId = 2131297947;
                                                                                                                    // First of eleven TextViews that reach the binding;
                                                                                                                    // they share one type, so their order alone decides
                                                                                                                    // which constructor parameter each one fills.
                                                                                                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297947);
                                                                                                                    if (textView != null) {
                                                                                                                        missingId = 2131297962;
                                                                                                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297962);
                                                                                                                        if (textView2 != null) {
                                                                                                                            missingId = 2131297977;
                                                                                                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297977);
                                                                                                                            if (textView3 != null) {
                                                                                                                                missingId = 2131297980;
                                                                                                                                // Checked and discarded like the unbound
                                                                                                                                // RelativeLayout above; only its presence matters.
                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297980) != null) {
                                                                                                                                    missingId = 2131298005;
                                                                                                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298005);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        missingId = 2131298034;
                                                                                                                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298034);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            missingId = 2131298182;
                                                                                                                                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298182);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                missingId = 2131298220;
                                                                                                                                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298220);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    missingId = 2131298230;
                                                                                                                                                    TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298230);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        missingId = 2131298231;
                                                                                                                                                        TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298231);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            missingId = 2131298232;
                                                                                                                                                            // Start of two consecutive TextViews that must exist
                                                                                                                                                            // but are not passed on; neither reaches the
                                                                                                                                                            // binding.
                                                                                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298232) != null) {
                                                                                                                                                                missingId = 2131298235;
                                                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298235) != null) {
                                                                                                                                                                    missingId = 2131298248;
                                                                                                                                                                    TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298248);
                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                        missingId = 2131298256;
                                                                                                                                                                        // Another required TextView that is not kept,
                                                                                                                                                                        // checked between the tenth and eleventh bound ones.
                                                                                                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298256) != null) {
                                                                                                                                                                            missingId = 2131298268;
                                                                                                                                                                            TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298268);
                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                missingId = 2131298333;
                                                                                                                                                                                // No cast and the result is discarded, so a view of
                                                                                                                                                                                // any class under this id passes; only its absence
                                                                                                                                                                                // fails.
                                                                                                                                                                                if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298333) != null) {
                                                                                                                                                                                    missingId = 2131298351;
                                                                                                                                                                                    // Last lookup in the chain; once it succeeds every
                                                                                                                                                                                    // required view has been found and the binding is
                                                                                                                                                                                    // returned, so the throw below is never reached on
                                                                                                                                                                                    // this path.
                                                                                                                                                                                    RelativeLayout relativeLayout7 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298351);
                                                                                                                                                                                    if (relativeLayout7 != null) {
                                                                                                                                                                                        // Arguments follow HomeLayoutBinding's constructor
                                                                                                                                                                                        // order: the root cast to RelativeLayout, then the
                                                                                                                                                                                        // 36 kept children in lookup order. Because many
                                                                                                                                                                                        // share a type, such as the seven ImageViews, five
                                                                                                                                                                                        // RadioButtons and eleven TextViews, a swap still
                                                                                                                                                                                        // compiles but wires the wrong view to a field. The
                                                                                                                                                                                        // root cast runs only after all lookups pass, so a
                                                                                                                                                                                        // root of another class fails here with
                                                                                                                                                                                        // ClassCastException.
                                                                                                                                                                                        return new HomeLayoutBinding((RelativeLayout) inflate, relativeLayout, linearLayout, relativeLayout2, imageView, imageView2, imageView3, imageView4, materialCardViewWithBorder, imageView5, imageView6, imageView7, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, relativeLayout3, relativeLayout4, linearLayout2, smartRefreshLayout, linearLayout3, relativeLayout5, findChildViewById, relativeLayout6, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, relativeLayout7);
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
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns missingId into a
                // package:type/entry string so the message names the view; an id that the
                // resources do not contain would instead throw Resources.NotFoundException from
                // that call. Nothing is caught here, so the exception reaches the caller of
                // invoke.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            // Three pairs whose ints are 1, 3 and 2 in list order, so position and number differ:
            // the entry at position 1 carries 3 and the entry at position 2 carries 2. Finding a
            // row by its number means searching the list, since the number is not the position.
            case 1: {
                int defaultValue = NoteWidgetSettingActivity.DEFAULT_VALUE;
                // Labels are resolved through the activity on each call, so they follow its
                // current locale and configuration; arrayListOf returns a new mutable ArrayList
                // each time, so changes a caller makes do not carry over to the next invoke.
                return kotlin.collections.CollectionsKt.arrayListOf(new Pair2(noteWidgetSettingActivity.getString(2131886840), 1), new Pair2(noteWidgetSettingActivity.getString(2131887842), 3), new Pair2(noteWidgetSettingActivity.getString(2131887843), 2));
            }
            // Any index other than 0 or 1 ends up here, for example 2 or -1.
            default: {
                int defaultValue = NoteWidgetSettingActivity.DEFAULT_VALUE;
                // Two pairs carrying 0 and 1; unlike the index 1 list, each number here equals its
                // position, so entry 0 carries 0 and entry 1 carries 1.
                return kotlin.collections.CollectionsKt.arrayListOf(new Pair2(noteWidgetSettingActivity.getString(2131888271), 0), new Pair2(noteWidgetSettingActivity.getString(2131888411), 1));
            }
        }
    }
}
