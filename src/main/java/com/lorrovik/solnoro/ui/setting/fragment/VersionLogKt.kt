/*
 * Builds and shows a bottom sheet of version history. createVersionSheet loads the version list
 * from the activity and wraps the caller's listener so that dismissal is forwarded at most once.
 * It then hands the sheet state and hide callback to showVersionSheet, which renders one
 * VersionLogItem card per entry. Each card splits the version name into an optional short label
 * and a number using versionLinePattern. Each non-blank line of the update text becomes a row via
 * parseChangeLine, and renderSectionHeader draws a tinted type badge on that row unless its type
 * is Other.
 */
package com.lorrovik.solnoro.ui.setting.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.Version as VersionLog
import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistoryChangeItem as ChangeLine
import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistoryVersionTitle as VersionTitle
import com.lorrovik.solnoro.ui.setting.fragment.UpdateKind as ChangeType
import com.lorrovik.data.repository.ChapterUtils.buildVersionHistory as loadVersionLogs
import com.lorrovik.solnoro.R
import androidx.compose.foundation.shape.RoundedCornerShape as cornerShape
import com.lorrovik.solnoro.ui.compose.bottomsheet.ComposeBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.showComposeBottomSheet
import com.lorrovik.solnoro.ui.compose.components.AppBottomSheet
import com.lorrovik.solnoro.ui.compose.components.HeaderAction
import theme.Corners
import com.lorrovik.solnoro.ui.compose.theme.appColors
import theme.large
import theme.small
import androidx.compose.ui.text.font.FontWeight
import typography.defaultTextStyle as baseTextStyle
import modifiers.cardBorder
import androidx.compose.ui.res.dimensionResource as dimen
import uikit.spOf

/** 版本标题解析：提取前缀标签和版本号 */
val versionLinePattern = Regex(
    "^(\\S{1,4})\\s+(\\d+(?:\\.\\d+)+.*)$"
)

/** 更新日志行解析：提取"分类：内容"或"分类: 内容" */
val keyValuePattern = Regex(
    "^\\s*([^：:]{1,4})\\s*[：:]\\s*(.+)\\s*$"
)

/** 创建版本日志 BottomSheet */
fun FragmentActivity.createVersionSheet(listener: () -> Unit): ComposeBottomSheet {
    // The version list is loaded once, when the sheet is created, and the content lambda reuses
    // that same list on every recomposition.
    val versions = loadVersionLogs(this)
    // Captured by the onDismiss closure: once it is set, later dismiss calls do nothing, so
    // listener runs at most once per sheet even if dismissal is reported more than once.
    var dismissed = false
    // 关闭回调只转发一次
    val onDismiss = {
        if (!dismissed) {
            dismissed = true
            listener()
        }
    }
    // The hide callback given to the content is what showVersionSheet uses as its dismiss request,
    // and it is also passed to the header action.
    return showComposeBottomSheet(this, this, onDismiss) { sheetState, hide ->
        showVersionSheet(versions, sheetState, hide)
    }
}

/**
 * Renders one version as a rounded, bordered card: a header row with an optional label, the
 * version number and the update date, then one row per non-blank line of the update text.
 */
