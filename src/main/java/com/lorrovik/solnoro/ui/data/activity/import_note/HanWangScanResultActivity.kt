/*
 * Shows the result of reading a shared link and lets the user import it as a note. initData takes
 * the "shareUrl" extra, stores it on the activity's ScanResultViewModel and passes it to
 * searchBook, or leaves the screen at once when the link is blank. Content only reads view model
 * state: parsingUrl controls a loading dialog, while showName and webBook's intro fill two display
 * fields. The bottom button hands the activity to importNote.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import app.ui3.BaseActivity as BaseComposeActivity
import com.lorrovik.solnoro.ui.compose.components.AppButton
import com.lorrovik.solnoro.ui.compose.components.LoadingDialog
import com.lorrovik.solnoro.viewmodel.common.ScanResultViewModel
import common.VerticalSpacer
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors
import util.ResUtils
import util.cardStyle
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar

class HanWangScanResultActivity : BaseComposeActivity() {

    /**
     * Lazy, so the provider is first asked for it once the activity exists;
     * ViewModelProvider(this) scopes it to this activity, so one instance outlives configuration
     * changes and is shared by initData, Content and the button.
     */
    val mViewModel by lazy {
        ViewModelProvider(this)[ScanResultViewModel::class.java]
    }

    @Composable
    override fun Content() {
        // The dialog is composed only while parsingUrl holds true; its dismiss request is ignored,
        // so it stays up until that flag turns false.
        if (mViewModel.parsingUrl.value) {
            LoadingDialog(message = ResUtils.getString(2131887791), onDismissRequest = {})
        }
        // 布局构建
        Column(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
            AppTopBar(
                title = ResUtils.getString(2131888860),
                actions = {},
                onBack = {}
            )
            // weight(1f) gives this column all height below the top bar, and the inner card takes
            // the rest after the spacers and button.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifier order matters: the first padding is the outer margin, clip comes before
                // background so the fill follows the rounded corners, and the last padding insets
                // the card's content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ResUtils.getDimen(2131166162))
                        .weight(1f)
                        .clip(RoundedCornerShape(AppTheme.cardRadius))
                        .cardStyle(RoundedCornerShape(AppTheme.cardRadius))
                        .background(ResUtils.getColor(2131099865))
                        .padding(
                            horizontal = ResUtils.getDimen(2131166161),
                            vertical = ResUtils.getDimen(2131165552)
                        )
                ) {
                    Text(
                        text = ResUtils.getString(2131887136),
                        color = appColors().titleColor,
                        fontSize = AppTheme.titleTextSize,
                        fontWeight = FontWeight.Medium
                    )
                    VerticalSpacer(2131165748)
                    // The no-op onValueChange means typed edits are discarded, because TextField
                    // always redraws from value, which comes from the view model.
                    ScanResultTextField(
                        value = mViewModel.showName.value,
                        label = ResUtils.getString(2131887975),
                        onValueChange = {},
                        textColor = appColors().contentColor,
                        fontSize = AppTheme.contentTextSize,
                        modifier = Modifier.fillMaxWidth()
                    )
                    VerticalSpacer(2131165552)
                    Text(
                        text = ResUtils.getString(2131888177),
                        color = appColors().titleColor,
                        fontSize = AppTheme.titleTextSize,
                        fontWeight = FontWeight.Medium
                    )
                    VerticalSpacer(2131165748)
                    // Falls back to an empty string while webBook is null, which shows the
                    // placeholder label instead; weight(1f) lets this field stretch over the
                    // card's remaining height.
                    ScanResultTextField(
                        value = mViewModel.webBook.value?.intro ?: "",
                        label = ResUtils.getString(2131887976),
                        onValueChange = {},
                        textColor = appColors().contentColor,
                        fontSize = AppTheme.contentTextSize,
                        modifier = Modifier.fillMaxWidth().weight(1f)
                    )
                }
                VerticalSpacer(2131165552)
                // widthIn sets only a minimum width, so a longer label can still widen the button.
                AppButton(
                    modifier = Modifier.widthIn(min = ResUtils.getDimen(2131165531)),
                    content = ResUtils.getString(2131889135),
                    textColor = ResUtils.getColor(2131100563),
                    containerColor = ResUtils.getColor(2131099769),
                    fontSize = ResUtils.sp(16),
                    fontWeight = FontWeight.Medium,
                    elevation = 0.dp,
                    radius = 12.dp,
                    onClick = {
                        mViewModel.importNote(this@HanWangScanResultActivity)
                    }
                )
                VerticalSpacer(2131165552)
            }
        }
    }

    /**
     * 扫码结果展示字段
     */
    @Composable
    fun ScanResultTextField(
        value: String,
        label: String,
        onValueChange: (String) -> Unit,
        textColor: Color,
        fontSize: TextUnit,
        modifier: Modifier,
    ) {
        // Background and indicator colors are transparent so the rounded fill set on the modifier
        // is the only visible field shape.
        TextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier.background(
                ResUtils.getColor(2131100756),
                RoundedCornerShape(AppTheme.textFieldRadius)
            ),
            textStyle = TextStyle.Default.copy(fontSize = fontSize),
            placeholder = {
                Text(text = label, fontSize = fontSize)
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                disabledTextColor = Color.Transparent,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
        )
    }

    /**
     * Reads the link and starts the lookup; Content depends only on view model state, so it can
     * render before any result exists.
     */
    override fun initData() {
        // A missing extra becomes an empty string, so the blank check below covers both an absent
        // and an empty or whitespace-only link.
        val tempUrl = intent.getStringExtra("shareUrl") ?: ""
        mViewModel.url = tempUrl
        if (mViewModel.url.isBlank()) {
            showToast(ResUtils.getString(2131888168))
            // Leaves the screen through the back dispatcher; the return that follows keeps
            // searchBook from running with a blank link.
            onBackPressedDispatcher.onBackPressed()
            return
        }
        // Runs only with a non-blank url; the activity itself is passed along with it.
        mViewModel.searchBook(this, mViewModel.url)
    }

}
