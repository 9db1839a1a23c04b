/*
 * Serves as a no-argument function object whose result depends on the switchIndex set at
 * construction. Index 1 inflates the merge screen layout, looks up its child views and returns
 * them wrapped in an EditorScreenLayout. Index 2 returns a list of three labelled options numbered
 * 0 to 2. Any other index throws IllegalArgumentException. The activity supplies the inflater,
 * resources and strings, and each call builds new objects without caching anything.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.network2.AppUtils
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.github.mthli.knife.KnifeText
import option.IndexedCheckPair
import ui.binding.EditorScreenLayout

/**
 * NotesMergeActivity 中用到的几个回调，按 switchIndex 分派
 */
class NotesMergeViewBinder(
    val activity: NotesMergeActivity,
    val switchIndex: Int,
) : () -> Any? {

    /**
     * The return type is Any?, so callers must cast: an EditorScreenLayout for index 1, or an
     * ArrayList of IndexedCheckPair for index 2.
     */
    override fun invoke(): Any? {
        // switchIndex cannot change after construction, so every call on one instance takes the
        // same branch.
        return when (switchIndex) {
            /**
             * 初始化View
             */
            1 -> {
                val _this_switch = NotesMergeActivity.defaultPositionUnit
                val activity = activity
                // With a null parent and attachToRoot false, inflate returns the layout's own root
                // view unattached, and that root's XML layout params are not applied.
                val root = activity.layoutInflater.inflate(R.layout.note_activity_notes_merge, null, false)

                // This local helper searches only root's descendants by id. A missing view aborts
                // the whole branch with a NullPointerException that names the resource, so every
                // id listed below must exist in this layout.
                fun requireViewById(id: Int): View {
                    return androidx.viewbinding.ViewBindings.findChildViewById<View?>(root, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(id)
                        )
                }

                // Each as cast throws ClassCastException if the layout has a view of a different
                // type under that id.
                val attachImgViewGroup = requireViewById(R.id.attach_img_view_group) as AttachImagesView
                // Some lookups keep no result, but they still require that the id exists and has
                // the expected type, so removing such a view from the layout breaks this branch.
                requireViewById(2131296480) as MaterialCardViewWithBorder
                requireViewById(2131296482) as MaterialCardViewWithBorder
                val btnAttachImage = requireViewById(R.id.btn_attach_image) as ImageButton
                val btnBold = requireViewById(R.id.btn_bold) as ImageButton
                val btnItalic = requireViewById(R.id.btn_italic) as ImageButton
                val btnStrike = requireViewById(R.id.btn_strike) as ImageButton
                val btnTextStyle = requireViewById(R.id.btn_text_style) as RelativeLayout
                val editTopBarComposeView = requireViewById(R.id.edit_top_bar_compose_view) as ComposeView
                val ivBack = requireViewById(R.id.iv_back) as LinearLayout
                val ivNoteSave = requireViewById(R.id.iv_note_save) as LinearLayout
                val layAttachImage = requireViewById(R.id.lay_attach_image) as RelativeLayout
                val mEditTitle = requireViewById(R.id.let_edit_title) as KnifeText
                val mEditView = requireViewById(R.id.let_edit_view) as KnifeText
                val mLlSelectImgAlbum = requireViewById(R.id.ll_select_img_album) as LinearLayout
                val mLlSelectImgCamera = requireViewById(R.id.ll_select_img_camera) as LinearLayout
                val mViewEditAnchor = requireViewById(R.id.mark_data_tool_anchor) as ImageView
                val imageView = requireViewById(2131297096) as ImageView
                requireViewById(2131297114) as ImageView
                requireViewById(2131297330) as LinearLayout
                val mmCardReference = requireViewById(2131297472) as MaterialCardViewWithBorder
                val mmCardSource = requireViewById(2131297480) as MaterialCardViewWithBorder
                val mmTagsView = requireViewById(2131297540) as RelativeLayout
                val recyclerview = requireViewById(R.id.recyclerview) as RecyclerView
                requireViewById(R.id.scroll_view) as NestedScrollView
                val srlRefreshLayout = requireViewById(R.id.srl_refresh_layout) as SmartRefreshLayout
                val textEditToolbarView = requireViewById(R.id.text_edit_toolbar_view) as TextEditToolbarView
                // toolPadding and vSectionDivider stay plain View with no cast, so any view type
                // is accepted for those ids.
                val toolPadding = requireViewById(R.id.tool_padding)
                val tvAuthor = requireViewById(2131297970) as TextView
                val tvDate = requireViewById(2131297997) as TextView
                requireViewById(2131297998) as TextView
                val tvDeleteReference = requireViewById(2131298006) as TextView
                val tvPressName = requireViewById(2131298011) as TextView
                requireViewById(2131298012) as TextView
                val tvReferenceLabel = requireViewById(2131298067) as TextView
                val tvRelativeBook = requireViewById(2131298131) as TextView
                val tvSourceLabel = requireViewById(2131298132) as TextView
                val vSectionDivider = requireViewById(R.id.v_section_divider)
                // The arguments are matched by position. Reordering them can silently swap views
                // of the same type, such as mEditTitle and mEditView or the bold, italic and
                // strike buttons. The root cast requires the layout's root element to be a
                // RelativeLayout.
                EditorScreenLayout(
                    root as RelativeLayout,
                    attachImgViewGroup,
                    btnAttachImage,
                    btnBold,
                    btnItalic,
                    btnStrike,
                    btnTextStyle,
                    editTopBarComposeView,
                    ivBack,
                    ivNoteSave,
                    layAttachImage,
                    mEditTitle,
                    mEditView,
                    mLlSelectImgAlbum,
                    mLlSelectImgCamera,
                    mViewEditAnchor,
                    imageView,
                    mmCardReference,
                    mmCardSource,
                    mmTagsView,
                    recyclerview,
                    srlRefreshLayout,
                    textEditToolbarView,
                    toolPadding,
                    tvAuthor,
                    tvDate,
                    tvDeleteReference,
                    tvPressName,
                    tvReferenceLabel,
                    tvRelativeBook,
                    tvSourceLabel,
                    vSectionDivider,
                )
            }

            /**
             * 构建带序号的选项列表
             */
            2 -> {
                val _this_switch = NotesMergeActivity.defaultPositionUnit

                // Each option pairs a localized string with an integer equal to its position in
                // the list, from 0 for the first entry to 2 for the last.
                kotlin.collections.arrayListOf(
                    IndexedCheckPair(activity.getString(R.string.label_traditional), 0),
                    IndexedCheckPair(activity.getString(R.string.label_simple), 1),
                    IndexedCheckPair(activity.getString(R.string.label_auto_word_separation), 2)
                )
            }

            else -> throw IllegalArgumentException("NotesMergeViewBinder has no branch $switchIndex")
        }
    }

}
