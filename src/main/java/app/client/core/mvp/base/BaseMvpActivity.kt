/*
 * Base activity for MVP screens that wires up the presenter, checks the device login with the
 * server, and watches the clipboard for subject links. On attach it creates the presenter, then,
 * if logged in and the shared sync interval has passed, posts the token and lowercase device name
 * and clears the login on any non-200 reply. When the window gains focus it reads the clipboard
 * for a "/subject/<digits>/" link. Unless the screen is excluded, a fetch is already running, or
 * the ID was parsed last time, it launches a coroutine to fetch that subject. Subclasses must set
 * presenter in initPresenter.
 */
package app.client.core.mvp.base

import android.content.ClipboardManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.client.core.constants.BackupParams
import app.api.ApiProvider
import app.client.core.data.douban.DoubanFetcher
import app.client.core.data.settings.AppViewModelFactory
import app.client.core.data.settings.DeviceSettings
import app.client.core.mvp.contract.BasePresenter
import app.client.core.mvp.contract.BaseView
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import util.rx.RxTransformers
import java.util.Locale
import java.util.regex.Pattern

/**
 * MVP架构的Activity基类
 */
abstract class BaseMvpActivity<T : BasePresenter> : BaseActivity(), BaseView {

  /**
   * Reading this before initPresenter assigns it throws, so subclasses must assign it there.
   */
  lateinit var presenter: T

  abstract fun initPresenter()

  override fun onLoad() {
    onLoaded()
  }

  open fun onLoaded() {}


  override fun attachAndSync() {
    initPresenter()
    presenter?.let {
      it.attachView(this)
      // Registering the presenter as an observer lets it follow this activity's lifecycle events.
      lifecycle.addObserver(it)
    }
    /** 定期向服务器校验当前设备的登录状态 */
    val deviceSettings = DeviceSettings.getInstance(application)
    val token = deviceSettings.token
    // A missing flag or an empty token resets both values, so the token and the login flag never
    // disagree.
    if (!deviceSettings.isLoggedIn || TextUtils.isEmpty(token)) {
      deviceSettings.token = ""
      deviceSettings.isLoggedIn = false
    } else {
      val now = SystemClock.elapsedRealtime()
      // elapsedRealtime counts milliseconds since boot and never goes backwards, and lastSyncTime
      // is shared by every screen. For example, with an interval of 60000, a last sync at 10000
      // and now at 75000, the difference 65000 exceeds the interval, so the sync runs.
      if (SystemClock.elapsedRealtime() - BackupParams.lastSyncTime > BackupParams.syncInterval) {
        // The timestamp is stored before the request, so a failed request still waits a full
        // interval before the next try.
        BackupParams.lastSyncTime = now

        val deviceJsonObject = JSONObject()
        try {
          deviceJsonObject.put("key", token)
          // 设备名称统一转成小写
          val deviceName = (Build.BRAND + " " + Build.MODEL).lowercase(Locale.ROOT)
          deviceJsonObject.put("deviceName", deviceName)
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        val activatedDeviceModel = RequestBody.create(
          "application/json".toMediaTypeOrNull(),
          deviceJsonObject.toString()
        )
        val dispo = ApiProvider.getSessionApi(application)
          .postDeviceInfo(activatedDeviceModel)
          .compose(RxTransformers::transform)
          .subscribe({
            if (it.code != 200) {
              showLongToast("" + it.message)
              deviceSettings.token = ""
              deviceSettings.isLoggedIn = false
            }
          }, { it.printStackTrace() })
        // Handing the subscription to viewModel lets it be disposed together with the other
        // subscriptions there.
        viewModel.addDisposable(dispo)
      }
    }
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    if (hasFocus) {
      val className = componentName.className
      // These are substring checks, so any class name containing one of these strings also skips
      // the clipboard check.
      if ((className.contains("EditOrAddBookActivity")
          || className.contains("HeatChartWidgetSettingActivity")
          || className.contains("NoteWidgetSettingActivity")
          || className.contains("UnProtectedNoteWidgetSettingActivity"))
      ) {
        // 这些页面不检测剪切板
        return
      }
      // 读取剪切板中的文本
      val clipboardManager = getSystemService("clipboard") as ClipboardManager
      val primaryClip = clipboardManager.primaryClip
      val text = if (primaryClip != null && primaryClip.itemCount > 0) {
        primaryClip.getItemAt(0).text
      } else {
        null
      }
      val word = text?.toString() ?: ""
      if ("" == word.trim { it <= ' ' }) {
        return
      }
      val pattern = Pattern.compile("/subject/(\\d+)/", 0)
      val matcher = pattern.matcher(word)
      // Only the first match counts. For example, ".../subject/1234567/" gives 1234567, while
      // digits that overflow Int give null.
      val doubanId: Int? = if (matcher.find()) {
        matcher.group(1)?.toIntOrNull()
      } else {
        null
      }
      // 已经在执行抓取操作
      if (DoubanFetcher.isRunning) {
        return
      }
      val viewModelFactory =
        AppViewModelFactory.getInstance(application) as AppViewModelFactory
      if (doubanId == null) {
        // 剪切板中不存在豆瓣ID
        viewModelFactory.status = 0
        return
      }

      // 如果是重复的豆瓣ID则放弃抓取
      val lastParsedDoubanId =
        viewModelFactory.sharedPreferences.getInt("lastParsedDoubanId", 0)
      // The default 0 applies when no ID has been stored yet.
      if (lastParsedDoubanId == doubanId) {
        return
      }
      // 异步扫描抓取图书信息
      lifecycleScope.launch {
        DoubanFetcher.syncDoubanSubject(this@BaseMvpActivity, doubanId, true, viewModelFactory)
      }
    }
  }


  override fun onDetach() {}

  override fun onRecycle() {}

  override fun showToast(text: String?) {
    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
  }

  fun showLongToast(text: String) {
    Toast.makeText(applicationContext, text, Toast.LENGTH_LONG).show()
  }

  fun showShortToast(text: String) {
    Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
  }
}
