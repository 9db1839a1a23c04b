/*
 * Creates a fresh PreferenceStore, aliased here as SettingsStore, from the given Context on every
 * call.
 */
package app.settings

import android.content.Context
import app.settings.PreferenceStore as SettingsStore
import kotlin.jvm.functions.Function1

object SortMenuFactory : Function1<Context, SettingsStore> {
    override fun invoke(context: Context): SettingsStore {
        return SettingsStore(context)
    }
}
