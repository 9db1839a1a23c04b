/*
 * Creates an animator that drives the progress bar's drawDegree property from zero up to its
 * maxDegree.
 */
package app.common.support.callback;

import android.animation.ObjectAnimator;

import com.lorrovik.common.widget.CircleProgressBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DegreeAnimatorLambda extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
    public final CircleProgressBar view;

    public DegreeAnimatorLambda(CircleProgressBar circleProgressBar) {
        super(0);
        this.view = circleProgressBar;
    }

    @Override
    public final ObjectAnimator invoke() {
        // The property is found by name through reflection, so the view needs a float setter named
        // setDrawDegree.
        return ObjectAnimator.ofFloat(this.view, "drawDegree", new float[]{0.0f, this.view.maxDegree});
    }
}
