package imagepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.ProLinkItem

/**
 * The background image picker in the shape that the bottom-sheet playground (ui/BottomSheetDefinition.kt) opens it,
 * written from its call: the add action, then the images from [initialIndex], the selected one marked, a premium
 * one marked as such; a tap hands the image on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePickerSheet(
    items: List<ProLinkItem>,
    multiSelect: Boolean,
    selectedItem: ProLinkItem?,
    initialIndex: Int,
    sheetState: SheetState,
    onAddClick: () -> Unit,
    onItemClick: (ProLinkItem) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        TextButton(onClick = onAddClick) { Text("Add") }
        LazyColumn(state = rememberLazyListState(initialIndex)) {
            itemsIndexed(items) { index, item ->
                val marks = (if (item == selectedItem) " ✓" else "") + (if (item.pro) " PRO" else "")
                Text("${index + 1} ${item.url}$marks", Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
            }
        }
    }
}
