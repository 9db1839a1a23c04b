package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.book.BookCard
import app.ui3.BaseActivity
import coil.compose.AsyncImage
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorActivity

/**
 * The cover-mosaic editor as the mosaic list opens it; no file holds the editor's canvas, so this is its
 * plain stand-in: a new mosaic (no "mosaicId") starts by picking its books in the book selector, and a
 * saved one ("mosaicId") shows its image and title.
 */
class CoverMosaicEditorActivity : BaseActivity() {

    val bookSelectorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initData() {
        if (!intent.hasExtra("mosaicId")) {
            bookSelectorLauncher.launch(Intent(this, BookSelectorActivity::class.java))
        }
    }

    @Composable
    override fun Content() {
        val id = intent.getLongExtra("mosaicId", 0L)
        val mosaic = produceState<BookCard?>(null, id) {
            value = NoteRepository2(application).loadConvertedList().firstOrNull { it.id == id }
        }
        Column(Modifier.fillMaxSize()) {
            TopBar(title = stringResource(R.string.cover_mosaic), onBack = { finish() })
            mosaic.value?.let {
                AsyncImage(model = it.cover, contentDescription = it.title, modifier = Modifier.fillMaxWidth())
                Text(text = it.title, modifier = Modifier.padding(16.dp))
            }
        }
    }
}
