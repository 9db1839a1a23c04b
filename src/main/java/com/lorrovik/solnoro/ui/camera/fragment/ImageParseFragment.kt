/*
 * Shows an image passed in by path, runs it through a chain of background loading and processing,
 * and lets the user pick a processing mode and an OCR language from the toolbar. initView creates
 * the presenter and takes its view model, which holds the image path, the request code and the
 * chosen mode and language across restores. initData builds the toolbar menu and posts the mask
 * setup. initListener wires the touch, click and menu listeners, then starts the load only when a
 * request code and a non-blank path are present. The presenter holds the subscription for that
 * load, and the scale getters convert crop-view pixels into source-bitmap pixels.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import android.graphics.Bitmap
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.compose.ui.input.pointer.SharedSnippets
import async.AsyncResult
import app.camera.action.ImageParseTouchListener
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.ImageParsePresenter
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher
import config.ImageParseConfig
import contract.ImageParseView
import ui.binding.ImageParseFragmentBinding
import dev.chrisbanes.haze.LazyInitializer
import functions.ImageFunctions
import imageparse.ImageParseAction
import app.camera.action.ImageParseCallback
import app.camera.action.ImageParseClickListener
import app.camera.action.ImageParseHandler
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeDoAfterSuccess
import io.reactivex.schedulers.Schedulers
import uithread.MainScheduler as UiScheduler
import viewmodel.ImageParseViewModel
import viewsupport.InsetsHelper
import compat.ViewTags
import com.afollestad.materialdialogs.customview.getCustomView
import reading2.SourceNames

/**
 * @desc 图片解析页面
 */
class ImageParseFragment : BaseFragment<ImageParsePresenter>(), ImageParseView {

  lateinit var viewModel: ImageParseViewModel
  /**
   * Created on first access through binding, so createCustomView and every later binding read
   * share one instance.
   */
  val bindingDelegate = kotlin.lazy(LazyInitializer(2, this))
  val binding: ImageParseFragmentBinding
    get() = bindingDelegate.value as ImageParseFragmentBinding
  /**
   * Must be assigned before scaleX or scaleY are read, or the read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var sourceBitmap: Bitmap
  var cachedBitmap: Bitmap? = null

  var menuItem: MenuItem? = null
  val menuIds = intArrayOf(
    R.id.menu_item_none, R.id.menu_item_gray, R.id.menu_item_enhance_contrast,
    R.id.menu_item_binary, R.id.menu_item_erode, R.id.menu_item_dilate, R.id.menu_item_open,
    R.id.menu_item_close,
    R.id.menu_item_tophat, R.id.menu_item_blackhat
  )
  /**
   * Starts at the first configured model, so ImageParseConfig.models must not be empty.
   */
  var mode: String = ImageParseConfig.models[0]
  var offsetX: Float = 0f
  var offsetY: Float = 0f
  /**
   * createLoadingDialog only returns a dialog, so a caller must assign this before dismissLoading
   * runs.
   */
  lateinit var loadingDialog: MaterialDialog

  override fun initView() {
    val imageParsePresenter = ImageParsePresenter(this)
    presenter = imageParsePresenter
    viewModel = imageParsePresenter.viewModel
    // Arguments are copied only on a fresh start; after a restore the view model keeps its own
    // values.
    if (!stateRestored) {
      // 获取传入的参数
      arguments?.let {
        viewModel.imagePath = it.getString("picturePath", "null")
        // A missing code gives -1, which makes initListener skip the load.
        viewModel.what = it.getInt("what", -1)
      }
    }
  }

  override fun onFullscreenSetup() {
    // 先读取 viewMap，确保其所在类已初始化
    val viewMap = ViewTags.viewMap
    InsetsHelper.setInsetsListener(binding.root, ImageParseHandler(this))
  }

  override fun createCustomView(): View {
    return binding.root
  }

  override fun isCameraFragment(): Boolean {
    return true
  }

