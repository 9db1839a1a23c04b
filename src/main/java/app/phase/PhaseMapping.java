/*
 * Builds a table from Phase ordinal to switch case number: START 1, MOVE 2, END 3.
 */
package app.phase;

public abstract class PhaseMapping {

  // Switch case index of each phase
  public static final int[] $SwitchMap$oh$Phase;

  static {
    int[] mapping = new int[Phase.values().length];
    // A missing constant is skipped, leaving its slot at 0.
    try {
      mapping[Phase.START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Phase.MOVE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[Phase.END.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$oh$Phase = mapping;
  }
}
