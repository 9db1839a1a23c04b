/*
 * Lays out a bottom-sheet settings list in three titled sections: one tile under the basic header,
 * one under the common header and two under the advanced header. Callers pass in every title, icon
 * and content lambda, so this composable only sets the order and grouping.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.internal.ListItemScopes
import com.lorrovik.solnoro.R

@Composable
fun ListItemScopes.AppBottomSheetScope.ContentShowSettingSections(
    detailTitle: String,
    detailIcon: @Composable () -> Unit,
    detailContent: () -> Unit,
    detailSubtitle: String,
    detailEndIcon: @Composable () -> Unit,
    detailEndContent: () -> Unit,
    secondTitle: String,
    secondIcon: @Composable () -> Unit,
    secondContent: () -> Unit,
    thirdTitle: String,
    thirdIcon: @Composable () -> Unit,
    thirdContent: () -> Unit,
    fourthTitle: String,
    fourthIcon: @Composable () -> Unit,
    fourthContent: () -> Unit,
    fifthContent: () -> Unit
) {
    SettingSectionHeader(
        title = stringResource(id = R.string.basic_setting),
    ) {

        // Only this tile gets a subtitle and an end icon; the other tiles pass just a title, an
        // icon and a content lambda.
        SettingTile(
            title = detailTitle,
            iconRes = detailIcon,
            subtitle = detailSubtitle,
            endIconRes = detailEndIcon,
            endContent = detailEndContent,
            detailContent = detailContent
        )

    }
    SettingSectionHeader(
        title = stringResource(id = R.string.common_setting),
    ) {

        SettingTile(
            title = secondTitle,
            iconRes = secondIcon,
            detailContent = secondContent,
        )

    }

    SettingSectionHeader(
        title = stringResource(id = R.string.advance_setting),
    ) {

        SettingTile(
            title = thirdTitle,
            iconRes = thirdIcon,
            detailContent = thirdContent,
        )
        // fifthContent is not a fifth tile; it becomes the end content of this fourth tile.
        SettingTile(
            title = fourthTitle,
            iconRes = fourthIcon,
            detailContent = fourthContent,
            endContent = fifthContent
        )

    }
}
