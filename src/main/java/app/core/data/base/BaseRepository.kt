package app.core.data.base

import android.app.Application

/** The base of the server repositories: the app they run in. */
abstract class BaseRepository(val app: Application)
