/*
 * Builds an object on each call, chosen by the index given at construction, for use as a lazy
 * initializer. HeatChartSettingViewModel passes index 0 to get its preview sample. Other indices
 * give repositories, a database, sort menus or LiveData holders. Any index without its own branch
 * gets an empty MutableLiveData<String>. The caller must cast the Any? result to the type its
 * index yields, and each call creates a new instance.
 */
package com.lorrovik.solnoro.viewmodel.setting

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.lorrovik.App
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.data.repository.AppDatabase
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.RemoteDataRepository
import com.lorrovik.data.repository.AccountRepository
import data.repository.ApiRepository
import com.lorrovik.solnoro.R
import app.cache2.MenuItem2
import kotlin.random.Random

internal class SettingDependencyFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Several indices share a product: 5 and 8 both give AppDatabase, and 7, 12 and 13 all
        // give ApiRepository.
        return when (index) {
            0 -> {
                // 固定种子，每次生成相同的示例数据
                val randomHeatChartValue = Random(20210810)
                mutableListOf<ExportFlags>().apply {
                    // This makes 366 entries, each with flag 1. nextInt(0, 30) leaves out its
                    // upper bound, so values run from 0 to 29.
                    repeat(366) {
                        add(ExportFlags().apply {
                            this.flag = 1
                            this.value = randomHeatChartValue.nextInt(0, 30)
                        })
                    }
                }
            }
            1 -> BookRepository2(App.instance)
            2 -> {
                // The first item passes true as its third argument, which the second leaves out.
                // Index 25 builds the same two icons with fixed labels instead of string
                // resources.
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
            5 -> AppDatabase(App.instance)
            7 -> ApiRepository(App.instance)
            8 -> AppDatabase(App.instance)
            9 -> RemoteDataRepository(App.instance)
            10 -> AccountRepository(App.instance)
            12 -> ApiRepository(App.instance)
            13 -> ApiRepository(App.instance)
            // This one starts holding an empty string, while 23 and 26 to 28 hold null until
            // something is set.
            22 -> MutableLiveData("")
            23 -> MutableLiveData<String>()
            24 -> MutableLiveData<MutableList<Any?>>()
            25 -> {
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
            // Indices with no branch, such as 4 or 6, fall through to the else branch, which gives
            // the same type as this one.
            28 -> MutableLiveData<String>()
            else -> MutableLiveData<String>()

        }
    }
}
