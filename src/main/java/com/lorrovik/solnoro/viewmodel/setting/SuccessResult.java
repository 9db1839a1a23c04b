/*
 * An OperationResult carrying one count, with value semantics. Two instances are equal exactly
 * when their counts match, hashCode follows the int count, and toString gives, for example,
 * Success(count=3).
 */
package com.lorrovik.solnoro.viewmodel.setting;

public final class SuccessResult extends OperationResult {
    public final int count;

    public SuccessResult(int count) {
        this.count = count;
    }

    @Override
    public final String toString() {
        return "Success(count=" + this.count + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult that = (SuccessResult) other;
            return this.count == that.count;
        }
    }
}
