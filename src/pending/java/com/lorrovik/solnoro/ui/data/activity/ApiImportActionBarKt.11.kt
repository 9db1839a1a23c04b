package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import app.ui.util3.ComposeHelpers
import com.lorrovik.solnoro.ui.compose.theme.appColors

private typealias ActionLambda = (@ParameterName(name = "index") Int) -> Unit

@Composable
fun ImportMoreActions(
    onAction: ActionLambda,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions. The icon button sets it true and the sheet's dismiss resets it.
    var showSheet by remember {
        mutableStateOf(false)
    }
    // Starts at 0, the only valid index while the sheet holds a single action.
    var selectedIndex by remember {
        mutableIntStateOf(0)
    }
    // The same item feeds both the list helper and the sheet, and its click always reports index
    // 0, whatever selectedIndex holds.
    val action = ActionItem(
        stringResource(R.string.import_a_sheet_notes),
        R.drawable.icon_import_action_more,
        appColors().primaryText,
        appColors().primaryText,
        onClick = { onAction(0) }
    )
    // A list of groups, here one group with the single action.
    val actions = listOf(
        listOf(action)
    )
    // Each index this reports is stored in selectedIndex, which is then handed to the sheet below.
    ComposeHelpers.renderListItem(
        actions,
        { index ->
            selectedIndex = index
        },
        null
    )
    Box(
        modifier = modifier
    ) {
        IconButton(
            onClick = { showSheet = true },
            modifier = Modifier
                .padding(dimensionResource(R.dimen.more_actions_padding))
                .testTag("api_import_more_actions")
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_more),
                contentDescription = "更多"
            )
        }
        // Sheet listing the import action; closes itself on dismiss
        ComposeHelpers.ActionBottomSheet(
            showSheet,
            selectedIndex,
            actionList = listOf(action),
            onDismiss = { showSheet = false }
        )
    }

}
