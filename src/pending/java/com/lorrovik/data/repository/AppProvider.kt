/*
 * Acts as a zero-argument factory whose integer code picks what each call returns. Code 0 yields
 * the shared AuthorizedApiService, built once from StringResources and kept on AppUtils. Codes 1
 * and 2 build a new repository on every call. Any other code shows the screenshot notification and
 * returns Unit.
 */
package com.lorrovik.data.repository

import com.lorrovik.App
import com.lorrovik.solnoro.ui.setting.activity.OCRSettingActivity
import app.adapter.AppUtils
import app.network2.StringResources
import app.remote.AuthorizedApiService

/**
 * 按 type 提供对应实例的工厂类
 *
 */
class AppProvider(
    @JvmField val app: App,
    @JvmField val type: Int,
) : kotlin.jvm.functions.Function0<Any> {
    override operator fun invoke(): Any {
        when (type) {
            // 双重检查加锁，只创建一次 AuthorizedApiService
            0 -> {
                if (AppUtils.service == null) {
                    synchronized(AppUtils::class.java) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each creating a service, while the outer check skips locking
                        // once the service exists.
                        if (AppUtils.service == null) {
                            AppUtils.service =
                                StringResources.get(app).create(
                                    AuthorizedApiService::class.java,
                                )
                        }
                    }
                }
                return AppUtils.service!!
            }

            1 -> return BookRepository2(app)
            2 -> return CalendarEventRepository(app)
            else -> {
                val anchorId = OCRSettingActivity.anchorId
                app.showScreenShootNotification()
                return Unit
            }
        }
    }
}
