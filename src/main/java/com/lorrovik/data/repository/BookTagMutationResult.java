/*
 * Immutable value holding three counts from a book-tag change: books affected, relation rows
 * inserted and relation rows deleted, with equality, hashing and text built from all three fields.
 */
package com.lorrovik.data.repository;

public final class BookTagMutationResult {
    public final int affectedBookCount;
    public final int insertedRelationCount;
    public final int deletedRelationCount;

    public BookTagMutationResult(int affectedBookCount, int insertedRelationCount, int deletedRelationCount) {
        this.affectedBookCount = affectedBookCount;
        this.insertedRelationCount = insertedRelationCount;
        this.deletedRelationCount = deletedRelationCount;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut; the instanceof test below also returns false for null, and because
        // the class is final no subclass can break symmetry.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookTagMutationResult)) {
            return false;
        }
        BookTagMutationResult other = (BookTagMutationResult) o;
        if (affectedBookCount != other.affectedBookCount) {
            return false;
        }
        if (insertedRelationCount != other.insertedRelationCount) {
            return false;
        }
        return deletedRelationCount == other.deletedRelationCount;
    }

    @Override
    public final int hashCode() {
        // Hash is (affected*31 + inserted)*31 + deleted with int wraparound; counts 1, 2, 3 give
        // 31, then 33*31 = 1023, then 1026.
        int result = Integer.hashCode(affectedBookCount) * 31;
        int combined = (result + Integer.hashCode(insertedRelationCount)) * 31;
        return Integer.hashCode(deletedRelationCount) + combined;
    }

    @Override
    public final String toString() {
        return "BookTagMutationResult(affectedBookCount=" + affectedBookCount + ", insertedRelationCount="
                + insertedRelationCount + ", deletedRelationCount=" + deletedRelationCount + ")";
    }
}
