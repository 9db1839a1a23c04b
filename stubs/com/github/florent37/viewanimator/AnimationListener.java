// ViewAnimator (com.github.florent37.viewanimator): small stand-in for the start and stop callbacks.
package com.github.florent37.viewanimator;

public class AnimationListener {
    private AnimationListener() {
    }

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }
}
