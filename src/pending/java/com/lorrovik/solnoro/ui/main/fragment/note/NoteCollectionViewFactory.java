/*
 * Supplies one of two deferred actions to the note collection fragment, chosen by the index given
 * at construction. Index 0 inflates the stats header layout and returns a StatsHeaderBinding,
 * after checking that every required child view exists. Any other index initialises the delegate
 * for the fragment's current note type and returns the empty result. The child lookups run as a
 * fixed chain, so the first missing view stops the chain and is the one reported.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Set;

import ui.binding.StatsHeaderBinding;

public final class NoteCollectionViewFactory implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the header binding branch; every other value, negative values included, falls to
     * the default branch.
     */
    public final int index;
    public final NoteCollectionFragment fragment;

    public NoteCollectionViewFactory(NoteCollectionFragment noteCollectionFragment, int i) {
        this.index = i;
        this.fragment = noteCollectionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Set noteTypes = NoteCollectionFragment.noteTypes;
                // The layout is inflated with no parent and without attaching, so the root comes
                // back detached from any view tree.
                View view_HeaderStatsInflate = this.fragment.getLayoutInflater().inflate(2131493047, null, false);
                // Holds the ID currently being looked up. Each step sets it before its lookup, so
                // that on failure the message names exactly the view that was absent.
                int view_Resources = 2131296444;
                // The AppBarLayout, CoordinatorLayout and FrameLayout children are only checked
                // for presence. The binding keeps the container, the four total views and the
                // scroller.
                if (((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131296444)) != null) {
                    view_Resources = 2131296552;
                    LinearLayout statsContainerRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131296552);
                    if (statsContainerRoot != null) {
                        view_Resources = 2131296564;
                        TextView statsBookTotal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131296564);
                        if (statsBookTotal != null) {
                            view_Resources = 2131296576;
                            TextView statsNoteTotal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131296576);
                            if (statsNoteTotal != null) {
                                view_Resources = 2131296577;
                                TextView statsPhotoTotal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131296577);
                                if (statsPhotoTotal != null) {
                                    view_Resources = 2131296587;
                                    TextView statsTodayTotal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131296587);
                                    if (statsTodayTotal != null) {
                                        view_Resources = 2131296693;
                                        if (((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131296693)) != null) {
                                            view_Resources = 2131296962;
                                            if (((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131296962)) != null) {
                                                view_Resources = 2131297021;
                                                HorizontalScrollView statsScroller = (HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view_HeaderStatsInflate, 2131297021);
                                                if (statsScroller != null) {
                                                    // The inflated root is cast to FrameLayout, so the
                                                    // layout must have a FrameLayout at its root.
                                                    return new StatsHeaderBinding((FrameLayout) view_HeaderStatsInflate, statsContainerRoot, statsBookTotal, statsNoteTotal, statsPhotoTotal, statsTodayTotal, statsScroller);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a lookup returned null; getResourceName turns the stored ID
                // into its readable name for the exception text.
                String str = view_HeaderStatsInflate.getResources().getResourceName(view_Resources);
                throw new NullPointerException("Missing required view with ID: ".concat(str));

            default:
                // The note type is read when invoke runs, not at construction, so its value at
                // that moment decides which delegate is initialised.
                this.fragment.getDelegate(this.fragment.noteType).init();
                return core.EmptyResult.INSTANCE;
        }
    }
}
