package com.lorrovik.common.model.dto.onenote;

import com.lorrovik.common.serialization.GsonContract;

/**
 * 创建分区结果Dto (POST v1.0/me/onenote/notebooks/{id}/sections): the new section's id.
 */
@GsonContract
public class CreateSectionResultDto {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
