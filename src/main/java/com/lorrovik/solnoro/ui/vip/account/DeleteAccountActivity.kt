/*
 * Runs a two-step account deletion screen in Compose: an explanation card comes first, and once
 * its button calls viewModel.nextStep() the step state changes and an animated swap shows a form.
 * The form holds the account email, a send-code link, a numeric code field and a confirm button.
 * Every render function reads its data from viewModel.uiState and sends user actions back as
 * view-model calls, so the composables keep no state of their own beyond animations and a
 * remembered interaction source. Toasts, the loading dialog and the countdown start run in keyed
 * LaunchedEffect blocks in RenderActivityContent, and fixed labels come from decodeString.
 */
package com.lorrovik.solnoro.ui.vip.account

import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import base.BaseComposeActivity
import com.lorrovik.solnoro.ui.compose.components.AppButton
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.MessageDialog
import com.lorrovik.solnoro.ui.compose.components.TipText
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.viewmodel.vip.account.DeleteAccountViewModel2
import util.ResUtils.getColor as resColor
import okio.ByteString.Companion.decodeBase64
import state.VerificationCodeState
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors as currentColors
import toolbar.CommonTopBar
import widget.InputTextField as PlainTextField
import widget.noPaddingTextStyle
import java.nio.charset.Charset

/**
 * @desc : 注销账号
 */
