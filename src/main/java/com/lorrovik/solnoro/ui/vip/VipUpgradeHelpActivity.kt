/*
 * Renders a help screen for upgrading VIP. It shows a top bar, a selectable list of messages from
 * the view model, an upgrade card and a row of three tappable link texts. Every fixed label is
 * kept as a hex string and turned into text at composition time by decodeText. The view model owns
 * all behaviour: clicks go to onUpgradeClick and onLinkClick with an index. Content passes the
 * controller's current event to handleEvent and shows a MessageDialog while the controller's
 * dialog state is Show.
 */
package com.lorrovik.solnoro.ui.vip

import androidx.activity.viewModels
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import app.ui3.BaseActivity as BaseComposeActivity

import com.lorrovik.solnoro.ui.compose.components.ActionButton
import com.lorrovik.solnoro.ui.compose.components.MessageDialog
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.viewmodel.vip.VipUpgradeHelpViewModel

import java.nio.charset.Charset

import okio.ByteString.Companion.decodeBase64

import util.ResUtils.getColor as colorOf
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors
import toolbar.CommonTopBar as TopBar

/**
 * VIP 升级帮助页面
 */
class VipUpgradeHelpActivity : BaseComposeActivity() {

    /**
     * Created lazily by viewModels on first access and scoped to this activity, so the message
     * list and dialog state survive configuration changes such as rotation.
     */
    val viewModel by viewModels<VipUpgradeHelpViewModel>()

    @Composable
    fun VipUpgradeButton(
        onClick: () -> Unit
    ) {
        // Clip comes before background so the card colour is cut to the card shape; the padding
        // after them sits inside the coloured area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(AppTheme.shapes.card)
                .background(themeColors().cardBackground)
                .padding(dimensionResource(2131165416)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the two text lines all the width left after the spacer and button, so
            // the button keeps its natural size at the right edge and long text wraps instead of
            // pushing it off.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = decodeText("35705376354c7559356f695135597166354c324735707971364b656a365a534237377966"),
                    color = themeColors().textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = plainTextStyle()
                )
                Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
                Text(
                    text = decodeText("364b2b3335624364364b2b5635344b3535596537356f47693561534e384a2b5269513d3d"),
                    color = themeColors().textPrimary,
                    fontSize = 12.sp,
                    style = plainTextStyle()
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
            // Arguments are positional; the trailing lambda only forwards the press to the
            // caller's onClick, which Content wires to the view model.
            ActionButton(
                Modifier,
                decodeText("356f47693561534e364c5374354c6d77"),
                colorOf(2131100563),
                colorOf(2131099769),
                CircleShape,
                14.sp,
                FontWeight.Medium,
                12.dp,
                8.dp
            ) {
                onClick()
            }
        }
    }

    @Composable
    fun MessageList(
        modifier: Modifier,
        messageList: List<String>
    ) {
        Column(modifier = modifier) {
            messageList.forEachIndexed { index, message ->
                MessageItem(message)
                // A spacer goes only between neighbours, so n messages get n − 1 gaps: three
                // messages get two, and an empty list draws nothing.
                if (index != messageList.size - 1) {
                    Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
                }
            }
        }
    }

