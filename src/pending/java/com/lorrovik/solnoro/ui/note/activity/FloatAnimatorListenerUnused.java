package com.lorrovik.solnoro.ui.note.activity;

import com.facebook.imagepipeline.producers.AnimatorFactory;
import app.floatwindow.FloatWindowController;
import datasource.DataSourceHolder;
import datasource.DataSourceSubscriber;

// Branches of FloatAnimatorListener that no caller constructs (kinds 3 and 4); they need names that no file declares, and stay out of the build.
final class FloatAnimatorListenerUnused {
    public final Object target;

    FloatAnimatorListenerUnused(Object target) {
        this.target = target;
    }

    public final void onAnimationEnd(int kind) {
        switch (kind) {
            case 3:
                // The own holder is released before the next factory's pending holder is cleared
                // and its load cancelled. Either field may be null.
                AnimatorFactory animatorFactory = (AnimatorFactory) this.target;
                DataSourceHolder dataSourceHolder = animatorFactory.dataSourceHolder;
                if (dataSourceHolder != null) {
                    dataSourceHolder.release();
                }
                AnimatorFactory animatorFactory2 = animatorFactory.nextFactory;
                if (animatorFactory2 != null) {
                    animatorFactory2.pendingHolder = null;
                    animatorFactory2.cancelLoad();
                    return;
                }
                return;
            case 4:
                ((FloatWindowController) this.target).setAnimating(false);
                return;
        }
    }

    public final void onAnimationStart(int kind) {
        switch (kind) {
            case 3:
                // Kind 3 notifies its subscriber at start only when one is set.
                DataSourceSubscriber dataSourceSubscriber = ((AnimatorFactory) this.target).dataSourceSubscriber;
                if (dataSourceSubscriber != null) {
                    dataSourceSubscriber.onStart();
                    return;
                }
                return;
        }
    }
}
