package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.service.ApiImportServerAddresses
import components.AppCard
import modifiers.clickableWithLabel
import style.appTextStyle
import theme.AppTextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

@Composable
fun ApiImportServiceStatusSection(
    serverAddresses: ApiImportServerAddresses,
    onCopyAddress: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the dialog flag across recompositions and resets it to closed when this
    // section leaves the composition.
    val showDialog = remember { mutableStateOf(false) }
    // The address dialog needs a public address to show.
    if (showDialog.value && serverAddresses.publicUrl != null) {
        // Dismissing clears the flag, so only another tap reopens the dialog.
        ApiImportAddressDialog { showDialog.value = false }
    }
    AppCard(modifier = modifier.fillMaxWidth()) {
        // Each tap copies the private address first, then raises the flag. With no public address
        // the flag still stays set, so the dialog opens as soon as a public address arrives.
        ApiImportDeviceIpRow(
            ip = serverAddresses.privateUrl,
            onClick = {
                onCopyAddress(serverAddresses.privateUrl)
                showDialog.value = true
            }
        )
    }
}

@Composable
fun ApiImportDeviceIpRow(
    ip: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row, not just the value, takes the tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("api_import_device_ip_row")
            .clickableWithLabel(stringResource(2131886862), onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ApiImportLabel(
            stringResource(2131886865),
            Modifier.testTag("api_import_device_ip_label_row"),
            "api_import_device_ip_label"
        )
        Spacer(Modifier.width(dimensionResource(2131165507)))
        // Addresses stay on one line and are cut with an ellipsis. Line height is 1.3 times the
        // body size, so a 14sp body gives 18.2sp.
        Text(
            text = ip,
            modifier = Modifier.testTag("api_import_device_ip_value"),
            color = appColors().secondaryText,
            fontSize = AppTextSizes.body,
            fontWeight = FontWeight.Medium,
            lineHeight = AppTextSizes.body * 1.3f,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTextStyle()
        )
    }
}
