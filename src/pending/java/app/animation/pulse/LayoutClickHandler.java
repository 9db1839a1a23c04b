/*
 * Click listener for one ElasticLayout. On a tap it starts a new ElasticPulse, set up with the
 * layout's own duration and scale. Only when the pulse reports that it has finished are the
 * layout's stored click listener and then its ParamChecker callback called, so both run after the
 * animation rather than at tap time.
 */
package app.animation.pulse;

import android.view.View;

import com.skydoves.elasticviews.ElasticLayout;

/**
 * Plays the elastic pulse on click, then notifies the layout's click and finish listeners.
 */
public final class LayoutClickHandler implements View.OnClickListener {
    public final ElasticLayout layout;

    @Override
    public final void onClick(View v) {
        ElasticPulse pulse = new ElasticPulse(this.layout);
        pulse.duration = layout.getDuration();
        pulse.scale = layout.getScale();
        pulse.scaleTo = layout.getScale();
        // Set before start() so the pulse already has its completion callback when it begins.
        pulse.onFinished = new ParamChecker() {
            @Override
            public final void run() {
                ElasticLayout elasticLayout = LayoutClickHandler.this.layout;
                // Both fields are read when the pulse finishes, not when the tap happens, so
                // callbacks swapped in during the animation are the ones that run.
                View.OnClickListener listener = elasticLayout.Illlllllllllllllllll;
                // Either callback may be missing, and each is skipped if null. When both are set,
                // the click listener runs before the ParamChecker.
                if (listener != null) {
                    listener.onClick(elasticLayout);
                }
                ParamChecker handler = elasticLayout.Illllllllllllllllll;
                if (handler != null) {
                    handler.run();
                }
            }
        };
        pulse.start();
    }

    /**
     * onClick ignores the View it is given and always pulses this stored layout.
     */
    public LayoutClickHandler(ElasticLayout elasticLayout) {
        this.layout = elasticLayout;
    }
}
