/*
 * Wraps a single string as a Marker whose equality, hash code and text form all come from that
 * string alone.
 */
package media.render;

public final class StringKey implements Marker {
    public final String key;

    public StringKey(String str) {
        // getClass throws NullPointerException on a null argument, so key is never null
        // afterwards.
        str.getClass();
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another StringKey with equal text matches; a plain String with the same text does
        // not.
        if (obj instanceof StringKey) {
            return this.key.equals(((StringKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
