/*
 * Packs several two-argument callbacks into one Function2 class: each constructor stores a kind
 * code, a target object and an int, and invoke switches on the kind to run the matching body. Kind
 * 3 draws an image on the target activity through the passed Composer. Kind 6 resizes one sticker
 * in the target view model's list. Every other kind returns Unit with no side effects.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.solnoro.ui.OnBoardingActivity
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryMetric

/**
 * Several two-argument lambdas sharing one class; [kind] picks which body runs,
 * [target] is the captured object and [value] the captured int.
 */
class MultiplexFunction2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val value: Int

    /**
     * The changed argument is accepted but not stored; kind and target come from the caller.
     */
    constructor(value: Int, changed: Int, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    /**
     * Fixes kind to 11, which invoke has no branch for, so its calls return Unit.
     */
    constructor(value: Int, summaryMetric: SummaryMetric, changed: Int) {
        this.kind = 11
        this.value = value
        this.target = summaryMetric
    }

    constructor(modifier: androidx.compose.ui.Modifier, changed: Int, value: Int) {
        this.kind = 2
        this.target = modifier
        this.value = value
    }

    constructor(target: Any?, value: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3 -> {
                val activity = target as OnBoardingActivity
                val composer = p1 as Composer
                activity.showImage(value, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val mosaicEditorViewModel = target as MosaicEditorViewModel
                val width = p1 as Float
                val height = p2 as Float
                val snapshotStateList: SnapshotStateList<Sticker> = mosaicEditorViewModel.stickers
                // Writing only when a dimension differs avoids a needless snapshot state write.
                // For example, a sticker at index value sized 100x50 stays as it is for 100f, 50f,
                // while 120f, 50f replaces it with a resized copy.
                if (snapshotStateList[value].width != width || snapshotStateList[value].height != height) {
                    snapshotStateList[value] = snapshotStateList[value].copy(width = width, height = height)
                }
                return Unit
            }
            // The bodies of the kinds that nothing in the build creates stand in MultiplexFunction2Unused.
            else -> return Unit
        }
    }
}
