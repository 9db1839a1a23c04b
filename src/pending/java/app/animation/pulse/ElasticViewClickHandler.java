/*
 * Click listener for one ElasticView. On a tap it starts a new ElasticPulse, set up with the
 * view's own duration and scale. Only when the pulse reports that it has finished are the view's
 * stored click listener and then its ParamChecker callback called, so both run after the animation
 * rather than at tap time.
 */
package app.animation.pulse;

import android.view.View;

import com.skydoves.elasticviews.ElasticView;

/**
 * Plays the elastic pulse on click, then notifies the view's click and finish listeners.
 */
public final class ElasticViewClickHandler implements View.OnClickListener {

    public final ElasticView view;

    @Override
    public final void onClick(View v) {
        ElasticPulse pulse = new ElasticPulse(this.view);
        pulse.duration = view.getDuration();
        pulse.scale = view.getScale();
        pulse.scaleTo = view.getScale();
        // Set before start() so the pulse already has its completion callback when it begins.
        pulse.onFinished = new ParamChecker() {
            @Override
            public final void run() {
                ElasticView elasticView = ElasticViewClickHandler.this.view;
                // Both fields are read when the pulse finishes, not when the tap happens, so
                // callbacks swapped in during the animation are the ones that run.
                View.OnClickListener listener = elasticView.Illlllllllllllllllll;
                // Either callback may be missing, and each is skipped if null. When both are set,
                // the click listener runs before the ParamChecker.
                if (listener != null) {
                    listener.onClick(elasticView);
                }
                ParamChecker handler = elasticView.Illllllllllllllllll;
                if (handler != null) {
                    handler.run();
                }
            }
        };
        pulse.start();
    }

    /**
     * onClick ignores the View it is given and always pulses this stored view.
     */
    public ElasticViewClickHandler(ElasticView elasticView) {
        this.view = elasticView;
    }
}
