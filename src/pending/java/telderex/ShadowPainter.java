/*
 * Draws a blurred shadow for a shape by painting the shape once into an offscreen bitmap through a
 * blur mask, then drawing that bitmap on every call, shifted back by its padding. The source
 * outline decides whether the bitmap holds a path or a rounded rectangle. The bitmap is rebuilt
 * only when the size, layout direction or density differ from the last build. A tint filter and a
 * combined bitmap-and-brush value are cached in fields between calls, so draw both reads and
 * updates this instance's state.
 */
package telderex;

import LayoutGeometry.ShapeOutline;

import androidx.compose.ui.unit.LayoutDirection;

import tiling.TileModes;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Shader;

import androidx.compose.ui.graphics.Kkkkkk_2;
import androidx.compose.ui.graphics.Kkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Wwwww_2;
import androidx.compose.ui.graphics.Wwwwwwwww_2;
import androidx.compose.ui.graphics.Wwwwwwwwww_2;
import androidx.compose.ui.graphics.Wwwwwwwwwwwww_2;
import androidx.compose.ui.graphics.Wwwwwwwwwwwwww_2;
import androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import errors.PairHolder;

import app.ui.util2.LongSetUtils;

public final class ShadowPainter {
    /**
     * Single paint handed to every bitmap rebuild instead of allocating one per build.
     */
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 paint;

    public final ShadowSpec shadow;
    public final Kkkkkkkkkkkkkk_2 source;

    /**
     * Combined bitmap-and-brush value used only when draw gets a brush and no filter; it is nulled
     * on each rebuild so it never wraps an old bitmap.
     */
    public Wwwww_2 brushCache;

    /**
     * Corner radius packed as two floats, x in the high 32 bits and y in the low 32 bits; 0
     * whenever the outline is drawn as a path or a plain rectangle.
     */
    public long cornerRadius;
    /**
     * Color the cached tintFilter was built for, compared with the incoming color to decide
     * whether that filter can be reused.
     */
    public long tintColor;

    public Kkkkkkkkkkkk_2 outlinePath;
    /**
     * Offscreen bitmap holding the blurred shape plus its padding on every side; null until the
     * first draw builds it.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 shadowBitmap;

    /**
     * The tint filter built for {@link #tintColor}; re-created when the color changes.
     */
    public Wwwwwwwwwwwwwwwwwww_2 tintFilter;

    /**
     * Size of the last build, packed with width float bits high and height float bits low; the
     * constructor's initial value is checked in draw and forces the first call to build the
     * bitmap.
     */
    public long drawSize;
    /**
     * Layout direction and density in effect at the last build; a change in either one triggers a
     * rebuild.
     */
    public LayoutDirection layoutDirection;

    public float density;

