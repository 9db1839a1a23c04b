/*
 * Holds the four floats of a cover backdrop effect (progress, blur radius in dp, scrim alpha and
 * content alpha) as an immutable value with field-wise equality, hashing and text form.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;


public final class CoverBackdropEffectValues {
    public final float progress;
    public final float blurRadiusDp;
    public final float scrimAlpha;
    public final float contentAlpha;


    public CoverBackdropEffectValues(float progress, float blurRadiusDp, float scrimAlpha, float contentAlpha) {
        this.progress = progress;
        this.blurRadiusDp = blurRadiusDp;
        this.scrimAlpha = scrimAlpha;
        this.contentAlpha = contentAlpha;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CoverBackdropEffectValues)) {
            return false;
        }
        CoverBackdropEffectValues other = (CoverBackdropEffectValues) object;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, so this
        // test stays consistent with hashCode.
        return Float.compare(this.progress, other.progress) == 0 && Float.compare(this.blurRadiusDp, other.blurRadiusDp) == 0 && Float.compare(this.scrimAlpha, other.scrimAlpha) == 0 && Float.compare(this.contentAlpha, other.contentAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Equals ((progress*31 + blur)*31 + scrim)*31 + contentAlpha; for example, field hashes 1,
        // 2, 3, 4 give 29791 + 1922 + 93 + 4 = 31810.
        return Float.hashCode(this.contentAlpha) + ((Float.hashCode(this.progress) * 31 + Float.hashCode(this.blurRadiusDp)) * 31 + Float.hashCode(this.scrimAlpha)) * 31;
    }

    @Override
    public final String toString() {
        float progress = this.progress;
        float blurRadiusDp = this.blurRadiusDp;
        float scrimAlpha = this.scrimAlpha;
        float contentAlpha = this.contentAlpha;
        // The text form is labelled ReadCalendarCoverBackdropEffectValues(...), so log searches
        // should use that label.
        StringBuilder sb = new StringBuilder("ReadCalendarCoverBackdropEffectValues(progress=");
        sb.append(progress);
        sb.append(", blurRadiusDp=");
        sb.append(blurRadiusDp);
        sb.append(", scrimAlpha=");
        sb.append(scrimAlpha);
        sb.append(", contentAlpha=");
        sb.append(contentAlpha);
        sb.append(")");
        return sb.toString();
    }
}
