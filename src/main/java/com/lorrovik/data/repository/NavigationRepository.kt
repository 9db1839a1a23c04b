package com.lorrovik.data.repository

/**
 * The destinations that a note widget's navigation menu offers (SettingClickHandler lists them by
 * [NavigationOption.navigationName] on the widget settings screen). No file of the program names a
 * destination, so the list holds none (README).
 */
object NavigationRepository {

    class NavigationOption(val navigationName: String)

    private val navigationOptions = ArrayList<NavigationOption>()

    @JvmStatic
    fun getNavigationOptions(): List<NavigationOption> = navigationOptions
}
