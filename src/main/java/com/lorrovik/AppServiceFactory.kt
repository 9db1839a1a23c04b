/*
 * Builds a new object picked by a fixed integer index each time it is invoked, so one class can
 * act as a zero-argument provider for many repositories and state holders. The index is set once
 * at construction and read on every call.
 */
package com.lorrovik

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.CalendarEventRepository
import com.lorrovik.data.repository.DayActiveRepository
import com.lorrovik.data.repository.PressBookRepository
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.RemoteDataRepository
import com.lorrovik.data.repository.TagRelationRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.data.repository.WidgetRepository

/**
 * The result is typed Any, so whatever receives it must know which concrete type its index yields.
 */
class AppServiceFactory(@JvmField val index: Int) : () -> Any {

    /**
     * Each branch calls a constructor or factory, so every invoke returns a new object. Indexes
     * 13, 19, 20 and 24–28 all yield BookRepository2, and 0 and 10 differ only in passing App.app
     * rather than App.instance.
     */
    override fun invoke(): Any = when (index) {
        0 -> BookRepository(App.app)
        5 -> TagRelationRepository(App.instance)
        6 -> AccountRepository(App.instance)
        7 -> MutableLiveData<Any>()
        8 -> PressBookRepository(App.instance)
        9 -> DayActiveRepository(App.instance, null, null)
        10 -> BookRepository(App.instance)
        11 -> RemoteDataRepository(App.instance)
        12 -> WidgetRepository(App.instance)
        13 -> BookRepository2(App.instance)
        14 -> CalendarEventRepository(App.instance)
        17 -> mutableStateOf(value = false)
        18 -> BookDatabase(App.instance)
        19 -> BookRepository2(App.instance)
        20 -> BookRepository2(App.instance)
        21 -> TagRepository(App.instance)
        23 -> ReadStatisticsRepository(App.instance)
        24 -> BookRepository2(App.instance)
        25 -> BookRepository2(App.instance)
        26 -> BookRepository2(App.instance)
        27 -> BookRepository2(App.instance)
        // Any unlisted index, such as 1–4, 15, 16, 22, 29 or a negative one, falls to the else
        // branch and gets a TagRepository, the same type as index 21.
        28 -> BookRepository2(App.instance)
        else -> TagRepository(App.instance)
    }
}
