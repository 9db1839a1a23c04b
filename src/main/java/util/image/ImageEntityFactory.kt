package util.image

import com.lorrovik.common.model.vo.ProLinkItem

/** Builds the built-in library's image items that the migrations seed into the image table. */
object ImageEntityFactory {

    @JvmStatic
    fun create(url: String, type: Int, pro: Boolean): ProLinkItem = ProLinkItem().apply {
        this.url = url
        this.type = type
        this.pro = pro
    }
}
