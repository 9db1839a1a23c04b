package app.util;

/**
 * A simple generic 2-tuple holding two heterogeneous values.
 *
 * @param <A> the type of the first element
 * @param <B> the type of the second element
 */
public class Pair<A, B> {
    /** The first element of the pair. */
    public final A first;

    /** The second element of the pair. */
    public final B second;

    /**
     * Constructs a new {@code Pair}.
     *
     * @param first  the first element
     * @param second the second element
     */
    public Pair(A first, B second) {
        // Both fields are final, so a Pair never changes after construction; either element may be
        // null.
        this.first = first;
        this.second = second;
    }
}
