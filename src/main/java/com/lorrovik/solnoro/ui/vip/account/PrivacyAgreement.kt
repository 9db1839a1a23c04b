package com.lorrovik.solnoro.ui.vip.account

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** The check box by which the user agrees to the privacy policy and the user agreement. */
@Composable
fun PrivacyAgreement(modifier: Modifier, agreed: Boolean, onAgreedChange: (Boolean) -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = agreed, onCheckedChange = onAgreedChange)
        Text(stringResource(R.string.account_privacy_agreement), color = appColors().textSecondary, fontSize = 14.sp)
    }
}
