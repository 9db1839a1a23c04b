/*
 * Builds a Compose account screen from the state of a VipAccountViewModel: a title bar, a card
 * with two value rows, and a card with two clickable rows. Every value and flag is read from
 * viewModel.uiState, and every user action goes back to a view model method. The loading flag
 * drives the activity's showLoading and hideLoading, and each of three dialog states shows its
 * dialog only while it holds a Show value. The second clickable row opens the confirm dialog
 * through showConfirmDialog, and confirming it calls onConfirm. Every fixed label passes through
 * decodeText, which reads hex digits as bytes and then Base64-decodes them.
 */
package com.lorrovik.solnoro.ui.vip.account

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.ErrorMessageDialog
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt.ItemDivider
import com.lorrovik.solnoro.ui.compose.components.MessageDialog
import com.lorrovik.solnoro.ui.compose.model.ConfirmDialogState
import com.lorrovik.solnoro.ui.compose.model.ErrorMessageDialogState
import com.lorrovik.solnoro.viewmodel.vip.account.VipAccountViewModel
import java.nio.charset.Charset
import com.lorrovik.common.model.vo.compose.DialogMessageState
import okio.ByteString.Companion.decodeBase64
import util.ResUtils.getColor as resColor
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.components.TopBar as TitleBar
import typography.textStyle

class AccountInfoActivity : BaseActivity() {

    /**
     * Created lazily by viewModels, so it is scoped to this activity and survives configuration
     * changes; Content reads all its state from here.
     */
    val viewModel by viewModels<VipAccountViewModel>()

    /** A row with a title on the left and an arrow icon on the right. */
    @Composable
    fun ClickableItem(modifier: Modifier, title: String, onClick: () -> Unit) {
        // clickable comes before the caller's modifier, so the padding passed in sits inside the
        // click area and the whole padded row responds to taps.
        Row(
            modifier = Modifier.clickable { onClick() }.then(modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = resColor(2131100757),
                fontSize = 16.sp,
                style = textStyle
            )
            // The weighted spacer takes all leftover width, which pushes the icon to the row's
            // right edge.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(2131231045),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(2131165552)),
                tint = resColor(2131100098)
            )
        }
    }

    /** A row with a title on the left and its value on the right. */
    @Composable
    fun InfoItem(modifier: Modifier, title: String, value: String) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = resColor(2131100757),
                fontSize = 16.sp,
                style = textStyle
            )
            // Takes all leftover width, so the value is right-aligned however long the title is.
            Spacer(Modifier.weight(1f))
            Text(
                text = value,
                color = resColor(2131100764),
                fontSize = 16.sp,
                style = textStyle
            )
        }
    }

    @Composable
    override fun Content() {
        val loading = viewModel.uiState.loading.value
        // Keyed on the loading value, so the effect runs again only when the flag flips, not on
        // every recomposition.
        LaunchedEffect(loading) {
            if (viewModel.uiState.loading.value) showLoading() else hideLoading()
        }

        if (viewModel.uiState.confirmDialogState.value is ConfirmDialogState.Show) {
            // The is-check does not smart-cast a value read through a property getter, so the
            // value is read again and cast explicitly.
            val state = viewModel.uiState.confirmDialogState.value as ConfirmDialogState.Show
            // Dismissing and cancelling both call dismissConfirmDialog; only the confirm button
            // calls onConfirm. The title and the confirm button use the same encoded text.
            ConfirmDialog(
                onDismissRequest = { viewModel.dismissConfirmDialog() },
                title = decodeText("365943413559653635356d3735623256"),
                content = state.message,
                confirmText = decodeText("365943413559653635356d3735623256"),
                onConfirm = { viewModel.onConfirm() },
                cancelText = decodeText("35592b5735726149"),
                onCancel = { viewModel.dismissConfirmDialog() }
            )
        }

        // The error dialog's only callback dismisses it through the view model.
        if (viewModel.uiState.errorMessageDialogState.value is ErrorMessageDialogState.Show) {
            val state = viewModel.uiState.errorMessageDialogState.value as ErrorMessageDialogState.Show
            ErrorMessageDialog(state.message) { viewModel.dismissErrorMessageDialog() }
        }

        // Uses the same read, check and cast pattern as the two dialogs above; dismissing clears
        // the state through dismissDialogMessage.
        if (viewModel.uiState.dialogMessageState.value is DialogMessageState.Show) {
            val state = viewModel.uiState.dialogMessageState.value as DialogMessageState.Show
            MessageDialog(
                message = state.message,
                onDismiss = { viewModel.dismissDialogMessage() }
            )
        }

        // statusBarsPadding keeps the title bar below the system status bar.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            // The back action finishes the activity directly, without going through the view
            // model.
            TitleBar(decodeText("364c536d356f6933354c2b68356f4776"), onBack = { finish() })
            // weight(1f) gives this column all the height left under the title bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = dimensionResource(2131166162))
            ) {
                Spacer(Modifier.height(dimensionResource(2131165483)))
                // clip comes before background, so the background colour is drawn with rounded
                // corners.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(AppTheme.cornerRadius))
                        .background(resColor(2131099865))
                        .fillMaxWidth()
                ) {
                    InfoItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(2131166161),
                                vertical = dimensionResource(2131165483)
                            ),
                        decodeText("36594b7535363678355a7977355a3241"),
                        viewModel.uiState.account.value
                    )
                    ItemDivider()
                    // The value text depends on uiState.isVip: one encoded label is shown when it
                    // is true and another when it is false.
                    InfoItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(2131166161),
                                vertical = dimensionResource(2131165483)
                            ),
                        decodeText("354c7961355a475935347132356f4342"),
                        if (viewModel.uiState.isVip.value) {
                            decodeText("356265793562794136594361")
                        } else {
                            decodeText("35624361357079713562794136594361")
                        }
                    )
                }
                Spacer(Modifier.height(dimensionResource(2131165483)))
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(AppTheme.cornerRadius))
                        .background(resColor(2131099865))
                        .fillMaxWidth()
                ) {
                    // Forwards taps to onActionClick on the view model.
                    ClickableItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(2131166161),
                                vertical = dimensionResource(2131165483)
                            ),
                        decodeText("35724f6f365a5341364c536d356f6933")
                    ) { viewModel.onActionClick() }
                    ItemDivider()
                    // Uses the same encoded label as the confirm dialog's title and button. The
                    // tap only opens that dialog; the action runs later, when onConfirm is called.
                    ClickableItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(2131166161),
                                vertical = dimensionResource(2131165483)
                            ),
                        decodeText("365943413559653635356d3735623256")
                    ) { viewModel.showConfirmDialog() }
                }
            }
        }
    }

    /** Turns a hex string into UTF-8 text, then Base64-decodes that text. */
    private fun decodeText(hex: String): String {
        // The input needs an even number of hex digits, since each output byte is built from the
        // pair at i and i + 1; with an odd length, hex[i + 1] indexes past the end.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // The high digit is shifted four bits and added to the low one: for "7f", 7 shl 4 is
            // 112, and 112 + 15 gives 127. toByte wraps values above 127, so "ff" (255) becomes
            // -1.
            bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
        }
        // digitToInt throws on any character that is not a hex digit. decodeBase64 returns null
        // for invalid Base64, and the !! then throws instead of returning text. The decoded bytes
        // are read with the platform default charset, not with UTF-8.
        return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
    }
}
