/*
 * Reports a selection through two callbacks: on each invoke it passes an integer chosen by the
 * constructor's index to onResult, then calls onTypeSelected, and returns Unit. Every branch keeps
 * that order, so onResult has its value before the follow-up runs.
 */
package com.lorrovik.solnoro.ui.book.author;

import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;

public final class AuthorEditSelectionHandler implements kotlin.jvm.functions.Function0 {
  public final kotlin.jvm.functions.Function0 onTypeSelected;
  public final kotlin.jvm.functions.Function1 onResult;
  public final int index;

  /**
   * The argument order is the result callback first, the follow-up callback second, then the
   * index.
   */
  public AuthorEditSelectionHandler(kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onTypeSelected, int index) {
    this.index = index;
    this.onResult = onResult;
    this.onTypeSelected = onTypeSelected;
  }

  @Override
  public final Object invoke() {
    int i = this.index;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    final kotlin.jvm.functions.Function0 provider = this.onTypeSelected;
    final kotlin.jvm.functions.Function1 function1 = this.onResult;
    // Indices 0 to 4 send their own value, 5 sends 0, and any other index, negatives included,
    // sends 1, so index 5 reports 0 and index 9 reports 1.
    switch (i) {
      case 0:
        int i2 = AuthorEditActivity.DEFAULT_STATE;
        function1.invoke(0);
        provider.invoke();
        return unit;
      case 1:
        int i4 = AuthorEditActivity.DEFAULT_STATE;
        function1.invoke(1);
        provider.invoke();
        return unit;
      case 2:
        int i6 = AuthorEditActivity.DEFAULT_STATE;
        function1.invoke(2);
        provider.invoke();
        return unit;
      case 3:
        function1.invoke(3);
        provider.invoke();
        return unit;
      case 4:
        function1.invoke(4);
        provider.invoke();
        return unit;
      case 5:
        int i8 = AIConfigurationActivity.REQUEST_CODE_NONE;
        function1.invoke(0);
        provider.invoke();
        return unit;
      default:
        int i10 = AIConfigurationActivity.REQUEST_CODE_NONE;
        function1.invoke(1);
        provider.invoke();
        return unit;
    }
  }
}
