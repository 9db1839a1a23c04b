package com.lorrovik.common.model.dto.siyuan

import com.lorrovik.common.serialization.GsonContract

/**
 * @description 笔记本列表响应 (api/notebook/lsNotebooks: data.notebooks; api/notebook/createNotebook: data.notebook)
 */
@GsonContract
class NoteBooksResultDto : SiYuanBaseResult() {
    var data: Data? = null

    @GsonContract
    class Data {
        var notebooks: MutableList<NoteBookDto> = mutableListOf()
        var notebook: NoteBookDto? = null
    }
}
