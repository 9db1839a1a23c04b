/*
 * Holds the import destination group as Compose state, loaded from the app setting's stored (id,
 * name) pair and replaced on save. At creation, id 0 is shown under the localized default-group
 * name instead of the stored text. Saving writes the pair as JSON to shared preferences, posts it
 * to the setting's LiveData, and then updates the local state.
 */
package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.R
import app.network2.StringResources

/**
 * @description ViewModel for managing import destination groups.
 */
class ImportGroupViewModel : ViewModel() {
    val group = mutableStateOf(
        Group().apply {
            id = 0
            name = ""
        }
    )

    val loading = mutableStateOf(false)

    init {
        App.getSetting().importTargetGroup.let {
            val g = Group()
            g.id = it.first
            g.name = if (it.first == 0L) StringResources.getString(R.string.default_group) else it.second
            group.value = g
        }
    }

    fun saveImportTargetGroup(id: Long, groupTitle: String) {
        val setting = App.getSetting()
        setting.sp.edit().also {
            val pair = Pair(id, groupTitle)
            it.putString("importTargetGroup", Gson().toJson(pair))
            setting.importTargetGroupLiveData.postValue(pair)
            it.apply()
        }
        // Unlike init, this keeps the given title even when id is 0.
        group.value = Group().apply {
            this.id = id
            this.name = groupTitle
        }
    }
}
