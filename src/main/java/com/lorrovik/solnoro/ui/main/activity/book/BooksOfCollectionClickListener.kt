/*
 * Handles the input on the book-collection screen: toolbar menu items, taps on a list row and taps
 * on a child view inside a row, all delivered by the hosting activity's toolbar and adapter. The
 * menu handler branches on the item id. One id reads several stored unlock flags from the app
 * settings, then either starts a background job that fetches missing cover images or shows a
 * locked-feature dialog; other ids open the edit screen, start a batch export, or fall through to
 * a confirmation dialog. Row handlers read the CollectionBook at the tapped position and use its
 * book's isDeleted value to choose the action. Background subscriptions are handed to the
 * presenter through addDisposable.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import actions.RepositoryAction
import analytics.AnalyticsTracker as EventTracker
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.dispatch3.CameraTask
import callbacks.FileAction
import codec.TextCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.App
import com.lorrovik.common.helper.FileTaskAction
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.ActionDispatcher
import com.lorrovik.web.service.ModelMapper
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.DialogTextHelper
import com.lorrovik.solnoro.helper.DialogUtils
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter
import com.lorrovik.solnoro.mvp.presenter.book.CollectionDetailContinuation
import com.lorrovik.solnoro.ui.book.activity.BookNavigator
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.design.mosaic.MosaicLambda
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.umeng.analytics.MobclickAgent
import com.afollestad.materialdialogs.actions.getActionButton
import codec.EncodedBytes
import android.view.MenuItem as MenuItemData
import schedulers.BackgroundSchedulers as BackgroundScheduler
import tasks.ImageTask
import uithread.MainScheduler
import com.afollestad.materialdialogs.customview.customView

/**
 * 书籍合集页面中列表项点击、列表子控件点击以及菜单项点击的处理。
 */
