package com.lorrovik.solnoro.ui.data.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseBookLinkActivity
import app.model2.ImagePreviewViewModel
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R

/**
 * Full-screen image viewer. Callers either post (position, images) on "preview_images" and start
 * it, or call [start]; the images page in a ViewPager under an "n/total" indicator, and the side
 * views step back and forth.
 */
class ImageViewActivity : BaseBookLinkActivity() {

    companion object {
        const val INITIAL_INDEX = 0

        /** The older Java listener's accessor (app/imports/api/task/ImageViewClickListener): a tap on the image closes the viewer. */
        @JvmStatic
        fun onImageClick(activity: ImageViewActivity, view: android.view.View) = activity.finish()

        @JvmStatic
        fun start(activity: Activity, position: Int, images: List<*>) {
            showImagePreview(activity, position, images)
        }

        @JvmStatic
        fun launch(activity: Activity, position: Int, images: List<*>) {
            showImagePreview(activity, position, images)
        }

        @JvmStatic
        fun showImagePreview(context: Context, index: Int, imagePathList: List<*>) {
            LiveEventBus.get<Any>("preview_images").post(Pair(index, imagePathList))
            context.startActivity(Intent(context, ImageViewActivity::class.java))
        }
    }

    /** One image of the viewer, as the older view contract (app.core ImagePreviewView.showImage) names it. */
    class ImageItem

    class Binding(val root: View) {
        val viewpager: ViewPager = root.requireViewById(R.id.viewpager)
        @JvmField val indexView: TextView = root.requireViewById(R.id.index_view)
        @JvmField val descView: TextView = root.requireViewById(R.id.desc_view)
        val leftView: View = root.requireViewById(R.id.left_view)
        val rightView: View = root.requireViewById(R.id.right_view)
    }

    val binding: Binding by lazy { Binding(layoutInflater.inflate(R.layout.activity_image_view, null, false)) }

    val viewModel: ImagePreviewViewModel by lazy { ViewModelProvider(this)[ImagePreviewViewModel::class.java] }

    override fun isClipboardCheckEnabled(): Boolean = false

    override fun getContentView(): View = binding.root

    override fun initView() {
        binding.root.setOnApplyWindowInsetsListener(ImageViewInsetsListener(this))
    }

    override fun bindViews() {
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount() = viewModel.images.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun getItemPosition(obj: Any) = POSITION_NONE
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { finish() }
                Glide.with(image).load(viewModel.images[position]).into(image)
                container.addView(image)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        binding.viewpager.addOnPageChangeListener(ImageViewPageChangeListener(this, 0))
        binding.leftView.setOnClickListener { binding.viewpager.currentItem = viewModel.currentIndex - 1 }
        binding.rightView.setOnClickListener { binding.viewpager.currentItem = viewModel.currentIndex + 1 }
        binding.indexView.post(ImageViewRoundBackground(this, 0))
        viewModel.imagesLiveData.observe(this) { showImages() }
        var skipSticky = viewModel.imagesLiveData.value != null
        LiveEventBus.get<Any>("preview_images").observeSticky(this) { value ->
            if (skipSticky) {
                skipSticky = false
                return@observeSticky
            }
            val entry = value as? Pair<*, *> ?: return@observeSticky
            viewModel.currentIndex = entry.first as Int
            viewModel.images.clear()
            viewModel.images.addAll(entry.second as List<*>)
            viewModel.imagesLiveData.value = viewModel.images
        }
    }

    private fun showImages() {
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding.viewpager.setCurrentItem(viewModel.currentIndex, false)
        updatePageIndicator(viewModel.currentIndex)
    }

    /** Shows "n/total" for the page at [index]; the side views show only where there is a page to go to. */
    fun updatePageIndicator(index: Int) {
        val total = viewModel.images.size
        binding.indexView.text = getString(R.string.image_view_index, index + 1, total)
        binding.leftView.visibility = if (index > 0) View.VISIBLE else View.GONE
        binding.rightView.visibility = if (index < total - 1) View.VISIBLE else View.GONE
    }
}
