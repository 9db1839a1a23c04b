/*
 * Holds one immutable snapshot of ten float values for a chapter map panel: translation, scale,
 * separate alphas for the shell, title, content and scrim, a shadow elevation and a corner size.
 * Values are set once in the constructor and never change. Equality and hashing compare every
 * field bit-wise through Float, so two snapshots with identical numbers can be compared or used as
 * map keys.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class ChapterMapPanelTransform {

    public final float cornerDp;
    public final float scaleX;
    public final float scaleY;
    public final float shadowElevationPx;
    public final float shellAlpha;
    public final float contentAlpha;
    public final float scrimAlpha;
    public final float translationX;
    public final float translationY;
    public final float titleAlpha;

    /**
     * Parameters come in a different order from the field declarations: translation, scale, then
     * shell, title, content and scrim alpha, then shadow and corner. All ten are floats, so
     * swapping two arguments still compiles and silently mixes up values.
     */
    public ChapterMapPanelTransform(
            final float translationX,
            final float translationY,
            final float scaleX,
            final float scaleY,
            final float shellAlpha,
            final float titleAlpha,
            final float contentAlpha,
            final float scrimAlpha,
            final float shadowElevationPx,
            final float cornerDp) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.shellAlpha = shellAlpha;
        this.titleAlpha = titleAlpha;
        this.contentAlpha = contentAlpha;
        this.scrimAlpha = scrimAlpha;
        this.shadowElevationPx = shadowElevationPx;
        this.cornerDp = cornerDp;
    }

    /**
     * Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f. This
     * keeps equals reflexive and consistent with hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChapterMapPanelTransform)) return false;

        ChapterMapPanelTransform chapterMapPanelTransform = (ChapterMapPanelTransform) o;
        if (Float.compare(translationX, chapterMapPanelTransform.translationX) != 0) return false;
        if (Float.compare(translationY, chapterMapPanelTransform.translationY) != 0) return false;
        if (Float.compare(scaleX, chapterMapPanelTransform.scaleX) != 0) return false;
        if (Float.compare(scaleY, chapterMapPanelTransform.scaleY) != 0) return false;
        if (Float.compare(shellAlpha, chapterMapPanelTransform.shellAlpha) != 0) return false;
        if (Float.compare(titleAlpha, chapterMapPanelTransform.titleAlpha) != 0) return false;
        if (Float.compare(contentAlpha, chapterMapPanelTransform.contentAlpha) != 0) return false;
        if (Float.compare(scrimAlpha, chapterMapPanelTransform.scrimAlpha) != 0) return false;
        if (Float.compare(shadowElevationPx, chapterMapPanelTransform.shadowElevationPx) != 0) return false;
        if (Float.compare(cornerDp, chapterMapPanelTransform.cornerDp) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode takes the float's bits, matching the Float.compare rule in equals. Fields
        // are folded in the same order with multiplier 31, and int overflow just wraps.
        int result = Float.hashCode(translationX);
        result = 31 * result + Float.hashCode(translationY);
        result = 31 * result + Float.hashCode(scaleX);
        result = 31 * result + Float.hashCode(scaleY);
        result = 31 * result + Float.hashCode(shellAlpha);
        result = 31 * result + Float.hashCode(titleAlpha);
        result = 31 * result + Float.hashCode(contentAlpha);
        result = 31 * result + Float.hashCode(scrimAlpha);
        result = 31 * result + Float.hashCode(shadowElevationPx);
        result = 31 * result + Float.hashCode(cornerDp);
        return result;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, for example
        // "ChapterMapPanelTransform(translationX=0.0, translationY=12.5, scaleX=1.0, ...)".
        StringBuilder sb = new StringBuilder();
        sb.append("ChapterMapPanelTransform(");
        sb.append("translationX=").append(translationX);
        sb.append(", translationY=").append(translationY);
        sb.append(", scaleX=").append(scaleX);
        sb.append(", scaleY=").append(scaleY);
        sb.append(", shellAlpha=").append(shellAlpha);
        sb.append(", titleAlpha=").append(titleAlpha);
        sb.append(", contentAlpha=").append(contentAlpha);
        sb.append(", scrimAlpha=").append(scrimAlpha);
        sb.append(", shadowElevationPx=").append(shadowElevationPx);
        sb.append(", cornerDp=").append(cornerDp);
        sb.append(")");
        return sb.toString();
    }
}
