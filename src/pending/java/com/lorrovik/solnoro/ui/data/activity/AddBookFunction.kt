/*
 * Adds or merges a received book into the view model's book list, then publishes the list size as
 * the book count.
 */
package com.lorrovik.solnoro.ui.data.activity

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.BookImportMerger
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel

class AddBookFunction(private val viewModel: ApiImportViewModel) : Function1<Book, Unit>
{

	override fun invoke(book: Book)
	{
		BookImportMerger.addOrMergeBook(viewModel.bookList, book)
		viewModel.importState.bookCountState.intValue = viewModel.bookList.size
	}


}
