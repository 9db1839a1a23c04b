package com.lorrovik.solnoro.ui.setting.activity

/** The online search setting's page-count row click (ItemBindingLambda's): opens the row's menu of counts. */
class ItemBindingClickAction(private val activity: BookOnlineSearchActivity) : () -> Unit {
    override fun invoke() {
        activity.pageMenuShown.value = true
    }
}