class BooksOfCollectionClickListener(
    val activity: BooksOfCollectionActivity
) : BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {

    /**
     * Every branch returns true, so the toolbar treats each item as handled. Any id that matches
     * none of the three comparisons reaches the confirmation dialog at the end.
     */
    override fun onMenuItemClick(item: MenuItemData): Boolean {
        val itemId = item.itemId
        val activity = activity
        // This branch logs an analytics event and builds the feature name used by the locked
        // dialog. It then works out the unlock state before doing any other work.
        if (itemId == 2131296407) {
            MobclickAgent.onEventObject(App.appContext(), "share_book_collection", EventTracker.commonParams())
            val context = activity.context
            // Each pair of hex digits in the literal yields one byte. The index runs 0, 2, … 142,
            // which is 72 steps, and each step writes slot index / 2, so the 72-byte buffer is
            // filled exactly. The digitAt value is shifted left by 4 bits and passed to
            // combineDigit, which returns the byte.
            val featureBytes = ByteArray(72)
            for (index in 0..143 step 2) {
                featureBytes[index / 2] = TextCodec.combineDigit(
                    "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                    index, 1, 16, 16,
                    TextCodec.digitAt(
                        index, 16, 16,
                        "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343"
                    ) shl 4
                ).toByte()
            }
            // The bytes are read as UTF-8 and passed through TextCodec.decode and newString. The
            // result serves only as the feature name given to PremiumHelper.lockedMessage below.
            val featureText = String(featureBytes, Charsets.UTF_8)
            val featureName = TextCodec.newString(
                "defaultCharset(...)",
                TextCodec.decode(EncodedBytes.Companion, featureText)
            )

            // 根据本地存储的状态计算高级版是否已解锁
            val settings = App.instance().settings
            // This builds a settings key with the same pattern: 56 hex digits fill 28 bytes.
            val flagBytes = ByteArray(28)
            for (index in 0..55 step 2) {
                flagBytes[index / 2] = TextCodec.combineDigit(
                    "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                    index, 1, 16, 16,
                    TextCodec.digitAt(index, 16, 16, "61584e4259335270646d46305a554a3551574e6a6233567564413d3d") shl 4
                ).toByte()
            }
            val flagKey = String(flagBytes, Charsets.UTF_8)
            // primaryUnlocked is true only when the boolean setting is true (default false) and
            // three string settings are all non-blank. Each else branch assigns false, so the val
            // is set on every path.
            val primaryUnlocked: Boolean
            if (TextCodec.readBoolean(
                    "defaultCharset(...)",
                    TextCodec.decode(EncodedBytes.Companion, flagKey),
                    settings, false
                )
            ) {
                val firstSettings = App.instance().settings
                val firstBytes = ByteArray(12)
                for (index in 0..23 step 2) {
                    firstBytes[index / 2] = TextCodec.combineDigit(
                        "59574e6a6233567564413d3d",
                        index, 1, 16, 16,
                        TextCodec.digitAt(index, 16, 16, "59574e6a6233567564413d3d") shl 4
                    ).toByte()
                }
                val firstKey = String(firstBytes, Charsets.UTF_8)
                val firstValue = TextCodec.readString(
                    "defaultCharset(...)",
                    TextCodec.decode(EncodedBytes.Companion, firstKey),
                    firstSettings, ""
                )
                // A null read counts as empty, so a missing or blank value ends the chain with
                // false.
                if (!(firstValue ?: "").isBlank()) {
                    val secondSettings = App.instance().settings
                    val secondBytes = ByteArray(16)
                    for (index in 0..31 step 2) {
                        secondBytes[index / 2] = TextCodec.combineDigit(
                            "636d566d636d567a6146527661325675",
                            index, 1, 16, 16,
                            TextCodec.digitAt(index, 16, 16, "636d566d636d567a6146527661325675") shl 4
                        ).toByte()
                    }
                    val secondKey = String(secondBytes, Charsets.UTF_8)
                    val secondValue = TextCodec.readString(
                        "defaultCharset(...)",
                        TextCodec.decode(EncodedBytes.Companion, secondKey),
                        secondSettings, ""
                    )
                    // This is the second of the three non-blank checks, read with the same
                    // null-to-empty rule.
                    if (!(secondValue ?: "").isBlank()) {
                        val thirdSettings = App.instance().settings
                        val thirdBytes = ByteArray(16)
                        for (index in 0..31 step 2) {
                            thirdBytes[index / 2] = TextCodec.combineDigit(
                                "59574e6a5a584e7a564739725a57343d",
                                index, 1, 16, 16,
                                TextCodec.digitAt(index, 16, 16, "59574e6a5a584e7a564739725a57343d") shl 4
                            ).toByte()
                        }
                        val thirdKey = String(thirdBytes, Charsets.UTF_8)
                        val thirdValue = TextCodec.readString(
                            "defaultCharset(...)",
                            TextCodec.decode(EncodedBytes.Companion, thirdKey),
                            thirdSettings, ""
                        )
                        // This is the last check. All three strings non-blank together with the
                        // flag give true.
                        primaryUnlocked = !(thirdValue ?: "").isBlank()
                    } else {
                        primaryUnlocked = false
                    }
                } else {
                    primaryUnlocked = false
                }
            } else {
                primaryUnlocked = false
            }

            // This is the second, independent unlock path. It reads a string setting with an empty
            // default.
            val valueSettings = App.instance().settings
            val valueBytes = ByteArray(4)
            for (index in 0..7 step 2) {
                valueBytes[index / 2] = TextCodec.combineDigit(
                    "61325635", index, 1,
                    16, 16,
                    TextCodec.digitAt(index, 16, 16, "61325635") shl 4
                ).toByte()
            }
            val valueKey = String(valueBytes, Charsets.UTF_8)
            var storedValue = TextCodec.readString(
                "defaultCharset(...)",
                TextCodec.decode(EncodedBytes.Companion, valueKey),
                valueSettings, ""
            )
            // Null is normalised to empty so the length test below cannot fail on null.
            if (storedValue == null) {
                storedValue = ""
            }
            val secondaryUnlocked: Boolean
            // Only a non-blank value of exactly 10 characters lets the second flag be read. For
            // example, a 9-character value yields false without reading that flag.
            if (!storedValue.isBlank() && storedValue.length == 10) {
                val stateSettings = App.instance().settings
                val stateBytes = ByteArray(16)
                for (index in 0..31 step 2) {
                    stateBytes[index / 2] = TextCodec.combineDigit(
                        "61584e4259335270646d46305a513d3d",
                        index, 1, 16, 16,
                        TextCodec.digitAt(index, 16, 16, "61584e4259335270646d46305a513d3d") shl 4
                    ).toByte()
                }
                val stateKey = String(stateBytes, Charsets.UTF_8)
                secondaryUnlocked = TextCodec.readBoolean(
                    "defaultCharset(...)",
                    TextCodec.decode(EncodedBytes.Companion, stateKey),
                    stateSettings, false
                )
            } else {
                secondaryUnlocked = false
            }
            // Either path is enough. The result goes to PremiumHelper.premiumState before
            // branching, so the shared state is updated even when the locked dialog is shown.
            val isPremium = primaryUnlocked || secondaryUnlocked
            PremiumHelper.premiumState.value = isPremium
            if (isPremium) {
                val viewModel = activity.viewModel
                // With no books, a toast from a string resource is shown. If that message is
                // blank, no toast appears and control reaches the final return true.
                if (viewModel.books.isEmpty()) {
                    val message = activity.getString(2131887035)
                    if (!StringUtils.isBlankText(message)) {
                        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
                        return true
                    }
                } else {
                    // The presenter must be a BooksOfCollectionPresenter, or the cast throws.
                    val presenter = activity.presenter as BooksOfCollectionPresenter
                    val presenterActivity = presenter.activity
                    val presenterViewModel = presenter.viewModel
                    // The presenter's own view model is checked again. If its list is empty,
                    // nothing is started and the method returns true.
                    if (presenterViewModel.books.isNotEmpty()) {
                        val presenterView = presenter.view
                        // The loading dialog appears only while the presenter still has a view.
                        // The downloads below start either way.
                        if (presenterView != null) {
                            val viewActivity = presenterView as BooksOfCollectionActivity
                            val viewContext = viewActivity.context
                            val loadingText = viewActivity.getString(2131888367)
                            viewActivity.loadingDialog = DialogUtils.showLoading(viewContext, loadingText)
                        }
                        // 下载本地尚不存在的书籍封面
                        val missingCovers = presenterViewModel.books.filter {
                            // A book needs a cover only if it is non-null, has a non-blank cover
                            // value and has no local image file for that cover. For example, with
                            // three books where one cover is blank and one is already on disk, one
                            // download is made.
                            it.book != null && !it.book!!.cover.isBlank() &&
                                !PathUtils.getImageFile(presenterActivity, it.book!!.cover).exists()
                        }
                        val coverUrls = missingCovers.map { it.book!!.cover }
                        // Each URL becomes a Maybe that runs ImageTask through fromCallable. The
                        // result is then mapped, on the IO scheduler, through FileAction with a
                        // FileTaskAction aimed at that cover's local file.
                        val downloads = coverUrls.map { imageUrl ->
                            val file = PathUtils.getImageFile(presenterActivity, imageUrl)
                            val imageTask = ImageTask(19, presenterActivity, imageUrl)
                            val fetch = io.reactivex.Maybe.fromCallable(imageTask)
                                .observeOn(BackgroundScheduler.IO)
                            val saveAction = FileTaskAction(0, file)
                            val fileAction = FileAction(24, saveAction)
                            fetch.map(fileAction)
                        }
                        // The zipper combines the results of every download. Maybe.zip completes
                        // empty when the source list is empty or any source is empty.
                        // defaultIfEmpty then supplies zipper.apply on an empty array, so the
                        // success path still runs when no covers were missing.
                        val mapper = ModelMapper(22)
                        val zipper = ActionDispatcher(18, mapper)
                        // Work runs on the IO scheduler, and the result is delivered on the main
                        // scheduler.
                        val request = io.reactivex.Maybe.zip(downloads, zipper)
                            .defaultIfEmpty(zipper.apply(arrayOf<Any>()))
                            .subscribeOn(BackgroundScheduler.IO)
                            .observeOn(MainScheduler.get())
                        // Success and error go to CollectionDetailContinuation with selectors 0
                        // and 1, each wrapped in an ActionDispatcher. The subscription is added to
                        // the presenter for disposal.
                        val onSuccess = CollectionDetailContinuation(presenter, 0)
                        val successConsumer = ActionDispatcher(19, onSuccess)
                        val onError = CollectionDetailContinuation(presenter, 1)
                        presenter.addDisposable(request.subscribe(successConsumer, ActionDispatcher(20, onError)))
                        return true
                    }
                }
                // This is reached when the activity has books but the presenter's list is empty,
                // or when the empty-list message is blank.
                return true
            }

            // This is the locked path. It records a tracker event, inflates the dialog body and
            // sets its text from lockedMessage using the feature name built above.
            EventTracker.onPremiumLocked()
            val lockedView = LayoutInflater.from(context).inflate(2131493015, null)
            (lockedView.findViewById<View>(2131298097) as TextView).text =
                PremiumHelper.lockedMessage(context, featureName)
            val dialog = MaterialDialog(context)
            // The title text is built with the same byte pattern (40 digits give 20 bytes) and
            // applied through DialogTextHelper.applyTitle.
            val titleBytes = ByteArray(20)
            for (index in 0..39 step 2) {
                titleBytes[index / 2] = TextCodec.combineDigit(
                    "3562794136594361366175593537716e35346d49",
                    index, 1, 16, 16,
                    TextCodec.digitAt(index, 16, 16, "3562794136594361366175593537716e35346d49") shl 4
                ).toByte()
            }
            val titleText = String(titleBytes, Charsets.UTF_8)
            DialogTextHelper.applyTitle(
                "defaultCharset(...)",
                TextCodec.decode(EncodedBytes.Companion, titleText),
                dialog, null, 1
            )
            // The inflated view becomes the dialog body, between the title and the buttons.
            dialog.customView(null, lockedView)
            val positiveBytes = ByteArray(12)
            for (index in 0..23 step 2) {
                positiveBytes[index / 2] = TextCodec.combineDigit(
                    "355936373562794136594361",
                    index, 1, 16, 16,
                    TextCodec.digitAt(index, 16, 16, "355936373562794136594361") shl 4
                ).toByte()
            }
            val positiveText = String(positiveBytes, Charsets.UTF_8)
            // The positive button's label is decoded the same way. Its click is handled by
            // PremiumLockedDialogCallback, which holds the context.
            dialog.positiveButton(
                null,
                TextCodec.newString("defaultCharset(...)", TextCodec.decode(EncodedBytes.Companion, positiveText)),
                PremiumLockedDialogCallback(context)
            )
            val negativeBytes = ByteArray(8)
            for (index in 0..15 step 2) {
                negativeBytes[index / 2] = TextCodec.combineDigit(
                    "3536694e355a434f",
                    index, 1, 16, 16,
                    TextCodec.digitAt(index, 16, 16, "3536694e355a434f") shl 4
                ).toByte()
            }
            val negativeText = String(negativeBytes, Charsets.UTF_8)
            // The negative button uses the shared dismissCallback, so it only closes the dialog.
            dialog.negativeButton(
                null,
                TextCodec.newString("defaultCharset(...)", TextCodec.decode(EncodedBytes.Companion, negativeText)),
                DialogHelper.dismissCallback
            )
            // The colour is set after negativeButton has added the button, since getActionButton
            // fetches that existing button.
            dialog.getActionButton(WhichButton.NEGATIVE)
                .updateTextColor(context.getColor(2131100764))
            dialog.show()
            return true
        }
        // This opens the edit screen for the collection held by the activity's view model.
        if (itemId == 2131296358) {
            val context = activity.context
            val viewModel = activity.viewModel
            EditCollectionActivity.start(context, viewModel.collection)
            return true
        }
        // Rows whose book is null are dropped before ids are collected. The export name is the
        // collection name, a hyphen and a fixed suffix. For example, a collection named "Reading"
        // gives "Reading-" followed by that suffix.
        if (itemId == 2131296336) {
            val presenter = activity.presenter as BooksOfCollectionPresenter
            val viewModel = presenter.viewModel
            val bookIds = viewModel.books.filter { it.book != null }.map { it.book!!.id }
            BookBatchExportActivity.start(
                presenter.activity, bookIds,
                viewModel.collectionName + "-\u4e66\u7c4d\u5bfc\u51fa"
            )
            return true
        }
        // Any other id shows a confirmation dialog. Its confirm action is CollectionMenuAction
        // with selector 1; the other handler is MosaicLambda(19).
        val context = activity.context
        val title = activity.getString(2131887653)
        val message = activity.getString(2131887526)
        DialogUtils.showConfirm(
            context, title, message, CollectionMenuAction(activity, 1),
            MosaicLambda(19)
        )
        return true
    }

    /**
     * Only books with isDeleted == 1 are handled; taps on other rows do nothing. The item must be
     * a CollectionBook, or the cast throws.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val book = (adapter.getItem(position) as CollectionBook).book
        if (book != null && book.isDeleted == 1) {
            val presenter = activity.presenter as BooksOfCollectionPresenter
            val repository = presenter.repository
            val id = book.id
            // RepositoryAction runs against the presenter's repository with the book id and
            // selector 1. It is wrapped in Completable.fromAction and passed to ioToMain.
            val repositoryAction = RepositoryAction(repository, id, 1)
            val completable = androidx.compose.ui.input.pointer.SharedSnippets.ioToMain(
                io.reactivex.Completable.fromAction(repositoryAction)
            )
            // CallbackCompletableObserver takes the error consumer first and the completion action
            // second. So CameraTask runs on success and continuation 2 runs on error. The observer
            // is then added to the presenter for disposal.
            val bookAction = CameraTask(28, book, presenter)
            val onError = CollectionDetailContinuation(presenter, 2)
            val errorConsumer = ActionDispatcher(21, onError)
            val observer = io.reactivex.internal.observers.CallbackCompletableObserver(errorConsumer, bookAction)
            completable.subscribe(observer)
            presenter.addDisposable(observer)
        }
    }

    /**
     * A row with a null book is ignored. A deleted book opens book info with the flag true; any
     * other book opens the note manager with false.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val book = (adapter.getItem(position) as CollectionBook).book
        if (book != null) {
            val deleted = book.isDeleted
            if (deleted == 1) {
                BookNavigator.startBookInfo(activity, book.id, true)
                return
            }
            NoteManagerActivity.start(activity.context, book.id, false)
        }
    }
}
