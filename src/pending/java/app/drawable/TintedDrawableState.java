/*
 * Shared Drawable.ConstantState for TintedDrawable, holding the renderer, tint settings,
 * configuration mask and a cached bitmap. Every newDrawable overload ends in the three-argument
 * form, which wraps this same state and the given theme in a new TintedDrawable and ignores the
 * Resources. ensureBitmap must run before draw so the bitmap exists and matches the bounds, and it
 * sets dirty whenever it allocates a new one. draw copies that bitmap to the canvas origin, using
 * a lazily created Paint that is reused only when alpha or a color filter applies.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TintedDrawableState extends Drawable.ConstantState {
    
    public DrawableRenderer tintedState;
    
    public boolean dirty;
    public boolean mutated;
    public boolean hasTheme;

    public Bitmap bitmap;

    public int changingConfigurations;
    
    public int alpha;
    
    public PorterDuff.Mode tintMode;

    public ColorStateList tintList;
    public ColorStateList bitmapTintList;
    public PorterDuff.Mode bitmapTintMode;

    public Paint paint;

    public TintedDrawableState() { }

    /**
     * Copies the renderer and duplicates its two paints so the copy can change them apart from the
     * original, while the bitmap tint list is shared by reference; bitmap, draw paint, alpha and
     * tintMode keep their defaults. With a null orig only the bitmap tint fields are set.
     */
    public TintedDrawableState(TintedDrawableState orig) {
        bitmapTintList = null;
        bitmapTintMode = TintedDrawable.DEFAULT_TINT_MODE;
        if (orig != null) {
            changingConfigurations = orig.changingConfigurations;
            tintedState = new DrawableRenderer(orig.tintedState);
            if (orig.tintedState.paint != null) {
                tintedState.paint = new Paint(orig.tintedState.paint);
            }
            if (orig.tintedState.bitmapPaint != null) {
                tintedState.bitmapPaint = new Paint(orig.tintedState.bitmapPaint);
            }
            bitmapTintList = orig.bitmapTintList;
            bitmapTintMode = orig.bitmapTintMode;
            hasTheme = orig.hasTheme;
        }
    }

    @Override
    public final Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return newDrawable(res, null);
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        return new TintedDrawable(this, theme);
    }

    @Override
    public final boolean canApplyTheme() {
        // Theme support is decided by the renderer's root, and a state without a renderer reports
        // false.
        return tintedState != null && DrawableRenderer.canApplyTheme(tintedState.root);
    }

    @Override
    public final int getChangingConfigurations() {
        return changingConfigurations;
    }

    public final void draw(final Canvas canvas, final ColorFilter colorFilter) {
        Paint paint = null;
        // A Paint is needed only when the renderer's alpha, not this state's alpha field, is below
        // the fully opaque 255 or a filter is given; otherwise a null paint draws the bitmap
        // unchanged.
        if (tintedState.alpha < 255 || colorFilter != null) {
            if (this.paint == null) {
                this.paint = new Paint();
                this.paint.setFilterBitmap(true);
            }

            paint = this.paint;
            paint.setAlpha(tintedState.alpha);
            paint.setColorFilter(colorFilter);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    public final void ensureBitmap(final Rect bounds) {
        // Reallocates when there is no bitmap or either size differs, for example 100x50 bounds
        // against a 100x40 bitmap; equal sizes keep the existing pixels. Empty bounds make
        // createBitmap throw.
        if (bitmap == null || bounds.width() != bitmap.getWidth() || bounds.height() != bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
            dirty = true;
        }
    }
    
}
