/*
 * Holds a wrapped drawable and an int tint that starts at -1; mutate replaces the wrapped drawable
 * with its mutate() result and returns this wrapper.
 */
package ui.ratingbar.drawable.tint;

import android.graphics.drawable.Drawable;

public class TintDrawableWrapper extends BaseDrawableWrapper {

    public int tintColor = -1;
    public Drawable applyTint;

    public TintDrawableWrapper(Drawable drawable) {
        applyTint = drawable;
    }

    @Override
    public Drawable mutate() {
        applyTint = applyTint.mutate();
        return this;
    }

}
