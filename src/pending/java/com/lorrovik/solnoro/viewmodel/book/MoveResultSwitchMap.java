/*
 * Maps each GroupBooksViewModel.MoveResult constant's ordinal to a case number: Moved to 1, NoOp
 * to 2, Failed to 3.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class MoveResultSwitchMap {
  public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$book$GroupBooksViewModel$MoveResult;

  static {
    // The array has one slot per constant, and any slot left unset stays 0; if Moved had ordinal
    // 0, slot 0 would hold 1.
    int[] is = new int[GroupBooksViewModel.MoveResult.values().length];
    // Catching NoSuchFieldError lets class setup finish when a constant is absent, leaving its
    // slot 0 instead of failing.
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
