/*
 * Immutable pair of a tag id and a count with value equality, so two results with equal fields
 * compare equal and hash alike.
 */
package com.lorrovik.data.dao;

public final class TagIdCountResult {

   public final long tagId;

   public final int count;

  public TagIdCountResult(final long tagId, final int count) {
    this.tagId = tagId;
    this.count = count;
  }

   @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
     if (!(other instanceof TagIdCountResult)) {
      return false;
    }
    final TagIdCountResult that = (TagIdCountResult) other;
     if (this.tagId != that.tagId) {
      return false;
    }
     if (this.count != that.count) {
      return false;
    }
    return true;
  }

   @Override
  public final int hashCode() {
    // For tagId 1 and count 2: Long.hashCode(1) is 1, then 31 * 1 + 2 gives 33.
    int result = Long.hashCode(tagId);
    result = 31 * result + Integer.hashCode(count);
    return result;
  }

   @Override
  public final java.lang.String toString() {
    // Prints as TagIdCountResult(tagId=1, count=2).
    final java.lang.StringBuilder sb = new java.lang.StringBuilder("TagIdCountResult(tagId=").append(tagId).append(", count=").append(count).append(")");
    return sb.toString();
  }
}
