package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A rounded card that groups setting rows (or a list item's content), clipped to shape. */
@Composable
fun SettingCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .clip(shape)
            .background(appColors().cardBackground),
        content = content
    )
}

/** Title row of a setting screen: back arrow, title and optional actions on the right. */
@Composable
fun SettingTopBar(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopBar(title = title, subtitle = null, modifier = modifier, actions = actions, onBack = onBackPressed)
}

/** A whole setting screen: the top bar over the page's content. */
@Composable
fun SettingPage(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().background(appColors().background)) {
        SettingTopBar(title = title, onBackPressed = onBackPressed, actions = actions)
        content()
    }
}

/** The app's title bar: back arrow, title, actions on the right. */
@Composable
fun TopBar(
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit = {},
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    showClose: Boolean = false,
) {
    TopBar(title = title, subtitle = null, modifier = modifier, actions = actions, onBack = onBack,
        navigationIcon = navigationIcon, showClose = showClose)
}

/**
 * The title bar with a subtitle under the title; clicking the title calls onTitleClick. navigationIcon
 * replaces the back button; without it, showClose draws a close icon in place of the back arrow.
 */
@Composable
fun TopBar(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit = {},
    onNavigationClick: () -> Unit = onBack,
    onTitleClick: (() -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    showClose: Boolean = false,
) {
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (navigationIcon != null) navigationIcon() else IconButton(onClick = onNavigationClick) {
            val icon = if (showClose) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack
            Icon(icon, contentDescription = null, tint = appColors().iconTint)
        }
        Column(
            modifier = Modifier.weight(1f)
                .then(if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier)
        ) {
            Text(
                text = title,
                color = appColors().textPrimary,
                fontSize = FontSizes.large,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, color = appColors().textSecondary, fontSize = FontSizes.small, maxLines = 1)
            }
        }
        actions()
    }
}

/** The title bar over the screen's content. */
@Composable
fun TopBar(
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(title = title, subtitle = null, actions = actions, onBack = onBack)
        content()
    }
}

/** The small title over a group of settings. */
@Composable
fun SectionHeader(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        color = appColors().textSecondary,
        fontSize = FontSizes.small,
    )
}

/** A hint line under the settings. */
@Composable
fun TipsText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = appColors().textHint,
        fontSize = FontSizes.small,
    )
}

/**
 * One setting row: optional icon, the title with its summary and remark under it, the current value
 * and a trailing slot on the right. Clicking the row calls onClick.
 */
@Composable
fun SettingItem(
    title: String,
    summary: String? = null,
    value: String? = null,
    modifier: Modifier = Modifier,
    remark: String? = null,
    icon: ImageVector? = null,
    trailing: @Composable () -> Unit = {},
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = appColors().iconTint)
            Spacer(Modifier.width(12.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = appColors().textPrimary, fontSize = FontSizes.subtitle)
            if (!summary.isNullOrEmpty()) {
                Text(text = summary, color = appColors().textSecondary, fontSize = FontSizes.small)
            }
            if (!remark.isNullOrEmpty()) {
                Text(text = remark, color = appColors().textHint, fontSize = FontSizes.small)
            }
        }
        if (!value.isNullOrEmpty()) {
            Spacer(Modifier.width(8.dp))
            Text(text = value, color = appColors().textSecondary, fontSize = FontSizes.body, maxLines = 1)
        }
        trailing()
    }
}
