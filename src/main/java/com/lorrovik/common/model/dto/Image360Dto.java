/*
 * Carries one page of image search results: several integer counters, an end flag, and the hits as
 * a list of ListDTO items. Every field is a boxed or reference type, so any field left unset reads
 * back as null rather than zero or false, and callers must null-check before unboxing.
 */
package com.lorrovik.common.model.dto;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

/**
 * 获取360搜索图片数据Dto
 */
@GsonContract
public class Image360Dto {

    private Integer cn;
    /**
     * Boolean rather than boolean, so an unset value is null and unboxing it directly throws a
     * NullPointerException.
     */
    private Boolean end;
    private Integer kn;
    /**
     * Items in list order. The list is null when never set and empty only when explicitly set to
     * an empty list.
     */
    private List<ListDTO> list;
    private Integer total;

    public Integer getCn() {
        return cn;
    }

    public Boolean getEnd() {
        return end;
    }

    public Integer getKn() {
        return kn;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCn(Integer cn) {
        this.cn = cn;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    public void setKn(Integer kn) {
        this.kn = kn;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One image hit. height and width are held as strings rather than numbers, so any arithmetic
     * on sizes needs parsing first. color, index and type are boxed Integers that may be null.
     */
    public static class ListDTO {
        private Integer color;
        private String height;
        private String id;
        private String img;
        private Integer index;
        private String key;
        private String src;
        private String title;
        private Integer type;
        private String width;

        public Integer getColor() {
            return color;
        }

        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public Integer getIndex() {
            return index;
        }

        public String getKey() {
            return key;
        }

        public String getSrc() {
            return src;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public String getWidth() {
            return width;
        }

        public void setColor(Integer color) {
            this.color = color;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
