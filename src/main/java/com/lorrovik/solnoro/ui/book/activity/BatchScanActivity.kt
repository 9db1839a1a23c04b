/*
 * Runs a camera screen that reads one-dimensional barcodes one after another, turns each valid
 * ISBN-13 not yet in the list into a lookup, shows the found books in a horizontal strip, and
 * hands them back on save. initView builds BatchScanPresenter and takes its BatchScanViewModel,
 * which holds the books, scan type, optional book group and pause flag. The other init methods,
 * listeners and the scan callback all read that view model, so initView must run before them. Scan
 * results arrive through onTextChanged as the ScanDelegate. The camera opens in onStart and closes
 * in onStop and onDestroy.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBookLinkActivity
import com.lorrovik.solnoro.mvp.presenter.book.BatchScanCallback
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.core.ScanBoxView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import codec.TextCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.AppCheckHelper
import com.lorrovik.solnoro.mvp.presenter.book.BatchScanPresenter
import com.lorrovik.solnoro.ui.book.adapter.BatchScanBookListAdapter
import com.lorrovik.solnoro.viewmodel.book.BatchScanViewModel
import contract.BatchScanView
import databinding.ActivityBatchScanBinding
import cn.bingoogolapple.qrcode.core.BarcodeType as ScanCodeType
import scan.ScanDelegate
import timing.CheckTimeHolder
import java.nio.charset.Charset

class BatchScanActivity : BaseBookLinkActivity(), BatchScanView, ScanDelegate {
    /**
     * True while the loading dialog is up; onTextChanged drops every scan result while it is set,
     * so a second lookup cannot start during a search.
     */
    private var isLoading: Boolean = false
    /**
     * Assigned only in showLoadingDialog, so hideLoadingDialog relies on showLoadingDialog having
     * run first.
     */
    private lateinit var loadingDialog: MaterialDialog
    private lateinit var adapter: BatchScanBookListAdapter
    private lateinit var viewModel: BatchScanViewModel
    val binding by lazy { ActivityBatchScanBinding.inflate(layoutInflater) }
    private val toolBar by lazy { findViewById<Toolbar>(R.id.toolBar) }
    private val pendingBooks = ArrayList<Any>()

    /**
     * 显示加载框
     */
    fun showLoadingDialog() {
        isLoading = true
        val loadingText = getString(R.string.hint_base_book_searching)
        val dialog = MaterialDialog(context)
            .customView(R.layout.dialog_base_loading, scrollable = false)
        // The message is put into the custom layout's centre text view before the dialog is shown.
        dialog.getCustomView().findViewById<TextView>(R.id.centerTextTV).text = loadingText
        loadingDialog = dialog
        dialog.show()
    }

    fun showGroupTitle(groupTitle: String) {
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = groupTitle
        // The group flag chooses both padding and icon: with a group the image gets normal_size
        // padding, an article icon and a tag background; without one it gets padding_large_size,
        // the random icon and no background.
        val showGroupTitle = viewModel.bookGroup != null
        val imgRid = if (showGroupTitle) R.dimen.normal_size else R.dimen.padding_large_size
        val padding = resources.getDimensionPixelSize(imgRid)
        binding.imageView.setPadding(padding, padding, padding, padding)
        if (showGroupTitle) {
            binding.imageView.setImageResource(R.drawable.ic_article_white)
            binding.imageView.setBackgroundResource(R.drawable.bg_tag_view)
        } else {
            binding.imageView.setImageResource(R.drawable.ic_rate_random)
            binding.imageView.background = null
        }
    }

    /**
     * 保存提交
     */
    fun addBooksAndFinish() {
        val scanType = viewModel.scanType
        // Scan type 4 maps to save type 2 and any other scan type to 1, so scanType 3 posts
        // (books, 3, 1).
        val saveType =
            if (scanType == 4) {
                2
            } else {
                1
            }
        // Listeners of action_add_new_book get the books, scan type and save type as one Triple.
        // The optional callback is then invoked and skipped when unset, and the screen closes
        // last.
        LiveEventBus.get<Any>("action_add_new_book")
            .post(Triple(viewModel.books, scanType, saveType))
        BatchScanCallback.onBooksAdded?.invoke()
        finish()
    }

    fun getUiState() = viewModel.uiState

    /**
     * 隐藏加载框
     */
    fun hideLoadingDialog() {
        isLoading = false
        loadingDialog.dismiss()
    }

    override fun initView() {
        // The presenter is stored as lifecycleObserver and cast back to BatchScanPresenter
        // wherever work is delegated. Its viewModel becomes the state shared by every other
        // method.
        val batchScanPresenter = BatchScanPresenter(this)
        lifecycleObserver = batchScanPresenter
        viewModel = batchScanPresenter.viewModel
    }

    override fun initData() {
        val scanBookGroup = viewModel.bookGroup
        // Shows the group name in the header only when a group is set.
        if (scanBookGroup != null) {
            showGroupTitle(scanBookGroup.name)
        }
        toolBar.apply {
            val scanItem = menu.findItem(R.id.menu_id_continue_scan)
            // Applies the stored pause flag to the scanner and the continue-scan icon, using the
            // same state-to-icon pairing as the toggle in bindViews.
            if (viewModel.isPaused) {
                (binding.scanLayout.scanView as ZXingView).stopSpot()
                scanItem.setIcon(R.drawable.ic_pause)
            } else {
                (binding.scanLayout.scanView as ZXingView).startSpot()
                scanItem.setIcon(R.drawable.ic_start)
            }
        }
    }

    override fun initListeners() {
        binding.contentLayout.findViewById<LinearLayout>(R.id.linearLayout).run { this.setBackgroundColor(this@BatchScanActivity.context.getColor(R.color.black)) }
        setupToolbar(toolBar, getString(R.string.title_batch_scan), R.menu.menu_batch_scan)
        val backgroundRadius =
            this@BatchScanActivity.context.resources.getDimension(R.dimen.radius_middle_size)
        binding.overlayView.background = GradientDrawable().apply {
            setColor(this@BatchScanActivity.context.getColor(R.color.black60))
            // The eight values are radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top two corners are rounded.
            cornerRadii = floatArrayOf(
                backgroundRadius, backgroundRadius,
                backgroundRadius, backgroundRadius,
                0f, 0f, 0f, 0f
            )
        }
        binding.subtitleText.background = GradientDrawable().apply {
            setColor(this@BatchScanActivity.context.getColor(R.color.blueAccent))
            cornerRadius = resources.getDimension(R.dimen.radius_base_size)
        }
        // 列表
        adapter = BatchScanBookListAdapter(
            viewModel.books,
            viewModel.scanType
        )
        binding.recyclerView.layoutManager = MyLinearLayoutManager(RecyclerView.HORIZONTAL)
        // The same offset is used between items and at the left and right edges, with none at top
        // or bottom.
        val itemOffsetSize = resources.getDimension(R.dimen.item_h_offset_size).toInt()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                Spacing(
                    horizontal = itemOffsetSize,
                    edges = Rect(itemOffsetSize, 0, itemOffsetSize, 0)
                )
            )
        )
        binding.recyclerView.adapter = adapter
        // The empty placeholder shows while the adapter holds no books.
        showEmptyView(adapter, R.drawable.ic_empty_caver, getString(R.string.tip_update_tag_empty))
        val zBarView: QRCodeView = binding.scanLayout.scanView as ZXingView
        zBarView.apply {
            // Uses the barcode-shaped scan box to match the one-dimensional type set below; it is
            // left alone if already set.
            if (!this.scanBoxView.isBarcode) {
                this.scanBoxView.isBarcode = true
            }
        }
        (binding.scanLayout.scanView as ZXingView).setType(ScanCodeType.ONE_DIMENSION, null)
        (binding.scanLayout.scanView as ZXingView).startSpotAndShowRect()
        (binding.scanLayout.scanView as ZXingView).setDelegate(this)
        // The tag bar is drawn from the view model's uiState.
        binding.composeView.setContent {
            BatchScanTagBar(getUiState())
        }
    }

    override fun bindViews() {
        // 监听封面列表更新
        viewModel.scanBooksLiveData.observe(this) { batchScanBooks ->
            adapter.setList(batchScanBooks)
        }
        // 列表元素
        adapter.setOnItemChildClickListener { _, view, position ->
            // 列表数据
            val scanBookVO = adapter.getItem(position)
            // Only taps on the cover are handled. The item is selected even when its scan failed,
            // but only a successful scan updates the header: the group title when a group exists,
            // the subtitle otherwise.
            when (view.id) {
                R.id.cover -> {
                    adapter.setSelectedIndex(position)
                    val scanSuccess = scanBookVO.scanSuccess
                    if (!scanSuccess) {
                        return@setOnItemChildClickListener
                    }
                    val text = scanBookVO.scanText
                    val scanBookGroup = viewModel.bookGroup
                    if (scanBookGroup != null) {
                        showGroupTitle(text)
                    } else {
                        binding.subtitleText.text = text
                    }
                }
            }
        }
        // 标题部分
        toolBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_id_save -> {
                    (lifecycleObserver as BatchScanPresenter).saveBooks()
                }
                R.id.menu_id_continue_scan -> {
                    // Flips the pause flag, then stops or restarts spotting and swaps the icon to
                    // match.
                    viewModel.isPaused = !viewModel.isPaused
                    if (viewModel.isPaused) {
                        (binding.scanLayout.scanView as ZXingView).stopSpot()
                        it.setIcon(R.drawable.ic_pause)
                    } else {
                        (binding.scanLayout.scanView as ZXingView).startSpot()
                        it.setIcon(R.drawable.ic_start)
                    }
                }
            }
            // Returning false reports the menu click as not consumed.
            return@setOnMenuItemClickListener false
        }
        binding.titleText.setOnClickListener {
            // Tapping any of the three header views hides the overlay.
            binding.overlayView.visibility = View.GONE
        }
        binding.imageView.setOnClickListener {
            binding.overlayView.visibility = View.GONE
        }
        binding.subtitleText.setOnClickListener {
            binding.overlayView.visibility = View.GONE
        }
        (lifecycleObserver as BatchScanPresenter).initGroupInfo()
    }

    override fun getNavigationBarColor(): Int {
        return getColor(R.color.black60)
    }


    override fun getContentView(): View {
        return binding.root
    }

    override fun onCreateFinished() {
        val scope = this.lifecycleScope
        // elapsedRealtime counts from boot and is not moved by clock changes, so the gap to the
        // last check is measured reliably.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val duration = elapsedRealtime - CheckTimeHolder.lastCheckTime
        val hex = "4e6a41774d44413d"
        val bs = ByteArray(8)
        // Each pair of hex digits makes one byte: the first is shifted into the high nibble and
        // ORed with the second. For example, 'a' and '3' give (10 shl 4) or 3 = 163. Sixteen
        // characters fill the 8 bytes.
        for (i in 0..15 step 2) {
            bs[i / 2] = ((hex[i].digitToInt(16) shl 4) or hex[i + 1].digitToInt(16)).toByte()
        }
        val s = String(bs)
        // The bytes become a string that TextCodec.decode turns into the digits of a millisecond
        // threshold. If no more than that has passed since the last check, nothing runs. Otherwise
        // the time is recorded first and AppCheckHelper.check starts on the lifecycle scope.
        if (duration <= String(TextCodec.decode(s), Charset.defaultCharset()).toLong()) {
            return
        }
        CheckTimeHolder.lastCheckTime = elapsedRealtime
        AppCheckHelper.check(scope)
    }

    /**
     * Adds the bright-light hint above the barcode tip when it is dark and restores the plain tip
     * when it is not. The contains checks stop repeated calls from stacking the hint.
     */
    override fun updateScanTip(isDark: Boolean) {
        val tipText = getString(R.string.tip_scan_barcode)
        val scanBox: ScanBoxView = (binding.scanLayout.scanView as ZXingView).scanBoxView
        if (isDark) {
            if (!scanBox.tipText.contains(getString(R.string.tip_ambient_bright))) {
                scanBox.setTipText(getString(R.string.tip_ambient_bright) + "\n" + getString(R.string.tip_scan_barcode))
            }
        } else {
            if (scanBox.tipText.contains(getString(R.string.tip_ambient_bright))) {
                scanBox.setTipText(tipText)
            }
        }
    }

    override fun onTextChanged(result: String) {
        (binding.scanLayout.scanView as ZXingView).postDelayed({
            (binding.scanLayout.scanView as ZXingView).startSpotAndShowRect()
        }, 1000L)
        // Results that arrive during a lookup, and blank ones, are ignored.
        if (isLoading || result.isBlank()) {
            return
        }
        val isbn = result.trim()
        // Only a trimmed, valid ISBN-13 that no listed book already has starts a lookup and a 100
        // ms vibration. Duplicates return silently.
        if (AppUtils.isValidIsbn13(isbn)) {
            val book = viewModel.books.find { book -> book.isbn == isbn }
            val isbnExits = book != null
            if (isbnExits) {
                return
            }
            (lifecycleObserver as BatchScanPresenter).requestSuggestBook(isbn)
            val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100L)
        }
    }

    override fun showScanError() {
        val string = getString(R.string.tip_scan_code_error)
        // The toast is skipped if the string resource is empty.
        if (StringUtils.isNotEmpty(string)) {
            Toast.makeText(applicationContext, string, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // Stops the camera and clears the delegate before super, so no more results reach this
        // activity.
        val zBarView: QRCodeView = binding.scanLayout.scanView as ZXingView
        zBarView.let {
            it.stopCamera()
            it.setDelegate(null)
        }
        super.onDestroy()
    }

    override fun onStart() {
        (binding.scanLayout.scanView as ZXingView).startCamera()
        // The camera opens on every start, but spotting resumes only when not paused, so a pause
        // survives a trip to the background.
        if (!viewModel.isPaused) {
            (binding.scanLayout.scanView as ZXingView).startSpotAndShowRect()
        }
        super.onStart()
    }

    override fun onStop() {
        (binding.scanLayout.scanView as ZXingView).stopCamera()
        super.onStop()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
