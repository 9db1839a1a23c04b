package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** A vertical gap of the dimension [id] (the HanWang import's space above its scan button). */
@Composable
fun DimenSpacer(id: Int, modifier: Modifier) {
    Spacer(modifier.height(dimensionResource(id)))
}
