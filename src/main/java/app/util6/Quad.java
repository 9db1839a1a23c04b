/*
 * Pair2 extended with third and fourth values, all four fields set once in the constructor.
 */
package app.util6;

public final class Quad<A, B, C, D> extends Pair2<A, B> {
    public final C     third;
    public final D fourth;

    public Quad(A first, B second, C third, D fourth) {
        super(first, second);
        this.third = third;
        this.fourth = fourth;
    }

}
