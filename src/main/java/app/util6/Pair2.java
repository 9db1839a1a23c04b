/*
 * Generic pair holding two final public references; component1 and component2 return first and
 * second.
 */
package app.util6;

public class Pair2<A,B>{
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }
}