    public ShadowPainter(ShadowSpec shadow, Kkkkkkkkkkkkkk_2 source) {
        this.source = source;
        int i = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww;
        tintColor = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww;
        cornerRadius = 0L;
        drawSize = 9205357640488583168L;
        layoutDirection = LayoutDirection.Ltr;
        density = 1.0F;
        this.shadow = shadow;
        paint = Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    /**
     * Resolves the outline, picks a color filter, rebuilds the shadow bitmap if needed, then draws
     * it either through a cached brush shader or directly.
     */
    public final void draw(
        DrawScope drawScope,
        Wwwwwwwww_2 colorFilter,
        long size,
        long color,
        Wwwwwwwwwwwwww_2 brush,
        float alpha
    ) {
        Wwwwwwwwwwwwww_2 shaderBrush = brush;
        Kkkkkkkkkkkkkk_2 outline = source;
        // Only three outline kinds are handled; any other kind throws PairHolder before any state
        // changes beyond these fields.
        if (outline instanceof Kkkkkkkkkkkkkkkkk_2) {
            outlinePath = ((Kkkkkkkkkkkkkkkkk_2) outline).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            cornerRadius = 0L;
        } else if (outline instanceof Kkkkkkkkkkkkkkk_2) {
            Kkkkkkkkkkkkkkk_2 rounded = (Kkkkkkkkkkkkkkk_2) outline;
            LayoutGeometry.RoundedRect roundRect = rounded.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            if (LongSetUtils.hasSimpleCorners(roundRect)) {
                // uniform corners are drawn as a rounded rectangle, no path needed
                outlinePath = null;
                cornerRadius = roundRect.cornerRadius;
            } else {
                outlinePath = rounded.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                cornerRadius = 0L;
            }
        } else {
            if (!(outline instanceof Kkkkkkkkkkkkkkkk_2)) {
                throw new PairHolder();
            }
            outlinePath = null;
            cornerRadius = 0L;
        }
        Wwwwwwwww_2 filter;
        // An explicit color filter always wins; the tint is built only when there is no brush and
        // the color is not 16L, and a brush leaves the filter null.
        if (colorFilter != null) {
            filter = colorFilter;
        } else if (brush == null && color != 16L) {
            filter = tintFilter;
            // The cached filter is reused only while its color matches, so repeated calls with one
            // color allocate nothing; a new color replaces both the filter and tintColor.
            if (filter == null || !Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tintColor, color)) {
                Wwwwwwwwwwwwwwwwwww_2 tint = new Wwwwwwwwwwwwwwwwwww_2(color, 5);
                filter = tint;
                tintColor = color;
                tintFilter = tint;
            }
        } else {
            filter = null;
        }
        long lastSize = drawSize;
        // The rebuild runs on the first draw and whenever size, layout direction or density differ
        // from what the current bitmap was built with.
        if (lastSize == 9205357640488583168L
            || !ShapeOutline.isSameSize(lastSize, size)
            || layoutDirection != drawScope.getLayoutDirection()
            || density != drawScope.getDensity()
        ) {
            long radius = cornerRadius;
            Kkkkkkkkkkkk_2 path = outlinePath;
            float blur = drawScope.Illllllllllllllllllllllllllll(shadow.radius);
            float spread = drawScope.Illllllllllllllllllllllllllll(0.0F);
            Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 shadowPaint = paint;
            Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 bitmap;
            if (path != null) {
                float sides = 2;
                // Padding covers blur and spread on both sides: a 100 by 50 size with blur 8 and
                // spread 0 gives 116 by 66, then ceil rounds any fraction up.
                float padding = sides * spread + blur * sides;
                // The size long unpacks as width from the high 32 bits and height from the low 32
                // bits.
                float width = Float.intBitsToFloat((int) (size >> 32)) + padding;
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) + padding;
                bitmap = Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((int) (float) Math.ceil(width),
                        (int) (float) Math.ceil(height), 1);
                androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 canvas = Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bitmap);
                if (spread > 0.0F) {
                    float offset = blur + spread;
                    // Translating by blur plus spread places the shape inside the padding so the
                    // blurred edge is not clipped at the bitmap border.
                    canvas.Wwwwwwwwwwwwwwwwww(offset, offset);
                    canvas.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(path,
                            paints.PaintUtils.withMaskFilter(shadowPaint,
                            blur > 0.0F ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null, 11));

                    Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 strokePaint = paints.PaintUtils.withMaskFilter(shadowPaint,
                            blur > 0.0F ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null, 3);
                    // A stroke twice the spread wide reaches spread beyond the outline on each
                    // side, so fill plus stroke grows the shape by spread.
                    strokePaint.Wwwwwwwwwwwwwwwwwwwwwww(spread * 2.0F);

                    canvas.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(path, strokePaint);
                } else {
                    paints.PaintUtils.withMaskFilter(shadowPaint,
                            blur > 0.0F ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    // Without spread the path is shifted only by blur, the whole padding in that
                    // case.
                    canvas.Wwwwwwwwwwwwwwwwww(blur, blur);
                    canvas.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(path, shadowPaint);
                }
            } else {
                float sides = 2;
                float padding = spread * sides + blur * sides;
                float width = Float.intBitsToFloat((int) (size >> 32)) + padding;
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) + padding;
                bitmap = Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((int) (float) Math.ceil(width),
                        (int) (float) Math.ceil(height), 1);
                // The rectangle is inset by blur from every edge, leaving room for the blur; the
                // radius unpacks x from its high bits and y from its low bits.
                Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bitmap)
                        .Wwwwwwwwwwwwww(blur, blur, width - blur, height - blur, Float.intBitsToFloat((int) (radius >> 32)),
                        Float.intBitsToFloat((int) (radius & 0xffffffffL)),
                        paints.PaintUtils.withMaskFilter(shadowPaint,
                        blur > 0.0F ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null, 11));
            }

            this.shadowBitmap = bitmap;
            // Clearing the brush cache forces the combined brush to be rebuilt around the new
            // bitmap on this same call.
            this.brushCache = null;
            this.drawSize = size;
            this.layoutDirection = drawScope.getLayoutDirection();
            this.density = drawScope.getDensity();
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 cachedBitmap = shadowBitmap;
        if (cachedBitmap != null) {
            Bitmap bitmap = cachedBitmap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

            float blur = drawScope.Illllllllllllllllllllllllllll(shadow.radius);
            // Drawing at minus spread plus blur cancels the padding, so the shadow lines up with
            // the shape's own bounds.
            float offset = -(drawScope.Illllllllllllllllllllllllllll(0.0F) + blur);
            // A brush is combined with the bitmap only when no filter was chosen; otherwise the
            // direct bitmap draw at the end is used.
            if (brush != null && filter == null) {
                Wwwww_2 cache = brushCache;
                // The combined brush is rebuilt when the bitmap was rebuilt or the brush given
                // differs by equals from the cached one.
                if (cache == null || !cache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.equals(brush)) {
                    BitmapShader shader = new BitmapShader(
                            Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwww(cachedBitmap),
                            TileModes.toAndroidTileMode(0),
                            TileModes.toAndroidTileMode(0));

                    Wwwwwwwwwwwww_2 bitmapBrush = new Wwwwwwwwwwwww_2(shader);

                    // For this brush kind a shader is requested at the bitmap's full size, packed
                    // width high and height low, so the brush spans the padded area.
                    if (brush instanceof Kkkkkk_2) {
                        Kkkkkk_2 sizedBrush = (Kkkkkk_2) brush;
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        long widthBits = Float.floatToRawIntBits(width);
                        Shader brushShader = sizedBrush.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Float.floatToRawIntBits(height)
                                & 0xffffffffL | widthBits << 32);
                        shaderBrush = new Wwwwwwwwwwwww_2(brushShader);
                    }

                    cache = new Wwwww_2(Kkkkkkkkkkkkkkkkkkkkkkkk_2.Www(bitmapBrush),
                            Kkkkkkkkkkkkkkkkkkkkkkkk_2.Www(shaderBrush));
                    this.brushCache = cache;
                }

                ((transform.ScopeTransform) drawScope.Illlllllllllllllllllllllll().Illllllllll)
                        .translate(offset, offset);
                // The reverse translate sits in finally so the scope's transform is restored even
                // if the draw throws.
                try {
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    long widthBits = Float.floatToRawIntBits(width);
                    DrawScope.Illlllllllllll(drawScope, cache, 0L,
                            Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, alpha, null, 3, 50);
                } finally {
                    transform.ScopeTransform scopeTransform = (transform.ScopeTransform) drawScope.Illlllllllllllllllllllllll().Illllllllll;
                    float back = -offset;
                    scopeTransform.translate(back, back);
                }
                // Returning here skips the direct bitmap draw below.
                return;
            }
            // Reached when there is no brush or a filter was chosen: the bitmap is drawn at the
            // same offset on both axes with the given alpha and filter.
            DrawScope.Illllllllllllllllllll(
                drawScope,
                cachedBitmap,
                (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL,
                alpha,
                filter,
                8
            );
        }
    }
}
