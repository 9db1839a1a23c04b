package com.lorrovik.solnoro.helper;

import embedding.EmbeddingAutomationEligibility;

/**
 * Eligibility state reported when the prerequisites are met.
 */
public final class EligibleState extends EmbeddingAutomationEligibility {
    /**
     * Shared instance of this state.
     */
    public static final EligibleState INSTANCE = new EligibleState();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this type counts as equal, which keeps the constant hash code consistent
        // with equals.
        return !(other instanceof EligibleState) ? false : true;
    }

    public int hashCode() {
        return 100502741;
    }

    public String toString() {
        return "Eligible";
    }
}
