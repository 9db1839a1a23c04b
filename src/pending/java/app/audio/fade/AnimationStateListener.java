package app.audio.fade;

import android.animation.Animator;

/**
 * Keeps owner.playing in step with one animation; key selects the volume applied when it finishes.
 */
public final class AnimationStateListener implements Animator.AnimatorListener {
    public final VolumeFadePlayer owner;
    public final String key;
    public AnimationStateListener(VolumeFadePlayer player, String key) {
        this.owner = player;
        this.key = key;
    }
    /**
     * <p>Notifies the start of the animation.</p>
     *
     * @param animator The started animation.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        owner.playing = true;

    }
    /**
     * <p>Notifies the cancellation of the animation.</p>
     *
     * @param animator The animation which was canceled.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        owner.playing = false;

    }

    /**
     * <p>Notifies the end of the animation.</p>
     *
     * @param animator The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        owner.playing = false;
        // Android also calls onAnimationEnd after a cancel, so the volume for key is applied
        // either way.
        owner.volume = owner.volumeFor(key);

    }

    /**
     * <p>Notifies the repetition of the animation.</p>
     *
     * @param animator The animation which was repeated.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
