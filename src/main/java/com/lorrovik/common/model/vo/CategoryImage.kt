/*
 * Holds one image attached to a category content entry and exposes its id, remote path and order
 * through the AttachImageModel overrides, so shared image code can read and update them. Equality
 * and hash use all four mutable fields, so changing any field after the object is placed in a
 * hash-based collection changes its hash.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract

/**
 * @desc 分类内容的附带图片
 */
@GsonContract
class CategoryImage (
    var id: Long = 0L,
    var categoryContentId: Long = 0L,
    var image: String = "",
    var order: Int = 0): AttachImageModel() {

    override fun getRemoteImagePath(): String {
        return image
    }

    override fun imageId(): Long {
        return id
    }

    override fun setImageOrder(imageOrder: Int) {
        this.order = imageOrder
    }
    override fun setRemoteImagePath(remoteImagePath: String) {
        image = remoteImagePath
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a
        // CategoryImage.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as CategoryImage
        if (id != other.id) {
            return false
        }
        if (categoryContentId != other.categoryContentId) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (order != other.order) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + categoryContentId.hashCode()
        result = 31 * result + image.hashCode()
        // The order is already an Int, so it is added directly instead of through hashCode.
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "CategoryImage(id=$id, categoryContentId=$categoryContentId, image='$image', order=$order)"
    }
}
