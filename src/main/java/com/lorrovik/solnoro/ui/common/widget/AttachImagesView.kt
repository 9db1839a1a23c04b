/*
 * Shows attached images as a horizontal, drag-sortable RecyclerView whose adapter draws each image
 * according to its upload status. New images are shown as uploading, uploaded in coroutines on the
 * activity's lifecycle scope, then marked success or failed. Tapping the failure marker retries
 * through an RxJava Maybe, and any other tap on an item removes it. The public images list is the
 * adapter's own data, so every change to it must be followed by refresh() or by a LiveData update
 * reaching the observer that observeImages registers.
 */
package com.lorrovik.solnoro.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.schedulers.Schedulers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.common.model.vo.AttachImageModel
import com.lorrovik.common.model.vo.AttachImageModel.UploadStatus
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import io.reactivex.android.schedulers.AndroidSchedulers
import app.cloud.sync.ImageUploader
import imageloader.ViewFinder.loadImageWithSize as loadImage
import imageloader.ViewFinder.loadImageWithSize as loadLocalImage
import app.base.BaseBookLinkActivity

/**
 * 附件图片列表，支持拖拽排序、删除以及上传失败后的重试。
 */
class AttachImagesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Told about each image removed by a tap, after it has left the list; when null, removals go
   * unreported.
   */
  var listen: AttachImageListener? = null

  /**
   * Passed to the adapter as its data, so drags, additions and removals all act on this one list.
   */
  val images = arrayListOf<AttachImageModel>()

  /**
   * Setting this only redraws the list once observeImages has attached its observer; before that
   * the value is just stored.
   */
  private val imagesLiveData by lazy { MutableLiveData<List<AttachImageModel>>() }

  private val imageAdapter = Adapter(R.layout.item_attach_images, images)

  class Adapter(
    layoutResId: Int,
    data: MutableList<AttachImageModel>,
  ) : MyBaseItemDraggableAdapter<AttachImageModel, BaseViewHolder>(layoutResId, data) {
    // Picks the picture source and overlays from the status: success shows the local file when its
    // path isn't blank and the remote path otherwise, uploading shows the progress mask over the
    // local file, and every other status shows the error marker over the local file.
    override fun convert(helper: BaseViewHolder, item: AttachImageModel) {
      val bookImageView = helper.getView<ImageView>(R.id.iv_image)
      // 加载中的Loading遮罩层
      val markView = helper.getView<ProgressBar>(R.id.v_mask)
      // 错误标识
      val errorView = helper.getView<TextView>(R.id.iv_cancel)
      // button点击的Rippel背景
      val deleteBtn = helper.getView<ImageView>(R.id.btn_delete)
      // Both child clicks go to handleItemClick, which tells them apart by view id.
      helper.addOnClickListener(R.id.iv_cancel)
      helper.addOnClickListener(R.id.btn_delete)
      // The ripple radius is half of attach_image_item_size, e.g. 32dp for a 64dp item.
      deleteBtn.background = PathUtils.createRippleDrawable(
        mContext,
        mContext.getColor(R.color.grayAlphaActivity),
        mContext.resources.getDimension(R.dimen.attach_image_item_size) / 2
      )
      when (item.status) {
        UploadStatus.SUCCESS -> {
          errorView.visibility = View.GONE
          markView.visibility = View.GONE
          if (item.localImagePath.isNotBlank()) {
            val localFile = File(item.localImagePath)
            loadLocalImage(
              localFile,
              bookImageView,
              ResourceKind.IMAGE,
              ScaleType.CENTER_CROP,
              mContext.resources.getDimension(R.dimen.attach_image_resize_size).toInt()
            )
          } else {
            val remoteImagePath = item.getRemoteImagePath()
            loadImage(
              remoteImagePath,
              bookImageView,
              ResourceKind.IMAGE,
              ScaleType.CENTER_CROP,
              mContext.resources.getDimension(R.dimen.attach_image_resize_size).toInt()
            )
          }
        }

        UploadStatus.UPLOADING -> {
          errorView.visibility = View.GONE
          markView.visibility = View.VISIBLE
          val localFile = File(item.localImagePath)
          loadLocalImage(
            localFile,
            bookImageView,
            ResourceKind.IMAGE,
            ScaleType.CENTER_CROP,
            mContext.resources.getDimension(R.dimen.attach_image_resize_size).toInt()
          )
        }

        else -> {
          // 加载本地
          errorView.visibility = View.VISIBLE
          markView.visibility = View.GONE
          val localFile = File(item.localImagePath)
          loadLocalImage(
            localFile,
            bookImageView,
            ResourceKind.IMAGE,
            ScaleType.CENTER_CROP,
            mContext.resources.getDimension(R.dimen.attach_image_resize_size).toInt()
          )
        }
      }
    }
  }


  /**
   * The same ItemTouchHelper is attached to this view and handed to the adapter, which starts
   * drags through it.
   */
  init {
    // 初始化附件图片适配器
    val linearLayoutManager = MyLinearLayoutManager(HORIZONTAL)
    layoutManager = linearLayoutManager
    adapter = imageAdapter

    // 实现图片的拖拽功能
    val callback = ItemDragAndSwipeCallback(imageAdapter)
    val touchHelper = ItemTouchHelper(callback)
    touchHelper.attachToRecyclerView(this)
    imageAdapter.enableDragItem(touchHelper)
    imageAdapter
      .setOnItemDragListener(object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: ViewHolder?, pos: Int) {
        }

        override fun onItemDragMoving(source: ViewHolder?, from: Int, target: ViewHolder?, to: Int) {
        }

        // Renumbers every item from 0 after a drag; e.g. moving the third of three to the front
        // gives it order 0 and shifts the others to 1 and 2.
        override fun onItemDragEnd(viewHolder: ViewHolder?, pos: Int) {
          // 同步Item位置顺序，下标
          images.forEachIndexed { index, attachImageVO ->
            attachImageVO.setImageOrder(index)
          }
        }
      })

    // 重试与删除按钮的点击事件
    imageAdapter.setOnItemChildClickListener { quickAdapter, clickedView, position ->
      handleItemClick(quickAdapter, clickedView, position)
    }
    // 点击图片本身时同样交给统一的处理逻辑
    imageAdapter.setOnItemClickListener { quickAdapter, clickedView, position ->
      handleItemClick(quickAdapter, clickedView, position)
    }
  }

  /**
   * 点击重试标识时重新上传该图片，其余情况删除对应位置的图片
   */
  fun handleItemClick(quickAdapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
    // Only the error marker retries; the delete button and the image itself both fall through to
    // removal.
    if (clickedView.id == R.id.iv_cancel) {
      val model = quickAdapter.getItem(position) as AttachImageModel
      // Marked uploading and redrawn first so the mask shows while the upload runs on the io
      // scheduler; the result is applied on the main thread.
      model.status = UploadStatus.UPLOADING
      refresh()
      val uploader = ImageUploader(context, model.localImagePath, "")
      // Kept in disposables so detaching the view disposes a pending retry; disposables is
      // initialised after init, which works because clicks only arrive after construction.
      disposables.add(
        MaybeFromCallable(uploader)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            model.setRemoteImagePath(it)
            model.status = UploadStatus.SUCCESS
            refresh()
          }, {
            model.status = UploadStatus.FAILED
            refresh()
          })
      )
      return
    }
    // A position past the end removes nothing and reports nothing to listen.
    val removed = if (position < images.size) {
      val model = images[position]
      images.removeAt(position)
      // Reassigning the same list still notifies the LiveData observer, which redraws the adapter.
      imagesLiveData.value = images
      model
    } else {
      null
    }
    if (removed != null) {
      listen?.onImageRemoved(removed)
    }
  }


  /** The add action: [onAdd] runs when the image list itself (not one of its images) is clicked. */
  fun setListen(onAdd: () -> Unit) {
    setOnClickListener { onAdd() }
  }

  fun addImages(imagePaths: List<AttachImageModel>) {
    imagePaths.forEach {
      // All images are marked uploading and shown before any upload starts.
      it.status = UploadStatus.UPLOADING
      images.add(it)
      imagesLiveData.value = images
    }
    imagePaths.forEach {
      // 开启协程执行图片上传操作
      (context as FragmentActivity).lifecycleScope.launch {
        val result = withContext(Dispatchers.IO) {
          // runCatching turns a thrown upload error into a failed Result instead of ending the
          // coroutine with an exception.
          runCatching { ImageUploader(context, it.localImagePath, "").call() }
        }
        result.onSuccess(it::setRemoteImagePath)
        // After withContext the coroutine is back on the main dispatcher, so the status change and
        // refresh run on the UI thread.
        it.status = if (result.isSuccess) UploadStatus.SUCCESS else UploadStatus.FAILED
        refresh()
      }
    }
  }

  fun refresh() {
    // Status changes don't go through imagesLiveData, so they need this explicit redraw.
    adapter?.notifyDataSetChanged()
  }

  /**
   * 监听图片列表变化并设置初始图片
   */
  fun observeImages(host: BaseBookLinkActivity, images: List<AttachImageModel>) {
    imagesLiveData.observe(host, Observer {
      adapter?.notifyDataSetChanged()
    })
    // Clears and refills rather than replacing the list, because the adapter holds this exact
    // instance.
    this.images.clear()
    this.images.addAll(images)
    imagesLiveData.value = this.images

  }

  /**
   * 是否全部上传成功
   */
  fun isAllUploadSuccess(): Boolean {
    // An empty list counts as all uploaded, since 0 equals 0; with three images of which two
    // succeeded the result is false.
    val allSuccessItems = images.filter {
      it.status == UploadStatus.SUCCESS
    }
    return allSuccessItems.size == images.size
  }

  private val disposables = DisposableHolder()

  /**
   * Disposes retry subscriptions only; uploads started by addImages follow the activity lifecycle
   * instead.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // 释放DisposableHolder
    disposables.dispose()
  }

}
