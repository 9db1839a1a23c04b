package app.ui

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.solnoro.ui.data.common.NotionTokenDialogHelper
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.book.ShareImageCoroutine
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import navigation.openChapter
import shared.PersonalItem

// The kinds of ClickHandler that nothing constructs (the image wall, a chapter's text, the Notion token dialog, the
// collection page's share, the personal page's rows, cascade's menu adapter): they read members that no file
// declares (openChapter, ShareImageCoroutine, PersonalItem, handleItemClick, primaryPresenter, cascade's adapter and
// holders) or that the build's classes keep private with another type (ImageWallView.imageClickListener).
internal object ClickHandlerUnused {
    fun onClick(kind: Int, target: Any?, argument: Any?, view: View) {
        when (kind) {
            // ImageWallView 图片点击
            0 -> {
                (target as ImageWallView).imageClickListener?.invoke(
                    view.tag as Int,
                    argument as MutableList<String>
                )
            }
            1 -> {
                val textView = target as TextView
                val chapter = argument as Chapter
                textView.context.openChapter(chapter)
            }
            3 -> {
                val helper = target as NotionTokenDialogHelper
                val dialogRef = argument as Ref.ObjectRef<MaterialDialog?>
                helper.primaryPresenter.dismissAll()
                helper.showEditDialog()
                helper.tokenGetter.invoke()
                dialogRef.element?.dismiss()
            }
            5 -> ShareImageCoroutine.onShareImageClick(
                target as BooksOfCollectionActivity, argument as Uri, view
            )
            6 -> {
                val fragment = target as PersonalContainerFragment
                val item = argument as PersonalItem
                fragment.lifecycleScope.launch {
                    fragment.handleItemClick(item)
                }
            }
            11 -> {
                val adapter = target as me.saket.cascade.Wwwwwwwwwwwwww_2
                val holder = argument as me.saket.cascade.Www_2
                adapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(holder.Illlllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            }
            else -> {
                val adapter = target as me.saket.cascade.Wwwwwwwwwwwwww_2
                val holder = argument as me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
                adapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(holder.Illll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            }
        }
    }
}
