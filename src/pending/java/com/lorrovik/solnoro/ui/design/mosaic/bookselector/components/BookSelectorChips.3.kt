package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.helper.HelperUtils
import app.theme4.Palette

/**
 * The caller owns the query text and decides what closing does.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the requester focused by the effect stays the one attached to the field across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // Focus the query field as soon as the search bar appears
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Background comes before padding, so the colour fills the whole bar while only the children
    // are inset.
    Row(
        modifier = HelperUtils.applyPalette(
            Palette.DEFAULT,
            modifier
                .fillMaxWidth()
                .height(dimensionResource(2131165702))
        )
            .background(colorResource(2131100095), RectangleShape)
            .padding(horizontal = dimensionResource(2131165416)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description marks the icon as decorative, so accessibility services skip it.
        Icon(
            painter = painterResource(2131231335),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165483)),
            tint = colorResource(2131100098)
        )
        // The field is stateless and shows only query, so the caller must pass each onQueryChange
        // value back as query or typing has no effect. weight(1f) gives it the width left after
        // both icons, keeping the close button at the end.
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            singleLine = true,
            textStyle = TextStyle(color = colorResource(2131100757), fontSize = 14.sp),
            cursorBrush = SolidColor(colorResource(2131099844)),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(2131165393))
                .focusRequester(focusRequester),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    innerTextField()
                }
            }
        )
        IconButton(onClick = onClose, modifier = Modifier.size(dimensionResource(2131165642))) {
            Icon(imageVector = Icons.Rounded.Close, contentDescription = "关闭搜索", modifier = Modifier.size(18.dp))
        }
    }
}
