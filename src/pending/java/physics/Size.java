/*
 * Describes a size in dp with a nonzero mass and offers three presets. Equality, hashing and the
 * text form also fold in a fixed mass variance of 0.2.
 */
package physics;

import androidx.collection.HashAccumulator;

public final class Size {
    /**
     * Medium passes mass 0 with mask 6, and 6 & 2 is 2, so its mass becomes 5.0 and the zero check
     * passes. Masks of 4 give 4 & 2 = 0, which keeps 6.0 and 4.0.
     */
    public static final Size Large = new Size(10, 6.0F, 4);
    public static final Size Medium = new Size(8, 0.0F, 6);
    public static final Size Small = new Size(6, 4.0F, 4);

    public final int sizeInDp;
    public final float mass;

    public Size(int sizeInDp, float mass, int defaultsMask) {
        // bit 2 of the mask selects the default mass
        if ((defaultsMask & 2) != 0) {
            mass = 5.0F;
        }
        this.sizeInDp = sizeInDp;
        this.mass = mass;
        if (mass == 0.0F) {
            String message = "mass=" + mass + " must be != 0";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Size) {
                Size other = (Size) o;
                // The 0.2 term compares a constant with itself, so only sizeInDp and mass decide
                // equality.
                if (sizeInDp == other.sizeInDp
                        && Float.compare(mass, other.mass) == 0
                        && Float.compare(0.2F, 0.2F) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashAccumulator.accumulate(Integer.hashCode(sizeInDp) * 31, mass, 31);
        return Float.hashCode(0.2F) + result;
    }

    @Override
    public final String toString() {
        return "Size(sizeInDp=" + sizeInDp + ", mass=" + mass + ", massVariance=0.2)";
    }
}
