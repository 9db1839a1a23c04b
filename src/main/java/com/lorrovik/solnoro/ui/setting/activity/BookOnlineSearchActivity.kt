package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.list.icons.ItemIcons
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SectionHeader
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel
import common.model.setting.item.ItemStyles
import common.ui.setting.item.ItemListBuilder
import core.data.source.constant.ItemTypes
import reading2.SourceNames

/**
 * The online search setting: the platform that the book search uses (currBookSearchSource, which the search
 * screens read), how many pages of that platform a search reads (its page count key) and whether the search shows
 * its platform bar (quickChangeSearchSource). Its rows are filled by the given item lambdas where one stands for
 * them (Zongheng, Jinjiang, Fanqie, the page menu's reset entry and one page, the page row, the bar's switch) and
 * here in their shape for the rest. Nothing in the build opens it.
 */
class BookOnlineSearchActivity : BaseActivity() {

    val viewModel: BookSearchViewModel by lazy { BookSearchViewModel() }

    /** Whether the page count's menu is open (ItemBindingClickAction opens it). */
    val pageMenuShown = mutableStateOf(false)

    /** One row per platform of the search, the used one checked. */
    fun platformItems() = ItemListBuilder().apply {
        SourceNames.BOOK_SEARCH_SOURCE_LIST.forEach { source ->
            item { row ->
                row.title = source.text
                row.type = ItemTypes.TYPES[1]
                row.icon = ItemIcons.ICONS[0]
                row.checked = viewModel.selectedSource.value.position == source.position
                when (source.position) {
                    2 -> BookSearchItemAction(this@BookOnlineSearchActivity).invoke(row)
                    3 -> row.onClick(ResetSearchSourceAction(this@BookOnlineSearchActivity))
                    4 -> SearchResultItemClickHandler(this@BookOnlineSearchActivity).invoke(row)
                    else -> row.onClick { viewModel.setSearchSource(source.position) }
                }
            }
        }
    }.items

    /** The page count's row (for a platform that has one) and the platform bar's switch. */
    fun optionItems() = ItemListBuilder().apply {
        viewModel.searchPageCount.value?.let { count ->
            item { row ->
                row.title = getString(R.string.online_search_page_count)
                row.value = count.toString()
                ItemBindingLambda(this@BookOnlineSearchActivity).invoke(row)
            }
        }
        item { row ->
            row.title = getString(R.string.online_search_quick_change)
            row.style = ItemStyles.values[1]
            row.checked = viewModel.quickChangeSearchSource.value
            SearchTrigger(this@BookOnlineSearchActivity).invoke(row)
        }
    }.items

    /** The page count's menu: back to the platform's default, or one to five pages. */
    fun pageItems() = ItemListBuilder().apply {
        item { row ->
            row.title = getString(R.string.online_search_page_default)
            `BookOnlineSearchActivity$SearchItemHandler$SearchResultsLoadAction`(this@BookOnlineSearchActivity).invoke(row)
        }
        for (count in 1..5) {
            item { row ->
                row.title = count.toString()
                row.type = ItemTypes.TYPES[1]
                row.checked = viewModel.searchPageCount.value == count
                if (count == 1) {
                    row.onClick(BookSearchPageAction(this@BookOnlineSearchActivity)::invoke_2)
                } else {
                    row.onClick { viewModel.setPage(count) }
                }
            }
        }
    }.items

    @Composable
    fun ItemRow(item: ItemListBuilder.Item, onClick: () -> Unit = { item.clickAction?.invoke() }) {
        val switch = item.style == ItemStyles.values[1]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { if (switch) item.trigger?.invoke(!item.checked) else onClick() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (item.icon != 0) {
                Icon(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp),
                    tint = appColors().iconTint)
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(item.title, color = appColors().textPrimary)
                if (item.extra != 0) Text(stringResource(item.extra), color = appColors().textSecondary)
            }
            when {
                switch -> Switch(checked = item.checked, onCheckedChange = { item.trigger?.invoke(it) })
                item.style == ItemStyles.values[2] -> Text(item.value, color = appColors().textSecondary)
                item.style == ItemStyles.values[3] -> Text(item.value + " ›", color = appColors().textSecondary)
                item.type == ItemTypes.TYPES[1] && item.checked ->
                    Icon(Icons.Filled.Check, contentDescription = null, tint = appColors().iconTint)
            }
        }
    }

    @Composable
    override fun Content() {
        SettingPage(title = stringResource(R.string.online_search_setting), onBackPressed = { finish() }) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                SectionHeader(stringResource(R.string.search_sources))
                SettingCard { platformItems().forEach { ItemRow(it) } }
                Spacer(Modifier.size(16.dp))
                Box {
                    SettingCard { optionItems().forEach { ItemRow(it) } }
                    DropdownMenu(expanded = pageMenuShown.value, onDismissRequest = { pageMenuShown.value = false }) {
                        pageItems().forEach { item ->
                            ItemRow(item) {
                                pageMenuShown.value = false
                                item.clickAction?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** The screen's view model, as its item lambdas reach it. */
        @JvmStatic
        fun viewModelOf(activity: BookOnlineSearchActivity): BookSearchViewModel = activity.viewModel

        @JvmStatic
        fun `access$getViewModel$p`(activity: BookOnlineSearchActivity): BookSearchViewModel = activity.viewModel
    }
}
