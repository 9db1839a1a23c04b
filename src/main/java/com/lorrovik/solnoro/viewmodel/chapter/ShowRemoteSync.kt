/*
 * A ChapterActionMarker value carrying only a catalog string.
 */
package com.lorrovik.solnoro.viewmodel.chapter

data class ShowRemoteSync(val catalog: String) : ChapterActionMarker
