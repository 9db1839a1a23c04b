/*
 * Gives the one argument-free navigation action from the note list screen to the book list screen,
 * as a NavDirections for NavController.navigate.
 */
package com.lorrovik.solnoro.ui.data.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrovik.solnoro.R;

public class ImportNoteListFragmentDirections {
  private ImportNoteListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNoteListFragmentToBookListFragment() {
    return new ActionOnlyNavDirections(R.id.action_noteListFragment_to_bookListFragment);
  }
}
