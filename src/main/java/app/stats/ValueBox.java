/*
 * Mutable long holder starting at zero, reachable directly and through accessors.
 */
package app.stats;

public final class ValueBox {
    public long value;

    public final void setValue(long value) {
        this.value = value;
    }


    public final long getValue() {
        return value;
    }
}
