package com.lorrovik.solnoro.ui.main.fragment.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.book.activity.BookNavigator
import kotlinx.coroutines.launch

/**
 * A shelf page that lists the books in groups (by reading status, tag or rating): each group's name,
 * then its books; a tap on a book opens its information page.
 */
abstract class ShelfGroupListFragment : Fragment() {

    private val groups = mutableStateOf<List<Group>>(emptyList())

    /** The page's groups of books, from the repository of its purpose. */
    abstract suspend fun loadGroups(): List<Group>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        groups.value.forEach { group ->
                            item(key = "group-${group.id}-${group.name}") {
                                Text(
                                    text = "${group.name} (${group.books.size})",
                                    style = MaterialTheme.typography.titleSmall,
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                                )
                            }
                            items(group.books) { book ->
                                Text(
                                    text = book.name,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { BookNavigator.startBookInfo(requireContext(), book.id, true) }
                                        .padding(horizontal = 24.dp, vertical = 12.dp),
                                )
                                HorizontalDivider()
                            }
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch { groups.value = loadGroups() }
    }
}
