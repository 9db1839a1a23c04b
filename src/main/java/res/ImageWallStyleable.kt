package res

import com.lorrovik.common.R

/**
 * Attribute arrays of the badge, dot, image-wall and image-grid widgets. Each widget reads its
 * values by index, in the alphabetical order of the attribute names.
 */
object ImageWallStyleable {
    @JvmField val BadgeView: IntArray = R.styleable.BadgeView
    @JvmField val DotView: IntArray = R.styleable.DotView
    @JvmField val ImageWallView: IntArray = R.styleable.ImageWallView
    @JvmField val GridImageView: IntArray = R.styleable.GridImageView
}
