package com.lorrovik.solnoro.helper;

import embedding.EmbeddingAutomationEligibility;

/**
 * Eligibility state reported while the local network is available (DesktopWebViewModel.refreshServerAddress).
 */
public final class LocalNetworkAvailableState extends EmbeddingAutomationEligibility {
    public static final LocalNetworkAvailableState INSTANCE = new LocalNetworkAvailableState();

    public String toString() {
        return "LocalNetworkAvailable";
    }
}
