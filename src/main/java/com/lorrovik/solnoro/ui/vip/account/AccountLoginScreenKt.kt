/*
 * Builds the Compose login form: a bold label above an email field, then a second label above a
 * password field, plus a separate remember-password checkbox. LoginForm owns one remembered
 * FocusRequester. The email field requests focus on it from the keyboard's Next action, and the
 * password field attaches it to itself, so Next moves focus from email to password. Field values,
 * error messages and flags all come from the caller, and edits go back only through callbacks.
 * Hint and label texts are decoded during composition from hex-encoded Base64 literals.
 */
package com.lorrovik.solnoro.ui.vip.account

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import okio.ByteString.Companion.decodeBase64
import com.lorrovik.solnoro.ui.compose.theme.AppTheme as Dimens
import com.lorrovik.solnoro.ui.compose.theme.appColors
import widget.InputTextField
import typography.defaultTextStyle
import java.nio.charset.Charset

/**
 * Combining content types with plus lets autofill services treat the email field as any of these
 * kinds, so both saved and new-account usernames can be offered.
 */
val emailAutofillType = ContentType.Username + ContentType.EmailAddress + ContentType.NewUsername
/**
 * Covers both existing and new passwords, so autofill can offer to fill or to save.
 */
val passwordAutofillType = ContentType.Password + ContentType.NewPassword

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API. The caller owns the checked state; this composable only shows it and forwards
 * toggles.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RememberPasswordCheckbox(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Turning off minimum touch-target enforcement drops the padding Material adds to reach
        // its minimum interactive size, so the checkbox sits close to its label.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        }
        Spacer(modifier = Modifier.width(dimensionResource(2131165722)))
        Text(
            "记住密码",
            color = appColors().textPrimary,
            fontSize = 14.sp,
            style = defaultTextStyle()
        )
    }
}

/**
 * The isError flag drives both the masking and the icon. When it is true, the password shows
 * unmasked with the Visibility icon. When it is false, the text is masked and VisibilityOff shows.
 * Tapping the icon reports the opposite of the current flag, so the caller toggles by flipping it.
 */
@Composable
fun PasswordInputField(
    password: String,
    passwordErrorMessage: String,
    isError: Boolean,
    state: FocusRequester,
    onPasswordChange: (String) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(2131165392),
                    appColors().divider,
                    RoundedCornerShape(Dimens.cornerRadius)
                )
                .padding(
                    horizontal = dimensionResource(2131165439),
                    vertical = dimensionResource(2131165461)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hint is stored as the hex form of a Base64 string.
            val hintHex =
                "364c36543559576c35612b473536434237377949365a572f3562716d3649657a35624352354c693649446767354c324e3737794a"
            // Each pair of hex digits becomes one byte: the first digit is shifted into the high
            // nibble and the second is added, so a pair like "4f" gives 4*16+15 = 79. An
            // odd-length string would index past its end and throw.
            val hintBytes = ByteArray(hintHex.length / 2)
            for (index in 0 until hintHex.length step 2) {
                hintBytes[index / 2] =
                    ((Character.digit(hintHex[index], 16) shl 4) + Character.digit(hintHex[index + 1], 16)).toByte()
            }
            // The bytes are read as UTF-8 Base64 text and decoded by Okio. decodeBase64 returns
            // null on invalid input, which the !! turns into an exception. The decoded bytes are
            // then read in the platform default charset.
            val hint = String(hintBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
            // weight(1f) gives the field the row's width left after the spacer and icon button.
            // focusRequester attaches the shared requester, so the email field's Next action lands
            // here.
            InputTextField(
                Modifier
                    .weight(1f)
                    .semantics(mergeDescendants = false) { contentType = passwordAutofillType },
                password,
                hint,
                appColors().textPrimary,
                appColors().textSecondary,
                16.sp,
                visualTransformation = if (isError) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                focusRequester = state,
                onValueChange = onPasswordChange
            )
            Spacer(modifier = Modifier.width(14.dp))
            // Crossfade animates between the two icons when isError flips. Here visible is the
            // state this frame renders, and the click reports its negation.
            Crossfade(targetState = isError) { visible ->
                IconButton(onClick = { onPasswordVisibilityChange(!visible) }) {
                    // With a null contentDescription, accessibility services get no label for this
                    // button.
                    Icon(
                        imageVector = if (visible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            }
        }
        // isNotBlank hides the message when it is empty or only whitespace. AnimatedVisibility
        // animates it in and out as the caller sets or clears it.
        AnimatedVisibility(visible = passwordErrorMessage.isNotBlank()) {
            Text(text = passwordErrorMessage, color = MaterialTheme.colors.error)
        }
    }
}

/**
 * The requester passed in is only asked for focus, never attached here, so focus goes to whichever
 * field holds it. In LoginForm that is the password field.
 */
@Composable
fun EmailInputField(
    email: String,
    emailErrorMessage: String,
    state: FocusRequester,
    onEmailChange: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(2131165392),
                    appColors().divider,
                    RoundedCornerShape(Dimens.cornerRadius)
                )
                .padding(
                    horizontal = dimensionResource(2131165416),
                    vertical = dimensionResource(2131165461)
                )
        ) {
            val fieldModifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) { contentType = emailAutofillType }
            // The hint is stored as the hex form of a Base64 string.
            val hintHex = "364c36543559576c36594b7535363678355a7977355a3241"
            // Same hex-pair-to-byte and Base64 steps as the password hint.
            val hintBytes = ByteArray(hintHex.length / 2)
            for (index in 0 until hintHex.length step 2) {
                hintBytes[index / 2] =
                    ((Character.digit(hintHex[index], 16) shl 4) + Character.digit(hintHex[index + 1], 16)).toByte()
            }
            val hint = String(hintBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
            // "Next" on the keyboard moves focus to the password field.
            val onNext = remember<KeyboardActionScope.() -> Unit> { { state.requestFocus() } }
            InputTextField(
                fieldModifier,
                email,
                hint,
                appColors().textPrimary,
                appColors().textSecondary,
                16.sp,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = onNext),
                onValueChange = onEmailChange
            )
        }
        AnimatedVisibility(visible = emailErrorMessage.isNotBlank()) {
            Text(text = emailErrorMessage, color = MaterialTheme.colors.error)
        }
    }
}

