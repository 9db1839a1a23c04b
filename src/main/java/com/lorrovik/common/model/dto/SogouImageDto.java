/*
 * Holds the JSON reply of an image search as plain objects, with no logic of its own. The top
 * level carries a status code, an info string and a DataBean. DataBean holds counts, query text,
 * paging, the result items, ad pictures, hint links and tags, each kind in its own nested class.
 * Gson fills the public fields by matching JSON keys to field names, so the getters and setters
 * only offer bean-style access to the same fields. No field is checked, so each instance holds
 * whatever the reply contained, with Java defaults for any key the reply left out.
 */
package com.lorrovik.common.model.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 搜狗图片搜索返回JSON
 */
public class SogouImageDto {

    /**
     * Stays null when the reply has no "data" key or sends null for it, so a chain such as
     * getData().getItems() needs a null check on each step first.
     */
    public DataBean data;
    /**
     * Null when the key is absent, since no default is set.
     */
    public String info;
    /**
     * A primitive int, so it reads 0 both when the reply sends 0 and when it leaves the key out;
     * the two cases can't be told apart after parsing.
     */
    public int status;

    /**
     * Returns the held object itself rather than a copy, so changes made through it show up in
     * this DTO.
     */
    public DataBean getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static, so Gson can build it without an enclosing SogouImageDto instance; one DataBean is
     * created for the "data" object of each reply.
     */
    public static class DataBean {

        /**
         * Each int field here is 0 when its key is missing, and a JSON value with a fraction or
         * one outside the int range makes parsing fail instead of rounding.
         */
        public int blackLevel;
        public int totalNum;
        /**
         * Snake_case names such as this one and qo_info carry no annotation, so they must equal
         * the JSON keys exactly; renaming one to camelCase would leave it unfilled without any
         * error.
         */
        public int painter_doc_count;
        public String parity;
        public int maxEnd;
        public int totalItems;
        /**
         * A hyphen can't appear in a Java identifier, so the annotation ties the key "next-page"
         * to this field; the field itself can be renamed freely while the annotation stays.
         */
        @SerializedName("next-page")
        public String nextpage;
        public String queryCorrection;
        /**
         * Kept as a String rather than a boolean, and Gson's string handling turns a JSON true or
         * false token into the text "true" or "false", so callers compare text, not a flag.
         */
        public String isQcResult;
        public String query;
        public String qo_info;
        public int cacheDocNum;
        /**
         * Null when the key is absent and an empty list when the reply sends [], so code that
         * loops over it must tell these two apart.
         */
        public List<ItemsBean> items;
        public int hasPicsetRes;
        public List<AdPicBean> adPic;
        public String uuid;
        /**
         * The element type is String, so each array entry must be a JSON string or number; an
         * object in the array would make parsing fail.
         */
        public List<String> hintWords;
        public List<HintListBean> hintList;
        /**
         * Two levels of arrays: each outer entry is itself an array of strings, e.g.
         * [["a","b"],["c"]] gives two inner lists of sizes 2 and 1.
         */
        public List<List<String>> tag;
        public List<TagListBean> tagList;
        public List<String> tagWords;
        public String shopQuery;

        /**
         * Like every list getter here, this hands back the stored list itself, so adding or
         * removing entries changes the DTO for every holder.
         */
        public List<AdPicBean> getAdPic() {
            return adPic;
        }

        public int getBlackLevel() {
            return blackLevel;
        }

        public int getCacheDocNum() {
            return cacheDocNum;
        }

        public int getHasPicsetRes() {
            return hasPicsetRes;
        }

        public List<HintListBean> getHintList() {
            return hintList;
        }

        public List<String> getHintWords() {
            return hintWords;
        }

