package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import icons.DrawableIcon
import modifiers.clickableWithLabel
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import typography.AppTextSizes

// A clickable row: a title block, a resource icon and a colored value text.
@Composable
fun ApiImportSettingItem(
    title: String,
    value: String,
    clickLabel: String,
    rowTestTag: String,
    valueTestTag: String,
    valueColor: Color,
    subtitle: String? = null,
    titleTestTag: String?,
    hint: String? = null,
    onHintClick: (() -> Unit)? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is not applied here; the row always fills the width, and the whole row
    // runs onClick under clickLabel.
    Row(
        modifier = Modifier.fillMaxWidth(1f).testTag(rowTestTag).clickableWithLabel(clickLabel, onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title gets the same label and onClick as the row. It is tagged only when
        // titleTestTag is given.
        ItemTitle(
            title,
            if (titleTestTag != null) Modifier.testTag(titleTestTag) else Modifier,
            hint,
            subtitle,
            onHintClick,
            clickLabel,
            onClick,
        )
        // Icon taken from a drawable resource id
        DrawableIcon(2131165507, Modifier)
        val fontSize = AppTextSizes.body
        // Line height is 1.3 times the font size, so a 14.sp body gives 18.2.sp.
        Text(
            text = value,
            modifier = modifier.testTag(valueTestTag),
            color = valueColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
            lineHeight = fontSize * 1.3f,
            style = plainTextStyle(),
        )
    }
}