/**
 * Draws bold, full-width text in the primary text color. LoginForm uses it for the field labels,
 * not for error messages.
 */
@Composable
fun ErrorText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = appColors().textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Emits its children without a container of its own, so the caller's layout places them in this
 * order: label, email field, label, password field.
 */
@Composable
fun LoginForm(
    email: String,
    emailErrorMessage: String,
    onEmailChange: (String) -> Unit,
    password: String,
    isError: Boolean,
    passwordErrorMessage: String,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    onPasswordChange: (String) -> Unit
) {
    // remember keeps the same FocusRequester across recompositions. Creating a fresh one each time
    // would leave the email field requesting focus on an instance that no field holds.
    val state = remember { FocusRequester() }
    // Label texts are stored as the hex form of Base64 strings.
    val firstLabelHex = "36594b7535363678"
    // Each label goes through the same hex-pair-to-byte, Base64 and default-charset steps as the
    // field hints.
    val firstLabelBytes = ByteArray(firstLabelHex.length / 2)
    for (index in 0 until firstLabelHex.length step 2) {
        firstLabelBytes[index / 2] =
            ((Character.digit(firstLabelHex[index], 16) shl 4) + Character.digit(firstLabelHex[index + 1], 16)).toByte()
    }
    val firstLabel = String(firstLabelBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
    ErrorText(firstLabel)
    Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
    EmailInputField(
        email = email,
        emailErrorMessage = emailErrorMessage,
        state = state,
        onEmailChange = onEmailChange
    )
    Spacer(modifier = Modifier.height(dimensionResource(2131165552)))
    val secondLabelHex = "35612b4735364342"
    val secondLabelBytes = ByteArray(secondLabelHex.length / 2)
    for (index in 0 until secondLabelHex.length step 2) {
        secondLabelBytes[index / 2] =
            ((Character.digit(secondLabelHex[index], 16) shl 4) + Character.digit(secondLabelHex[index + 1], 16)).toByte()
    }
    val secondLabel = String(secondLabelBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
    ErrorText(secondLabel)
    Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
    // This is the same requester the email field was given, which completes the Next-to-password
    // focus hand-off.
    PasswordInputField(
        password = password,
        passwordErrorMessage = passwordErrorMessage,
        isError = isError,
        state = state,
        onPasswordChange = onPasswordChange,
        onPasswordVisibilityChange = onPasswordVisibilityChange
    )
}
