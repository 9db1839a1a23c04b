/*
 * Carries the reply to creating a page: identifiers, timestamps and title as strings, plus links
 * that open the page. A URL sits two levels down, so reading it means walking links, then
 * oneNoteClientUrl or oneNoteWebUrl, then href, with a null check at each step.
 */
package com.lorrovik.common.model.dto.onenote;

import com.lorrovik.common.serialization.GsonContract;

/**
 * 创建页面结果Dto
 */
@GsonContract
public class CreatePageResultDto {

    private String contentUrl;
    private String createdByAppId;
    /**
     * Date-times are kept as raw strings, not parsed, so ordering or comparing them needs parsing
     * first.
     */
    private String createdDateTime;
    private String id;
    private String lastModifiedDateTime;
    /**
     * Null when never set, which makes every href below it unreachable.
     */
    private LinksBean links;
    private String self;
    private String title;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCreatedByAppId() {
        return createdByAppId;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getId() {
        return id;
    }

    public String getLastModifiedDateTime() {
        return lastModifiedDateTime;
    }

    public LinksBean getLinks() {
        return links;
    }

    public String getSelf() {
        return self;
    }

    public String getTitle() {
        return title;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCreatedByAppId(String createdByAppId) {
        this.createdByAppId = createdByAppId;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastModifiedDateTime(String lastModifiedDateTime) {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public void setLinks(LinksBean links) {
        this.links = links;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Two link variants with the same shape, a client link and a web link, each wrapping a single
     * href. PagesDto.ValueBean declares its own LinksBean with the same fields, but the two are
     * unrelated types, so one cannot be assigned to the other.
     */
    public static class LinksBean {

        private OneNoteClientUrlBean oneNoteClientUrl;
        private OneNoteWebUrlBean oneNoteWebUrl;

        public OneNoteClientUrlBean getOneNoteClientUrl() {
            return oneNoteClientUrl;
        }

        public OneNoteWebUrlBean getOneNoteWebUrl() {
            return oneNoteWebUrl;
        }

        public void setOneNoteClientUrl(OneNoteClientUrlBean oneNoteClientUrl) {
            this.oneNoteClientUrl = oneNoteClientUrl;
        }

        public void setOneNoteWebUrl(OneNoteWebUrlBean oneNoteWebUrl) {
            this.oneNoteWebUrl = oneNoteWebUrl;
        }

        /**
         * Same fields as OneNoteWebUrlBean but a distinct type, so the two cannot be swapped where
         * a specific one is declared.
         */
        public static class OneNoteClientUrlBean {

            private String href;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }

        public static class OneNoteWebUrlBean {

            private String href;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }
}
