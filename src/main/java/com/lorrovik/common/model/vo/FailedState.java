/*
 * Stateless import status for failure, usually shared through the single failed instance; any two
 * FailedState objects compare equal and share one fixed hash code.
 */
package com.lorrovik.common.model.vo;


public final class FailedState extends ImportStatus {

    public static final FailedState failed = new FailedState();

    public final String toString() {
        return "Failed";
    }

    public final int hashCode() {
        return -643901093;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailedState)) {
            return false;
        }
        return true;
    }
}
