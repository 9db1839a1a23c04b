/*
 * Immutable value for a batch selection of tagged notes: how many are selected, the total, whether
 * that total is still loading, and whether all are selected. Equality, hashing and the text form
 * all use the same four fields, so two instances built from equal inputs compare equal and hash
 * alike.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

public final class TagNoteBatchSelectionDisplay {
    public final boolean isAllSelected;
    public final boolean isTotalCountLoading;
    public final int selectedCount;
    public final int totalCount;

    /**
     * Nothing is checked here: selectedCount may exceed totalCount, and totalCount is kept as
     * given even while isTotalCountLoading is true.
     */
    public TagNoteBatchSelectionDisplay(int selectedCount, int totalCount, boolean isTotalCountLoading, boolean isAllSelected) {
        this.selectedCount = selectedCount;
        this.totalCount = totalCount;
        this.isTotalCountLoading = isTotalCountLoading;
        this.isAllSelected = isAllSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagNoteBatchSelectionDisplay)) {
            return false;
        }
        TagNoteBatchSelectionDisplay tagNoteBatchSelectionDisplay = (TagNoteBatchSelectionDisplay) obj;
        if (this.selectedCount != tagNoteBatchSelectionDisplay.selectedCount) {
            return false;
        }
        if (this.totalCount != tagNoteBatchSelectionDisplay.totalCount) {
            return false;
        }
        return this.isTotalCountLoading == tagNoteBatchSelectionDisplay.isTotalCountLoading && this.isAllSelected == tagNoteBatchSelectionDisplay.isAllSelected;
    }

    public final int hashCode() {
        // Feeds selectedCount times 31, then totalCount and isTotalCountLoading, through the
        // helper calls with factor 31. It then adds the Boolean hash of isAllSelected last, so the
        // hash uses the same fields as equals.
        return Boolean.hashCode(this.isAllSelected) + androidx.collection.HashAndStringSteps.hashBoolean(androidx.collection.HashAndStringSteps.hashInt(this.totalCount, Integer.hashCode(this.selectedCount) * 31, 31), 31, this.isTotalCountLoading);
    }

    public final String toString() {
        int selected = this.selectedCount;
        int total = this.totalCount;
        boolean loading = this.isTotalCountLoading;
        boolean allSelected = this.isAllSelected;
        StringBuilder sb = new StringBuilder("TagNoteBatchSelectionDisplay(selectedCount=");
        sb.append(selected);
        sb.append(", totalCount=");
        sb.append(total);
        sb.append(", isTotalCountLoading=");
        sb.append(loading);
        sb.append(", isAllSelected=");
        sb.append(allSelected);
        sb.append(")");
        return sb.toString();
    }
}
