/*
 * Creates a new PreferenceStore from the given Context each time invoke is called.
 */
package app.settings

import android.content.Context
import kotlin.jvm.functions.Function1

object SortPageFactory : Function1<Context, PreferenceStore> {
    override fun invoke(context: Context): PreferenceStore {
        return PreferenceStore(context)
    }
}
