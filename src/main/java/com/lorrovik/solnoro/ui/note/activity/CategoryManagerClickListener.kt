/*
 * Routes the category manager screen's user input: taps on list rows and their child buttons, the
 * edit dialog's scope chips, and the toolbar's add item. Each handler reads or updates state on
 * the owning activity's viewModel and then asks the activity to show the matching dialog, or saves
 * through its presenter. Adding a category is gated by a premium check built from stored
 * preferences. Preference keys and dialog texts are kept hex-encoded and are turned back into text
 * by decodeText when used.
 */
package com.lorrovik.solnoro.ui.note.activity

import analytics.AnalyticsTracker as EventTracker
import android.annotation.SuppressLint
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.chip.ChipGroup
import com.lorrovik.App
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter
import com.umeng.analytics.MobclickAgent
import java.nio.charset.Charset
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener

class CategoryManagerClickListener(
    val activity: CategoryManagerActivity
) : BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener,
    ChipGroup.OnCheckedChangeListener,
    OnMenuItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Works on a clone, so the adapter's own row object stays unchanged until the presenter
        // saves or the dialog confirms.
        val item = (adapter.getItem(position) as Category).clone()
        // A category tied to a book, or one the user created, goes down the delete path. A
        // built-in global category cannot be deleted, so the same button toggles its visibility
        // instead.
        if (item.bookId != 0L || !item.isDefaultProvide()) {
            item.delete()
            activity.viewModel.stateFlow = item
            activity.showDeleteCategoryDialog(activity.viewModel.stateFlow)
        } else {
            // Toggle: when unHide() reports true the category is hidden, otherwise it is shown,
            // and either state is saved at once.
            if (item.unHide()) {
                val presenter = activity.lifecycleObserver as CategoryManagerPresenter
                item.hide()
                presenter.saveCategory(item)
            } else {
                val presenter = activity.lifecycleObserver as CategoryManagerPresenter
                item.show()
                presenter.saveCategory(item)
            }
        }
    }

    /**
     * Only user-created categories open the edit dialog, on a clone held in
     * viewModel.selectedCategory; built-in ones only produce a toast.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as Category
        if (!item.isDefaultProvide()) {
            activity.viewModel.selectedCategory = item.clone()
            activity.showEditCategoryDialog(activity.viewModel.selectedCategory)
        } else {
            val str = activity.getString(R.string.note_category_of_default_cannot_operate)
            // An empty resource string skips the toast, so an empty message is never shown.
            if (StringUtils.isEmptyString(str)) {
                return
            }
            Toast.makeText(activity.applicationContext, str, Toast.LENGTH_SHORT).show()
        }
    }

    /** The edit dialog's scope chips: the global chip makes the category one for all books. */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        activity.viewModel.isInitialized = checkedId == R.id.chipScopeAll
    }

    /**
     * Always returns true, consuming the click whether the edit dialog or the premium dialog
     * appears.
     */
    override fun onMenuItemClick(item: android.view.MenuItem): Boolean {
        MobclickAgent.onEventObject(App.appContext, "add_category", EventTracker.transmitAddCategoryEvent())
        val context = activity.mContext
        val highlightText = decodeText("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")

        // Premium access is granted if either set of stored values is present and valid
        var storedFlagsValid = false
        // The first route needs a stored boolean plus three non-blank strings; a missing string
        // stops the checks early and leaves the route false.
        if (App.instance.preferences.getBoolean(decodeText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)) {
            val first = App.instance.preferences.getString(decodeText("59574e6a6233567564413d3d"), "")
            if ((first ?: "").isNotBlank()) {
                val second = App.instance.preferences.getString(decodeText("636d566d636d567a6146527661325675"), "")
                if ((second ?: "").isNotBlank()) {
                    val third = App.instance.preferences.getString(decodeText("59574e6a5a584e7a564739725a57343d"), "")
                    storedFlagsValid = (third ?: "").isNotBlank()
                }
            }
        }
        val code = App.instance.preferences.getString(decodeText("61325635"), "") ?: ""
        // The second route needs a stored code of exactly 10 characters together with its own
        // stored boolean.
        val storedCodeValid = code.isNotBlank() && code.length == 10 &&
                App.instance.preferences.getBoolean(decodeText("61584e4259335270646d46305a513d3d"), false)
        val isPremiumUser = storedFlagsValid || storedCodeValid
        // Publishes the premium result to shared live data before either dialog is shown.
        KeywordHighlighter.liveData.value = isPremiumUser
        if (isPremiumUser) {
            // Reuses whatever category is already in selectedCategory rather than creating a new
            // one here.
            activity.showEditCategoryDialog(activity.viewModel.selectedCategory)
            return true
        }
        EventTracker.transmitPremiumFeatureEvent()
        @SuppressLint("InflateParams") val inflate = LayoutInflater.from(context).inflate(R.layout.item_premium_feature, null)
        val viewById = inflate.findViewById<TextView>(R.id.tv_title)
        // The tv_title text is passed through the keyword highlighter before it is shown in the
        // custom view.
        viewById.text = KeywordHighlighter.highlightKeywords(context, highlightText)
        val materialDialog = MaterialDialog(context)
        materialDialog.title(text = decodeText("3562794136594361366175593537716e35346d49"))
        materialDialog.customView(view = inflate)
        materialDialog.positiveButton(
            text = decodeText("355936373562794136594361"),
            click = PremiumLockedDialogCallback(context)
        )
        // The empty handler only closes the dialog; its text colour is set to the primary colour
        // on the next line.
        materialDialog.negativeButton(text = decodeText("3536694e355a434f")) { }
        materialDialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(context.getColor(R.color.primary))
        materialDialog.show()
        return true
    }

    // Stored texts are hex-encoded Base64; turns them back into plain text
    private fun decodeText(hex: String): String {
        // The input must have an even length, with each pair of hex digits giving one byte; for
        // example, "6869" gives the bytes 0x68 and 0x69.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        // The bytes are read as Base64 text and decoded, and the result is turned into a string
        // using the platform's default charset.
        return String(Base64.decode(String(bytes), Base64.DEFAULT), Charset.defaultCharset())
    }

}
