package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.RenderMode
import app.model5.ItemKind
import app.model5.ItemRef
import model.SearchCategory
import app.theme4.ThemeHolder

/**
 * Every SearchCategory entry; toSet keeps declaration order, so iteration follows the enum order.
 */
val allSearchCategories: Set<SearchCategory> = SearchCategory.entries.toSet()

// The global search header lays out the search field and a cancel button.
@Composable
fun GlobalSearchHeader(
	query: String,
	itemType: ItemRef,
	onQueryChange: (String) -> Unit,
	onSearchSubmit: () -> Unit,
	onCancel: () -> Unit,
) {
	// Top and bottom share one dimension, and the end padding equals the spacer width below, so
	// the gaps around the cancel button match.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.testTag("global_search_header")
			.padding(
				start = dimensionResource(2131165552),
				top = dimensionResource(2131165748),
				end = dimensionResource(2131165483),
				bottom = dimensionResource(2131165748),
			),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// weight(1f) gives the field whatever width the spacer and cancel button leave.
		BottomSheetContainer.GlobalSearchField(
			query = query,
			hint = when (itemType) {
				// This when has no else branch, so it must cover every case of itemType; each new
				// kind needs its own hint.
				ItemKind.Book -> stringResource(R.string.search_hint_book)
				is ItemKind.Note -> stringResource(R.string.search_hint_note)
				is ItemKind.Tag -> stringResource(R.string.search_hint_tag)
			},
			clearContentDescription = stringResource(R.string.common_clear),
			onQueryChange = onQueryChange,
			onSearchSubmit = onSearchSubmit,
			modifier = Modifier.weight(1f),
			clearEnabled = true,
			inputTestTag = "global_search_input",
			renderMode = RenderMode.LegacyView,
		)
		Spacer(modifier = Modifier.width(dimensionResource(2131165483)))
		// One dimension sets both minimums, giving the button at least a square touch target.
		TextButton(
			onClick = onCancel,
			modifier = Modifier
				.sizeIn(
					minWidth = dimensionResource(2131165707),
					minHeight = dimensionResource(2131165707),
				)
				.testTag("global_search_cancel"),
			colors = ButtonDefaults.textButtonColors(contentColor = ThemeHolder.colors().actionText),
		) {
			Text(text = stringResource(R.string.common_cancel))
		}
	}
}
