package app.observer

import androidx.compose.material3.Zzzzzzz_2
import com.lorrovik.solnoro.ui.book.author.AuthorItem
import com.lorrovik.solnoro.ui.book.author.AuthorManagementHeader
import com.lorrovik.solnoro.ui.book.press.PressItem
import com.lorrovik.solnoro.ui.book.press.PressManagementHeader
import com.lorrovik.solnoro.viewmodel.author.AuthorsSuccess
import model.CategoryContent
import model.CategoryContentRelation
import IIlllll.Kkkkkkkkk_2
import IIlllll.Kkkkkkkkkkkkkkkkkk_2
import androidx.compose.foundation.text.Illlllllllll_2
import androidx.compose.foundation.text.Illlllllllllllllllll_2
import androidx.compose.foundation.text.selection.Il_2
import androidx.compose.foundation.text.selection.Illllllllll_2
import androidx.compose.foundation.text.selection.Kkkkkkkkkkkkkkkkkkkkkkk
import androidx.compose.foundation.text.selection.O0000_2
import androidx.compose.foundation.text.selection.O00000000_2
import androidx.compose.foundation.text.selection.O000_2
import androidx.compose.foundation.text.selection.O00_2
import androidx.compose.foundation.text.selection.O0_2
import androidx.compose.ui.graphics.Kkkkk_2
import androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkkkkk_2
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import com.lorrovik.web.service.AgentBookMapper
import com.lorrovik.solnoro.ui.chapter.compose.ChapterAnimations
import entity.Book
import entity.BooklistMembership
import entity.NamedResource
import entity.Tag
import observers.ObserverSource

