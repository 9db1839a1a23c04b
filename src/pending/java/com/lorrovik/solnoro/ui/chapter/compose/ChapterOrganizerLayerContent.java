/*
 * Holds the arguments for one organizer-layer draw and replays them when invoked with a Composer
 * and an Integer. The constructor stores the anchor, the two bounds, the offsets, the scales and
 * alpha. invoke then hands them unchanged to drawOrganizerLayer.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChapterOrganizerLayerContent implements Function2 {
    public final ChapterOrganizerGuideAnchor anchor;
    public final float alpha;
    public final Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 bounds;
    public final Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 bounds1;
    public final float offsetX;
    public final float offsetY;
    public final float scaleX;
    public final float scaleY;
    public final int kind;

    /**
     * Alpha is passed eighth but stored in its own field, and drawOrganizerLayer receives it last
     * among the float values.
     */
    public ChapterOrganizerLayerContent(ChapterOrganizerGuideAnchor anchor, Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 bounds, Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 bounds1, float offsetX, float offsetY, float scaleX, float scaleY, float alpha, int changed, int kind) {
        this.kind = kind;
        this.anchor = anchor;
        this.bounds = bounds;
        this.bounds1 = bounds1;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind only picks a branch, and both branches make the same call, so every kind value
        // draws the same way.
        switch (this.kind) {
            case 0: {
                // The second argument must be a non-null Integer for this cast to succeed, and its
                // value is not used.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The changed mask is always built from the constant 1, not from any stored field.
                ChapterOrganizerComposables.drawOrganizerLayer(this.anchor, this.bounds, this.bounds1, this.offsetX, this.offsetY, this.scaleX, this.scaleY, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ChapterOrganizerComposables.drawOrganizerLayer(this.anchor, this.bounds, this.bounds1, this.offsetX, this.offsetY, this.scaleX, this.scaleY, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
