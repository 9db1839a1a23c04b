package com.lorrovik.solnoro.mvp.presenter.widget

/** A one-argument step that ActionDispatcher hands a stream's value to. */
typealias ValueFunction = (Any?) -> Any?
