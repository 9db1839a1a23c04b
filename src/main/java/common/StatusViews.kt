package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A list's empty state: one centred line of text. */
@Composable
fun EmptyView(text: String, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text = text, color = appColors().textSecondary, fontSize = FontSizes.body)
    }
}

/** The same with the icon [iconRes] above the text. */
@Composable
fun EmptyView(iconRes: Int, text: String, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(64.dp))
        Text(text = text, color = appColors().textSecondary, fontSize = FontSizes.body)
    }
}

/** A list's load failure: the error's message. */
@Composable
fun ErrorView(throwable: Throwable?, modifier: Modifier = Modifier) {
    EmptyView(text = throwable?.message.orEmpty(), modifier = modifier)
}

/** A search that matched nothing: names the keyword. */
@Composable
fun SearchEmptyView(keyword: String, modifier: Modifier = Modifier) {
    EmptyView(text = stringResource(R.string.search_empty_view, keyword), modifier = modifier)
}

/** A card's soft shadow, drawn outside the shape. */
fun Modifier.cardShadow(shape: Shape): Modifier = shadow(elevation = 2.dp, shape = shape, clip = false)
