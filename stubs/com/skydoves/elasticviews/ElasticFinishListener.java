// ElasticViews (com.skydoves.elasticviews): small stand-in for ElasticFinishListener, called when a
// click's elastic animation has ended; also holds the shared shrink-and-return animation.
package com.skydoves.elasticviews;

import android.view.View;

public interface ElasticFinishListener {
    void onFinished();

    /** Scales the view to [scale] and back, each half taking duration / 2 ms, then runs [end]. */
    static void pulse(View view, float scale, int duration, Runnable end) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration / 2)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2)
                        .withEndAction(end).start())
                .start();
    }
}
