package com.lorrovik.solnoro.ui.setting.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.appwidgets.setting.SettingClickHandler
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import com.lorrovik.solnoro.viewmodel.setting.AboutViewModel

/**
 * The about screen: the app's name and version, rating it in the store, its documentation, the QQ groups (a sheet;
 * a group opens in QQ), the update history (a sheet) and the open-source libraries it uses.
 */
class AboutActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    val viewModel by viewModels<AboutViewModel>()

    val context: Context get() = this

    private val versionName: String
        get() = runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull() ?: ""

    /** Opens the app's page in the store; without a store app, a toast says so. */
    private fun rateApp() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.about_no_market, Toast.LENGTH_SHORT).show()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        SettingPage(
            title = stringResource(R.string.about_title),
            onBackPressed = { finish() },
            modifier = Modifier.statusBarsPadding(),
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.app_name), color = appColors().textPrimary, fontSize = 20.sp)
                Text(versionName, color = appColors().textSecondary, fontSize = 14.sp)
            }
            SettingCard(modifier = Modifier.padding(horizontal = 16.dp)) {
                SettingItem(title = stringResource(R.string.about_rate), onClick = { rateApp() })
                SettingItem(
                    title = stringResource(R.string.about_docs),
                    onClick = { AppUtils.openUrl(this@AboutActivity, "https://docs.reading-notes.example/") },
                )
                SettingItem(title = stringResource(R.string.about_qq_group), onClick = { viewModel.showQqGroups() })
                SettingItem(
                    title = stringResource(R.string.title_update_history),
                    onClick = { SettingClickHandler(11, this@AboutActivity).onClick(null) },
                )
                SettingItem(
                    title = stringResource(R.string.about_open_source),
                    onClick = { startActivity(Intent(this@AboutActivity, OpenSourceLibraryActivity::class.java)) },
                )
            }
        }
        val uiState = viewModel.getUiState()
        if (uiState.sheetVisible.value) {
            ModalBottomSheet(onDismissRequest = { viewModel.hideQqGroups() }) {
                uiState.qqGroups.forEach { group ->
                    SettingItem(
                        title = group.name,
                        value = group.groupId,
                        onClick = { ReadCalendarLambda2(5, this@AboutActivity).invoke(group) },
                    )
                }
            }
        }
    }
}
