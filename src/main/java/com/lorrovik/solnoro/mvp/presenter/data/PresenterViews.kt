package com.lorrovik.solnoro.mvp.presenter.data

import fragment.ListeningFragmentPresenter

/** The presenter's attached view as the screen type the caller names; null once it is detached. */
@Suppress("UNCHECKED_CAST")
fun <T> ListeningFragmentPresenter.getView(): T? = view as T?
