/*
 * Lists three document formats, each pairing a wire name with a file extension, given without a
 * dot, and a media type, all fixed at construction and read back through getters.
 */
package com.lorrovik.web.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentFormat {
    PDF("pdf", "pdf", "application/pdf"),
    MARKDOWN("markdown", "md", "text/markdown"),
    /**
     * Only TEXT carries a charset parameter in its media type, so an exact match against plain
     * text/plain fails for it.
     */
    TEXT("text", "txt", "text/plain; charset=utf-8");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String wire;
    private final String extension;
    private final String mediaType;

    DocumentFormat(String wire, String extension, String mediaType) {
        this.wire = wire;
        this.extension = extension;
        this.mediaType = mediaType;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getExtension() {
        return extension;
    }

    public final String getMediaType() {
        return mediaType;
    }

    public final String getWire() {
        return wire;
    }
}
