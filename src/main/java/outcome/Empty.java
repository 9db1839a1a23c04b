/*
 * Single shared EMPTY instance stands for an outcome that carries no value.
 */
package outcome;

public final class Empty extends Outcome {
    public final static Empty EMPTY = new Empty();
}
