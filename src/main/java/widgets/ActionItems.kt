package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** The actions side by side; a tap selects one (its index to [onSelect]) and runs it. The selected one is drawn in its icon tint. */
@Composable
fun ActionItemRow(items: List<ActionItem>, onSelect: (Int) -> Unit) {
    val selected = remember { mutableIntStateOf(0) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        items.forEachIndexed { index, item ->
            val isSelected = index == selected.intValue
            Row(
                Modifier
                    .padding(horizontal = 4.dp)
                    .background(if (isSelected) item.iconTint else appColors().surface, RoundedCornerShape(50))
                    .clickable {
                        selected.intValue = index
                        onSelect(index)
                        item.onClick()
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val tint = if (isSelected) item.titleColor else appColors().textPrimary
                Icon(painterResource(item.iconRes), contentDescription = null, Modifier.size(16.dp), tint = tint)
                Text(item.title, Modifier.padding(start = 4.dp), color = tint)
            }
        }
    }
}

/** The actions as a menu while [expanded]; the one at [selectedIndex] in its icon tint. A tap runs it and closes the menu. */
@Composable
fun ActionItemMenu(expanded: Boolean, selectedIndex: Int, items: List<ActionItem>, onDismiss: () -> Unit) =
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        items.forEachIndexed { index, item ->
            val color = if (index == selectedIndex) item.iconTint else item.titleColor
            DropdownMenuItem(
                text = { Text(item.title, color = color) },
                leadingIcon = { Icon(painterResource(item.iconRes), contentDescription = null, tint = color) },
                onClick = {
                    item.onClick()
                    onDismiss()
                },
            )
        }
    }
