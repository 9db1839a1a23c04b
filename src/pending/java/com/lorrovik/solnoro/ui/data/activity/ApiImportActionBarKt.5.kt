package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.data.DataMarker
import com.lorrovik.solnoro.viewmodel.data.Failed
import com.lorrovik.solnoro.viewmodel.data.Running
import fonts.FontWeights
import service.Provider
import app.theme4.Palette
import app.theme4.TextSizes
import typography.TextStyles

@Composable
fun ImportServiceStateIcon(
    state: DataMarker,
    modifier: Modifier,
) {
    if (state == Running.Idle) {
        CircularProgressIndicator(
            modifier = modifier.size(dimensionResource(2131165461)),
            color = Palette.darkScheme.onSurface,
            strokeWidth = dimensionResource(2131165507),
        )
        // Without this return the coloured dot would be drawn as well as the spinner.
        return
    }
    // Any other state is shown as a coloured dot
    val color = when (state) {
        is Failed -> Palette.darkScheme.primary
        is Running -> Palette.darkScheme.error
        Failed.Idle -> Palette.darkScheme.onSurface
        Running.Idle -> Palette.darkScheme.onSurface
    }
    Box(
        modifier = modifier
            .size(dimensionResource(2131165393))
            .clip(CircleShape)
            .background(color),
    )
}

@Composable
fun ImportServiceStateText(
    state: DataMarker,
    servicePhase: Provider,
) {
    // A Running state shows its reason in the error colour, at the smaller detail size.
    when (state) {
        is Running -> {
            val fontSize = TextSizes.detail
            // Tests look up this tag, which differs from the description tag, to tell a reason
            // apart from a plain state message.
            Text(
                text = getServerStatusMessage(state.reason),
                modifier = Modifier.testTag("api_import_service_state_reason"),
                color = Palette.darkScheme.error,
                fontSize = fontSize,
                fontWeight = FontWeights.StatusText,
                lineHeight = fontSize * 1.4f,
                style = TextStyles.defaultStyle(),
            )
        }

        else -> {
            val displayMessage = when (state) {
                Running.Idle -> stringResource(R.string.data_exchange_service_state_idle)
                Failed.Idle -> stringResource(R.string.data_exchange_service_state_failed)
                is Failed -> stringResource(R.string.data_exchange_service_state_error)
                is Running -> getServerStatusMessage(state.reason)
            }
            val fontSize = TextSizes.body
            Text(
                text = displayMessage,
                modifier = Modifier.testTag("api_import_service_state_description"),
                color = Palette.darkScheme.onSurface,
                fontSize = fontSize,
                fontWeight = FontWeights.StatusText,
                lineHeight = fontSize * 1.5f,
                style = TextStyles.defaultStyle(),
            )
        }
    }
    // The reason is followed by the service action
    if (state is Running) {
        // The action appears only under a reason, with a top padding separating it from the text.
        ImportServiceStateAction(
            servicePhase,
            Modifier.padding(top = dimensionResource(2131165416)),
            null,
        )
    }
}
