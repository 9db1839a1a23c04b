package res

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import androidx.compose.foundation.shape.RoundedCornerShape

/** A card surface's soft shadow in the theme's shadow colours ([ambientColor], [spotColor]). */
fun Modifier.surfaceShadow(ambientColor: Color, spotColor: Color): Modifier =
    shadow(elevation = 2.dp, shape = RoundedCornerShape(AppTheme.cornerRadius), clip = false, ambientColor = ambientColor, spotColor = spotColor)
