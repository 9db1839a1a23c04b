/*
 * Immutable pair of remote chapter and note lists; equality, hashing and the printed form all use
 * both lists together.
 */
package com.lorrovik.data.repository;

import java.util.List;

public final class ChapterBundle {
  public final List<RemoteChapter> chapters;
  public final List<RemoteNote> notes;

  public ChapterBundle(List<RemoteChapter> chapters, List<RemoteNote> notes) {
    this.chapters = chapters;
    this.notes = notes;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChapterBundle)) {
      return false;
    }
    ChapterBundle other = (ChapterBundle) o;
    // List.equals compares element by element in order, so the same notes in a different order
    // make two bundles unequal; both lists must be non-null here.
    return chapters.equals(other.chapters) && notes.equals(other.notes);
  }

  @Override
  public final int hashCode() {
    // Two empty lists each hash to 1 by the List contract, giving 1 * 31 + 1 = 32.
    return chapters.hashCode() * 31 + notes.hashCode();
  }

  @Override
  public final String toString() {
    return "WeReadChapterBackfillRemoteDetails(chapters=" + chapters + ", notes=" + notes + ")";
  }
}
