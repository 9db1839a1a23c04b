package app.util;

/**
 * A simple 4-tuple holding four heterogeneous values.
 */
public final class Quad extends Pair {
    /** The third element. */
    public final Object third;

    /** The fourth element. */
    public final Object fourth;

    /**
     * Constructs a new {@code Quad}.
     *
     * @param first  the first element
     * @param second the second element
     * @param third  the third element
     * @param fourth the fourth element
     */
    public Quad(Object first, Object second, Object third, Object fourth) {
        // Quad extends the raw Pair, so first and second are typed as Object and need casts when
        // read.
        super(first, second);
        this.third = third;
        this.fourth = fourth;
    }
}
