package com.lorrovik.solnoro.ui.backup.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseDialogActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import databinding.ActivityCloudBackupBinding
import fragment.TextListener
import io.reactivex.subjects.BehaviorSubject
import viewmodel.BackupViewModel

/**
 * The backup screen that the backup presenter serves: the backup server's title and state, the drive account's
 * name and space, the backup state on its backup button and the last-backup line. The button asks for the
 * backup's name and writes the local backup through the presenter. Nothing in the app opens it: the start command
 * does (`-Dstart.activity`).
 */
class BackupActivity : BaseDialogActivity(), TextListener {

    val binding by lazy { ActivityCloudBackupBinding.inflate(layoutInflater) }

    val viewModel by lazy { ViewModelProvider(this)[BackupViewModel::class.java] }

    /** Whether a backup is running, as the presenter hands it on. */
    val pendingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** Whether a backup account is bound, once the presenter has looked. */
    val resultSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** The progress dialog that the presenter's tasks show while they work. */
    var backupDialog: MaterialDialog? = null

    override fun getRootView(): View = binding.root

    override fun initPresenter() {
        presenter = BackupPresenter(this).also { it.listener = this }
    }

    override fun initView() {
        binding.backupIcon.setOnClickListener { showFileNameDialog() }
    }

    override fun initObservers() {
        viewModel.messageLiveData().observe(this) { binding.message.text = it }
        (presenter as BackupPresenter).loadBackupInfo()
    }

    /** Asks for the backup's name; its confirm writes the backup under that name. */
    fun showFileNameDialog() {
        val nameInputLayout = TextInputLayout(this).apply {
            isCounterEnabled = true
            counterMaxLength = NAME_MAX_LENGTH
        }
        val nameEdt = TextInputEditText(nameInputLayout.context)
        nameInputLayout.addView(nameEdt)
        nameEdt.setText(viewModel.name)
        nameEdt.addTextChangedListener(BackupNameTextWatcher(this, nameInputLayout))
        MaterialDialog(this).show {
            title(R.string.title_backup)
            customView(view = nameInputLayout, horizontalPadding = true)
            noAutoDismiss()
            positiveButton(android.R.string.ok, click = BackupNameConfirmAction(nameEdt, nameInputLayout, this@BackupActivity))
            negativeButton(android.R.string.cancel) { it.dismiss() }
            setOnShowListener(DialogShowListener(this@BackupActivity, 0))
            setOnDismissListener(EditBookDismissListener(this@BackupActivity, 0))
        }
    }

    fun showDialog(message: String) {
        backupDialog = DialogHelper.createMessageDialog(this, message)
    }

    fun dismissDialog() {
        backupDialog?.dismiss()
        backupDialog = null
    }

    fun showMessage(message: String) {
        showToast(message)
    }

    companion object {
        /** The longest backup name the name dialog takes. */
        const val NAME_MAX_LENGTH = 50
    }
}
