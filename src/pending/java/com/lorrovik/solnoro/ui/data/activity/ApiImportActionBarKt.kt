package com.lorrovik.solnoro.ui.data.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda3
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda
import event.ImagePreviewEvent
import font.FontWeights
import lambdas.ComposableLambdaHolder
import layout.LayoutModifiers
import app.server.ApiImportServiceFailure
import app.server.ServerErrorCode
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import app.theme4.TextSizes
import app.db.TypeFactory
import typography.TextStyles

val AssetTertiaryIndicator: ComposableLambdaHolder = ComposableLambdaHolder(
    ComposableDispatchLambda(8),
    false,
    1687164148
)

val AssetPrimaryIndicator: ComposableLambdaHolder = ComposableLambdaHolder(
    ComposableDispatchLambda(9),
    false,
    928650717
)

val AssetImportPlaceholderContent: ComposableLambdaHolder = ComposableLambdaHolder(
    ChapterComposeLambda3(14),
    false,
    893507661
)

fun showImagePreview(
    context: Activity,
    index: Int,
    images: List<*>
) {
    // The image viewer picks the images up from the event bus.
    LiveEventBus.get("preview_images").post(ImagePreviewEvent(index, images))
    // The images are posted before the viewer is started.
    context.startActivity(Intent(context, ImageViewActivity::class.java))
    TypeFactory.overrideTransition(context)
}

@Composable
fun getServerStatusMessage(failure: ApiImportServiceFailure): String {
    // The when has no else branch, so each ServerErrorCode needs its own message and a new code
    // must be mapped here; UNKNOWN falls back to the generic failure text.
    val string = when (failure.code) {
        ServerErrorCode.PORT_IN_USE -> stringResource(R.string.text_api_import_status_port_in_use)
        ServerErrorCode.SOCKET_BIND -> stringResource(R.string.text_api_import_status_socket_bind)
        ServerErrorCode.INITIALIZATION -> stringResource(R.string.text_api_import_status_initialization)
        ServerErrorCode.UNKNOWN -> stringResource(R.string.text_api_import_service_failure)
    }
    return string
}

@Composable
fun renderImportMessage(iconRes: Int, iconSize: Dp, message: String, modifier: Modifier, onAction: () -> Unit) {
    // The whole row is the click target. Its click label embeds the message, so screen readers
    // announce the full text even when it is cut off below.
    Row(
        modifier = modifier.clickable(
            onClickLabel = stringResource(R.string.text_api_import_open_settings, message),
            role = Role.Button,
            onClick = onAction
        ),
        verticalAlignment = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
    ) {
        // The box size comes from a fixed dimension and the icon is centred inside it, so rows
        // line up whatever iconSize is passed.
        Box(
            modifier = LayoutModifiers.boxSize(Modifier, dimensionResource(2131165707)),
            contentAlignment = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll
        ) {
            // The icon has no description, so the meaning is carried by the text and the click
            // label.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = LayoutModifiers.imageSize(Modifier, iconSize),
                contentScale = Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
        }
        Spacer(LayoutModifiers.gapWidth(Modifier, dimensionResource(2131165748)))
        // Kept to one line, so long messages end in an ellipsis.
        Text(
            text = message,
            color = AppColors.current().textColor,
            fontSize = TextSizes.small,
            fontWeight = FontWeights.emphasis,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.body()
        )
    }
}
