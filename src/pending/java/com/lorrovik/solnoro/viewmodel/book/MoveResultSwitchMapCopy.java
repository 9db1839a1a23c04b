/*
 * Holds the same ordinal-to-case mapping as MoveResultSwitchMap for
 * GroupBooksViewModel.MoveResult: Moved to 1, NoOp to 2, Failed to 3.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class MoveResultSwitchMapCopy {
  public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$book$GroupBooksViewModel$MoveResult;

  static {
    // Slots for constants that no try block sets keep the default 0.
    int[] is = new int[GroupBooksViewModel.MoveResult.values().length];
    // Each try stands alone, so an absent constant leaves only its own slot at 0.
    try {
      is[GroupBooksViewModel.MoveResult.Moved.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[GroupBooksViewModel.MoveResult.NoOp.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[GroupBooksViewModel.MoveResult.Failed.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$lorrovik$solnoro$viewmodel$book$GroupBooksViewModel$MoveResult = is;
  }
}
