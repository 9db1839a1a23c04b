/*
 * Holds one image of a category content entry and adapts it to AttachImagesView.Image: the view
 * reads the id and remote path through imageId and getRemoteImagePath, and writes back the path
 * and position through the two setters. Equality and hashing cover all four fields, so calling a
 * setter on an instance already stored in a hash set or map can leave it unfindable by lookup.
 */
package common.model.vo

import com.lorrovik.common.widget.AttachImagesView

class CategoryImage(
        var id: Long = 0,
        var categoryContentId: Long = 0,
        var image: String = "",
        var order: Int = 0
) : AttachImagesView.Image() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means a subclass instance never equals a
        // CategoryImage, even when all four fields match.
        if (javaClass != other?.javaClass) return false

        other as CategoryImage

        if (id != other.id) return false
        if (categoryContentId != other.categoryContentId) return false
        if (image != other.image) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + categoryContentId.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "CategoryImage(id=$id, categoryContentId=$categoryContentId, image='$image', order=$order)"
    }

    override fun imageId(): Long = id

    override fun getRemoteImagePath(): String = image


    override fun setRemoteImagePath(remoteImagePath: String) {
        image = remoteImagePath

    }

    override fun setImageOrder(order: Int) {
        this.order = order
    }


}
