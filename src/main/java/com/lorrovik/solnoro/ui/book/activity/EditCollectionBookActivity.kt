package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import app.base.BaseBookLinkActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter

/**
 * Edits one book of a collection being edited: the collection screen starts it and posts the
 * book under "action_edit_collection_book"; the recommendation typed here is written back into
 * that same book when the user saves. Draws edge to edge (BaseActivity gives it no status bar
 * placeholder).
 */
class EditCollectionBookActivity : BaseBookLinkActivity() {

    class Binding(val root: View) {
        val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
        val etRecommend: EditText = root.requireViewById(R.id.et_recommend)
        val loadingView: ProgressBar = root.requireViewById(R.id.loading_view)
        val titleView: TextView = root.requireViewById(R.id.title_view)
        val appBar: View = root.requireViewById(R.id.app_bar)
        val pubDate: EditText = root.requireViewById(R.id.pub_date)
    }

    val binding: Binding by lazy { Binding(layoutInflater.inflate(R.layout.activity_edit_collection_book, null, false)) }

    lateinit var presenter: EditCollectionBookPresenter

    /** The presenter's view model, which the click and result handlers read as the activity's. */
    val viewModel get() = presenter.viewModel

    override fun getContentView(): View = binding.root

    override fun initView() {
        presenter = EditCollectionBookPresenter(this)
        lifecycleObserver = presenter
    }

    override fun bindViews() {
        setupSimpleToolbar(binding.toolbar, getString(R.string.edit_collection_book_title))
        binding.toolbar.inflateMenu(R.menu.menu_edit_collection_book)
        val listener = EditCollectionBookListener(this)
        binding.toolbar.setOnMenuItemClickListener {
            presenter.viewModel.collectionBook.recommend = binding.etRecommend.text.toString()
            listener.onMenuItemClick(it)
        }
        LiveEventBus.get<CollectionBook>("action_edit_collection_book").observeSticky(this) { book ->
            presenter.viewModel.collectionBook = book
            binding.etRecommend.setText(book.recommend)
            binding.pubDate.setText(book.book?.pubDate)
        }
    }

    /** The screen draws under the status bar (it has no placeholder): its bars take the status bar's height. */
    override fun applyFallbackInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, EditCollectionBookListener(this))
    }

    fun showLoadingDialog() {
        binding.loadingView.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        binding.loadingView.visibility = View.GONE
    }

    /** A failed cover upload: the error is shown and the loading view closes. */
    fun showErrorState(message: String) {
        showToast(message)
        hideLoadingView()
    }
}
