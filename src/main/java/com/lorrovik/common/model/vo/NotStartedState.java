/*
 * Stateless import status for not started, usually shared through the notStarted instance;
 * equality holds for any NotStartedState, so a fresh object equals the shared one, and its hash is
 * a fixed constant.
 */
package com.lorrovik.common.model.vo;


public final class NotStartedState extends ImportStatus {

    public static final NotStartedState notStarted = new NotStartedState();

    public final String toString() {
        return "NotStarted";
    }

    public final int hashCode() {
        return -177508276;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotStartedState)) {
            return false;
        }
        return true;
    }
}
