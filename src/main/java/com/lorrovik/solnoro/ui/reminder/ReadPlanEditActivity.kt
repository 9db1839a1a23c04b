/*
 * Runs a screen that creates or edits a reading plan for one book. initData builds a presenter
 * whose view model holds the plan. bindPlan copies that plan into the inputs, and the watchers and
 * listeners that bindViews attaches send edits back through helper classes chosen by an integer
 * selector. Startup order matters: initView calls initData first, so viewModel exists before
 * bindViews and onCreateFinished read it. checkAndAddPlan works out a premium flag from stored
 * settings, then shows either a calendar confirmation dialog or a locked dialog; the strings it
 * passes to decodeString are hex-encoded Base64 text.
 */
package com.lorrovik.solnoro.ui.reminder

import analytics.AnalyticsTracker as EventTracker
import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.helper.PremiumLockedNegativeClick
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanEditPresenter
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import com.umeng.analytics.MobclickAgent
import kf.ReadingView
import databinding.ActivityReadPlanEditBinding
import app.ui.util2.DateFormatter
import app.model.ReadReminder as Plan
import event.EventObserver
import kotlinx.coroutines.launch
import app.util5.CommonUtils as NumberFormatter
import okio.ByteString.Companion.decodeBase64
import util.AppUtils
import viewhelper.ViewIdsRunnable
import app.paging.WidgetSettingViewModel as ReadPlanListEditViewModel
import java.nio.charset.Charset
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditInitializer as ReadPlanEditFunction
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditAction as ReadPlanEditRunnable
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditBookSelector as ReadPlanEditEventCallback
import com.lorrovik.solnoro.ui.reminder.ReminderClickListener as ReadPlanEditClickListener
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditExitCoroutine as ReadPlanEditDialogCallback
import java.util.Date
import kotlin.math.roundToInt

/**
 * 创建或更新阅读计划界面
 */
