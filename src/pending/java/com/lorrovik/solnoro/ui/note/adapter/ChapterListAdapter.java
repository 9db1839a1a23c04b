/*
 * Binds a two-level chapter list in a RecyclerView: parent chapter rows of item type 4, which can
 * expand and collapse their children, and child chapter rows of item type 5. The constructor maps
 * each type to its row layout. convert(Object) casts each item and forwards it to
 * convert(MultiItemEntity), which fills in the title and the note-count badge, and for parent rows
 * also sets the arrow's rotation, visibility and click listener. A click on the arrow runs
 * onArrowClick, which reads the parent's expanded flag, asks this adapter to expand or collapse
 * the row at the holder's position, and animates the arrow between 0 and 90 degrees. Each method
 * works as a loop over a string state: the state's hash code, XORed with fixed masks, picks the
 * case to run, and that case does one step and stores the next state.
 */
package com.lorrovik.solnoro.ui.note.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.anim.view.builder.AnimationBuilder;
import com.anim.view.builder.ViewAnimations;
import com.app.common.model.vo.ChapterDao;
import com.app.common.model.vo.ParentChapterDao;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lib.ext.color.ColorExt;
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * 目录列表
 */
public final class ChapterListAdapter extends MyBaseMultiItemQuickAdapter {

    /**
     * Builds the adapter over the given raw list of items and registers one layout per item type.
     * The type numbers registered here must stay in step with the itemType comparisons in convert
     * (itemType != 4 and itemType != 5) and with what each item's getItemType() returns. Otherwise
     * a row is inflated from one layout but bound as the other kind, and the casts to
     * ParentChapterDao or ChapterDao in convert would fail.
     */
    public ChapterListAdapter(List data) {
        // Hands the list to the base multi-item adapter as the items it displays. The item types
        // registered below are looked up against each element of this list when rows are created.
        super(data);
        // 4: parent chapter, 5: child chapter
        addItemType(4, R.layout.item_rv_new_parent_chapter);
        // Child rows use their own layout. The ids bound in convert (tvTitle and tvCount for both
        // kinds, and ivArrow for parents) have to exist in the layout used for the matching type,
        // because helper.getView and helper.setText look them up by id in the inflated row.
        addItemType(5, R.layout.item_rv_new_chapter);
    }

