/*
 * Holds a mutable two-dimensional float pair with value-based equality, hashing and text form.
 */
package physics;

public final class Vector {
    public float x;
    public float y;

    public Vector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vector)) {
            return false;
        }
        Vector other = (Vector) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * hash(x) + hash(y), so mutating x or y changes the hash of a Vector already
        // used as a key.
        int result = Float.hashCode(x) * 31;
        return Float.hashCode(y) + result;
    }

    @Override
    public final String toString() {
        return "Vector(x=" + x + ", y=" + y + ")";
    }
}
