/*
 * Holds a tint color list and blend mode, plus flags noting whether each was set.
 */
package com.talnovio.vector;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;
}
