/*
 * Renders a timeline item's body inside a TimelineItemContainer scope, and switchId picks the
 * model type: 0 reads the model as a Review, and any other value reads it as a CategoryContent2.
 * Each branch runs the same steps: an optional title, then optional body text that gets the click
 * and style callbacks, then an optional image grid. Each optional section opens and closes a
 * replace group whether it is shown or empty, so the composer sees the same group layout whichever
 * parts are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import android.content.Context
import androidx.collection.HashAndStringSteps
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.ui.compose.components.TextRole

/**
 * 在 TimelineItemContainer 中渲染书评（switchId 为 0）或相关内容的标题、正文与图片。
 */
class TimelineItemContentComposable(
    @JvmField val model: BaseModel,
    @JvmField val flags: Int,
    @JvmField val textStyle: (String) -> Unit,
    @JvmField val isCompact: Boolean,
    @JvmField val clickAction: (String) -> Unit,
    @JvmField val imageSpan: Int,
    @JvmField val switchId: Int
) : (TimelineItemComposables.TimelineItemContainerScope, Composer, Int) -> Unit {

    /**
     * Only the bits under the mask 0x11 of changed are read here, to choose between running the
     * body and skipping it.
     */
    override fun invoke(
        scope: TimelineItemComposables.TimelineItemContainerScope,
        composer: Composer,
        changed: Int
    ) {
        // switchId is fixed at construction, so one instance always takes the same branch, and a
        // model of the wrong type makes the cast below throw ClassCastException.
        when (switchId) {
            0 -> {
                val review = model as Review
                val composerImpl = composer as ComposerImpl
                // For example, changed = 16 masks to 16 and passes false as the first argument,
                // while changed = 17 masks to 17 and passes true; shouldExecute also receives bit
                // 0 of changed.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (!review.title.isBlank()) {
                        // A shown title and a missing title open groups with different keys, so
                        // adding or removing the title changes only this group.
                        composerImpl.startReplaceGroup(-1078946672)
                        TimelineComposables.TitleText(
                            review.title,
                            TextRole.Title,
                            HashAndStringSteps.concatLong(review.id, "review_title_"),
                            flags,
                            textStyle,
                            composer,
                            48
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1078634347)
                        composerImpl.endReplaceGroup()
                    }

                    // The Context comes from LocalContext because getTrimmedPlainText needs it to
                    // get the trimmed plain text of the content.
                    val context = composerImpl.consume(
                        LocalContext
                    ) as Context
                    // Emptiness is judged on the trimmed plain text, but TextBottomSheet is given
                    // the raw review content.
                    if (!getTrimmedPlainText(context, review.content).isBlank()) {
                        composerImpl.startReplaceGroup(-1078544819)
                        TimelineComposables.TextBottomSheet(
                            review.content,
                            TextRole.Body,
                            flags,
                            isCompact,
                            clickAction,
                            textStyle,
                            false,
                            composer,
                            48,
                            64
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1078168107)
                        composerImpl.endReplaceGroup()
                    }

                    if (review.images.isNotEmpty()) {
                        composerImpl.startReplaceGroup(-1078116926)
                        // A single image gets a span of 1, and more images get imageSpan; for
                        // example, three images with imageSpan 3 pass 3 to ItemGrid.
                        TimelineComposables.ItemGrid(
                            review.images.map { it.image },
                            if (review.images.size != 1) imageSpan else 1,
                            composer,
                            0
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1077914155)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Runs when execution is not needed, and leaves this body's earlier output in
                    // place.
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // Mirrors the Review branch with its own group keys, and builds the title key from
                // the "relevant_title_" prefix instead of "review_title_".
                val content = model as CategoryContent2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (!content.title.isBlank()) {
                        composerImpl.startReplaceGroup(1753415278)
                        TimelineComposables.TitleText(
                            content.title,
                            TextRole.Title,
                            HashAndStringSteps.concatLong(content.id, "relevant_title_"),
                            flags,
                            textStyle,
                            composer,
                            48
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1753733369)
                        composerImpl.endReplaceGroup()
                    }

                    val context = composerImpl.consume(
                        LocalContext
                    ) as Context
                    // As above, a body whose trimmed plain text is blank is not shown, while the
                    // raw content is what gets rendered.
                    if (!getTrimmedPlainText(context, content.content).isBlank()) {
                        composerImpl.startReplaceGroup(1753824943)
                        TimelineComposables.TextBottomSheet(
                            content.content,
                            TextRole.Body,
                            flags,
                            isCompact,
                            clickAction,
                            textStyle,
                            false,
                            composer,
                            48,
                            64
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1754203577)
                        composerImpl.endReplaceGroup()
                    }

                    if (content.images.isNotEmpty()) {
                        composerImpl.startReplaceGroup(1754256866)
                        // This is the same span rule written the other way round: one image gives
                        // 1, and more give imageSpan.
                        TimelineComposables.ItemGrid(
                            content.images.map { it.image },
                            if (content.images.size == 1) 1 else imageSpan,
                            composer,
                            0
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1754463481)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // As in the Review branch, skipping keeps the output this body produced
                    // before.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }

}
