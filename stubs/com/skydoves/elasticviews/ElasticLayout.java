// ElasticViews (com.skydoves.elasticviews): small stand-in for ElasticLayout, written from the app's
// callers. A FrameLayout that shrinks to `scale` and back over `duration` ms when clicked, then
// passes the click on to its listener and the finish listener.
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ElasticLayout extends FrameLayout {
    public OnClickListener onClickListener;
    public ElasticFinishListener onFinishListener;
    private float scale = 0.9f;
    private int duration = 500;

    public ElasticLayout(Context context) {
        this(context, null);
    }

    public ElasticLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> ElasticFinishListener.pulse(this, scale, duration, () -> {
            if (onClickListener != null) onClickListener.onClick(this);
            if (onFinishListener != null) onFinishListener.onFinished();
        }));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public void setOnFinishListener(ElasticFinishListener listener) {
        onFinishListener = listener;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
