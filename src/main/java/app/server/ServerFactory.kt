/*
 * Function object that builds a new LocalServerManager for each Application passed.
 */
package app.server

import android.app.Application

object ServerFactory : (Application) -> LocalServerManager {
    override fun invoke(context: Application): LocalServerManager = LocalServerManager(context)
}
