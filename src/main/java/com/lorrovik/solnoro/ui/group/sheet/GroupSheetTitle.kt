package com.lorrovik.solnoro.ui.group.sheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.R

/** The group sheet's Compose header: its title at the start. */
@Composable
fun BoxScope.GroupTitle(title: String) {
    Text(text = title, fontWeight = FontWeight.Bold, modifier = Modifier.align(Alignment.CenterStart))
}

/** The group sheet's create button at the end of the header. */
@Composable
fun BoxScope.CreateTextButton(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.align(Alignment.CenterEnd)) {
        Text(text = stringResource(R.string.create_group))
    }
}