class ReadPlanEditActivity : BaseBookLinkActivity(), ReadingView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only in initData, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReadPlanListEditViewModel

    /**
     * The initializer with selector 1 produces the view binding on first access; the binding
     * getter below casts the result.
     */
    @JvmField
    val bindingLazy = lazy(ReadPlanEditFunction(this, 1))

    /**
     * The initializer with selector 2 produces the list that bookTypeFilters casts and returns.
     */
    @JvmField
    val lazyLoader = lazy(ReadPlanEditFunction(this, 2))

    /**
     * Assigned by showMessageDialog, which builds the dialog but never shows it; showing it is
     * left to whoever reads this field.
     */
    @JvmField
    var messageDialog: MaterialDialog? = null

    /**
     * The cast throws ClassCastException if the lazy initializer returns any other type.
     */
    val binding: ActivityReadPlanEditBinding
        get() = bindingLazy.value as ActivityReadPlanEditBinding

    /** The book types the plan can cover, as (label, type) pairs for the type menu. */
    @Suppress("UNCHECKED_CAST")
    val bookTypeFilters: List<Pair<String, Int>>
        get() = lazyLoader.value as List<Pair<String, Int>>

    /**
     * This is the first read of binding, so the lazy inflation happens here.
     */
    override fun getContentView(): View = binding.root

    /**
     * The presenter becomes the lifecycle observer, and the later casts of lifecycleObserver to
     * ReadPlanEditPresenter depend on that. On a restore the view model keeps its state, so the
     * intent extras are read only on a fresh start.
     */
    override fun initData() {
        val readPlanEditPresenter = ReadPlanEditPresenter(this)
        this.lifecycleObserver = readPlanEditPresenter
        viewModel = readPlanEditPresenter.viewModel
        if (!restored) {
            // Stores this instance's identity hash in the view model.
            viewModel.hashCode = hashCode()
            // A missing extra reads as 0L for both ids.
            viewModel.bookId = intent.getLongExtra("bookId", 0L)
            viewModel.reminderId = intent.getLongExtra("reminderId", 0L)
        }
    }

    override fun initView() {
        initData() // the presenter and the extras: BaseActivity calls initData itself only on a restore
        setupSimpleToolbar(
            binding.toolbarLayout.findViewById<Toolbar>(R.id.toolbar),
            getString(R.string.title_read_plan)
        )
        setupRefreshLayout(binding.contentLayout)
        // The runnable with selector 1 runs after the label has been laid out.
        binding.readLabel.post(ReadPlanEditRunnable(this, 1))
        arrayListOf<View>(
            binding.bookSelectLayout,
            binding.totalInput,
            binding.readInput,
            binding.startDateText,
            binding.dayReadInput,
            binding.readIntervalText,
            binding.reminderTimeText,
            binding.descriptionInput,
        ).forEach {
            // These ids, the view, this activity and the selector 22 go to ViewIdsRunnable
            // unchanged. The array is rebuilt once for each of the eight views.
            val ids = arrayOf(2131297629, 2131298224, 2131298160, 2131298189)
            it.post(ViewIdsRunnable(ids, it, this, 22))
        }
        // Selectors 0 and 2 also run only after their target views are laid out.
        binding.saveButton.post(ReadPlanEditRunnable(this, 0))
        binding.totalInput.post(ReadPlanEditRunnable(this, 2))
    }


    override fun bindViews() {
        val selectedCallback = ReadPlanEditEventCallback(this, 0)
        // Observing with this activity as the lifecycle owner ties both bus subscriptions to the
        // screen's lifecycle. EventObserver receives index 0 for a selected search result and 1
        // for a newly added book.
        LiveEventBus.get<Any>("action_search_book_single_selected")
            .observe(this, EventObserver(selectedCallback, 0))
        val addedCallback = ReadPlanEditEventCallback(this, 1)
        LiveEventBus.get<Any>("action_add_new_book")
            .observe(this, EventObserver(addedCallback, 1))
        // Watcher indices 0 to 3 map to the total, daily, read and description inputs; click
        // listener indices 0 to 4 map in the same way to the five clickable rows below.
        binding.totalInput.addTextChangedListener(ReadPlanEditTextWatcher(this, 0))
        binding.dayReadInput.addTextChangedListener(ReadPlanEditTextWatcher(this, 1))
        binding.readInput.addTextChangedListener(ReadPlanEditTextWatcher(this, 2))
        binding.descriptionInput.addTextChangedListener(ReadPlanEditTextWatcher(this, 3))
        binding.bookSelectLayout.setOnClickListener(ReadPlanEditClickListener(this, 0))
        binding.startDateText.setOnClickListener(ReadPlanEditClickListener(this, 1))
        binding.readIntervalText.setOnClickListener(ReadPlanEditClickListener(this, 2))
        binding.reminderTimeText.setOnClickListener(ReadPlanEditClickListener(this, 3))
        binding.saveButton.setOnClickListener(ReadPlanEditClickListener(this, 4))

        // The book list loads only on first creation; after a restore the view model already holds
        // it.
        if (!restored) {
            (lifecycleObserver as ReadPlanEditPresenter).getBookList()
        }

    }


    override fun onCreateFinished() {
        // Fills the form from the current plan. In selection mode the add check runs at once,
        // without waiting for a save click.
        bindPlan(viewModel.plan)
        if (viewModel.isSelectionMode) {
            // 判断是否可以添加该阅读计划
            checkAndAddPlan()
        }
    }

    /**
     * 读取阅读计划
     */
    fun bindPlan(plan: Plan) {
        val book = plan.book
        // With no book, a placeholder in the description colour replaces the name.
        if (book == null) {
            binding.bookNameText.apply {
                setTextColor(context.getColor(R.color.color_desc))
                setText(R.string.title_please_select_related_book)
            }
        } else {
            binding.bookNameText.apply {
                setTextColor(context.getColor(R.color.color_title))
                text = book.name
            }
        }
        // A positionType of 0 means progress mode: the total is fixed at 100 and cannot be edited,
        // and read and daily values accept decimals. Any other value means page mode, which
        // accepts digits only and shows rounded whole numbers.
        if (plan.positionType == 0) {
            binding.totalLabel.text = "总进度"
            binding.totalInput.isEnabled = false
            binding.totalInput.apply {
                isEnabled = false
                text = Editable.Factory.getInstance().newEditable("100")
            }
            binding.readLabel.text = "已读进度"
            binding.readInput.apply {
                hint = Editable.Factory.getInstance().newEditable("输入已读位置的进度信息")
                // A stored 0.0 counts as unset, so the hint stays visible. Otherwise, for example,
                // 12.5 is shown through formatDecimal.
                if (plan.readPageNumber != 0.0) {
                    text = Editable.Factory.getInstance()
                        .newEditable(NumberFormatter.formatDecimal(plan.readPageNumber))
                }
                keyListener = DigitsKeyListener.getInstance("1234567890.")
            }

            binding.dayReadInput.apply {
                hint = Editable.Factory.getInstance().newEditable("输入每天要读的进度数")
                keyListener = DigitsKeyListener.getInstance("1234567890.")
                if (plan.dayReadNumber != 0.0) {
                    text = Editable.Factory.getInstance()
                        .newEditable(NumberFormatter.formatDecimal(plan.dayReadNumber))
                }
            }
        } else {
            binding.totalLabel.text = "总页数"

            binding.totalInput.apply {
                isEnabled = true
                hint = Editable.Factory.getInstance().newEditable("输入书籍的总页数")
                // A total of 0 leaves the field empty so its hint shows.
                if (plan.totalPageNumber != 0) {
                    text =
                        Editable.Factory.getInstance().newEditable(plan.totalPageNumber.toString())
                }
            }
            binding.readInput.apply {
                hint = Editable.Factory.getInstance().newEditable("输入已读位置的页数")
                if (plan.readPageNumber != 0.0) {
                    // Page mode rounds the stored double, so 12.6 appears as "13".
                    text = Editable.Factory.getInstance()
                        .newEditable(plan.readPageNumber.roundToInt().toString())
                }
                keyListener = DigitsKeyListener.getInstance("1234567890")
            }
            binding.dayReadInput.apply {
                hint = Editable.Factory.getInstance().newEditable("输入每天要读的页数")
                keyListener = DigitsKeyListener.getInstance("1234567890")
                // The rounded value decides emptiness. For example, 0.4 rounds to 0 and the field
                // stays empty, while 0.5 rounds to 1 and shows "1".
                if (plan.dayReadNumber.roundToInt() != 0) {
                    text = Editable.Factory.getInstance()
                        .newEditable(plan.dayReadNumber.roundToInt().toString())
                }
            }
        }
        // The date, interval and time rows each have their own formatter, and each formatter
        // handles its own unset value.
        showStartDate(plan.readStartDate)
        showReadInterval(plan.readInterval)
        showReminderTime(plan.reminderTime)
        binding.descriptionInput.apply {
            // The description is always overwritten, so any text typed before a rebind is lost.
            text = Editable.Factory.getInstance().newEditable(plan.description)
        }
        updateSaveButtonText(plan)
    }


    /**
     * 更新保存按钮文案
     */
    fun updateSaveButtonText(plan: Plan) {
        // An id of 0 means the plan has not been stored yet, so the button offers to create it.
        if (plan.id != 0L) {
            binding.saveButton.text = getString(R.string.title_save_plan_change)
        } else {
            binding.saveButton.text = getString(R.string.title_create_new_plan)
        }
    }

    /**
     * 显示开始阅读日期
     */
    fun showStartDate(readStartDate: Long) {
        // 0L means no date has been chosen. Any other value is taken as epoch milliseconds and
        // shown as a day, for example 2024-03-05.
        if (readStartDate == 0L) {
            binding.startDateText.apply {
                setTextColor(context.getColor(R.color.color_desc))
                text = "点击设置开始提醒的日期"
            }

        } else {
            binding.startDateText.apply {
                setTextColor(context.getColor(R.color.color_title))
                text = DateFormatter.format("yyyy-MM-dd", Date(readStartDate))
            }
        }
    }


    /**
     * 显示阅读间隔
     */
    fun showReadInterval(readInterval: Int) {
        // Only 1 and 3 have their own strings. Every other value, including 0, falls through to
        // the seven-day text.
        when (readInterval) {
            1 -> {
                binding.readIntervalText.text = getString(R.string.read_interval_one)
            }

            3 -> {
                binding.readIntervalText.text = getString(R.string.read_interval_three)
            }

            else -> {
                binding.readIntervalText.text = getString(R.string.read_interval_seven)
            }
        }
    }

    /**
     * 显示提醒时间
     */
    fun showReminderTime(reminderTime: Long) {
        // 0L means unset. Otherwise only the hour and minute of the stored epoch milliseconds are
        // shown.
        if (reminderTime == 0L) {
            binding.reminderTimeText.apply {
                setTextColor(context.getColor(R.color.color_desc))
                text = "点击设置每日的提醒时间"
            }
        } else {
            binding.reminderTimeText.apply {
                setTextColor(context.getColor(R.color.color_title))
                text = DateFormatter.format("HH:mm", Date(reminderTime))
            }
        }
    }

    /**
     * Tells other screens that a plan changed; the payload is an empty string. The button is
     * relabelled because a newly created plan may now have a non-zero id.
     */
    fun savePlan() {
        LiveEventBus.get<Any>("action_read_plan_changed").post("")
        updateSaveButtonText(viewModel.plan)

        val msg = getString(R.string.title_plan_edit_finish)
        // The toast appears only when the resource text is not blank.
        if (StringUtils.isNotBlank(msg)) {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查此阅读计划是否能被添加
     */
    fun checkAndAddPlan() {
        // The analytics event is logged on every call, before the premium check.
        MobclickAgent.onEventObject(
            App.context,
            "add_read_plan",
            EventTracker.emptyParams()
        )
        val activityContext: Context = context
        val lockedMessage = decodeString(
            "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343"
        )

        // 根据本地保存的信息判断会员状态
        var storedFlagsValid = false
        // The first path requires a stored boolean flag and then three non-blank stored strings,
        // checked in order. Any missing value leaves storedFlagsValid false.
        if (App.instance.settings.getBoolean(
                decodeString("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"),
                false
            )
        ) {
            val first = App.instance.settings.getString(decodeString("59574e6a6233567564413d3d"), "")
            if ((first ?: "").isNotBlank()) {
                val second = App.instance.settings.getString(
                    decodeString("636d566d636d567a6146527661325675"),
                    ""
                )
                if ((second ?: "").isNotBlank()) {
                    val third = App.instance.settings.getString(
                        decodeString("59574e6a5a584e7a564739725a57343d"),
                        ""
                    )
                    storedFlagsValid = (third ?: "").isNotBlank()
                }
            }
        }
        val storedCode = App.instance.settings.getString(decodeString("61325635"), "") ?: ""
        // The second path requires a stored code of exactly 10 characters together with a second
        // stored boolean flag.
        val storedCodeValid = storedCode.isNotBlank() && storedCode.length == 10 &&
                App.instance.settings.getBoolean(
                    decodeString("61584e4259335270646d46305a513d3d"),
                    false
                )
        // Either path alone is enough to treat the user as premium.
        val isPremium = storedFlagsValid || storedCodeValid

        // Publishes the result so anything observing premiumLiveData sees the same status.
        PremiumHelper.premiumLiveData.value = isPremium

        if (isPremium) {
            val plan = viewModel.plan
            val addCallback = ReadPlanEditFunction(this, 0)
            // The presenter turns the plan into one reminder per reading day. The last reminder
            // gives the finish date and the list size gives the day count, so 30 reminders produce
            // the text "历时 30 天".
            val reminders = (lifecycleObserver as ReadPlanEditPresenter).createReminders(plan)
            val reminderDatetime = reminders.last().reminderDatetime
            val finishDate = DateFormatter.format("yyyy-MM-dd", Date(reminderDatetime))
            val message =
                "照此计划，本书将于 $finishDate 读完，历时 ${reminders.size} 天。为确保能准时收到提醒，「拾光阅记」会向设备的「日历应用」中添加 ${reminders.size} 日的事件提醒。若想取消提醒，请长按「阅读提醒」中的列表项，从弹出的菜单中选择「移除提醒」或「删除」，这会从「日历应用」中移除书籍对应的事件提醒。"

            val dialog = MaterialDialog(context)
            dialog.title(text = getString(R.string.title_add_to_calendar))
            dialog.message(text = message)
            // The positive click wraps the initializer with selector 0 in ReadCalendarLambda2 with
            // argument 2.
            dialog.positiveButton(
                text = getString(R.string.title_10),
                click = { ReadCalendarLambda2(2, addCallback)(it) }
            )
            dialog.negativeButton(text = getString(R.string.title_skip))
            // Dismissing and cancelling use exit callbacks with selectors 1 and 2.
            dialog.onDismiss(ReadPlanEditDialogCallback(this, 1))
            dialog.onCancel(ReadPlanEditDialogCallback(this, 2))
            dialog.show()
            // Returning here keeps the locked dialog from also opening.
            return
        }

        // The non-premium path logs an event and then shows the locked dialog.
        EventTracker.trackPremiumLockedDialog()
        // Inflated without a parent, because the dialog supplies the container.
        val view = LayoutInflater.from(activityContext).inflate(R.layout.dialog_premium_locked, null)
        view.findViewById<TextView>(R.id.message).text =
            PremiumHelper.highlightKeywords(activityContext, lockedMessage)
        val dialog = MaterialDialog(activityContext)
        dialog.title(text = decodeString("3562794136594361366175593537716e35346d49"))
        dialog.customView(view = view)
        dialog.positiveButton(
            text = decodeString("355936373562794136594361"),
            click = PremiumLockedDialogCallback(activityContext)
        )
        dialog.negativeButton(
            text = decodeString("3536694e355a434f"),
            click = PremiumLockedNegativeClick.INSTANCE
        )
        // Only the negative button gets the separate colour.
        dialog.getActionButton(WhichButton.NEGATIVE)
            .updateTextColor(activityContext.getColor(R.color.color_negative))
        dialog.show()
    }

    /** A failed save's message, as a toast. */
    fun showError(message: String) {
        // Delegates to the base class toast.
        showToast(message)
    }

    fun showMessageDialog(msg: String) {
        val dialog = MaterialDialog(context)
        dialog.customView(viewRes = R.layout.dialog_plan_notice, horizontalPadding = false)
        dialog.getCustomView().findViewById<TextView>(R.id.message).text = msg
        messageDialog = dialog
    }

    /**
     * 将十六进制表示的 Base64 文本还原为字符串
     */
    private fun decodeString(hex: String): String {
        // Each pair of hex digits becomes one byte as (high shl 4) + low; for example, "a3" gives
        // (10 shl 4) + 3 = 163, stored as the byte -93.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            bytes[i / 2] =
                ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        // The bytes are read as UTF-8 Base64 text and decoded with okio; the !! throws if the text
        // is not valid Base64. The result is turned into a string using the platform default
        // charset.
        return String(
            String(bytes, Charsets.UTF_8).decodeBase64()!!.toByteArray(),
            Charset.defaultCharset()
        )
    }


    /**
     * AppUtils.lastSelectedId serves here as the shared timestamp of the last refresh.
     * elapsedRealtime is monotonic milliseconds, so changes to the wall clock do not affect the
     * throttle.
     */
    override fun refreshThrottled() {
        val scope = lifecycleScope
        val currentTime = SystemClock.elapsedRealtime()
        val interval = currentTime - AppUtils.lastSelectedId
        // 距上次刷新未超过间隔时不再刷新
        if (interval <= decodeString("4e6a41774d44413d").toLong()) {
            return
        }
        // The timestamp is updated before the launch, so a burst of calls starts only one refresh
        // even while it is still running.
        AppUtils.lastSelectedId = currentTime
        // Launched in lifecycleScope, so the refresh is cancelled if the activity is destroyed.
        scope.launch {
            PremiumHelper.refreshPremiumState()
        }
    }



}
