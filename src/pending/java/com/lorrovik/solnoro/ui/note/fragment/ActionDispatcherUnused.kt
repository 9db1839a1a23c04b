package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.App
import com.chad.library.adapter.base.BaseQuickAdapter
import streams.EmitterSubscriber
import links.LinkClickListener
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.model.vo.search.Library
import auth.SignInCallback
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.ContentFormatter
import com.lorrovik.common.utils.extensions.cropImageWithRatio
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.microsoft.identity.client.IAccount
import files.FileUriUtils
import token.SilentTokenCallback
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.auth.AuthConfig
import com.lorrovik.common.utils.AppUtils
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import java.io.File

// Members of ActionDispatcher that nothing calls; they need library internals and stay out of the build.
internal object ActionDispatcherUnused {
    @Suppress("UNCHECKED_CAST")
    fun branch0(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        val a = payload as RelevantViewActivity
        when (item.itemId) {
          2131296395 -> {
            val context: Context = a.context
            val bookId = a.viewModel.relevant.bookId
            val categoryId = a.viewModel.relevant.categoryId
            val contentId = a.viewModel.relevant.id
            val intent = Intent(context, RelevantEditActivity::class.java)
            intent.putExtra("bookId", bookId)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("contentId", contentId)
            context.startActivity(intent)
          }

          2131296394 -> a.confirmDelete()

          2131296393 -> {
            ClipboardUtils.copyText(
              a.context,
              a.viewModel.relevant.title + " \n " +
                ContentFormatter.toPlainText(a.context, a.viewModel.relevant.content)
            )
            a.showToast(a.getString(2131887419))
          }

          2131296378 -> AppUtils.openAppMarket(a, a.viewModel.relevant.url)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun branch1(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        val a = payload as ReviewViewActivity
        when (item.itemId) {
          2131296402 -> {
            val context: Context = a.context
            val bookId = a.viewModel.bookId
            val reviewId = a.viewModel.reviewId
            val intent = Intent(context, ReviewEditActivity::class.java)
            intent.putExtra("reviewId", reviewId)
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
          }

          2131296401 -> a.confirmDelete(a.viewModel.review)

          2131296400 -> {
            ClipboardUtils.copyText(
              a.context,
              a.viewModel.review.title + " \n " +
                ContentFormatter.toPlainText(a.context, a.viewModel.review.content)
            )
            Toast.makeText(App.appContext, "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show()
          }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun branch6(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        val a = payload as HeatChartSettingActivity
        val uri = result as Uri?
        if (uri != null) {
          val filePath: String = FileUriUtils.getFilePathFromUri(a, uri)
          val outFile: File = PathUtils.getTemplateDir(a, null, "png", 2)
          // Crops to a 16:9 ratio; a 1920-wide crop would be 1080 high.
          a.cropImageWithRatio(File(filePath), outFile, 16f, 9f)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun branch24(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
        val account = payload as IAccount
        // The !! throws NullPointerException if singleAccountClient is still null when this stream
        // is subscribed.
        val application: ISingleAccountPublicClientApplication = AuthConfig.singleAccountClient!!
        // The token result or error reaches the stream through the emitter wrapped by
        // SilentTokenCallback.
        application.acquireTokenSilentAsync(
          AuthConfig.notesScopes, account.authority, SilentTokenCallback(emitter)
        )
    }

    // ActionDispatcher's onLinkClick (kind 12: only MarkdownTextHooks, outside the component, makes one).
    @Suppress("UNCHECKED_CAST")
    override fun onLinkClick(view: View, link: String) {
      (payload as (String) -> Unit).invoke(link)
    }
    // ActionDispatcher.onResult's last branch (a VipUpgradeActivity payload, which no caller passes).
    fun onResultVipUpgrade(payload: Any, result: Any?) {
        else -> {
          val a = payload as VipUpgradeActivity
          if (result as Boolean) {
            a.viewModel.buyMembership()
          } else {
            // membershipStatus is cleared before the re-queries, so no stale status stays while they
            // run.
            a.viewModel.membershipStatus = null
            a.viewModel.getGoodsInfo()
            a.viewModel.queryMembershipStatus()
            a.viewModel.restoreBuy()
          }
        }
    }
    // ActionDispatcher's onItemClick (an OpenSourceLibraryActivity payload, which no caller passes).
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
      val a = payload as OpenSourceLibraryActivity
      // The message is used if the adapter has no item at position; the result must be a Library.
      val item = HelperUtils.getAdapterItem(
        adapter,
        position,
        "null cannot be cast to non-null type com.lorrovik.common.model.vo.search.Library"
      ) as Library
      AppUtils.openAppMarket(a.context, item.url)
    }
    // ActionDispatcher's subscribe (a BaseBookLinkActivity payload, which no caller passes).
    override fun subscribe(emitter: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<IAuthenticationResult>) {
      when (kind) {
        else -> {
          val a = payload as BaseBookLinkActivity
          val application: ISingleAccountPublicClientApplication = AuthConfig.singleAccountClient!!
          application.signIn(a, null, AuthConfig.notesScopes, SignInCallback(emitter))
        }
      }

    }
}
