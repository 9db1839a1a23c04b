/*
 * Declares a repository built on DatabaseHolder, holding only an enum of sync target choices.
 */
package data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder

/**
 * @desc 调用第三方 Api 进行数据发送、分享
 */
class ApiRepository(app: Application) : DatabaseHolder(app) {

    enum class SyncTarget { NONE, MORE_THAN_ONE, FLOMO, WRITEATHON }

}
