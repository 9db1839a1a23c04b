package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import toolbar.CommonTopBar

/** Settings pages that compiled activities call with their composer. */
object SettingScreens {

    /**
     * The service integration page, as ServiceIntegrationSettingActivity's Content calls it: a back
     * button ([onBack]) and the one integration the page's actions open, the COS upload settings
     * ([onOpenCosConfig]).
     */
    @JvmStatic
    fun ServiceIntegrationScreen(onBack: () -> Unit, onOpenCosConfig: () -> Unit, composer: Composer, changed: Int) =
        CompiledArgs.run(composer) { ServiceIntegrationContent(onBack, onOpenCosConfig) }
}

@Composable
private fun ServiceIntegrationContent(onBack: () -> Unit, onOpenCosConfig: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        CommonTopBar(stringResource(R.string.service_integration_setting), onBack)
        Text(
            stringResource(R.string.cos_config),
            Modifier.fillMaxWidth().clickable(onClick = onOpenCosConfig).padding(16.dp),
        )
    }
}
