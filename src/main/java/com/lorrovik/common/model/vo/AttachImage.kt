/*
 * Holds one image attached to a note: its id, owning note id, remote URL and display order. It
 * fills in AttachImageModel's abstract accessors, so callers can read the id and remote path and
 * set the order through the base type.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract

@GsonContract
class AttachImage : AttachImageModel {
    var id = 0L
    var noteId = 0L

    var imageUrl = ""
        get() = field
        set(value) {
            field = value
        }
    var order = 0


    constructor() {
        imageUrl = ""
    }

    constructor(
        id: Long,
        noteId: Long,
        noteUrl: String,
    ) {
        this.id = id
        this.noteId = noteId
        this.imageUrl = noteUrl
    }

    /**
     * Leaves id at 0, so two images built this way are equal whenever noteId and imageUrl match.
     */
    constructor(noteId: Long, imageUrl: String) {
        this.noteId = noteId
        this.imageUrl = imageUrl
    }

    override fun setImageOrder(order: Int) {
        this.order = order
    }

    override fun imageId(): Long {
        return id
    }

    override fun getRemoteImagePath(): String {
        return imageUrl
    }

    override fun setRemoteImagePath(remoteImagePath: String) {
        imageUrl = remoteImagePath
    }

    override fun toString(): String {
        return "AttachImage(id=$id, noteId=$noteId, imageUrl=$imageUrl)"
    }


    /**
     * Order and the inherited localImagePath and status are ignored, so images differing only in
     * those are equal; hashCode mixes the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val image = other as? AttachImage ?: return false
        if (id != image.id) return false
        if (noteId != image.noteId) return false
        if (imageUrl != image.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + noteId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }


}
