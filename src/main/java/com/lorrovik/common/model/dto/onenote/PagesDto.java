/*
 * Holds a list of page records, each a ValueBean with ids, title, timestamps, links and the
 * section that contains it. The nested LinksBean, the URL beans and ParentSectionBean repeat
 * shapes from CreatePageResultDto but are separate types, so values must be copied field by field
 * to move between them. One field uses Gson's SerializedName because its key contains characters a
 * Java name cannot have.
 */
package com.lorrovik.common.model.dto.onenote;

import com.lorrovik.common.serialization.GsonContract;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取页面信息
 */
@GsonContract
public class PagesDto {

    /**
     * Pages in list order. The list is null if never set, so callers must check before iterating.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {

        @SerializedName("parentSection@odata.context")
        private String parentSectionOdataContext;
        private String contentUrl;
        private String createdByAppId;
        /**
         * Timestamps stay raw strings, so sorting pages by time needs parsing first, because
         * string order matches time order only if every value uses the same fixed format.
         */
        private String createdDateTime;
        private String id;
        private String lastModifiedDateTime;
        private LinksBean links;
        /**
         * A nested object with the containing section's own id, display name and self string. It
         * is filled separately from parentSectionOdataContext, which is a single string, so either
         * may be null without the other.
         */
        private ParentSectionBean parentSection;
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

        public ParentSectionBean getParentSection() {
            return parentSection;
        }

        public String getSelf() {
            return self;
        }

        public String getTitle() {
            return title;
        }

        public String getParentSectionOdataContext() {
            return parentSectionOdataContext;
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

        public void setParentSection(ParentSectionBean parentSection) {
            this.parentSection = parentSection;
        }

        public void setSelf(String self) {
            this.self = self;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setParentSectionOdataContext(String parentSectionOdataContext) {
            this.parentSectionOdataContext = parentSectionOdataContext;
        }

        /**
         * Same shape as CreatePageResultDto.LinksBean but declared again here, so a link from one
         * DTO cannot be passed where the other's type is expected.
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
             * Wraps one href. It has the same fields as OneNoteWebUrlBean, but the separate types
             * keep client and web links from being mixed up.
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

        /**
         * Identifies the section a page belongs to. All three fields are plain strings with no
         * format checks, and any of them may be null when absent.
         */
        public static class ParentSectionBean {

            private String displayName;
            private String id;
            private String self;

            public String getDisplayName() {
                return displayName;
            }

            public String getId() {
                return id;
            }

            public String getSelf() {
                return self;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSelf(String self) {
                this.self = self;
            }
        }
    }
}
