package com.lorrovik.data.repository

/**
 * A data class, so markers wrapping the same provider compare equal.
 */
internal data class Refreshable(val provider: RefreshProvider) : SyncEventMarker
