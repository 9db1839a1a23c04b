/*
 * Holds a back stack entry's id, destination id, arguments and saved state. One constructor
 * captures them from a live BackStackEntry and asks its saved state controller to save into a
 * fresh bundle. The other reads the same four values back from a Bundle under keys prefixed
 * nav-entry-state:.
 */
package app.book.dao

import android.os.Bundle
import bundles.BundleFactory
import statereader.SavedStateReader
import ui.action.BackStackEntry
import util.PairLists

public class NavEntryState {
    public val id: String
    public val destinationId: Int
    public val args: Bundle
    public val savedState: Bundle

    public constructor(entry: BackStackEntry, destinationId: Int) {
        id = entry.id
        this.destinationId = destinationId
        val wrapped = entry.impl
        args = wrapped.arguments()
        // The map is always empty here, so the else branch never runs and savedState starts as an
        // empty bundle before save receives it.
        val map: Map<String, Any?> = emptyMap()
        val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
            emptyArray()
        } else {
            val list = ArrayList<Pair<String, Any?>>(map.size)
            for ((key, value) in map) {
                PairLists.addPair(key, value, list)
            }
            list.toTypedArray()
        }
        savedState = BundleFactory.bundleOf(*pairs)
        wrapped.savedStateController.save(savedState)
    }

    /**
     * State must carry all four nav-entry-state keys.
     */
    public constructor(state: Bundle) : super() {
        id = SavedStateReader.getString(state, "nav-entry-state:id")
        destinationId = SavedStateReader.getInt(state, "nav-entry-state:destination-id")
        args = SavedStateReader.getBundle(state, "nav-entry-state:args")
        savedState = SavedStateReader.getBundle(state, "nav-entry-state:saved-state")
    }
}
