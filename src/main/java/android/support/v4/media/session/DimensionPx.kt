package android.support.v4.media.session

import com.lorrovik.App

/** A dimension resource id as whole pixels. */
val Int.dp: Int
    get() = App.context.resources.getDimensionPixelSize(this)

/** A dimension resource id as pixels. */
val Int.dpFloat: Float
    get() = App.context.resources.getDimension(this)
