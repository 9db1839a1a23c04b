package com.lorrovik.solnoro.helper;

import embedding.EmbeddingAutomationEligibility;

/**
 * Eligibility state reported while the local network is unavailable.
 */
public final class LocalNetworkUnavailableState extends EmbeddingAutomationEligibility {
    /**
     * Shared instance of this state.
     */
    public static final LocalNetworkUnavailableState INSTANCE = new LocalNetworkUnavailableState();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this type is equal, so the fixed hash code agrees with equals.
        return !(other instanceof LocalNetworkUnavailableState) ? false : true;
    }

    public int hashCode() {
        return 1671685455;
    }

    public String toString() {
        return "LocalNetworkUnavailable";
    }
}
