/*
 * Runs one of two deferred steps for the note review fragment, picked by the index. Index 0 plays
 * an entry animation on the card stack: it scales both axes from 0 to 1 and fades alpha from 0 to
 * 1, using an accelerate-decelerate interpolator. Any other index refreshes the fragment's data.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class NoteReviewRunnable implements java.lang.Runnable {
    public final int index;
    public final NoteReviewFragment fragment;

    public NoteReviewRunnable(NoteReviewFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                NoteReviewFragment this_NoteReviewFragment = this.fragment;
                animation.ViewAnimationBuilder with = com.facebook.imagepipeline.producers.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this_NoteReviewFragment.getBinding().cardStackView);
                // A DeferredViewAction tied to the fragment is stored on the animator before
                // start, so this run carries it.
                app.ui.DeferredViewAction deferredViewAction = new app.ui.DeferredViewAction(4, this_NoteReviewFragment);
                com.facebook.imagepipeline.producers.Wwwwwwwww_2 animatorFactory = with.animator;
                animatorFactory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = deferredViewAction;
                float[] fArr = {0.0f, 1.0f};
                with.scaleX(fArr);
                with.scaleY(fArr);
                with.property("alpha", 0.0f, 1.0f);
                animatorFactory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new AccelerateDecelerateInterpolator();
                animatorFactory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 500L;
                with.start();
                break;
            default:
                this.fragment.refreshData();
                break;
        }
    }
}
