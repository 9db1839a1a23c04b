/*
 * Builds the navigation action from the book list to the group book list, with an optional
 * group_id long argument. The factory returns an action with no argument set, and setGroupId fills
 * it in. getArguments turns the map into the Bundle that navigation reads together with
 * getActionId. Equality and hashing cover whether the argument is present, its value and the
 * action id.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorrovik.solnoro.R;

import java.util.HashMap;

public class BookListFragmentDirections {
  private BookListFragmentDirections() {
  }

  @NonNull
  public static ActionBookListFragmentToGroupBookListFragment actionBookListFragmentToGroupBookListFragment(
      ) {
    return new ActionBookListFragmentToGroupBookListFragment();
  }

  public static class ActionBookListFragmentToGroupBookListFragment implements NavDirections {
    /**
     * Stays empty until setGroupId is called; without it the destination receives an empty Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionBookListFragmentToGroupBookListFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookListFragmentToGroupBookListFragment setGroupId(long groupId) {
      arguments.put("group_id", groupId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("group_id")) {
        long groupId = (long) arguments.get("group_id");
        result.putLong("group_id", groupId);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bookListFragment_to_groupBookListFragment;
    }

    @SuppressWarnings("unchecked")
    public long getGroupId() {
      // Requires setGroupId first; a missing entry fails unboxing with a NullPointerException.
      return (long) arguments.get("group_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ActionBookListFragmentToGroupBookListFragment that = (ActionBookListFragmentToGroupBookListFragment) object;
      if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
        return false;
      }
      if (arguments.containsKey("group_id") && getGroupId() != that.getGroupId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Same folding as Long.hashCode, then the action id is mixed in: groupId 5 gives 36, then 31
      // * 36 + actionId.
      result = 31 * result + (arguments.containsKey("group_id") ? (int)(getGroupId() ^ (getGroupId() >>> 32)) : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBookListFragmentToGroupBookListFragment(actionId=" + getActionId() + "){"
          + "groupId=" + arguments.get("group_id")
          + "}";
    }
  }
}
