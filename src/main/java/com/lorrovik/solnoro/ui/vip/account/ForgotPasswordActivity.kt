/*
 * Runs a two-step password reset screen: the user enters an email, requests and types a
 * verification code, then sets a new password. Content reads the state it shows from the view
 * model's accountState and turns each user action into an AccountAction passed to dispatch, so the
 * composables below keep no state of their own beyond animations and one interaction source.
 * AnimatedContent swaps the email step and the password step as accountState.step changes, sliding
 * in a direction that depends on the step order. Two keyed effects handle one-off events and the
 * verification countdown. Label strings are turned into display text by decodeText each time they
 * are composed.
 */
package com.lorrovik.solnoro.ui.vip.account

import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import com.lorrovik.solnoro.ui.compose.components.ClearButton
import com.lorrovik.solnoro.ui.compose.components.LoadingDialog
import com.lorrovik.solnoro.ui.compose.components.MessageDialog
import com.lorrovik.solnoro.ui.compose.components.PrimaryButton
import com.lorrovik.solnoro.ui.compose.components.TipText
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.viewmodel.vip.account.AccountAction
import com.lorrovik.solnoro.viewmodel.vip.account.AccountStep
import com.lorrovik.solnoro.viewmodel.vip.account.AccountViewModel2
import java.nio.charset.Charset
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors
import verification.VerificationCodeState
import widget.InputTextField as InputField
import widget.clickableTextStyle

/**
 * Hosts the reset flow inside BaseActivity by overriding its Content composable; every child
 * composable is a member function so it can reach viewModel where needed.
 */
