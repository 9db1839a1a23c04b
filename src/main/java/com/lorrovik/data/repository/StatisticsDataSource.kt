package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder

/**
 * The statistics data source the statistics data presenter builds over the note database
 * (StatisticsDataPresenter keeps one per presenter); it holds the database and settings as the
 * other repositories do, and the presenter calls nothing more on it.
 */
class StatisticsDataSource(app: Application) : DatabaseHolder(app)
