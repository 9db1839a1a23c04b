/*
 * Immutable value holding nine public final fields: four integer rectangle edges, an integer
 * minimum touch-target size in pixels, and four float edges of a touch rectangle. The constructor
 * stores its arguments as given with no checks, so nothing enforces left <= right or that the
 * touch rectangle covers the integer one. equals, hashCode and toString all read every field, so
 * two instances built from the same nine values compare equal and hash alike.
 */
package com.lorrovik.solnoro.ui.compose.components;

import app.lockfree.LockFreeOps;
import app.util.BuilderUtils;
import app.lockfree.LockFreeOps;
import app.dispatch2.EmbeddingUtils;

public final class InlineDisclosureActionBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int minimumTouchTargetPx;
    public final float touchLeft;
    public final float touchTop;
    public final float touchRight;
    public final float touchBottom;

    /**
     * Arguments map by position: i to i4 are left, top, right and bottom, i5 is
     * minimumTouchTargetPx, and f to f4 are touchLeft, touchTop, touchRight and touchBottom.
     */
    public InlineDisclosureActionBounds(int i, int i2, int i3, int i4, int i5, float f, float f2, float f3, float f4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
        this.minimumTouchTargetPx = i5;
        this.touchLeft = f;
        this.touchTop = f2;
        this.touchRight = f3;
        this.touchBottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineDisclosureActionBounds)) {
            return false;
        }
        InlineDisclosureActionBounds inlineDisclosureActionBounds = (InlineDisclosureActionBounds) obj;
        if (this.left != inlineDisclosureActionBounds.left) {
            return false;
        }
        if (this.top != inlineDisclosureActionBounds.top) {
            return false;
        }
        if (this.right != inlineDisclosureActionBounds.right) {
            return false;
        }
        if (this.bottom != inlineDisclosureActionBounds.bottom) {
            return false;
        }
        if (this.minimumTouchTargetPx != inlineDisclosureActionBounds.minimumTouchTargetPx) {
            return false;
        }
        // Float fields use Float.compare rather than ==, so NaN equals NaN while 0.0f and -0.0f
        // count as different, which agrees with the Float.hashCode used in hashCode.
        if (Float.compare(this.touchLeft, inlineDisclosureActionBounds.touchLeft) != 0) {
            return false;
        }
        if (Float.compare(this.touchTop, inlineDisclosureActionBounds.touchTop) != 0) {
            return false;
        }
        if (Float.compare(this.touchRight, inlineDisclosureActionBounds.touchRight) != 0) {
            return false;
        }
        if (Float.compare(this.touchBottom, inlineDisclosureActionBounds.touchBottom) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with left times 31, then folds in top, right, bottom,
        // minimumTouchTargetPx, touchLeft, touchTop and touchRight in that order, passing 31 at
        // each step; touchBottom's hash is added last without multiplying. A field added to equals
        // must also be folded in here.
        int hashCode = Integer.hashCode(this.left) * 31;
        int hashWithTop = androidx.collection.HashAndStringSteps.hashInt(this.top, hashCode, 31);
        int hashWithRight = androidx.collection.HashAndStringSteps.hashInt(this.right, hashWithTop, 31);
        int hashWithBottom = androidx.collection.HashAndStringSteps.hashInt(this.bottom, hashWithRight, 31);
        int hashWithTouch = androidx.collection.HashAndStringSteps.hashFloat(androidx.collection.HashAndStringSteps.hashFloat(androidx.collection.HashAndStringSteps.hashFloat(androidx.collection.HashAndStringSteps.hashInt(this.minimumTouchTargetPx, hashWithBottom, 31), this.touchLeft, 31), this.touchTop, 31), this.touchRight, 31);
        return Float.hashCode(this.touchBottom) + hashWithTouch;
    }

    @Override
    public final String toString() {
        // Builds text of the form InlineDisclosureActionBounds(left=…, top=…, …, touchBottom=…),
        // with the labels passed in field order and a closing parenthesis appended after
        // touchBottom.
        StringBuilder sbStartLabeledFloats = EmbeddingUtils.newBuilderMixed("InlineDisclosureActionBounds(left=", ", top=", ", right=", this.left, this.top);
        EmbeddingUtils.appendIntsAndStrings(this.right, this.bottom, ", bottom=", ", minimumTouchTargetPx=", sbStartLabeledFloats);
        sbStartLabeledFloats.append(this.minimumTouchTargetPx);
        sbStartLabeledFloats.append(", touchLeft=");
        sbStartLabeledFloats.append(this.touchLeft);
        sbStartLabeledFloats.append(", touchTop=");
        LockFreeOps.appendFields(sbStartLabeledFloats, this.touchTop, ", touchRight=", this.touchRight, ", touchBottom=");
        BuilderUtils.INSTANCE.appendFloatWithSuffix(this.touchBottom, ")", sbStartLabeledFloats);
        return sbStartLabeledFloats.toString();
    }
}
