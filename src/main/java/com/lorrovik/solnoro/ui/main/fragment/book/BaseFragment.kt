package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * The base of the older book display page: it keeps the page's presenter (its cached helper, made once by
 * [createHelper]) and shows short messages in a snackbar.
 */
abstract class BaseFragment : Fragment() {
    private var cachedHelper: Any? = null

    /** Makes the page's presenter. */
    protected abstract fun createHelper(): Any

    fun getCachedHelper(): Any = cachedHelper ?: createHelper().also { cachedHelper = it }

    fun showSnackMessage(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }
}
