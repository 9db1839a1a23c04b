package com.lorrovik.common.model.dto.onenote;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

/**
 * 获取笔记本列表 (GET v1.0/me/onenote/notebooks): the notebooks under "value".
 */
@GsonContract
public class NoteBooksDto {

    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * One notebook: its id and the name it is looked up by.
     */
    public static class ValueBean {

        private String id;
        private String displayName;

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
    }
}