class DeleteAccountActivity : BaseComposeActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so uiState survives
     * configuration changes such as rotation and is shared by all render functions below.
     */
    val viewModel by viewModels<DeleteAccountViewModel2>()

    /**
     * Controlled field: it shows only the value passed in, and each keystroke goes to
     * onValueChange, so typed text appears only after the caller's state updates.
     * KeyboardType.Number only asks for a numeric keyboard and does not filter what is entered.
     */
    @Composable
    fun RenderVerificationCodeInput(value: String, errorMessage: String, onValueChange: (String) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        dimensionResource(2131165392),
                        currentColors().divider,
                        RoundedCornerShape(AppTheme.inputCornerRadius)
                    )
                    .padding(
                        horizontal = dimensionResource(2131165416),
                        vertical = dimensionResource(2131165461)
                    )
            ) {
                PlainTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = value,
                    hint = decodeString("364c36543559576c3661714d364b2b4235364342"),
                    textColor = currentColors().textPrimary,
                    hintColor = currentColors().textHint,
                    fontSize = 16.sp,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = onValueChange
                )
            }
            // The error line shows only when the message has non-whitespace characters, so an
            // empty or blank string hides it with an animation.
            AnimatedVisibility(visible = errorMessage.isNotBlank()) {
                Text(text = errorMessage)
            }
        }
    }

    @Composable
    fun RenderTitle(title: String) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = currentColors().textPrimary,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * The email is drawn as plain Text, so it cannot be edited here; the only action in this row
     * is the send-code link on the right.
     */
    @Composable
    fun RenderEmailInput(
        value: String,
        verificationCodeState: VerificationCodeState,
        onSendVerificationCode: () -> Unit
    ) {
        val sendTextColor by animateColorAsState(
            when {
                value.isEmpty() -> resColor(2131100764)
                verificationCodeState is VerificationCodeState.Countdown -> resColor(2131100764)
                else -> resColor(2131099768)
            }
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        dimensionResource(2131165392),
                        currentColors().divider,
                        RoundedCornerShape(AppTheme.inputCornerRadius)
                    )
                    .padding(
                        horizontal = dimensionResource(2131165416),
                        vertical = dimensionResource(2131165461)
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = value,
                        modifier = Modifier.weight(1f),
                        color = currentColors().textPrimary,
                        fontSize = 16.sp,
                        style = noPaddingTextStyle()
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
                    // The interaction source is remembered so it is not recreated on each
                    // recomposition, and passing indication = null below removes the click ripple
                    // from the link.
                    val interactionSource = remember { MutableInteractionSource() }
                    // A Countdown state shows its remaining seconds, so remainingSeconds = 42
                    // renders "42s". The Finished state and any other state, such as the first
                    // one, each get a fixed decoded label.
                    val sendText = when (verificationCodeState) {
                        is VerificationCodeState.Countdown -> "${verificationCodeState.remainingSeconds}s"
                        is VerificationCodeState.Finished -> decodeString("3659654e357061773649363335592b57")
                        else -> decodeString("3649363335592b573661714d364b2b4235364342")
                    }
                    Text(
                        text = sendText,
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Taps during a countdown are dropped here. Taps with an empty email
                            // still reach onSendVerificationCode, so the view model must handle
                            // that case.
                            if (verificationCodeState !is VerificationCodeState.Countdown) {
                                onSendVerificationCode()
                            }
                        },
                        color = sendTextColor,
                        fontSize = 14.sp,
                        style = noPaddingTextStyle()
                    )
                }
            }
            AnimatedVisibility(visible = "".isNotBlank()) {
                Text(text = "")
            }
        }
    }

    /**
     * Stateless form whose values and callbacks all come from RenderActivityContent. The code
     * field's emptiness drives the button's look and whether its click does anything.
     */
    @Composable
    fun RenderForm(
        email: String,
        verificationCode: String,
        verificationCodeErrorMessage: String,
        verificationCodeState: VerificationCodeState,
        onRequestSendVerificationCode: () -> Unit,
        onVerificationCodeValueChange: (String) -> Unit,
        onDeleteAccount: () -> Unit
    ) {
        // An empty code picks the first colour id and any non-empty code picks the second,
        // animated as the user types the first or deletes the last character.
        val buttonTextColor by animateColorAsState(
            if (verificationCode.isEmpty()) resColor(2131099770) else resColor(2131099769)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(2131165552),
                    horizontal = dimensionResource(2131165483)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RenderTitle(decodeString("3661714d364b2b4236594b7535363678355a7977355a3241"))
            Spacer(modifier = Modifier.height(dimensionResource(2131165552)))
            RenderEmailInput(email, verificationCodeState, onRequestSendVerificationCode)
            Spacer(modifier = Modifier.height(dimensionResource(2131165552)))
            RenderVerificationCodeInput(verificationCode, verificationCodeErrorMessage, onVerificationCodeValueChange)
            Spacer(modifier = Modifier.height(dimensionResource(2131165707)))
            // The background colour switches on the same emptiness check without animation.
            // showLoading is false because progress is shown by the activity-level loading dialog
            // driven from uiState.loading.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = decodeString("35724f6f365a5341364c536d356f6933"),
                backgroundColor = if (verificationCode.isEmpty()) resColor(2131100564) else resColor(2131100563),
                textColor = buttonTextColor,
                shape = AppTheme.buttonShape,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                elevation = 0.dp,
                verticalPadding = 16.dp,
                showLoading = false,
                onClick = {
                    if (verificationCode.isNotEmpty()) {
                        // This runs only for a non-empty code, so a single character already
                        // enables deletion; any length or format check is left to the view model.
                        onDeleteAccount()
                    }
                }
            )
            Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
            TipText(
                text = decodeString("3561614335703663356f4b6f3570797135705332355969773661714d364b2b42353643423737794d364b2b3335714f4135702b6c355a3644355a792b36594b75354c7532356f695735626d2f355a474b36594b75354c7532")
            )
        }
    }

    /**
     * First step: a rounded card with a bold heading and explanation text, followed by a
     * full-width button that calls viewModel.nextStep() directly instead of taking a callback.
     */
    @Composable
    fun RenderDeleteExplain() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(dimensionResource(2131165483)))
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(AppTheme.cardCornerRadius))
                    .background(resColor(2131099865))
                    .padding(dimensionResource(2131165416))
                    .fillMaxWidth()
            ) {
                Text(
                    text = decodeString("35724f6f365a5341364c536d356f6933364b2b303570694f"),
                    color = resColor(2131100757),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = decodeString("364c536d35592b3335724f6f365a5341355a434f3737794d356f4b6f35624347356153783559363735612b35364b2b6c364c536d35592b3335357145364b362f365a657535703244365a6d513737794d35595733354c325435623278355a4f4e35597946356f757337377961436a4575494f61586f4f617a6c6557476a655339762b6555714f6536754f6d58744f5335707561526d4f693070755750742b655a752b57396c652b386d776f794c69446d67716a6e6d6f546b764a726c6b5a6a6f744b336b7562446f7272446c765a586c7349626b7549446c7562626c694b44706d615476764a734b4d793467356f6d413570794a354c6971354c7136364c57453570615a355a4b4d3559364735592b79364b3677356232563562434735724334354c6d463570656735724f56356f47693561534e34344343"),
                    color = resColor(2131100757),
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165552)))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(2131165552))
            ) {
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = decodeString("353647753561366135724f6f365a5341"),
                    backgroundColor = resColor(2131100563),
                    textColor = resColor(2131100607),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    elevation = 0.dp,
                    verticalPadding = 16.dp,
                    onClick = { viewModel.nextStep() }
                )
            }
        }
    }

    @Composable
    override fun RenderActivityContent() {
        // LaunchedEffect re-runs only when the message value changes, so the same message produced
        // twice in a row is shown once.
        val message = viewModel.uiState.currentMessage()
        LaunchedEffect(message) {
            showMessage(message)
        }
        // The state is read twice: once for the type check and once for the cast. Dismissing calls
        // dismissDialog, which is expected to move the state away from Show and remove the dialog.
        if (viewModel.uiState.dialogState.value is DialogState.Show) {
            MessageDialog(
                message = (viewModel.uiState.dialogState.value as DialogState.Show).message,
                onDismiss = { viewModel.dismissDialog() }
            )
        }
        // Confirming the result dialog closes the whole activity. Because no dismiss action is
        // given, the dialog stays until the state changes or the user confirms.
        if (viewModel.uiState.resultDialogState.value is DialogState.Show) {
            val resultMessage = (viewModel.uiState.resultDialogState.value as DialogState.Show).message
            ConfirmDialog(
                message = resultMessage,
                onConfirm = { finish() }
            )
        }
        val isLoading = viewModel.uiState.loading.value
        // Keying on the boolean starts the activity's loading dialog when loading turns true and
        // hides it when loading turns false. The effect also runs once on first composition.
        LaunchedEffect(isLoading) {
            if (isLoading) showLoadingDialog() else hideLoadingDialog()
        }
        val isCountingDown = viewModel.uiState.verificationCodeState.value is VerificationCodeState.Countdown
        // This fires only when the state becomes Countdown, not on each tick, because the key is a
        // boolean. The view model's startCountdown then updates remainingSeconds, which the send
        // link redraws.
        LaunchedEffect(isCountingDown) {
            if (isCountingDown) viewModel.startCountdown()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // The top bar back arrow closes the activity no matter which step is showing.
            CommonTopBar(
                title = decodeString("35724f6f365a5341364c536d356f6933"),
                onBackClick = { finish() }
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(2131166162))
            ) {
                // The target is a boolean, so the animation runs only when the step moves into or
                // out of DELETE_ACCOUNT_EXPLAIN; any other step value shows the form.
                AnimatedContent(
                    targetState = viewModel.uiState.step.value == DeleteAccountViewModel2.Step.DELETE_ACCOUNT_EXPLAIN
                ) { isExplain ->
                    if (isExplain) {
                        RenderDeleteExplain()
                    } else {
                        // Each value is read from its own state holder on recomposition, and the
                        // lambdas forward actions to the view model unchanged.
                        RenderForm(
                            email = viewModel.uiState.email.value,
                            verificationCode = viewModel.uiState.verificationCode.value,
                            verificationCodeErrorMessage = viewModel.uiState.verificationCodeErrorMessage.value,
                            verificationCodeState = viewModel.uiState.verificationCodeState.value,
                            onRequestSendVerificationCode = { viewModel.sendVerificationCode() },
                            onVerificationCodeValueChange = { viewModel.updateVerificationCode(it) },
                            onDeleteAccount = { viewModel.deleteAccount() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Turns a hex string into bytes, reads them as UTF-8 Base64 text and decodes that
 * with the default charset.
 */
private fun decodeString(hex: String): String {
    // Every two hex digits become one byte, so an input of 2n characters gives n bytes. For
    // example, "4a" becomes 4 × 16 + 10 = 74. An odd length makes hex[i + 1] read past the end and
    // throw, and a non-hex character makes digitToInt throw.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
    }
    // decodeBase64 returns null for text that is not valid Base64, so the !! turns bad input into
    // a NullPointerException at composition time instead of a blank label.
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
}
