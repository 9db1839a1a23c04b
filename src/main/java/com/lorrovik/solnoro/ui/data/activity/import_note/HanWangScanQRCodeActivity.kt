/*
 * Shows a card of five numbered steps for getting an excerpt QR code, plus a button that starts
 * QRCodeScanActivity for a result under request code 100. When that scan returns, onActivityResult
 * reads the "data" string extra and keeps it from the first "http" to the end. It then either
 * shows a toast or opens HanWangScanResultActivity with that text as the "shareUrl" extra. The
 * request code in the button's click handler and the check in onActivityResult must stay equal, or
 * the scan result is ignored.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import appbar.BackNavigationIcon
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.AppButton
import layout.DimenSpacer
import common.cardShadow
import util.ResUtils.getColor as resColor
import util.ResUtils.getDimen as resDimen
import util.ResUtils.sp as resSp
import util.ResUtils.getString as resString
import shape.AppShapes
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as AppTextSizes
import app.theme4.ThemeHolder
import com.lorrovik.solnoro.ui.common.activity.QRCodeScanActivity

class HanWangScanQRCodeActivity : BaseActivity() {

    @Composable
    override fun Content() {
        Column(modifier = Modifier.systemBarsPadding()) {
            // Both the navigation icon and onBack call finish(), so either back path closes the
            // screen without returning a result.
            AppTopBar(
                title = resString(R.string.comp_douban_title),
                navigationIcon = { BackNavigationIcon(onClick = { finish() }) },
                onBack = { finish() }
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(resDimen(2131166161)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clip and cardShadow use the same rounded shape so the shadow follows the clipped
                // corners; the background is drawn with RectangleShape after clip, so the clip
                // still rounds it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(AppShapes.cardCornerRadius()))
                        .cardShadow(RoundedCornerShape(AppShapes.cardCornerRadius()))
                        .background(resColor(2131099865), RectangleShape)
                        .padding(resDimen(2131165483))
                ) {
                    // The heading uses the title size in bold, while each step below uses the body
                    // size at normal weight.
                    Text(
                        text = "获取摘录二维码的操作步骤",
                        color = ThemeHolder.palette().textPrimary,
                        fontSize = AppTextSizes.title,
                        fontWeight = FontWeight.Bold
                    )
                    // The gap under the heading uses the same dimension as the outer padding,
                    // while the gaps between steps use a different one.
                    Spacer(modifier = Modifier.height(resDimen(2131166161)))
                    // Steps are literal strings numbered 1 to 5; adding a step means adding a
                    // Spacer and Text pair in the matching place.
                    Text(
                        text = "1. 进入你想要导入摘录的书籍的阅读界面。",
                        color = ThemeHolder.palette().textPrimary,
                        fontSize = AppTextSizes.body,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.height(resDimen(2131165748)))
                    Text(
                        text = "2. 点击屏幕底部的「目录」按钮。",
                        color = ThemeHolder.palette().textPrimary,
                        fontSize = AppTextSizes.body,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.height(resDimen(2131165748)))
                    Text(
                        text = "3. 在目录界面的右上角，点击「划线」按钮。",
                        color = ThemeHolder.palette().textPrimary,
                        fontSize = AppTextSizes.body,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.height(resDimen(2131165748)))
                    Text(
                        text = "4. 选择需要导出的书摘，然后点击「导出」按钮。",
                        color = ThemeHolder.palette().textPrimary,
                        fontSize = AppTextSizes.body,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.height(resDimen(2131165748)))
                    Text(
                        text = "5. 最后，点击「二维码分享」按钮。",
                        color = ThemeHolder.palette().textPrimary,
                        fontSize = AppTextSizes.body,
                        fontWeight = FontWeight.Normal
                    )
                }
                // Separates the instruction card from the scan button.
                DimenSpacer(2131165552, Modifier)
                // heightIn sets only a minimum, so the button can grow taller if its text needs
                // more room.
                AppButton(
                    modifier = Modifier.heightIn(min = resDimen(2131165531)),
                    text = resString(2131887790),
                    textColor = resColor(2131100563),
                    backgroundColor = resColor(2131099769),
                    fontSize = resSp(16),
                    fontWeight = FontWeight.Bold,
                    elevation = 0.dp,
                    cornerRadius = 12.dp,
                    // The scan result comes back in onActivityResult with request code 100
                    onClick = {
                        startActivityForResult(
                            Intent(this@HanWangScanQRCodeActivity, QRCodeScanActivity::class.java),
                            100
                        )
                    }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calling super first keeps the base class's handling for request codes this screen does
        // not use.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // A cancelled scan or a null intent ends here silently, leaving the user on the
            // instructions screen.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A missing extra becomes an empty string, so indexOf below returns -1 and the
                    // toast path is taken.
                    val scanText = data.getStringExtra("data") ?: ""
                    // The share link may be preceded by other text in the scanned content
                    val indexOf = scanText.indexOf("http")
                    // For "Share: httpX", indexOf is 8 and shareUrl is "httpX"; any text after the
                    // link is kept, and "https" also matches because it starts with "http".
                    val shareUrl = if (indexOf == -1) {
                        null
                    } else {
                        scanText.substring(
                            indexOf,
                            scanText.length
                        )
                    }
                    // The toast and early return keep the user on this screen so they can scan
                    // again.
                    if (shareUrl == null) {
                        showToast(resString(R.string.data_import_hand_wang_share_url))
                        return
                    }
                    // Only the extracted text is passed on, under the key "shareUrl"; this
                    // activity is not finished, so going back returns to the instructions.
                    startActivity(Intent(this, HanWangScanResultActivity::class.java).apply {
                    putExtra("shareUrl", shareUrl)
                })
                }
            }
        }
    }
}
