/*
 * Returns the held activity's default ViewModel provider factory, fetched anew from the activity
 * on each invoke rather than kept.
 */
package com.lorrovik.solnoro.ui.book.author;

public final class AuthorEditViewModelFactoryGetter implements kotlin.jvm.functions.Function0 {
  public final AuthorEditActivity activity;

  public AuthorEditViewModelFactoryGetter(AuthorEditActivity authorEditActivity) {
    this.activity = authorEditActivity;
  }

  @Override
  public final Object invoke() {
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
