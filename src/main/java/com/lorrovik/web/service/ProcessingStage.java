/*
 * Five stages, each carrying the lowercase hyphenated name that getLogName returns for log output;
 * getEntries returns them as an immutable list in declaration order, SELECTION first and
 * EVENT_NOTIFICATION last.
 */
package com.lorrovik.web.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessingStage {
    SELECTION("selection"),
    METADATA_ENRICHMENT("metadata-enrichment"),
    PERSISTENCE("persistence"),
    STATUS_CONFIRMATION("status-confirmation"),
    EVENT_NOTIFICATION("event-notification");

    private static final EnumEntries<ProcessingStage> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String logName;

    ProcessingStage(String logName) {
        this.logName = logName;
    }

    public static EnumEntries<ProcessingStage> getEntries() {
        return $ENTRIES;
    }

    public final String getLogName() {
        return this.logName;
    }
}
