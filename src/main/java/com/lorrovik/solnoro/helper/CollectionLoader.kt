package com.lorrovik.solnoro.helper

import android.app.Dialog
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The pick-collection sheet's loading indicator: show() puts up a progress dialog over [fragment] (when
 * [isShowLoading]), hide() takes it away, as does the end of [owner].
 */
class CollectionLoader private constructor(
    private val fragment: Fragment,
    owner: LifecycleOwner,
    private val isShowLoading: Boolean,
) {
    private var dialog: Dialog? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = hide()
        })
    }

    fun show() {
        val context = fragment.context ?: return
        if (isShowLoading && dialog == null) {
            dialog = Dialog(context).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
                show()
            }
        }
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        fun of(fragment: Fragment, owner: LifecycleOwner, isShowLoading: Boolean) = CollectionLoader(fragment, owner, isShowLoading)
    }
}
