/*
 * Forwards its single argument to callback and runs onAction once on every invocation. Types 0 and
 * 1 report first and then run onAction, and every other type runs onAction first. The two
 * constructors assign the same three fields, and only the parameter order differs.
 */
package com.lorrovik.solnoro.ui

import sheet.SheetListItem

/**
 * 按 type 分派的单参数回调：把参数转交给 callback，并调用 onAction。
 */
class ImportDialogAction : (Any?) -> Unit {
    @JvmField val type: Int
    @JvmField val callback: (Any?) -> Unit
    @JvmField val onAction: () -> Unit

    constructor(onAction: () -> Unit, callback: (Any?) -> Unit, type: Int) {
        this.type = type
        this.onAction = onAction
        this.callback = callback
    }

    /**
     * Calls pick between the two constructors by which position holds the one-argument lambda and
     * which holds the no-argument lambda.
     */
    constructor(callback: (Any?) -> Unit, onAction: () -> Unit, type: Int) {
        this.type = type
        this.callback = callback
        this.onAction = onAction
    }

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The value must be a SheetListItem, and callback receives a message prefixed with
                // its title rather than the item itself.
                val item = value as SheetListItem
                callback("点击 " + item.title)
                onAction()
            }
            1 -> {
                callback(value)
                onAction()
            }
            2 -> {
                // Types 2 to 5 and the default share this order: onAction runs, then callback gets
                // the raw value.
                onAction()
                callback(value)
            }
            3 -> {
                onAction()
                callback(value)
            }
            4 -> {
                onAction()
                callback(value)
            }
            5 -> {
                onAction()
                callback(value)
            }
            else -> {
                onAction()
                callback(value)
            }
        }
    }
}
