/*
 * Immutable snapshot of a pointer gesture tracking a depth value: the depth at start and now,
 * packed pointer positions at start and latest, the x used as a depth reference, accumulated
 * horizontal intent with its explicit flag, and the last depth change direction. The
 * three-argument constructor opens a gesture with both positions equal and intent cleared, and
 * copy$default then derives each later state from the previous one. equals, hashCode and toString
 * give value semantics, with toString unpacking positions into readable coordinates.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

public final class DepthGesture {
    public final float depthReferenceX;
    public final boolean hasExplicitHorizontalIntent;
    public final float horizontalIntentPx;
    public final int initialDepth;
    public final int lastDepthChangeDirection;
    /**
     * Packed like startPointerRoot; copy$default replaces it on each call, while the start
     * position is carried over unchanged.
     */
    public final long lastPointerRoot;
    public final int currentDepth;
    public final long startPointerRoot;

    public DepthGesture(int i, int i2, long j, long j2, float f, float f2, boolean z, int i3) {
        this.initialDepth = i;
        this.currentDepth = i2;
        this.startPointerRoot = j;
        this.lastPointerRoot = j2;
        this.depthReferenceX = f;
        this.horizontalIntentPx = f2;
        this.hasExplicitHorizontalIntent = z;
        this.lastDepthChangeDirection = i3;
    }

    public final boolean getHasExplicitHorizontalIntent() {
        return this.hasExplicitHorizontalIntent;
    }

    // The reference x is taken from the high 32 bits of the packed pointer position.
    public DepthGesture(int i, long j, int i2) {
        // Example: a pointer at (12.5, 40.0) gives depthReferenceX 12.5; intent starts at 0 with
        // the explicit flag false and direction 0, and i and i2 set the initial and current
        // depths.
        this(i, i2, j, j, Float.intBitsToFloat((int) (j >> 32)), 0.0f, false, 0);
    }

    // Copies with new depths and last pointer root; set mask bits keep the source's remaining values.
    public static DepthGesture copy$default(DepthGesture depthGesture, int i, int i2, long j, float f, float f2, boolean z, int i3, int i4) {
        // No argument can replace the start position, so every copy keeps the gesture's origin.
        long j2 = depthGesture.startPointerRoot;
        float f3;
        float f4;
        boolean z2;
        int i8;
        // Bit 16 keeps depthReferenceX, 32 horizontalIntentPx, 64 the explicit-intent flag, 128
        // the direction; lower bits are not checked, so depths and the last root come from the
        // arguments. Example: mask 48 keeps both the reference x and the intent from the source
        // and ignores f and f2.
        if ((i4 & 16) != 0) {
            f3 = depthGesture.depthReferenceX;
        } else {
            f3 = f;
        }
        if ((i4 & 32) != 0) {
            f4 = depthGesture.horizontalIntentPx;
        } else {
            f4 = f2;
        }
        if ((i4 & 64) != 0) {
            z2 = depthGesture.hasExplicitHorizontalIntent;
        } else {
            z2 = z;
        }
        if ((i4 & 128) != 0) {
            i8 = depthGesture.lastDepthChangeDirection;
        } else {
            i8 = i3;
        }
        return new DepthGesture(i, i2, j2, j, f3, f4, z2, i8);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepthGesture)) {
            return false;
        }
        DepthGesture depthGesture = (DepthGesture) obj;
        // Pointer roots are packed offsets and match when their bits do. Floats go through Float.compare,
        // so NaN equals NaN and 0.0f differs from -0.0f.
        return this.initialDepth == depthGesture.initialDepth && this.currentDepth == depthGesture.currentDepth && this.startPointerRoot == depthGesture.startPointerRoot && this.lastPointerRoot == depthGesture.lastPointerRoot && Float.compare(this.depthReferenceX, depthGesture.depthReferenceX) == 0 && Float.compare(this.horizontalIntentPx, depthGesture.horizontalIntentPx) == 0 && this.hasExplicitHorizontalIntent == depthGesture.hasExplicitHorizontalIntent && this.lastDepthChangeDirection == depthGesture.lastDepthChangeDirection;
    }

    public int hashCode() {
        // Folds the fields in the same order equals compares them; Float.hashCode works from the
        // float's bits, which keeps it consistent with the Float.compare equality above.
        return (((((((((((((Integer.hashCode(this.initialDepth) * 31) + this.currentDepth) * 31) + Long.hashCode(this.startPointerRoot)) * 31) + Long.hashCode(this.lastPointerRoot)) * 31) + Float.hashCode(this.depthReferenceX)) * 31) + Float.hashCode(this.horizontalIntentPx)) * 31) + Boolean.hashCode(this.hasExplicitHorizontalIntent)) * 31) + Integer.hashCode(this.lastDepthChangeDirection);
    }

    public String toString() {
        return "ChapterOrganizerDepthGesture(initialDepth=" + this.initialDepth + ", currentDepth=" + this.currentDepth + ", startPointerRoot=" + describe(this.startPointerRoot) + ", lastPointerRoot=" + describe(this.lastPointerRoot) + ", depthReferenceX=" + this.depthReferenceX + ", horizontalIntentPx=" + this.horizontalIntentPx + ", hasExplicitHorizontalIntent=" + this.hasExplicitHorizontalIntent + ", lastDepthChangeDirection=" + this.lastDepthChangeDirection + ")";
    }

    /** A packed pointer offset as Offset writes it: x in the high 32 bits, y in the low ones. */
    private static String describe(long packed) {
        // The right shift keeps x, and the int cast drops the high half, leaving y.
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
