/*
 * Snapping for CardStackLayoutManager that turns a finished drag or fling into either a committed
 * swipe or a cancel. On a fling, SnapHelper calls findTargetSnapPosition, which stores the
 * absolute velocities and returns the height value of the manager's SwipeMetrics as the position.
 * When it settles, findSnapView returns the view for that position only if it has been moved, and
 * calculateDistanceToFinalSnap then judges the speed, the drag ratio and the allowed directions.
 * It passes a SwipeScroller to the manager for the result. It returns a zero distance so that
 * SnapHelper adds no scroll of its own.
 */
package app.cardstack.swipe;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.Illllllllllllll_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import animation.AnimationSetting;

import app.swipe.model.EdgeSide;
import app.swipe.model.SwipeSpeed;

public final class CardStackSwipeCallback extends SnapHelper {


    /**
     * These hold the absolute fling velocities from the last findTargetSnapPosition call and stay
     * at zero until a fling happens; they are cleared only when a swipe is committed.
     */
    public int absDx, absDy;

    @Override
    public final int findTargetSnapPosition(final RecyclerView.LayoutManager layoutManager, final int dx, final int dy) {
        absDx = Math.abs(dx);
        absDy = Math.abs(dy);
        if (layoutManager instanceof CardStackLayoutManager) {
            // The position is the height field of the manager's SwipeMetrics, and any other layout
            // manager gets -1, which is RecyclerView.NO_POSITION.
            return ((CardStackLayoutManager) layoutManager).Wwwwwwwwwwwwwwww.height;
        } else {
            return -1;
        }
    }

    @Override
    public final View findSnapView(final RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof CardStackLayoutManager) {
            final CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            final View swipedView = manager.Wwwwwwwwwwwwwwwwww(manager.Wwwwwwwwwwwwwwww.height);
            if (swipedView != null) {
                // Casting to int truncates the translation, so a card moved by less than one
                // pixel, such as 0.6, counts as unmoved and no snap view is returned.
                final int translationX = (int) swipedView.getTranslationX();
                final int translationY = (int) swipedView.getTranslationY();
                if (translationX != 0 || translationY != 0) {
                    return swipedView;
                }
            }
        }
        return null;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(final RecyclerView.LayoutManager layoutManager, final View swipedView) {
        if (layoutManager instanceof CardStackLayoutManager) {
            final CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;

            final StackSetting setting = manager.Wwwwwwwwwwwwwwwww;

            final SwipeMetrics metrics = manager.Wwwwwwwwwwwwwwww;

            // Nothing happens unless the manager still returns a view for the metrics height,
            // although the translation is read from the swipedView argument.
            if (manager.Wwwwwwwwwwwwwwwwww(metrics.height) != null) {
                final int translationX = (int) swipedView.getTranslationX();
                final int translationY = (int) swipedView.getTranslationY();
                if (translationX != 0 || translationY != 0) {
                    // Drag distance as a fraction of the card size; for example, a 300 px drag on
                    // a 1000 px wide card gives 0.3, which passes a threshold of 0.25.
                    final float horizontalDiff = (float) Math.abs(translationX) / swipedView.getWidth();
                    final float verticalDiff = (float) Math.abs(translationY) / swipedView.getHeight();
                    // The larger of the two stored velocity components sets the speed, so a fast
                    // fling commits regardless of how far the card was dragged.
                    final SwipeSpeed speed = SwipeSpeed.fromVelocity(Math.max(absDx, absDy));
                    if (speed == SwipeSpeed.Fast
                            || setting.swipeThreshold < horizontalDiff
                            || setting.swipeThreshold < verticalDiff) {
                        // Even a fast or long drag is cancelled when the direction from the
                        // metrics is not in the allowed set.
                        if (setting.directions.contains(metrics.getSwipeDirection())) {
                            metrics.translationY = metrics.height + 1;

                            final EdgeSide direction = EdgeSide.Left;
                            final int normalDuration = SwipeSpeed.Normal.duration;
                            new AccelerateInterpolator();

                            // Keep the current direction and interpolator, take the duration from the fling speed
                            final AnimationSetting current = setting.animationSetting;
                            // These casts assume the current setting holds an EdgeSide and an
                            // AccelerateInterpolator, and any other type throws
                            // ClassCastException.
                            final EdgeSide currentDirection = (EdgeSide) current.direction;
                            final int duration = speed.duration;
                            final AccelerateInterpolator interpolator = (AccelerateInterpolator) current.interpolator;
                            // A new AnimationSetting replaces the old one rather than changing it,
                            // and only its duration differs.
                            setting.animationSetting = new AnimationSetting(currentDirection, duration, interpolator, 11);

                            // Clearing the velocities keeps a later settle without a fling from
                            // being judged by this fling's speed.
                            absDx = 0;
                            absDy = 0;
                            final Illllllllllllll_2 command = new SwipeScroller(
                                    ScrollAction.ManualSwipe,
                                    manager
                            );
                            // The scroller gets the same metrics height that was used as the snap
                            // position before it is handed to the manager.
                            command.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = metrics.height;
                            manager.Illllll(command);
                        } else {
                            // This branch runs when the direction is not allowed, so the card is
                            // sent back with a cancel action.
                            final Illllllllllllll_2 command = new SwipeScroller(
                                    ScrollAction.ManualCancel,
                                    manager
                            );
                            command.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = metrics.height;
                            manager.Illllll(command);
                        }
                    } else {
                        // This branch runs when the fling was not fast and neither ratio exceeds
                        // the threshold.
                        final Illllllllllllll_2 command = new SwipeScroller(
                                ScrollAction.ManualCancel,
                                manager
                        );
                        command.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = metrics.height;
                        manager.Illllll(command);
                    }
                }
            }
        }
        // The result is always {0, 0}, so SnapHelper runs no smooth scroll of its own and any
        // movement comes from the scroller given to the manager.
        return new int[2];
    }

}
