/*
 * Carries the optional group_id navigation argument for the book list screen as a boxed long in a
 * map, and converts it to and from a Bundle. fromBundle and the Builder fill the map, and toBundle
 * writes it back under the same key. equals and hashCode compare only whether the key is present
 * and, if it is, its value, so an absent id and an id of zero are different states.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookListFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, keyed group_id; whether the key is present, not its value, decides
   * whether toBundle writes anything.
   */
  private final HashMap arguments = new HashMap();

  private BookListFragmentArgs() {
  }

  private BookListFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BookListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookListFragmentArgs result = new BookListFragmentArgs();
    // The class loader is set before reading so the bundle can unparcel its contents; only a
    // present key is copied, so a bundle without group_id gives empty args.
    bundle.setClassLoader(BookListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("group_id")) {
      long groupId;
      groupId = bundle.getLong("group_id");
      result.arguments.put("group_id", groupId);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public long getGroupId() {
    // Precondition: group_id must be present; otherwise the null from the map fails unboxing with
    // a NullPointerException.
    return (long) arguments.get("group_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    if (arguments.containsKey("group_id")) {
      long groupId = (long) arguments.get("group_id");
      result.putLong("group_id", groupId);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    BookListFragmentArgs that = (BookListFragmentArgs) object;
    if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
      return false;
    }
    if (arguments.containsKey("group_id") && getGroupId() != that.getGroupId()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Folds the long to an int the same way Long.hashCode does; for groupId 5 the result is 31 * 1
    // + 5 = 36, and with no key it is 31.
    result = 31 * result + (arguments.containsKey("group_id") ? (int)(getGroupId() ^ (getGroupId() >>> 32)) : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "BookListFragmentArgs{"
        + "groupId=" + arguments.get("group_id")
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's map entries, so later setters change only the builder,
     * not the original.
     */
    public Builder(BookListFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookListFragmentArgs build() {
      BookListFragmentArgs result = new BookListFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setGroupId(long groupId) {
      arguments.put("group_id", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getGroupId() {
      return (long) arguments.get("group_id");
    }
  }
}
