package com.lorrovik.common.model.dto.onenote;

import com.lorrovik.common.serialization.GsonContract;

/**
 * 创建笔记本结果Dto (POST v1.0/me/onenote/notebooks): the new notebook's id.
 */
@GsonContract
public class CreateNoteBookResultDto {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
