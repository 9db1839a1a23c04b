package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.layout.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import widget.AppCard

// Row of three equally weighted actions; onAction receives the position of the tapped action.
@Composable
fun ApiImportActionBar(
    onAction: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(2131166161),
                vertical = dimensionResource(2131165461),
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165748)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Callers get the fixed indices 0, 1 and 2 rather than the items, so reordering or
        // inserting an item changes which action a given index triggers.
        ApiImportActionItem(
            2131231179,
            dimensionResource(2131165699),
            stringResource(2131886896),
            Modifier.weight(1f),
            { onAction(0) },
        )
        ApiImportActionItem(
            2131231019,
            dimensionResource(2131165702),
            stringResource(2131886895),
            Modifier.weight(1f),
            { onAction(1) },
        )
        ApiImportActionItem(
            2131231308,
            dimensionResource(2131165726),
            stringResource(2131886897),
            Modifier.weight(1f),
            { onAction(2) },
        )
    }
}

@Composable
fun ApiImportSupportedAppsCard(
    onItemClick: (ApiImportSupportedApp) -> Unit,
    modifier: Modifier = Modifier,
) {
    // UI test finders match the test tag string exactly, so renaming it breaks any lookup using
    // the old value.
    AppCard(
        modifier = modifier
            .fillMaxWidth()
            .testTag("api_import_supported_apps_card"),
        content = {
            Column {
                // One card per enum entry, in declaration order. Adding an entry adds a card with
                // no change here, and reordering the enum reorders the list.
                ApiImportSupportedApp.entries.forEach { item ->
                    SupportedAppCard(app = item, onClick = { onItemClick(item) })
                }
            }
        },
    )
}
