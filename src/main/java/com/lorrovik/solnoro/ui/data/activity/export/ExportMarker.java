package com.lorrovik.solnoro.ui.data.activity.export;

/**
 * This interface declares no members, so implementing it adds no obligations.
 */
public interface ExportMarker {}
