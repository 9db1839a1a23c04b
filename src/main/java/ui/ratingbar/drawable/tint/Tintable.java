/*
 * Declares three tint setters: one for a single int color, one for a ColorStateList and one for a
 * PorterDuff.Mode.
 */
package ui.ratingbar.drawable.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
        void setTint(int tint);

        void setTintList(ColorStateList tintList);

        void setTintMode(PorterDuff.Mode tintMode);
    }
