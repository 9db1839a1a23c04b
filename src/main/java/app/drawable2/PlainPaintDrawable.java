/*
 * A PaintDrawable that fills with the one solid color passed to its constructor.
 */
package app.drawable2;

import android.graphics.drawable.PaintDrawable;

public final class PlainPaintDrawable extends PaintDrawable {
    public PlainPaintDrawable(int color) {
        super(color);
    }
}
