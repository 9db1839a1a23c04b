package com.lorrovik.solnoro.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.color.ReadCalendarEventColorResolver
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.compose.components.StarRatingBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toolbar.CommonTopBar

/*
 * The playground's pages, written from ComposePlaygroundActivity's calls (PlaygroundScreens and
 * ResetComposeStateAction.ItemPickerScreen hand them its arguments): the catalog, and one page for each
 * ComponentCatalog entry, each showing that component with the state the activity keeps.
 */

/** The catalog: one row per ComponentCatalog entry, in declaration order; a tap selects it. */
@Composable
fun PlaygroundCatalogPage(onSelect: (ComponentCatalog) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text("Compose playground", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        for (page in ComponentCatalog.values()) {
            Text(page.name, Modifier.fillMaxWidth().clickable { onSelect(page) }.padding(16.dp))
        }
    }
}

/** A page's frame: the top bar with the entry's name and back, then the page's content. */
@Composable
private fun PlaygroundFrame(page: ComponentCatalog, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        CommonTopBar(page.name, onBack)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}

/** A list long enough to scroll past its ends. */
@Composable
fun OverscrollDemoPage(onBack: () -> Unit) = PlaygroundFrame(ComponentCatalog.Overscroll, onBack) {
    LazyColumn(Modifier.fillMaxWidth()) {
        items((1..40).toList()) { row -> Text("Row $row", Modifier.padding(vertical = 12.dp)) }
    }
}

/** The rating at the bar's other sizes: each preview's star size and spacing. */
private val ratingPreviews = listOf(RatingPreviewSpec("Small", 16f, 2f), RatingPreviewSpec("Large", 40f, 8f))

/** The app's star rating bar; it takes taps only while enabled, and its previews at other sizes. */
@Composable
fun RatingDemoPage(
    rating: Float,
    enabled: Boolean,
    onRatingChange: (Float) -> Unit,
    onEnabledChange: (Boolean) -> Unit,
    onBack: () -> Unit,
) = PlaygroundFrame(ComponentCatalog.Rating, onBack) {
    StarRatingBar(rating = rating, isIndicator = !enabled, onValueChange = onRatingChange, onRatingChanged = onRatingChange)
    Text("Rating $rating")
    for (preview in ratingPreviews) {
        Text(preview.label)
        StarRatingBar(rating = rating, starSize = preview.size.dp, spaceBetween = preview.spaceBetween.dp, isIndicator = true, onValueChange = {}, onRatingChanged = {})
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Enabled", Modifier.padding(end = 12.dp))
        Switch(checked = enabled, onCheckedChange = onEnabledChange)
    }
}

/** A date input, holding its own state. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemporalInputDemoPage(onBack: () -> Unit) = PlaygroundFrame(ComponentCatalog.TemporalInput, onBack) {
    DatePicker(state = rememberDatePickerState())
}

private val numericTextOptions = listOf(
    NumericTextMonthStats(1, 0, 0, 0, 0),
    NumericTextMonthStats(2, 7, 3, 1, 12),
    NumericTextMonthStats(3, 18, 9, 4, 128),
    NumericTextMonthStats(4, 30, 30, 12, 2048),
)

/** A sample month's reading figures, chosen by its option's index, shown large. */
@Composable
fun NumericTextDemoPage(selectedIndex: Int, onBack: () -> Unit, onSelectedIndexChange: (Int) -> Unit) =
    PlaygroundFrame(ComponentCatalog.NumericText, onBack) {
        val month = numericTextOptions[selectedIndex]
        for ((label, value) in listOf("Read days" to month.readDays, "Longest streak" to month.longestStreak, "Books" to month.books, "Excerpts" to month.excerptCount)) {
            Text(label)
            Text(value.toString(), style = MaterialTheme.typography.displayMedium)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            numericTextOptions.forEachIndexed { index, value ->
                FilterChip(selected = index == selectedIndex, onClick = { onSelectedIndexChange(index) }, label = { Text("Month ${value.month}") })
            }
        }
    }

/** The bottom-sheet page's top bar (BottomSheetPlaygroundDemo): the entry's name and back. */
@Composable
fun PlaygroundTopBar(onBack: () -> Unit) = CommonTopBar(ComponentCatalog.BottomSheet.name, onBack)

/** The bottom-sheet page's row for [key]: the card of its demo entry. */
@Composable
fun PlaygroundDemoItem(key: ModalKey, onClick: () -> Unit) = BottomSheetPlaygroundDemo(key.docs, onClick)

/** The reading calendar's sample data: its status line, and the fill and clear buttons while no job runs. */
@Composable
fun SampleDataDemoPage(status: String, running: Boolean, onSeed: () -> Unit, onClear: () -> Unit, onBack: () -> Unit) =
    PlaygroundFrame(ComponentCatalog.DailyReadingSampleData, onBack) {
        Text(status)
        Button(onClick = onSeed, enabled = !running) { Text("Fill samples") }
        Button(onClick = onClear, enabled = !running) { Text("Clear samples") }
    }

/** Each stored book with the colour that the reading calendar's event bar takes for it. */
@Composable
fun EventColorDemoPage(activity: Activity, onBack: () -> Unit) = PlaygroundFrame(ComponentCatalog.ReadCalendarEventColor, onBack) {
    val books by produceState(emptyList<Book>(), activity) {
        value = withContext(Dispatchers.IO) { (activity.application as App).bookRepository.queryAllBooks() }
    }
    LazyColumn {
        items(books) { book ->
            val title = book.name.orEmpty()
            val scheme = ReadCalendarEventColorResolver.resolve(null, title)
            Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(24.dp).background(Color(scheme.backgroundColor)))
                Text(title, Modifier.padding(start = 12.dp))
            }
        }
    }
}
