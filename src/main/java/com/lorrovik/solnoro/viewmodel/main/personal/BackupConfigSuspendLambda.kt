/*
 * Adapts a suspend Boolean check on any value so it can be called with a HomeDataRequest, passing
 * along only that request's emptyResult.
 */
package com.lorrovik.solnoro.viewmodel.main.personal

import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest

internal class BackupConfigSuspendLambda(
    private val loadBackupConfigurationState: suspend (Any?) -> Boolean
) {
    suspend operator fun invoke(request: HomeDataRequest): Boolean {
        return loadBackupConfigurationState(request.emptyResult)
    }
}
