/*
 * Holds a page-like object as nested plain beans: a top-level record with an identity, timestamps,
 * creator and editor references, cover, icon, parent, archive flag, properties and url, and nested
 * types that carry only fields with getters and setters. Data goes in only through the setters and
 * comes out through the getters. No method validates, copies or links values across fields. Three
 * getters differ from plain field access: the object id and the parent's database and page ids
 * come back with every hyphen removed, while the stored values and toString keep the original
 * form.
 */
package com.lorrovik.common.model.dto.notion;

import java.util.List;

public class ObjectDto {

    private String object;
    /**
     * Stored exactly as given, hyphens included. Only getId strips them, so code comparing ids
     * should read both sides through the getter.
     */
    private String id;
    /**
     * Both timestamps are kept as strings exactly as set; nothing here parses, orders or compares
     * them.
     */
    private String created_time;
    private String last_edited_time;
    private CreatedByBean created_by;
    private LastEditedByBean last_edited_by;
    private CoverBean cover;
    private IconBean icon;
    private ParentBean parent;
    /**
     * Primitive, so an object whose flag was never set reads as false rather than null.
     */
    private boolean archived;
    private PropertiesBean properties;
    private String url;

    public CoverBean getCover() {
        return cover;
    }

    public CreatedByBean getCreated_by() {
        return created_by;
    }

    public String getCreated_time() {
        return created_time;
    }

    public IconBean getIcon() {
        return icon;
    }

    /**
     * Removes every hyphen, so an id of "ab-12-cd" is returned as "ab12cd". The field starts out
     * null, so calling this before setId throws NullPointerException.
     */
    public String getId() {
        return id.replace("-", "");
    }

    public LastEditedByBean getLast_edited_by() {
        return last_edited_by;
    }

    public String getLast_edited_time() {
        return last_edited_time;
    }

    public String getObject() {
        return object;
    }

