/*
 * Carries an Authorization provider as a SyncEventMarker data-class value.
 */
package com.lorrovik.data.repository

data class AuthorizedRequest(val provider: Authorization) : SyncEventMarker
