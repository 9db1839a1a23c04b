/*
 * Immutable holder of two ints, set once from the constructor's start and end.
 */
package app.util10;

public final class IntPair {
  public final int first;
  public final int second;

  public IntPair(int start, int end) {
    first = start;
    second = end;
  }
}
