/*
 * Shows a sign-in form built with Compose whose fields, checkbox, button and error text all read
 * from and write to `AccountViewModel.uiState`. A tap on the button calls `viewModel.submit()`.
 * The screen watches the resulting message and `loginSuccess` state through `LaunchedEffect`
 * blocks: it shows the message, and on success it commits autofill and closes. The title and
 * subtitle are rebuilt on every composition by turning hex strings into bytes and then
 * Base64-decoding them. `initData` copies the `KEY_FROM_PAY` intent extra into the view model, and
 * `finish` cancels any autofill session on every exit.
 */
package com.lorrovik.solnoro.ui.vip.account

import android.view.autofill.AutofillManager
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalAutofillManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.LoadingButton
import com.lorrovik.solnoro.viewmodel.vip.account.AccountViewModel
import modifier.pageBackground
import okio.ByteString.Companion.decodeBase64
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors
import com.lorrovik.solnoro.ui.compose.components.TopBar
import java.nio.charset.Charset

class LoginOrRegisterActivity : BaseActivity() {
    /**
     * The `viewModels()` delegate scopes the view model to this activity, so `uiState` outlives
     * recompositions and configuration changes.
     */
    val viewModel by viewModels<AccountViewModel>()

    @Composable
    override fun Content() {
        // Captured during composition because the `LaunchedEffect` block below cannot read
        // composition locals, yet it needs the manager to commit.
        val autofillManager = LocalAutofillManager.current
        val message = viewModel.uiState.message
        // Keyed on the message object, so the effect restarts and shows the message each time the
        // view model replaces it.
        LaunchedEffect(message) {
            viewModel.uiState.message.show(this@LoginOrRegisterActivity)
        }
        // Reading `.value` here subscribes this composition to the flag, so the effect below
        // restarts whenever it flips.
        val loginSuccess = viewModel.uiState.loginSuccess.value
        LaunchedEffect(loginSuccess) {
            // The effect also runs for `false`, so the flag is checked again. `commit` must come
            // before `finish`, whose override cancels the autofill session.
            if (viewModel.uiState.loginSuccess.value) {
                autofillManager?.commit()
                finish()
            }
        }
        Column(
            modifier = Modifier.fillMaxSize().pageBackground().statusBarsPadding()
        ) {
            // The title is left empty. Back goes through the overridden `finish`, so the autofill
            // session is cancelled here too.
            TopBar(
                title = "",
                onBack = {
                    finish()
                }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = 2131165552))
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(id = 2131165416)))
                // Hex-encoded, Base64-wrapped texts
                val titleHex = "35356d37356232564c2b617a714f57476a413d3d"
                // Sized to half the 40-character hex string. Each pair of hex digits becomes one
                // byte.
                val titleBytes = ByteArray(20)
                for (i in 0 until 40 step 2) {
                    // High digit shifted left by four plus low digit: for "35", 3 shl 4 + 5 = 53.
                    // `digitToInt(16)` throws on a non-hex character.
                    titleBytes[i / 2] = ((titleHex[i].digitToInt(16) shl 4) + titleHex[i + 1].digitToInt(16)).toByte()
                }
                // The bytes are read as UTF-8 Base64 text. okio returns null for invalid Base64,
                // and `!!` then throws. The decoded bytes are read with the device default
                // charset. All of this runs again on each recomposition.
                val title = String(titleBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                val subTitleHex = "3649756c356f4b6f3562436135707971356f756c3570794a35377134365a6530364c536d356f69333737794d356147723559615a36594b75353636783434434235612b4735364342355a434f35624347364965713559716f3561364d356f695135724f6f3559614d35626d3235356d373562325634344343364b2b3335364775354c2b64356147723559615a3535714536594b7535363678355a7977355a32413571326a35364775354c6955354c693635707973354c7136356f6d413570794a3737794d355a436d3559695a356243473570656735724f56356f6d2b355a756535612b47353643423737794d364b2b6c364c536d356f6933354c75463535536f354c714f3537755235613661356f4b6f35357145354c7559364c533535347132356f43423434434335722b413572533735364342355a4b4d364c536d356f693335374f373537756635706976354c696b35615758353475733536754c35357145364b366b364b2b4235706135356279503737794d3561614335703663356f4b6f356265793570794a35722b4135725337353643423737794d3559695a35706567365a79413559614e35724f6f3559614d355a4b4d35356d3735623256364c536d35592b3334344343"
                // 912 hex characters divided by 2 gives 456 bytes, and the loop bound must stay
                // twice this size.
                val subTitleBytes = ByteArray(456)
                for (i in 0 until 912 step 2) {
                    subTitleBytes[i / 2] = ((subTitleHex[i].digitToInt(16) shl 4) + subTitleHex[i + 1].digitToInt(16)).toByte()
                }
                val subTitle = String(subTitleBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                showTitle(title, subTitle)
                Spacer(modifier = Modifier.height(dimensionResource(id = 2131165552)))
                // A hoisted-state form: each callback writes straight into `uiState`, and the
                // `.value` reads above trigger recomposition with the new text.
                LoginForm(
                    email = viewModel.uiState.account.value,
                    emailErrorMessage = viewModel.uiState.accountError.value,
                    onEmailChange = {
                        viewModel.uiState.account.value = it
                    },
                    passwordErrorMessage = viewModel.uiState.passwordError,
                    isError = viewModel.uiState.passwordVisible.value,
                    password = viewModel.uiState.password.value,
                    onPasswordChange = {
                        viewModel.uiState.password.value = it
                    },
                    onPasswordVisibilityChange = {
                        viewModel.uiState.passwordVisible.value = it
                    }
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = 2131165483)))
                // The checkbox state lives only in `uiState.agreed`. This screen does not check it
                // before submit.
                PrivacyAgreement(
                    modifier = Modifier.fillMaxWidth(),
                    agreed = viewModel.uiState.agreed.value,
                    onAgreedChange = {
                        viewModel.uiState.agreed.value = it
                    }
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = 2131165707)))
                // The spinner and label both come from the view model. The outcome of `submit`
                // reaches this screen only through `loginSuccess`, `message` and `errorMessage`.
                LoadingButton(
                    modifier = Modifier.fillMaxWidth(),
                    loading = viewModel.uiState.loading.value,
                    text = viewModel.uiState.buttonText.value,
                    contentColor = themeColors().onPrimary,
                    backgroundColor = themeColors().primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    elevation = 0.dp,
                    cornerRadius = 16.dp,
                    onClick = {
                        viewModel.submit()
                    }
                )
                // Animated in only while the error text has a non-blank character, and out again
                // once it is cleared.
                AnimatedVisibility(visible = viewModel.uiState.errorMessage.value.isNotBlank()) {
                    Text(text = viewModel.uiState.errorMessage.value, fontSize = 14.sp)
                }
                // `toggleMode` lives in the view model. Any label change shows up through
                // `buttonText`.
                TextButton(
                    onClick = {
                        viewModel.toggleMode()
                    }
                ) {
                    Text(text = "Switch mode")
                }
            }
        }
    }

    override fun initData() {
        // Defaults to false when the extra is absent.
        viewModel.fromPay = intent.getBooleanExtra(KEY_FROM_PAY, false)
    }

    /**
     * Lays out the title over the subtitle, separated by a spacer whose height comes from a
     * dimension resource.
     */
    @Composable
    fun showTitle(title: String, subTitle: String) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = themeColors().textPrimary,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165722)))
            Text(
                text = subTitle,
                modifier = Modifier.fillMaxWidth(),
                color = themeColors().textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }

    /**
     * Covers every exit path, including back and login success, so no autofill session is left
     * open after the activity closes.
     */
    override fun finish() {
        this.getSystemService(AutofillManager::class.java)?.cancel()
        super.finish()
    }

    companion object {
        /**
         * The intent extra key read in `initData`. Callers must use the same string to pass the
         * flag.
         */
        private const val KEY_FROM_PAY = "key_from_pay"
    }
}
