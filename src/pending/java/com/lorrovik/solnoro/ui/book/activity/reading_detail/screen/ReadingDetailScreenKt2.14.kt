package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.EdgePosition
import com.lorrovik.solnoro.ui.compose.components.ExpandToggle
import com.lorrovik.solnoro.ui.compose.components.ExpandableText
import modifiers.coloredShadow

/**
 * Static local with a throwing default: reading it with no provider above fails at once instead of
 * drawing with a fallback theme, and a new provided value recomposes the whole subtree.
 */
val LocalReadingDetailTheme: ProvidableCompositionLocal<ReadingDetailTheme> =
    staticCompositionLocalOf { error("ReadingDetailTheme is not provided") }

@Composable
fun SummaryPanel(
    summary: String,
    isEmpty: Boolean
) {
    val theme = LocalReadingDetailTheme.current
    // Both flags are remembered without keys, so they persist across recompositions while this
    // panel stays in the composition.
    var isSummaryExpanded by remember { mutableStateOf(false) }
    // Written only by ExpandableText's onFullyShownChange callback; while true, the toggle below
    // is replaced by a spacer.
    var isSummaryHidden by remember { mutableStateOf(false) }
    // Clip comes before background so the fill takes the rounded corners, and padding comes after
    // it so the inset stays inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(2131165483)))
            .background(color = theme.bgColors, shape = RectangleShape)
            .coloredShadow(
                shape = RoundedCornerShape(dimensionResource(2131165483)),
                color = theme.shadowColor
            )
            .padding(
                start = dimensionResource(2131165483),
                top = dimensionResource(2131165483),
                end = dimensionResource(2131165483),
                bottom = dimensionResource(2131165722)
            )
            .animateContentSize()
    ) {
        Text(
            text = stringResource(R.string.book_tag_label_summary),
            color = theme.titleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        SectionSpacer()
        ExpandableText(
            text = summary,
            textColorRes = 2131100757,
            fontSize = 14f,
            maxLines = 3,
            isExpanded = isSummaryExpanded,
            onFullyShownChange = { isSummaryHidden = it },
            onTextClick = null
        )
        // The expand toggle is only offered for a non-empty summary that needs it
        if (!isEmpty && !isSummaryHidden) {
            ExpandToggle(
                modifier = Modifier.padding(vertical = dimensionResource(2131165722)),
                expanded = isSummaryExpanded,
                onExpandedChange = { isSummaryExpanded = it },
                color = theme.accentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                position = EdgePosition.END,
                icon = null
            )
        } else {
            // Keeps bottom spacing when no toggle is shown.
            SectionSpacer()
        }
    }
}
