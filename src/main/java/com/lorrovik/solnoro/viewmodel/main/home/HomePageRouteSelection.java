/*
 * Holds an immutable record of the home screen route: the top-level position, the positions inside
 * the statistics, books and notes tabs, and the chosen book and note types. Two routes are equal
 * only when all six integers match. hashCode folds the same six fields in declaration order, so it
 * stays consistent with equals.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

public final class HomePageRouteSelection {
    /**
     * 顶级分区。
     */
    public final int topLevelPosition;
    /**
     * 统计子分区位置。
     */
    public final int statisticsPosition;
    /**
     * 书架子分区位置。
     */
    public final int bookPosition;
    /**
     * 笔记子分区位置。
     */
    public final int notePosition;
    /**
     * 书架类型。
     */
    public final int bookType;
    /**
     * 笔记类型。
     */
    public final int noteType;

    /**
     * Arguments come in field order with no range checks; any int, negative ones included, is
     * stored as given.
     */
    public HomePageRouteSelection(int topLevelPosition, int statisticsPosition, int bookPosition, int notePosition, int bookType, int noteType) {
        this.topLevelPosition = topLevelPosition;
        this.statisticsPosition = statisticsPosition;
        this.bookPosition = bookPosition;
        this.notePosition = notePosition;
        this.bookType = bookType;
        this.noteType = noteType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomePageRouteSelection)) {
            return false;
        }
        HomePageRouteSelection other = (HomePageRouteSelection) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (topLevelPosition != other.topLevelPosition) {
            return false;
        }
        if (statisticsPosition != other.statisticsPosition) {
            return false;
        }
        if (bookPosition != other.bookPosition) {
            return false;
        }
        if (notePosition != other.notePosition) {
            return false;
        }
        if (bookType != other.bookType) {
            return false;
        }
        return noteType == other.noteType;
    }

    @Override
    public final int hashCode() {
        // Each step computes (result + next) * 31, and the last field is added without a multiply.
        // With every field 1: 31, 992, 30783, 954304, 29583455, then 29583456. Large values wrap
        // silently in int arithmetic.
        int result = Integer.hashCode(topLevelPosition) * 31;
        result = (result + Integer.hashCode(statisticsPosition)) * 31;
        result = (result + Integer.hashCode(bookPosition)) * 31;
        result = (result + Integer.hashCode(notePosition)) * 31;
        result = (result + Integer.hashCode(bookType)) * 31;
        return Integer.hashCode(noteType) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HomePageRouteSelection(topLevelPosition=").append(topLevelPosition)
                .append(", statisticsPosition=").append(statisticsPosition)
                .append(", bookPosition=").append(bookPosition)
                .append(", notePosition=").append(notePosition)
                .append(", bookType=").append(bookType)
                .append(", noteType=").append(noteType)
                .append(")").toString();
    }
}
