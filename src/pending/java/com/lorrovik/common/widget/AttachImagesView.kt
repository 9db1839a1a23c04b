/*
 * Shows a horizontal, drag-sortable strip of attached images and runs one background job per image
 * whose emitted string becomes the image's remote path. addImage and the retry button set an image
 * to UPLOADING, start the job, and on its result set SUCCESS or FAILED, redraw, and call the
 * listener. The list `images` is shared by the view, the adapter and a lazily created LiveData.
 * Observers registered through setImages hide the view when the list is empty and refresh the
 * adapter. Detaching from the window clears the pending jobs and turns any image still UPLOADING
 * into FAILED.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.R
import app.image.ImageLoader
import app.lib.core.model.BaseImage
import app.lib.core.rx.DisposableContainer
import app.lib.core.rx.upload.ImageCompressor
import app.lib.core.widget.ItemDragListener
import app.ui.graphics.drawable.DrawableUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.widget.AttachImagesView.Image.UploadStatus
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import common.rx.RxTransformers
import io.reactivex.Maybe
import java.io.File

/**
 * @desc : 列表附图控件
 */
class AttachImagesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The same mutable list is given to the adapter and set as the LiveData value, so every add or
     * remove here is what the adapter and observers see.
     */
    val images = mutableListOf<Image>()
    /**
     * The LiveData is built on first use, so nothing exists until addImage, setImages or a removal
     * touches it.
     */
    private val imagesHolder = lazy {
        MutableLiveData<List<Image>>()
    }
    var listen: ImageListener? = null
    private val adapter = Adapter(images)
    private val imageUploader = DisposableContainer()

    init {
        // Horizontal, not reversed: images run left to right in list order.
        layoutManager = MyLinearLayoutManager(context, HORIZONTAL, false)
        setAdapter(adapter)

        // 处理拖拽排序
        val itemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(adapter)).also {
            // The helper must be attached to this RecyclerView before enableDragItem receives it,
            // so that drag gestures reach the adapter.
            it.attachToRecyclerView(this)
        }
        adapter.apply {
            enableDragItem(itemTouchHelper)
            setOnItemDragListener(ItemDragListener(this@AttachImagesView))
            // convert registers only tvRetry and ivRemove as child-click targets, so the else
            // branch handles the remove button.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvRetry) {
                    // Retry reuses the image object already in the list, so its status and remote
                    // path change in place.
                    val image = (this.data[position])
                    image.status = UploadStatus.UPLOADING
                    adapter.notifyDataSetChanged()
                    imageUploader.add(
                            Maybe.create<String> {
                                ImageCompressor.compress(context, image.localImagePath, it)
                            }.compose(RxTransformers::applyMaybe).subscribe({ imagePath ->
                                image.remoteImagePath = imagePath
                                image.status = UploadStatus.SUCCESS
                                adapter.notifyDataSetChanged()
                                // The listener is only told about a successful upload if this
                                // exact object, compared by reference, is still in the list, so an
                                // image removed while its job ran is not reported as added.
                                if (images.any { it === image }) listen?.onImageAdded(image)
                            }, {
                                image.status = UploadStatus.FAILED
                                adapter.notifyDataSetChanged()
                                listen?.onImageRetry(image)
                            })
                    )
                } else {
                    var image: Image?
                    if (images.size > position) {
                        image = images[position]
                        images.removeAt(position)
                        // Re-setting the same list instance makes LiveData dispatch again, and
                        // that dispatch is what refreshes the adapter and visibility. Like any
                        // setValue call, it has to run on the main thread.
                        getImagesLiveData().value = images
                    } else {
                        image = null
                    }
                    image?.let { listen?.onImageRemoved(it) }

                }
            }

            setOnItemClickListener { _, _, i ->
                listen?.onImageClick(i, this.data[i])
            }
        }

    }


    /**
     * 添加一张图片
     */
    fun addImage(image: Image) {
        // Callers' status is overwritten, so every added image starts in UPLOADING whatever it
        // held before.
        image.status = UploadStatus.UPLOADING
        images.add(image)
        getImagesLiveData().value = images
        imageUploader.add(
                Maybe.create<String> {
                    ImageCompressor.compress(context, image.localImagePath, it)
                }.compose(RxTransformers::applyMaybe).subscribe({ imagePath ->
                    image.remoteImagePath = imagePath
                    image.status = UploadStatus.SUCCESS
                    adapter.notifyDataSetChanged()
                    // Same reference check as the retry path: a result for an image deleted
                    // meanwhile updates that object but sends no onImageAdded.
                    if (images.any { it === image }) listen?.onImageAdded(image)
                }, {
                    image.status = UploadStatus.FAILED
                    adapter.notifyDataSetChanged()
                    listen?.onImageRetry(image)
                })
        )
    }


    private fun getImagesLiveData(): MutableLiveData<List<Image>> = imagesHolder.value


    /**
     * @desc: 设置图片集合配置LiveData的关联视图,in order to do something of images changed.
     * (例如，根据当前图片集合的长度是否为0来动态调整View显示与隐藏)
     */
    fun setImages(lifecycleOwner: LifecycleOwner, images: List<Image>) {
        // Each call registers another observer tied to lifecycleOwner, and the observer runs again
        // on every later value set through getImagesLiveData.
        getImagesLiveData().observe(lifecycleOwner) { imageList ->
            // 根据当前的图片集合判断是否要隐藏或显示自己
            if (imageList.isEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
            adapter.notifyDataSetChanged()
        }
        // The caller's list is copied into the shared list rather than replacing it, so the
        // adapter keeps pointing at the same instance.
        this.images.clear()
        this.images.addAll(images)
        getImagesLiveData().value = this.images
    }

    /**
     * 判断是否所有的图片都已经上传
     */
    fun isAllUploaded(): Boolean {
        // For an empty list this returns true (0 == 0). With 3 images of which 2 are SUCCESS it
        // returns false (2 != 3).
        val uploadedImages = images.filter {
            it.status == UploadStatus.SUCCESS
        }
        return uploadedImages.size == images.size
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending jobs are cleared before statuses are rewritten, so the loop below sees the state
        // as the view leaves the window.
        imageUploader.clear()
        // Images that were mid-upload become FAILED and will show the retry button when drawn
        // again.
        images.filter { it.status == UploadStatus.UPLOADING }.forEach { it.status = UploadStatus.FAILED }
        adapter.notifyDataSetChanged()
    }

    /**
     * Binds one image cell: the remove and retry buttons are wired as child clicks, and the status
     * decides which of spinner, retry text and picture source are shown.
     */
    class Adapter(data: MutableList<Image>) : MyBaseItemDraggableAdapter<Image, BaseViewHolder>(R.layout.item_rv_attach_image, data) {
        override fun convert(helper: BaseViewHolder, item: Image) {
            val imageView = helper.getView<ImageView>(R.id.ivReviewImage)
            val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
            val tvRetry = helper.getView<TextView>(R.id.tvRetry)
            val ivRemove = helper.getView<ImageView>(R.id.ivRemove)
            // 添加删除的点击事件
            helper.addOnClickListener(R.id.ivRemove)
            // 添加重试上传点击事件
            helper.addOnClickListener(R.id.tvRetry)

            val maskColor = ContextCompat.getColor(mContext, R.color.black54)
            // 图片删除按钮背景
            ivRemove.background = RippleDrawable(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.rippleColor)), DrawableUtils.roundRect(mContext.resources.getDimension(R.dimen.dp_24) / 2, maskColor), null)

            item.apply {
                // The picture uses a dp_8 corner radius in every branch. UPLOADING and FAILED
                // always load from localImagePath.
                when (status) {
                    UploadStatus.UPLOADING -> {
                        tvRetry.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                        val file = File(localImagePath)
                        ImageLoader.load(file, imageView, ImageLoader.Type.IMAGE, ImageLoader.ScaleType.CENTER_CROP, mContext.resources.getDimension(R.dimen.dp_8).toInt())
                    }
                    UploadStatus.SUCCESS -> {
                        tvRetry.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        // 优先使用本地图片加载, 本地路径为空时使用网络加载
                        if (item.localImagePath.isNotBlank()) {
                            val file = File(localImagePath)
                            ImageLoader.load(file, imageView, ImageLoader.Type.IMAGE, ImageLoader.ScaleType.CENTER_CROP, mContext.resources.getDimension(R.dimen.dp_8).toInt())
                        } else {
                            ImageLoader.load(item.remoteImagePath, imageView, ImageLoader.Type.IMAGE, ImageLoader.ScaleType.CENTER_CROP, mContext.resources.getDimension(R.dimen.dp_8).toInt())
                        }
                    }
                    UploadStatus.FAILED -> {
                        tvRetry.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        val file = File(localImagePath)
                        ImageLoader.load(file, imageView, ImageLoader.Type.IMAGE, ImageLoader.ScaleType.CENTER_CROP, mContext.resources.getDimension(R.dimen.dp_8).toInt())
                    }
                }
            }
        }

    }


    /**
     * Base for an attached image: subclasses supply the id, the ordering setter and
     * remoteImagePath. Status defaults to SUCCESS, so images passed to setImages are shown as
     * finished unless their status is set.
     */
    abstract class Image : BaseImage() {
        var localImagePath: String = ""
        var status: UploadStatus = UploadStatus.SUCCESS
        abstract fun imageId(): Long
        abstract fun setImageOrder(order: Int)
        abstract var remoteImagePath: String
        override fun toString(): String {
            return "Image(localImagePath='$localImagePath', status=$status, imageId=${imageId()}, remoteImagePath=${remoteImagePath})"
        }

        /**
         * UPLOADING shows the progress bar, FAILED shows the retry text, and SUCCESS shows
         * neither.
         */
        enum class UploadStatus {
            /**
             * 上传中
             */
            UPLOADING,

            /**
             * 上传成功
             */
            SUCCESS,

            /**
             * 上传失败
             */
            FAILED,
        }
    }

    /**
     * Receives upload results, removals and clicks from the view. It is assigned through the
     * listen property, and a null listen silently skips every callback.
     */
    interface ImageListener {
        fun onImagesChanged(images: List<Image>)

        /**
         * If the attach image is successfully uploaded, the method will be called.
         */
        fun onImageAdded(image: Image)

        /**
         * If the attached image is deleted, the method will be called.
         */
        fun onImageRemoved(image: Image)

        /**
         * If the attach image fails to be uploaded, the method will be called;
         * the retry button can then be clicked to upload it again.
         */
        fun onImageRetry(image: Image)

        /**
         * If the image is clicked, the method will be called.
         */
        fun onImageClick(position: Int, image: Image)

    }


}