    /**
     * Arrow click on a parent chapter: rotates the arrow and expands or collapses the group.
     */
    public static final void onArrowClick(MultiItemEntity item, ImageButton ivArrow,
            ChapterListAdapter adapter, BaseViewHolder helper, View view) {
        // Both builders start as null and get their real value from
        // ViewAnimations.animate(ivArrow) in two separate steps, one for each builder. The steps
        // that set a property or duration on a builder, or start it, depend on that builder's
        // assignment having already run earlier in the same call. A new pair is made on every
        // click, so an animation never reuses a builder from an earlier click.
        AnimationBuilder rotateBack = null;
        AnimationBuilder rotateForward = null;
        // Starting state of the step loop. Its hash code, masked below, selects the first case.
        // Every case either returns, or stores a new state string and continues, so the method
        // leaves the loop only through the case that returns.
        String state = "\u06dc\u06dc\u06d8\u06e8\u06eb\u06e0\u06e6\u06e6\u06e2\u06d9\u06dc\u06e5\u06df\u06db\u06e8\u06db\u06df\u06da\u06df\u06d9\u06e5\u06d8\u06df\u06e6\u06e8\u06d8\u06d8\u06e2\u06e7\u06eb\u06d6\u06e1\u06d8";
        outer: while (true) {
            // Picks the case by XORing the state string's hash code with four constants. The three
            // small ones fold into one value: 0x97 ^ 0x161 is 0x1f6, and 0x1f6 ^ 0x2da is 0x32c.
            // Applying 0x32c to 0xfa2db7dc gives a combined mask of 0xfa2db4f0. Changing any of
            // the constants changes which case every state string reaches, so they must stay as
            // they are.
            switch (state.hashCode() ^ 0x97 ^ 0x161 ^ 0x2da ^ 0xfa2db7dc) {
                // Terminal step: leaves onArrowClick once the adapter has been told to expand or
                // collapse and the arrow animation has been started.
                case -2085739674:
                    return;
                // Steps like this one do no work of their own. They only replace the state with
                // the next string, and the loop re-dispatches on its hash.
                case -1922101405:
                    state = "\u06d7\u06d8\u06e1\u06e7\u06da\u06da\u06e8\u06e7\u06d7\u06df\u06ec\u06e6\u06d8\u06df\u06d9\u06dc\u06d8\u06e2\u06d9\u06e5\u06d8\u06e8\u06e1\u06e6\u06d8\u06d8\u06da\u06e7\u06df\u06e6\u06e8\u06e2\u06ec\u06e4";
                    continue;
                case -1840920195:
                    state = "\u06e0\u06e8\u06d9\u06e8\u06e7\u06e2\u06d7\u06d7\u06d7\u06d7\u06e7\u06e4\u06d6\u06e1\u06da\u06dc\u06d6\u06e5\u06d8\u06eb\u06e7\u06e6\u06d8\u06d6\u06e6\u06d9\u06e0\u06d8\u06e7\u06d8\u06e0\u06e0\u06dc\u06e0\u06e8\u06d8\u06d8\u06eb\u06e7\u06d6\u06dc\u06e1\u06d8\u06d9\u06e6\u06e7\u06d6\u06eb\u06e8\u06df\u06e2";
                    continue;
                // Rotation for the forward builder.
                case -1765830811:
                    {
                        // Sets the forward builder to animate the arrow's rotation property from 0
                        // to 90 degrees. This pairs with the 90-to-0 range of rotateBack, so the
                        // two builders are exact inverses of each other. The 0 and 90 values must
                        // match the static rotations that convert sets on a freshly bound row, or
                        // the arrow would jump at the start of the animation.
                        rotateForward.property("rotation", 0.0F, 90.0F);
                        state = "\u06d8\u06eb\u06e2\u06db\u06d7\u06d8\u06d8\u06e4\u06e6\u06e0\u06d9\u06d7\u06e5\u06d8\u06d7\u06df\u06da\u06e8\u06db\u06e6\u06df\u06eb\u06e1\u06d8\u06db\u06e6\u06e7\u06d8\u06d7\u06d6\u06e8\u06d8\u06e5\u06e4\u06e6\u06d8\u06e4\u06df\u06e2\u06dc\u06ec\u06e5\u06d8\u06dc\u06e8\u06e8\u06d8\u06d7\u06e7\u06e6\u06d8\u06e7\u06ec\u06e1\u06d8\u06e7\u06db\u06d9\u06e4\u06d6\u06d8\u06d8\u06d7\u06e0\u06ec";
                        continue;
                    }
                case -1329192316:
                    state = "\u06e5\u06dc\u06eb\u06e2\u06eb\u06d6\u06e0\u06df\u06d8\u06e5\u06d8\u06d6\u06d9\u06d8\u06d6\u06d8\u06db\u06e6\u06e5\u06d8\u06ec\u06d6\u06d6\u06d8\u06ec\u06df\u06e5\u06d8\u06e1\u06e2\u06e4\u06d8\u06e7\u06e7";
                    continue;
                case -1292837287:
                    state = "\u06e1\u06ec\u06d8\u06dc\u06e4\u06d7\u06df\u06d7\u06d6\u06d8\u06d8\u06e4\u06d7\u06e5\u06e8\u06dc\u06d8\u06e5\u06e2\u06d8\u06d6\u06e7\u06e8\u06ec\u06db\u06e1\u06d7\u06e2\u06d9\u06da\u06da\u06d7\u06e7\u06dc\u06d6\u06d8\u06dc\u06e2\u06e4";
                    continue;
                // Decision step on the parent's expanded flag. It runs a two-level inner loop, and
                // the loop leaves only through a labelled continue back to the outer step loop.
                // Because of that, control never falls through into the next case label.
                case -1178293997:
                    {
                        // The inner level keeps its own state string, dispatched with its own mask
                        // in the same way as the outer loop.
                        String subState = "\u06d7\u06da\u06dc\u06d7\u06e7\u06d7\u06db\u06d6\u06df\u06e7\u06d6\u06e4\u06ec\u06d7\u06db\u06eb\u06e1\u06ec\u06db\u06da\u06eb\u06d7\u06db\u06d7\u06db\u06e5\u06d8\u06ec\u06db\u06df";
                        expandedCheck: while (true) {
                            // Uses a single mask, 0x12dee6a4, on the sub-state hash. Two of the
                            // cases below hand a new state back to the outer loop, one moves to
                            // the branch level, and one only advances the sub-state.
                            switch (subState.hashCode() ^ 0x12dee6a4) {
                                case -2059928157:
                                    state = "\u06d9\u06d8\u06e0\u06da\u06e6\u06e1\u06d6\u06dc\u06e1\u06d8\u06d8\u06e5\u06ec\u06d7\u06e4\u06e2\u06e6\u06d9\u06d8\u06e2\u06d9\u06d8\u06d8\u06ec\u06da\u06db\u06e7\u06e8\u06e8\u06d8\u06d8\u06d9\u06e5\u06d8\u06e2\u06eb\u06db\u06e6\u06da\u06e4\u06d6\u06e5\u06d8\u06ec\u06e8\u06ec";
                                    // Leaves the inner loop and resumes the outer step loop with
                                    // the new state. This is one of the two exits that follow from
                                    // the expanded check.
                                    continue outer;
                                case 660392266:
                                    {
                                        // The innermost level is where the actual test on the item
                                        // is made; its other cases only route the result back to
                                        // expandedCheck.
                                        String branchState = "\u06d9\u06dc\u06e5\u06d8\u06eb\u06e7\u06da\u06e0\u06d8\u06df\u06db\u06e4\u06e4\u06e6\u06dc\u06d6\u06d8\u06eb\u06da\u06e4\u06dc\u06da\u06d8\u06d8\u06d6\u06e4\u06e2\u06df\u06d7\u06e0\u06e4\u06e7\u06e7";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xb9676b6) {
                                                case -878226649:
                                                    // The item must be a ParentChapterDao here, because
                                                    // it is cast before isExpanded() is read. The true
                                                    // and false results lead to different sub-states,
                                                    // and from there to the two outer paths. One path
                                                    // expands the group and runs the 0-to-90 animation,
                                                    // and the other collapses it and runs the 90-to-0
                                                    // animation.
                                                    branchState = ((ParentChapterDao) item).isExpanded()
                                                            ? "\u06eb\u06e2\u06df\u06e4\u06d8\u06db\u06d9\u06e0\u06ec\u06e2\u06e2\u06e6\u06d8\u06d9\u06df\u06d6\u06d8\u06eb\u06dc\u06e0\u06e6\u06db\u06dc\u06d6\u06db\u06d8\u06e8\u06da\u06e2\u06dc\u06ec\u06d6\u06d8\u06e7\u06e4\u06e5\u06d8\u06ec\u06dc\u06e1"
                                                            : "\u06db\u06d6\u06df\u06e0\u06e7\u06df\u06d9\u06e2\u06dc\u06d9\u06d6\u06d8\u06e6\u06e1\u06e5\u06d8\u06da\u06e5\u06e4\u06eb\u06eb\u06db\u06da\u06e1\u06d8\u06d8\u06e5\u06d9\u06d6\u06ec\u06db\u06df\u06da\u06d9\u06e7\u06ec\u06d9\u06d7\u06eb\u06d7\u06e1\u06e6\u06eb\u06df\u06e6\u06d9\u06d6\u06e2\u06e0\u06da";
                                                    continue;
                                                case -302463888:
                                                    // One outcome of the expanded test: it sets the
                                                    // sub-state that leads to one of the two outer paths
                                                    // and restarts expandedCheck with it.
                                                    subState = "\u06da\u06e6\u06df\u06eb\u06e8\u06ec\u06ec\u06e8\u06d8\u06d8\u06e5\u06e0\u06e5\u06d8\u06d7\u06d9\u06d8\u06d9\u06d9\u06e2\u06e2\u06e0\u06ec\u06e8\u06e2\u06e1\u06d8\u06da\u06d7\u06e2\u06e4\u06dc\u06e1\u06e8\u06d7\u06da\u06e1\u06e7\u06d8\u06ec\u06dc\u06e6\u06d8\u06e6\u06d7";
                                                    continue expandedCheck;
                                                case -234209993:
                                                    // The other outcome of the expanded test. It resumes
                                                    // expandedCheck with a different sub-state, so the
                                                    // outer loop continues down the opposite path.
                                                    subState = "\u06d9\u06e7\u06d7\u06eb\u06e7\u06d6\u06d8\u06da\u06e6\u06db\u06d7\u06d6\u06e7\u06d8\u06d7\u06e8\u06e2\u06d6\u06ec\u06e1\u06d8\u06d8\u06e6\u06d8\u06e5\u06e1\u06e1\u06e1\u06e7\u06df\u06d8\u06e7";
                                                    continue expandedCheck;
                                                case 247678380:
                                                    // Only advances the branch state. No view or adapter
                                                    // call happens in this step.
                                                    branchState = "\u06e6\u06d6\u06ec\u06e1\u06e4\u06dc\u06d8\u06d9\u06e7\u06e6\u06d8\u06e4\u06dc\u06e8\u06d8\u06d9\u06e5\u06d8\u06d8\u06d6\u06d6\u06e7\u06d9\u06e1\u06d8\u06d8\u06e6\u06dc\u06d8\u06e6\u06d7\u06e8\u06d8\u06dc\u06e1\u06df\u06ec\u06e2\u06eb\u06e1\u06da\u06d7\u06d9\u06e5\u06d8\u06dc\u06e5\u06e7\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Moves the inner level on to its next sub-state without leaving
                                // it.
                                case 809693263:
                                    subState = "\u06db\u06e5\u06e1\u06d8\u06d8\u06d6\u06e5\u06e2\u06e1\u06dc\u06d8\u06d8\u06e2\u06db\u06e1\u06d8\u06e7\u06d8\u06d6\u06e1\u06db\u06eb\u06e1\u06d6\u06e5\u06da\u06e5\u06d8\u06da\u06da\u06d8\u06d9\u06dc\u06e7\u06d8\u06d6\u06e4\u06e6\u06d9\u06e6\u06da\u06d9\u06e8\u06dc\u06d8\u06df\u06d6\u06d6";
                                    continue;
                                case 1096075175:
                                    // The second exit from expandedCheck, handing the outer loop
                                    // the state for the other path.
                                    state = "\u06e6\u06e1\u06db\u06da\u06df\u06e1\u06d8\u06d9\u06e1\u06d8\u06ec\u06df\u06e7\u06d7\u06da\u06e6\u06e2\u06d7\u06e8\u06d8\u06d6\u06df\u06d6\u06e0\u06d6\u06e7\u06d8\u06d8\u06dc\u06d8\u06df\u06e6\u06df\u06df\u06d8\u06dc\u06d8\u06e4\u06e0\u06da\u06eb\u06e0\u06e6\u06d7\u06e7\u06df\u06db\u06e0\u06e4\u06df\u06e6\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                // Pure transition between outer steps.
                case -973215300:
                    state = "\u06e2\u06e0\u06dc\u06df\u06e5\u06e1\u06d8\u06e1\u06db\u06df\u06d8\u06d9\u06e8\u06d8\u06e6\u06d6\u06d6\u06e6\u06e0\u06e0\u06e4\u06e5\u06d8\u06d8\u06d8\u06eb\u06e8\u06e7\u06d7\u06e5\u06ec\u06e5\u06e7\u06d8\u06eb\u06e6\u06eb\u06d7\u06e0\u06e7\u06e5\u06dc\u06e8\u06e5\u06e0\u06d8\u06d8\u06d9\u06d8\u06d8\u06e7\u06d9\u06d8\u06ec\u06eb\u06d6\u06d8\u06ec\u06d7\u06e5";
                    continue;
                // Starting the reverse animation.
                case -972060424:
                    {
                        // Starts the reverse rotation configured earlier. Its rotation range and
                        // duration must already be set on rotateBack by their own steps, because
                        // start() runs the builder as it stands.
                        rotateBack.start();
                        state = "\u06d6\u06da\u06e7\u06e8\u06df\u06e6\u06d8\u06d8\u06e2\u06d6\u06e1\u06e2\u06e6\u06d8\u06e8\u06d8\u06e4\u06e5\u06d8\u06d8\u06e5\u06e1\u06da\u06e7\u06d6\u06d8\u06ec\u06e2\u06e1\u06d9\u06eb\u06e2\u06eb\u06e4\u06e0\u06e2\u06db\u06e1\u06d8\u06da\u06da\u06d6\u06d6\u06e2\u06e6\u06d9\u06ec\u06e4\u06d6\u06d7\u06db";
                        continue;
                    }
                case -499273031:
                    // Another pure transition in the outer loop.
                    state = "\u06dc\u06e6\u06e1\u06d8\u06d9\u06e6\u06d9\u06e4\u06df\u06e4\u06dc\u06eb\u06d8\u06e6\u06d6\u06d9\u06e1\u06e6\u06d8\u06d8\u06d7\u06d7\u06e8\u06d8\u06e8\u06e0\u06e0\u06d9\u06d9\u06d7\u06e8\u06df\u06e6\u06e1\u06d9\u06e6\u06d8\u06da\u06d9\u06dc\u06d8";
                    continue;
                case -488180878:
                    // Pure transition; it leaves the arrow and adapter untouched.
                    state = "\u06e7\u06e1\u06dc\u06d8\u06d9\u06eb\u06ec\u06e4\u06e8\u06e1\u06d8\u06dc\u06db\u06e6\u06d8\u06e1\u06da\u06eb\u06eb\u06e4\u06e1\u06e4\u06d8\u06eb\u06e2\u06e4\u06dc\u06d8\u06df\u06e2\u06e2\u06e5\u06d7\u06dc\u06e0\u06ec\u06d8\u06e8\u06db\u06e8\u06d7\u06dc\u06e4\u06db\u06e7\u06d6\u06d8\u06e5\u06eb\u06e0\u06e1\u06d7\u06d9";
                    continue;
                case -81311838:
                    // Pure transition to the next outer step.
                    state = "\u06e4\u06e7\u06dc\u06e5\u06d7\u06d8\u06d8\u06d8\u06db\u06da\u06dc\u06ec\u06da\u06e4\u06d7\u06e8\u06eb\u06d7\u06e5\u06e0\u06d7\u06eb\u06d7\u06e1\u06e7\u06da\u06da\u06e8\u06e1\u06d7\u06dc\u06d8";
                    continue;
                // Duration for the forward builder.
                case 613363740:
                    // Writes the duration field of the builder's animator directly, with a value
                    // of 100. The same value is used for rotateBack, so expanding and collapsing
                    // take equally long. If one were changed alone, the arrow would turn at
                    // different speeds in each direction.
                    rotateForward.animator.duration = 100L;
                    state = "\u06e6\u06d7\u06d7\u06e2\u06e5\u06eb\u06df\u06e5\u06ec\u06db\u06d8\u06e4\u06dc\u06e2\u06e5\u06d8\u06d8\u06d6\u06e8\u06db\u06eb\u06d6\u06d8\u06e7\u06e6\u06d8\u06d8\u06e5\u06eb\u06df\u06e1\u06db\u06ec\u06e7\u06e7\u06eb\u06da\u06e5\u06ec\u06d9\u06dc\u06e8\u06e4\u06df\u06d6\u06db\u06e4\u06d8\u06d8\u06e2\u06e8\u06e0";
                    continue;
                // Starting the forward animation.
                case 644703101:
                    {
                        // Starts the forward rotation. Like the reverse path, it relies on the
                        // 0-to-90 property and the duration having been applied to rotateForward
                        // in earlier steps of this call.
                        rotateForward.start();
                        state = "\u06e6\u06e0\u06e6\u06d8\u06e8\u06eb\u06e5\u06eb\u06df\u06ec\u06e8\u06e7\u06e7\u06e5\u06eb\u06e0\u06d6\u06d9\u06e8\u06d8\u06df\u06e1\u06db\u06e4\u06e5\u06e1\u06d7\u06df\u06e6\u06db\u06eb\u06e5\u06d8\u06d6\u06ec\u06d8\u06d8";
                        continue;
                    }
                // Collapse path.
                case 783892736:
                    {
                        // Collapses the group at the row's absolute position in the RecyclerView
                        // adapter, passing true for animate. getAbsoluteAdapterPosition returns
                        // RecyclerView.NO_POSITION (-1) when the holder has no current position,
                        // for example while it is being removed. For that reason the position is
                        // read at click time rather than captured when the row was bound, since
                        // rows above it may have been inserted or removed since then.
                        adapter.collapse(helper.getAbsoluteAdapterPosition(), true);
                        state = "\u06eb\u06db\u06e1\u06d8\u06df\u06d9\u06eb\u06e7\u06e0\u06eb\u06d9\u06df\u06d9\u06db\u06d8\u06d8\u06e4\u06e2\u06da\u06ec\u06e5\u06d7\u06eb\u06d7\u06ec\u06dc\u06d8\u06e2\u06e2\u06db\u06da\u06db\u06df\u06e5\u06e6\u06e7\u06e2\u06e5\u06d9\u06d9\u06d7\u06e4\u06e8\u06da\u06da\u06e5\u06d9\u06dc";
                        continue;
                    }
                // Pure transition.
                case 1186103167:
                    state = "\u06eb\u06dc\u06dc\u06e6\u06eb\u06dc\u06dc\u06e6\u06e6\u06e0\u06dc\u06ec\u06df\u06df\u06eb\u06d7\u06e5\u06e1\u06d6\u06ec\u06d8\u06d8\u06e4\u06e8\u06d8\u06e5\u06e7\u06d7\u06ec\u06e2\u06e2";
                    continue;
                case 1848910301:
                    {
                        // Sets the reverse builder to rotate the arrow from 90 back to 0 degrees,
                        // undoing the forward animation's range.
                        rotateBack.property("rotation", 90.0F, 0.0F);
                        state = "\u06e0\u06e1\u06dc\u06eb\u06e4\u06ec\u06e4\u06d8\u06dc\u06d8\u06dc\u06dc\u06dc\u06d8\u06e6\u06ec\u06eb\u06e1\u06dc\u06d6\u06e5\u06ec\u06d7\u06db\u06eb\u06e1\u06e2\u06d8\u06e5\u06d8\u06e8\u06e0\u06db\u06e6\u06e2\u06e7\u06e5\u06db";
                        continue;
                    }
                // Expand path.
                case 1972839801:
                    {
                        // Expands the group at the row's current absolute position, with the
                        // animate flag true. The position is read at click time, for the same
                        // reason as in the collapse step, and can be RecyclerView.NO_POSITION when
                        // the holder is detached from a position. This step sets the same next
                        // state as another outer step, so both reach the same continuation.
                        adapter.expand(helper.getAbsoluteAdapterPosition(), true);
                        state = "\u06e1\u06ec\u06d8\u06dc\u06e4\u06d7\u06df\u06d7\u06d6\u06d8\u06d8\u06e4\u06d7\u06e5\u06e8\u06dc\u06d8\u06e5\u06e2\u06d8\u06d6\u06e7\u06e8\u06ec\u06db\u06e1\u06d7\u06e2\u06d9\u06da\u06da\u06d7\u06e7\u06dc\u06d6\u06d8\u06dc\u06e2\u06e4";
                        continue;
                    }
                // Duration for the reverse builder.
                case 2021971954:
                    // Gives the reverse builder the same duration value of 100 as the forward one.
                    rotateBack.animator.duration = 100L;
                    state = "\u06e6\u06db\u06d8\u06d9\u06e7\u06df\u06d9\u06e7\u06da\u06df\u06dc\u06d6\u06ec\u06db\u06e1\u06e8\u06eb\u06d6\u06d8\u06d7\u06dc\u06dc\u06ec\u06e5\u06e0\u06e6\u06e7\u06d8\u06d8\u06e1\u06ec\u06e7\u06da\u06d7\u06e1\u06e4\u06e4\u06e2\u06e2\u06d6\u06e8\u06d9\u06e7\u06e1\u06db\u06d7\u06e5\u06dc\u06d7\u06e1\u06d8\u06df\u06e1\u06d9\u06d6\u06d6\u06d8\u06d8";
                    continue;
                // Creating the reverse builder.
                case 2122670809:
                    // Creates the reverse builder for the clicked arrow view. This must run before
                    // the rotateBack steps that set its property, set its duration or start it,
                    // because those read the local that is still null until now.
                    rotateBack = ViewAnimations.animate(ivArrow);
                    state = "\u06da\u06dc\u06d6\u06d8\u06ec\u06db\u06e0\u06db\u06d7\u06d9\u06dc\u06ec\u06dc\u06db\u06d6\u06d8\u06e7\u06db\u06dc\u06d7\u06ec\u06d6\u06e2\u06db\u06eb\u06dc\u06d9\u06e0\u06da\u06e0\u06d6\u06e2\u06df\u06e4\u06da\u06e0\u06db\u06eb\u06d8\u06d8\u06d7\u06ec";
                    continue;
                // Creating the forward builder.
                case 2123986642:
                    // Creates the forward builder for the same arrow view. The steps that
                    // configure and start rotateForward depend on it already being set by this
                    // step.
                    rotateForward = ViewAnimations.animate(ivArrow);
                    state = "\u06d6\u06e2\u06da\u06e6\u06e4\u06dc\u06dc\u06db\u06e2\u06eb\u06df\u06d7\u06da\u06e7\u06e8\u06d8\u06dc\u06d7\u06e6\u06d8\u06df\u06d8\u06d8\u06df\u06e6\u06dc\u06df\u06da\u06e2\u06da\u06eb\u06d6\u06d8\u06e7\u06e2\u06d7\u06e4\u06df\u06d6\u06d8\u06eb\u06e0\u06e7\u06e8\u06dc\u06e4\u06e7\u06d8\u06d8\u06d8\u06da\u06df\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Binds one row. It reads the item's type and compares it with 4 and 5 to choose between the
     * ParentChapterDao path and the ChapterDao path. Both paths set the title and the count text
     * on tvCount, choose VISIBLE or GONE for the count depending on whether getNoteCount() is
     * zero, and give tvCount a new rounded GradientDrawable background in the textBgShapeColor
     * color. The parent path also makes the count text bold, sets the arrow's rotation to 90 or 0
     * from isExpanded(), shows or hides the arrow depending on its sub-items, and attaches the
     * click listener that calls onArrowClick. Rows are recycled, so every property that one kind
     * sets has to be set again on each bind.
     */
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The locals start with placeholder values because each one is filled in by one step and
        // read by later ones. One set (chapterDao, gradientDrawable, cornerRadius, countColor,
        // context) serves the ChapterDao row. The other set (parentChapter, parentChapterInfo,
        // ivArrow, gradientDrawable2, parentCornerRadius, parentCountColor, parentContext) serves
        // the ParentChapterDao row. tvCount and itemType are shared by both.
        TextView tvCount = null;
        int itemType = 0;
        ChapterDao chapterDao = null;
        Context context = null;
        int countColor = 0;
        float cornerRadius = 0.0F;
        GradientDrawable gradientDrawable = null;
        ParentChapterDao parentChapter = null;
        ChapterDao parentChapterInfo = null;
        ImageButton ivArrow = null;
        Context parentContext = null;
        // Starting state for the bind steps. The loop ends only in the case that returns.
        String state = "\u06eb\u06e5\u06e6\u06e6\u06dc\u06e7\u06d8\u06e1\u06e0\u06dc\u06d8\u06d6\u06eb\u06e6\u06ec\u06e6\u06d7\u06eb\u06e6\u06db\u06e8\u06d7\u06e2\u06d6\u06ec\u06dc\u06d9\u06dc\u06d8\u06df\u06d6\u06e5";
        GradientDrawable gradientDrawable2 = null;
        float parentCornerRadius = 0.0F;
        int parentCountColor = 0;
        // Two labels are used. "outer" lets nested loops hand a new state back here. "dispatch"
        // lets two sub-item checks break out of the switch to the state assignment placed after
        // it.
        outer: while (true) {
            // The three small masks cancel down: 0x62 ^ 0x3ca is 0x3a8, and 0x3a8 ^ 0x3a9 is 0x1.
            // The effective mask on the state's hash code is therefore 0xc19252df ^ 1, which is
            // 0xc19252de.
            dispatch: switch (state.hashCode() ^ 0x62 ^ 0x3ca ^ 0x3a9 ^ 0xc19252df) {
                case -2064673969:
                    // Rounds the corners of the parent badge's drawable. parentCornerRadius must
                    // already hold the value read from resources, because the float local
                    // otherwise still holds its starting value of 0.0F.
                    gradientDrawable2.setCornerRadius(parentCornerRadius);
                    state = "\u06e1\u06e5\u06db\u06d8\u06df\u06e1\u06e2\u06eb\u06e7\u06db\u06e7\u06e7\u06d9\u06dc\u06d9\u06da\u06d7\u06e8\u06d9\u06e8\u06dc\u06d6\u06e1\u06e0\u06da\u06e5\u06e7\u06e5\u06e2\u06df\u06e4\u06d8\u06e1\u06e4\u06d7\u06e6\u06df\u06e7\u06eb\u06d7\u06d6\u06e6";
                    continue;
                case -2059143743:
                    // Keeps the adapter's mContext in a local so that the color step can pass it
                    // to ColorExt.resolveColor.
                    parentContext = mContext;
                    state = "\u06e5\u06db\u06e4\u06db\u06e1\u06d8\u06e0\u06e6\u06e8\u06d8\u06e8\u06e0\u06da\u06d7\u06dc\u06dc\u06d8\u06db\u06e8\u06d8\u06e5\u06e1\u06db\u06ec\u06e2\u06df\u06e6\u06e5\u06d8\u06e2\u06eb\u06e7";
                    continue;
                case -2047054262:
                    // Casts the item for the parent path. The cast is safe only because the
                    // itemType test routes type 4 here, so a type-4 item that is not a
                    // ParentChapterDao would fail at this point.
                    parentChapter = (ParentChapterDao) item;
                    state = "\u06d9\u06d9\u06e4\u06ec\u06df\u06dc\u06d8\u06e2\u06ec\u06e8\u06d8\u06e7\u06e8\u06d8\u06e5\u06db\u06e7\u06eb\u06e1\u06d9\u06e5\u06dc\u06d8\u06db\u06da\u06e6\u06e0\u06e8\u06dc\u06d8\u06e8\u06df\u06d6\u06df\u06d9\u06e5\u06d8\u06da\u06d6\u06e1\u06e1\u06e6\u06d6\u06d8\u06eb\u06e0\u06e6\u06e5\u06ec\u06e5\u06d6\u06ec\u06e6\u06e4\u06dc\u06d8\u06d7\u06e8\u06d8";
                    continue;
                // These four state values share one step: each of them moves on to the same next
                // state.
                case -1925024018:
                case -993431552:
                case 957280560:
                case 1571198789:
                    state = "\u06e8\u06da\u06d9\u06d7\u06da\u06e2\u06ec\u06db\u06e1\u06df\u06ec\u06e2\u06e8\u06db\u06dc\u06d8\u06e0\u06d8\u06eb\u06dc\u06e8\u06ec\u06e5\u06dc\u06d8\u06e4\u06eb\u06d8\u06dc\u06e8\u06e7\u06d8\u06e0\u06e5\u06d7\u06e7\u06d8\u06e8\u06d8\u06ec\u06d6\u06e7\u06e2\u06dc\u06e5\u06d9\u06ec\u06d9\u06dc\u06d6\u06e5\u06df\u06eb\u06eb\u06d7\u06e5\u06e8\u06d8";
                    continue;
                case -1866294031:
                    // Sets the arrow flat at 0 degrees, one of the two outcomes of the expanded
                    // check. Setting the rotation on every bind matters because a recycled arrow
                    // view may still carry the rotation left by another row or by an earlier
                    // animation.
                    ivArrow.setRotation(0.0F);
                    state = "\u06db\u06e6\u06e1\u06d8\u06d9\u06eb\u06d6\u06d8\u06e1\u06dc\u06d7\u06ec\u06d6\u06e5\u06d8\u06e7\u06e0\u06dc\u06d8\u06d6\u06e5\u06d6\u06e1\u06e5\u06da\u06da\u06e4\u06dc\u06d8\u06db\u06e2\u06d7\u06e1\u06e6\u06db";
                    continue;
                case -1832837753:
                    // Reads the row's type once. The two type checks compare this value with 4 and
                    // with 5, and the values must match those registered in the constructor.
                    itemType = item.getItemType();
                    state = "\u06d7\u06e7\u06e1\u06db\u06e6\u06e4\u06db\u06e7\u06e6\u06d9\u06e2\u06d6\u06e2\u06e0\u06d9\u06e2\u06d8\u06e1\u06e0\u06e8\u06dc\u06dc\u06e2\u06db\u06e8\u06db\u06da\u06da\u06df\u06d9\u06eb\u06db\u06d6\u06dc\u06d9\u06e5\u06e1\u06eb\u06d7\u06e5";
                    continue;
                case -1779935960:
                    // The lambda needs an effectively final reference, so the arrow view is copied
                    // into arrowButton before the listener is built.
                    final ImageButton arrowButton = ivArrow;
                    // Attaches a fresh listener on every bind, which replaces the listener from
                    // any row this view showed before. The lambda captures this row's item and
                    // holder and this adapter, and forwards the clicked view as onArrowClick's
                    // last argument. Because the listener is rebuilt on each bind, a recycled
                    // arrow always acts on the item it currently shows.
                    ivArrow.setOnClickListener(v -> onArrowClick(item, arrowButton, this, helper, v));
                    state = "\u06dc\u06d6\u06e8\u06d8\u06e8\u06e6\u06e2\u06d7\u06e0\u06e1\u06dc\u06e1\u06d7\u06d9\u06e2\u06d6\u06df\u06d7\u06d7\u06e6\u06df\u06e6\u06d8\u06eb\u06d7\u06eb\u06db\u06dc\u06e8\u06d8\u06d8\u06d6\u06e8\u06d8\u06d8\u06ec\u06e0\u06db\u06db\u06dc\u06eb\u06e2\u06e6\u06e7\u06d8\u06d9\u06e2\u06df\u06e4\u06e1\u06da\u06e4\u06e4\u06e5\u06df\u06e1\u06d8";
                    continue;
                // Test for the parent type. As with the other nested checks, the inner loops leave
                // only through continue outer, so this case never falls through into the next
                // label.
                case -1704316371:
                    {
                        // Sub-state for the parent-type test, dispatched with the mask 0x55cd279f.
                        String subState = "\u06e6\u06e8\u06e5\u06d8\u06da\u06da\u06e8\u06d8\u06d7\u06d9\u06e1\u06e4\u06e8\u06da\u06da\u06e4\u06eb\u06da\u06ec\u06e1\u06db\u06dc\u06d8\u06d8\u06df\u06d8\u06ec\u06e6\u06dc\u06d6\u06d8\u06e0\u06e1\u06ec";
                        parentTypeCheck: while (true) {
                            switch (subState.hashCode() ^ 0x55cd279f) {
                                case 556282548:
                                    {
                                        String branchState = "\u06d8\u06d7\u06d6\u06d8\u06d9\u06d6\u06d8\u06dc\u06df\u06dc\u06d8\u06e8\u06eb\u06e6\u06d8\u06d8\u06d8\u06d6\u06db\u06da\u06d8\u06df\u06e0\u06d6\u06d8\u06e4\u06e1\u06db\u06e4\u06e8\u06e1\u06e2\u06e1\u06e5\u06d8\u06db\u06e7\u06da\u06e2\u06ec\u06e8\u06d8";
                                        while (true) {
                                            // The branch level is dispatched with the mask
                                            // 0xdd0e8a04; only one of its cases reads itemType.
                                            switch (branchState.hashCode() ^ 0xdd0e8a04) {
                                                case -1864519323:
                                                    subState = "\u06df\u06e0\u06e7\u06da\u06e8\u06dc\u06d8\u06ec\u06e1\u06e6\u06df\u06d8\u06e6\u06db\u06e2\u06e4\u06e1\u06df\u06e6\u06e7\u06e5\u06e8\u06ec\u06e8\u06d8\u06e0\u06e2\u06e2\u06db\u06e7\u06e4";
                                                    continue parentTypeCheck;
                                                case -1473822911:
                                                    branchState = "\u06e1\u06ec\u06e5\u06d8\u06d6\u06d6\u06e2\u06da\u06e2\u06e8\u06e8\u06e6\u06e2\u06ec\u06ec\u06e6\u06e6\u06e7\u06d6\u06d8\u06eb\u06e7\u06e1\u06d6\u06d6\u06d6\u06d6\u06df\u06e5\u06d8\u06eb\u06dc\u06e0";
                                                    continue;
                                                case -1217006649:
                                                    // Compares the type with 4. Type 4 leads toward the
                                                    // parent path, and anything else leads to a
                                                    // different sub-state and then to a different outer
                                                    // state, from where the child-type test can take
                                                    // over. For example, a row of type 5 gives true here
                                                    // and does not take the parent branch.
                                                    branchState = itemType != 4
                                                            ? "\u06ec\u06d8\u06d6\u06d9\u06da\u06db\u06dc\u06e5\u06e0\u06e8\u06d7\u06da\u06d6\u06da\u06e5\u06d8\u06e8\u06eb\u06e7\u06e7\u06eb\u06eb\u06e7\u06e2\u06e4\u06e8\u06e1\u06d6\u06d8\u06e0\u06e8\u06e1\u06d8"
                                                            : "\u06eb\u06e2\u06df\u06df\u06e6\u06dc\u06df\u06df\u06e1\u06d8\u06dc\u06eb\u06e0\u06db\u06ec\u06d9\u06ec\u06e1\u06d8\u06e6\u06e4\u06e0\u06db\u06e2\u06e6\u06d8\u06e6\u06e6\u06e7\u06d8\u06e8\u06dc\u06ec\u06df\u06e2\u06d9\u06e4\u06d8\u06e4\u06d8\u06da\u06df\u06e4\u06e2\u06e6\u06da\u06e6\u06e6\u06e6\u06d8";
                                                    continue;
                                                case 1912229239:
                                                    subState = "\u06dc\u06e5\u06dc\u06d6\u06eb\u06d8\u06d8\u06d8\u06e1\u06d8\u06eb\u06e1\u06df\u06d6\u06e1\u06e2\u06e8\u06e7\u06e8\u06e6\u06d8\u06e8\u06dc\u06e6\u06d8\u06df\u06e8\u06e6\u06e5\u06d8\u06e7\u06e8\u06e6\u06d8\u06ec\u06e7\u06e8\u06df\u06e5\u06d9\u06e2\u06e6";
                                                    continue parentTypeCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1029189110:
                                    // One of the two exits of the parent-type test, returning a
                                    // new state to the outer loop.
                                    state = "\u06e4\u06e2\u06eb\u06e6\u06e2\u06d6\u06d8\u06df\u06d6\u06db\u06dc\u06d7\u06d8\u06d8\u06e8\u06d6\u06e0\u06da\u06e7\u06ec\u06ec\u06e8\u06d6\u06d8\u06d8\u06d8\u06d9\u06ec\u06df\u06d6\u06d8\u06d9\u06e6\u06dc\u06d8\u06e1\u06dc\u06d6\u06d8\u06d6\u06e4\u06e4\u06ec\u06e6\u06e5\u06e7\u06da\u06d9\u06da\u06eb\u06ec\u06eb\u06d9";
                                    continue outer;
                                case 1457175326:
                                    // The other exit of the parent-type test.
                                    state = "\u06e5\u06d8\u06dc\u06d8\u06df\u06e0\u06df\u06d6\u06e5\u06dc\u06d8\u06e6\u06e5\u06dc\u06db\u06d6\u06e1\u06d8\u06e4\u06e8\u06d8\u06d8\u06dc\u06d8\u06dc\u06d8\u06df\u06e2\u06da\u06d7\u06d8\u06d6\u06da\u06e6\u06d8\u06e2\u06e6\u06e5\u06d7\u06df\u06e0";
                                    continue outer;
                                case 1554765630:
                                    // Only advances the sub-state.
                                    subState = "\u06eb\u06e6\u06e7\u06da\u06e8\u06da\u06ec\u06dc\u06e6\u06e6\u06d9\u06d6\u06d8\u06e7\u06e7\u06d6\u06d8\u06e4\u06d8\u06da\u06d7\u06d7\u06db\u06e1\u06e1\u06da\u06eb\u06e7\u06e8\u06e2\u06d6\u06d7\u06e7\u06e6\u06d8\u06d7\u06e2\u06e1\u06d8\u06ec\u06e7\u06d6\u06d8\u06ec\u06d9\u06e5\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // Decides whether the parent's badge is shown. The decision reads
                // parentChapterInfo, so the step that copies parentChapter.chapter must have run
                // before this one.
                case -1677004980:
                    {
                        String subState = "\u06d9\u06dc\u06e8\u06d8\u06dc\u06d7\u06e6\u06e7\u06e4\u06dc\u06d8\u06df\u06e6\u06d6\u06d8\u06d7\u06da\u06e0\u06d7\u06d6\u06e7\u06db\u06e5\u06e7\u06d7\u06d9\u06e6\u06d8\u06e4\u06e8\u06e2\u06e1\u06db\u06df\u06ec\u06d6\u06e2\u06d9\u06e8\u06e0\u06d8\u06d9\u06d6\u06dc\u06e5\u06e0\u06e5\u06e7\u06d6\u06d8\u06eb\u06d7\u06e0\u06e7\u06e6\u06d8\u06ec\u06d6\u06e1";
                        // Sub-states for the parent count are dispatched with the mask 0x5d13374a.
                        parentCountCheck: while (true) {
                            switch (subState.hashCode() ^ 0x5d13374a) {
                                case -1595456450:
                                    subState = "\u06da\u06d9\u06e5\u06dc\u06e8\u06e5\u06da\u06e0\u06e6\u06d8\u06dc\u06e8\u06ec\u06dc\u06dc\u06d6\u06d9\u06d7\u06eb\u06dc\u06e5\u06e6\u06d8\u06e0\u06e4\u06dc\u06d6\u06d9\u06d8\u06d8\u06da\u06e7\u06e6\u06e6\u06da\u06d8\u06dc\u06dc\u06dc\u06d9\u06d9\u06e4\u06d9\u06db\u06dc\u06d8";
                                    continue;
                                case -1533768145:
                                    state = "\u06eb\u06d6\u06eb\u06e8\u06e7\u06d8\u06d8\u06e5\u06e0\u06d6\u06e7\u06e1\u06d6\u06d8\u06e2\u06e8\u06eb\u06d9\u06da\u06e2\u06dc\u06eb\u06db\u06d9\u06e1\u06db\u06e4\u06dc\u06da\u06e2\u06e0\u06da\u06e4\u06df\u06d7\u06da\u06e6\u06d8\u06d6\u06e0\u06d9\u06e1\u06da\u06dc\u06d8\u06e8\u06e4\u06db\u06e5\u06e2\u06dc\u06db\u06d9\u06e8\u06d8\u06e0\u06d7\u06e1\u06d8";
                                    continue outer;
                                case -889954188:
                                    state = "\u06d6\u06e5\u06d6\u06dc\u06da\u06e1\u06d8\u06df\u06da\u06d7\u06e1\u06dc\u06d8\u06ec\u06d7\u06e1\u06d8\u06e0\u06e4\u06d6\u06da\u06eb\u06e5\u06d8\u06d8\u06dc\u06d6\u06d8\u06d8\u06d6\u06db\u06e1\u06e7\u06e5\u06d8\u06e4\u06e2\u06e2\u06e8\u06d8\u06e8\u06e7\u06dc\u06db\u06e0\u06d6\u06df";
                                    continue outer;
                                case 1925751530:
                                    {
                                        String branchState = "\u06e7\u06eb\u06d7\u06e6\u06e7\u06d9\u06e5\u06e8\u06eb\u06e6\u06d8\u06e5\u06d8\u06d9\u06d9\u06e7\u06e0\u06db\u06d6\u06d8\u06dc\u06e1\u06dc\u06d8\u06eb\u06e7\u06dc\u06d8\u06e4\u06d6\u06e1\u06d8\u06e0\u06e6\u06e5\u06d8\u06e1\u06d8\u06e7\u06d8\u06e6\u06e5\u06ec\u06d7\u06d8\u06d8\u06eb\u06e2\u06d8\u06d7\u06d7\u06e4\u06ec\u06dc\u06d8\u06dc\u06d9\u06d7\u06e5\u06e1\u06e6\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x6c44ef05) {
                                                case -2137628791:
                                                    // A count of zero and a non-zero count go down
                                                    // different routes, and each route ends at its own
                                                    // outer state. From there tvCount is set either
                                                    // VISIBLE or GONE. For example, a count of 3 and a
                                                    // count of 0 leave this branch through different
                                                    // sub-states.
                                                    branchState = parentChapterInfo.getNoteCount() != 0
                                                            ? "\u06e4\u06d9\u06e8\u06d7\u06e8\u06dc\u06d7\u06df\u06e4\u06da\u06dc\u06e4\u06e2\u06ec\u06d9\u06e6\u06e4\u06da\u06e6\u06e6\u06e4\u06d7\u06d7\u06e1\u06d8\u06d7\u06d8\u06e7\u06dc\u06e7\u06d6\u06d8\u06e1\u06da\u06db\u06e2\u06db\u06e2"
                                                            : "\u06e6\u06e5\u06d6\u06d8\u06ec\u06e6\u06e4\u06e8\u06e7\u06d8\u06e7\u06d8\u06d7\u06d8\u06e7\u06eb\u06e2\u06e6\u06d8\u06e1\u06d8\u06d7\u06d9\u06e7\u06d6\u06d8\u06e2\u06e5\u06e1\u06d8\u06e5\u06e5\u06d8\u06d8\u06dc\u06d8\u06e8\u06e4\u06e6\u06e7\u06d8";
                                                    continue;
                                                case -2016628634:
                                                    // Carries one result of the count test back into
                                                    // parentCountCheck.
                                                    subState = "\u06df\u06eb\u06d8\u06d8\u06d9\u06e2\u06e1\u06df\u06da\u06e2\u06e4\u06e1\u06e5\u06da\u06d6\u06df\u06dc\u06e7\u06dc\u06dc\u06e4\u06ec\u06e4\u06d9\u06e4\u06d8\u06d7\u06e7\u06da\u06d6";
                                                    continue parentCountCheck;
                                                case -952975857:
                                                    branchState = "\u06e5\u06e7\u06e5\u06e5\u06eb\u06ec\u06d9\u06d9\u06ec\u06d9\u06da\u06e4\u06d7\u06eb\u06e1\u06d8\u06df\u06ec\u06dc\u06e7\u06d6\u06d9\u06e7\u06d7\u06e4\u06df\u06e5\u06d6\u06eb\u06e1\u06e5\u06d8\u06e8\u06d7\u06d6\u06e0\u06e5\u06e7\u06db\u06df\u06df\u06db\u06da\u06e8\u06dc\u06e5\u06e8\u06d8\u06e8\u06dc\u06eb\u06db\u06e0\u06e2\u06e2\u06e2\u06d7";
                                                    continue;
                                                case 2016849487:
                                                    // Carries the other result of the count test back
                                                    // into parentCountCheck.
                                                    subState = "\u06e4\u06df\u06e1\u06d8\u06eb\u06d7\u06e2\u06e7\u06db\u06d7\u06da\u06e8\u06d8\u06e0\u06db\u06e6\u06d8\u06da\u06e7\u06d7\u06e1\u06d7\u06dc\u06e5\u06d8\u06e8\u06df\u06e0\u06e7\u06d6\u06e8\u06eb";
                                                    continue parentCountCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                // Test for the child type, shaped like the parent-type test but comparing with 5.
                case -1519215341:
                    {
                        String subState = "\u06db\u06e2\u06d8\u06e7\u06dc\u06e6\u06d8\u06da\u06dc\u06e6\u06d8\u06da\u06e1\u06d6\u06d8\u06d8\u06d6\u06ec\u06e7\u06ec\u06e5\u06d8\u06d7\u06da\u06e7\u06d7\u06e6\u06e2\u06e4\u06da\u06e1\u06dc\u06d8\u06d8\u06d7\u06ec\u06e8\u06d8\u06d8\u06e5\u06d8\u06d8\u06d8\u06eb\u06da\u06ec\u06e8\u06ec\u06da\u06d8\u06d8\u06dc\u06d8\u06d6";
                        // Sub-states for the child-type test are dispatched with the mask
                        // 0xd1267d71.
                        childTypeCheck: while (true) {
                            switch (subState.hashCode() ^ 0xd1267d71) {
                                case -1796552028:
                                    state = "\u06e6\u06db\u06d9\u06e6\u06e7\u06e8\u06dc\u06e8\u06d7\u06eb\u06e6\u06ec\u06e6\u06d6\u06e8\u06db\u06e8\u06d6\u06d8\u06d7\u06e5\u06d8\u06d9\u06d8\u06e0\u06e2\u06e7\u06d8\u06d7\u06db\u06d7\u06d7\u06d8\u06e5\u06df\u06e7\u06e4\u06d8\u06dc\u06e8\u06d8\u06df\u06dc\u06eb\u06ec\u06ec\u06e1\u06d8\u06e4\u06d6\u06e4";
                                    continue outer;
                                case -106078451:
                                    subState = "\u06eb\u06d6\u06e8\u06d8\u06e5\u06e7\u06db\u06e8\u06e0\u06e8\u06d8\u06dc\u06da\u06e0\u06d9\u06d9\u06df\u06df\u06e0\u06e6\u06e2\u06e1\u06e8\u06dc\u06e5\u06e7\u06d8\u06e6\u06e8\u06e7\u06d6\u06d6\u06e7\u06d8";
                                    continue;
                                case -46287530:
                                    state = "\u06d6\u06da\u06e6\u06eb\u06e2\u06e1\u06d8\u06e0\u06e5\u06d8\u06da\u06ec\u06dc\u06dc\u06d6\u06e6\u06d8\u06e8\u06df\u06df\u06e0\u06eb\u06e5\u06d9\u06ec\u06d6\u06e8\u06e8\u06dc\u06db\u06e0\u06d9\u06db\u06da\u06e5\u06d7\u06e8\u06d6\u06e6\u06dc\u06e6\u06d8\u06da\u06e7\u06d6";
                                    continue outer;
                                case 1610259389:
                                    {
                                        String branchState = "\u06e2\u06e7\u06d6\u06eb\u06db\u06d6\u06d8\u06d7\u06eb\u06d6\u06d8\u06e4\u06e0\u06ec\u06e6\u06df\u06e8\u06d8\u06da\u06df\u06e0\u06e5\u06e7\u06e1\u06d8\u06e0\u06e4\u06e8\u06e0\u06e7\u06e1\u06d9\u06d6\u06e7\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x72a6a7bb) {
                                                case -1465275517:
                                                    // Compares the type with 5, the value registered for
                                                    // the child layout. The two results lead to
                                                    // different sub-states, and from there to different
                                                    // outer states.
                                                    branchState = itemType != 5
                                                            ? "\u06d8\u06e0\u06e5\u06e4\u06e1\u06d8\u06d8\u06dc\u06d8\u06db\u06d9\u06e6\u06d8\u06d9\u06e7\u06dc\u06d7\u06e4\u06df\u06e4\u06e4\u06d7\u06e2\u06e4\u06e1\u06d8\u06d6\u06e8\u06e8\u06d8\u06ec\u06e5\u06eb\u06e4\u06e1\u06e1\u06d8\u06d7\u06d9\u06d6\u06d8\u06e4\u06d9\u06d7\u06d7\u06d9\u06e6\u06e5\u06ec\u06e5\u06e0\u06e8\u06df\u06e5\u06e2\u06e7\u06e0\u06d8\u06e8"
                                                            : "\u06e6\u06d7\u06dc\u06ec\u06e2\u06d9\u06da\u06df\u06d7\u06eb\u06e2\u06e1\u06e6\u06e7\u06e5\u06d8\u06d7\u06da\u06e2\u06e5\u06ec\u06e0\u06ec\u06da\u06d8\u06d8\u06dc\u06db\u06e8\u06d8\u06e4\u06e5\u06d6\u06d8\u06db\u06e6\u06dc\u06d8\u06df\u06e8\u06d8";
                                                    continue;
                                                case -1306021288:
                                                    branchState = "\u06e5\u06e6\u06ec\u06e0\u06e7\u06e5\u06d9\u06e6\u06d7\u06dc\u06dc\u06d8\u06e0\u06e1\u06ec\u06df\u06e4\u06d9\u06da\u06ec\u06db\u06e8\u06e5\u06dc\u06d8\u06e5\u06e1\u06ec\u06d8\u06e6\u06e8\u06ec\u06eb\u06dc\u06d8\u06d8\u06e5\u06e1";
                                                    continue;
                                                case -903214351:
                                                    subState = "\u06e1\u06e4\u06e6\u06d8\u06d7\u06e6\u06e5\u06e7\u06e0\u06e6\u06d8\u06ec\u06da\u06e5\u06da\u06d9\u06e6\u06e1\u06e4\u06e5\u06d8\u06d7\u06e2\u06e1\u06d8\u06e6\u06df\u06eb\u06eb\u06da\u06e7\u06df\u06eb\u06d8\u06d8\u06e7\u06ec\u06dc\u06e5\u06e1\u06db\u06d6\u06d9\u06e4\u06e1\u06d8\u06e7\u06e1\u06e7\u06d6\u06d8\u06e4\u06e6\u06d8\u06d8";
                                                    continue childTypeCheck;
                                                case 1441135180:
                                                    subState = "\u06e4\u06e2\u06e1\u06eb\u06e1\u06ec\u06d7\u06e5\u06e5\u06df\u06da\u06ec\u06e6\u06d8\u06e2\u06e1\u06d7\u06db\u06e2\u06d8\u06d8\u06da\u06df\u06dc\u06d8\u06d9\u06d7\u06e1\u06ec\u06d7\u06dc\u06d8\u06da\u06e4\u06e1\u06da\u06e2\u06d6\u06d8\u06d9\u06d7\u06d7\u06e1\u06df\u06e0\u06df\u06e6\u06d7\u06e0\u06eb\u06df\u06e8\u06dc\u06d8\u06e5\u06e6\u06dc\u06d8";
                                                    continue childTypeCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1306736565:
                    {
                        // Writes the child chapter's title into tvTitle through the holder.
                        // chapterDao must already hold the cast item at this point.
                        helper.setText(R.id.tvTitle, chapterDao.getTitle());
                        state = "\u06df\u06df\u06e5\u06e1\u06e4\u06e5\u06e5\u06d8\u06eb\u06df\u06e8\u06e7\u06d8\u06db\u06e4\u06e6\u06d8\u06e6\u06e6\u06e0\u06d6\u06e1\u06db\u06d8\u06e6\u06df\u06e5\u06e8\u06e8\u06d8\u06da\u06d8\u06df\u06dc\u06e8\u06db\u06dc\u06d8\u06e7\u06e7\u06e1\u06eb\u06e2\u06e6\u06e7\u06d8\u06db\u06da\u06e1\u06e8\u06d8";
                        continue;
                    }
                case -1278123965:
                    state = "\u06db\u06e7\u06e0\u06dc\u06e2\u06dc\u06da\u06e6\u06dc\u06df\u06d7\u06dc\u06d8\u06e4\u06d8\u06d8\u06e5\u06e2\u06da\u06e5\u06e2\u06e8\u06eb\u06d7\u06e6\u06d8\u06eb\u06e0\u06e5\u06e4\u06e6\u06d8\u06d8\u06df\u06d6\u06d8\u06d8\u06df\u06ec\u06e8";
                    continue;
                // Chooses the parent arrow's starting rotation from the group's expanded flag. It
                // reads parentChapter, so the cast step must run first.
                case -1270728821:
                    {
                        String subState = "\u06ec\u06e1\u06e7\u06e0\u06e8\u06e5\u06ec\u06da\u06df\u06e8\u06d8\u06d8\u06ec\u06e2\u06e1\u06d9\u06e2\u06e6\u06d8\u06e6\u06d6\u06d6\u06d8\u06eb\u06d7\u06eb\u06e7\u06d6\u06d8\u06e2\u06eb\u06e6\u06d8\u06e1\u06d6\u06da\u06e8\u06e6\u06e8\u06e2\u06e4\u06e0\u06d7\u06e8\u06e1\u06d8\u06da\u06df\u06eb\u06eb\u06df\u06d7\u06d6\u06e1\u06e4\u06df\u06df\u06db";
                        // The expanded check here is dispatched with the mask 0x6cbdcba7. It is
                        // separate from the one in onArrowClick, which tests the same flag with
                        // its own states.
                        expandedCheck: while (true) {
                            switch (subState.hashCode() ^ 0x6cbdcba7) {
                                case -1575797352:
                                    subState = "\u06d8\u06ec\u06d6\u06d8\u06db\u06e8\u06dc\u06e7\u06e0\u06e2\u06d7\u06df\u06e4\u06d6\u06d6\u06dc\u06e6\u06df\u06e8\u06da\u06d6\u06e7\u06d8\u06eb\u06d8\u06e2\u06da\u06d9\u06e4\u06e8\u06da\u06e1\u06d8\u06e8\u06eb\u06d8\u06d8\u06ec\u06dc\u06ec\u06e2\u06e7\u06dc\u06d8\u06df\u06e1\u06d6\u06d8\u06e6\u06e8\u06e6\u06ec\u06e2\u06e8\u06eb\u06e0\u06d6\u06e2\u06e2\u06db";
                                    continue;
                                case 349960578:
                                    {
                                        String branchState = "\u06ec\u06e6\u06dc\u06d8\u06e8\u06e4\u06db\u06d7\u06e1\u06e1\u06e1\u06e7\u06e0\u06d6\u06d7\u06e6\u06eb\u06eb\u06e0\u06e6\u06e0\u06e1\u06d8\u06e6\u06d7\u06e2\u06d9\u06e0\u06eb\u06db\u06d7\u06d7\u06e5\u06e7\u06d9\u06dc\u06e7\u06da\u06da\u06e1\u06e7\u06dc\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x8b0407fe) {
                                                case 144890893:
                                                    subState = "\u06e5\u06eb\u06d6\u06d8\u06df\u06d9\u06d8\u06d8\u06e7\u06d7\u06db\u06ec\u06e2\u06d8\u06e6\u06d8\u06e0\u06d9\u06e7\u06d7\u06d9\u06e8\u06d6\u06e5\u06e2\u06d8\u06d8\u06eb\u06da\u06e1\u06d8\u06e0\u06e0\u06d7\u06e4\u06df\u06e1\u06d8";
                                                    continue expandedCheck;
                                                case 1394671702:
                                                    branchState = "\u06e5\u06d7\u06ec\u06d8\u06da\u06e1\u06e7\u06e7\u06e8\u06d8\u06df\u06db\u06e1\u06e7\u06eb\u06e0\u06e4\u06e7\u06ec\u06e0\u06da\u06d8\u06dc\u06d9\u06d7\u06e5\u06e0\u06e2\u06d9\u06db\u06d9\u06d6\u06da\u06df\u06e5\u06e4\u06e5";
                                                    continue;
                                                case 1399226858:
                                                    subState = "\u06e0\u06da\u06db\u06e0\u06e4\u06dc\u06d8\u06e2\u06e6\u06e0\u06e2\u06d7\u06dc\u06d8\u06d6\u06d6\u06e2\u06df\u06dc\u06e7\u06db\u06e1\u06d8\u06e5\u06e8\u06df\u06e5\u06d8\u06d6\u06e7\u06d9\u06d9\u06d6\u06d8\u06e8\u06d8\u06e4\u06ec\u06d8\u06d8\u06df\u06d6\u06e0\u06e8\u06e6\u06e7\u06d8\u06e8\u06d8\u06d8\u06d8\u06eb\u06d8\u06d8";
                                                    continue expandedCheck;
                                                case 1667968010:
                                                    // Expanded and collapsed groups reach different
                                                    // outer states. From there the arrow is set to 90 or
                                                    // to 0 degrees, which are the same end points that
                                                    // onArrowClick animates between.
                                                    branchState = parentChapter.isExpanded()
                                                            ? "\u06dc\u06d9\u06d7\u06e0\u06e8\u06e0\u06d9\u06e7\u06d6\u06d7\u06df\u06e8\u06e7\u06eb\u06da\u06ec\u06eb\u06e2\u06e4\u06e7\u06dc\u06d8\u06d8\u06e1\u06ec\u06db\u06e1\u06e2\u06e6\u06db\u06e4\u06da\u06da\u06dc\u06d9\u06d7\u06d6\u06d8\u06d8\u06e6\u06eb\u06e6\u06d9\u06df\u06db\u06e4\u06d9\u06d9\u06da\u06db\u06eb\u06d7\u06e6\u06e1\u06d7\u06d7"
                                                            : "\u06e2\u06db\u06da\u06d7\u06e1\u06eb\u06e6\u06da\u06e5\u06d8\u06dc\u06d9\u06d6\u06e2\u06dc\u06e0\u06d6\u06e1\u06dc\u06dc\u06e1\u06d8\u06e4\u06e1\u06e7\u06e5\u06ec\u06e6\u06d8\u06e6\u06e5\u06eb\u06e4\u06e1\u06e5\u06d8\u06e6\u06db\u06d7";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1194133126:
                                    state = "\u06e6\u06e0\u06d6\u06d8\u06ec\u06e4\u06e0\u06eb\u06df\u06e1\u06e1\u06d8\u06e8\u06db\u06d8\u06d8\u06eb\u06dc\u06d7\u06d7\u06e4\u06e0\u06d8\u06dc\u06d8\u06d8\u06eb\u06e7\u06e4\u06e0\u06e6\u06e7\u06d8\u06d7\u06e2\u06eb\u06da\u06e2\u06e0\u06e0\u06d9\u06df\u06d8\u06e6\u06dc\u06d6\u06e8\u06eb\u06e4\u06d9\u06e5\u06db\u06e1\u06e8\u06e4";
                                    continue outer;
                                case 2142084340:
                                    state = "\u06df\u06e5\u06df\u06e1\u06d8\u06e7\u06d8\u06da\u06e0\u06d8\u06d9\u06d7\u06ec\u06e8\u06db\u06e2\u06dc\u06d8\u06e1\u06df\u06ec\u06da\u06e1\u06e0\u06d9\u06df\u06e6\u06e8\u06d7\u06eb\u06db\u06d6\u06da\u06db\u06dc\u06db\u06db\u06e2\u06da\u06e8\u06d8\u06d8\u06d8\u06eb\u06df\u06e1\u06e8\u06d8\u06dc\u06e7\u06e0\u06e8\u06d7\u06e7\u06e1\u06dc\u06d7";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1082138623:
                    state = "\u06db\u06e6\u06e1\u06d8\u06d9\u06eb\u06d6\u06d8\u06e1\u06dc\u06d7\u06ec\u06d6\u06e5\u06d8\u06e7\u06e0\u06dc\u06d8\u06d6\u06e5\u06d6\u06e1\u06e5\u06da\u06da\u06e4\u06dc\u06d8\u06db\u06e2\u06d7\u06e1\u06e6\u06db";
                    continue;
                case -972405557:
                    // Rounds the corners of the child badge's drawable using cornerRadius, which
                    // is read from resources in its own step.
                    gradientDrawable.setCornerRadius(cornerRadius);
                    state = "\u06e2\u06d7\u06d8\u06e6\u06e6\u06d9\u06eb\u06da\u06e5\u06d8\u06d8\u06d6\u06dc\u06e7\u06d7\u06db\u06e6\u06e1\u06dc\u06d9\u06e8\u06d6\u06e0\u06e2\u06d6\u06d9\u06e4\u06da\u06e8\u06da\u06df";
                    continue;
                case -869135636:
                    state = "\u06e6\u06db\u06eb\u06e8\u06e5\u06d7\u06e7\u06e5\u06ec\u06e6\u06e8\u06da\u06df\u06d7\u06d8\u06dc\u06df\u06d6\u06d8\u06d8\u06da\u06e8\u06d8\u06e0\u06d9\u06e8\u06e1\u06eb\u06e6\u06ec\u06da";
                    continue;
                case -838975142:
                    // Looks up the arrow button in the bound row. The steps that rotate it, change
                    // its visibility or attach its listener all read this local.
                    ivArrow = (ImageButton) helper.getView(R.id.ivArrow);
                    state = "\u06dc\u06e0\u06d8\u06d8\u06e6\u06ec\u06db\u06d9\u06dc\u06d8\u06e5\u06e5\u06dc\u06e5\u06e7\u06eb\u06df\u06e6\u06e7\u06d8\u06e0\u06d6\u06df\u06ec\u06e5\u06d6\u06d8\u06d6\u06dc\u06e4\u06e5\u06df";
                    continue;
                // Decides whether the parent's arrow is shown, based on how many sub-items the
                // group has. One exit breaks out of the switch through the dispatch label instead
                // of continuing the outer loop.
                case -694322294:
                    {
                        String subState = "\u06dc\u06e0\u06d7\u06e4\u06e0\u06eb\u06eb\u06da\u06e5\u06d8\u06da\u06d7\u06d7\u06e7\u06d7\u06e5\u06e0\u06e1\u06d8\u06d8\u06e1\u06e2\u06eb\u06e6\u06da\u06e5\u06ec\u06dc\u06d8\u06da\u06e2\u06db\u06db\u06e6\u06d8\u06e7\u06ec\u06e2\u06e0\u06db\u06e5\u06e8\u06dc\u06dc\u06d8\u06e8\u06e2\u06e1\u06e5\u06e5";
                        // Sub-states for the size check are dispatched with the mask 0x371d837d.
                        subItemsSizeCheck: while (true) {
                            switch (subState.hashCode() ^ 0x371d837d) {
                                case 281895700:
                                    {
                                        String branchState = "\u06d6\u06db\u06e1\u06e5\u06d9\u06e6\u06d8\u06d6\u06d9\u06d7\u06e0\u06d6\u06dc\u06e5\u06d9\u06e5\u06d8\u06e4\u06eb\u06ec\u06d6\u06da\u06db\u06e1\u06d6\u06d8\u06df\u06dc\u06e5\u06d9\u06e1\u06d6\u06d8\u06d8\u06e5\u06d6\u06ec\u06d7\u06e6\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xa047a9d7) {
                                                case -1059459315:
                                                    subState = "\u06e1\u06eb\u06e8\u06d8\u06eb\u06e5\u06e1\u06d8\u06db\u06e4\u06e4\u06ec\u06db\u06e0\u06e2\u06eb\u06da\u06d9\u06dc\u06df\u06da\u06e2\u06e6\u06d8\u06db\u06d8\u06e7\u06d8\u06e7\u06ec\u06df\u06ec\u06e1\u06e1\u06d8\u06e2\u06e1\u06e6\u06e4\u06eb\u06d8\u06ec\u06e5\u06e5\u06d9\u06e4\u06d9\u06e7\u06e2\u06e5";
                                                    continue subItemsSizeCheck;
                                                case 1072214077:
                                                    // A group with at least one sub-item and an empty
                                                    // group take different routes, which lead to the
                                                    // arrow being shown or hidden. For example, an empty
                                                    // list gives size() 0 and fails the > 0 test.
                                                    // getSubItems() must not be null when it reaches
                                                    // this call, and that is why a separate step checks
                                                    // it for null.
                                                    branchState = parentChapter.getSubItems().size() > 0
                                                            ? "\u06db\u06e0\u06e6\u06d8\u06e4\u06e6\u06dc\u06d8\u06d8\u06e7\u06e0\u06d6\u06d7\u06d6\u06db\u06d9\u06d9\u06df\u06ec\u06e0\u06e5\u06e5\u06d8\u06e1\u06ec\u06db\u06e7\u06d9\u06e1\u06e1\u06d8"
                                                            : "\u06df\u06da\u06e5\u06d8\u06e6\u06e7\u06e8\u06e5\u06ec\u06e5\u06d8\u06ec\u06e7\u06e2\u06df\u06e5\u06d9\u06e7\u06d6\u06dc\u06df\u06eb\u06d8\u06db\u06e4\u06e6\u06d8\u06e7\u06e7\u06e5\u06d8\u06e6\u06d8\u06d8";
                                                    continue;
                                                case 1137456707:
                                                    subState = "\u06dc\u06db\u06d6\u06d8\u06e6\u06e0\u06d6\u06e2\u06e8\u06e2\u06e6\u06e7\u06d8\u06d8\u06e5\u06d7\u06e7\u06da\u06eb\u06df\u06da\u06e1\u06e6\u06d8\u06d7\u06e8\u06e6\u06dc\u06ec\u06e5\u06dc\u06da\u06e0\u06eb\u06e5\u06d9\u06dc\u06dc\u06e0\u06db\u06e5\u06e5\u06e0\u06df\u06e4";
                                                    continue subItemsSizeCheck;
                                                case 1509431978:
                                                    branchState = "\u06eb\u06eb\u06d8\u06d9\u06d9\u06ec\u06e2\u06eb\u06e8\u06d9\u06db\u06e6\u06da\u06ec\u06e8\u06ec\u06e0\u06e6\u06d8\u06e2\u06e6\u06e7\u06db\u06e0\u06d8\u06d8\u06e2\u06df\u06e0\u06d9\u06e5\u06d8\u06df\u06d6\u06d7\u06ec\u06e0\u06da";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 601408196:
                                    subState = "\u06e0\u06e4\u06e1\u06e4\u06df\u06db\u06e5\u06e6\u06eb\u06dc\u06ec\u06e1\u06da\u06dc\u06df\u06d6\u06e2\u06dc\u06d8\u06e6\u06dc\u06e6\u06e7\u06d6\u06e6\u06e2\u06d6\u06da\u06eb\u06d8\u06ec\u06e2\u06d8\u06e5\u06e6\u06d8\u06ec\u06d8\u06dc\u06e2\u06e1\u06d6\u06df\u06e2\u06d6\u06da\u06e5\u06e2\u06ec\u06db\u06e7\u06e5\u06eb\u06d7";
                                    continue;
                                case 1379169463:
                                    // Hands the outer loop one outcome of the size test.
                                    state = "\u06dc\u06e5\u06db\u06e5\u06e2\u06d6\u06d8\u06e7\u06db\u06d8\u06e7\u06eb\u06d6\u06d9\u06e5\u06e5\u06d6\u06e1\u06d6\u06df\u06e1\u06ec\u06d6\u06e1\u06ec\u06eb\u06dc\u06d9\u06df\u06e7\u06e2\u06e8\u06db\u06e4\u06da\u06dc\u06d7\u06dc\u06e5\u06d8\u06e7\u06ec\u06e8\u06d8\u06eb\u06db\u06e4\u06e1\u06e4\u06df\u06dc\u06d6\u06e7\u06d8\u06e1\u06d6\u06ec";
                                    continue outer;
                                case 1962398705:
                                    // Leaves the switch without setting a new state here.
                                    // Execution goes to the assignment after the switch, which
                                    // supplies the next state.
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -560524135:
                    // Shows the badge. This is one of the two VISIBLE steps, one for each row
                    // kind.
                    tvCount.setVisibility(View.VISIBLE);
                    state = "\u06d6\u06ec\u06d9\u06e0\u06dc\u06e5\u06e0\u06db\u06e5\u06d8\u06d8\u06d7\u06e2\u06d8\u06e7\u06e1\u06d8\u06da\u06e4\u06eb\u06ec\u06df\u06da\u06db\u06e2\u06e6\u06d8\u06e1\u06df\u06d8\u06db\u06e4\u06eb\u06d6\u06d7\u06d9\u06da\u06d8\u06e8\u06d8";
                    continue;
                case -346844763:
                    // Shows the badge on the other row kind's path. Both kinds have to reset
                    // visibility on every bind, because a recycled tvCount may still be GONE from
                    // a row with a zero count.
                    tvCount.setVisibility(View.VISIBLE);
                    state = "\u06ec\u06e6\u06dc\u06d8\u06e7\u06df\u06e6\u06d8\u06e5\u06d9\u06e0\u06d9\u06ec\u06d8\u06d8\u06e4\u06e0\u06db\u06e1\u06db\u06e1\u06d8\u06df\u06d8\u06d8\u06e7\u06e4\u06df\u06ec\u06d8\u06e8\u06d8\u06e2\u06e4\u06db\u06d7\u06d6\u06e5\u06e4\u06d8\u06e1\u06d8\u06d6\u06dc\u06e2\u06d6\u06e8\u06d6\u06d8\u06e5\u06e7\u06e5\u06df\u06d7\u06d8";
                    continue;
                case -339026464:
                    // Shows the arrow for a group that can expand. Since rows are recycled, this
                    // reverses any GONE set while the view was bound to another item.
                    ivArrow.setVisibility(View.VISIBLE);
                    state = "\u06da\u06e7\u06e8\u06d7\u06e0\u06e8\u06d8\u06d8\u06e8\u06d8\u06e2\u06dc\u06da\u06e2\u06e6\u06da\u06db\u06e7\u06d8\u06db\u06d7\u06d9\u06ec\u06d8\u06db\u06e1\u06e1\u06d6\u06d8\u06e7\u06df\u06d6\u06d8\u06df\u06e0\u06ec\u06e8\u06da\u06df\u06df\u06df\u06e6\u06d8\u06e8\u06e1\u06d8\u06d8\u06d8\u06d7\u06dc\u06d8\u06ec\u06d8\u06da";
                    continue;
                case -220363380:
                    // Reads the R.dimen.dp_8 dimension in pixels as a float. getDimension applies
                    // the screen density; for example, a 4dp dimension on a screen with density
                    // 3.0 returns 12.0F.
                    parentCornerRadius = mContext.getResources().getDimension(R.dimen.dp_8);
                    state = "\u06df\u06d6\u06e8\u06d8\u06db\u06e7\u06e5\u06d8\u06ec\u06d9\u06e6\u06d8\u06e7\u06da\u06d8\u06d8\u06e6\u06ec\u06dc\u06eb\u06da\u06dc\u06d8\u06db\u06da\u06e5\u06e7\u06e2\u06df\u06d9\u06ec\u06d8\u06d8\u06e7\u06d8\u06d8";
                    continue;
                case -202647150:
                    // Casts the item for the child path; it relies on the type check having routed
                    // only type-5 rows here.
                    chapterDao = (ChapterDao) item;
                    state = "\u06d6\u06e1\u06d6\u06d8\u06e7\u06e2\u06e2\u06e0\u06e1\u06e2\u06e4\u06df\u06e1\u06e7\u06da\u06d6\u06d8\u06e0\u06e1\u06e0\u06e5\u06e7\u06e4\u06e6\u06df\u06df\u06e1\u06e6\u06eb\u06db\u06e6\u06d8\u06e1\u06dc\u06da\u06e7\u06db\u06d8\u06d7\u06e5\u06db\u06e7";
                    continue;
                case -135829165:
                    // Creates a new drawable on every bind, so no two rows share one background
                    // instance and changing one badge's color or radius cannot affect another. A
                    // new GradientDrawable is a rectangle by default, and setCornerRadius then
                    // rounds it.
                    gradientDrawable = new GradientDrawable();
                    state = "\u06db\u06da\u06e1\u06d9\u06da\u06da\u06e5\u06dc\u06e0\u06e1\u06e8\u06db\u06eb\u06e4\u06d9\u06df\u06d7\u06db\u06e7\u06d8\u06d8\u06e4\u06da\u06e1\u06d8\u06d8\u06e4\u06e6\u06d9\u06d6\u06e5\u06d9\u06e0\u06e4\u06e0\u06e5\u06e7\u06d8\u06e2\u06e7\u06e6\u06d8\u06dc\u06d8\u06d8\u06d9\u06d9\u06df\u06e8\u06e5\u06dc\u06eb\u06eb\u06da\u06d6\u06e0";
                    continue;
                case 11261594:
                    // Looks up the count view used by both row kinds. Every later step on the
                    // badge goes through this local.
                    tvCount = (TextView) helper.getView(R.id.tvCount);
                    state = "\u06ec\u06d7\u06da\u06e7\u06d7\u06ec\u06e0\u06e5\u06eb\u06e1\u06d9\u06eb\u06eb\u06e5\u06d7\u06db\u06ec\u06e6\u06d8\u06d8\u06e2\u06e5\u06ec\u06e7\u06e4\u06dc\u06db\u06da\u06e5\u06d7\u06d9\u06ec\u06e5\u06df\u06ec\u06e4\u06d7\u06d6\u06e5\u06d8\u06d9\u06e7\u06e1\u06e0\u06e4\u06e1\u06d8\u06e7\u06d6\u06db\u06dc\u06d7\u06e1\u06e6\u06d7\u06e8\u06d8";
                    continue;
                case 91972526:
                    // Hides the badge when the chapter has no notes. GONE also removes it from
                    // layout, so it takes up no space in the row.
                    tvCount.setVisibility(View.GONE);
                    state = "\u06d8\u06eb\u06e0\u06e0\u06eb\u06e6\u06d8\u06e2\u06d9\u06eb\u06e5\u06d6\u06ec\u06e1\u06e5\u06d8\u06e1\u06e4\u06d8\u06d8\u06da\u06d7\u06dc\u06d8\u06e7\u06e8\u06dc\u06eb\u06e6\u06db\u06e6\u06d7\u06e5\u06df\u06e6\u06e2\u06ec\u06e8\u06d8\u06df\u06e0\u06e4\u06e6\u06d9\u06d9\u06d6\u06e4\u06d7\u06d6\u06da\u06dc\u06d8";
                    continue;
                case 137624979:
                    // Fills the parent badge drawable with the resolved color.
                    gradientDrawable2.setColor(parentCountColor);
                    state = "\u06e4\u06eb\u06e4\u06ec\u06da\u06e5\u06e7\u06d8\u06d6\u06dc\u06e6\u06da\u06d8\u06dc\u06d8\u06ec\u06d8\u06d9\u06e8\u06eb\u06d8\u06db\u06e7\u06e2\u06dc\u06e2\u06df\u06db\u06d8\u06e7\u06d8\u06e6\u06d6\u06e0\u06e6\u06e7\u06e1\u06e0\u06e6\u06dc\u06d8\u06e1\u06d8\u06eb\u06e5\u06d7\u06e4\u06e4\u06e2\u06e8\u06d8";
                    continue;
                case 267868856:
                    // Installs the parent's rounded, colored drawable as the count view's
                    // background.
                    tvCount.setBackground(gradientDrawable2);
                    state = "\u06e0\u06df\u06dc\u06e2\u06e6\u06d6\u06d8\u06df\u06e0\u06e1\u06ec\u06db\u06ec\u06e2\u06e0\u06eb\u06e0\u06e4\u06e4\u06d9\u06db\u06e7\u06e7\u06e0\u06e6\u06db\u06df\u06eb\u06e7\u06d6\u06d8\u06d7\u06db\u06da\u06db\u06d9\u06e5\u06db\u06d7\u06e0\u06e6\u06e6\u06d8\u06e6\u06e8\u06e8\u06d8\u06e1\u06e4\u06e1\u06d8\u06dc\u06e2\u06e8\u06dc\u06d8\u06d8";
                    continue;
                case 384399902:
                    state = "\u06d7\u06e0\u06db\u06d9\u06e6\u06e5\u06db\u06e7\u06e4\u06ec\u06da\u06e2\u06ec\u06db\u06dc\u06d8\u06e4\u06d9\u06e6\u06d8\u06e2\u06e2\u06d9\u06db\u06e6\u06db\u06ec\u06d8\u06e7\u06d8\u06dc\u06d8\u06e8";
                    continue;
                case 422664017:
                    // Hides the arrow for a group with no sub-items. With GONE the arrow also
                    // takes no space, and a hidden arrow cannot be clicked.
                    ivArrow.setVisibility(View.GONE);
                    state = "\u06e8\u06da\u06d9\u06d7\u06da\u06e2\u06ec\u06db\u06e1\u06df\u06ec\u06e2\u06e8\u06db\u06dc\u06d8\u06e0\u06d8\u06eb\u06dc\u06e8\u06ec\u06e5\u06dc\u06d8\u06e4\u06eb\u06d8\u06dc\u06e8\u06e7\u06d8\u06e0\u06e5\u06d7\u06e7\u06d8\u06e8\u06d8\u06ec\u06d6\u06e7\u06e2\u06dc\u06e5\u06d9\u06ec\u06d9\u06dc\u06d6\u06e5\u06df\u06eb\u06eb\u06d7\u06e5\u06e8\u06d8";
                    continue;
                case 465374853:
                    // Terminal step: the row is fully bound.
                    return;
                case 523346014:
                    // Keeps mContext in a local for the child color lookup.
                    context = mContext;
                    state = "\u06e1\u06e5\u06da\u06e8\u06e8\u06d7\u06df\u06ec\u06d6\u06e6\u06e4\u06e0\u06e4\u06e5\u06e0\u06d6\u06ec\u06e2\u06dc\u06db\u06e5\u06d8\u06e1\u06d7\u06dc\u06e0\u06e8\u06e2\u06e0\u06e8\u06da\u06e1\u06e4\u06eb\u06d8\u06d8\u06e7\u06e5\u06df\u06e7\u06e8\u06e4";
                    continue;
                case 686750726:
                    // Installs the child's drawable as the count view's background.
                    tvCount.setBackground(gradientDrawable);
                    state = "\u06d6\u06e2\u06d7\u06dc\u06db\u06e5\u06d8\u06d6\u06da\u06dc\u06d9\u06db\u06ec\u06e0\u06d8\u06e8\u06d8\u06df\u06e0\u06dc\u06e5\u06df\u06d7\u06e0\u06ec\u06dc\u06d9\u06d8\u06e6\u06df\u06df";
                    continue;
                case 839441978:
                    // Takes the chapter data held in the parent item's chapter field. The title
                    // and count on the parent row both come from this object, not from the
                    // ParentChapterDao itself.
                    parentChapterInfo = parentChapter.chapter;
                    state = "\u06e2\u06e2\u06da\u06d6\u06df\u06e8\u06d8\u06d6\u06da\u06da\u06d7\u06d9\u06e5\u06d8\u06d8\u06e8\u06d6\u06df\u06df\u06e2\u06d6\u06eb\u06e0\u06e6\u06d6\u06d8\u06d8\u06e6\u06e1\u06d8\u06ec\u06e2\u06e7\u06e5\u06e8\u06e6\u06d8\u06e7\u06ec\u06e6\u06d8\u06d8\u06db\u06df\u06df\u06e8\u06d8\u06dc\u06d8\u06e8\u06d7\u06d8\u06e7\u06d8";
                    continue;
                case 955317750:
                    // Pure transition; it sets the same state as the GONE step for the badge, so
                    // both continue from the same point.
                    state = "\u06d8\u06eb\u06e0\u06e0\u06eb\u06e6\u06d8\u06e2\u06d9\u06eb\u06e5\u06d6\u06ec\u06e1\u06e5\u06d8\u06e1\u06e4\u06d8\u06d8\u06da\u06d7\u06dc\u06d8\u06e7\u06e8\u06dc\u06eb\u06e6\u06db\u06e6\u06d7\u06e5\u06df\u06e6\u06e2\u06ec\u06e8\u06d8\u06df\u06e0\u06e4\u06e6\u06d9\u06d9\u06d6\u06e4\u06d7\u06d6\u06da\u06dc\u06d8";
                    continue;
                case 965432163:
                    {
                        // Writes the parent chapter's title into tvTitle. It reads
                        // parentChapterInfo, so the step that copies parentChapter.chapter must
                        // have run first.
                        helper.setText(R.id.tvTitle, parentChapterInfo.getTitle());
                        state = "\u06d9\u06da\u06d8\u06dc\u06df\u06d8\u06da\u06eb\u06d9\u06eb\u06e1\u06d7\u06dc\u06d6\u06e7\u06d8\u06d9\u06d7\u06d8\u06e5\u06eb\u06e7\u06e2\u06e8\u06e4\u06d7\u06df\u06d8\u06d9\u06e7\u06d8\u06e1\u06e5\u06e7\u06e5\u06e4\u06df\u06e0\u06e4\u06e7\u06dc\u06eb\u06df\u06e4\u06d9\u06e8\u06da\u06e7\u06df\u06df\u06da\u06ec\u06eb";
                        continue;
                    }
                case 1031662666:
                    // Hides the badge on the other row kind's path when its count is zero.
                    tvCount.setVisibility(View.GONE);
                    state = "\u06e1\u06e7\u06d9\u06d8\u06d8\u06e1\u06d8\u06e4\u06e5\u06e8\u06d8\u06e8\u06ec\u06db\u06e5\u06e2\u06df\u06e8\u06d8\u06da\u06d6\u06da\u06e2\u06dc\u06e7\u06d7\u06df\u06e4\u06ec\u06dc\u06e6\u06dc\u06d8\u06dc\u06e4\u06da\u06e0\u06e4\u06e4\u06db\u06dc\u06d7\u06d7\u06dc\u06db\u06d9\u06d7\u06e4\u06d9\u06da\u06d6\u06d8\u06e7\u06d6\u06e1\u06e6\u06e1\u06e7\u06d8";
                    continue;
                // Decides whether the child's badge is shown, using the same zero versus non-zero
                // rule as the parent check but reading chapterDao.
                case 1039283643:
                    {
                        String subState = "\u06e8\u06e1\u06e7\u06d8\u06df\u06e7\u06df\u06ec\u06eb\u06e6\u06e5\u06e0\u06e7\u06eb\u06e1\u06d8\u06e6\u06e0\u06e5\u06e0\u06e7\u06d7\u06d7\u06da\u06dc\u06d9\u06d6\u06d8\u06d7\u06d7\u06e8\u06d8\u06eb\u06dc\u06d8\u06e4\u06df\u06dc";
                        childCountCheck: while (true) {
                            // Sub-states for the child count are dispatched with the mask
                            // 0x41810193.
                            switch (subState.hashCode() ^ 0x41810193) {
                                case -667376142:
                                    {
                                        String branchState = "\u06e2\u06eb\u06e1\u06d9\u06dc\u06e5\u06d8\u06df\u06e7\u06d6\u06d9\u06d6\u06e6\u06d8\u06eb\u06eb\u06db\u06dc\u06d8\u06e1\u06db\u06d7\u06e5\u06d8\u06e1\u06e5\u06e1\u06dc\u06e7\u06d8\u06d9\u06dc\u06e8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xf5085eda) {
                                                case -1507063289:
                                                    branchState = "\u06e4\u06e5\u06e7\u06e1\u06d8\u06e8\u06d8\u06e2\u06e7\u06eb\u06ec\u06dc\u06dc\u06d8\u06d6\u06e0\u06e4\u06df\u06dc\u06d6\u06d8\u06dc\u06d8\u06d7\u06db\u06da\u06d8\u06d8\u06e2\u06eb\u06da\u06da\u06ec\u06d8\u06e7\u06e0\u06d6\u06d8\u06e7\u06e1\u06eb\u06d6\u06e1\u06dc\u06ec\u06d6\u06d6\u06e7\u06e5\u06e8\u06d8\u06e5\u06e5\u06e8\u06df\u06d7\u06d8\u06da\u06e5\u06d8";
                                                    continue;
                                                case -390869285:
                                                    subState = "\u06e1\u06ec\u06d6\u06d8\u06d9\u06e8\u06e1\u06d8\u06d9\u06d9\u06e1\u06d7\u06df\u06e1\u06d8\u06dc\u06e4\u06d7\u06d7\u06e4\u06e6\u06d8\u06e2\u06e2\u06d8\u06ec\u06db\u06e8\u06d8\u06e0\u06e5\u06e6\u06d8\u06e6\u06d8\u06d6\u06d8\u06e2\u06da\u06db\u06d7\u06e8\u06e5\u06dc\u06e8\u06e6\u06d8\u06ec\u06ec\u06d7\u06eb\u06e6\u06d8\u06e4\u06ec\u06d9\u06da\u06dc\u06dc\u06e0\u06e0\u06e6\u06d8";
                                                    continue childCountCheck;
                                                case -285191721:
                                                    // A child with notes and a child with none go down
                                                    // different routes to the VISIBLE and GONE steps.
                                                    // For example, a count of 0 is hidden instead of
                                                    // showing a "0" badge.
                                                    branchState = chapterDao.getNoteCount() != 0
                                                            ? "\u06eb\u06e0\u06e6\u06d8\u06df\u06d9\u06e2\u06e5\u06e2\u06da\u06da\u06d9\u06e8\u06eb\u06d9\u06eb\u06d8\u06ec\u06e1\u06e7\u06d7\u06db\u06d6\u06d7\u06e1\u06e5\u06e4\u06d6\u06d9\u06d6\u06d6\u06e7\u06df\u06d7\u06e4\u06ec\u06d8\u06d8\u06e0\u06d7\u06d6\u06d8\u06e0\u06d9\u06e1\u06d8\u06df\u06e0\u06df\u06df\u06e0\u06dc\u06e2\u06ec\u06d9\u06e4\u06eb\u06d8\u06d8"
                                                            : "\u06e5\u06d8\u06e7\u06da\u06e1\u06d6\u06db\u06e6\u06e1\u06d8\u06db\u06e0\u06da\u06d8\u06da\u06e6\u06d8\u06e5\u06da\u06db\u06ec\u06e8\u06d8\u06e7\u06db\u06e4\u06e1\u06da\u06ec\u06e4\u06d8\u06da";
                                                    continue;
                                                case 991663275:
                                                    subState = "\u06e1\u06db\u06e6\u06ec\u06dc\u06e1\u06e4\u06e7\u06e2\u06e8\u06eb\u06e6\u06d8\u06e2\u06e6\u06d7\u06dc\u06e4\u06d6\u06da\u06e5\u06d6\u06e2\u06ec\u06ec\u06e8\u06dc\u06dc\u06e8\u06db\u06d9\u06d7\u06da\u06dc\u06d8\u06d9\u06df\u06d8\u06e2\u06d9\u06db\u06e6\u06db\u06db\u06eb\u06e7\u06e6\u06e4\u06eb\u06e5\u06d8";
                                                    continue childCountCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 490857314:
                                    // Returns one result of the child count test to the outer
                                    // loop.
                                    state = "\u06e5\u06d8\u06d8\u06db\u06e8\u06da\u06d9\u06d9\u06e7\u06dc\u06e2\u06e4\u06e0\u06db\u06e1\u06e7\u06d6\u06e6\u06e2\u06e4\u06d7\u06d9\u06e2\u06da\u06e5\u06ec\u06da\u06da\u06e6\u06d9\u06e1\u06e8\u06da\u06ec\u06d8\u06e1\u06d8\u06dc\u06d8\u06e4\u06d6\u06db\u06e1\u06d8";
                                    continue outer;
                                case 1359609181:
                                    subState = "\u06dc\u06db\u06d6\u06dc\u06d7\u06dc\u06d8\u06e5\u06e5\u06e6\u06da\u06ec\u06e6\u06d8\u06e7\u06d7\u06d9\u06e6\u06da\u06e8\u06d8\u06d6\u06d7\u06e7\u06e8\u06d7\u06e0\u06d9\u06db\u06ec\u06e4\u06d6\u06e2\u06e6\u06e6\u06e7\u06e1\u06e1\u06d7\u06db\u06d7\u06e0\u06eb\u06e7\u06e8\u06e1\u06ec\u06e7\u06d6\u06e2\u06dc\u06d7\u06dc\u06e6\u06dc\u06e8\u06d6\u06d8";
                                    continue;
                                case 1550571538:
                                    // Returns the other result of the child count test.
                                    state = "\u06e4\u06d8\u06e7\u06e0\u06e5\u06ec\u06df\u06ec\u06d9\u06eb\u06dc\u06d8\u06e0\u06df\u06e8\u06d9\u06e8\u06dc\u06d8\u06db\u06d6\u06d8\u06d8\u06e4\u06d8\u06e5\u06d8\u06df\u06e0\u06dc\u06e1\u06e2\u06e8\u06d8\u06db\u06e8\u06e7\u06d8\u06e7\u06da\u06e5\u06d8\u06dc\u06e7\u06e1\u06ec\u06d6\u06dc\u06e7\u06da\u06e8\u06d8\u06e7\u06db\u06e6\u06d8\u06d6\u06e4\u06e7\u06ec\u06e8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1041500698:
                    state = "\u06d8\u06e8\u06e1\u06e5\u06d9\u06e4\u06e0\u06dc\u06d8\u06d6\u06ec\u06e1\u06d8\u06da\u06d7\u06ec\u06e2\u06db\u06d8\u06d8\u06e5\u06db\u06db\u06e6\u06d7\u06e8\u06d9\u06e1\u06d8\u06ec\u06da\u06db\u06da\u06e0\u06e1\u06db\u06eb";
                    continue;
                case 1064937760:
                    state = "\u06d7\u06e0\u06dc\u06d8\u06e1\u06d8\u06d6\u06e7\u06d8\u06d8\u06df\u06e0\u06e7\u06e4\u06d7\u06df\u06e1\u06ec\u06db\u06eb\u06df\u06d9\u06dc\u06e4\u06e8\u06eb\u06e6\u06e6\u06e7\u06d9\u06e1\u06e1\u06e2\u06d6\u06d8\u06d9\u06e4\u06e5\u06d8";
                    continue;
                case 1652196002:
                    // Turns the arrow to 90 degrees, the end point of the forward animation in
                    // onArrowClick. This keeps a freshly bound row consistent with how a click
                    // left it.
                    ivArrow.setRotation(90.0F);
                    state = "\u06e0\u06e8\u06d8\u06dc\u06e1\u06e5\u06e2\u06ec\u06e5\u06df\u06d7\u06e8\u06e1\u06e7\u06da\u06da\u06e4\u06d8\u06eb\u06e7\u06e1\u06d8\u06e7\u06d9\u06e8\u06d8\u06e8\u06d8\u06d8\u06e0\u06e2\u06e8\u06d8\u06d8\u06e5\u06df\u06e4\u06e2\u06e6\u06d6\u06dc\u06e1\u06ec\u06e6\u06d8";
                    continue;
                case 1746370235:
                    // Shows the parent's note count as decimal text; for example, a count of 12
                    // becomes "12". String.valueOf is needed because passing an int straight to
                    // setText would be treated as a string resource id.
                    tvCount.setText(String.valueOf(parentChapterInfo.getNoteCount()));
                    state = "\u06e2\u06e8\u06e7\u06e6\u06e7\u06d6\u06dc\u06ec\u06e6\u06d8\u06db\u06d6\u06eb\u06eb\u06e8\u06da\u06e5\u06d6\u06db\u06e2\u06df\u06e5\u06eb\u06d8\u06da\u06e4\u06df\u06e7\u06e2\u06e1\u06d7\u06dc\u06db\u06e1\u06e5\u06da";
                    continue;
                case 1762355239:
                    // Draws the parent's count with a synthetic bold through the view's paint, so
                    // the font itself does not change. This step reads tvCount, so it depends on
                    // the lookup step having run first.
                    tvCount.getPaint().setFakeBoldText(true);
                    state = "\u06e8\u06df\u06e6\u06ec\u06da\u06e5\u06d8\u06eb\u06e8\u06d6\u06dc\u06e1\u06e6\u06e0\u06e5\u06d8\u06d6\u06ec\u06eb\u06dc\u06da\u06e2\u06da\u06df\u06e1\u06d8\u06d7\u06eb\u06e5\u06d8\u06e6\u06e4\u06dc\u06d8\u06e1\u06e6\u06e0\u06e4\u06df\u06df\u06e7\u06d6\u06e8\u06e1\u06e8\u06d6\u06e4\u06e2\u06db\u06e0\u06ec\u06e6\u06e1\u06d7";
                    continue;
                case 1790569455:
                    // Gets the badge color for R.color.textBgShapeColor through
                    // ColorExt.resolveColor, passing the adapter's context. The result is stored
                    // in parentCountColor for the setColor step.
                    parentCountColor = ColorExt.resolveColor(parentContext,
                            "mContext", parentContext, "<this>", parentContext, R.color.textBgShapeColor);
                    state = "\u06dc\u06e1\u06d8\u06d8\u06da\u06e6\u06db\u06d8\u06e4\u06e6\u06d7\u06e8\u06e2\u06db\u06e0\u06eb\u06d7\u06d9\u06e8\u06d8\u06d7\u06e7\u06d8\u06da\u06d8\u06d7\u06e8\u06e0\u06e1\u06db\u06dc\u06d8\u06e1\u06ec\u06df\u06e1\u06e2\u06e6\u06d7\u06db\u06dc\u06d8\u06eb\u06d9\u06dc\u06d8\u06e7\u06d9\u06e8\u06d8\u06e6\u06df\u06d6\u06d8\u06d6\u06d9\u06d8\u06d9\u06df\u06df";
                    continue;
                case 1851640601:
                    // Fills the child badge drawable with the color resolved for it.
                    gradientDrawable.setColor(countColor);
                    state = "\u06e6\u06e8\u06db\u06e2\u06da\u06d7\u06eb\u06d9\u06e6\u06d7\u06d9\u06d9\u06d8\u06d6\u06dc\u06d8\u06e6\u06e4\u06ec\u06e8\u06ec\u06e4\u06eb\u06e8\u06e1\u06df\u06e2\u06e6\u06db\u06db\u06e7\u06eb\u06e8\u06e5\u06d8\u06e7\u06e8\u06e8\u06d8";
                    continue;
                case 1870495316:
                    // Shows the child's note count as text. As with the parent, String.valueOf
                    // keeps the int from being taken as a resource id.
                    tvCount.setText(String.valueOf(chapterDao.getNoteCount()));
                    state = "\u06e5\u06e6\u06e8\u06d8\u06d8\u06e1\u06da\u06df\u06e1\u06df\u06d9\u06e6\u06e5\u06d6\u06e2\u06da\u06e2\u06e0\u06e0\u06e8\u06d7\u06db\u06d8\u06e2\u06d6\u06d6\u06e4\u06d9\u06eb\u06df\u06e4\u06eb\u06eb\u06dc\u06d6\u06e6\u06d8";
                    continue;
                case 1873215315:
                    // Creates the parent's own badge drawable, new for each bind, just as the
                    // child path does.
                    gradientDrawable2 = new GradientDrawable();
                    state = "\u06e7\u06d9\u06d6\u06d8\u06e4\u06e8\u06da\u06d9\u06db\u06dc\u06d8\u06d9\u06eb\u06e1\u06d8\u06e1\u06df\u06e2\u06dc\u06eb\u06e0\u06da\u06e0\u06d6\u06dc\u06d9\u06db\u06e2\u06e6\u06e1\u06d8\u06eb\u06df\u06db\u06e1\u06d9\u06db\u06d7\u06df\u06dc\u06d9\u06d6\u06d8\u06e5\u06e4\u06e8\u06d9\u06d6\u06e4\u06e6\u06e1\u06ec";
                    continue;
                // Checks that the parent has a sub-item list before the size test can use it. One
                // exit breaks out of the switch through the dispatch label.
                case 1980970733:
                    {
                        String subState = "\u06e7\u06ec\u06d7\u06e7\u06df\u06e5\u06d8\u06d6\u06e2\u06e0\u06d6\u06e2\u06e5\u06d8\u06e2\u06e8\u06e1\u06d8\u06dc\u06e5\u06e6\u06d8\u06e0\u06e0\u06da\u06e0\u06e8\u06eb\u06e0\u06d8\u06da\u06e0\u06e6\u06d7\u06e2\u06e2\u06e2\u06db\u06df\u06e8\u06e7\u06e4\u06df\u06d9\u06da\u06d6\u06e0\u06e8\u06da\u06ec\u06d8";
                        // Sub-states for the null check are dispatched with the mask 0xafe49e61.
                        subItemsNullCheck: while (true) {
                            switch (subState.hashCode() ^ 0xafe49e61) {
                                case -1968881022:
                                    {
                                        String branchState = "\u06e2\u06e8\u06df\u06e0\u06d9\u06e8\u06d8\u06e1\u06df\u06e5\u06d8\u06eb\u06e7\u06d7\u06e8\u06db\u06e6\u06d8\u06e7\u06e5\u06da\u06d7\u06e6\u06e1\u06d6\u06dc\u06e6\u06d8\u06db\u06e2\u06dc\u06d8\u06e5\u06d9\u06e7\u06e6\u06dc\u06d8\u06d8\u06e4\u06df\u06d6\u06d8\u06e6\u06e0\u06e6\u06d8\u06ec\u06e7\u06e5\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x2569ca94) {
                                                case -1630869658:
                                                    branchState = "\u06e0\u06df\u06e6\u06e0\u06e5\u06d7\u06e8\u06e5\u06e2\u06e5\u06e2\u06e2\u06d8\u06d8\u06e4\u06e7\u06e2\u06d6\u06d8\u06e1\u06ec\u06d7\u06d7\u06d6\u06e5\u06d8\u06d6\u06e6\u06df\u06e1\u06ec\u06e5\u06db\u06e1\u06eb\u06e1\u06e6\u06e7\u06d8\u06da\u06e2\u06e6\u06e7\u06db\u06e5\u06e0\u06e8\u06e1\u06e6\u06e2\u06e8\u06d8";
                                                    continue;
                                                case -1172091010:
                                                    subState = "\u06db\u06e0\u06e1\u06d8\u06e7\u06e1\u06d7\u06e5\u06d6\u06e1\u06d8\u06d7\u06e1\u06e7\u06df\u06d9\u06e4\u06db\u06dc\u06e5\u06d8\u06e1\u06e1\u06e5\u06d8\u06e7\u06e5\u06da\u06dc\u06e2\u06d6\u06df\u06e4\u06d7\u06e1\u06df\u06e1\u06d8\u06db\u06d8\u06e8\u06e1\u06dc\u06db\u06e1\u06d8\u06d9\u06e4\u06e1\u06e7\u06d8\u06e5\u06e6\u06e1\u06d8\u06e7\u06e1\u06eb\u06e4\u06df\u06d9";
                                                    continue subItemsNullCheck;
                                                case -774456234:
                                                    // A null list and a present list lead to different
                                                    // sub-states. A null list has to be kept away from
                                                    // the size() call in the size check, which would
                                                    // otherwise throw a NullPointerException.
                                                    branchState = parentChapter.getSubItems() != null
                                                            ? "\u06d8\u06e8\u06d8\u06d8\u06d6\u06e0\u06e1\u06d9\u06d7\u06d8\u06d8\u06e2\u06e6\u06e7\u06e4\u06dc\u06d8\u06d7\u06e6\u06da\u06e7\u06df\u06d8\u06e7\u06eb\u06e6\u06e1\u06d6\u06d6\u06d8\u06df\u06e7\u06eb\u06e5\u06e7\u06e8\u06d8\u06e5\u06ec\u06db\u06e7\u06e2\u06eb\u06e7\u06dc\u06d8\u06db\u06d7\u06d8\u06d8\u06d9\u06db\u06e4"
                                                            : "\u06d9\u06dc\u06ec\u06e5\u06d6\u06d7\u06d6\u06e7\u06e2\u06df\u06e7\u06e4\u06e7\u06e4\u06ec\u06e2\u06d8\u06e4\u06e6\u06d9\u06e0\u06dc\u06da\u06d8\u06e0\u06e8\u06d8\u06eb\u06dc\u06e8\u06d8\u06dc\u06d8\u06eb\u06d6\u06e2\u06dc\u06d8\u06e5\u06e6\u06e8\u06d6\u06e4\u06da\u06e1\u06e7\u06dc\u06d8\u06dc\u06d9\u06d6\u06e4\u06df\u06d7\u06e0\u06db\u06e4";
                                                    continue;
                                                case 457056369:
                                                    subState = "\u06db\u06dc\u06e4\u06e5\u06e0\u06e5\u06d8\u06dc\u06e5\u06d8\u06d8\u06ec\u06e8\u06d8\u06e7\u06eb\u06d6\u06da\u06d7\u06e5\u06e1\u06e7\u06d9\u06e1\u06dc\u06e6\u06d8\u06da\u06d9\u06e4\u06d9\u06e2\u06e4\u06e6\u06e5\u06e7\u06d9\u06dc\u06e0\u06df\u06e6\u06dc\u06d8\u06da\u06e6\u06d7\u06e2\u06e6\u06d6\u06e6\u06e7";
                                                    continue subItemsNullCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -75840033:
                                    // Leaves the switch to the state assignment after it, like the
                                    // break in the size check.
                                    break dispatch;
                                case 182533379:
                                    state = "\u06e4\u06da\u06e5\u06dc\u06e8\u06dc\u06d8\u06ec\u06e1\u06d6\u06d8\u06e7\u06e0\u06e1\u06e2\u06d9\u06e5\u06e8\u06d7\u06e4\u06db\u06e6\u06dc\u06df\u06eb\u06da\u06e7\u06ec\u06e4\u06eb\u06df\u06db\u06e4\u06ec\u06e7\u06d7\u06da\u06e5\u06df\u06d8\u06da\u06d6\u06eb\u06d6\u06d8\u06e0\u06e8\u06e6\u06d8\u06d6\u06e4\u06eb";
                                    continue outer;
                                case 1011331787:
                                    subState = "\u06e1\u06df\u06df\u06e0\u06ec\u06e1\u06d8\u06e5\u06e5\u06db\u06e7\u06e1\u06d8\u06e2\u06e2\u06d8\u06d8\u06d6\u06d7\u06e8\u06d8\u06d6\u06df\u06ec\u06d7\u06df\u06e5\u06d8\u06df\u06db\u06d6\u06ec\u06df\u06e6\u06d9\u06d9\u06d8\u06d8\u06d8\u06df\u06e0\u06d9\u06e6\u06eb\u06e1\u06e8\u06d8\u06e5\u06e2\u06e2\u06e2\u06d6\u06d7\u06e1\u06e8\u06d8\u06d8\u06e7\u06d7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1993181659:
                    // Gets the child badge color from the same color resource as the parent badge,
                    // through the context kept for the child path.
                    countColor = ColorExt.resolveColor(context,
                            "mContext", context, "<this>", context, R.color.textBgShapeColor);
                    state = "\u06e8\u06e2\u06dc\u06e7\u06da\u06d6\u06d8\u06e0\u06df\u06d9\u06db\u06e1\u06d6\u06d9\u06e8\u06e7\u06e6\u06e1\u06dc\u06d9\u06d9\u06dc\u06e2\u06db\u06e1\u06dc\u06ec\u06d8\u06df\u06e5\u06e7\u06ec\u06e4\u06d9\u06eb\u06e2";
                    continue;
                case 2062767331:
                    // Reads the corner radius for the child badge from the same dimension resource
                    // that the parent path uses, so both badges have the same rounding.
                    cornerRadius = mContext.getResources().getDimension(R.dimen.dp_8);
                    state = "\u06db\u06e7\u06da\u06e7\u06ec\u06d8\u06d8\u06dc\u06d6\u06df\u06ec\u06d7\u06d9\u06e2\u06d6\u06e8\u06e6\u06e4\u06e7\u06e0\u06db\u06e1\u06d8\u06e5\u06e0\u06d6\u06d8\u06e1\u06e7\u06e7\u06e2\u06d6\u06d6\u06d8\u06e2\u06d7\u06e0\u06e1\u06d8\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
            // Reached only through the two break dispatch exits. It supplies the next state,
            // because those cases leave the switch without setting one themselves.
            state = "\u06d6\u06e6\u06db\u06e5\u06d8\u06d9\u06d8\u06dc\u06d7\u06df\u06da\u06d9\u06eb\u06d8\u06d7\u06e8\u06d9\u06da\u06e2\u06df\u06e7\u06d6\u06eb\u06e4\u06d8\u06da\u06d8\u06d8\u06e4\u06d6\u06d7\u06d7\u06ec\u06e2\u06e7\u06e0\u06eb\u06ec\u06e2\u06ec\u06da\u06e4\u06e2\u06eb\u06eb\u06e6\u06e6\u06d8\u06e5\u06d7\u06e6\u06d8\u06eb\u06e6\u06e6";
        }
    }

    /**
     * Entry point used by the base adapter with an untyped item. It casts the item to
     * MultiItemEntity and hands it to the typed convert. The item must implement MultiItemEntity,
     * or the cast throws ClassCastException.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Starting state for the forwarding loop. The loop ends only in the case that returns.
        String state = "\u06d8\u06d6\u06e7\u06d9\u06d7\u06ec\u06da\u06dc\u06d8\u06d7\u06e8\u06e6\u06d8\u06e6\u06e0\u06d8\u06d8\u06e0\u06e8\u06da\u06e5\u06e6\u06e5\u06d8\u06da\u06e4\u06d8\u06e8\u06e1\u06e5\u06dc\u06e4";
        while (true) {
            // The small masks cancel down: 0x15e ^ 0x150 is 0xe, and 0xe ^ 0x3ad is 0x3a3.
            // Combined with 0xae582cd, this gives an effective mask of 0xae5816e on the state's
            // hash code.
            switch (state.hashCode() ^ 0x15e ^ 0x3ad ^ 0x150 ^ 0xae582cd) {
                case -1597490971:
                    // Because the argument is cast to MultiItemEntity, Java picks the more
                    // specific overload. This call therefore goes to the typed convert above and
                    // does not call this method again.
                    convert(helper, (MultiItemEntity) item);
                    state = "\u06ec\u06d8\u06e2\u06d6\u06d9\u06eb\u06dc\u06d8\u06e8\u06d8\u06e4\u06e6\u06dc\u06d8\u06e1\u06d7\u06d6\u06d8\u06d6\u06db\u06e0\u06e2\u06d7\u06d6\u06d8\u06dc\u06e8\u06e4\u06e7\u06d6\u06dc\u06e7\u06e8\u06e2\u06e1\u06e8\u06d9\u06d8\u06e2\u06dc\u06db\u06ec\u06d7\u06eb\u06e6\u06e7\u06d8\u06d6\u06da\u06e4\u06e7\u06e6\u06e4";
                    continue;
                case -934128558:
                    state = "\u06ec\u06d8\u06d6\u06d7\u06da\u06e4\u06db\u06db\u06e5\u06eb\u06e1\u06d8\u06e7\u06eb\u06eb\u06df\u06d8\u06e4\u06d9\u06ec\u06d6\u06e8\u06e8\u06e7\u06e5\u06d6\u06ec\u06eb\u06eb\u06d8\u06d8\u06e4\u06e1\u06dc\u06e6\u06da\u06e7\u06d7\u06df\u06dc\u06d8\u06e0\u06d8\u06da";
                    continue;
                case -837816825:
                    // Terminal step after the row has been bound.
                    return;
                case -674276052:
                    state = "\u06e7\u06d9\u06eb\u06eb\u06d6\u06e4\u06e7\u06e6\u06e4\u06e8\u06d9\u06d8\u06e1\u06e1\u06d6\u06d8\u06d6\u06e5\u06e1\u06da\u06eb\u06ec\u06d8\u06d8\u06db\u06d9\u06d6\u06e1\u06d8\u06da\u06e8\u06e2\u06eb\u06e6\u06dc\u06e2\u06d8\u06e8\u06d8\u06e1\u06eb\u06e0\u06e2\u06e4\u06d8\u06d8\u06e7\u06ec\u06d6\u06d8\u06e1\u06df\u06e4";
                    continue;
                case 1805083024:
                    state = "\u06e7\u06e0\u06e8\u06d8\u06dc\u06e5\u06e7\u06d8\u06e2\u06d7\u06e8\u06d8\u06da\u06df\u06e1\u06e2\u06e7\u06e0\u06e7\u06d6\u06e5\u06d8\u06e6\u06e5\u06e1\u06d8\u06d9\u06e6\u06dc\u06d8\u06e1\u06dc\u06d6\u06d8\u06db\u06e0\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
