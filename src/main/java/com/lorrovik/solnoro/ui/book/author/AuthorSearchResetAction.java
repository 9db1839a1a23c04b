/*
 * Each invoke passes false to onReset and then an empty string to onSearch, returning Unit. The
 * index picks one of four branches, but every branch, default included, makes the same two calls
 * in the same order, so any index gives the same result.
 */
package com.lorrovik.solnoro.ui.book.author;

import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

/**
 * 关闭搜索栏并清空关键字。
 */
public final class AuthorSearchResetAction implements kotlin.jvm.functions.Function0 {
  public final int index;
  public final kotlin.jvm.functions.Function1 onReset;
  public final kotlin.jvm.functions.Function1 onSearch;

  /**
   * The first function becomes onReset and the second becomes onSearch, so callers must pass them
   * in that order.
   */
  public AuthorSearchResetAction(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
    this.index = i;
    this.onReset = function1;
    this.onSearch = function12;
  }

  @Override
  public final Object invoke() {
    int i = this.index;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    final kotlin.jvm.functions.Function1 function1 = this.onSearch;
    final kotlin.jvm.functions.Function1 function12 = this.onReset;
    switch (i) {
      case 0:
        int i2 = AuthorManagementActivity.INITIAL_STATE;
        // Here function12 is onReset and function1 is onSearch, the reverse of the order their
        // local names suggest.
        function12.invoke(false);
        function1.invoke("");
        return unit;
      case 1:
        int i4 = PressManagementActivity.DEFAULT_VALUE;
        function12.invoke(false);
        function1.invoke("");
        return unit;
      case 2:
        int i6 = GroupBooksActivity.DEFAULT_STATE;
        function12.invoke(false);
        function1.invoke("");
        return unit;
      default:
        int i8 = GroupBooksActivity.DEFAULT_STATE;
        function12.invoke(false);
        function1.invoke("");
        return unit;
    }
  }
}
