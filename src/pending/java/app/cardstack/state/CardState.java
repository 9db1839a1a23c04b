/*
 * Mutable per-card state whose clone gives a copy that owns new overlay and sideMatrix objects.
 * The copy shares the clip region and the animation setting with the original, and it always
 * starts with pending cleared.
 */
package app.cardstack.state;

import android.graphics.Region;

public final class CardState implements Cloneable {

    public geometry.SideMatrix sideMatrix;

    public Region clipRegion;

    public chunks.Chunk animationSetting;

    public TransformState overlay;

    public boolean pending;

    @Override
    public final CardState clone() {
        try {
            final CardState cardState = (CardState) super.clone();

            // Overlay and sideMatrix must both be non-null before cloning, or this step throws
            // NullPointerException.
            cardState.overlay = overlay.clone();

            cardState.sideMatrix = sideMatrix.clone();

            // The same Region object is shared, so changing it through either copy changes both.
            cardState.clipRegion = clipRegion;

            // The copy is never pending, even when the source is.
            cardState.pending = false;

            return cardState;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

}
