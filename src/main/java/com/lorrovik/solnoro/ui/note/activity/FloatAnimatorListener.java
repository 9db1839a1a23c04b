/*
 * Runs one of several animation reactions, chosen by the int kind fixed at construction, with
 * target cast to the type that kind expects. Kind 0 makes a header image fully opaque when the
 * animation ends, and kinds 1 and 2 call invoke on their target at the end. Kinds 3 and 4 ignore
 * every event. Any other kind treats target as a FloatPositioner: its FloatConfig anim flag is set
 * true at start and false at end or cancel, and then its float callbacks are looked up. No kind
 * reacts to repeats.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.animation.Animator;
import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;
import com.lorrovik.solnoro.ui.ActionDispatcher;
import com.lorrovik.solnoro.ui.main.activity.note.HeatChartSettingTask;
import app.floatwindow.FloatPositioner;
import com.lzf.easyfloat.interfaces.FloatCallbacks;

public final class FloatAnimatorListener implements Animator.AnimatorListener {
    // Selects which behaviour this listener performs and how target is cast.
    public final int kind;

    /**
     * The cast depends on kind: NoteManagerHeaderBackgroundImageView for 0, ActionDispatcher for
     * 1, HeatChartSettingTask for 2 and FloatPositioner for the default branch; a wrong type only
     * fails with ClassCastException when an event arrives.
     */
    public final Object target;

    /**
     * Any kind is accepted here and nothing is cast yet, so the caller must pair each kind with a
     * target of the matching type.
     */
    public FloatAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 5, which no case matches, so every event takes the default positioner branch;
     * only the positioner is kept.
     */
    public FloatAnimatorListener(FloatPositioner floatPositioner, View view) {
        this.kind = 5;
        this.target = floatPositioner;
    }

    private final void unusedAnimatorHook1(Animator animator) {
    }

    private final void unusedAnimatorHook10(Animator animator) {
    }

    private final void unusedAnimatorHook11(Animator animator) {
    }

    private final void unusedAnimatorHook12(Animator animator) {
    }

    private final void unusedAnimatorHook13(Animator animator) {
    }

    private final void unusedAnimatorHook14(Animator animator) {
    }

    private final void unusedAnimatorHook15(Animator animator) {
    }

    private final void unusedAnimatorHook2(Animator animator) {
    }

    private final void unusedAnimatorHook3(Animator animator) {
    }

    private final void unusedAnimatorHook4(Animator animator) {
    }

    private final void unusedAnimatorHook5(Animator animator) {
    }

    private final void unusedAnimatorHook6(Animator animator) {
    }

    private final void unusedAnimatorHook7(Animator animator) {
    }

    private final void unusedAnimatorHook8(Animator animator) {
    }

    private final void unusedAnimatorHook9(Animator animator) {
    }

    /**
     * For the positioner, cancel clears the anim flag just as end does, so an animation stopped
     * early does not leave it true; the other kinds ignore cancel.
     */
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                FloatConfig floatConfig = ((FloatPositioner) this.target).getConfig();
                floatConfig.setAnim(false);
                floatConfig.getCallbacks();
                FloatCallbacks floatCallbacks = floatConfig.getFloatCallbacks();
                if (floatCallbacks != null) {
                    floatCallbacks.getBuilder();
                    return;
                }
                return;
        }
    }

    /**
     * Android also delivers end after a cancel, so these actions run whether the animation
     * finished or was cancelled.
     */
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            // 255 is the highest image alpha, so the header ends fully opaque whatever alpha the
            // animation left it at.
            case 0:
                ((NoteManagerHeaderBackgroundImageView) this.target).setImageAlpha(255);
                return;
            // Kinds 1 and 2 call their target's invoke once for each end event.
            case 1:
                ((ActionDispatcher) this.target).invoke();
                return;
            case 2:
                ((HeatChartSettingTask) this.target).invoke();
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                FloatConfig floatConfig = ((FloatPositioner) this.target).getConfig();
                floatConfig.setAnim(false);
                floatConfig.getCallbacks();
                FloatCallbacks floatCallbacks = floatConfig.getFloatCallbacks();
                if (floatCallbacks != null) {
                    floatCallbacks.getBuilder();
                    return;
                }
                return;
        }
    }

    /**
     * With no repeat handling, a repeating positioner animation keeps its anim flag true until it
     * ends or is cancelled.
     */
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            // Marks the float config as animating; onAnimationEnd and onAnimationCancel set it
            // back to false.
            default:
                ((FloatPositioner) this.target).getConfig().setAnim(true);
                return;
        }
    }
}
