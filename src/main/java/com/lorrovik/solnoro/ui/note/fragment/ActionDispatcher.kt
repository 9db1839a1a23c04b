/*
 * Routes callbacks from several screens through one class: the constructor's kind picks the branch
 * in each listener method, and payload is cast to the object or function that branch needs. One
 * instance can be registered as any of the implemented interfaces, so only the branch for its kind
 * in that method matters. A payload of the wrong type for its kind fails at the cast with a
 * ClassCastException.
 */
package com.lorrovik.solnoro.ui.note.fragment

import app.base.BaseBookLinkActivity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import androidx.core.view.updateLayoutParams
import app.auth.AuthConfig
import functions.ValueConsumer
import functions.ValueMapper
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetStateUpdater
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInHistoryLayout
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity
import com.lorrovik.solnoro.ui.setting.activity.OpenSourceLibraryActivity
import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot
import android.view.MenuItem as MenuOption
import androidx.activity.result.ActivityResultCallback as ResultListener
import app.stream.source.StreamSource
import java.io.File

/**
 * 多个页面共用的回调实现：kind 决定执行哪段逻辑，payload 为该逻辑作用的对象。
 */
class ActionDispatcher(
  val kind: Int,
  val payload: Any
) : OnMenuItemClickListener, ValueConsumer,
  ResultListener<Any?>, InsetsListener, ValueMapper {

  /**
   * Always returns true, reporting the click as handled; the clicked item itself is never
   * inspected.
   */
  override fun onMenuItemClick(item: MenuOption): Boolean {
    when (kind) {
      2 -> {
        val context: Context = payload as AboutActivity
        // Builds the store link from the activity's own package name, so the link follows whatever
        // package the app is installed under.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app can handle the link, a short toast is shown instead of letting the
        // exception escape.
        try {
          context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          Toast.makeText(context, 2131887732, Toast.LENGTH_SHORT).show()
        }
      }

      else -> {
        // Every kind other than 2 lands here. It clears the page's loaded flag and sets its status
        // to Waiting before reloading the login page in its web view.
        val a = payload as GetDoubanCookieActivity
        a.hasLoaded = false
        a.updateState(GetDoubanCookieActivity.LoginStatus.Waiting)
        a.binding.contentWebView.loadUrl("https://accounts.douban.com/passport/login")
      }
    }
    return true
  }

  @Suppress("UNCHECKED_CAST")
  override fun accept(arg: Any?) {
    when (kind) {
      // These kinds and the default branch do the same thing: they call payload as a one-argument
      // function with the consumed value.
      3, 4, 14, 15, 17, 20 -> (payload as (Any?) -> Unit).invoke(arg)
      9, 10 -> (payload as SheetStateUpdater).invoke(arg)
      else -> (payload as (Any?) -> Unit).invoke(arg)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun apply(value: Any): Any? {
    // Kinds 18 and 23 pick their own function types, and any other kind treats payload as a
    // function producing a StreamSource. Because the method returns Any?, the return type in each
    // cast is never checked at runtime.
    return when (kind) {
      18 -> (payload as (Any) -> File).invoke(value)
      23 -> (payload as (Any) -> IAuthenticationResult).invoke(value)
      else -> (payload as (Any) -> StreamSource).invoke(value)
    }
  }

  override fun onActivityResult(result: Any?) {
    // Only kind 8 reacts, and the result is dropped for every other kind. A null Uri leaves the
    // stored selection unchanged.
    when (kind) {
      8 -> {
        val a = payload as ScopeStorageSettingActivity
        val uri = result as Uri?
        uri?.let {
          a.selectedUriState.value = it
        }
      }

    }
  }

  override fun onApplyWindowInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
    when (kind) {
      13 -> {
        val a = payload as CameraFragment
        val statusBarHeight = windowInsets.getInsets(1).top
        val typedValue = a.context.resources.getDimension(2131165416)


        // 为toolbar添加marginTop防止toolbar与status_bar重合
        a.binding.toolbar.updateLayoutParams<RelativeLayout.LayoutParams> {
          // The toolbar and the list get the same top margin: the top inset plus a dimension,
          // truncated by toInt. For example, 63 + 56.5 gives 119.
          setMargins(0, (statusBarHeight + typedValue).toInt(), 0, 0)
        }

        a.binding.recyclerView.updateLayoutParams<RelativeLayout.LayoutParams> {
          setMargins(0, (statusBarHeight + typedValue).toInt(), 0, 0)
        }
        val ine = windowInsets.getInsets(2)

        a.binding.bottomBar.updateLayoutParams<RelativeLayout.LayoutParams> {
          // The bottom margin is the bottom edge of the second inset type plus another dimension,
          // truncated the same way.
          setMargins(
            0, 0, 0, (ine.bottom + a.resources.getDimension(2131165686)).toInt()
          )
        }
        // The insets are returned unchanged rather than consumed.
        return windowInsets
      }

      else -> {
        val a = payload as CheckInHistoryLayout
        val statusBars = windowInsets.getInsets(1)
        val navigationBars = windowInsets.getInsets(2)
        // For any kind other than 13, the layout pads itself by the top of one inset type and the
        // bottom of the other. Horizontal padding is zero, and any earlier padding is replaced.
        a.setPadding(
          0,
          statusBars.top,
          0,
          navigationBars.bottom
        )

        return windowInsets
      }
    }
  }



}
