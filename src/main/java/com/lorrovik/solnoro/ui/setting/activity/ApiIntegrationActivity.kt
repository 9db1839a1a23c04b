/*
 * Builds a Compose settings screen that lists third-party apps from the view model and offers, for
 * each one, a way to select it, edit its send style and enter an API key. Content collects the
 * view model's apps flow and draws one AppItem row per entry. Every click is passed to a
 * view-model method instead of being handled here. While syncStatus holds a value, that value
 * indexes into apps and ApiKeyDialog opens, with its text read through editedKey and written
 * through setEditedKey. Confirming runs ApiIntegrationAction with 2 and then listApps; cancelling
 * runs it with 3.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.AppDialog
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.solnoro.viewmodel.setting.ApiSettingViewModel
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** Opens the custom send style page of the third-party app (0 Flomo, 1 Writeathon, 2 InBox). */
fun openCustomApiSendStyle(activity: Activity, app: Int) =
    activity.startActivity(Intent(activity, CustomApiSendStyleActivity::class.java).putExtra("ARG_THREE_PARTY_APP", app))

/**
 * API 接入控制台。
 */
class ApiIntegrationActivity : BaseActivity() {

    // Lazy, so the provider is first queried when the view model is used. ViewModelProvider(this)
    // returns the instance scoped to this activity, which outlives configuration changes.
    val viewModel: ApiSettingViewModel by lazy {
        ViewModelProvider(this)[ApiSettingViewModel::class.java]
    }

    /**
     * One app row: the clickable icon and name, then buttons for the custom style and the API configuration.
     */
    @Composable
    fun AppItem(
        iconRes: Int,
        name: String,
        configured: Boolean,
        onClickApp: () -> Unit,
        onClickCustomStyle: () -> Unit,
        onClickApiConfig: () -> Unit,
    ) {
        // The outer row pads the whole entry. The two buttons are direct children of this row, so
        // they stay outside the clickable area.
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(2131165722),
                vertical = dimensionResource(2131165393),
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier order matters here. The clip comes before clickable, so the ripple stays
            // inside the rounded corners, and the padding comes after clickable, so it counts as
            // part of the tap target.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(AppTheme.cornerRadius))
                    .clickable { onClickApp() }
                    .padding(
                        horizontal = dimensionResource(2131165722),
                        vertical = dimensionResource(2131165748),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(2131165574)),
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
                Text(
                    text = name,
                    color = appColors().textPrimary,
                    fontSize = 16.sp,
                )
            }

            // The weight takes all leftover width, which pushes the two icon buttons to the row's
            // end whatever the name's length.
            Spacer(modifier = Modifier.weight(1f))

            IconButton(onClick = { onClickCustomStyle() }) {
                Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
            }

            Spacer(modifier = Modifier.width(dimensionResource(2131165416)))

            IconButton(onClick = { onClickApiConfig() }) {
                // The tint is the only sign of configuration. The caller decides the flag, and
                // Content passes apiKey.isNotEmpty(), so an empty key gives the outline colour.
                Icon(
                    imageVector = Icons.Outlined.Settings,
                    contentDescription = null,
                    tint = if (configured) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                )
            }
        }
    }

    // Stateless key editor: it stores no text of its own. The shown value comes in as apiKey and
    // every edit or clear is handed back through the callbacks, so the field changes only when the
    // caller feeds back a new value.
    @Composable
    fun ApiKeyDialog(
        onDismissRequest: () -> Unit,
        title: String?,
        hint: String?,
        apiKey: String,
        onApiKeyChange: (String) -> Unit,
        onClearClick: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
    ) {
        AppDialog(
            onDismissRequest = { onDismissRequest() },
            title = title,
            positiveText = getString(2131887406),
            onPositiveClick = { onPositiveButtonClick() },
            negativeText = getString(2131887181),
            onNegativeClick = { onNegativeButtonClick() },
        ) {
            // The inner braces of the placeholder build a composable lambda, which let returns
            // only for a non-null hint; a null hint leaves the placeholder slot empty.
            OutlinedTextField(
                value = apiKey,
                onValueChange = onApiKeyChange,
                placeholder = hint?.let { { Text(text = it) } },
                trailingIcon = {
                    IconButton(onClick = { onClearClick() }) {
                        Icon(imageVector = Icons.Outlined.Clear, contentDescription = null)
                    }
                },
                singleLine = true,
            )
        }
    }

    @Composable
    override fun Content() {
        TopBar(
            title = getString(2131886901),
            actions = {
                IconButton(onClick = { viewModel.showAccessInfo() }) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            },
            onBack = { finish() },
        ) {
            // collectAsState recomposes this block each time the apps flow emits, so the rows
            // follow the view model's list.
            val apps by viewModel.apps.collectAsState()
            Column {
                apps.forEach { app ->
                    AppItem(
                        iconRes = app.iconRes,
                        name = app.name,
                        configured = app.apiKey.isNotEmpty(),
                        onClickApp = { viewModel.selectApp(app) },
                        onClickCustomStyle = { viewModel.editStyle(app) },
                        onClickApiConfig = { viewModel.editApiKey(app) },
                    )
                }
            }
            // The key dialog of the app being edited (editApiKey sets syncStatus).
            val editing = viewModel.syncStatus.value
            // The value is used straight as a position in apps, so it must be a valid index into
            // the list collected above.
            if (editing != null) {
                ApiKeyDialog(
                    onDismissRequest = { viewModel.setSyncStatus(null) },
                    title = apps[editing].name,
                    hint = null,
                    apiKey = viewModel.editedKey(),
                    onApiKeyChange = { viewModel.setEditedKey(it) },
                    onClearClick = { viewModel.setEditedKey("") },
                    onPositiveButtonClick = {
                        ApiIntegrationAction(this@ApiIntegrationActivity, 2).invoke()
                        viewModel.listApps()
                    },
                    onNegativeButtonClick = { ApiIntegrationAction(this@ApiIntegrationActivity, 3).invoke() },
                )
            }
        }
    }
}
