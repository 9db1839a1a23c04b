/*
 * Runs one of several actions against the held RelevantEditActivity each time invoke is called,
 * chosen by a caseId fixed at construction. Case 0 opens the AI configuration screen. Case 1
 * resets the draft's selected option and cancels the presenter's running job. Case 3 asks the
 * presenter to reload, and any other id goes through hideKeyboardAndSave. Case 2 differs from the
 * rest: instead of returning Unit, it inflates a layout and returns a NoteEditWideBinding,
 * throwing if a required child view is absent.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter;
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.mthli.knife.KnifeText;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import ui.binding.NoteEditWideBinding;
import app.ai.BaseSettingsState;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class backs several activity callbacks. caseId picks the action on each invoke, so
 * the id given at construction must match the branch here. For example, the compose sheet passes 0
 * and 1. Any id without its own case falls to the default branch.
 */
public final class RelevantEditFunction0 implements Function0 {
    /**
     * Picks the branch in invoke; ids 0 to 3 have their own case, and every other value, negative
     * ones included, runs the default branch.
     */
    public final int caseId;
    /**
     * The activity every branch acts on; case 2 also takes its layout inflater and, through the
     * inflated view, its resources from it.
     */
    public final RelevantEditActivity activity;

    /**
     * Both fields are final, so an instance always runs the same branch against the same activity.
     */
    public RelevantEditFunction0(RelevantEditActivity relevantEditActivity, int caseId) {
        this.caseId = caseId;
        this.activity = relevantEditActivity;
    }

    /**
     * Returns Unit.INSTANCE for cases 0, 1, 3 and the default, and a new NoteEditWideBinding for
     * case 2, so a caller using id 2 must cast the result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        // Shared result for the branches that produce nothing, since Kotlin callers of a Function0
        // returning Unit expect Unit.INSTANCE rather than null.
        Unit unit = Unit.INSTANCE;
        RelevantEditActivity relevantEditActivity = this.activity;
        switch (caseId) {
            case 0: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                // Explicit intent started from the activity's own context, so no new-task flag is
                // needed to open the configuration screen.
                relevantEditActivity.startActivity(new Intent(relevantEditActivity, AIConfigurationActivity.class));
                return unit;
            }
            case 1: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                // The selected option goes back to BaseSettingsState.defaultState first, and this
                // happens whether or not a job exists.
                relevantEditActivity.getDraftState().selectedOptionState.setValue(BaseSettingsState.defaultState);
                // The lifecycle observer is cast to NoteEditPresenter, so any other observer type
                // throws ClassCastException here; getJob can return null when there is no job,
                // hence the check.
                Job job = ((NoteEditPresenter) relevantEditActivity.getLifecycleObserver()).getJob();
                if (job != null) {
                    // Passing null cancels with no specific cause; kotlinx.coroutines then
                    // supplies a default CancellationException.
                    job.cancel(null);
                }
                return unit;
            }
            case 2: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                // Inflates the layout and binds every required child view; a missing one is reported by its id
                View inflate = relevantEditActivity.getLayoutInflater().inflate(2131492939, null, false);
                // The layout is inflated with a null parent and attachToRoot false, so the root is
                // not added to any parent. missingId is set to each id just before that view is
                // looked up, so when the chain stops at a null the throw below names the view that
                // failed. For example, if the KnifeText lookup returns null, missingId still holds
                // 2131296816, and the message carries that resource's name.
                int missingId = 2131296448;
                AttachImagesView attachImagesView = (AttachImagesView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296448);
                if (attachImagesView != null) {
                    missingId = 2131296539;
                    ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296539);
                    if (imageButton != null) {
                        missingId = 2131296678;
                        ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296678);
                        if (composeView != null) {
                            missingId = 2131296800;
                            TextEditToolbarView textEditToolbarView = (TextEditToolbarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296800);
                            if (textEditToolbarView != null) {
                                missingId = 2131296816;
                                KnifeText knifeText = (KnifeText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296816);
                                if (knifeText != null) {
                                    missingId = 2131296817;
                                    // Some views, such as these cards, the two linear layouts, the
                                    // relative layout and the scroll view, only have to exist:
                                    // they are checked but not passed to the binding.
                                    if ((MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296817) != null) {
                                        missingId = 2131296861;
                                        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296861);
                                        if (editText != null) {
                                            missingId = 2131296862;
                                            if ((MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296862) != null) {
                                                missingId = 2131296866;
                                                EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296866);
                                                if (editText2 != null) {
                                                    missingId = 2131296867;
                                                    if ((MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296867) != null) {
                                                        missingId = 2131297312;
                                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297312) != null) {
                                                            missingId = 2131297330;
                                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297330) != null) {
                                                                missingId = 2131297504;
                                                                if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297504) != null) {
                                                                    missingId = 2131297725;
                                                                    if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297725) != null) {
                                                                        missingId = 2131297789;
                                                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297789);
                                                                        if (smartRefreshLayout != null) {
                                                                            missingId = 2131297914;
                                                                            View spaceView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297914);
                                                                            if (spaceView != null) {
                                                                                missingId = 2131297951;
                                                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297951);
                                                                                if (textView != null) {
                                                                                    missingId = 2131298184;
                                                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298184);
                                                                                    if (textView2 != null) {
                                                                                        missingId = 2131298321;
                                                                                        View bottomView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131298321);
                                                                                        if (bottomView != null) {
                                                                                            // The root is cast to RelativeLayout, so a root of
                                                                                            // any other type throws ClassCastException; the
                                                                                            // binding gets the root plus the twelve kept
                                                                                            // children, in lookup order.
                                                                                            return new NoteEditWideBinding((RelativeLayout) inflate, attachImagesView, imageButton, composeView, textEditToolbarView, knifeText, editText, editText2, smartRefreshLayout, spaceView, textView, textView2, bottomView);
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
                // Reached only when some lookup returned null; getResourceName turns the id into
                // its package:type/entry name, and throws Resources.NotFoundException if the id is
                // unknown.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 3: {
                // Same cast rule as case 1: the observer must be a NoteEditPresenter or the reload
                // call is never reached.
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                ((NoteEditPresenter) relevantEditActivity.getLifecycleObserver()).reload();
                return unit;
            }
            // Any caseId not handled above (the exit dialog's 4) leaves the editor with its
            // changes saved, as the dialog-free exit leaves it without saving.
            default:
                RelevantEditActivity.hideKeyboardAndSave(relevantEditActivity, true);
                return unit;
        }
    }
}
