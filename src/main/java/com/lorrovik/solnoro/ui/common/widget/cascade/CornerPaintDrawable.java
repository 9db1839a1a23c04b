/*
 * PaintDrawable subclass whose only behaviour is passing its fill colour to the PaintDrawable
 * constructor.
 */
package com.lorrovik.solnoro.ui.common.widget.cascade;

import android.graphics.drawable.PaintDrawable;

public final class CornerPaintDrawable extends PaintDrawable {

    public CornerPaintDrawable(int color) {
        super(color);
    }
}
