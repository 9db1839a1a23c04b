/*
 * Draws a drop shadow beneath a node's content, taking the shadow and shape from modifierNode. On
 * the first draw that has a shadow, it builds a painter from the graphics context's ShadowContext
 * and caches it. Each draw then paints the cached painter first, so the shadow sits under the
 * content.
 */
package app.ui.style;

import androidx.compose.ui.graphics.shadow.Shadow;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;

import androidx.compose.ui.graphics.shadow.ShadowContext;

public final class GlassShadowPainter extends Modifier.Node implements DrawModifierNode {
    public Painter cachedPainter;
    public app.compose.ui.GlassStyle modifierNode;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void draw(final ContentDrawScope contentDrawScope) {
        // modifierNode must be set before the first draw, because getShadow is called on it
        // without a null check.
        final GlassShadow shadow = modifierNode.getShadow();
        // The painter is created once, on the first draw that has a shadow set.
        if (shadow != null && cachedPainter == null) {
            final ShadowContext shadowContext = DelegatableNodeKt.requireGraphicsContext(this).getShadowContext();
            final Shape shape = modifierNode.getShape();
            final Shadow spec = GlassShadowCalls.shadow(
                    shadow.elevation,
                    shadow.offset,
                    shadow.brush,
                    1.0F,
                    3);
            cachedPainter = shadowContext.createDropShadowPainter(shape, spec);
        }

        // The field is read into a local so that the null check and the draw use the same value.
        final Painter cachedPainter = this.cachedPainter;
        if (cachedPainter != null) {
            GlassShadowCalls.drawPainter(contentDrawScope, cachedPainter);
        }

        // Content is drawn whether or not a shadow was painted; without this call the node would
        // draw only its shadow.
        contentDrawScope.drawContent();
    }
}
