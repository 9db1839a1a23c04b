/*
 * A Runnable that runs one of many small jobs, chosen by the integer id in its first field, on the
 * object held in its second field, which each branch casts to the type it needs. The jobs sync app
 * locales with the system on API 33 and later, recreate an activity, size or style views of
 * several screens, build and show a scaled share-card preview, remove a registered item, fail a
 * pending request and clear task or fragment flags. Shared state touched includes static fields of
 * AppCompatDelegate and the ItemRegistry.items collection. The caller must pair each id with the
 * matching payload type, and several branches read view sizes that stay zero until the views have
 * been laid out.
 */
package androidx.appcompat.app

import app.ui.attach.Item

import request.RequestClient
import request.RequestException

import registry.ItemRegistry

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ProcessLifecycleOwner

import callback.CallbackHost
import com.bumptech.glide.Glide
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment
import app.download.DownloadTask
import imageloader.ImageLoadHelper
import imageloader.ImageScaleType
import imageloader.PlaceHolder

import java.util.concurrent.atomic.AtomicReference

import com.lorrovik.solnoro.ui.design.mosaic.util.BitmapUtils
import util.DisplayUtils

/**
 * @description: 按编号执行对应任务的Runnable
 */
class Wwwwwwwwwwwwwwwwwwwwwwwwwww(
  @JvmField val Illllllllllllllllllllll: Int,
  @JvmField val Illlllllllllllllllllll: Any?
) : Runnable {
  /**
   * Both fields are read once, then the when picks the job; every branch casts the payload with
   * as, so a payload of the wrong type, or null, throws before any work is done.
   */
  override fun run() {
    val taskId = Illllllllllllllllllllll
    val payload = Illlllllllllllllllllll
    when (taskId) {
      0 -> {
        val context = payload as Context
        // The locale sync runs only on API 33 and later, but the flag at the end of this branch is
        // set on every level.
        if (Build.VERSION.SDK_INT >= 33) {
          val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
          // The component's enabled state serves as a done marker: 1 is
          // COMPONENT_ENABLED_STATE_ENABLED, so once it is set below, later runs skip the sync.
          if (context.packageManager.getComponentEnabledSetting(name) != 1) {
            val locales: LocaleListCompat
            // One path asks the system LocaleManager of a live delegate's context for the current
            // app locales, and the other reads the cached static list, falling back to an empty
            // list when it is null.
            if (Oooooooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
              // 取第一个可用代理的 LocaleManager
              var localeManager: Any? = null
              // The delegates are held through references whose get() can return null, and those
              // entries are skipped; the first delegate with a context supplies the manager.
              for (reference in AppCompatDelegate.sActivityDelegates) {
                val delegate = reference.get() ?: continue
                val delegateContext = delegate.contextForDelegate
                if (delegateContext != null) {
                  localeManager = delegateContext.getSystemService("locale")
                  break
                }
              }
              locales = if (localeManager != null) {
                LocaleListCompat.wrap(AppCompatDelegate.Api33Impl.localeManagerGetApplicationLocales(localeManager))
              } else {
                LocaleListCompat.getEmptyLocaleList()
              }
            } else {
              locales = AppCompatDelegate.Illllllllllllllllllll_3 ?: LocaleListCompat.getEmptyLocaleList()
            }
            // Only when no app locales are set are the stored tags for this context parsed as a
            // language-tag list and pushed to the system LocaleManager.
            if (locales.isEmpty) {
              val storedLocales = Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context)
              val systemService = context.getSystemService("locale")
              if (systemService != null) {
                AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService,
                  AppCompatDelegate.Api24Impl.localeListForLanguageTags(storedLocales))
              }
            }
            // The flags value 1 is DONT_KILL_APP, so enabling the marker component does not stop
            // the process.
            context.packageManager.setComponentEnabledSetting(name, 1, 1)
          }
        }
        AppCompatDelegate.Illlllllllllllllll = true
      }
      1 -> {
        payload as Toolbar
        payload.Wwwwwwwwwwwwwwwwwwwwwww()
      }
      2 -> {
        payload as Item
        // The payload item is taken out of the shared registry collection.
        ItemRegistry.items.remove(payload)
      }
      6 -> {
        val activity = payload as Activity
        // A finishing activity is left alone.
        if (!activity.isFinishing){
          val SDK_INT = Build.VERSION.SDK_INT
          // 支持默认重建逻辑的情况
          var hasRecreated = false
          // From API 28 the platform recreate() is used directly.
          if (SDK_INT >= 28) {
            activity.recreate() // 使用系统的重建逻辑
            hasRecreated = true
          }else{
            // 通过反射请求重建，条件不满足或失败时回退到 recreate()
            val needsRelaunchCall = SDK_INT == 26 || SDK_INT == 27
            // The reflective path is skipped when the members it needs are null, which leaves
            // hasRecreated false so recreate() runs below.
            if (!(needsRelaunchCall && Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww == null || Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null && Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null)) {
              try {
                // The token is read only when the handler field is non-null, and both must be
                // present to continue.
                val mainThreadHandler: Any? = Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get(activity)
                val token: Any? = if (mainThreadHandler != null) Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get(activity) else null
                if (mainThreadHandler != null && token != null) {
                  val application = activity.application
                  val callbacks = Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(activity)
                  // The lifecycle callbacks are registered before the relaunch, and a posted
                  // runnable unregisters them afterward on both the success and the failure path.
                  application.registerActivityLifecycleCallbacks(callbacks)
                  Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.post(Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(callbacks, mainThreadHandler))
                  try {
                    if (needsRelaunchCall) {
                      Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(token,
                        mainThreadHandler, null, null, 0, false, null, null, false, false)
                    } else {
                      activity.recreate()
                    }
                  } catch (throwable: Throwable) {
                    Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.post(Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(application, callbacks))
                    // The rethrown error is caught by the outer catch, so hasRecreated stays false
                    // and the plain recreate() below runs as the fallback.
                    throw throwable
                  }
                  Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.post(Ssssss.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(application, callbacks))
                  hasRecreated = true
                }
              }catch (throwable: Throwable){
              }
            }
          }
          // This fallback covers a missing token or handler, a failed reflective call and unmet
          // conditions.
          if (!hasRecreated) {
            activity.recreate()
          }
        }
      }
      7 ->{
        payload as ProcessLifecycleOwner
        ProcessLifecycleOwner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(payload)
      }
      8 ->{
        payload as CameraFragment
        payload.run {
          // The top margin is dp_12 plus the status bar height; for example, 36 px plus 72 px
          // gives a 108 px margin.
          val statusBarHeight = DisplayUtils.getStatusBarHeight(requireContext())
          val layoutParams = (binding.flyTitleContainerView.layoutParams as RelativeLayout.LayoutParams).apply {
            setMargins(0,
              (mContext.resources.getDimension(R.dimen.dp_12) + statusBarHeight).toInt()
              ,0,0)
          }
          binding.flyTitleContainerView.layoutParams = layoutParams
          val colorInt: Int = ContextCompat.getColor(mContext, R.color.contentBgColor)
          // Half the view's height as the corner radius gives fully rounded ends; before layout
          // the height is 0 and the corners stay square.
          val radius = binding.flyTitleContainerView.height.toFloat() / 2
          val drawable = GradientDrawable()
          // 背景颜色
          val normal = Color.argb((255 * 0.98f).toInt(), Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
          drawable.setColor(normal)
          drawable.cornerRadius = radius
          binding.flyTitleContainerView.background = drawable
        }
      }
      9 -> {
        payload as ImageParseFragment
        payload.run {
          val screenWidth = binding.contentLayout.width
          val itemViewLayoutParams = binding.itemContainer.layoutParams
          // The container becomes a square a third of the content width with integer division, so
          // a width of 1080 gives 360 by 360.
          itemViewLayoutParams.width = screenWidth / 3
          itemViewLayoutParams.height = screenWidth / 3
          binding.itemContainer.layoutParams = itemViewLayoutParams
        }
      }
      10 -> {
        payload as MainActivity
        payload.run {
          val lp = binding.placeholderView.layoutParams as LinearLayout.LayoutParams
          // placeholderHeight is truncated toward zero when converted to pixels.
          lp.height = placeholderHeight.toInt()

          binding.placeholderView.layoutParams = lp


        }
      }
      11 -> {
        payload as PersonalContainerFragment
        payload.run {
          binding.header
            .container
            .visibility = View.VISIBLE

        }
      }
      12 -> {
        payload as BookShelfFragment
        payload.run {
          // selectedPosition indexes the tab container's children, and getChildAt returns null for
          // an index outside them.
          val currSelectedView = binding.tabContainer.getChildAt(
            viewModel.selectedPosition)
          updateSelectedView(currSelectedView)
        }
      }
      13 -> {
        payload as NoteEditActivity
        payload.run {
          binding.textEditToolbar.performAction(
            TextEditToolbarView.Action.OCR
          )
        }
      }
      14 -> {
        payload as NoteListOfChapterActivity
        payload.run {
          // The top bar height is copied into the view model and is 0 if the bar has not been laid
          // out yet.
          noteManagerViewModel.topBarHeight = binding.topBar.height
        }
      }
      15 -> {
        payload as ShareCardActivity
        payload.run {
          val originBmp = BitmapUtils.shotScrollView(binding.svCardImageFactory)
          sourceShareBitmap = originBmp

          // The width-to-height ratio is a float, so a 1000 by 1500 capture gives about 0.667.
          val widthHeightRatio = originBmp.width.div((originBmp.height * 1.00f))
          // The preview width is the screen width less dp_24 on each side; with a 1080 screen and
          // a 72 px dp_24 that is 936, and dividing by 0.667 gives a height of about 1404.
          val previewCardWidth = screenSize
            .x - (mContext.resources.getDimension(R.dimen.dp_24)).toInt() * 2
          val previewCardHeight = (previewCardWidth / widthHeightRatio).toInt()
          val point = Point(previewCardWidth, previewCardHeight)
          // 设置图片预览区域的尺寸
          val lp = binding.ivPreviewCard.layoutParams as LinearLayout.LayoutParams
          lp.width = point.x
          lp.height = point.y
          binding.ivPreviewCard.layoutParams = lp
          // 对图片进行适当的缩放
          val bmp = sourceShareBitmap
          val newWidth: Int = point.x
          val newHeight: Int = point.y
          val width = bmp.width
          val height = bmp.height
          //最关键在此，把原位图按照需求压缩
          val matrix = Matrix()
          // Separate x and y factors stretch the capture to exactly the preview size, and because
          // the preview height follows the capture's ratio, the two factors are nearly equal.
          matrix.postScale(newWidth / width.toFloat(), newHeight / height.toFloat())
          //第一个参数原图位图
          //第二个参数和第三个参数代表从原图的哪个位置开始截取图像
          //第四个参数和第五个参数代表截取图像的宽和高，不能超出原图的宽高范围
          //第六个参数是缩放的的比例
          //最后一个参数对图像进行过滤，选true
          //这样获取到的新图就是我们期望的图
          val bitmap = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true)
          // 设置预览卡片显示的图片
          val target = binding.ivPreviewCard
          val placeHolder = PlaceHolder.NONE
          val scaleType = ImageScaleType.FIT_CENTER
          val cornerRadius = mContext.resources.getDimension(R.dimen.dp_4).toInt()
          // If the target's context is judged invalid, nothing is loaded and the scaled bitmap is
          // dropped.
          if (ImageLoadHelper.isContextValid(target.context)) {
            val requestOptions = ImageLoadHelper.createRequestOptions(scaleType, cornerRadius)
            ImageLoadHelper.applyPlaceHolder(target.context, placeHolder, requestOptions)
            val requestManager = Glide.with(target.context)
            requestManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestOptions)
            requestManager.load(bitmap).into(target)
          }
        }
      }
      16 ->{
        NotesFragment.Callbacks.onPosted(payload as NotesFragment)
      }
      3 -> {
        payload as CallbackHost.Listener
        // The listener is dispatched with a null argument.
        payload.dispatch(null)
      }
      4->{
        payload as RequestClient.PendingCall
        // The pending call is failed with code 0 and a cancel message rather than being left
        // waiting.
        payload.fail(RequestException(0, "Request is canceled", null))
      }
      5 -> {
        payload as DownloadTask
        val downloadManager = payload.queue
        // The task's queue link is cleared only when it was set, after the queue's lock monitor is
        // taken and released.
        downloadManager?.run {
          AtomicReference<Any>()
          synchronized(lock) {}
          payload.queue = null
        }
      }
      else -> {
        // Every id without its own branch, including ids above 16 and negative ids, lands here, so
        // the payload must be a TagManageFragment, whose pending flag is cleared.
        val fragment: SimpleFragment = payload as TagManageFragment
        fragment.isPending = false
      }
    }
  }
}
