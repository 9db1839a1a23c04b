package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.R
import style.TextStyles
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import app.theme4.TextSizes

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ApiImportSheetContent(
    title: String,
    modifier: Modifier,
    titleTestTag: String?,
    actionContentDescription: String? = null,
    onActionClick: (() -> Unit)? = null,
    onLongClickLabel: String? = null,
    onActionLongClick: (() -> Unit)? = null,
) {
    val density = LocalDensity.current
    val textSize = TextSizes.Body
    // The action icon is as large as the title text.
    val actionIconSize = with(density) { textSize.toPx().toDp() }
    // IntrinsicSize.Min fixes the row at its tallest child's height, so the action box's
    // fillMaxHeight(1f) has a bounded height to fill.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .heightIn(min = dimensionResource(R.dimen.page_padding_value)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = if (titleTestTag != null) Modifier.testTag(titleTestTag) else Modifier,
            color = AppTheme.colors.primaryText,
            fontSize = textSize,
            fontWeight = FontWeight.Medium,
            lineHeight = textSize * 1.5f,
            style = TextStyles.base(),
        )
        // The action appears only when both a description and a click handler are given. If either
        // is null, only the title is drawn.
        if (actionContentDescription != null && onActionClick != null) {
            Spacer(modifier = Modifier.width(dimensionResource(2131165694)))
            // The tap area spans the row's full height and is at least page_padding_value wide, so
            // it can be larger than the icon it holds.
            val actionAreaModifier = Modifier
                .fillMaxHeight(1f)
                .widthIn(min = dimensionResource(R.dimen.page_padding_value))
            // Long press is only offered when both a label and a handler are given.
            val clickModifier = if (onLongClickLabel != null && onActionLongClick != null) {
                Modifier.combinedClickable(
                    role = Role.Button,
                    onLongClickLabel = onLongClickLabel,
                    onLongClick = onActionLongClick,
                    onClick = onActionClick,
                )
            } else {
                // Without both long-press arguments, the action takes plain clicks only.
                Modifier.clickable(
                    role = Role.Button,
                    onClick = onActionClick,
                )
            }
            Box(
                modifier = actionAreaModifier
                    .then(clickModifier)
                    .testTag("api_import_domain_api_info"),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(2131231170),
                    contentDescription = actionContentDescription,
                    modifier = Modifier
                        .size(actionIconSize)
                        .testTag("api_import_domain_api_info_icon"),
                    tint = AppTheme.colors.interactive,
                )
            }
        }
    }
}