@Composable
fun VersionLogItem(versionLog: VersionLog) {
    val shape = cornerShape(Corners.large)
    val title = versionLog.versionName.trim()
    // matchEntire requires the whole trimmed name to fit. For example, "v 2.1.0 beta" gives label
    // "v" and number "2.1.0 beta", while "2.1.0" has no separate label, fails to match and becomes
    // VersionTitle(null, "2.1.0").
    val match = versionLinePattern.matchEntire(title)
    // 标题拆成前缀标签与版本号，拆不出时整体作为版本号
    val versionTitle = if (match == null) {
        VersionTitle(null, title)
    } else {
        val label = match.groupValues[1].trim()
        val number = match.groupValues[2].trim()
        if (label.length > 0 && number.length > 0) {
            VersionTitle(label, number)
        } else {
            VersionTitle(null, title)
        }
    }
    // Each line is trimmed and blank lines are dropped before parseChangeLine runs, so "a\n\n  b
    // " produces exactly two parsed lines, from "a" and "b".
    val lines = versionLog.updateContent.lineSequence()
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .map { parseChangeLine(it) }
        .toList()
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(shape)
            .background(appColors.cardBackground)
            .cardBorder(shape)
            .padding(horizontal = dimen(2131165461), vertical = dimen(2131165439))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When present, the label sits before the name with a fixed gap; with no label, the
            // name starts at the left edge.
            val label = versionTitle.icon
            if (label != null) {
                Text(
                    text = label,
                    color = appColors.primaryText,
                    fontSize = spOf(20),
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    style = baseTextStyle()
                )
                Spacer(Modifier.width(dimen(2131165748)))
            }
            // weight(1f) makes the name take only the width left after the unweighted date, so a
            // long name is ellipsized and the date stays fully visible.
            Text(
                text = versionTitle.name,
                modifier = Modifier.weight(1f),
                color = appColors.primaryText,
                fontSize = spOf(18),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = baseTextStyle()
            )
            Spacer(Modifier.width(dimen(2131165416)))
            Text(
                text = versionLog.updateDate,
                color = appColors.secondaryText,
                fontSize = spOf(13),
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                style = baseTextStyle()
            )
        }
        Spacer(Modifier.height(dimen(2131165416)))
        // Change rows are stacked with the same fixed gap that separates the label from the name.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimen(2131165748))
        ) {
            for (line in lines) {
                renderInfoRow(line)
            }
        }
    }
}

@Composable
fun renderSectionHeader(section: ChangeType) {
    // Each change type maps to its own theme color, and Other falls back to the secondary text
    // color.
    val color = when (section) {
        ChangeType.Fix -> appColors.fixTag
        ChangeType.Add -> appColors.featureTag
        ChangeType.Change -> appColors.improvementTag
        ChangeType.Optimize -> appColors.optimizationTag
        ChangeType.Other -> appColors.secondaryText
    }
    // The badge background is the same color at 12% alpha, so the full-color text sits on a faint
    // tint of itself.
    val backgroundColor = color.copy(alpha = 0.12f)
    val shape = cornerShape(Corners.small)
    val modifier = Modifier.clip(shape)
        .background(backgroundColor)
        .padding(horizontal = dimen(2131165722), vertical = dimen(2131165619))
    val text = when (section) {
        ChangeType.Fix -> stringResource(2131889309)
        ChangeType.Add -> stringResource(2131889312)
        ChangeType.Change -> stringResource(2131889311)
        ChangeType.Optimize -> stringResource(2131889310)
        // Other yields empty text; renderInfoRow never draws a badge for Other, so this branch
        // only completes the when.
        ChangeType.Other -> ""
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = spOf(11),
        fontWeight = FontWeight.Light,
        style = baseTextStyle()
    )
}

@Composable
fun renderInfoRow(line: ChangeLine) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // Lines of type Other show only their content, with no badge and no gap.
        if (line.type != ChangeType.Other) {
            renderSectionHeader(line.type)
            Spacer(Modifier.width(dimen(2131165748)))
        }
        // weight(1f) wraps the content within the width left beside the badge, and Top alignment
        // keeps the badge level with the first line of multi-line content.
        Text(
            text = line.content,
            modifier = Modifier.weight(1f),
            color = appColors.secondaryText,
            fontSize = spOf(14),
            fontWeight = FontWeight.Normal,
            lineHeight = spOf(21),
            style = baseTextStyle()
        )
    }
}

/**
 * Sheet content: a titled bottom sheet with a feedback header action, listing one card per
 * version.
 */
@Composable
fun showVersionSheet(
    versions: List<VersionLog>,
    sheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    AppBottomSheet(
        stringResource(R.string.dialog_title_version_log),
        sheetState,
        onDismissRequest,
        trailingIcon = HeaderAction(
            R.drawable.ic_feedback,
            stringResource(R.string.seed_feedback),
            onDismissRequest,
            true
        )
    ) {
        // Cards appear in the same order as the list returned by the loader.
        versions.forEach { VersionLogItem(versionLog = it) }
    }
}