    public ParentBean getParent() {
        return parent;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public String getUrl() {
        return url;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setCreated_by(CreatedByBean created_by) {
        this.created_by = created_by;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setIcon(IconBean icon) {
        this.icon = icon;
    }

    /**
     * Stores the value unchanged; hyphens are removed only when it is read through getId.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLast_edited_by(LastEditedByBean last_edited_by) {
        this.last_edited_by = last_edited_by;
    }

    public void setLast_edited_time(String last_edited_time) {
        this.last_edited_time = last_edited_time;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setParent(ParentBean parent) {
        this.parent = parent;
    }

    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints the raw id with its hyphens, not the getId form, and puts quotes only around
        // string fields. Nested beans print through Object's default toString, since none of them
        // override it.
        return "CreatePageDto{" +
                "object='" + object + '\'' +
                ", id='" + id + '\'' +
                ", created_time='" + created_time + '\'' +
                ", last_edited_time='" + last_edited_time + '\'' +
                ", created_by=" + created_by +
                ", last_edited_by=" + last_edited_by +
                ", cover=" + cover +
                ", icon=" + icon +
                ", parent=" + parent +
                ", archived=" + archived +
                ", properties=" + properties +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * The creator reference holds only an object label and an id. Its id is returned as stored,
     * with no hyphen stripping, unlike the top-level and parent ids.
     */
    public static class CreatedByBean {

        private String object;
        private String id;

        public String getId() {
            return id;
        }

        public String getObject() {
            return object;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObject(String object) {
            this.object = object;
        }
    }

    /**
     * Same shape as CreatedByBean and likewise returns its id unchanged.
     */
    public static class LastEditedByBean {

        private String object;
        private String id;

        public String getId() {
            return id;
        }

        public String getObject() {
            return object;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObject(String object) {
            this.object = object;
        }
    }

    /**
     * A cover is a type label plus an external wrapper holding a url; getExternal returns null
     * unless setExternal was called.
     */
    public static class CoverBean {

        private ExternalBean external;
        private String type;

        public ExternalBean getExternal() {
            return external;
        }

        public String getType() {
            return type;
        }

        public void setExternal(ExternalBean external) {
            this.external = external;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class ExternalBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * An icon is modelled only as a type label and an emoji string; there is no field for any
     * other icon form.
     */
    public static class IconBean {

        private String emoji;
        private String type;

        public String getEmoji() {
            return emoji;
        }

        public String getType() {
            return type;
        }

        public void setEmoji(String emoji) {
            this.emoji = emoji;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Has separate database and page id slots. A slot left unset makes its getter throw
     * NullPointerException, because replace is called on null, so callers must read only a slot
     * that was set.
     */
    public static class ParentBean {

        private String type;
        private String database_id;
        private String page_id;

        public String getDatabase_id() {
            // Returns the id with hyphens removed, matching how getId normalises the top-level id.
            return database_id.replace("-","");
        }
        public String getPage_id(){
            return page_id.replace("-","");
        }

        public String getType() {
            return type;
        }

        public void setDatabase_id(String database_id) {
            this.database_id = database_id;
        }
        public void setPage_id(String page_id){
            this.page_id = page_id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class PropertiesBean {

        /**
         * Only one property is modelled. The field name is capitalised, while its accessors are
         * getName and setName.
         */
        private NameBean Name;

        public NameBean getName() {
            return Name;
        }

        public void setName(NameBean Name) {
            this.Name = Name;
        }

        public static class NameBean {

            private String id;
            private String type;
            /**
             * A list of text runs, null until set; the order of the runs is kept as given.
             */
            private List<TitleBean> title;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public List<TitleBean> getTitle() {
                return title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTitle(List<TitleBean> title) {
                this.title = title;
            }

            /**
             * One text run, with plain_text alongside the structured text and its formatting. Both
             * href and the link inside TextBean are typed Object, so any value can be stored in
             * them.
             */
            public static class TitleBean {

                private String type;
                private TextBean text;
                private AnnotationsBean annotations;
                private String plain_text;
                private Object href;

                public String getType() {
                    return type;
                }

                public TextBean getText() {
                    return text;
                }

                public AnnotationsBean getAnnotations() {
                    return annotations;
                }

                public String getPlain_text() {
                    return plain_text;
                }

                public Object getHref() {
                    return href;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setText(TextBean text) {
                    this.text = text;
                }

                public void setAnnotations(AnnotationsBean annotations) {
                    this.annotations = annotations;
                }

                public void setPlain_text(String plain_text) {
                    this.plain_text = plain_text;
                }

                public void setHref(Object href) {
                    this.href = href;
                }

                public static class TextBean {

                    private String content;
                    private Object link;

                    public String getContent() {
                        return content;
                    }

                    public Object getLink() {
                        return link;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setLink(Object link) {
                        this.link = link;
                    }
                }

                public static class AnnotationsBean {

                    /**
                     * The formatting flags are primitives and read as false when unset; color
                     * stays null until set.
                     */
                    private boolean bold;
                    private boolean italic;
                    private boolean strikethrough;
                    private boolean underline;
                    private boolean code;
                    private String color;

                    public boolean isBold() {
                        return bold;
                    }

                    public boolean isItalic() {
                        return italic;
                    }

                    public boolean isStrikethrough() {
                        return strikethrough;
                    }

                    public boolean isUnderline() {
                        return underline;
                    }

                    public boolean isCode() {
                        return code;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setBold(boolean bold) {
                        this.bold = bold;
                    }

                    public void setItalic(boolean italic) {
                        this.italic = italic;
                    }

                    public void setStrikethrough(boolean strikethrough) {
                        this.strikethrough = strikethrough;
                    }

                    public void setUnderline(boolean underline) {
                        this.underline = underline;
                    }

                    public void setCode(boolean code) {
                        this.code = code;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }
                }
            }
        }
    }
}
