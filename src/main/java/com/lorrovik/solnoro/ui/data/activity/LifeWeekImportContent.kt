/*
 * Builds the Compose screen for importing by phone number and password: a back top bar, a tappable
 * image, two bordered input rows, a password visibility toggle, a start button and a tip row.
 * Every input value and the visibility flag are read from activity.viewModel.state through
 * `.value` while composing. Each text change and click is passed to a handler object built from
 * the activity (or context) and an integer code, so this class holds no behaviour of its own.
 * Content() uses LocalContext and remember, so it can only be called from a composable scope.
 */
package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorrovik.solnoro.R
import handler.ContextClickHandler
import input.ChipPainterTextField
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.ui.compose.theme.AppDimens
import topbar.TopBarBack

/**
 * 人生周数导入页面的界面内容
 */
class LifeWeekImportContent(private val activity: LifeWeekImportActivity) {

    /**
     * 当前界面需要展示的各个视图
     */
    @Composable
    fun Content() {
        // The context is used only to build the image's click handler. remember(context) reuses
        // that handler across recompositions until the context changes.
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is resolved through activity.getString rather than stringResource. The
            // back action calls finish() directly, without going through the view model.
            TopBarBack(activity.getString(R.string.title_life_week_import)) { activity.finish() }
            Spacer(modifier = Modifier.height(24.dp))
            // The model is a raw integer resource id. With a fixed 200dp width,
            // ContentScale.FillWidth makes the height follow the image's aspect ratio. clip comes
            // before clickable, so the touch ripple stays inside the rounded corners.
            AsyncImage(
                model = 2131231468,
                contentDescription = "",
                modifier = Modifier
                    .width(200.dp)
                    .clip(RoundedCornerShape(AppDimens.imageCorner))
                    .clickable(onClick = remember(context) { ContextClickHandler(context, 5) }),
                contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(36.dp))
            // fillMaxSize here fills the height left under the image. The 24dp horizontal padding
            // insets both input rows and the button area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
            ) {
                // 手机号输入框
                Row(
                    modifier = Modifier
                        .border(1.dp, AppColors.current().border, RoundedCornerShape(AppDimens.inputCorner))
                        .fillMaxWidth()
                        .heightIn(min = 56.dp)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The field shows state.query but does not store edits itself. Every change
                    // goes to ImportInputHandler with code 0, remembered per activity so
                    // recomposition keeps the same instance.
                    ChipPainterTextField(
                        value = activity.viewModel.state.query.value,
                        label = "请输入手机号",
                        textStyle = AppColors.current().textPrimary,
                        labelStyle = AppColors.current().textSecondary,
                        fontSize = AppDimens.inputTextSize,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        onValueChange = remember(activity) { ImportInputHandler(activity, 0) }
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                // 密码输入框，右侧图标切换密码是否可见
                Row(
                    modifier = Modifier
                        .border(1.dp, AppColors.current().border, RoundedCornerShape(AppDimens.inputCorner))
                        .fillMaxWidth()
                        .heightIn(min = 56.dp)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the field all the row width left after the 12dp spacer and
                    // the 36dp icon. Code 1 separates this field's changes from the phone field's
                    // code 0 while sharing the same handler class.
                    ChipPainterTextField(
                        modifier = Modifier.weight(1f),
                        value = activity.viewModel.state.password.value,
                        label = "请输入密码",
                        textStyle = AppColors.current().textPrimary,
                        labelStyle = AppColors.current().textSecondary,
                        fontSize = AppDimens.inputTextSize,
                        visualTransformation = if (activity.viewModel.state.passwordVisible.value) {
                            // When passwordVisible is true, the text is shown exactly as typed.
                            VisualTransformation.None
                        } else {
                            // While the password is hidden, each recomposition creates a new
                            // PasswordVisualTransformation, which masks every character.
                            PasswordVisualTransformation()
                        },
                        onValueChange = remember(activity) { ImportInputHandler(activity, 1) }
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The icon resource is chosen from the same passwordVisible flag as the
                    // field's transformation, so both switch together. Modifier order matters:
                    // clip, clickable, size(36dp), then padding(8dp) gives a 36dp circular tap
                    // area around a 20dp drawn icon (36 − 2 × 8).
                    Icon(
                        painter = painterResource(
                            if (activity.viewModel.state.passwordVisible.value) 2131231114 else 2131231115
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = remember(activity) { ImportClickHandler(activity, 2) })
                            .size(36.dp)
                            .padding(8.dp),
                        tint = AppColors.current().textPrimary
                    )
                }
                Spacer(modifier = Modifier.height(36.dp))
                // The Box's 24dp top padding adds to the 36dp spacer above it. As a result, the
                // button starts 60dp below the password row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The button uses ImportClickHandler, the same class as the visibility toggle,
                    // but with code 3. Elevation stays at 0dp except while pressed, when it rises
                    // to 4dp.
                    Button(
                        onClick = remember(activity) { ImportClickHandler(activity, 3) },
                        modifier = Modifier.width(300.dp),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 4.dp,
                            focusedElevation = 0.dp
                        ),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppColors.current().buttonBackground,
                            contentColor = AppColors.current().buttonContent
                        ),
                        contentPadding = PaddingValues(horizontal = 40.dp, vertical = 16.dp)
                    ) {
                        Text(stringResource(R.string.app_start_import))
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // The tip row repeats the 24dp horizontal padding inside the already padded
                // column, so its content sits 48dp from each screen edge before centring.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is a fixed 20dp and uses iconTint, unlike the toggle icon, which
                    // uses textPrimary.
                    Icon(
                        painter = painterResource(2131231170),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.current().iconTint
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // lineHeight scales with the font size. For example, a 12sp tipTextSize gives
                    // 16.8sp lines (12 × 1.4).
                    Text(
                        text = stringResource(2131887958),
                        color = AppColors.current().textSecondary,
                        fontSize = AppDimens.tipTextSize,
                        lineHeight = AppDimens.tipTextSize * 1.4f
                    )
                }
            }
        }
    }
}
