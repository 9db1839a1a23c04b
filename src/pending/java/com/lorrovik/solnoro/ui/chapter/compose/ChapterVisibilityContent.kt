/*
 * Renders the chapter list as the body of an animated-visibility block. ChapterVisibilityContent
 * holds every value the list needs. Its composable invoke places them in a height-capped,
 * transparent Surface and hands them unchanged to ChapterListContent.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.Www_2
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2

/**
 * AnimatedVisibility 的内容：在 Surface 中显示章节列表。
 */
internal class ChapterVisibilityContent(
    private val displayState: State<*>,
    private val onAction: () -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val chapters: List<ChapterMoveTargetTreeEntry>,
    private val lazyListState: Www_2,
    private val topOverscroll: OverscrollFlag,
    private val bottomOverscroll: StretchOverscrollEffect2,
    private val onItemClick: (ChapterMoveTargetTreeEntry) -> Unit,
    private val sharedState: MutableState<*>
) {
    /**
     * Because this is an operator extension on AnimatedVisibilityScope, it can only be called from
     * inside that scope, for example from an animated-visibility content lambda.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The surface is at most this tall, so a long chapter list scrolls instead of
        // overflowing.
        val chapterListMaxHeight = dimensionResource(R.dimen.chapter_list_max_height)
        // A transparent Surface adds no background of its own, so only what ChapterListContent
        // draws shows.
        Surface(modifier = Modifier.heightIn(max = chapterListMaxHeight), color = Color.Transparent) {
            // Every argument passes straight through, and lazyListState is passed under the name
            // listState.
            ChapterListContent(
                displayState = displayState,
                onAction = onAction,
                expandedState = expandedState,
                chapters = chapters,
                listState = lazyListState,
                topOverscroll = topOverscroll,
                bottomOverscroll = bottomOverscroll,
                onItemClick = onItemClick,
                sharedState = sharedState
            )
        }
    }
}
