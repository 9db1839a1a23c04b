package app.text

import android.content.Context
import android.content.res.Resources

/**
 * What the layout and label code reads from the App companion when it holds it as a provider
 * (LayoutDimens, the timeline labels): the application context and its string resources.
 */
interface TextPoolHolder {
    fun getContext(): Context
    fun getStrings(): Resources
}
