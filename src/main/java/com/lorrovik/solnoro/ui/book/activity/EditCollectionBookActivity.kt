package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import app.base.BaseBookLinkActivity
import app.cache2.MenuItem2
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import app.picker.PickContract
import app.ui.OnItemSelectedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter
import com.yalantis.ucrop.UCrop
import imageloader.ViewFinder
import java.io.File
import presenter.EditCollectionBookView

/**
 * Edits one book of a collection being edited: the collection screen starts it and posts the
 * book under "action_edit_collection_book"; the recommendation typed here, the cover picked and
 * the publish date are written back into that same book when the user saves. Draws edge to edge
 * (BaseActivity gives it no status bar placeholder).
 */
class EditCollectionBookActivity : BaseBookLinkActivity(), EditCollectionBookView, OnItemSelectedListener {

    class Binding(val root: View) {
        val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
        val etRecommend: EditText = root.requireViewById(R.id.et_recommend)
        val loadingView: ProgressBar = root.requireViewById(R.id.loading_view)
        val titleView: TextView = root.requireViewById(R.id.title_view)
        val appBar: View = root.requireViewById(R.id.app_bar)
        val pubDate: EditText = root.requireViewById(R.id.pub_date)
        val ivBook: ImageView = root.requireViewById(R.id.iv_book)
        val retryBtn: View = root.requireViewById(R.id.retry_btn)
    }

    val binding: Binding by lazy { Binding(layoutInflater.inflate(R.layout.activity_edit_collection_book, null, false)) }

    lateinit var presenter: EditCollectionBookPresenter

    /** The presenter's view model, which the click and result handlers read as the activity's. */
    val viewModel get() = presenter.viewModel

    override fun getContentView(): View = binding.root

    /** The album row's pick (the system photo picker), which the listener crops. */
    val coverPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        EditCollectionBookListener(this).onCoverPicked(it)
    }

    /** The file the camera row's photo is written to; it is cropped as a picked image is. */
    private val photo by lazy { PathUtils.createFilePath(this, "jpg") }

    val photoTaker = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) EditCollectionBookListener(this).cropCover(photo)
    }

    /** The web row's cover search on the book's name: the cover it downloads is cropped as a picked image is. */
    val coverSearch = registerForActivityResult(PickContract(7)) { path ->
        if (path is String) EditCollectionBookListener(this).cropCover(File(path))
    }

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
        binding.ivBook.setOnClickListener(EditBookClickListener(this, 0))
        binding.retryBtn.setOnClickListener(EditBookClickListener(this, 1))
        binding.pubDate.setOnClickListener(EditBookClickListener(this, 2))
        LiveEventBus.get<CollectionBook>("action_edit_collection_book").observeSticky(this) { book ->
            presenter.viewModel.collectionBook = book
            binding.etRecommend.setText(book.recommend)
            binding.pubDate.setText(book.book?.pubDate)
            ViewFinder.loadImage(book.book?.cover, binding.ivBook, ResourceKind.BOOK, ScaleType.CENTER_CROP)
        }
    }

    /** The cover menu's rows (EditBookClickListener 0): the album, the camera, a cover search on the web. */
    override fun onItemSelected(what: Int, position: Int, item: MenuItem2) {
        when (position) {
            0 -> coverPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            1 -> photoTaker.launch(FileProvider.getUriForFile(this, "com.lorrovik.solnoro", photo))
            else -> coverSearch.launch(viewModel.collectionBook.book?.name.orEmpty())
        }
    }

    /** The crop of a picked cover: it shows, and uploads to the image host as the book's cover. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val cropped = data?.let { UCrop.getOutput(it) }?.path
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && cropped != null) {
            viewModel.coverPath = cropped
            ViewFinder.load(File(cropped), binding.ivBook, ResourceKind.BOOK, ScaleType.CENTER_CROP)
            presenter.pickCoverFromPath(this, cropped)
        }
    }

    /** The screen draws under the status bar (it has no placeholder): its bars take the status bar's height. */
    override fun applyFallbackInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, EditCollectionBookListener(this))
    }

    fun showLoadingDialog() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /** Closes a failed upload's retry; the presenter's handlers show or close the loading view themselves. */
    fun hideLoadingView() {
        binding.retryBtn.visibility = View.GONE
    }

    /** A failed cover upload: the error is shown, the loading view closes and the retry shows. */
    fun showErrorState(message: String) {
        showToast(message)
        binding.loadingView.visibility = View.GONE
        binding.retryBtn.visibility = View.VISIBLE
    }
}
