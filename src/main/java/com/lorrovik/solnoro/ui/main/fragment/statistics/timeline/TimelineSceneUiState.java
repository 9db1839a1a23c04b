/*
 * Holds one immutable snapshot of the timeline screen: a page state, a calendar header state, a
 * list state and a raw entry list. It gives the snapshot value equality, so snapshots built from
 * equal parts compare and hash alike.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import java.util.ArrayList;

public final class TimelineSceneUiState {
    public final PageState screenState;
    public final TimelineCalendarHeaderUiState headerUiState;
    public final TimelineListUiState listUiState;
    public final ArrayList entries;

    public TimelineSceneUiState(PageState screenState,
                                TimelineCalendarHeaderUiState headerUiState,
                                TimelineListUiState listUiState,
                                ArrayList entries) {
        this.screenState = screenState;
        this.headerUiState = headerUiState;
        this.listUiState = listUiState;
        this.entries = entries;
    }

    /**
     * A reference-equal object short-circuits to true. Otherwise screenState must be the very same
     * reference, while the other three fields use their own equals, and entries compares element
     * by element in order.
     */
    @Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (!(other instanceof TimelineSceneUiState that)) {
                return false;
            }

            final int result;
            if (this.screenState == that.screenState && this.headerUiState.equals(that.headerUiState) && this.listUiState.equals(that.listUiState) && this.entries.equals(that.entries)) {
                result = 1;
            } else {
                result = 0;
            }

            return result != 0;
        } else {
            return true;
        }
    }

    /**
     * Uses the multiply-by-31 chain in field order. With field hashes 1, 2, 3 and 4 the result is
     * ((1*31+2)*31+3)*31+4 = 31810. Every field is dereferenced, so none may be null.
     */
    @Override
    public final int hashCode() {
        return (((this.screenState.hashCode() * 31 + this.headerUiState.hashCode()) * 31 + this.listUiState.hashCode()) * 31) + this.entries.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "TimelineSceneUiState(screenState=" + this.screenState + ", headerUiState=" + this.headerUiState + ", listUiState=" + this.listUiState + ", entries=" + this.entries + ")";
    }
}
