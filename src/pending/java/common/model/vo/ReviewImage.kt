/*
 * Review image that adapts id, image and order to AttachImagesView.Image, so the widget reads the
 * id and remote path through it and writes the display order back into order.
 */
package common.model.vo

import com.lorrovik.common.widget.AttachImagesView

/**
 * @desc : 书评图片item类
 */
class ReviewImage(
        var id: Long = 0,
        var reviewId: Long = 0,
        var image: String = "",
        var order: Int = 0
) : AttachImagesView.Image() {

    override fun imageId(): Long {
        return id
    }

    /**
     * Reading or writing the remote path goes straight to image, with no separate backing value.
     */
    override var remoteImagePath: String
        get() = image
        set(remoteImagePath) {
            image = remoteImagePath
        }

    override fun setImageOrder(order: Int) {
        this.order = order
    }

    /**
     * True once the image has a nonzero id; the default id of 0 gives false.
     */
    val isEdit: Boolean
        get() = id != 0L

    /**
     * Equality compares all four properties, and hashCode combines the same four, so equal images
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReviewImage

        if (id != other.id) return false
        if (reviewId != other.reviewId) return false
        if (image != other.image) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + reviewId.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "ReviewImage(id=$id, reviewId=$reviewId, image='$image', order=$order)"
    }

}
