/*
 * Uploading state for a path, reported by toString as Uploading(path=...).
 */
package com.lorrovik.solnoro.ui.compose.components

class UploadingState(val path: String) : NamedBase(path) {
    override fun toString() = "Uploading(path='$path')"
}
