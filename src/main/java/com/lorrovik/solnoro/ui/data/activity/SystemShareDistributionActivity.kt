package com.lorrovik.solnoro.ui.data.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.mvp.presenter.data.SystemShareDistributionPresenter
import fragment.TextListener
import java.io.File
import ui.binding.ConstraintRootBinding

/**
 * The screen that receives what other apps share with this one (the manifest's SEND filter; SystemShareDistributionInit
 * builds its binding with index 0 and closes it with any other index): a shared file goes through its presenter to the
 * SSF parse; opened with no file, it closes.
 */
class SystemShareDistributionActivity : AppCompatActivity(), TextListener {

    @Suppress("UNCHECKED_CAST")
    val binding: ConstraintRootBinding by lazy(SystemShareDistributionInit(this, 0) as () -> ConstraintRootBinding)

    val presenter by lazy { SystemShareDistributionPresenter(this).also { it.listener = this } }

    /** The screen, as its dialog callbacks name it. */
    val context: Context get() = this

    /** The waiting tip while the shared file is read (SystemShareDialogCallback 0 makes it). */
    lateinit var loadingDialog: MaterialDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        val shared = intent?.takeIf { it.action == Intent.ACTION_SEND }?.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        if (shared == null) {
            SystemShareDistributionInit(this, 1).invoke()
        } else if (savedInstanceState == null) {
            presenter.importSharedFile(shared)
        }
    }

    /** The shared file, copied to [file], goes to the SSF import, which parses it. */
    fun openSsfImport(file: File) {
        startActivity(Intent(this, ImportSSFActivity::class.java).setData(Uri.fromFile(file)))
        finish()
    }

    override fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
