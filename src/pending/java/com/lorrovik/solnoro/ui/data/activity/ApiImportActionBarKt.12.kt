package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.ApiImportServerAddresses

@Composable
internal fun ApiImportServiceStatusSection(
    serverAddresses: ApiImportServerAddresses,
    onCopyLocalIp: () -> Unit,
    onCopyDomain: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = XMTheme.colors

    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // The domain row is only shown when a domain address is available.
        val domainApiAddress = serverAddresses.localDomainApiAddress
        // Testing the local val smart-casts it to non-null String, so the else branch and the
        // onClick lambda can use it directly.
        if (domainApiAddress == null) {
            val fontSize = XMFontSize.subheadline
            Text(
                text = stringResource(R.string.api_import_target_direct_domain_unavailable),
                color = colors.text.primary,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                lineHeight = fontSize * 1.5f,
                style = XMTextStyle.subheadline,
            )
            // Each branch ends with its own divider, so something always separates the domain area
            // from the IP row.
            ListDivider(2131165416, Modifier)
        } else {
            ListItem(
                title = stringResource(R.string.api_import_target_direct_domain),
                value = domainApiAddress,
                hint = stringResource(R.string.api_import_header_domain),
                rowTestTag = "api_import_domain_api_row",
                valueTestTag = "api_import_domain_api_value",
                label = stringResource(R.string.api_import_target_direct_domain_description),
                labelRowTestTag = "api_import_domain_api_label_row",
                labelTestTag = "api_import_domain_api_label",
                onLabelClick = onCopyLocalIp,
                valueColor = colors.text.secondary,
                onClick = { onCopyDomain(domainApiAddress) },
            )
            ListDivider(2131165461, Modifier)
        }
        // This row is shown whether or not a domain address exists, and it passes no label, label
        // tag or label click handler.
        ListItem(
            title = stringResource(R.string.api_import_target_local_network_ip),
            value = serverAddresses.localNetworkIpAddress,
            hint = stringResource(R.string.api_import_server_address),
            rowTestTag = "api_import_local_network_ip_row",
            valueTestTag = "api_import_local_network_ip_value",
            label = null,
            labelRowTestTag = "api_import_local_network_ip_label_row",
            labelTestTag = null,
            onLabelClick = null,
            valueColor = colors.text.tertiary,
            onClick = { onCopyDomain(serverAddresses.localNetworkIpAddress) },
        )
    }
}
