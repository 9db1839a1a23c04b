package com.lorrovik.common.model.dto.onenote;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

/**
 * 获取分区列表 (GET v1.0/me/onenote/sections): the sections under "value", each with its notebook.
 */
@GsonContract
public class SectionsDto {

    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * One section: its id, its name and the notebook that holds it.
     */
    public static class ValueBean {

        private String id;
        private String displayName;
        private ParentNotebookBean parentNotebook;

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public ParentNotebookBean getParentNotebook() {
            return parentNotebook;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setParentNotebook(ParentNotebookBean parentNotebook) {
            this.parentNotebook = parentNotebook;
        }

        public static class ParentNotebookBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
