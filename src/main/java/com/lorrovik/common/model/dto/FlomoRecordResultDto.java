/*
 * Holds the result of recording a memo: a status code, a message, and the stored memo as a nested
 * MemoBean. Success is judged from code alone by isRecordSuccess, while memo and message are plain
 * carriers filled through setters.
 */
package com.lorrovik.common.model.dto;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

/**
 * flomo记录结果
 */
@GsonContract
public class FlomoRecordResultDto {

    private Integer code;
    private MemoBean memo;
    private String message;

    public Integer getCode() {
        return code;
    }

    public MemoBean getMemo() {
        return memo;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only a code of exactly 0 counts as success, and any other value is a failure. The Integer is
     * unboxed for the comparison, so code must be non-null when this is called or a
     * NullPointerException is thrown.
     */
    public boolean isRecordSuccess() {
        return code == 0;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMemo(MemoBean memo) {
        this.memo = memo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Describes the memo that was stored. Every field is a reference type, so any field never set
     * reads back as null, including the tags list.
     */
    public static class MemoBean {

        private String content;
        private String created_at;
        private Integer creator_id;
        /**
         * Typed as Object, so any value shape is accepted and a caller must check its runtime type
         * before using it.
         */
        private Object parent_memo_slug;
        private String slug;
        private String source;
        private List<String> tags;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public Integer getCreator_id() {
            return creator_id;
        }

        public Object getParent_memo_slug() {
            return parent_memo_slug;
        }

        public String getSlug() {
            return slug;
        }

        public String getSource() {
            return source;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreator_id(Integer creator_id) {
            this.creator_id = creator_id;
        }

        public void setParent_memo_slug(Object parent_memo_slug) {
            this.parent_memo_slug = parent_memo_slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
