/*
 * Holds two boolean flags, isScopeEmpty and refillPending, as an immutable value whose equality,
 * hash and text form depend only on those flags.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

public final class BatchListReconcileResult {
    public final boolean isScopeEmpty;
    public final boolean refillPending;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchListReconcileResult)) {
            return false;
        }
        BatchListReconcileResult batchListReconcileResult = (BatchListReconcileResult) obj;
        // Two results are equal only when both flags match, which keeps equals consistent with
        // hashCode.
        if (this.isScopeEmpty != batchListReconcileResult.isScopeEmpty) {
            return false;
        }
        return this.refillPending == batchListReconcileResult.refillPending;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So (true, false) hashes to
        // 1231*31+1237 = 39398 and (false, true) to 1237*31+1231 = 39578, and the order of the
        // flags changes the hash.
        return (Boolean.hashCode(this.isScopeEmpty) * 31) + Boolean.hashCode(this.refillPending);
    }

    @Override
    public final String toString() {
        return "BatchListReconcileResult(isScopeEmpty=" + this.isScopeEmpty + ", refillPending=" + this.refillPending + ')';
    }

    public BatchListReconcileResult(boolean isScopeEmpty, boolean refillPending) {
        this.isScopeEmpty = isScopeEmpty;
        this.refillPending = refillPending;
    }
}
