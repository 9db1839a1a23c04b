package app.ui.style;

import telderex.ShadowSpec;

import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.graphics.Wwwwwwwwww_2;
import androidx.compose.ui.node.Kkkkkkkkkk_2;
import androidx.compose.ui.node.Wwwwwwwwwww_2;
import androidx.compose.ui.node.Wwwwwwwwwwwwww_2;

import androidx.compose.ui.graphics.shadow.ShadowContext;

/**
 * Draws the node's shadow beneath its content, reusing one painter across draws.
 */
public final class GlassShadowPainter extends Wwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwww_2 {
    public telderex.ShadowPainter cachedPainter;
    public app.compose.ui.GlassStyle modifierNode;

    @Override
    public final boolean O000000000() {
        return false;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(final Kkkkkkkkkk_2 contentDrawScope) {
        final GlassShadow shadow = modifierNode.shadow;
        // The painter is created once, on the first draw that has a shadow set.
        if (shadow != null && cachedPainter == null) {
            final ShadowContext shadowContext = Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(this).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            final shapes.GlassShape shape = modifierNode.shape;
            final ShadowSpec spec = new ShadowSpec(
                    shadow.elevation,
                    shadow.offset,
                    Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    shadow.brush,
                    1.0F);
            cachedPainter = new telderex.ShadowPainter(shape, spec, shadowContext);
        }

        // Read after the creation step, so the first draw with a shadow already paints it; with no
        // shadow and no painter, only the content is drawn.
        final androidx.compose.ui.graphics.painter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 cachedPainter = this.cachedPainter;
        if (cachedPainter != null) {
            cachedPainter.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    contentDrawScope,
                    contentDrawScope.Illlllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww(),
                    1.0F,
                    null);
        }

        // Runs after the shadow paint, so the content lands above the shadow.
        contentDrawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
