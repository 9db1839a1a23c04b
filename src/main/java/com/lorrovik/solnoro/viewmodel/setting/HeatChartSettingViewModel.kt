package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.App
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

    /**
     * The background image the screen shows: a picked or cropped local path until its upload
     * finishes, or the stored address.
     */
    var imageUrl: String = ""

    /** The preview's cells for statistics data type 2, for type 3 and for every other type. */
    val previewDataType2 = mutableStateOf<List<ExportFlags>>(emptyList())
    val previewDataType3 = mutableStateOf<List<ExportFlags>>(emptyList())
    val previewDataDefault = mutableStateOf<List<ExportFlags>>(emptyList())

    /**
     * Fills the previews with the sample data. Nothing else gives a data type its own sample, so
     * every type previews the same one.
     */
    fun loadPreviewData() {
        @Suppress("UNCHECKED_CAST")
        val sample = liveData as List<ExportFlags>
        previewDataType2.value = sample
        previewDataType3.value = sample
        previewDataDefault.value = sample
    }

    /** Turns the background's blur on or off and stores the config. */
    fun toggleBlurry(config: HeatChartBgConfig) {
        config.isBlurry = !config.isBlurry
        heatChartBgConfig = config
        App.setting.readingHeatChartImageBgConfig = config
    }

    /** Drops the background image, here and in the stored config. */
    fun resetBgImage() {
        imageUrl = ""
        heatChartBgConfig.imageUrl = ""
        App.setting.readingHeatChartImageBgConfig = heatChartBgConfig
    }

}