    @Composable
    fun MessageItem(message: String) {
        // Top alignment keeps the dot level with the first line when a message wraps to several
        // lines.
        Row(verticalAlignment = Alignment.Top) {
            // The outer padding uses the same dimension as the dot's size, so the dot sits centred
            // in a box three times its width and is offset from the text by one dot width.
            Box(modifier = Modifier.padding(dimensionResource(2131165722))) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(2131165722))
                        .clip(CircleShape)
                        .background(colorOf(2131099844))
                ) {}
            }
            Text(
                text = message,
                color = themeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Justify,
                lineHeight = 1.5.em
            )
        }
    }

    @Composable
    override fun Content() {
        val event = viewModel.uiController.currentEvent()
        // Keyed on the event, so handleEvent runs once per distinct event; a recomposition that
        // yields an equal event does not run it again, and a new event cancels a still-running
        // previous call.
        LaunchedEffect(event) {
            viewModel.handleEvent(event)
        }
        // The dialog is composed only while the state is Show; its dismiss callback asks the
        // controller to leave that state.
        if (viewModel.uiController.dialogState.value is DialogState.Show) {
            val dialogState = viewModel.uiController.dialogState.value as DialogState.Show
            MessageDialog(dialogState.message) {
                viewModel.uiController.dismissDialog()
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .systemBarsPadding()
        ) {
            // The top bar's back action finishes the activity directly.
            TopBar(decodeText("354c7961355a4759365a794135352b6c")) {
                finish()
            }
            // Weight 1 makes this column take the height left under the top bar;
            // animateContentSize animates its size when its contents change, such as a message
            // list of a different length.
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        vertical = dimensionResource(2131165416),
                        horizontal = dimensionResource(2131165416)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Lets users select and copy the message text; the button and links below are
                // outside the selectable area.
                SelectionContainer(modifier = Modifier.fillMaxWidth()) {
                    MessageList(Modifier, viewModel.messageList)
                }
                Spacer(modifier = Modifier.height(dimensionResource(2131165552)))
                VipUpgradeButton(onClick = { viewModel.onUpgradeClick() })
                Spacer(modifier = Modifier.height(dimensionResource(2131165552)))
                // Three clickable labels pass indices 0, 1 and 2 to onLinkClick; the two plain
                // texts between them share one encoded string and have no click handler.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Clip before clickable bounds the press ripple to the card shape, and padding
                    // after clickable lies inside the touch area, enlarging the target beyond the
                    // text itself.
                    Text(
                        text = decodeText("365a7151353665423570532f35363257"),
                        modifier = Modifier
                            .clip(AppTheme.shapes.card)
                            .clickable { viewModel.onLinkClick(0) }
                            .padding(dimensionResource(2131165722)),
                        color = themeColors().textSecondary,
                        fontSize = 14.sp
                    )
                    Text(
                        text = decodeText("7772633d"),
                        color = themeColors().textSecondary,
                        fontSize = 14.sp
                    )
                    Text(
                        text = decodeText("3535536f356f693335593250364b3675"),
                        modifier = Modifier
                            .clip(AppTheme.shapes.card)
                            .clickable { viewModel.onLinkClick(1) }
                            .padding(dimensionResource(2131165722)),
                        color = themeColors().textSecondary,
                        fontSize = 14.sp
                    )
                    Text(
                        text = decodeText("7772633d"),
                        color = themeColors().textSecondary,
                        fontSize = 14.sp
                    )
                    Text(
                        text = decodeText("35722b413572533735364342353575343559577a"),
                        modifier = Modifier
                            .clip(AppTheme.shapes.card)
                            .clickable { viewModel.onLinkClick(2) }
                            .padding(dimensionResource(2131165722)),
                        color = themeColors().textSecondary,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    // 十六进制串先还原为 Base64 文本，再解码为显示文本
    private fun decodeText(encoded: String): String {
        // Two hex digits make one byte, so the input must have even length and contain only hex
        // digits; an odd length makes encoded[i + 1] run past the end, and a non-hex character
        // makes digitToInt throw.
        val bytes = ByteArray(encoded.length / 2)
        for (i in 0 until encoded.length step 2) {
            // The high digit is shifted four bits and the low one added: for the pair a3 that is
            // (10 shl 4) + 3 = 163, which toByte stores as -93.
            bytes[i / 2] = ((encoded[i].digitToInt(16) shl 4) + encoded[i + 1].digitToInt(16)).toByte()
        }
        // The bytes are read as UTF-8 Base64 text and decoded by okio, and the result is read with
        // the platform default charset; decodeBase64 returns null for text that is not valid
        // Base64, and the !! turns that into a NullPointerException.
        return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
    }
}
