package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The shared list and setting pieces: dividers, section titles, switch and click rows. Java callers
 * reach them as static members with the composer appended; the members whose callers pass the
 * changed flags and composer first take them in that order and draw the same piece.
 */
object ComponentsKt {

    /** A thin line between rows, in the given colour or the theme's divider colour. */
    @JvmStatic @JvmName("Divider") @Composable
    fun Divider(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        HorizontalDivider(modifier, 0.5.dp, color.takeOrElse { appColors().divider })

    @JvmStatic @JvmName("ItemDivider") @Composable
    fun ItemDivider(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        Divider(modifier.padding(start = 16.dp), color)

    @JvmStatic @JvmName("SettingsDivider") @Composable
    fun SettingsDivider(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        Divider(modifier.padding(horizontal = 16.dp), color)

    @JvmStatic @JvmName("SettingDivider") @Composable
    fun SettingDivider(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        Divider(modifier.padding(horizontal = 16.dp), color)

    @JvmStatic @JvmName("ListDivider") @Composable
    fun ListDivider(modifier: Modifier = Modifier, color: Color = Color.Unspecified) = Divider(modifier, color)

    @JvmStatic @JvmName("SubHeader") @Composable
    fun SubHeader(modifier: Modifier = Modifier, color: Color = Color.Unspecified) = Divider(modifier, color)

    /** A gap between groups of rows (8dp), filled with the given colour when there is one. */
    @JvmStatic
    fun Spacer(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose(changed) {
            val c = if (defaults and 2 != 0) Color.Transparent else Color(color.toULong())
            androidx.compose.foundation.layout.Spacer((if (defaults and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth().height(8.dp).background(c))
        }

    @JvmStatic
    fun HorizontalLine(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose(changed) {
            Divider(if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) Color.Unspecified else Color(color.toULong()))
        }

    /** The title over a group of settings. */
    @JvmStatic
    fun SectionTitle(changed: Int, composer: Composer, title: String) =
        composer.compose(changed) { SectionHeader(title) }

    @JvmStatic
    fun SettingsSection(changed: Int, composer: Composer, title: String) = SectionTitle(changed, composer, title)

    @JvmStatic
    fun SettingGroupTitle(changed: Int, composer: Composer, title: String) = SectionTitle(changed, composer, title)

    @JvmStatic
    fun Header(changed: Int, composer: Composer, title: String) = SectionTitle(changed, composer, title)

    @JvmStatic
    fun Title(changed: Int, composer: Composer, title: String) = SectionTitle(changed, composer, title)

    /** A row with a drawable icon and a label beside it, each in its own colour. */
    @JvmStatic @JvmName("IconLabel")
    fun IconLabel(iconRes: Int, iconTint: Color, text: String, textColor: Color, composer: Composer, changed: Int) =
        composer.compose(changed) { IconTextRow(iconRes, iconTint, text, textColor) }

    /** A setting row with a switch; the switch calls onCheckedChange, the rest of the row onClick. */
    @JvmStatic @Composable
    fun SwitchItem(title: String, summary: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit) =
        SettingItem(title = title, summary = summary, onClick = onClick,
            trailing = { Switch(checked = checked, onCheckedChange = onCheckedChange) })

    @JvmStatic @Composable
    fun SettingsSwitch(title: String, summary: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit) =
        SwitchItem(title, summary, checked, onCheckedChange, onClick)

    @JvmStatic @Composable
    fun SettingSwitchItem(title: String, summary: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit) =
        SwitchItem(title, summary, checked, onCheckedChange, onClick)

    /** A setting row showing its value and a trailing slot; clicking it calls onClick. */
    @JvmStatic @Composable
    fun SettingsItem(
        title: String,
        value: String?,
        modifier: Modifier = Modifier,
        trailing: (@Composable () -> Unit)?,
        onClick: () -> Unit,
    ) = SettingItem(title = title, value = value, modifier = modifier, trailing = trailing ?: {}, onClick = onClick)

    @JvmStatic
    fun SettingsItem(changed: Int, composer: Composer, title: String, onClick: () -> Unit) =
        composer.compose(changed) { SettingItem(title = title, onClick = onClick) }

    /** A setting row with summary, value, icon and trailing slot, each optional; clicking it calls onClick. */
    @JvmStatic @Composable
    fun ClickItem(
        title: String,
        summary: String?,
        value: String? = null,
        iconRes: Int? = null,
        trailing: (@Composable () -> Unit)? = null,
        onClick: () -> Unit,
    ) = Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(end = if (iconRes != null) 16.dp else 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingItem(title = title, summary = summary, value = value, modifier = Modifier.weight(1f),
            trailing = trailing ?: {}, onClick = onClick)
        if (iconRes != null) {
            Image(painterResource(iconRes), null, Modifier.size(20.dp), colorFilter = ColorFilter.tint(appColors().textSecondary))
        }
    }

    @JvmStatic @Composable
    fun settingRow(
        title: String,
        summary: String?,
        value: String? = null,
        iconRes: Int? = null,
        trailing: (@Composable () -> Unit)? = null,
        onClick: () -> Unit,
    ) = ClickItem(title, summary, value, iconRes, trailing, onClick)

    /** A setting screen with a bar at its foot: the title bar, the content filling the page, then [bottomBar]. */
    @JvmStatic @Composable
    fun SettingScaffold(title: String, bottomBar: @Composable () -> Unit, onBackClick: () -> Unit, content: @Composable () -> Unit) =
        SettingPage(title = title, onBackPressed = onBackClick) {
            androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { content() }
            bottomBar()
        }

    /** A titled row whose trailing slot holds the caller's control; the row calls onActionClicked. */
    @JvmStatic @Composable
    fun UIMenuItemArrow(title: String, onActionClicked: () -> Unit, trailingSuffix: @Composable () -> Unit = {}) =
        SettingItem(title = title, trailing = trailingSuffix, onClick = onActionClicked)

    /** An icon drawn from a drawable resource in iconTint, and the text beside it in textColor. */
    @Composable
    internal fun IconTextRow(iconRes: Int, iconTint: Color, text: String, textColor: Color) = Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(iconRes), null, Modifier.size(20.dp),
            colorFilter = if (iconTint == Color.Transparent || iconTint == Color.Unspecified) null else ColorFilter.tint(iconTint))
        androidx.compose.foundation.layout.Spacer(Modifier.width(12.dp))
        Text(text, color = textColor.takeOrElse { appColors().textPrimary }, fontSize = FontSizes.body)
    }

    /** Runs a composable body on a composer handed in by compiled callers. */
    @Suppress("UNCHECKED_CAST")
    internal fun Composer.compose(changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(this, changed)
}
