package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt.IconTextRow
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt.compose
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.RadioButtonColors as Material3RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults as Material3RadioButtonDefaults

/**
 * The pieces that bottom sheets are built from: the sheet's surface, its header with a close button,
 * its action button, icon rows and the colours of its checkboxes and radio buttons. Java callers
 * reach them as static members with the composer appended; the members whose callers pass the
 * changed flags and composer first, or the composer alone, take them in that order.
 */
object BottomSheetContainer {

    /** The sheet's surface: rounded top corners, a drag handle, then the content in a column. */
    @JvmStatic @Composable
    fun Container(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Column(
        modifier.fillMaxWidth()
            .background(appColors().bottomSheetBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(bottom = 16.dp),
    ) {
        Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            Box(Modifier.size(36.dp, 4.dp).background(appColors().divider, RoundedCornerShape(2.dp)))
        }
        content()
    }

    @JvmStatic @Composable
    fun Show(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Container(modifier, content)

    @JvmStatic @Composable
    fun Content(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Container(modifier, content)

    @JvmStatic @Composable
    fun container(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Container(modifier, content)

    @JvmStatic @Composable
    fun SheetContent(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Container(modifier, content)

    @JvmStatic @Composable
    fun ButtonBar(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Container(modifier, content)

    @JvmStatic @Composable
    fun Render(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Container(modifier, content)

    @JvmStatic @Composable
    fun BottomSheetContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Container(modifier, content)

    /**
     * A modal sheet in the given colours: an optional title above the content. Kotlin screens write
     * it as BottomSheetContainer(title, sheetState, onDismissRequest) { ... }.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        title: String? = null,
        sheetState: SheetState,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        containerColor: Color = appColors().bottomSheetBackground,
        contentColor: Color = appColors().textPrimary,
        showDragHandle: Boolean = true,
        content: @Composable ColumnScope.() -> Unit,
    ) = ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = containerColor,
        contentColor = contentColor,
        dragHandle = if (showDragHandle) ({ BottomSheetDefaults.DragHandle() }) else null,
    ) {
        if (title != null) {
            Text(
                title,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                color = contentColor,
                fontWeight = FontWeight.Bold,
            )
        }
        content()
    }

    /** A sheet's hint when it has nothing to show: the text centred in the secondary colour. */
    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier) = Box(
        modifier.fillMaxWidth().padding(vertical = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = appColors().textSecondary, fontSize = FontSizes.body)
    }

    /** A rounded button filled with color, its text in textColor, size and weight; calls onClick. */
    @JvmStatic @JvmName("Show") @Composable
    fun Show(
        text: String,
        color: Color,
        textColor: Color,
        textSize: TextUnit,
        fontWeight: FontWeight = FontWeight.Normal,
        horizontalPadding: Dp = 0.dp,
        cornerRadius: Dp = 12.dp,
        onClick: () -> Unit,
    ) = Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = textColor),
    ) {
        Text(text, color = textColor, fontSize = textSize, fontWeight = fontWeight)
    }

    /** A sheet row with a drawable icon and its label. */
    @JvmStatic @JvmName("Container") @Composable
    fun Container(iconRes: Int, iconTint: Color, title: String, textColor: Color) =
        IconTextRow(iconRes, iconTint, title, textColor)

    @JvmStatic @JvmName("Icon")
    fun Icon(iconRes: Int, iconTint: Color, text: String, textColor: Color, composer: Composer, changed: Int) =
        composer.compose(changed) { IconTextRow(iconRes, iconTint, text, textColor) }

    @JvmStatic @JvmName("LabeledIcon")
    fun LabeledIcon(iconRes: Int, iconTint: Color, text: String, textColor: Color, composer: Composer, changed: Int) =
        Icon(iconRes, iconTint, text, textColor, composer, changed)

    /**
     * The sheet's action: a full-width button with the text (and the icon when given), that calls
     * onClick while enabled; while loading it shows a progress ring instead and takes no clicks.
     */
    @JvmStatic @Composable
    fun ActionButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        loading: Boolean = false,
        iconRes: Int? = null,
    ) = Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        enabled = enabled && !loading,
        colors = ButtonDefaults.buttonColors(containerColor = appColors().primary, contentColor = appColors().onPrimary),
    ) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(18.dp), color = appColors().onPrimary, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        } else if (iconRes != null) {
            MaterialIcon(painterResource(iconRes), null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, fontSize = FontSizes.body)
    }

    @JvmStatic @Composable
    fun ConfirmButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                      loading: Boolean = false, iconRes: Int? = null) =
        ActionButton(text, onClick, modifier, enabled, loading, iconRes)

    @JvmStatic @Composable
    fun Content(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                loading: Boolean = false, iconRes: Int? = null) =
        ActionButton(text, onClick, modifier, enabled, loading, iconRes)

    @JvmStatic @Composable
    fun TitleBar(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                 loading: Boolean = false, iconRes: Int? = null) =
        ActionButton(text, onClick, modifier, enabled, loading, iconRes)

    /** A sheet action row: the icon (when given), the title and the subtitle under it; clicking it calls onClick. */
    @JvmStatic @Composable
    fun AppBottomSheetIconAction(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String? = null,
        onClick: () -> Unit,
        iconRes: Int? = null,
        contentDescription: String? = null,
    ) = Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconRes != null) {
            MaterialIcon(painterResource(iconRes), contentDescription, Modifier.size(22.dp), tint = appColors().textPrimary)
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = appColors().textPrimary, fontSize = FontSizes.body)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = appColors().textSecondary, fontSize = FontSizes.small)
        }
    }

    /** The sheet's header: title, the subtitle under it when there is one, and a close button calling onClose. */
    @JvmStatic
    fun SheetHeader(changed: Int, composer: Composer, modifier: Modifier?, title: String, subtitle: String?, onClose: () -> Unit) =
        composer.compose(changed) {
            Row((modifier ?: Modifier).fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, color = appColors().textPrimary, fontSize = FontSizes.large)
                    if (!subtitle.isNullOrEmpty()) Text(subtitle, color = appColors().textSecondary, fontSize = FontSizes.small)
                }
                IconButton(onClick = onClose) { MaterialIcon(Icons.Default.Close, null, tint = appColors().textSecondary) }
            }
        }

    @JvmStatic
    fun Header(changed: Int, composer: Composer, modifier: Modifier?, title: String, subtitle: String?, onClose: () -> Unit) =
        SheetHeader(changed, composer, modifier, title, subtitle, onClose)

    /** The colours of the sheets' checkboxes and radio buttons: the theme's primary when checked. */
    @JvmStatic
    fun checkboxColors(composer: Composer): CheckboxColors =
        composer.value { CheckboxDefaults.colors(checkedColor = appColors().primary, uncheckedColor = appColors().textSecondary) }

    @JvmStatic
    fun radioButtonColors(composer: Composer): RadioButtonColors =
        composer.value { RadioButtonDefaults.colors(selectedColor = appColors().primary, unselectedColor = appColors().textSecondary) }

    @JvmStatic
    fun materialRadioButtonColors(composer: Composer): Material3RadioButtonColors =
        composer.value { Material3RadioButtonDefaults.colors(selectedColor = appColors().primary, unselectedColor = appColors().textSecondary) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Composer.value(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
}
