/*
 * Answers one of two lookups on the held activity, fetched on each invoke: index 0 gives its
 * ViewModelStore, and any other index gives its default ViewModel creation extras.
 */
package com.lorrovik.solnoro.ui.book.author;

public final class AuthorEditViewModelStoreGetter implements kotlin.jvm.functions.Function0 {
  public final int index;
  public final AuthorEditActivity activity;

  public AuthorEditViewModelStoreGetter(AuthorEditActivity authorEditActivity, int i) {
    this.index = i;
    this.activity = authorEditActivity;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return this.activity.getViewModelStore();
      default:
        return this.activity.getDefaultViewModelCreationExtras();
    }
  }
}
