/*
 * Runs one of five ReviewEditActivity actions, chosen by the id fixed at construction: opening the
 * AI configuration screen, clearing the selected option and stopping the presenter's job,
 * inflating and binding the note edit layout, asking the presenter to regenerate, or restarting
 * the session. Each call returns Unit, except the layout case, which returns a NoteEditBinding or
 * throws when a required view is absent. The activity is read fresh on every call, so one instance
 * can be invoked repeatedly.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.lorrovik.common.widget.TextEditToolbarView;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter;
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView;
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.NoteEditBinding;
import kotlin.Unit;
import io.github.mthli.knife.KnifeText;
import app.ai.RelevantEditStateValues;

/**
 * Instances are plain closures over an activity and an id and hold no other state, so invoking the
 * same instance twice repeats the action.
 */
public final class ReviewEditAction implements function.Provider {
    public final int actionId;
    public final ReviewEditActivity activity;

    /**
     * The id is not validated: 0 through 3 select specific cases, and any other value, negative
     * included, falls to the default branch and restarts the session.
     */
    public ReviewEditAction(ReviewEditActivity reviewEditActivity, int i10) {
        this.actionId = i10;
        this.activity = reviewEditActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.actionId;
        // Unit.INSTANCE is returned by every case except 2, so callers that expect a binding must
        // construct the action with id 2.
        Unit unit = Unit.INSTANCE;
        ReviewEditActivity reviewEditActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = ReviewEditActivity.DEFAULT_INDEX;
                // Opens AIConfigurationActivity with an explicit intent that uses the activity as
                // its context; nothing is passed to it or awaited from it.
                reviewEditActivity.startActivity(new Intent(reviewEditActivity, AIConfigurationActivity.class));
                return unit;
            case 1:
                int i12 = ReviewEditActivity.DEFAULT_INDEX;
                // Reset the selected option and cancel the running job, if any
                reviewEditActivity.getDraftData().selectedOption.setValue(RelevantEditStateValues.DEFAULT);
                // The presenter field is cast to ReviewEditPresenter, so this case assumes the
                // activity's presenter is of that type; any other presenter would throw
                // ClassCastException.
                kotlinx.coroutines.Illlllllllllllllll_2 job = ((ReviewEditPresenter) reviewEditActivity.presenter).binding;
                // A null field means no job is held; the option reset above still happens first,
                // so the draft state is reset even when nothing is running.
                if (job != null) {
                    job.Wwwwwwwwwwwwwwwwwwwwwwwww(null);
                }
                return unit;
            case 2:
                int i13 = ReviewEditActivity.DEFAULT_INDEX;
                // Inflate the edit layout and bind its required views
                View inflate = reviewEditActivity.getLayoutInflater().inflate(R.layout.note_edit_layout, null, false);
                // i14 always holds the id of the view about to be looked up, so when any lookup
                // below returns null, the fall-through code can name exactly that view in the
                // exception.
                int i14 = R.id.attach_images;
                // ViewBindings.findChildViewById searches the inflated root's descendants by id
                // and returns null when none matches, which drives the chain of null checks that
                // follows.
                AttachImagesView attachImagesView = (AttachImagesView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.attach_images);
                if (attachImagesView != null) {
                    i14 = R.id.btn_add;
                    ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_add);
                    if (imageButton != null) {
                        i14 = R.id.compose_view;
                        ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.compose_view);
                        if (composeView != null) {
                            i14 = R.id.content;
                            RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.content);
                            if (relativeLayout2 != null) {
                                i14 = R.id.content_layout;
                                // content_layout is only checked for presence and is not stored in
                                // the binding, but its absence still aborts the build like any
                                // other required view.
                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.content_layout) != null) {
                                    i14 = R.id.toolbar;
                                    TextEditToolbarView textEditToolbarView = (TextEditToolbarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (textEditToolbarView != null) {
                                        i14 = R.id.toolbar_layout;
                                        // toolbar_layout is also checked only for presence, as are
                                        // tv_divider, tv_entry_info, tv_entry_video_info, the
                                        // three tv_entry_video_preview views, video_scroll_view
                                        // and z_id_idtvtype. That makes ten of the twenty-three
                                        // views required but not kept in the binding.
                                        if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar_layout) != null) {
                                            i14 = R.id.tv_content;
                                            // The casts are not checked against the layout, so a
                                            // view found under an id but of another class throws
                                            // ClassCastException instead of the missing-view
                                            // exception.
                                            KnifeText knifeText = (KnifeText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_content);
                                            if (knifeText != null) {
                                                i14 = R.id.tv_date;
                                                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_date);
                                                if (editText != null) {
                                                    i14 = R.id.tv_divider;
                                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_divider) != null) {
                                                        i14 = R.id.tv_entry_info;
                                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_entry_info) != null) {
                                                            i14 = R.id.tv_entry_video_info;
                                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_entry_video_info) != null) {
                                                                i14 = R.id.tv_entry_video_preview;
                                                                if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_entry_video_preview) != null) {
                                                                    i14 = R.id.tv_entry_video_preview_view;
                                                                    if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_entry_video_preview_view) != null) {
                                                                        i14 = R.id.tv_entry_video_preview_wrapper;
                                                                        if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_entry_video_preview_wrapper) != null) {
                                                                            i14 = R.id.video_scroll_view;
                                                                            if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.video_scroll_view) != null) {
                                                                                i14 = R.id.writer;
                                                                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.writer);
                                                                                if (smartRefreshLayout != null) {
                                                                                    i14 = R.id.z_id_bottom_inset_fill;
                                                                                    View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.z_id_bottom_inset_fill);
                                                                                    if (findViewById != null) {
                                                                                        i14 = R.id.z_id_book_title;
                                                                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.z_id_book_title);
                                                                                        if (textView != null) {
                                                                                            i14 = R.id.z_id_idint;
                                                                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.z_id_idint);
                                                                                            if (textView2 != null) {
                                                                                                i14 = R.id.z_id_idtvtype;
                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.z_id_idtvtype) != null) {
                                                                                                    i14 = R.id.z_id_time;
                                                                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.z_id_time);
                                                                                                    if (textView4 != null) {
                                                                                                        i14 = R.id.z_id_top_inset_fill;
                                                                                                        View findViewById2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.z_id_top_inset_fill);
                                                                                                        if (findViewById2 != null) {
                                                                                                            // This is reached only when all twenty-three lookups
                                                                                                            // succeed. The root is cast to RelativeLayout, so
                                                                                                            // the layout's top element must be one, and the
                                                                                                            // thirteen kept views follow the root in the
                                                                                                            // binding's constructor order.
                                                                                                            return new NoteEditBinding((RelativeLayout) inflate, attachImagesView, imageButton, composeView, relativeLayout2, textEditToolbarView, knifeText, editText, smartRefreshLayout, findViewById, textView, textView2, textView4, findViewById2);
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
                // Reached when any lookup returned null. For example, if tv_date is absent, i14
                // still holds R.id.tv_date, so the message ends with that view's full resource
                // name, of the form package:id/tv_date.
                String resourceName = inflate.getResources().getResourceName(i14);
                // Throwing rather than returning null means the case-2 path never hands a partial
                // binding to the caller.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 3:
                int i15 = ReviewEditActivity.DEFAULT_INDEX;
                ((ReviewEditPresenter) reviewEditActivity.presenter).regenerate();
                return unit;
            default:
                // restartSession is a static helper that takes the activity explicitly, always
                // with true as its flag, and the action reports Unit once it returns.
                ReviewEditActivity.restartSession(reviewEditActivity, true);
                return unit;
        }
    }
}
