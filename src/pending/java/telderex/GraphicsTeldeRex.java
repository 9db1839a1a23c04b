/*
 * Draws a shape outline in a layer style as a Compose painter, keeping one OutlineRenderer per
 * combination of shape, draw size, layout direction, density and offset-free style in a shared
 * OutlineCache. On each draw, the outline is looked up under the cache's lock and built only on a
 * miss. The renderer is then drawn shifted by the style's offset. Alpha and color filter set
 * through the overrides are stored and applied only at the next draw.
 */
package telderex;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.collection.Kkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Wwwwwwwwwwwwww_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.path.OutlineCache;
import app.util.RangeUtils;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

public final class GraphicsTeldeRex extends androidx.compose.ui.graphics.painter.Painter {

    public final Shape graphicsLayer;
    /**
     * Starts at 1.0 and is multiplied by the renderer style's alpha at draw time.
     */
    public float alpha;
    public ColorFilter colorFilter;
    public final OutlineCache cache;
    public final LayerStyle size;

    public GraphicsTeldeRex(Shape shape, LayerStyle style, OutlineCache outlineCache) {
        this.graphicsLayer = shape;
        this.size = style;
        this.cache = outlineCache;
        this.alpha = 1.0F;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwww(DrawScope drawScope) {
        OutlineCache outlineCache = this.cache;
        Shape shape = this.graphicsLayer;
        long drawSize = drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        LayerStyle style = this.size;
        OutlineRenderer renderer;
        // The lock makes the reuse of the shared lastKey and the lookup and insert one step;
        // concurrent draws on the same cache would otherwise overwrite each other's key fields.
        synchronized (outlineCache) {
            // A single key instance is reused for lookups
            OutlineKey key = (OutlineKey) outlineCache.lastKey;
            if (key == null) {
                key = new OutlineKey(Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        0L, LayoutDirection.Ltr, 1.0F, null);
                outlineCache.lastKey = key;
            }
            key.shape = shape;
            key.size = drawSize;
            key.layoutDirection = layoutDirection;
            key.density = drawScope.getDensity();
            // The offset is left out of the key
            key.style = new LayerStyle(style.radius, 0L, style.color, style.brush, style.alpha);
            Kkkkkkkkkkkk_2 entries = (Kkkkkkkkkkkk_2) outlineCache.entries;
            if (entries == null) {
                entries = new Kkkkkkkkkkkk_2();
                outlineCache.entries = entries;
            }
            renderer = (OutlineRenderer) entries.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(key);
            if (renderer == null) {
                // The outline is built only on a cache miss, so a repeated draw with an equal key
                // skips this call.
                Outline outline = shape.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(drawSize, layoutDirection, drawScope);
                renderer = new OutlineRenderer(style, outline);
                Kkkkkkkkkkkk_2 entriesToUpdate = (Kkkkkkkkkkkk_2) outlineCache.entries;
                if (entriesToUpdate == null) {
                    entriesToUpdate = new Kkkkkkkkkkkk_2();
                    outlineCache.entries = entriesToUpdate;
                }
                Shape keyShape = key.shape;
                long keySize = key.size;
                LayoutDirection keyDirection = key.layoutDirection;
                float keyDensity = key.density;
                LayerStyle keyStyle = key.style;
                // Stored under a copy so later changes to the shared key do not affect the entry
                entriesToUpdate.Wwwwwwwwwwwwwwwwwwwwww(new OutlineKey(keyShape, keySize,
                        keyDirection, keyDensity, keyStyle),
                        renderer);
            }
        }
        // The offset packs two float bit patterns into one long: the high 32 bits give dx, the low
        // 32 bits give dy, each passed through the draw scope before the translation.
        float dx = drawScope.Illllllllllllllllllllllllllll(Float.intBitsToFloat((int) (this.size.offset
                >> 32)));
        float dy = drawScope.Illllllllllllllllllllllllllll(Float.intBitsToFloat((int) (this.size.offset
                & 0xffffffffL)));
        ((DrawTransform) drawScope.Illlllllllllllllllllllllll().Illllllllll)
                .translate(dx, dy);
        // The finally block undoes the translation even if drawing throws, so later drawing in the
        // same scope is not shifted.
        try {
            ColorFilter filter = this.colorFilter;
            long currentSize = drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
            LayerStyle rendererStyle = renderer.style;
            long color = rendererStyle.color;
            Wwwwwwwwwwwwww_2 brush = rendererStyle.brush;
            // For example, 0.5 times 0.6 gives 0.3, while 2.0 times 0.8 gives 1.6, which is
            // clamped to 1.0.
            float effectiveAlpha = RangeUtils.coerceIn(this.alpha
                    * rendererStyle.alpha, 0.0F, 1.0F);
            renderer.draw(drawScope,
                    filter, currentSize, color, brush, effectiveAlpha);
        } finally {
            ((DrawTransform) drawScope.Illlllllllllllllllllllllll().Illllllllll)
                    .translate(-dx, -dy);
        }
    }

    @Override
    public final long Wwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Returns the same constant on every call, whatever the shape or style.
        return 9205357640488583168L;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ColorFilter filter) {
        // The filter is only stored here; it takes effect on the next draw and may be null.
        this.colorFilter = filter;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float value) {
        // The value is stored unclamped; clamping happens only after it is multiplied at draw
        // time.
        this.alpha = value;
    }
}
