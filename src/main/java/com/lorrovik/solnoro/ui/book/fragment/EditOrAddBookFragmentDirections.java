/*
 * Offers the one navigation action from the book edit screen to the cover search screen; it
 * carries no arguments, only the action id.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrovik.solnoro.R;

public class EditOrAddBookFragmentDirections {
  private EditOrAddBookFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditBookFragmentToSearchCoverFragment() {
    return new ActionOnlyNavDirections(R.id.action_editBookFragment_to_searchCoverFragment);
  }
}
