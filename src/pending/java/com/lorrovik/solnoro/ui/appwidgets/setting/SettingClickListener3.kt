/*
 * Routes clicks from many unrelated settings, export, backup, review and book screens through one
 * View.OnClickListener, choosing the branch by actionType and casting target to the screen type
 * that branch needs. No state is kept between clicks: each branch reads the current state of its
 * screen, view model or preferences and then opens a dialog, starts a coroutine, changes a
 * preference or finishes the activity. The export branch calls hexText several times to rebuild
 * preference keys and dialog texts before it decides whether to export or to show a locked dialog.
 * The branch for actionType 7 builds a full color chooser dialog by hand: pager, dots, preset
 * grid, then ARGB sliders.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import reading2.SourceNames
import bytes.ByteData
import codec.Base64Codec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.afollestad.viewpagerdots.DotsIndicator
import com.lorrovik.App
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.helper.export.note_platforms.EvernoteManager
import com.lorrovik.common.utils.showConfirmPopup
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ExportHelper
import com.lorrovik.solnoro.helper.MessageDialogHelper
import com.lorrovik.solnoro.helper.NegativeClickCallback
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.helper.confirm
import com.lorrovik.solnoro.mvp.presenter.backup.BackupActionTask
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.ui.camera.activity.OCRActivity
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.umeng.analytics.MobclickAgent
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import dividers.DividerInvalidator
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import hexdigits.HexDigits
import outline.OutlineHelpers
import pagerlisteners.PageSelectedListener
import selection.ColorSelection
import synthetic.HexBytes
import synthetic.OutlineActions
import tint.SeekBarTint
import visibility.ViewVisibility

import java.nio.charset.Charset

class SettingClickListener3(@JvmField val actionType: Int, @JvmField val target: Any) : View.OnClickListener {

    // Rebuilds the bytes of a hex-encoded string and reads them as UTF-8
    private fun hexText(hex: String, size: Int): String {
        // The result holds exactly size bytes, so hex must contain at least size * 2 digits for
        // the loop below to stay in range.
        val bytes = ByteArray(size)
        // i only takes even indices. For size 4 it runs 0, 2, 4, 6 and fills bytes[0] to bytes[3],
        // so each byte uses two hex digits.
        for (i in 0..size * 2 - 1 step 2) {
            // The digit at i is shifted up four bits and passed with the string and index to
            // HexBytes.withLowDigit. Its Int result is cut to its low 8 bits by toByte.
            bytes[i / 2] = HexBytes.withLowDigit(i, 1, hex, 16, 16, HexDigits.digitAt(hex, i, 16, 16) shl 4).toByte()
        }
        // Java's String constructor replaces any malformed UTF-8 sequence with the replacement
        // character instead of throwing.
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * v is dereferenced only in branch 0, so a null view makes only that branch throw. Every other
     * branch ignores the view.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val activity = target as UnProtectedNoteWidgetSettingActivity
                // The popup is anchored to the clicked view and aligned to its end edge. The
                // decoration comes from the same activity context.
                val popupMenu = CascadePopupMenu(activity.context, v!!, Gravity.END, createCascadeDecoration(activity.context))
                val menu = popupMenu.menu
                // Each entry adds one menu item: the option's first component goes in together
                // with a listener bound to that option. An empty menuOptions still shows an empty
                // popup.
                for (option in activity.menuOptions) {
                    Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        menu,
                        option.first,
                        UnProtectedNoteWidgetSettingActivity.MenuItemClickListener(activity, option)
                    )
                }
                popupMenu.show()
            }
            1 -> {
                val activity = target as BackupActivity
                val presenter = activity.presenter as BackupPresenter
                val backupAction = SourceNames.Action.RESTORE
                // The restore task runs in the presenter's lifecycle owner scope, so it is
                // cancelled when that owner is destroyed. The null third argument is passed to
                // BackupActionTask as is.
                presenter.lifecycleOwner.lifecycleScope.launch(block = BackupActionTask(presenter, backupAction, null))
            }
            2 -> {
                val activity = target as RemoteBackupStrategyActivity
                // The current value is read before anything is written. The new value is its
                // negation, so each click flips the setting, for example false to true.
                val autoBackupToDav = activity.prefs().isAutoBackupToDav
                val settings = activity.prefs()
                val enabled = !autoBackupToDav
                // The flipped value is written under the literal key "auto_backup_to_dav". The
                // returned editor then goes to applyAndPublish, which also receives the live data
                // so observers can get the same new value.
                val editor = OutlineHelpers.putBoolean(settings.sp, "sp", "auto_backup_to_dav", enabled)
                OutlineActions.applyAndPublish(enabled, settings.autoBackupToDavLiveData, editor)
            }
            3 -> {
                val activity = target as BookSourceManagerActivity
                // filter returns a new list, so the confirm listener gets a snapshot of the
                // sources checked at click time, not the live list.
                val selectedSources = activity.viewModel.sources.filter { it.isChecked }
                // With nothing checked only a short toast appears and no dialog opens.
                if (selectedSources.isEmpty()) {
                    val warningTip = activity.getString(R.string.warning_not_exist_select_data_data)
                    Toast.makeText(activity.applicationContext, warningTip, Toast.LENGTH_SHORT).show()
                } else {
                    val context = activity.context
                    val title = activity.getString(R.string.confirm_delete)
                    val content = activity.getString(R.string.delete)
                    confirm(
                        context,
                        title,
                        content,
                        onConfirm = BookSourceManagerActivity.ConfirmListener(activity, selectedSources),
                        onCancel = BookSourceManagerActivity.CancelListener
                    )
                }
            }
            4 -> {
                val activity = target as EditOrAddBookActivity
                // The purchase date is reset to 0L in the model first. The view updates below only
                // restore the empty look.
                activity.viewModel.book.setPurchaseDate(0L)
                val purchaseDateView = activity.binding().purchaseDateText
                val context = purchaseDateView.context
                // Text color and hint go back to their placeholder state, and the clear button is
                // hidden because there is no date left to clear.
                purchaseDateView.setTextColor(ContextCompat.getColor(context, R.color.common_text_1))
                purchaseDateView.text = activity.getString(R.string.hint_purchase_date)
                activity.binding().purchaseDateClear.visibility = View.GONE
                // Called last, after the model and the views are both reset, so whatever it does
                // sees the cleared date.
                activity.onPurchaseDateChanged()
            }
            5 -> {
                val activity = target as SearchCoverActivity
                // Without a chosen cover a message is shown and the activity stays open.
                // selectedCover is called again below to fill the extra.
                if (activity.bookCoverListAdapter.selectedCover() == null) {
                    activity.showMessage(activity.getString(R.string.warning_select_cover))
                } else {
                    val intent = Intent()
                    intent.putExtra("coverUrl", activity.bookCoverListAdapter.selectedCover())
                    // The caller receives RESULT_OK with the cover under the "coverUrl" extra.
                    // finish then closes this screen.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            6 -> {
                val activity = target as NoteExportActivity
                // Export types in this set go through the gate below. Type 1 and any other type
                // outside the set skip it.
                val flags = intArrayOf(0, 2, 3, 4, 5, 6)
                // A null export type counts as 0 here, but only for the analytics target. The
                // membership test below uses !!, so exportType must be set before this click.
                val selectExportType = activity.exportViewModel().exportType.value ?: 0
                val app = App.appContext()
                val eventParams = ExportHelper.newEventParams()
                val exportTarget = ExportHelper.exportTargetName(selectExportType)
                val targetParams = eventParams + Pair("target", exportTarget)
                // The "note_export" event is sent before any checks, so it is logged even when the
                // export is later blocked or needs a login.
                MobclickAgent.onEventObject(app, "note_export", targetParams)
                // Example: type 3 is in flags and goes through the gate. Type 1 is not, so it goes
                // to the session branch further down.
                if (flags.contains(activity.exportViewModel().exportType.value!!)) {
                    val firstSettings = App.prefs()
                    // Each key is rebuilt the same way: hexText turns the hex into bytes,
                    // Base64Codec decodes them, and textInDefaultCharset turns the result into
                    // text. The hex here has 56 digits, so hexText gets size 28.
                    val firstKey = OutlineHelpers.textInDefaultCharset(
                        "defaultCharset(...)",
                        Base64Codec.decodeBase64(
                            ByteData.Companion,
                            hexText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d", 28)
                        )
                    )
                    // premiumByFirstCheck is true only when all four reads pass: a boolean flag
                    // that is true, then three string values that are each non-blank. The first
                    // read that fails sets it to false and skips the rest.
                    val premiumByFirstCheck: Boolean
                    if (firstSettings.native.getBoolean(firstKey, false)) {
                        val secondSettings = App.prefs()
                        val secondKey = OutlineHelpers.textInDefaultCharset(
                            "defaultCharset(...)",
                            Base64Codec.decodeBase64(ByteData.Companion, hexText("59574e6a6233567564413d3d", 12))
                        )
                        val secondValue = secondSettings.native.getString(secondKey, "")
                        // A stored null is treated like an empty string, so a missing value and a
                        // blank value both fail this step.
                        if (!(secondValue ?: "").isBlank()) {
                            val thirdSettings = App.prefs()
                            val thirdKey = OutlineHelpers.textInDefaultCharset(
                                "defaultCharset(...)",
                                Base64Codec.decodeBase64(
                                    ByteData.Companion,
                                    hexText("636d566d636d567a6146527661325675", 16)
                                )
                            )
                            val thirdValue = thirdSettings.native.getString(thirdKey, "")
                            if (!(thirdValue ?: "").isBlank()) {
                                val fourthSettings = App.prefs()
                                val fourthKey = OutlineHelpers.textInDefaultCharset(
                                    "defaultCharset(...)",
                                    Base64Codec.decodeBase64(
                                        ByteData.Companion,
                                        hexText("59574e6a5a584e7a564739725a57343d", 16)
                                    )
                                )
                                val fourthValue = fourthSettings.native.getString(fourthKey, "")
                                premiumByFirstCheck = !(fourthValue ?: "").isBlank()
                            } else {
                                premiumByFirstCheck = false
                            }
                        } else {
                            premiumByFirstCheck = false
                        }
                    } else {
                        premiumByFirstCheck = false
                    }
                    val textSettings = App.prefs()
                    // This key is rebuilt from 8 hex digits, which hexText reads as size 4.
                    val textKey = OutlineHelpers.textInDefaultCharset(
                        "defaultCharset(...)",
                        Base64Codec.decodeBase64(ByteData.Companion, hexText("61325635", 4))
                    )
                    val storedText = textSettings.native.getString(textKey, "") ?: ""
                    val premiumBySecondCheck: Boolean
                    // Both tests must pass before the flag is read. A blank value, or a value of 9
                    // or 11 characters, sets premiumBySecondCheck to false whatever the flag
                    // holds.
                    if (!storedText.isBlank() && storedText.length == 10) {
                        val flagSettings = App.prefs()
                        val flagKey = OutlineHelpers.textInDefaultCharset(
                            "defaultCharset(...)",
                            Base64Codec.decodeBase64(
                                ByteData.Companion,
                                hexText("61584e4259335270646d46305a513d3d", 16)
                            )
                        )
                        premiumBySecondCheck = flagSettings.native.getBoolean(flagKey, false)
                    } else {
                        premiumBySecondCheck = false
                    }
                    // Either check is enough on its own. The result is published to
                    // premiumLiveData in both cases, so observers also receive false.
                    val isPremium = premiumByFirstCheck || premiumBySecondCheck
                    MessageDialogHelper.premiumLiveData().value = isPremium
                    if (isPremium) {
                        // When isPremium is true the export starts at once and no dialog is shown.
                        val presenter = activity.presenter as NoteExportPresenter
                        activity.exportViewModel().book.id
                        presenter.export()
                    } else {
                        // The locked path calls onPremiumLocked first, then builds the dialog from
                        // a layout whose message view is filled below.
                        ExportHelper.onPremiumLocked()
                        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_export_backup_vip, null)
                        val messageView = dialogView.findViewById<TextView>(R.id.tv_vip_info)
                        // 96 hex digits with size 48. The decoded bytes are turned into text with
                        // the platform default charset on the next lines.
                        val message = Base64Codec.decodeBase64(
                            ByteData.Companion,
                            hexText(
                                "3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39",
                                48
                            )
                        )
                        val charset = Charset.defaultCharset()
                        messageView.text = message.string(charset)
                        val dialog = MaterialDialog(activity)
                        // The title is rebuilt from 40 hex digits, size 20, and set on the dialog.
                        // The null and 1 are passed through to setTitleText.
                        OutlineActions.setTitleText(
                            "defaultCharset(...)",
                            Base64Codec.decodeBase64(
                                ByteData.Companion,
                                hexText("3649363335592b57366175593537716e35346d49", 20)
                            ),
                            dialog,
                            null,
                            1
                        )
                        dialog.customView(view = dialogView)
                        // The positive button runs PremiumLockedDialogCallback with this activity,
                        // and the negative button runs NegativeClickCallback. Each label comes
                        // from 24 hex digits, size 12.
                        dialog.positiveButton(
                            text = OutlineHelpers.textInDefaultCharset(
                                "defaultCharset(...)",
                                Base64Codec.decodeBase64(ByteData.Companion, hexText("355936373649363335592b57", 12))
                            ),
                            click = PremiumLockedDialogCallback(activity)
                        )
                        dialog.negativeButton(
                            text = OutlineHelpers.textInDefaultCharset(
                                "defaultCharset(...)",
                                Base64Codec.decodeBase64(ByteData.Companion, hexText("3559614e356f4f7a356f4f7a", 12))
                            ),
                            click = NegativeClickCallback
                        )
                        // The negative button's text is greyed out after the button exists and
                        // before the dialog is shown.
                        dialog.getActionButton(WhichButton.NEGATIVE)
                            .updateTextColor(ContextCompat.getColor(activity, R.color.grey_600))
                        dialog.show()
                    }
                } else {
                    val currentType = activity.exportViewModel().exportType.value
                    // A null type or any type except 1 is exported directly. For example type 7 is
                    // not in flags and is not 1, so it reaches presenter.export() with no gate.
                    if (currentType == null || currentType != 1) {
                        val presenter = activity.presenter as NoteExportPresenter
                        activity.exportViewModel().book.id
                        presenter.export()
                    } else {
                        // Type 1 needs a logged-in session on the platform from getSession.
                        val platform = EvernoteManager.getSession(App.appContext())
                        if (platform.session().isLogin) {
                            val presenter = activity.presenter as NoteExportPresenter
                            activity.exportViewModel().book.id
                            presenter.export()
                        } else {
                            // With no session this click only starts the login from the activity.
                            // No export runs until a later click.
                            platform.login(activity)
                        }
                    }
                }
            }
            7 -> {
                val activity = target as NoteReviewSettingActivity
                // The stored font color becomes the initial selection for both the preset grid and
                // the ARGB page.
                val fontColor = activity.noteReviewSettings().getNoteReviewFontColor()
                val dialog = MaterialDialog(activity)
                dialog.title(text = "文字颜色")
                // White and black are the only preset colors offered in the grid.
                val colors = intArrayOf(Color.WHITE, Color.BLACK)
                val initialSelection: Int? = fontColor
                val colorListener = NoteReviewSettingActivity.ColorListener(activity)
                val config = dialog.config
                // These options go into the dialog's config map under fixed keys.
                // color_custom_page_view_set is added later, once the ARGB page has been built.
                config["color_wait_for_positive"] = true
                config["color_custom_argb"] = true
                config["color_show_alpha"] = false
                config["color_change_action_button_color"] = false
                dialog.customView(2131493207, noVerticalPadding = true)
                val pager = dialog.findViewById<ViewPager>(R.id.md_colorChooser_customArgbPager)
                pager.adapter = com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()
                // The pager's page-selected handling is wrapped in PageSelectedListener and bound
                // to this dialog.
                val pageSelected = com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(dialog, true)
                pager.addOnPageChangeListener(PageSelectedListener(pageSelected))
                val indicator = dialog.findViewById<DotsIndicator>(R.id.dialogDots)
                if (indicator != null) {
                    // Attaches the dots indicator to the pager and builds one dot per page
                    indicator.Illllllllllllllllllllllllll = pager
                    if (pager.adapter != null) {
                        indicator.Illllllllllllllll = -1
                        indicator.removeAllViews()
                        val attachedPager = indicator.Illllllllllllllllllllllllll!!
                        val pagerAdapter = attachedPager.adapter
                        val dotCount = pagerAdapter?.count ?: 0
                        if (dotCount > 0) {
                            // Each page gets one dot. The dot at the pager's currentItem uses the
                            // first drawable and animator pair, and every other dot uses the
                            // second pair. With 2 pages and currentItem 0, dot 0 gets the first
                            // pair and dot 1 the second.
                            for (position in 0 until dotCount) {
                                val dotRes =
                                    if ((indicator.Illllllllllllllllllllllllll?.currentItem ?: -1) == position) indicator.Illllllllllllllllllllll else indicator.Illlllllllllllllllllll
                                val animator: Animator =
                                    if ((indicator.Illllllllllllllllllllllllll?.currentItem ?: -1) == position) indicator.Illllllllllllllllll else indicator.Illlllllllllllllll
                                val orientation = indicator.orientation
                                // An animator still running from an earlier dot is ended and
                                // cancelled before it is pointed at the new dot view.
                                if (animator.isRunning) {
                                    animator.end()
                                    animator.cancel()
                                }
                                val dotView = View(indicator.context)
                                val drawable = ContextCompat.getDrawable(indicator.context, dotRes)
                                val tint = indicator.Illlllllllllll
                                // Tint is applied only when it is non-zero, and only when the
                                // drawable resolved. Otherwise the drawable keeps its own colors.
                                if (tint != 0) {
                                    if (drawable != null) {
                                        DrawableCompat.setTint(drawable, tint)
                                    }
                                }
                                dotView.background = drawable
                                indicator.addView(
                                    dotView,
                                    indicator.Illllllllllllllllllllllll,
                                    indicator.Illlllllllllllllllllllll
                                )
                                val params = dotView.layoutParams as LinearLayout.LayoutParams
                                val margin = indicator.Illlllllllllllllllllllllll
                                // The margin goes on the two sides along the indicator's
                                // orientation: left and right when horizontal, top and bottom when
                                // vertical.
                                if (orientation == LinearLayout.HORIZONTAL) {
                                    params.leftMargin = margin
                                    params.rightMargin = margin
                                } else {
                                    params.topMargin = margin
                                    params.bottomMargin = margin
                                }
                                dotView.layoutParams = params
                                animator.setTarget(dotView)
                                animator.start()
                            }
                        }
                        val listeners = pager.O00
                        val pageChangeListener = indicator.Illllllllllll
                        // The listener is removed before it is added, so rebuilding the dots does
                        // not register it twice on the same pager.
                        listeners?.remove(pageChangeListener)
                        pager.addOnPageChangeListener(pageChangeListener)
                        pageChangeListener.k(pager.currentItem)
                    }
                    indicator.setDotTint(MDUtil.resolveColor(dialog.windowContext, attr = android.R.attr.textColorPrimary))
                }
                val grid = dialog.getCustomView().findViewById<DialogRecyclerView>(R.id.md_colorChooser_grid)
                val windowContext = dialog.windowContext
                // The grid column count comes from a resource integer, so it can differ by
                // configuration.
                val columns = windowContext.resources.getInteger(R.integer.md_colorChooser_colorsPerRow)
                grid.layoutManager = GridLayoutManager(windowContext, columns)
                grid.Llllllll = DividerInvalidator(dialog)
                val landscape = dialog.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                // The preset adapter gets the two colors, the initial selection, the color
                // listener and the landscape flag read on the line above.
                grid.adapter = com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    dialog,
                    colors,
                    null,
                    initialSelection,
                    true,
                    colorListener,
                    landscape
                )
                val customPage = com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(dialog)
                // The alpha slider uses the theme's secondary text color. Red, green and blue use
                // their own colors.
                val secondaryColor = MDUtil.resolveColor(dialog.windowContext, attr = android.R.attr.textColorSecondary)
                val alphaSeeker = customPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                SeekBarTint.tint(alphaSeeker, secondaryColor)
                val redSeeker = customPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                SeekBarTint.tint(redSeeker, Color.RED)
                val greenSeeker = customPage.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                SeekBarTint.tint(greenSeeker, Color.GREEN)
                val blueSeeker = customPage.Wwwwwwwwwwwwwwwwwwwwwwwww
                SeekBarTint.tint(blueSeeker, Color.BLUE)
                config["color_custom_page_view_set"] = customPage
                val alphaValue = customPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Without an initial selection, the alpha slider and its label are set to 255 by
                // hand instead of being seeded from a color.
                if (initialSelection != null) {
                    customPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(initialSelection)
                } else {
                    alphaSeeker.setProgress(255, false)
                    alphaValue.text = 255.toString()
                }
                val landscapeLayout =
                    dialog.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                // The alpha controls are hidden, matching color_show_alpha being false in the
                // config.
                ViewVisibility.gone(customPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                ViewVisibility.gone(alphaSeeker)
                ViewVisibility.gone(alphaValue)
                val hexRoot = customPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Only one of these two layout changes runs. Portrait puts the hex row below the
                // color frame, and landscape removes its top margin and asks the parent to lay out
                // again.
                if (!landscapeLayout) {
                    val params = hexRoot.layoutParams as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.BELOW, R.id.md_colorChooser_frame)
                    hexRoot.layoutParams = params
                }
                if (landscapeLayout) {
                    val params = hexRoot.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = 0
                    hexRoot.layoutParams = params
                    hexRoot.parent.requestLayout()
                }
                val hexListener = com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    dialog,
                    customPage,
                    initialSelection,
                    colorListener
                )
                // Hex edits and each of the four sliders get their own listener, each bound to the
                // dialog, the initial selection and the color listener.
                customPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnHexChanged(hexListener)
                val alphaListener =
                    com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(dialog, initialSelection, colorListener)
                alphaSeeker.Illllllllllllllllllllllll = true
                alphaSeeker.Illlllllllllllllllllllllll = alphaListener
                val redListener =
                    com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(dialog, initialSelection, colorListener)
                redSeeker.Illllllllllllllllllllllll = true
                redSeeker.Illlllllllllllllllllllllll = redListener
                val greenListener =
                    com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwww(dialog, initialSelection, colorListener)
                greenSeeker.Illllllllllllllllllllllll = true
                greenSeeker.Illlllllllllllllllllllllll = greenListener
                val blueListener =
                    com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwww_2(dialog, initialSelection, colorListener)
                blueSeeker.Illllllllllllllllllllllll = true
                blueSeeker.Illlllllllllllllllllllllll = blueListener
                // The initial selection is applied only when there is one. The positive button
                // then starts disabled.
                ColorSelection.applyInitialSelection(dialog, initialSelection != null, colorListener)
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, false)
                // Only the click handler is set here. The second positiveButton call passes only
                // the label text, so the click handler stays set.
                dialog.positiveButton(
                    click = com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(dialog, true, colorListener)
                )
                dialog.positiveButton(text = "确定")
                dialog.show()
            }
            8 -> {
                val fragment: SimpleFragment = target as StatisticsContainerFragment
                // The backup screen is started with the fragment's context. The SimpleFragment
                // type on the local only widens the static type.
                BackupActivity.start(fragment.context)
            }
            9 -> {
                val fragment = target as NoteReviewFragment
                // Nothing happens when the review list is empty or when the recycler view uses
                // another layout manager.
                if (!fragment.viewModel.list.isEmpty()) {
                    val recyclerView = fragment.binding().recyclerView
                    if (recyclerView.layoutManager is CardStackLayoutManager) {
                        recyclerView.Illlllllllllllllll(
                            (recyclerView.layoutManager as CardStackLayoutManager).Wwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww + 1
                        )
                    }
                }
            }
            10 -> {
                val activity = target as NotesMergeActivity
                val viewModel = activity.viewModel
                // Both flags are set before the task is launched, so the view model already shows
                // the merge as started and not finished when MergeTask begins.
                viewModel.mergeStarted = true
                viewModel.mergeFinished = false
                // MergeTask runs in the activity's lifecycle scope and is cancelled if the
                // activity is destroyed.
                activity.lifecycleScope.launch(block = OCRActivity.BackgroundTasks.MergeTask(activity, null))
            }
            else -> {
                val fragment = target as ReadTimingFragment
                // requireActivity throws if the fragment is not attached. The confirm popup needs
                // that activity as its host.
                val hostActivity = fragment.requireActivity()
                val message = fragment.getString(R.string.tip_restore_read_timer_config_desc)
                // The popup only asks for confirmation. Any restore of the read timer config is
                // left to ReadTimingFragment.ConfirmListener.
                showConfirmPopup(hostActivity, message, ReadTimingFragment.ConfirmListener(fragment))
            }
        }
    }
}
