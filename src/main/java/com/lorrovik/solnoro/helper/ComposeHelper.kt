package com.lorrovik.solnoro.helper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import theme.ShapeSize

/** Compose helpers of the screens: rounded shapes by size, and the compiled screens' node and string outlines. */
object ComposeHelper {
    /** A rounded shape with the corners of [size]. */
    @JvmStatic
    fun getShape(size: ShapeSize): Shape = RoundedCornerShape(size.radius)

    @JvmStatic
    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, setKeyHash: Any, applier: Composer, update: Any) =
        HelperUtils.setComposeNode(keyHash, composer, setKeyHash, applier, update)

    @JvmStatic
    fun stringResourceInGroup(composer: Composer, key: Int, resId: Int, stringComposer: Composer, endNode: Boolean): String =
        HelperUtils.resolveString(composer, key, resId, stringComposer, endNode)

    @JvmStatic
    fun spacer(id: Int, composer: Composer, changed: Int, modifier: Modifier, spacerComposer: Composer) =
        HelperUtils.dimenSpacer(id, composer, changed, modifier, spacerComposer)
}
