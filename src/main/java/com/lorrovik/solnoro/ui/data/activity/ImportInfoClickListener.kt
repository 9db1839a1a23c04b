package com.lorrovik.solnoro.ui.data.activity

import android.view.View

/** A tap on ImportActivity's import info card closes the hub, as its initData does once it has posted. */
class ImportInfoClickListener(private val activity: ImportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
