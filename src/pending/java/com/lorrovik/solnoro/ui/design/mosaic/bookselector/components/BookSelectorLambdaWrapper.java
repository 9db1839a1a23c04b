/*
 * Holds the arguments of one BookSelectorContent call so that the call can run again with the same
 * values on recomposition. invoke unpacks the stored fields, takes the Composer from its first
 * argument and forwards everything in a fixed order.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import common.BookNameFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.ChangedFlags;

// 重组时以保存的参数再次调用组件
public final class BookSelectorLambdaWrapper implements Function2 {
  public final int $changed;
  public final boolean $restorableStateHolder;
  public final Function0 $entryProvider;
  public final Function0 $entryDecorators;
  public final Modifier $modifier;
  /**
   * This field is not used as content; it supplies the changed bits for the call. It is ORed with
   * 1 and passed through ChangedFlags.updateChangedFlags before every call.
   */
  public final int $backStack;
  public final int $onBack;

  public BookSelectorLambdaWrapper(
    int changed,
    boolean restorableStateHolder,
    Function0 entryProvider,
    Function0 entryDecorators,
    Modifier modifier,
    int backStack,
    int onBack
  ) {
    this.$changed = changed;
    this.$restorableStateHolder = restorableStateHolder;
    this.$entryProvider = entryProvider;
    this.$entryDecorators = entryDecorators;
    this.$modifier = modifier;
    this.$backStack = backStack;
    this.$onBack = onBack;
  }

  @Override
  public final Object invoke(Object param1, Object param2) {
    int changed$iv = this.$changed;
    boolean restorableStateHolder$iv = this.$restorableStateHolder;
    Function0 entryProvider$iv = this.$entryProvider;
    Function0 entryDecorators$iv = this.$entryDecorators;
    Modifier modifier$iv = this.$modifier;
    int onBack$iv = this.$onBack;
    Composer content = (Composer) param1;
    ((Integer) param2).intValue();
    BookSelectorContentKt.BookSelectorContent(
      changed$iv,
      restorableStateHolder$iv,
      entryProvider$iv,
      entryDecorators$iv,
      modifier$iv,
      content,
      ChangedFlags.updateChangedFlags(this.$backStack | 1),
      onBack$iv
    );
    return BookNameFormatter.INSTANCE;
  }
}
