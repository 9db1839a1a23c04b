package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** A horizontal gap as wide as the dimension resource. */
@Composable
fun HorizontalSpacer(dimenRes: Int) {
    Spacer(Modifier.width(dimensionResource(dimenRes)))
}

/** A vertical gap as tall as the dimension resource. */
@Composable
fun VerticalSpacer(dimenRes: Int) {
    Spacer(Modifier.height(dimensionResource(dimenRes)))
}

/** A vertical gap as tall as the dimension resource, after the given modifier. */
@Composable
fun VerticalSpacer(dimenRes: Int, modifier: Modifier) {
    Spacer(modifier.height(dimensionResource(dimenRes)))
}
