package com.lorrovik.solnoro.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.common.model.vo.config.HeatChartBgConfig
import notes.model.TransferState2
import util.lazyThreadSafetyNone

/**
 * 热力图设置视图模型
 */
class HeatChartSettingViewModel : ViewModel() {

    /**
     * 热力图背景配置
     */
    var heatChartBgConfig: HeatChartBgConfig = HeatChartBgConfig()

    var loadState: TransferState2 = TransferState2.WAITING

    var keyword = ""

    /**
     * Created on first access, so the list is only allocated once something reads it.
     */
    val heatChartEntries by lazyThreadSafetyNone { mutableListOf<ExportFlags>() }

    /**
     * It holds no value until something posts or sets a list.
     */
    val liveDataTwo by lazyThreadSafetyNone { MutableLiveData<MutableList<ExportFlags>>() }

    /**
     * 随机生成的示例数据
     */
    val liveData by lazyThreadSafetyNone(SettingDependencyFactory(0))

}
