/*
 * Draws a node's content shifted by the overscroll effect's current offset along its configured
 * axis, clipped to the node's bounds when the config asks for it. It also reports changes in the
 * size along that axis back to the effect. The draw callback reads effect.offset and effect.config
 * on every pass and uses drawOverscroll to translate, draw and translate back. The size callback
 * writes effect.containerSize, so this node and the effect share that state.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

import androidx.compose.ui.node.Kkkkkkkkkk_2;
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.node.Wwwwwwwwwww_2;
import androidx.compose.ui.node.Wwwwwwwwwwwwww_2;

public final class OverscrollDrawNode extends androidx.compose.ui.Wwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwww_2, Kkkkkkkkkkkkkkkkkkkkkkkkkk_2 {

    /**
     * This node only reads offset and config from the effect while drawing, and it writes
     * containerSize when the size changes.
     */
    public final OverscrollEffect effect;

    public OverscrollDrawNode(OverscrollEffect effect) {
        this.effect = effect;
    }

    // Shifts the content along the overscroll axis while it is drawn, then shifts back.
    public final void drawOverscroll(Kkkkkkkkkk_2 drawScope, float offset) {
        androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 canvasDrawScope = drawScope.Illlllllllll;
        OverscrollOrientation overscrollOrientation = this.effect.config.orientation;

        switch (overscrollOrientation) {
            case Vertical:
                ((Ccccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) canvasDrawScope.Illllllllll.Illllllllll).Wwww(0.0f, offset);

                // The reverse translation is in a finally block, so content drawn after this node
                // is not left shifted if drawing the content throws.
                try {
                    drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                } finally {
                    ((Ccccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) canvasDrawScope.Illllllllll.Illllllllll).Wwww(-0.0f, -offset);
                }
                return;

            case Horizontal:
                ((Ccccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) canvasDrawScope.Illllllllll.Illllllllll).Wwww(offset, 0.0f);

                try {
                    drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                } finally {
                    ((Ccccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) canvasDrawScope.Illllllllll.Illllllllll).Wwww(-offset, -0.0f);
                }
                return;

            default:
                // Only the two orientations are handled, and any other constant of the enum throws
                // here.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkk_2 drawScope) {
        androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 canvasDrawScope = drawScope.Illlllllllll;
        OverscrollEffect overscrollEffect = this.effect;
        float offset = overscrollEffect.offset;
        // A zero offset skips both the translation and the clip, so content at rest draws exactly
        // as it would without this node.
        if (offset == 0.0f) {
            drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            return;
        }
        if (!overscrollEffect.config.clipToBounds) {
            drawOverscroll(drawScope, offset);
            return;
        }

        // The packed size holds the width in its high 32 bits and the height in its low 32 bits,
        // and each half is read back as float bits.
        float width = Float.intBitsToFloat((int) (canvasDrawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww() >> 32));
        float height = Float.intBitsToFloat((int) (canvasDrawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww() & 4294967295L));

        Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 layer = canvasDrawScope.Illllllllll;
        // This value is read before clipping and passed back in the finally block, so the layer
        // gets its earlier value even if drawing throws.
        long previousSize = layer.Kkkkkkkkkkkkkkkkkkkkkk();

        layer.Wwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        try {
            // Clip to the node bounds so the shifted content does not draw outside it.
            ((Ccccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) layer.Illllllllll).HashAndStringSteps(0.0f, 0.0f, width, height, 1);
            drawOverscroll(drawScope, offset);
        } finally {
            androidx.collection.HashAndStringSteps.Wwwwwwwwwww(layer, previousSize);
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long size) {
        OverscrollEffect overscrollEffect = this.effect;
        OverscrollOrientation overscrollOrientation = overscrollEffect.config.orientation;
        long axisSize;
        switch (overscrollOrientation) {
            case Vertical:
                // Here the packed size holds ints, with the width in the high half and the height
                // in the low half. For example, width 300 and height 500 give 500 for Vertical and
                // 300 for Horizontal.
                axisSize = size & 4294967295L;
                break;
            case Horizontal:
                axisSize = size >> 32;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        float newSize = (int) axisSize;
        // While the effect ignores size changes nothing is stored, so containerSize keeps its last
        // value.
        if (overscrollEffect.ignoreSizeChanges) {
            return;
        }
        // An unchanged length returns early, so onSizeChanged and the call on drawNode run only
        // when the axis length really differs.
        if (overscrollEffect.containerSize == newSize) {
            return;
        }
        overscrollEffect.containerSize = newSize;
        overscrollEffect.onSizeChanged();
        OverscrollDrawNode drawNode = overscrollEffect.drawNode;
        Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(drawNode);
    }
}
