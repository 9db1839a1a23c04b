/*
 * Reads groups from the database into a Compose state holder, writing a ReadingGroupsState on
 * success or an IconName carrying error text on failure.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import com.lorrovik.App
import com.lorrovik.data.repository.AppDatabase
import kotlin.coroutines.cancellation.CancellationException

class GroupsLoader(
    private val groupsState: androidx.compose.runtime.MutableState<IconSpec?>
) {
    suspend fun load() {
        // Any exception from the query other than cancellation becomes an error state; cancellation is rethrown.
        try {
            groupsState.value = ReadingGroupsState(
                groups = AppDatabase(App.instance).getQqGroups()
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            groupsState.value = IconName(
                error.message ?: App.instance.getString(com.lorrovik.solnoro.R.string.read_status_fail_load_group)
            )
        }
    }
}