        /**
         * Returns text, not a boolean; see the field for how a JSON boolean ends up here.
         */
        public String getIsQcResult() {
            return isQcResult;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getMaxEnd() {
            return maxEnd;
        }

        /**
         * Bean-style access to the value Gson read from "next-page".
         */
        public String getNextpage() {
            return nextpage;
        }

        public int getPainter_doc_count() {
            return painter_doc_count;
        }

        public String getParity() {
            return parity;
        }

        public String getQo_info() {
            return qo_info;
        }

        public String getQuery() {
            return query;
        }

        public String getQueryCorrection() {
            return queryCorrection;
        }

        public String getShopQuery() {
            return shopQuery;
        }

        /**
         * The outer list and each inner list may be null independently, depending on what the
         * reply held.
         */
        public List<List<String>> getTag() {
            return tag;
        }

        public List<TagListBean> getTagList() {
            return tagList;
        }

        public List<String> getTagWords() {
            return tagWords;
        }

        public int getTotalItems() {
            return totalItems;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAdPic(List<AdPicBean> adPic) {
            this.adPic = adPic;
        }

        public void setBlackLevel(int blackLevel) {
            this.blackLevel = blackLevel;
        }

        public void setCacheDocNum(int cacheDocNum) {
            this.cacheDocNum = cacheDocNum;
        }

        public void setHasPicsetRes(int hasPicsetRes) {
            this.hasPicsetRes = hasPicsetRes;
        }

        public void setHintList(List<HintListBean> hintList) {
            this.hintList = hintList;
        }

        public void setHintWords(List<String> hintWords) {
            this.hintWords = hintWords;
        }

        public void setIsQcResult(String isQcResult) {
            this.isQcResult = isQcResult;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setMaxEnd(int maxEnd) {
            this.maxEnd = maxEnd;
        }

        public void setNextpage(String nextpage) {
            this.nextpage = nextpage;
        }

        public void setPainter_doc_count(int painter_doc_count) {
            this.painter_doc_count = painter_doc_count;
        }

        public void setParity(String parity) {
            this.parity = parity;
        }

        public void setQo_info(String qo_info) {
            this.qo_info = qo_info;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public void setQueryCorrection(String queryCorrection) {
            this.queryCorrection = queryCorrection;
        }

        public void setShopQuery(String shopQuery) {
            this.shopQuery = shopQuery;
        }

        public void setTag(List<List<String>> tag) {
            this.tag = tag;
        }

        public void setTagList(List<TagListBean> tagList) {
            this.tagList = tagList;
        }

        public void setTagWords(List<String> tagWords) {
            this.tagWords = tagWords;
        }

        public void setTotalItems(int totalItems) {
            this.totalItems = totalItems;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * One hint entry pairing a link with its text; both stay null when their keys are absent.
         */
        public static class HintListBean {

            public String linkUrl;
            public String text;

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getText() {
                return text;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * One tag entry with a key, a value and a flag; the flag uses a primitive boolean, so it
         * is false whenever the reply leaves it out.
         */
        public static class TagListBean {
            public String key;
            public String value;
            public boolean active;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * Named isActive rather than getActive, following the bean rule for primitive boolean
             * properties.
             */
            public boolean isActive() {
                return active;
            }

            public void setActive(boolean active) {
                this.active = active;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * One ad picture entry; its docId and thumbnail sizes are separate from those of ItemsBean
         * and nothing here links the two.
         */
        public static class AdPicBean {

            public String docId;
            public String mfid;
            /**
             * 0 when the key is absent, so 0 is also the value seen for a missing index.
             */
            public int index;
            /**
             * Height and width are whole numbers; a reply sending a fractional size would fail to
             * parse into these fields.
             */
            public int thumbHeight;
            public int thumbWidth;

            public String getDocId() {
                return docId;
            }

            public int getIndex() {
                return index;
            }

            public String getMfid() {
                return mfid;
            }

            public int getThumbHeight() {
                return thumbHeight;
            }

            public int getThumbWidth() {
                return thumbWidth;
            }

            public void setDocId(String docId) {
                this.docId = docId;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setMfid(String mfid) {
                this.mfid = mfid;
            }

            public void setThumbHeight(int thumbHeight) {
                this.thumbHeight = thumbHeight;
            }

            public void setThumbWidth(int thumbWidth) {
                this.thumbWidth = thumbWidth;
            }
        }

        /**
         * One search result. Most links and ids are held as Strings and none is checked to be a
         * well-formed URL; numbers are held as int except scale, which is a double.
         */
        public static class ItemsBean {
            public String wapLink;
            /**
             * The only floating-point field in the result, so a fractional value here parses where
             * it would fail in the int fields.
             */
            public double scale;
            public String author_name;
            public String type;
            /**
             * An int, so a value beyond the int range in the reply makes the whole parse fail
             * rather than this one field.
             */
            public int did;
            public int grouppic;
            public String imgTag;
            public int https_convert;
            public int index;
            /**
             * Held as text; Gson reads a JSON number into a String field as its digits, so a count
             * sent as 12 arrives here as "12".
             */
            public String like_num;
            public String link;
            public String locImageLink;
            /**
             * Like width and height, 0 when absent.
             */
            public int size;
            public String summarytype;
            public String url;
            /**
             * Kept as raw text and never parsed into a date, so its format is whatever the reply
             * sent.
             */
            public String lastModified;
            public int width;
            public String author_pageurl;
            public String thumbUrl;
            public int thumbHeight;
            public String oriPicUrl;
            public String author;
            /**
             * A String, unlike did and docidx, which are ints; the three are separate fields and
             * no code relates them.
             */
            public String docId;
            public String picUrl;
            public String author_thumb_mfid;
            public String author_thumbUrl;
            public String mf_id;
            public int height;
            public String title;
            public String ch_site_name;
            public String bgColor;
            /**
             * These int fields read 0 when absent, the same value as an explicit 0 in the reply.
             */
            public int gifpic;
            public int thumbWidth;
            public String author_picurl;
            public String publishmodified;
            public String painter_year;
            public String cutBoardInputSkin;
            public int biaoqing;
            public int docidx;
            public String imgDefaultUrl;
            public String name;

            public String getAuthor() {
                return author;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getAuthor_pageurl() {
                return author_pageurl;
            }

            public String getAuthor_picurl() {
                return author_picurl;
            }

            public String getAuthor_thumbUrl() {
                return author_thumbUrl;
            }

            public String getAuthor_thumb_mfid() {
                return author_thumb_mfid;
            }

            public String getBgColor() {
                return bgColor;
            }

            public int getBiaoqing() {
                return biaoqing;
            }

            public String getCh_site_name() {
                return ch_site_name;
            }

            public String getCutBoardInputSkin() {
                return cutBoardInputSkin;
            }

            public int getDid() {
                return did;
            }

            public String getDocId() {
                return docId;
            }

            public int getDocidx() {
                return docidx;
            }

            public int getGifpic() {
                return gifpic;
            }

            public int getGrouppic() {
                return grouppic;
            }

            public int getHeight() {
                return height;
            }

            public int getHttps_convert() {
                return https_convert;
            }

            public String getImgDefaultUrl() {
                return imgDefaultUrl;
            }

            public String getImgTag() {
                return imgTag;
            }

            public int getIndex() {
                return index;
            }

            public String getLastModified() {
                return lastModified;
            }

            public String getLike_num() {
                return like_num;
            }

            public String getLink() {
                return link;
            }

            public String getLocImageLink() {
                return locImageLink;
            }

            public String getMf_id() {
                return mf_id;
            }

            public String getName() {
                return name;
            }

            public String getOriPicUrl() {
                return oriPicUrl;
            }

            public String getPainter_year() {
                return painter_year;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getPublishmodified() {
                return publishmodified;
            }

            /**
             * Returns 0.0 when the reply had no "scale" key.
             */
            public double getScale() {
                return scale;
            }

            public int getSize() {
                return size;
            }

            public String getSummarytype() {
                return summarytype;
            }

            public int getThumbHeight() {
                return thumbHeight;
            }

            public String getThumbUrl() {
                return thumbUrl;
            }

            public int getThumbWidth() {
                return thumbWidth;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getWapLink() {
                return wapLink;
            }

            public int getWidth() {
                return width;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public void setAuthor_pageurl(String author_pageurl) {
                this.author_pageurl = author_pageurl;
            }

            public void setAuthor_picurl(String author_picurl) {
                this.author_picurl = author_picurl;
            }

            public void setAuthor_thumbUrl(String author_thumbUrl) {
                this.author_thumbUrl = author_thumbUrl;
            }

            public void setAuthor_thumb_mfid(String author_thumb_mfid) {
                this.author_thumb_mfid = author_thumb_mfid;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public void setBiaoqing(int biaoqing) {
                this.biaoqing = biaoqing;
            }

            public void setCh_site_name(String ch_site_name) {
                this.ch_site_name = ch_site_name;
            }

            public void setCutBoardInputSkin(String cutBoardInputSkin) {
                this.cutBoardInputSkin = cutBoardInputSkin;
            }

            public void setDid(int did) {
                this.did = did;
            }

            public void setDocId(String docId) {
                this.docId = docId;
            }

            public void setDocidx(int docidx) {
                this.docidx = docidx;
            }

            public void setGifpic(int gifpic) {
                this.gifpic = gifpic;
            }

            public void setGrouppic(int grouppic) {
                this.grouppic = grouppic;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setHttps_convert(int https_convert) {
                this.https_convert = https_convert;
            }

            public void setImgDefaultUrl(String imgDefaultUrl) {
                this.imgDefaultUrl = imgDefaultUrl;
            }

            public void setImgTag(String imgTag) {
                this.imgTag = imgTag;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setLastModified(String lastModified) {
                this.lastModified = lastModified;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLocImageLink(String locImageLink) {
                this.locImageLink = locImageLink;
            }

            public void setMf_id(String mf_id) {
                this.mf_id = mf_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriPicUrl(String oriPicUrl) {
                this.oriPicUrl = oriPicUrl;
            }

            public void setPainter_year(String painter_year) {
                this.painter_year = painter_year;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPublishmodified(String publishmodified) {
                this.publishmodified = publishmodified;
            }

            public void setScale(double scale) {
                this.scale = scale;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setSummarytype(String summarytype) {
                this.summarytype = summarytype;
            }

            public void setThumbHeight(int thumbHeight) {
                this.thumbHeight = thumbHeight;
            }

            public void setThumbUrl(String thumbUrl) {
                this.thumbUrl = thumbUrl;
            }

            public void setThumbWidth(int thumbWidth) {
                this.thumbWidth = thumbWidth;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWapLink(String wapLink) {
                this.wapLink = wapLink;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
