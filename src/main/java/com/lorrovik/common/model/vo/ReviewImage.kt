/*
 * Mutable review image that backs the AttachImageModel hooks with its own fields: imageId returns
 * id, the remote path reads and writes image, and setImageOrder writes order. equals and hashCode
 * both cover all four vars, so changing one after using the object as a hash key makes it
 * unfindable.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract

/**
 * 描述:书评配图的视图展示对象
 */
@GsonContract
class ReviewImage(
        var id: Long = 0,
        var reviewId: Long = 0L,
        var image: String = "",
        var order: Int = 0
) : AttachImageModel() {

    override fun imageId(): Long {
        return id
    }

    override fun getRemoteImagePath(): String {
        return image
    }

    override fun setRemoteImagePath(remoteImagePath: String) {
        image = remoteImagePath
    }


    override fun setImageOrder(order: Int) {
        this.order = order;
    }

    /**
     * True for any id other than the default 0, e.g. id 15 gives true and id 0 gives false.
     */
    fun isEdit(): Boolean {
        return id != 0L
    }

    override fun toString(): String {
        return "ReviewImage(id=$id, reviewId=$reviewId, image='$image', order=$order)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReviewImage

        if (id != other.id) return false
        if (reviewId != other.reviewId) return false
        if (image != other.image) return false

        return order == other.order
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + reviewId.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + order
        return result
    }
}
