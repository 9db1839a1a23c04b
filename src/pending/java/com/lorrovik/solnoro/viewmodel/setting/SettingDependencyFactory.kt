package com.lorrovik.solnoro.viewmodel.setting

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.lorrovik.App
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.data.repository.ItemListRepository
import com.lorrovik.data.repository.AppDatabase
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.RemoteDataRepository
import com.lorrovik.data.repository.RemoteRepository
import com.lorrovik.data.repository.AccountRepository
import data.repository.ApiRepository
import com.lorrovik.solnoro.R
import app.cache2.MenuItem2
import kotlin.random.Random

/**
 * Builds one value per index each time it is invoked, so every call returns a new instance and
 * nothing is shared between callers.
 */
internal class SettingDependencyFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any index not listed, including negatives, reaches else and gets a new
        // MutableLiveData<String>, so a wrong index fails only at the caller's cast.
        return when (index) {
            0 -> {
                // 固定种子，每次生成相同的示例数据
                val randomHeatChartValue = Random(20210810)
                mutableListOf<ExportFlags>().apply {
                    // Yields 366 entries, each with flag 1 and a value from 0 to 29, because the
                    // upper bound of nextInt is exclusive.
                    repeat(366) {
                        add(ExportFlags().apply {
                            this.flag = 1
                            this.value = randomHeatChartValue.nextInt(0, 30)
                        })
                    }
                }
            }
            // A new repository is made on every call that selects this branch.
            1 -> BookRepository2(App.instance)
            2 -> {
                // The first item is passed true while the second is left at the default.
                arrayListOf(
                    MenuItem2(
                        R.drawable.ic_reverse_icon, App.instance.getString(R.string.action_sort_time_asc), true
                    ),
                    MenuItem2(
                        R.drawable.ic_action_time_desc, App.instance.getString(R.string.action_sort_time_desc)
                    )
                )
            }
            3 -> MutableLiveData<Bitmap>()
            4 -> RemoteRepository(App.instance)
            5 -> AppDatabase(App.instance)
            6 -> ItemListRepository(App.instance)
            7 -> ApiRepository(App.instance)
            8 -> AppDatabase(App.instance)
            9 -> RemoteDataRepository(App.instance)
            10 -> AccountRepository(App.instance)
            11 -> RemoteRepository(App.instance)
            12 -> ApiRepository(App.instance)
            13 -> ApiRepository(App.instance)
            14 -> RemoteRepository(App.instance)
            15 -> dev.chrisbanes.haze.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()
            16 -> dev.chrisbanes.haze.Illllllllllllllllllllllllllll(
                (dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Lazy<*>).value as String
            )
            17 -> dev.chrisbanes.haze.Illllllllllllllllllllllllllll(
                (dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Lazy<*>).value as String
            )
            18 -> androidx.collection.Wwwwwwww_2<Any, Any>(50)
            19 -> dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
            20 -> dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
            21 -> {
                val initialRadius = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val backgroundColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww
                // 16L 表示未指定的颜色
                val tintColor = if (backgroundColor != 16L) {
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backgroundColor) * 0.7f,
                        backgroundColor
                    )
                } else {
                    backgroundColor
                }
                val tint = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwww_2(tintColor, 3)
                val radius = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val defaultValue: Any? = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val style = dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    backgroundColor,
                    listOf(tint),
                    radius,
                    0.15f,
                    style
                )
            }
            // Starts with an empty string, unlike 23, whose value stays null until something is
            // set.
            22 -> MutableLiveData("")
            23 -> MutableLiveData<String>()
            24 -> MutableLiveData<MutableList<Any?>>()
            25 -> {
                // Same icons and flag as index 2, but with fixed labels instead of string
                // resources.
                arrayListOf(
                    MenuItem2(
                        R.drawable.ic_reverse_icon, "时间 • 由新到旧", true
                    ),
                    MenuItem2(
                        R.drawable.ic_action_time_desc, "时间 • 由旧到新"
                    )
                )
            }
            26 -> MutableLiveData<String>()
            27 -> MutableLiveData<String>()
            28 -> MutableLiveData<String>()
            else -> MutableLiveData<String>()

        }
    }
}