class ForgotPasswordActivity : BaseActivity() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so the entered email, code and password survive configuration changes such as rotation.
     */
    val viewModel: AccountViewModel2 by viewModels()

    @Composable
    override fun Content() {
        // The current event acts as the effect key, so the block below runs again only when a
        // different event value arrives.
        val uiEvent = viewModel.accountState.currentEvent()
        // Consuming the event from an effect keyed on it stops the same event from being handled
        // on every recomposition.
        LaunchedEffect(uiEvent) {
            viewModel.consumeEvent()
        }
        // The loading dialog is in the composition only while the state is Show; when the state
        // changes back, the next recomposition drops it.
        if (viewModel.accountState.loadingDialogState.value is DialogState.Show) {
            LoadingDialog(
                message = (viewModel.accountState.loadingDialogState.value as DialogState.Show).message,
                onDismissRequest = { viewModel.dismissLoadingDialog() },
            )
        }
        if (viewModel.accountState.messageDialogState.value is DialogState.Show) {
            // The value is read and cast again here because smart casts do not carry over to a
            // second read of a state value.
            val message = (viewModel.accountState.messageDialogState.value as DialogState.Show).message
            // With cancelable set to false, this dialog relies on MessageDialog calling
            // onDismissRequest, which clears the message state in the view model.
            MessageDialog(
                message = message,
                onDismissRequest = { viewModel.dismissMessageDialog() },
                cancelable = false,
            )
        }
        // Only the kind of verification state matters here, so ticks that change the remaining
        // seconds do not change this key.
        val isCountingDown = viewModel.accountState.verificationCodeState.value is VerificationCodeState.CountDown
        // The effect runs on first composition and again each time counting starts or stops; a
        // change of key cancels the previous run before the new one starts.
        LaunchedEffect(isCountingDown) {
            viewModel.updateCountDown()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
        ) {
            // The back action closes the whole activity, even from the password step; it does not
            // return to the email step.
            AppTopBar(title = "", onBack = { finish() })
            // The content is keyed on the current step, and the weight makes it fill the height
            // left under the top bar.
            AnimatedContent(
                targetState = viewModel.accountState.step.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                transitionSpec = {
                    if (targetState > initialState) {
                        // Going to a later step, per AccountStep's ordering, brings the new screen
                        // in from the right by half its width and moves the old one out to the
                        // left. For example, on a screen 1080 px wide the new page starts 540 px
                        // to the right.
                        slideInHorizontally { it / 2 } + fadeIn() togetherWith
                                slideOutHorizontally { -it / 2 } + fadeOut()
                    } else {
                        // Going back to an earlier step mirrors this: the new screen comes in from
                        // the left and the old one leaves to the right.
                        slideInHorizontally { -it / 2 } + fadeIn() togetherWith
                                slideOutHorizontally { it / 2 } + fadeOut()
                    }.using(
                        SizeTransform(clip = false)
                    )
                },
            ) { targetStep ->
                when (targetStep) {
                    // The email step gets only plain values and callbacks; every callback wraps a
                    // single AccountAction, so all validation and sending happen through dispatch.
                    AccountStep.Email -> EmailStep(
                        email = viewModel.accountState.email.value,
                        emailErrorMessage = viewModel.accountState.emailErrorMessage.value,
                        verificationCode = viewModel.accountState.emailVerificationCode.value,
                        verificationCodeErrorMessage = viewModel.accountState.verificationCodeErrorMessage.value,
                        verificationCodeState = viewModel.accountState.verificationCodeState.value,
                        onRequestSendVerificationCode = {
                            viewModel.dispatch(AccountAction.SendEmailVerificationCode)
                        },
                        onEmailErrorMessageChange = {
                            viewModel.dispatch(AccountAction.SetEmailErrorMessage(it))
                        },
                        onEmailValueChange = { viewModel.dispatch(AccountAction.SetInputEmail(it)) },
                        onVerificationCodeValueChange = {
                            viewModel.dispatch(
                                AccountAction.SetInputEmailVerificationCode(it)
                            )
                        },
                        onNextScreen = { viewModel.dispatch(AccountAction.NextStep) },
                    )

                    // The password step takes the same approach, with onSave dispatching
                    // ResetPassword.
                    AccountStep.Password -> PasswordContent(
                        isSaving = viewModel.accountState.isSaving.value,
                        password = viewModel.accountState.password.value,
                        passwordErrorMessage = viewModel.accountState.passwordErrorMessage.value,
                        showPassword = viewModel.accountState.showPassword.value,
                        onPasswordErrorMessageChange = {
                            viewModel.dispatch(AccountAction.SetPasswordErrorMessage(it))
                        },
                        onPasswordChange = {
                            viewModel.dispatch(AccountAction.SetPassword(it))
                        },
                        onPasswordVisibilityChange = {
                            viewModel.dispatch(AccountAction.SetPasswordVisibility(it))
                        },
                        onSave = { viewModel.dispatch(AccountAction.ResetPassword) },
                    )
                }
            }
        }
    }

    /**
     * Lays out the email, code entry and next button for the first step; it owns no logic and
     * reports every change through its callbacks.
     */
    @Composable
    fun EmailStep(
        email: String,
        emailErrorMessage: String,
        verificationCode: String,
        verificationCodeErrorMessage: String,
        verificationCodeState: VerificationCodeState,
        onRequestSendVerificationCode: () -> Unit,
        onEmailErrorMessageChange: (String) -> Unit,
        onEmailValueChange: (String) -> Unit,
        onVerificationCodeValueChange: (String) -> Unit,
        onNextScreen: () -> Unit,
    ) {
        // The background animates between two colors when the code field becomes empty or filled,
        // while the content color below switches at once.
        val buttonBackgroundColor by animateColorAsState(
            if (verificationCode.isEmpty()) colorResource(id = 2131099770) else colorResource(id = 2131099769)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = 2131165483),
                    vertical = dimensionResource(id = 2131165552),
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StepTitle(title = decodeText("35622b59364b367735612b4735364342"))
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165552)))
            EmailInput(
                value = email,
                errorMessage = emailErrorMessage,
                verificationCodeState = verificationCodeState,
                onSendVerificationCode = onRequestSendVerificationCode,
                onErrorMessageChange = onEmailErrorMessageChange,
                onValueChange = onEmailValueChange,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165552)))
            VerificationCodeInput(
                value = verificationCode,
                errorMessage = verificationCodeErrorMessage,
                onValueChange = onVerificationCodeValueChange,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165707)))
            // Only the colors respond to an empty code; the click dispatches NextStep whatever the
            // field holds.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = decodeText("354c694c354c69413571326c"),
                contentColor = if (verificationCode.isEmpty()) colorResource(id = 2131100564) else colorResource(id = 2131100563),
                backgroundColor = buttonBackgroundColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                borderWidth = 0.dp,
                cornerRadius = 16.dp,
                loading = false,
                onClick = { onNextScreen() },
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165416)))
            // The tip sits below the button on the email step only.
            TipText(
                text = decodeText(
                    "3561614335703663356f4b6f3570797135705332355969773661714d364b2b42353643423737794d364b2b3335714f4135702b6c355a3644355a792b36594b75354c7532356f695735626d2f355a474b36594b75354c7532"
                )
            )
        }
    }

    /**
     * Lays out the new-password step; the progress indicator at the bottom follows isSaving from
     * the view model.
     */
    @Composable
    fun PasswordContent(
        isSaving: Boolean,
        password: String,
        passwordErrorMessage: String,
        showPassword: Boolean,
        onPasswordErrorMessageChange: (String) -> Unit,
        onPasswordChange: (String) -> Unit,
        onPasswordVisibilityChange: (Boolean) -> Unit,
        onSave: () -> Unit,
    ) {
        // The save button only looks active once the password has at least 8 characters.
        val buttonBackgroundColor by animateColorAsState(
            if (viewModel.accountState.password.value.length < 8) colorResource(id = 2131099770) else colorResource(id = 2131099769)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = 2131165483),
                    vertical = dimensionResource(id = 2131165552),
                ),
        ) {
            StepTitle(title = decodeText("364b362b3537327535612b4735364342"))
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165552)))
            NewPasswordInput(
                value = password,
                errorMessage = passwordErrorMessage,
                showPassword = showPassword,
                onValueChange = onPasswordChange,
                onPasswordVisibilityChange = onPasswordVisibilityChange,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165707)))
            // A blank password makes the click do nothing. Any other password, whatever its
            // length, first clears the error message and then requests the save, so an old error
            // is hidden before the result comes back.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = decodeText("3561364d356f6951"),
                contentColor = if (viewModel.accountState.password.value.length < 8) {
                    colorResource(id = 2131100564)
                } else {
                    colorResource(id = 2131100563)
                },
                backgroundColor = buttonBackgroundColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                borderWidth = 0.dp,
                cornerRadius = 16.dp,
                loading = false,
                onClick = {
                    if (password.isNotEmpty()) {
                        onPasswordErrorMessageChange("")
                        onSave()
                    }
                },
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165552)))
            // The spinner fades in and out with isSaving instead of appearing abruptly.
            AnimatedVisibility(visible = isSaving) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Shows a bordered password field with a visibility toggle and an error line; the visibility
     * flag itself lives in the view model and comes back in through showPassword.
     */
    @Composable
    fun NewPasswordInput(
        value: String,
        errorMessage: String,
        showPassword: Boolean,
        onValueChange: (String) -> Unit,
        onPasswordVisibilityChange: (Boolean) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = dimensionResource(id = 2131165392),
                        color = appColors().borderColor,
                        shape = RoundedCornerShape(AppTheme.cornerRadius),
                    )
                    .padding(
                        horizontal = dimensionResource(id = 2131165439),
                        vertical = dimensionResource(id = 2131165461),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                InputField(
                    modifier = Modifier.weight(1f),
                    value = value,
                    hint = decodeText(
                        "364c36543559576c35612b473536434237377949365a572f3562716d3649657a35624352354c693649446767354c324e3737794a"
                    ),
                    textColor = appColors().textColor,
                    hintColor = appColors().hintColor,
                    fontSize = 16.sp,
                    visualTransformation = if (showPassword) {
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                    onValueChange = onValueChange,
                )
                Spacer(modifier = Modifier.width(14.dp))
                // Crossfade blends the two eye icons when the flag changes. The click sends the
                // opposite of the state the icon was drawn for, so one tap always flips the flag
                // once.
                Crossfade(targetState = showPassword) { visible ->
                    Icon(
                        imageVector = if (visible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null,
                        modifier = Modifier.clickable { onPasswordVisibilityChange(!visible) },
                    )
                }
            }
            // A blank or whitespace-only message counts as no error, so the line collapses rather
            // than showing empty space.
            AnimatedVisibility(visible = errorMessage.isNotBlank()) {
                Text(text = errorMessage, color = MaterialTheme.colors.error, fontSize = 12.sp)
            }
        }
    }

    /**
     * Shows the bordered verification-code field and its error line; the number keyboard only
     * changes what the keyboard offers, and any text typed is passed on to onValueChange
     * unchanged.
     */
    @Composable
    fun VerificationCodeInput(
        value: String,
        errorMessage: String,
        onValueChange: (String) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = dimensionResource(id = 2131165392),
                        color = appColors().borderColor,
                        shape = RoundedCornerShape(AppTheme.cornerRadius),
                    )
                    .padding(
                        horizontal = dimensionResource(id = 2131165416),
                        vertical = dimensionResource(id = 2131165461),
                    ),
            ) {
                InputField(
                    modifier = Modifier.fillMaxWidth(),
                    value = value,
                    hint = decodeText("364c36543559576c3661714d364b2b4235364342"),
                    textColor = appColors().textColor,
                    hintColor = appColors().hintColor,
                    fontSize = 16.sp,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    onValueChange = onValueChange,
                )
            }
            AnimatedVisibility(visible = errorMessage.isNotBlank()) {
                Text(text = errorMessage, color = MaterialTheme.colors.error, fontSize = 12.sp)
            }
        }
    }

    /**
     * Shows the email field together with a clear button and a send-code text that also shows the
     * countdown; it decides locally when a send request may go out.
     */
    @Composable
    fun EmailInput(
        value: String,
        errorMessage: String,
        verificationCodeState: VerificationCodeState,
        onSendVerificationCode: () -> Unit,
        onErrorMessageChange: (String) -> Unit,
        onValueChange: (String) -> Unit,
    ) {
        // The clear button fades instead of being removed, so the row layout does not shift as the
        // field fills.
        val clearButtonAlpha by animateFloatAsState(if (value.isEmpty()) 0.0f else 1.0f)
        // The send text is dimmed in two cases, an empty email or a running countdown, which are
        // exactly the cases where its click is ignored.
        val sendTextColor by animateColorAsState(
            if (value.isEmpty()) {
                colorResource(id = 2131100764)
            } else if (verificationCodeState is VerificationCodeState.CountDown) {
                colorResource(id = 2131100764)
            } else {
                colorResource(id = 2131099768)
            }
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = dimensionResource(id = 2131165392),
                        color = appColors().borderColor,
                        shape = RoundedCornerShape(AppTheme.cornerRadius),
                    )
                    .padding(
                        horizontal = dimensionResource(id = 2131165416),
                        vertical = dimensionResource(id = 2131165461),
                    ),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    InputField(
                        modifier = Modifier.weight(1f),
                        value = value,
                        hint = decodeText("364c36543559576c36594b7535363678355a7977355a3241"),
                        textColor = appColors().textColor,
                        hintColor = appColors().hintColor,
                        fontSize = 16.sp,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done,
                        ),
                        onValueChange = onValueChange,
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(id = 2131165722)))
                    // enabled follows the same emptiness test as the alpha, so the invisible
                    // button cannot be tapped.
                    ClearButton(
                        onClick = { onValueChange("") },
                        modifier = Modifier.alpha(clearButtonAlpha),
                        enabled = value.isNotEmpty(),
                        iconSize = dimensionResource(id = 2131165596),
                        padding = dimensionResource(id = 2131165439),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(id = 2131165416)))
                    // The interaction source is remembered so it outlives recompositions; together
                    // with a null indication it makes the send text clickable without a ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The label follows the verification state; for example, a CountDown with
                    // seconds equal to 42 shows 42s. Resendable has its own label, and every other
                    // state falls back to the initial send label.
                    val sendText = when (verificationCodeState) {
                        is VerificationCodeState.CountDown -> "${verificationCodeState.seconds}s"
                        is VerificationCodeState.Resendable -> decodeText("3659654e357061773649363335592b57")
                        else -> decodeText("3649363335592b573661714d364b2b4235364342")
                    }
                    Text(
                        text = sendText,
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            // The same two conditions as the dimmed color block the click.
                            // Otherwise the email error is cleared first, so a stale error is gone
                            // before the new request runs.
                            if (value.isNotEmpty() && verificationCodeState !is VerificationCodeState.CountDown) {
                                onErrorMessageChange("")
                                onSendVerificationCode()
                            }
                        },
                        color = sendTextColor,
                        fontSize = 14.sp,
                        style = clickableTextStyle(),
                    )
                }
            }
            AnimatedVisibility(visible = errorMessage.isNotBlank()) {
                Text(text = errorMessage, color = MaterialTheme.colors.error, fontSize = 12.sp)
            }
        }
    }

    /**
     * Draws a step heading in bold at full width; the wrapping Column adds no layout of its own.
     */
    @Composable
    fun StepTitle(title: String) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = appColors().textColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    companion object {
        /** The flag the page's compiled lambdas (ForgotPasswordToggleAction) read. */
        const val defaultStep = 0
    }
}

/**
 * Turns an encoded text constant back into display text: the hex digits give the bytes of a
 * Base64 string, whose decoded bytes are read with the platform default charset.
 */
@OptIn(ExperimentalEncodingApi::class)
private fun decodeText(encoded: String): String {
    // Two hex digits make one byte, so the array holds half as many bytes as there are characters.
    val bytes = ByteArray(encoded.length / 2)
    // Each pass reads a high and a low digit. An odd-length input makes the last pass read one
    // character past the end and throw, and a non-hex character gives a digit of -1, which
    // corrupts that byte.
    for (i in 0 until encoded.length step 2) {
        bytes[i / 2] = ((Character.digit(encoded[i], 16) shl 4) + Character.digit(encoded[i + 1], 16)).toByte()
    }
    // The bytes are read as UTF-8 text to get the Base64 string, then decoded; for example, hex
    // 51554a44 gives the bytes of QUJD, which decode to ABC. Input that is not valid Base64 makes
    // decode throw IllegalArgumentException.
    return String(Base64.decode(String(bytes, Charsets.UTF_8)), Charset.defaultCharset())
}