// Members of EditBookCallbacks that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object EditBookCallbacksUnused {
    // Scrolls the press list to the section of the tapped index letter.
    private fun onGroupSelected(index: Any): Any {
        val activity = capture0 as PressManagementActivity
        val scope = capture1 as CoroutineScope
        val listState = activityRef as LazyListState
        val targetIndex = index as Int
        // This cast assumes the list has loaded; any other state throws ClassCastException.
        val displayData = (activity.uiState.currentState() as PressListSuccess).sections
        // targetIndex must be within firstLetters, or the lookup throws IndexOutOfBoundsException.
        val position = activity.viewModel.locatePressSection(
            activity.uiState.firstLetters[targetIndex],
            displayData
        )
        // scrollToItem is a suspend function, so it runs in a coroutine instead of on the caller's
        // frame.
        scope.launch {
            listState.scrollToItem(position)
        }
        return Unit
    }

    // Builds the press list: one header per letter section followed by its presses.
    @OptIn(ExperimentalFoundationApi::class)
    private fun onGroupSubmitted(authorNameList: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val data = capture0 as List<AlphabetConfig>
        val activity = capture1 as PressManagementActivity
        val context = activityRef as Context
        (authorNameList as LazyListScope).run {
            for (alphabetAuthor in data) {
                // Every section adds its own sticky header item ahead of its presses.
                stickyHeader {
                    PressManagementHeader(
                        alphabet = alphabetAuthor.letter
                    )
                }
                // Lazy list keys must be unique across the whole list, so a press id repeated in
                // two sections throws at layout.
                alphabetAuthor.pressList.let { authors ->
                    items(
                        count = authors.size,
                        key = { index ->
                            authors[index].id
                        },
                        contentType = { index ->
                            authors[index].javaClass
                        },
                        itemContent = { index ->
                            val author = authors[index]
                            PressItem(
                                authors[index].name,
                                authors[index].articleCount,
                                onLongClicked = { activity.viewModel.showDeletePressDialog(index) },
                                onCardClicked = {
                                    val id = author.id
                                    activity.startActivity(
                                        Intent(context, PressEditActivity::class.java).apply {
                                            // The editor opens the press whose id is passed under
                                            // PRESS_ID.
                                            putExtra(PressEditActivity.PRESS_ID, id)
                                        }
                                    )
                                })
                        }
                    )
                }
            }
        }
        return Unit
    }

    // Handles the press edit menu: 0 opens the editor, 1 shows the empty message, 2 runs on the lifecycle scope.
    private fun onPressDetailAction(userInput: Any): Any {
        val activity = capture0 as PressEditActivity
        val scope = capture1 as CoroutineScope
        val sheetState = activityRef as Zzzzzzz_2
        val option = userInput as Int
        // Options other than 0, 1 and 2 run no action, but the sheet is still dismissed below.
        if (option != 0) {
            if (option != 1) {
                if (option == 2) {
                    // Deletion runs on the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    activity.lifecycleScope.launch {
                        activity.deletePress()
                    }
                }
            } else {
                activity.viewModel.editState.emptyDialog.value = EmptyMessage()
            }
        } else {
            // Null passes no launch options.
            activity.editLauncher.launch(activity.viewModel.editState.currentPress(), null)
        }
        // The sheet is dismissed in its own coroutine for every option, without waiting for the
        // deletion to finish.
        scope.launch {
            activity.dismissMenuSheet(sheetState)
        }
        return Unit
    }

    // Scrolls the author list to the section of the tapped index letter.
    private fun onAuthorLetterSelected(index: Any): Any {
        val activity = capture0 as AuthorManagementActivity
        val scope = capture1 as CoroutineScope
        val listState = activityRef as LazyListState
        val targetIndex = index as Int
        // As with presses, this cast throws unless the authors have loaded.
        val displayData = (activity.uiState.currentState() as AuthorsSuccess).sections
        // targetIndex must be within firstLetters, or the lookup throws IndexOutOfBoundsException.
        val position = activity.viewModel.locateAuthorSection(
            activity.uiState.firstLetters[targetIndex],
            displayData
        )
        scope.launch {
            listState.scrollToItem(position)
        }
        return Unit
    }

    // Builds the author list: one header per letter section followed by its authors.
    @OptIn(ExperimentalFoundationApi::class)
    private fun onAuthorListContent(listScope: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val data = capture0 as List<AlphabetAuthors>
        val activity = capture1 as AuthorManagementActivity
        val context = activityRef as Context
        (listScope as LazyListScope).run {
            for (alphabetAuthor in data) {
                stickyHeader {
                    AuthorManagementHeader(
                        alphabet = alphabetAuthor.letter
                    )
                }
                // Author ids must be unique across all sections, because they are the lazy list
                // keys.
                alphabetAuthor.authors.let { authors ->
                    items(
                        count = authors.size,
                        key = { index ->
                            authors[index].id
                        },
                        contentType = { index ->
                            authors[index].javaClass
                        },
                        itemContent = { index ->
                            val author = authors[index]
                            AuthorItem(
                                authors[index].name,
                                authors[index].articleCount,
                                onLongClicked = { activity.viewModel.showDeleteAuthorDialog(index) },
                                onCardClicked = {
                                    val id = author.id
                                    activity.startActivity(
                                        Intent(context, AuthorEditActivity::class.java).apply {
                                            // The editor opens the author whose id is passed under
                                            // AUTHOR_ID.
                                            putExtra(AuthorEditActivity.AUTHOR_ID, id)
                                        }
                                    )
                                })
                        }
                    )
                }
            }
        }
        return Unit
    }

    // Handles the author edit menu: 0 opens the editor, 1 shows the empty message, 2 runs on the lifecycle scope.
    private fun onAuthorDetailAction(userInput: Any): Any {
        val activity = capture0 as AuthorEditActivity
        val scope = capture1 as CoroutineScope
        val sheetState = activityRef as Zzzzzzz_2
        val option = userInput as Int
        // Options other than 0, 1 and 2 run no action, but the sheet is still dismissed below.
        if (option != 0) {
            if (option != 1) {
                if (option == 2) {
                    // Deletion is cancelled along with the activity's lifecycle scope.
                    activity.lifecycleScope.launch {
                        activity.deleteAuthor()
                    }
                }
            } else {
                activity.viewModel.editState.emptyDialog.value = EmptyMessage()
            }
        } else {
            activity.editLauncher.launch(activity.viewModel.editState.currentAuthor(), null)
        }
        // Dismissal does not wait for the deletion coroutine to finish.
        scope.launch {
            activity.dismissMenuSheet(sheetState)
        }
        return Unit
    }

    private fun onNameConfirmed(dialog: Any?): Any {
        val tag = first as Tag
        val activity = second as EditOrAddBookActivity
        val layout = third as TextInputLayout
        // The dialog stays open for a blank or too-long name. Only a valid name creates the tag
        // and dismisses it.
        if (tag.name.isBlank()) {
            val errorMessage = activity.getString(R.string.label_book_tag_name_hint)
            if (StringUtils.isNotEmpty(errorMessage)) {
                Toast.makeText(activity.applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
            }
        } else if (tag.name.length > layout.counterMaxLength) {
            layout.error = activity.getString(R.string.tip_tag_name_length_limit, layout.counterMaxLength)
        } else {
            activity.presenter.createTag(tag)
            (dialog as MaterialDialog).dismiss()
        }
        return Unit
    }

    private fun onImageUrlConfirmed(dialog: Any?): Any {
        val text = first as EditText
        val activity = second as EditOrAddBookActivity
        val layout = third as TextInputLayout
        val imgUrl = text.text.toString().trim()
        when {
            // url 匹配标准
            Pattern.compile(
                "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://).*+$"
            ).matcher(imgUrl).find() -> {
                // 下载封面图片
                activity.presenter.downloadBookCover(imgUrl)
            }

            else -> {
                // 输入框内的格式不符合规范
                layout.error = activity.getString(R.string.tip_input_image_format_not_standard)
            }
        }
        return Unit
    }

    private fun onDateSelected(result: Any?): Any {
        val pickerType = first as BookListMarker
        val activity = second as EditOrAddBookActivity
        val zoneId = third as ZoneId
        // Each marker expects a different result type: YearMonthValue, DateValue or DateTimeValue.
        // A mismatched result fails the cast.
        when (pickerType) {
            BookListMarker.PUBLISH_DATE -> {
                val pubDateValue = result as YearMonthValue
                val pubDate = pubDateValue.value
                activity.viewModel.sourceBook.pubDate = pubDate.toString()
                activity.binding.pubDateView.run {
                    text = activity.viewModel.sourceBook.pubDate
                    setTextColor(context.getColor(R.color.desc_text_color))
                }
                activity.refreshDisplay()
            }

            BookListMarker.PURCHASE_DATE -> {
                val purchaseDateValue = result as DateValue
                val purchaseDate = purchaseDateValue.value
                // The purchase date is stored as epoch milliseconds at the start of that day in
                // the given zone. For example, 1970-01-02 in UTC becomes 86400000.
                val purchaseDateLong = purchaseDate.atStartOfDay(zoneId)
                    .toInstant()
                    .toEpochMilli()
                val displayText = DateFormatter.format("yyyy-MM-dd", Date(purchaseDateLong))
                activity.binding.purchaseDateView.run {
                    text = displayText
                    setTextColor(context.getColor(R.color.desc_text_color))
                }
                activity.viewModel.sourceBook.purchaseDate = purchaseDateLong
                // The purchase date group is shown once a purchase date has been set.
                activity.binding.purchaseDateGroup.visibility = View.VISIBLE
                activity.refreshDisplay()
            }

            BookListMarker.READ_STATUS_DATE -> {
                val readStatusDateValue = result as DateTimeValue
                val readStatusDate = readStatusDateValue.value
                // The picked local date and time is read in the given zone before it is turned
                // into epoch milliseconds, so the stored value depends on that zone.
                val readStatusDateLong = readStatusDate.atZone(zoneId)
                    .toInstant()
                    .toEpochMilli()
                activity.viewModel.sourceBook.readStatusChangedDate = readStatusDateLong
                activity.binding.readStatusDateView.run {
                    val displayText = DateFormatter.format(
                        "yyyy-MM-dd HH:mm",
                        Date(activity.viewModel.sourceBook.readStatusChangedDate)
                    )
                    text = displayText
                }
                activity.refreshDisplay()
            }
        }
        // The draft is updated after whichever branch ran.
        activity.viewModel.updateDraft(null)
        return Unit
    }


// This file shows part of the class EditBookCallbacks: the helper that validates the
// book title before the cover is downloaded, and the query that loads category contents
// by their ids together with their related items. Its other members are in other parts.

    private fun validateInput(arg: Any?): Any {
        val text = first as EditText
        val layout = second as TextInputLayout
        val activity = third as EditCollectionBookActivity
        arg as MaterialDialog
        // A title made only of whitespace counts as empty: the error is shown and no download
        // starts.
        if (text.text.toString().trim().isBlank()) {
            layout.error = activity.getString(R.string.book_title_cant_not_empty)
        } else {
            val presenter = activity.presenter as EditCollectionBookPresenter
            val imageLink = activity.viewModel.coverUrl
            // The download is tied to the presenter's lifecycle, so it is cancelled when that
            // lifecycle is destroyed.
            presenter.lifecycleOwner.lifecycleScope.launch(
                block = BookCoverDownloadAction(presenter, imageLink, null)
            )
        }
        return Unit
    }

    private fun queryCategoryContents(arg: Any?): Any {
        val sql = first as String
        val ids = second as List<*>
        val dao = third as CategoryContentDao
        val connection = arg as SQLiteConnection
        val statement = connection.prepare(sql)
        val result: ArrayList<CategoryContentRelation>
        try {
            // Parameter positions start at 1 and follow the order of ids, so the query needs one
            // placeholder per id.
            var index = 1
            for (id in ids) {
                statement.bindLong(index, (id as Number).toLong())
                index++
            }
            // Fails at once if the query does not return a column by this name.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val categoryIdIndex = getColumnIndexOrThrow(statement, "category_id")
            val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val contentIndex = getColumnIndexOrThrow(statement, "content")
            val contentBookIdIndex = getColumnIndexOrThrow(statement, "content_book_id")
            val urlIndex = getColumnIndexOrThrow(statement, "url")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
            // First pass collects the ids so the related items can be loaded in one go.
            val relatedItems = LongSparseArray<MutableList<Any>>()
            while (statement.step()) {
                val key = statement.getLong(idIndex)
                // Rows that repeat an id share one list, so their relations hold the same items
                // object.
                if (!relatedItems.containsKey(key)) {
                    relatedItems.put(key, ArrayList())
                }
            }
            // Rewinds the statement so the second loop reads the same rows again, now that the
            // related items are loaded.
            statement.reset()
            dao.loadRelatedItems(connection, relatedItems)
            result = ArrayList()
            while (statement.step()) {
                val content = CategoryContent(0)
                content.id = statement.getLong(idIndex)
                content.categoryId = statement.getLong(categoryIdIndex)
                content.bookId = statement.getLong(bookIdIndex)
                // Only title, content and url can be null; the other columns are read straight as
                // numbers.
                content.title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                content.content = if (statement.isNull(contentIndex)) null else statement.getText(contentIndex)
                content.contentBookId = statement.getLong(contentBookIdIndex)
                content.url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                content.createdDate = statement.getLong(createdDateIndex)
                content.updatedDate = statement.getLong(updatedDateIndex)
                content.lastSyncDate = statement.getLong(lastSyncDateIndex)
                content.isDeleted = statement.getLong(isDeletedIndex).toInt()
                // Every id read here was given a list in the first pass, so this check fails only
                // if the two passes return different rows.
                val items = checkNotNull(relatedItems.get(statement.getLong(idIndex)))
                val relation = CategoryContentRelation()
                relation.content = content
                relation.items = items
                result.add(relation)
            }
        } finally {
            // Closes the statement even when binding or reading throws.
            statement.close()
        }
        return result
    }
        // Attaches the observer built from source to the fragment's view lifecycle, at most once
        // per fragment tag as judged by host.processed. A null owner adds nothing.
        0 -> {
            val host = firstArg as ProcessedBookOwner
            val fragment = secondArg as Fragment
            val source = callback as ObserverSource
            val lifecycleOwner = p1 as LifecycleOwner?
            val fragmentTag = fragment.tag
            val items = host.processed
            // The match is on the fragment's tag, which may be null; a null tag then matches any
            // processed entry whose first element is also null.
            val hasProcessedWindow = items.any { it.first == fragmentTag }
            // The null and duplicate checks run before viewLifecycleOwner is read, because that
            // property throws IllegalStateException while the fragment has no view.
            if (lifecycleOwner != null && !hasProcessedWindow) {
                val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
                // A view lifecycle that is still INITIALIZED or already DESTROYED ranks below
                // CREATED, so no observer is added to it.
                if (viewLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    viewLifecycle.addObserver(host.observer(source) as LifecycleObserver)
                }
            }
            Unit
        }
        // Draws the highlight first and the text second, so the text paints over the highlight.
        // Nothing is drawn while fieldState has no layout proxy.
        1 -> {
            val fieldState = firstArg as androidx.compose.foundation.text.Illllllllllllllllllllllllllll
            val value = secondArg as androidx.compose.ui.text.input.Wwwwwww_2
            val offsetMapping = callback as androidx.compose.ui.text.input.Wwwwwwwwwwwwww_2
            val drawScope = p1 as androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val layoutProxy = fieldState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            if (layoutProxy != null) {
                val canvas = drawScope.Illlllllllllllllllllllllll().Wwwwwwwww()
                val selectionRange = (fieldState.Wwwwwwww.getValue() as Kkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val deletionRange = (fieldState.Wwwwwww.getValue() as Kkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val layoutResult = layoutProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val highlightPaint = fieldState.Wwwwwwwwww
                val highlightColor = fieldState.Wwwwwwwww
                // Highlight the selection first, else the pending deletion, else the value's own selection.
                if (!Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selectionRange)) {
                    highlightPaint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(highlightColor)
                    // Both ends go through offsetMapping before they are used against
                    // layoutResult; all three highlight branches apply the same mapping.
                    val start = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(selectionRange))
                    val end = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selectionRange))
                    // Equal mapped ends give an empty path, so drawing is skipped rather than
                    // issuing an empty draw call.
                    if (start != end) {
                        canvas.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwww(start, end), highlightPaint)
                    }
                } else if (!Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(deletionRange)) {
                    // The deletion highlight takes its base from the text style's color, not from
                    // highlightColor as the other two branches do.
                    val textColor = layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    // The boxed color is dropped only for the unspecified value, so the fallback
                    // constant is used in that one case.
                    var boxedColor: androidx.compose.ui.graphics.Wwwwwwwwww_2? = androidx.compose.ui.graphics.Wwwwwwwwww_2(textColor)
                    // 16L is the packed value of an unspecified color
                    if (textColor == 16L) {
                        boxedColor = null
                    }
                    val baseColor = if (boxedColor != null) {
                        boxedColor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    } else {
                        androidx.compose.ui.graphics.Color.Black
                    }
                    // The value read from baseColor is scaled to a fifth before the color is
                    // rebuilt from it, e.g. 1.0 becomes 0.2 and 0.5 becomes 0.1.
                    highlightPaint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseColor)
                            * 0.2f, baseColor))
                    val start = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(deletionRange))
                    val end = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(deletionRange))
                    if (start != end) {
                        canvas.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwww(start, end), highlightPaint)
                    }
                } else if (!Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)) {
                    highlightPaint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(highlightColor)
                    val valueSelection = value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val start = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(valueSelection))
                    val end = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(valueSelection))
                    if (start != end) {
                        canvas.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwww(start, end), highlightPaint)
                    }
                }
                val hasOverflow = layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val paragraph = layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val layoutInput = layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Clipping happens only when the layout overflowed and the input's field is not 3;
                // otherwise the text is drawn unclipped.
                val clip = hasOverflow && layoutInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww != 3
                if (clip) {
                    // Clip to the layout size, converted from packed ints to packed floats.
                    val size = layoutResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Worked example: a packed size of (200 shl 32) or 50 becomes the float bits
                    // of 200.0f in the high half and 50.0f in the low half. The 0L passed
                    // alongside packs 0.0f in both halves.
                    val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
                    // The low half is masked after toLong() because a float whose sign bit is set
                    // would sign-extend and overwrite the width in the high half.
                    val bounds = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (width shl 32))
                    // Paired with the call in the finally block. Both run only when clip is true,
                    // so every save on the canvas is matched.
                    canvas.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    androidx.compose.ui.graphics.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(canvas, bounds)
                }
                val spanStyle = layoutInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val decorationOrNull = spanStyle.Wwwwwwwwwwwwwwwwwwwwww_2
                val foreground = spanStyle.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Null decoration, shadow and draw style fall back to fixed defaults, so the
                // paragraph always receives non-null values.
                val decoration = decorationOrNull ?: O00000.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val shadowOrNull = spanStyle.Wwwwwwwwwwwwwwwwwwwww
                val shadow = shadowOrNull ?: Kkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val drawStyleOrNull = spanStyle.Wwwwwwwwwwwwwwwwwww
                val drawStyle = drawStyleOrNull
                        ?: androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // The matching call sits in finally so an exception while painting the paragraph
                // cannot leave the clip on the canvas for later drawing.
                try {
                    val brush = foreground.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val unspecified = O00000.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (brush != null) {
                        // foreground is compared by identity with the unspecified instance. Only
                        // that exact object falls back to 1.0f here and to the constant color
                        // below.
                        O00000000.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(paragraph, canvas, brush,
                                if (foreground !== unspecified) foreground.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() else 1.0f,
                                shadow, decoration, drawStyle)
                    } else {
                        val color = if (foreground !== unspecified) {
                            foreground.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        } else {
                            androidx.compose.ui.graphics.Color.Black
                        }
                        paragraph.Wwwwwwwwwwwwwwwwwwwwwwwww(canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.Wwwwwwwwwwwwwwwww()
                    }
                }
            }
            Unit
        }
        // Runs once per element, in order. previousMatched carries whether the previous element
        // equaled range. Only an element that follows such a match, is a Kkkkkkkkkkkkkkkkkk_2, and
        // has range's exact start and end is replaced; every other element passes through
        // unchanged.
        2 -> {
            val previousMatched = firstArg as Ref.BooleanRef
            val range = secondArg as IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val spanStyle = callback as Kkkkkkkkkkkkkkkkkk_2?
            val current = p1 as IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val result = if (previousMatched.element) {
                val item = current.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val end = current.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val start = current.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if (item is Kkkkkkkkkkkkkkkkkk_2
                        && start == range.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        && end == range.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    // A null spanStyle still produces a replacement, built with a default
                    // Kkkkkkkkkkkkkkkkkk_2().
                    IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(spanStyle ?: Kkkkkkkkkkkkkkkkkk_2(), start, end)
                } else {
                    current
                }
            } else {
                current
            }
            // The flag is set only after the decision, and it compares range with the incoming
            // element, not with result. The ref must start false for each pass, or a match from an
            // earlier pass carries over to the first element.
            previousMatched.element = range == current
            result
        }
        // Applies the commands through processor, pushes the new value to the session held in
        // sessionRef when one is set, and then hands the value to onValueChange.
        3 -> {
            val processor = firstArg as o1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val onValueChange = secondArg as (Any?) -> Any?
            val sessionRef = callback as Ref.ObjectRef<*>
            val commands = p1 as List<*>
            // The session is read from the ref on every call, so a session that is set or cleared
            // after this callback was built is honored. A null session skips only the push;
            // onValueChange still runs.
            val session = sessionRef.element as Kkkkkkkkkkkkkkkkkkk_2?
            val newValue = processor.Wwwwwwwwwwwwwwwwwwwwwwww(commands)
            session?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, newValue)
            // The session sees the new value before onValueChange does.
            onValueChange.invoke(newValue)
            Unit
        }
        // Handles one KeyCommand against prepared; edits, history and value changes go through
        // keyInput. consumed is written only by the second branches of NEW_LINE and TAB. Every
        // other command leaves it as the caller set it.
        4 -> {
            val command = firstArg as KeyCommand
            val keyInput = secondArg as Illlllllllll_2
            val consumed = callback as Ref.BooleanRef
            val prepared = p1 as Il_2
            when (command) {
                KeyCommand.COPY -> keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                KeyCommand.PASTE -> keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww()
                KeyCommand.CUT -> keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // The field is reset before the empty-text check, so it becomes null even when the
                // text is empty and the cursor does not move.
                KeyCommand.LEFT_CHAR -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        if (Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)) {
                            prepared.Wwwwwwwwwwwwwwwwwwwwwwwwww()
                        } else if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            val offset = Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        } else {
                            val offset = Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                }
                // Mirrors LEFT_CHAR, with the two range ends swapped in the last two branches.
                KeyCommand.RIGHT_CHAR -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        if (Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)) {
                            prepared.Wwwwwwwwwwwwwwwwwwwwww()
                        } else if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            val offset = Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        } else {
                            val offset = Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                }
                // The outer and inner length checks read the same text. A null result from either
                // word lookup leaves the cursor where it is.
                KeyCommand.LEFT_WORD -> {
                    val cursorState = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    val text = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val content = text.Illllllllll
                    val sameContent = text.Illllllllll
                    if (content.length > 0) {
                        if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                            if (sameContent.length > 0) {
                                val target = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (target != null) {
                                    val offset = target.toInt()
                                    prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                                }
                            }
                        } else {
                            cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                            if (sameContent.length > 0) {
                                val target = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (target != null) {
                                    val offset = target.toInt()
                                    prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                                }
                            }
                        }
                    }
                }
                KeyCommand.RIGHT_WORD -> {
                    val cursorState = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    val text = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val content = text.Illllllllll
                    val sameContent = text.Illllllllll
                    if (content.length > 0) {
                        if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                            if (sameContent.length > 0) {
                                val target = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (target != null) {
                                    val offset = target.toInt()
                                    prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                                }
                            }
                        } else {
                            cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                            if (sameContent.length > 0) {
                                val target = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (target != null) {
                                    val offset = target.toInt()
                                    prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                                }
                            }
                        }
                    }
                }
                KeyCommand.PREV_PARAGRAPH -> prepared.Wwwwwwwwwwwwwwwwwwwwwww()
                KeyCommand.NEXT_PARAGRAPH -> prepared.Wwwwwwwwwwwwwwwwwwwwwwwww()
                // UP and DOWN step by -1 and 1 through the layout. PAGE_UP and PAGE_DOWN do the
                // same through the layout proxy. A missing layout leaves the cursor in place.
                KeyCommand.UP -> {
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val layout = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layout != null) {
                            val offset = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(layout, -1)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                }
                KeyCommand.DOWN -> {
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val layout = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layout != null) {
                            val offset = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(layout, 1)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                }
                KeyCommand.PAGE_UP -> {
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val layoutProxy = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layoutProxy != null) {
                            val offset = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwww(layoutProxy, -1)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                }
                KeyCommand.PAGE_DOWN -> {
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val layoutProxy = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layoutProxy != null) {
                            val offset = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwww(layoutProxy, 1)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                }
                KeyCommand.LINE_START -> prepared.Wwwwwwwwwwwwwwwwwwww()
                KeyCommand.LINE_END -> prepared.Wwwwwwwwwwwwwwwwwwwww()
                KeyCommand.LINE_LEFT -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            prepared.Wwwwwwwwwwwwwwwwwwww()
                        } else {
                            prepared.Wwwwwwwwwwwwwwwwwwwww()
                        }
                    }
                }
                KeyCommand.LINE_RIGHT -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            prepared.Wwwwwwwwwwwwwwwwwwwww()
                        } else {
                            prepared.Wwwwwwwwwwwwwwwwwwww()
                        }
                    }
                }
                KeyCommand.HOME -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        // HOME collapses to offset 0 and END collapses to the text length, e.g.
                        // 5,5 for five characters. Both do nothing on empty text.
                        prepared.Wwwwwwwwwwwwwwwwww(0, 0)
                    }
                }
                KeyCommand.END -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    val text = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (text.Illllllllll.length > 0) {
                        val length = text.Illllllllll.length
                        prepared.Wwwwwwwwwwwwwwwwww(length, length)
                    }
                }
                // Each delete command passes its own number to Xxxxxxxx. A null edit list leaves
                // the text unchanged.
                KeyCommand.DELETE_PREV_CHAR -> {
                    val edits = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Xxxxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(17))
                    if (edits != null) {
                        keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(edits)
                    }
                }
                KeyCommand.DELETE_NEXT_CHAR -> {
                    val edits = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Xxxxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(18))
                    if (edits != null) {
                        keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(edits)
                    }
                }
                KeyCommand.DELETE_PREV_WORD -> {
                    val edits = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Xxxxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(19))
                    if (edits != null) {
                        keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(edits)
                    }
                }
                KeyCommand.DELETE_NEXT_WORD -> {
                    val edits = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Xxxxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(20))
                    if (edits != null) {
                        keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(edits)
                    }
                }
                KeyCommand.DELETE_FROM_LINE_START -> {
                    val edits = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Xxxxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(21))
                    if (edits != null) {
                        keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(edits)
                    }
                }
                KeyCommand.DELETE_TO_LINE_END -> {
                    val edits = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Xxxxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(22))
                    if (edits != null) {
                        keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(edits)
                    }
                }
                // When the flag checked here is false, a newline is applied as a one-character
                // edit. When it is true, nothing is inserted, and consumed takes the result of
                // passing actionCode to fieldState.
                KeyCommand.NEW_LINE -> {
                    if (!keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkk(androidx.compose.ui.text.input.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("\n",
                                1)))
                    } else {
                        val fieldState = keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww
                        val actionCode = keyInput.Wwwwwwwwwwwwwwwwwwwwwww
                        consumed.element = fieldState.Illllllllll.Wwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(actionCode)
                    }
                }
                // Uses the same flag as NEW_LINE. False inserts a tab; true leaves the text alone
                // and sets consumed to false.
                KeyCommand.TAB -> {
                    if (!keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkk(androidx.compose.ui.text.input.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("\t",
                                1)))
                    } else {
                        consumed.element = false
                    }
                }
                KeyCommand.SELECT_ALL -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    val text = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (text.Illllllllll.length > 0) {
                        // Selects from 0 to the text length, e.g. 0 to 12 for twelve characters.
                        prepared.Wwwwwwwwwwwwwwwwww(0, text.Illllllllll.length)
                    }
                }
                // Every SELECT_ branch makes the trailing call after its move. The call still runs
                // when empty text or a null layout skipped the move.
                KeyCommand.SELECT_LEFT_CHAR -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwww()
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_RIGHT_CHAR -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwww()
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_LEFT_WORD -> {
                    val cursorState = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    val text = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val content = text.Illllllllll
                    val sameContent = text.Illllllllll
                    if (content.length > 0) {
                        if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                            if (sameContent.length > 0) {
                                val target = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (target != null) {
                                    val offset = target.toInt()
                                    prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                                }
                            }
                        } else {
                            cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                            if (sameContent.length > 0) {
                                val target = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (target != null) {
                                    val offset = target.toInt()
                                    prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                                }
                            }
                        }
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_RIGHT_WORD -> {
                    val cursorState = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    val text = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val content = text.Illllllllll
                    val sameContent = text.Illllllllll
                    if (content.length > 0) {
                        if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                            if (sameContent.length > 0) {
                                val target = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (target != null) {
                                    val offset = target.toInt()
                                    prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                                }
                            }
                        } else {
                            cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                            if (sameContent.length > 0) {
                                val target = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (target != null) {
                                    val offset = target.toInt()
                                    prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                                }
                            }
                        }
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_PREV_PARAGRAPH -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwww()
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwww()
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_LINE_START -> {
                    prepared.Wwwwwwwwwwwwwwwwwwww()
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_LINE_END -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwww()
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_LINE_LEFT -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            prepared.Wwwwwwwwwwwwwwwwwwww()
                        } else {
                            prepared.Wwwwwwwwwwwwwwwwwwwww()
                        }
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_LINE_RIGHT -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            prepared.Wwwwwwwwwwwwwwwwwwwww()
                        } else {
                            prepared.Wwwwwwwwwwwwwwwwwwww()
                        }
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_UP -> {
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val layout = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layout != null) {
                            val offset = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(layout, -1)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_DOWN -> {
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val layout = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layout != null) {
                            val offset = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(layout, 1)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_PAGE_UP -> {
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val layoutProxy = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layoutProxy != null) {
                            val offset = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwww(layoutProxy, -1)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_PAGE_DOWN -> {
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val layoutProxy = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layoutProxy != null) {
                            val offset = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwww(layoutProxy, 1)
                            prepared.Wwwwwwwwwwwwwwwwww(offset, offset)
                        }
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_HOME -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        prepared.Wwwwwwwwwwwwwwwwww(0, 0)
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.SELECT_END -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    val text = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (text.Illllllllll.length > 0) {
                        val length = text.Illllllllll.length
                        prepared.Wwwwwwwwwwwwwwwwww(length, length)
                    }
                    prepared.Wwwwwwwwwwwwwwwwwww()
                }
                KeyCommand.DESELECT -> {
                    prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                    if (prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length > 0) {
                        val packedSelection = prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        // The low 32 bits of the packed selection are taken as its end, and the
                        // selection collapses there. For example, (2 shl 32) or 7 becomes 7,7.
                        val end = (packedSelection and 0xffffffffL).toInt()
                        prepared.Wwwwwwwwwwwwwwwwww(end, end)
                    }
                }
                KeyCommand.UNDO -> {
                    val history = keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                    // The history is updated from prepared's current values before anything is
                    // popped, so the pop below sees that update.
                    history?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.text.input.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwww,
                            prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwww, prepared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww, 4))
                    val undoHistory = keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (undoHistory != null) {
                        var restored: androidx.compose.ui.text.input.Wwwwwww_2? = null
                        // Each history node is a TaggedPair whose first is the next node down and
                        // whose second is a stored value. A node with no next node is never
                        // popped, so undo stops at the oldest entry instead of emptying the stack.
                        val undoTop = undoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (undoTop != null) {
                            val undoNext = undoTop.first as com.lorrovik.solnoro.viewmodel.main.personal.TaggedPair?
                            if (undoNext != null) {
                                undoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = undoNext
                                // The running count drops by the popped value's text length, and
                                // REDO adds it back. For example, popping a value whose text is
                                // "ab" subtracts 2.
                                undoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -= (undoTop.second as androidx.compose.ui.text.input.Wwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll
                                        .length
                                val undoneValue = undoTop.second as androidx.compose.ui.text.input.Wwwwwww_2
                                val redoTop = undoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                // The popped value moves onto the redo stack with the same leading
                                // 12 that REDO uses for its nodes.
                                undoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = com.lorrovik.solnoro.viewmodel.main.personal.TaggedPair(12,
                                        redoTop, undoneValue)
                                restored = undoNext.second as androidx.compose.ui.text.input.Wwwwwww_2
                            }
                        }
                        if (restored != null) {
                            // The value is handed back only when a node was actually popped; an
                            // undo stack that has reached its oldest node changes nothing.
                            keyInput.Wwwwwwwwwwwwwwwwwwwwwwww.invoke(restored)
                        }
                    }
                }
                // Unlike UNDO, nothing is recorded first. The top is popped, pushed onto the undo
                // stack, its text length is added to the count, and it is restored. An empty redo
                // stack does nothing.
                KeyCommand.REDO -> {
                    val redoHistory = keyInput.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (redoHistory != null) {
                        var restored: androidx.compose.ui.text.input.Wwwwwww_2? = null
                        val redoTop = redoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (redoTop != null) {
                            redoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = redoTop.first as com.lorrovik.solnoro.viewmodel.main.personal.TaggedPair?
                            val redoneValue = redoTop.second as androidx.compose.ui.text.input.Wwwwwww_2
                            val undoTop = redoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            redoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = com.lorrovik.solnoro.viewmodel.main.personal.TaggedPair(12,
                                    undoTop, redoneValue)
                            val storedChars = redoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            redoHistory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = redoneValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length + storedChars
                            restored = redoTop.second as androidx.compose.ui.text.input.Wwwwwww_2
                        }
                        if (restored != null) {
                            keyInput.Wwwwwwwwwwwwwwwwwwwwwwww.invoke(restored)
                        }
                    }
                }
                // Listed so every KeyCommand has a branch; both do nothing.
                KeyCommand.CHARACTER_PALETTE, KeyCommand.CENTER -> {
                }
            }
            Unit
        }
        // Builds one menu entry per component, in list order. The third component kind appends a
        // fixed entry, and any other kind is skipped.
        5 -> {
            val menuData = firstArg as Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val context = secondArg as Context?
            val menuSession = callback as Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val menuBuilder = p1 as Kkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val components = menuData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val size = components.size
            for (index in 0 until size) {
                val component = components[index]
                if (component is Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                    val label = IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(5, component)
                    // A zero in this field means no leading icon is built.
                    val leadingIcon = if (component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == 0) {
                        null
                    } else {
                        val iconContent = androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwww(0,
                                component)
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(iconContent, true, -1930700965)
                    }
                    Kkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menuBuilder,
                            label, leadingIcon,
                            Illlllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(13, component, menuSession), 6)
                } else if (component is Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                    // TextClassification.getActions needs API 28. Below that level, or with a null
                    // context, classification components add nothing to the menu.
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (context != null) {
                            val actionIndex = component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val classification = component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            // A negative index stands for the classification itself rather than one of its actions.
                            if (actionIndex < 0) {
                                val label = IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(6, classification)
                                val icon = classification.icon
                                val leadingIcon = if (icon != null) {
                                    val iconContent = androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwww(1,
                                            icon)
                                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(iconContent, true, -1123224187)
                                } else {
                                    null
                                }
                                Kkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menuBuilder,
                                        label, leadingIcon,
                                        Illlllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(14, context, classification), 6)
                            } else {
                                // An actionIndex past the end of actions throws
                                // IndexOutOfBoundsException. Index 0 always gets an icon; later
                                // actions get one only when shouldShowIcon() is true.
                                val action = classification.actions[actionIndex]
                                val isPrimary = actionIndex == 0
                                val label = IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(7, action)
                                val leadingIcon = if (!isPrimary && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    val iconContent = androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwww(2,
                                            action)
                                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(iconContent, true, -1261173016)
                                }
                                Kkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menuBuilder,
                                        label, leadingIcon, Kkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(16, action), 6)
                            }
                        }
                    }
                } else if (component is Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                    menuBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(Kkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                }
            }
            Unit
        }
        // Consumes the pointer change when selectable accepts its position under adjustment.
        // consumed is only ever set to true here, so once set it stays true for the caller's pass.
        6 -> {
            val selectable = firstArg as androidx.compose.foundation.text.selection.Wwwwwwwwwwwwwwwwww_2
            val adjustment = secondArg as Kkkkkkkkkkkkkkkkkkkkkkk
            val consumed = callback as Ref.BooleanRef
            val change = p1 as androidx.compose.ui.input.pointer.Wwwwwwww_2
            if (selectable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(change.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    adjustment)) {
                change.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                consumed.element = true
            }
            Unit
        }
        // Builds the text menu between the two calls on menuBuilder, in the order Cut, Copy,
        // Paste, Select All, Autofill. Each handler is created whether or not its item is added.
        7 -> {
            val manager = firstArg as O00000000_2
            val scope = secondArg as CoroutineScope
            val context = callback as Context
            val menuBuilder = p1 as Kkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            menuBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            val items = menuBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val cutItem = Illlllllllllllllllll_2.Cut
            // Cut needs the same three checks as Copy, plus one more call on manager.
            val canCut = !Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    && manager.Wwwwwwwwwwwwwwwwwwwwwwwww()
                    && manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww !is androidx.compose.ui.text.input.Wwwwwwwwwwwww_2
                    && manager.Wwwwwwwwwwwwwwwwwwwwwwwwwww != null
            val cutAction = O000_2(manager, null)
            val onCut = Illlllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(scope, cutAction)
            val cutResources = context.resources
            val cutHandler = Illllllllll_2(onCut, null, 1)
            if (canCut) {
                val key = cutItem.key
                val label = cutResources.getString(cutItem.getStringId_9Hzcbyc())
                val iconId = cutItem.getDrawableId_3I4p1mQ()
                items.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(iconId, key, label,
                        cutHandler))
            }
            val copyItem = Illlllllllllllllllll_2.Copy
            val canCopy = !Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    && manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww !is androidx.compose.ui.text.input.Wwwwwwwwwwwww_2
                    && manager.Wwwwwwwwwwwwwwwwwwwwwwwwwww != null
            val copyAction = O00_2(manager, null)
            val onCopy = Illlllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(scope, copyAction)
            val copyResources = context.resources
            val copyHandler = Illllllllll_2(onCopy, null, 1)
            if (canCopy) {
                val key = copyItem.key
                val label = copyResources.getString(copyItem.getStringId_9Hzcbyc())
                val iconId = copyItem.getDrawableId_3I4p1mQ()
                items.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(iconId, key, label,
                        copyHandler))
            }
            val pasteItem = Illlllllllllllllllll_2.Paste
            // The state value is cast to Boolean, so a state holding any other type throws here.
            val canPaste = manager.Wwwwwwwwwwwwwwwwwwwwwwwww()
                    && (manager.Wwwwwwwwwww.getValue() as Boolean)
                    && manager.Wwwwwwwwwwwwwwwwwwwwwwwwwww != null
            val pasteAction = O0_2(manager, null)
            val onPaste = Illlllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(scope, pasteAction)
            val pasteResources = context.resources
            val pasteHandler = Illllllllll_2(onPaste, null, 1)
            if (canPaste) {
                val key = pasteItem.key
                val label = pasteResources.getString(pasteItem.getStringId_9Hzcbyc())
                val iconId = pasteItem.getDrawableId_3I4p1mQ()
                items.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(iconId, key, label,
                        pasteHandler))
            }
            val selectAllItem = Illlllllllllllllllll_2.SelectAll
            // Select All is hidden when the value read from the selection equals the text length.
            // With 10 characters, 10 hides it and 3 shows it.
            val canSelectAll = Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) !=
                    manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length
            val selectAllStart = O0000_2(manager, 0)
            val selectAllAction = O0000_2(manager, 1)
            val selectAllResources = context.resources
            val selectAllHandler = Illllllllll_2(selectAllAction, selectAllStart, 1)
            if (canSelectAll) {
                val key = selectAllItem.key
                val label = selectAllResources.getString(selectAllItem.getStringId_9Hzcbyc())
                val iconId = selectAllItem.getDrawableId_3I4p1mQ()
                items.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(iconId, key, label,
                        selectAllHandler))
            }
            val autofillItem = Illlllllllllllllllll_2.Autofill
            // Autofill requires the selection check that Cut and Copy negate, so Autofill never
            // appears together with either of them.
            val canAutofill = manager.Wwwwwwwwwwwwwwwwwwwwwwwww()
                    && Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            val autofillAction = O0000_2(manager, 2)
            val autofillResources = context.resources
            val autofillHandler = Illllllllll_2(autofillAction, null, 1)
            if (canAutofill) {
                val key = autofillItem.key
                val label = autofillResources.getString(autofillItem.getStringId_9Hzcbyc())
                val iconId = autofillItem.getDrawableId_3I4p1mQ()
                items.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(iconId, key, label,
                        autofillHandler))
            }
            menuBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            Unit
        }
        8 -> Transformations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstArg as (Any?) -> Any?,
                secondArg as Ref.ObjectRef<*>, callback as MediatorLiveData<*>, p1)
        9 -> LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstArg as LifecycleOwner, secondArg as Lifecycle.Event,
                callback as MutableState, p1 as androidx.compose.runtime.Www_2)
        10 -> LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstArg as LifecycleOwner,
                secondArg as LifecycleStartStopEffectScope, callback as (Any?) -> Any?,
                p1 as androidx.compose.runtime.Www_2)
        11 -> LifecycleEffectKt.Wwwwwwwwwwwwwwww(firstArg as LifecycleOwner, secondArg as LifecycleResumePauseEffectScope,
                callback as (Any?) -> Any?, p1 as androidx.compose.runtime.Www_2)
        12 -> invokeCase12(p1)
        13 -> {
            val tagsByBook = firstArg as Map<Long, List<Tag>>
            val resourcesByBook = secondArg as Map<Long, List<NamedResource>>
            val booklistsByBook = callback as LinkedHashMap<Long, List<BooklistMembership>>
            val book = p1 as Book
            val bookId = book.id
            val tags = tagsByBook[bookId] ?: emptyList()
            val resources = resourcesByBook[bookId] ?: emptyList()
            val booklists = booklistsByBook[bookId] ?: emptyList()
            val readStatus = AgentBookMapper.describeReadStatus(book.readStatus)
            val readingInfo = AgentBookMapper.readingInfo(book)
            // The arguments are positional and must follow AgentBookSummaryDto's parameter order.
            // A book id missing from any of the three maps gives an empty list for that part
            // rather than failing. Ids and the score become strings.
            AgentBookSummaryDto(
                bookId.toString(),
                book.name,
                book.author,
                book.translator,
                book.press,
                book.isbn,
                book.cover,
                book.score.toString(),
                book.summary,
                readStatus.first,
                readStatus.second,
                tags.map { AgentTagDto(it.id.toString(), it.name) },
                resources.map { AgentNamedResourceDto(it.id.toString(), it.name) },
                booklists.map { AgentBooklistMembershipDto(it.id.toString(), it.name, it.addedTime) },
                book.noteCount,
                book.reviewCount,
                book.chapterCount,
                book.createdTime,
                readingInfo.progress,
                readingInfo.startTime,
                readingInfo.finishTime,
                AgentBookMapper.formatTime(book.updatedTime),
            )
        }
        // Hides the sheet, then runs arity 15 with the same sheet, activity and group.
        // invokeOnCompletion fires on cancellation and failure as well as success.
        14 -> {
            val scope = firstArg as CoroutineScope
            val sheetState = secondArg as SheetState
            val activity = callback as BatchScanActivity
            val group = p1 as Group
            scope.launch { sheetState.hide() }
                .invokeOnCompletion(EditBookCallbacks(sheetState, activity, group, 15) as (Throwable?) -> Unit)
            Unit
        }
        // The group is applied only once the sheet is no longer visible, so a hide that was
        // cancelled or failed leaves the selection unchanged. The throwable itself is never read.
        15 -> {
            val sheetState = firstArg as SheetState
            val activity = secondArg as BatchScanActivity
            val group = callback as Group
            val throwable = p1 as Throwable?
            if (!sheetState.isVisible) {
                activity.getSelectedBook().isLoading = false
                activity.viewModel.selectedGroup = com.lorrovik.common.model.vo.GroupVo(group.id, group.name, Int.MAX_VALUE)
                activity.viewModel.groupId = group.id
                activity.showGroupTitle(group.name)
            }
            Unit
        }
        16 -> invokeCase16(p1)
        17 -> invokeCase17(p1)
        18 -> invokeCase18(p1)
        19 -> invokeCase19(p1)
        21 -> invokeCase21(p1)
        22 -> invokeCase22(p1)
        23 -> invokeCase23(p1)
        24 -> {
            val onFanqieClick = firstArg as androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2
            val bookName = secondArg as String
            val text = callback as String
            val host = p1 as MaterialDialog
            android.support.v4.media.session.AppUtils.startVerification(
                onFanqieClick,
                bookName,
                text,
            )
            // Dismissal comes only after the handler returns, so an exception from the handler
            // leaves the dialog open.
            host.dismiss()
        }
        25 -> invokeCase25(p1)
        26 -> invokeCase26(p1)
        27 -> invokeCase27(p1)
        28 -> ChapterAnimations.applyAnimationValue(firstArg as ChapterAnimationState, secondArg as MutableState,
                callback as MutableState,
                p1 as androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
    private fun invokeCase12(p1: Any?): Any? = onAuthorDetailAction(p1!!)
    private fun invokeCase16(p1: Any?): Any? = onAuthorLetterSelected(p1!!)
    private fun invokeCase17(p1: Any?): Any? = onAuthorListContent(p1!!)
    private fun invokeCase18(p1: Any?): Any? = queryCategoryContents(p1)
    private fun invokeCase19(p1: Any?): Any? = validateInput(p1)
    private fun invokeCase21(p1: Any?): Any? = onNameConfirmed(p1)
    private fun invokeCase22(p1: Any?): Any? = onImageUrlConfirmed(p1)
    private fun invokeCase23(p1: Any?): Any? = onDateSelected(p1)
    private fun invokeCase25(p1: Any?): Any? = onPressDetailAction(p1!!)
    private fun invokeCase26(p1: Any?): Any? = onGroupSelected(p1!!)
    private fun invokeCase27(p1: Any?): Any? = onGroupSubmitted(p1!!)
}
