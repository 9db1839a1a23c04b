package com.lorrovik.solnoro.ui.compose.temporal;

/**
 * Declares no members, so implementing it adds only a shared type.
 */
public interface TemporalMarker {
}
