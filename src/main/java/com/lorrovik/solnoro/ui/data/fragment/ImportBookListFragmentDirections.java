/*
 * Builds navigation actions for the book list screen. Each method wraps a fixed action id in an
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.lorrovik.solnoro.ui.data.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrovik.solnoro.R;

public class ImportBookListFragmentDirections {
  /**
   * A private constructor means the class is only used through its static factories.
   */
  private ImportBookListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBookListFragmentToNoteListFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookListFragment_to_noteListFragment);
  }

  @NonNull
  public static NavDirections actionBookListFragmentToContainerFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookListFragment_to_containerFragment);
  }
}
