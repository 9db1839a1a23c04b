package com.lorrovik.solnoro.ui.design.mosaic

import com.lorrovik.solnoro.ui.design.mosaic.ui.components.StickerSnapAlignmentCoroutine
import com.lorrovik.solnoro.ui.design.mosaic.util.AlignmentResult

// Members of MosaicLambda that nothing calls; they need names that no file declares (the sticker snap step's editor and haptic members), and stay out of the build.
internal object MosaicLambdaUnused {
    fun case9(param1: Any?): Any? = StickerSnapAlignmentCoroutine.alignmentGuideX(param1 as AlignmentResult)
    fun case10(param1: Any?): Any? = StickerSnapAlignmentCoroutine.alignmentGuideY(param1 as AlignmentResult)
    fun case11(param1: Any?): Any? = StickerSnapAlignmentCoroutine.alignmentOffsetX(param1 as AlignmentResult)
    fun case12(param1: Any?): Any? = StickerSnapAlignmentCoroutine.alignmentOffsetY(param1 as AlignmentResult)
}
