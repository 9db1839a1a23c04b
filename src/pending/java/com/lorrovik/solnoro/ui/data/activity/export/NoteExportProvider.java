/*
 * Supplies one of two results through ResultProvider.invoke, chosen by the integer fixed when the
 * instance is built for a NoteExportActivity. With position 0 it inflates a layout and looks up
 * each required child view in a fixed order. It then either builds a NoteExportBinding from all of
 * them or throws NullPointerException for the first one missing. Any other position sets
 * enableTagOption on the activity's view model and returns the BookNameFormatter singleton. The
 * activity and the position are the only state it reads, so each call uses the activity's current
 * inflater and view model.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.lorrovik.common.widget.TagsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import formatting.BookNameFormatter;

import databinding.NoteExportBinding;

import callbacks.ResultProvider;

import viewbinding.UuidUtils;

/**
 * Each instance is bound to one activity and one position, and invoke checks the position on every
 * call, so one instance always returns the same kind of result.
 */
public final class NoteExportProvider implements ResultProvider {
    /**
     * Selects the branch in invoke: 0 builds the view binding, and every other value, negatives
     * included, takes the default branch.
     */
    public final int position;
    /**
     * Supplies the layout inflater for position 0 and the view model for the default branch.
     */
    public final NoteExportActivity activity;

    /**
     * Both arguments are stored unchecked; a null activity fails only when invoke first uses it.
     */
    public NoteExportProvider(NoteExportActivity activity, int i) {
        this.position = i;
        this.activity = activity;
    }

