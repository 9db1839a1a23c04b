package com.lorrovik.solnoro.ui.setting.activity

/**
 * The dismiss callback of the appearance settings' cascade menus (AppearanceSettingSheetLambda
 * builds it with codes 8, 6 and 7 for its three menus): each code hands the dismiss on to the
 * option's status toggle that the menu was given.
 */
class MenuCallbackLambda(private val code: Int, private val onOptionStatusClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (code) {
            6, 7, 8 -> onOptionStatusClick()
            else -> onOptionStatusClick()
        }
    }
}
