package whitenoise

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState

/**
 * The white-noise list in the shape that the bottom-sheet playground (ui/BottomSheetDefinition.kt) opens it,
 * written from its call: each sound with its transfer state and progress, the selected and the playing one marked;
 * a tap selects a sound and hands it on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhiteNoiseSheet(
    plans: List<WhiteNoiseItemUiState>,
    initialSelectedPlanId: Long,
    isPlaying: Boolean,
    playingPlan: WhiteNoiseItemUiState?,
    initialIndex: Int,
    sheetState: SheetState,
    onCreatePlanClick: () -> Unit,
    onPlanSelect: (WhiteNoiseItemUiState) -> Unit,
    onDismiss: () -> Unit,
) {
    var selectedId by remember { mutableLongStateOf(initialSelectedPlanId) }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        TextButton(onClick = onCreatePlanClick) { Text("Create") }
        LazyColumn(state = rememberLazyListState(initialIndex)) {
            items(plans) { plan ->
                val marks = (if (plan.whiteNoise.id == selectedId) " ✓" else "") +
                    (if (isPlaying && plan == playingPlan) " ▶" else "")
                Text(
                    "${plan.whiteNoise.name} ${plan.status} ${plan.progress}%$marks",
                    Modifier.fillMaxWidth().clickable { selectedId = plan.whiteNoise.id; onPlanSelect(plan) }.padding(16.dp),
                )
            }
        }
    }
}
