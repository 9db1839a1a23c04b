/*
 * Declares no members; implementing it only adds a shared type.
 */
package com.lorrovik.data.repository;

public interface SyncEventMarker {
}