    /**
     * The declared return type is Object; the concrete type returned depends only on position.
     */
    @Override // callbacks.ResultProvider
    public final Object invoke() {
        switch (this.position) {
            // Each call inflates a new view hierarchy with no parent and attachToRoot false, so
            // the caller gets a detached root and repeated calls create separate bindings.
            case 0: {
                int stableFlags = NoteExportActivity.stableFlags;
                // Inflate the export layout and bind it; the first missing child view is reported by its resource name.
                View view = this.activity.getLayoutInflater().inflate(2131492923, null, false);
                // viewId is set just before each lookup, so when a lookup returns null and control
                // falls out of the nested ifs, it still holds the ID of the view that was missing;
                // this first value matches the first lookup.
                int viewId = 2131296549;
                // Lookups run from the outermost if inward, and a null at any level skips every
                // later lookup, so no further views are searched once one is missing.
                MaterialButton button = (MaterialButton) UuidUtils.findChildViewById(2131296549, view);
                if (button != null) {
                    viewId = 2131296832;
                    // Each cast assumes the view found under that ID has the expected class; a
                    // child with the right ID but another class throws ClassCastException here
                    // instead of reaching the NullPointerException below.
                    EditText firstEditText = (EditText) UuidUtils.findChildViewById(2131296832, view);
                    if (firstEditText != null) {
                        viewId = 2131296833;
                        EditText secondEditText = (EditText) UuidUtils.findChildViewById(2131296833, view);
                        if (secondEditText != null) {
                            viewId = 2131296834;
                            EditText thirdEditText = (EditText) UuidUtils.findChildViewById(2131296834, view);
                            if (thirdEditText != null) {
                                viewId = 2131296836;
                                EditText fourthEditText = (EditText) UuidUtils.findChildViewById(2131296836, view);
                                if (fourthEditText != null) {
                                    viewId = 2131296850;
                                    EditText fifthEditText = (EditText) UuidUtils.findChildViewById(2131296850, view);
                                    if (fifthEditText != null) {
                                        viewId = 2131296851;
                                        EditText sixthEditText = (EditText) UuidUtils.findChildViewById(2131296851, view);
                                        if (sixthEditText != null) {
                                            viewId = 2131296852;
                                            EditText seventhEditText = (EditText) UuidUtils.findChildViewById(2131296852, view);
                                            if (seventhEditText != null) {
                                                viewId = 2131296865;
                                                EditText eighthEditText = (EditText) UuidUtils.findChildViewById(2131296865, view);
                                                if (eighthEditText != null) {
                                                    viewId = 2131297185;
                                                    // The order of lookups decides which ID is reported
                                                    // when several views are absent: if both this image
                                                    // view and the first LinearLayout are missing,
                                                    // viewId keeps the image view's ID, because the
                                                    // chain stops at the image view.
                                                    ImageView imageView = (ImageView) UuidUtils.findChildViewById(2131297185, view);
                                                    if (imageView != null) {
                                                        viewId = 2131297289;
                                                        // The container lookups start here and run through
                                                        // nine LinearLayouts before the relative layouts.
                                                        LinearLayout firstLayout = (LinearLayout) UuidUtils.findChildViewById(2131297289, view);
                                                        if (firstLayout != null) {
                                                            viewId = 2131297290;
                                                            LinearLayout secondLayout = (LinearLayout) UuidUtils.findChildViewById(2131297290, view);
                                                            if (secondLayout != null) {
                                                                viewId = 2131297293;
                                                                LinearLayout thirdLayout = (LinearLayout) UuidUtils.findChildViewById(2131297293, view);
                                                                if (thirdLayout != null) {
                                                                    viewId = 2131297294;
                                                                    LinearLayout fourthLayout = (LinearLayout) UuidUtils.findChildViewById(2131297294, view);
                                                                    if (fourthLayout != null) {
                                                                        // The inflated root itself is cast to LinearLayout,
                                                                        // so any other top-level element would throw
                                                                        // ClassCastException; the cast runs only after the
                                                                        // first four containers are found.
                                                                        LinearLayout root = (LinearLayout) view;
                                                                        viewId = 2131297307;
                                                                        LinearLayout fifthLayout = (LinearLayout) UuidUtils.findChildViewById(2131297307, view);
                                                                        if (fifthLayout != null) {
                                                                            viewId = 2131297308;
                                                                            LinearLayout sixthLayout = (LinearLayout) UuidUtils.findChildViewById(2131297308, view);
                                                                            if (sixthLayout != null) {
                                                                                viewId = 2131297326;
                                                                                LinearLayout seventhLayout = (LinearLayout) UuidUtils.findChildViewById(2131297326, view);
                                                                                if (seventhLayout != null) {
                                                                                    viewId = 2131297341;
                                                                                    LinearLayout eighthLayout = (LinearLayout) UuidUtils.findChildViewById(2131297341, view);
                                                                                    if (eighthLayout != null) {
                                                                                        viewId = 2131297628;
                                                                                        LinearLayout ninthLayout = (LinearLayout) UuidUtils.findChildViewById(2131297628, view);
                                                                                        if (ninthLayout != null) {
                                                                                            viewId = 2131297646;
                                                                                            if ((RelativeLayout) UuidUtils.findChildViewById(2131297646, view) != null) {
                                                                                                viewId = 2131297647;
                                                                                                RelativeLayout relativeLayout = (RelativeLayout) UuidUtils.findChildViewById(2131297647, view);
                                                                                                if (relativeLayout != null) {
                                                                                                    viewId = 2131297799;
                                                                                                    // The refresh layout, switch and tags view follow
                                                                                                    // the same pattern, and their casts tie this code to
                                                                                                    // the widget classes declared in the layout.
                                                                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) UuidUtils.findChildViewById(2131297799, view);
                                                                                                    if (refreshLayout != null) {
                                                                                                        viewId = 2131297842;
                                                                                                        SwitchCompat switchCompat = (SwitchCompat) UuidUtils.findChildViewById(2131297842, view);
                                                                                                        if (switchCompat != null) {
                                                                                                            viewId = 2131297866;
                                                                                                            TagsView tagsView = (TagsView) UuidUtils.findChildViewById(2131297866, view);
                                                                                                            if (tagsView != null) {
                                                                                                                viewId = 2131297922;
                                                                                                                // This lookup keeps the plain View type with no
                                                                                                                // cast, so a view of any class with this ID
                                                                                                                // satisfies it.
                                                                                                                View extraView = UuidUtils.findChildViewById(2131297922, view);
                                                                                                                if (extraView != null) {
                                                                                                                    viewId = 2131297988;
                                                                                                                    TextView firstTextView = (TextView) UuidUtils.findChildViewById(2131297988, view);
                                                                                                                    if (firstTextView != null) {
                                                                                                                        viewId = 2131298044;
                                                                                                                        TextView secondTextView = (TextView) UuidUtils.findChildViewById(2131298044, view);
                                                                                                                        if (secondTextView != null) {
                                                                                                                            viewId = 2131298194;
                                                                                                                            TextView thirdTextView = (TextView) UuidUtils.findChildViewById(2131298194, view);
                                                                                                                            if (thirdTextView != null) {
                                                                                                                                // Reached only after all 28 lookups return non-null;
                                                                                                                                // the root view is passed twice, first as the
                                                                                                                                // binding root and again after the fourth container,
                                                                                                                                // and the arguments are positional, so their order
                                                                                                                                // must match the NoteExportBinding constructor.
                                                                                                                                return new NoteExportBinding(root, button, firstEditText,
                                                                                                                                        secondEditText, thirdEditText, fourthEditText, fifthEditText, sixthEditText,
                                                                                                                                        seventhEditText, eighthEditText, imageView, firstLayout, secondLayout,
                                                                                                                                        thirdLayout, fourthLayout, root, fifthLayout,
                                                                                                                                        sixthLayout, seventhLayout, eighthLayout, ninthLayout,
                                                                                                                                        relativeLayout, refreshLayout, switchCompat, tagsView,
                                                                                                                                        extraView, firstTextView, secondTextView, thirdTextView);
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
                // Every failed lookup ends here, so invoke never returns null for position 0;
                // getResourceName can itself throw if viewId is not a known resource, which would
                // replace this exception.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            }
            // Any position other than 0 lands here, and no views are inflated.
            default: {
                int stableFlags = NoteExportActivity.stableFlags;
                // The flag is written as a side effect on every call for this position; repeated
                // calls leave it true.
                this.activity.getViewModel().enableTagOption = true;
                // Returns a shared singleton, so every call for this position yields the same
                // instance.
                return BookNameFormatter.INSTANCE;
            }
        }
    }
}
