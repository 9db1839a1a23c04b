/*
 * Wraps one exitMultiSelect flag as an immutable value whose equality, hash and toString depend
 * only on that flag.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

public final class BatchTagDismissRequest {
    public final boolean exitMultiSelect;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchTagDismissRequest)) {
            return false;
        }
        boolean z = ((BatchTagDismissRequest) obj).exitMultiSelect;
        return this.exitMultiSelect == z;
    }

    @Override
    public final int hashCode() {
        // With one boolean there are only two hashes, 1231 for true and 1237 for false, so the two
        // possible requests never collide.
        return Boolean.hashCode(this.exitMultiSelect);
    }

    @Override
    public final String toString() {
        return "BatchTagDismissRequest(exitMultiSelect=" + this.exitMultiSelect + ')';
    }

    public BatchTagDismissRequest(boolean exitMultiSelect) {
        this.exitMultiSelect = exitMultiSelect;
    }
}
