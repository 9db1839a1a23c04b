/*
 * Immutable snapshot of one submenu transition: the popup's top and container height as whole
 * pixels, plus a shared anchor position, a vertical offset for each of the outgoing and incoming
 * views, and an alpha for each. Equality checks all seven fields in the order they are declared
 * and stops at the first mismatch. The hash mixes the same seven fields in the same order, and
 * toString prints every field by name. Nothing checks the values, so a frame holds whatever the
 * caller computed.
 */
package me.saket.cascade.internal;

public final class SubmenuTransitionFrame {
    public final int popupTopPx;
    public final int containerHeightPx;
    public final float sharedAnchorScreenTopPx;
    public final float outgoingTranslationY;
    public final float incomingTranslationY;
    public final float outgoingAlpha;
    public final float incomingAlpha;

    /**
     * Stores each argument as given, with no clamping; an alpha outside 0 to 1 or a negative
     * height is kept unchanged.
     */
    public SubmenuTransitionFrame(int popupTopPx, int containerHeightPx, float sharedAnchorScreenTopPx,
            float outgoingTranslationY, float incomingTranslationY, float outgoingAlpha, float incomingAlpha) {
        this.popupTopPx = popupTopPx;
        this.containerHeightPx = containerHeightPx;
        this.sharedAnchorScreenTopPx = sharedAnchorScreenTopPx;
        this.outgoingTranslationY = outgoingTranslationY;
        this.incomingTranslationY = incomingTranslationY;
        this.outgoingAlpha = outgoingAlpha;
        this.incomingAlpha = incomingAlpha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubmenuTransitionFrame)) {
            return false;
        }
        SubmenuTransitionFrame other = (SubmenuTransitionFrame) o;
        if (popupTopPx != other.popupTopPx) {
            return false;
        }
        if (containerHeightPx != other.containerHeightPx) {
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f;
        // this matches Float.hashCode, which keeps equal frames hashing alike.
        if (Float.compare(sharedAnchorScreenTopPx, other.sharedAnchorScreenTopPx) != 0) {
            return false;
        }
        if (Float.compare(outgoingTranslationY, other.outgoingTranslationY) != 0) {
            return false;
        }
        if (Float.compare(incomingTranslationY, other.incomingTranslationY) != 0) {
            return false;
        }
        if (Float.compare(outgoingAlpha, other.outgoingAlpha) != 0) {
            return false;
        }
        return Float.compare(incomingAlpha, other.incomingAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before the next field is added, so field
        // order matters; swapping the two alphas of a frame usually changes the hash.
        int result = Integer.hashCode(popupTopPx) * 31;
        result = (Integer.hashCode(containerHeightPx) + result) * 31;
        result = (Float.hashCode(sharedAnchorScreenTopPx) + result) * 31;
        result = (Float.hashCode(outgoingTranslationY) + result) * 31;
        result = (Float.hashCode(incomingTranslationY) + result) * 31;
        result = (Float.hashCode(outgoingAlpha) + result) * 31;
        return Float.hashCode(incomingAlpha) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SubmenuTransitionFrame(popupTopPx=")
                .append(popupTopPx).append(", containerHeightPx=")
                .append(containerHeightPx).append(", sharedAnchorScreenTopPx=")
                .append(sharedAnchorScreenTopPx).append(", outgoingTranslationY=")
                .append(outgoingTranslationY).append(", incomingTranslationY=")
                .append(incomingTranslationY).append(", outgoingAlpha=").append(outgoingAlpha)
                .append(", incomingAlpha=").append(incomingAlpha).append(")")
                .toString();
    }
}