  override fun initData() {
    // 设置Toolbar
    binding.toolbar.run {
      // Clearing first keeps the menu from holding the same items twice if initData runs again.
      menu.clear()
      inflateMenu(R.menu.menu_camera)
      setNavigationIcon(R.drawable.ic_camera_back_dr)
    }
    // 获取默认model的菜单展示到Toolbar上
    menuItem =
      binding.toolbar.menu.findItem(R.id.menu_item_camera_option)
    // Needs menu_camera inflated just above, since findItem returns null for an id the menu lacks;
    // viewModel.mode is used here as an index into options.
    menuItem!!.setTitle(ImageParseConfig.options[viewModel.mode])
    // Posted runnables run after the mask view's pending layout, in the order they were posted, so
    // 0 runs before 1.
    binding.maskView.post(ImageParseMaskRunnable(this, 0))
    binding.maskView.post(ImageParseMaskRunnable(this, 1))
    binding.titleView.text = getString(R.string.title_view_text)
  }

  override fun initListener() {
    binding.markView.onFingerMoveListener = ImageParseTouchListener(this)
    binding.previewView.setOnClickListener(ImageParseClickListener(this, 0))
    binding.toolbar.setOnMenuItemClickListener(ImageParseHandler(this))
    binding.toolbar.setNavigationOnClickListener(ImageParseClickListener(this, 1))
    // 执行加载文件操作。
    val imageParsePresenter = presenter
    val presenterViewModel = imageParsePresenter.viewModel
    if (presenterViewModel.what != -1 && !presenterViewModel.imagePath.isBlank()) {
      // The presenter's view is this fragment, so the casts get it back as the concrete type.
      val parseView = imageParsePresenter.view!! as ImageParseView
      val path = presenterViewModel.imagePath
      val fragment = parseView as ImageParseFragment
      val fragmentPresenter = fragment.presenter
      val source = AsyncResult.of(path)
      // The path is mapped, then a side action runs after success; these stages and the next map
      // get Schedulers.io, and the last map gets the main scheduler.
      val loaded = MaybeMap(source, ActionDispatcher(16, ImageFunctions(1)))
      val processed = MaybeDoAfterSuccess(loaded, ActionDispatcher(17, ImageParseAction(fragment, 2)))
      val background = Schedulers.io()
      val subscribed = processed.runOn(background)
      val observed = MaybeMap(subscribed, ActionDispatcher(18, ImageParseAction(fragment, 3)))
        .runOn(background)
      val result = MaybeMap(observed, ActionDispatcher(19, ImageFunctions(2)))
        .runOn(UiScheduler.get())
      // The presenter keeps the subscription so it can be disposed with the presenter.
      fragmentPresenter.addDisposable(
        result.subscribe(
          ActionDispatcher(20, ImageParseAction(fragment, 4)),
          ActionDispatcher(15, ImageParseAction(fragment, 1))
        )
      )
    }
  }

  fun dismissLoading() {
    loadingDialog.dismiss()
  }

  fun createLoadingDialog(msg: String): MaterialDialog {
    val dialog = MaterialDialog(context)
    // The custom layout must be set before getCustomView below can find tv_msg.
    SharedSnippets.showCustomViewDialog(R.layout.dialog_loading_progress, dialog, null, 46, false)
    dialog.getCustomView()
      .findViewById<TextView>(R.id.tv_msg).text = msg
    return dialog
  }

  /** The OCR language menu's item ids, in the order of SourceNames.ocrLanguageCodes. */
  val languageIds = intArrayOf(
    R.id.action_chn_eng, R.id.action_eng, R.id.action_por,
    R.id.action_fre, R.id.action_ger, R.id.action_ita,
    R.id.action_spa, R.id.action_rus, R.id.action_jap,
    R.id.action_kor
  )

  /** The toolbar item that shows the chosen OCR language. */
  val languageMenuItem: MenuItem
    get() = binding.toolbar.menu.findItem(R.id.item_show_curr_language)

  /** The code of the OCR language chosen in the language menu (kept in the view model as its index). */
  var selectedLabel: String
    get() = SourceNames.ocrLanguageCodes[viewModel.selectedIndex]
    set(value) {
      // indexOf gives -1 for a code that is not in the list, and coerceAtLeast turns that into 0,
      // so an unknown code such as "xyz" selects the first language.
      viewModel.selectedIndex = SourceNames.ocrLanguageCodes.indexOf(value).coerceAtLeast(0)
    }

  /** Source-bitmap pixels per crop-view pixel, across. */
  val scaleX: Float
    get() = sourceBitmap.width.toFloat() / binding.cropView.width

  /** Source-bitmap pixels per crop-view pixel, down. */
  val scaleY: Float
    get() = sourceBitmap.height.toFloat() / binding.cropView.height
}
