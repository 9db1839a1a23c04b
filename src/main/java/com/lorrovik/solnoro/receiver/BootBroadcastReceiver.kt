package com.lorrovik.solnoro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.boot.BootErrorConsumer
import app.boot.BootListConsumer
import app.boot.BootStateMapper
import app.core.data.repository.WidgetConfigRepo
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.service.AppWidgetService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * 开机广播: after the device starts, the boot pipeline asks whether a widget of the app is placed with a
 * stored config ([BootStateMapper]); if so it loads the books ([BookListLoader]) and [BootStartServiceAction]
 * starts the widget service, which updates each placed widget ([BootListConsumer]); errors are logged
 * ([BootErrorConsumer]).
 */
class BootBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            @Suppress("UNCHECKED_CAST")
            Observable.just(true)
                .subscribeOn(Schedulers.io())
                .map(BootStateMapper(WidgetConfigRepo()) as Function<Boolean, Boolean>)
                .filter { it }
                .flatMap(BookListLoader(BookRepository()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BootListConsumer(this, context), BootErrorConsumer.INSTANCE)
        }
    }

    companion object {
        /** Whether, after the start, a placed widget of the app has a stored config to draw from. */
        @JvmStatic
        fun toWidgetResult(repository: WidgetConfigRepo, booted: Boolean): Boolean =
            booted && AppWidgetService.placedWidgets(repository.app).keys.any { repository.queryWidgetConfig(it) != null }

        /** The books are loaded: the widget service starts. */
        @JvmStatic
        fun refreshWidgets(receiver: BootBroadcastReceiver, context: Context, books: List<BookItem>) {
            BootStartServiceAction(receiver, context).invoke(books)
        }

        @JvmStatic
        fun logException(throwable: Throwable) = CrashLogHandler(throwable)
    }
}
