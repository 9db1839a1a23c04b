package com.lorrovik.solnoro.ui.data.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ui.binding.ConstraintRootBinding

/**
 * The screen that receives what other apps share with this one (SystemShareDistributionInit builds
 * its binding with index 0 and closes it with any other index). Only that class names it and no
 * manifest entry or route starts it, so in its plainest form it shows its layout and closes when it
 * is opened with nothing shared.
 */
class SystemShareDistributionActivity : AppCompatActivity() {

    @Suppress("UNCHECKED_CAST")
    val binding: ConstraintRootBinding by lazy(SystemShareDistributionInit(this, 0) as () -> ConstraintRootBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        val shared = intent?.takeIf { it.action == Intent.ACTION_SEND }
            ?.let { it.getStringExtra(Intent.EXTRA_TEXT) ?: it.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) }
        if (shared == null) {
            SystemShareDistributionInit(this, 1).invoke()
        }
    }
}
