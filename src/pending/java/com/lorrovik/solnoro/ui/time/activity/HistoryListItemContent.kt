/*
 * Supplies the body of one row in the history lazy list. It builds an item-animation modifier and
 * checks whether the neighbouring entries are headers. It also remembers three click callbacks for
 * the record and passes all of this to the activity's ContentPanel. The whole body is skipped when
 * the change flags allow it.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned

class HistoryListItemContent(
    val activity: ReadingTimeRecordHistoryActivity,
    val record: ReadTimeRecord,
    val item: ReadingTimeRecordWithPinned,
    val items: List<ReadingTimeRecordWithPinned>,
    val index: Int,
    val extra: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        rawParams: Int,
    ) {
        var effectScope = rawParams
        // Bits 0x6 say whether scope changed. If the caller left them unset, the composer is
        // asked, which sets 0x4 for changed or 0x2 for unchanged.
        if ((effectScope and 0x6) == 0) {
            effectScope = effectScope or if (composer.changed(scope)) 0x4 else 0x2
        }
        // The body is skipped only when the masked bits equal exactly 0x12. For example, 0x16
        // masks to 0x12 and may skip, while 0x14 masks to 0x10 and runs.
        if (composer.shouldExecute((effectScope and 0x13) != 0x12, effectScope and 0x1)) {
            val easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // Items fade in over 180 ms and move over 260 ms with the same easing, then fade out
            // over 120 ms.
            val fadeInSpec = tween<Float>(durationMillis = 180, easing = easing)
            val placementSpec = tween<IntOffset>(durationMillis = 260, easing = easing)
            val fadeOutSpec = tween<Float>(durationMillis = 120)
            val itemModifier = with(scope) {
                Modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec)
            }
            val selectionName = item.selectionName
            // Entries of type 2 around this one change how the row is drawn
            val isPrevHeader = items.getOrNull(index - 1)?.type == 2
            // getOrNull returns null past either end of the list, so the first and last rows get
            // false instead of an exception.
            val isNextHeader = items.getOrNull(index + 1)?.type == 2

            val invalidFirst = composer.changed(activity) or composer.changed(record)
            var cachedFirst = composer.rememberedValue()
            // Each callback is rebuilt only when activity or record changed or nothing is
            // remembered yet. These three blocks must keep their order, because remembered slots
            // are read by position.
            if (invalidFirst || cachedFirst === Composer.Empty) {
                cachedFirst = HistoryRecordAction(activity, record, 1)
                composer.updateRememberedValue(cachedFirst)
            }
            val onClickFirst = cachedFirst as () -> Unit

            val invalidSecond = composer.changed(activity) or composer.changed(record)
            var cachedSecond = composer.rememberedValue()
            if (invalidSecond || cachedSecond === Composer.Empty) {
                cachedSecond = HistoryRecordAction(activity, record, 2)
                composer.updateRememberedValue(cachedSecond)
            }
            val onClickSecond = cachedSecond as () -> Unit

            val invalidThird = composer.changed(activity) or composer.changed(record)
            var cachedThird = composer.rememberedValue()
            if (invalidThird || cachedThird === Composer.Empty) {
                cachedThird = HistoryRecordAction(activity, record, 3)
                composer.updateRememberedValue(cachedThird)
            }
            val onClickThird = cachedThird as () -> Unit

            activity.ContentPanel(
                itemModifier,
                record,
                selectionName,
                isPrevHeader,
                isNextHeader,
                extra,
                onClickFirst,
                onClickSecond,
                onClickThird,
                composer,
                ReadTimeRecord.`$stable` shl 3,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
