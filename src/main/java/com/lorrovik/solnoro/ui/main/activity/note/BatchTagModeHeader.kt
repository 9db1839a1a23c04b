package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.AnimatedSegmentedControlItem
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.ContentWidthStrategy
import com.lorrovik.solnoro.ui.compose.components.UnspecifiedContentWidth

/**
 * The batch tag sheet's header (BatchTagModeTopBar): an optional drag handle above a segmented switch
 * of [segmentedControlItems]; picking a segment hands its value to [onSegmentSelected]. The sheet hands
 * in no close action, so [closeButtonContentDescription] names the switch row for accessibility.
 */
@Composable
operator fun <T> BottomSheetContainer.invoke(
    segmentedControlItems: List<AnimatedSegmentedControlItem<T>>,
    selectedSegmentValue: T,
    onSegmentSelected: (T) -> Unit,
    widthStrategy: ContentWidthStrategy,
    showDragHandle: Boolean,
    screenHorizontalPadding: Dp,
    headerHorizontalPadding: Dp,
    titleStartPadding: Dp,
    titleEndPadding: Dp,
    sectionSpacing: Dp,
    segmentedControlStyle: Shape,
    closeButtonContentDescription: String,
    semanticsTestTag: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding)
            .testTag(semanticsTestTag),
    ) {
        if (showDragHandle) {
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp)
                    .size(width = 32.dp, height = 4.dp)
                    .background(MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(2.dp)),
            )
        }
        val rowWidth = if (widthStrategy is UnspecifiedContentWidth) Modifier else Modifier.fillMaxWidth()
        Row(
            modifier = rowWidth
                .padding(start = headerHorizontalPadding + titleStartPadding, end = headerHorizontalPadding + titleEndPadding)
                .clip(segmentedControlStyle)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .semantics { contentDescription = closeButtonContentDescription },
        ) {
            segmentedControlItems.forEach { item ->
                val selected = item.value == selectedSegmentValue
                Text(
                    text = item.text.orEmpty(),
                    textAlign = TextAlign.Center,
                    color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier
                        .weight(1f)
                        .clip(segmentedControlStyle)
                        .background(if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant)
                        .clickable { onSegmentSelected(item.value) }
                        .semantics {
                            this.selected = selected
                            contentDescription = item.contentDescription
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
        Spacer(Modifier.height(sectionSpacing))
    }
}
