package com.lorrovik.solnoro.ui.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.dto.pay.PlanDto
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.viewmodel.vip.VipCard
import com.lorrovik.solnoro.viewmodel.vip.VipUpgradeViewModel

/** The membership screen's notice dialog state (the screen shows the notice while it holds this). */
object ShowNoticeDialog

/** The two membership cards (the current one and the one to upgrade to) and the key activation entry. */
@Composable
fun VipHeader(
    currentCard: VipCard,
    upgradeCard: VipCard,
    scrollProgress: Float,
    headerOffset: Dp,
    onCardClick: (VipCard) -> Unit,
    onActivateKeyClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(top = 56.dp, start = 16.dp, end = 16.dp)
            .offset(y = headerOffset)
            .alpha(1f - scrollProgress),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            VipCardItem(currentCard, Modifier.weight(1f), onCardClick)
            VipCardItem(upgradeCard, Modifier.weight(1f), onCardClick)
        }
        TextButton(onClick = onActivateKeyClick) {
            Text(stringResource(R.string.vip_activate_key), color = appColors().primary)
        }
    }
}

@Composable
private fun VipCardItem(card: VipCard, modifier: Modifier, onCardClick: (VipCard) -> Unit) {
    Column(
        modifier = modifier
            .background(appColors().cardBackground, RoundedCornerShape(12.dp))
            .clickable { onCardClick(card) }
            .padding(16.dp),
    ) {
        Text(card.title, color = appColors().textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(card.description, color = appColors().textSecondary, fontSize = 12.sp)
    }
}

/** The plans on offer: each one's description and price. */
@Composable
fun VipPlanList(plans: List<PlanDto.Plan>) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        plans.forEach { plan ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(appColors().cardBackground, RoundedCornerShape(12.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(plan.explain ?: "", modifier = Modifier.weight(1f), color = appColors().textPrimary)
                Text("${plan.price}", color = appColors().primary, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** What membership brings; the list shows all its entries when expanded and the first three otherwise. */
@Composable
fun FeatureList(features: List<String>, expanded: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        (if (expanded) features else features.take(3)).forEach { feature ->
            Text(feature, modifier = Modifier.padding(vertical = 6.dp), color = appColors().textPrimary)
        }
    }
}

/** Members' reviews, one card each. */
@Composable
fun GoodReviews(reviews: List<String>) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        reviews.forEach { review ->
            Text(
                review,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(appColors().cardBackground, RoundedCornerShape(12.dp))
                    .padding(12.dp),
                color = appColors().textSecondary,
            )
        }
    }
}

/** The top bar: back, the title (faded by [alpha]), refresh and the menu. */
@Composable
fun TopBar(
    title: String,
    alpha: Float,
    onBackClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onMenuItemClick: (Int) -> Unit,
) {
    var menuOpen by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.vip_back), color = appColors().textPrimary) }
        Text(
            title,
            modifier = Modifier.weight(1f).alpha(alpha.coerceIn(0f, 1f)),
            color = appColors().textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        TextButton(onClick = onRefreshClick) { Text(stringResource(R.string.vip_refresh), color = appColors().textPrimary) }
        Box {
            TextButton(onClick = { menuOpen = true }) { Text(stringResource(R.string.vip_more), color = appColors().textPrimary) }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.vip_activate_key)) },
                    onClick = {
                        menuOpen = false
                        onMenuItemClick(VipUpgradeViewModel.MENU_ACTIVATE_KEY)
                    },
                )
            }
        }
    }
}

/** The buy button, over the page's bottom. */
@Composable
fun BuyBar(onBuyClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().surface)
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Button(onClick = onBuyClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.vip_buy))
        }
    }
}

/** A light veil of the primary colour over the page while a purchase is celebrated. */
@Composable
fun CelebrationEffect(state: Boolean) {
    if (state) {
        Box(modifier = Modifier.fillMaxSize().background(appColors().primary.copy(alpha = 0.12f)))
    }
}

/** Entering a licence key: activate it, or manage the devices it is active on. */
@Composable
fun KeyActivationDialog(
    onDismissRequest: () -> Unit,
    key: String,
    onKeyChange: (String) -> Unit,
    onActivate: (String) -> Unit,
    onManageDevicesClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.vip_activate_key)) },
        text = {
            Column {
                OutlinedTextField(value = key, onValueChange = onKeyChange, singleLine = true, modifier = Modifier.fillMaxWidth())
                TextButton(onClick = onManageDevicesClick) { Text(stringResource(R.string.vip_manage_devices)) }
            }
        },
        confirmButton = { TextButton(onClick = { onActivate(key) }) { Text(stringResource(R.string.vip_activate)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.vip_cancel)) } },
    )
}

/** The devices a key is active on; picking one asks to remove it. */
@Composable
fun RemoveActivatedDevicesDialog(
    devices: List<String>,
    onDismissRequest: () -> Unit,
    onRemove: (String) -> Unit,
    onCancel: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.vip_manage_devices)) },
        text = {
            Column {
                devices.forEach { device ->
                    Text(
                        device,
                        modifier = Modifier.fillMaxWidth().clickable { onRemove(device) }.padding(vertical = 10.dp),
                        color = appColors().textPrimary,
                    )
                }
            }
        },
        confirmButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.vip_cancel)) } },
    )
}

/** Why a key could not be activated. */
@Composable
fun KeyActivatedFailedDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.vip_activate_failed)) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.vip_confirm)) } },
    )
}
