/*
 * Supplies a ViewPager with one zoomable page per string in the list, each parsed as a Uri. Every
 * page is a fresh BigImageView built in instantiateItem, added to the container and returned as
 * the page key, which is why isViewFromObject compares by identity and destroyItem removes the key
 * cast back to a View. The position passed in must lie within the list's size.
 */
package app.imagepreview

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.ime.TaggedHolder
import app.ui.base.BaseActivity
import com.github.piasy.biv.view.BigImageView
import imageloader.PreviewImageViewFactory
import concurrent2.DrawableUtils

/**
 * @description：图片预览适配器
 */
class ImagePreviewAdapter(context: BaseActivity, imagePreviewList: ArrayList<String>) :
    PagerAdapter() {
    val context: Context
    val imageList: List<String>

    init {
        this.context = context
        this.imageList = imagePreviewList
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val bigImageView = BigImageView(context)
        bigImageView.setOptimizeDisplay(true)
        bigImageView.setImageViewFactory(PreviewImageViewFactory())
        bigImageView.setFailureImageInitScaleType(ImageView.ScaleType.CENTER)
        bigImageView.setFailureImage(DrawableUtils.getDrawable(bigImageView, R.drawable.bg_progress_loading))
        bigImageView.setProgressIndicator(TaggedHolder(bigImageView))
        // -1 is MATCH_PARENT for width and height, so the image fills the page.
        container.addView(bigImageView, ViewGroup.LayoutParams(-1, -1))
        bigImageView.showImage(Uri.parse(imageList[position]))
        return bigImageView
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The raw image string serves as the page title.
        return imageList[position]
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
