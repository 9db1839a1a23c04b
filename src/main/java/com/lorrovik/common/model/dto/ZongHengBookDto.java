/*
 * Holds a three-level response: an envelope of code, message and data, where the DataBean carries
 * the keyword and sort strings, a page number, a DatasBean of paging counters with a list of
 * ListBean records, and a separate list of RecDataListBean records. Every class only holds values:
 * each field is public and also has a final getter and setter that read or write it directly, so
 * no method computes, validates or copies anything. References lead downward from the envelope to
 * DataBean to DatasBean and its lists. Any unset reference is null and any unset number is 0, so
 * readers must check each level before going deeper.
 */
package com.lorrovik.common.model.dto;

import java.util.List;

/**
 * Declared final and with final accessors, so neither the class nor its getters and setters can be
 * overridden, and every access reaches the field itself.
 */
public final class ZongHengBookDto {

    /**
     * The fields are public as well as wrapped by accessors, so direct assignment and the setters
     * change the same state. Nothing checks code against message or requires data to be present.
     */
    public int code;
    public DataBean data;
    public String message;

    public final int getCode() {
        return code;
    }

    /**
     * Returns the stored reference, which is null until setData is called or the field is
     * assigned, so a chain such as getData().getDatas().getList() needs a null check at each step.
     */
    public final DataBean getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Like every setter in this file, stores the argument unchanged with no null or range check,
     * so the field holds exactly the last value passed.
     */
    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(DataBean data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created without a ZongHengBookDto instance. It groups the query
     * strings, the paged results in datas and the independent recDataList.
     */
    public static final class DataBean {

        /**
         * keyword and encodeKw are separate strings. Nothing here derives one from the other, so
         * changing keyword leaves encodeKw as it was.
         */
        public String keyword;
        public String sort;
        public DatasBean datas;
        public String encodeKw;
        /**
         * Held as an int rather than a boolean. The accessor of the same name returns the raw
         * number, so any yes/no test must compare the value itself.
         */
        public int isFromHuayu;
        public List<RecDataListBean> recDataList;
        /**
         * Independent of DatasBean.pageNo. Setting either one leaves the other unchanged, so the
         * two can disagree unless the caller keeps them in step.
         */
        public int pageNo;


        public final String getKeyword() {
            return keyword;
        }

        public final String getSort() {
            return sort;
        }

        public final DatasBean getDatas() {
            return datas;
        }

        public final String getEncodeKw() {
            return encodeKw;
        }

        /**
         * Paired with setFromHuayu rather than a setter named after the getter, so code that finds
         * accessors by name must use these two exact names.
         */
        public final int isFromHuayu() {
            return isFromHuayu;
        }

        /**
         * Returns the field itself rather than a copy, so adding or removing items through the
         * returned list changes this DataBean.
         */
        public final List<RecDataListBean> getRecDataList() {
            return recDataList;
        }

        public final void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public final void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Keeps the given DatasBean by reference, so later changes made through the caller's
         * reference show up here as well.
         */
        public final void setDatas(DatasBean datas) {
            this.datas = datas;
        }

        public final void setEncodeKw(String encodeKw) {
            this.encodeKw = encodeKw;
        }

        public final void setFromHuayu(int isFromHuayu) {
            this.isFromHuayu = isFromHuayu;
        }

        public final void setRecDataList(List<RecDataListBean> recDataList) {
            this.recDataList = recDataList;
        }

        public final int getPageNo() {
            return pageNo;
        }

        public final void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        /**
         * Static nested holder for one page of results: the page counters, the neighbouring page
         * numbers and the ListBean records, all set from outside.
         */
        public static final class DatasBean {

            /**
             * The four counters are stored as given and default to 0. No method relates them:
             * setting total to 45 with pageSize 10 leaves totalPage at whatever was last stored,
             * for example 0.
             */
            public int pageNo;
            public int pageSize;
            public int totalPage;
            public int total;
            /**
             * aroundNum and scrollPageNums are not tied together: the list's size is not checked
             * against aroundNum. Its elements are boxed Integers, so a null element throws
             * NullPointerException when unboxed to int.
             */
            public int aroundNum;
            /**
             * Null until set, which differs from an empty list, so an empty-results check must
             * handle both cases.
             */
            public List<ListBean> list;
            public List<Integer> scrollPageNums;

            public final int getPageNo() {
                return pageNo;
            }

            public final int getPageSize() {
                return pageSize;
            }

            public final int getTotalPage() {
                return totalPage;
            }

            public final int getTotal() {
                return total;
            }

            public final int getAroundNum() {
                return aroundNum;
            }

            /**
             * Hands back the live list, so sorting or filtering it in place reorders or alters
             * this page's contents.
             */
            public final List<ListBean> getList() {
                return list;
            }

            public final List<Integer> getScrollPageNums() {
                return scrollPageNums;
            }

            public final void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public final void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public final void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public final void setTotal(int total) {
                this.total = total;
            }

            public final void setAroundNum(int aroundNum) {
                this.aroundNum = aroundNum;
            }

            public final void setList(List<ListBean> list) {
                this.list = list;
            }

            public final void setScrollPageNums(List<Integer> scrollPageNums) {
                this.scrollPageNums = scrollPageNums;
            }

            /**
             * Static nested flat record for one entry of the page list, made of int and String
             * values with no logic between them.
             */
            public static final class ListBean {

                /**
                 * cateId, catePid and catePName are three plain values. Nothing checks that the
                 * name belongs to the ids.
                 */
                public int cateId;
                public String cpName;
                public String description;
                public int consumeType;
                public String keyword;
                public String name;
                public int level;
                public String catePName;
                public int catePid;
                /**
                 * chapterName and chapterId, like tomeId and tomeName, are set separately, so
                 * either half of a pair can change without the other.
                 */
                public String chapterName;
                /**
                 * Held as an int, so it cannot store a count above Integer.MAX_VALUE. It defaults
                 * to 0 when never set.
                 */
                public int totalWord;
                public int chapterId;
                /**
                 * Kept as a String with no parsing or format check here, so comparing or sorting
                 * by time needs conversion by the caller.
                 */
                public String updateTime;
                public int authorId;
                public int bookId;
                public int serialStatus;
                public String authorName;
                public int cpId;
                public int authorization;
                public String coverUrl;
                public int tomeId;
                public String tomeName;

                public final int getCateId() {
                    return cateId;
                }

                public final String getCpName() {
                    return cpName;
                }

                public final String getDescription() {
                    return description;
                }

                public final int getConsumeType() {
                    return consumeType;
                }

                public final String getKeyword() {
                    return keyword;
                }

                public final String getName() {
                    return name;
                }

                public final int getLevel() {
                    return level;
                }

                public final String getCatePName() {
                    return catePName;
                }

                public final int getCatePid() {
                    return catePid;
                }

                public final String getChapterName() {
                    return chapterName;
                }

                public final int getTotalWord() {
                    return totalWord;
                }

                public final int getChapterId() {
                    return chapterId;
                }

                public final String getUpdateTime() {
                    return updateTime;
                }

                public final int getAuthorId() {
                    return authorId;
                }

                public final int getBookId() {
                    return bookId;
                }

                public final int getSerialStatus() {
                    return serialStatus;
                }

                public final String getAuthorName() {
                    return authorName;
                }

                public final int getCpId() {
                    return cpId;
                }

                public final int getAuthorization() {
                    return authorization;
                }

                public final String getCoverUrl() {
                    return coverUrl;
                }

                public final int getTomeId() {
                    return tomeId;
                }

                public final String getTomeName() {
                    return tomeName;
                }

                public final void setCateId(int cateId) {
                    this.cateId = cateId;
                }

                public final void setCpName(String cpName) {
                    this.cpName = cpName;
                }

                public final void setDescription(String description) {
                    this.description = description;
                }

                public final void setConsumeType(int consumeType) {
                    this.consumeType = consumeType;
                }

                public final void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public final void setName(String name) {
                    this.name = name;
                }

                public final void setLevel(int level) {
                    this.level = level;
                }

                public final void setCatePName(String catePName) {
                    this.catePName = catePName;
                }

                public final void setCatePid(int catePid) {
                    this.catePid = catePid;
                }

                public final void setChapterName(String chapterName) {
                    this.chapterName = chapterName;
                }

                public final void setTotalWord(int totalWord) {
                    this.totalWord = totalWord;
                }

                public final void setChapterId(int chapterId) {
                    this.chapterId = chapterId;
                }

                public final void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public final void setAuthorId(int authorId) {
                    this.authorId = authorId;
                }

                public final void setBookId(int bookId) {
                    this.bookId = bookId;
                }

                public final void setSerialStatus(int serialStatus) {
                    this.serialStatus = serialStatus;
                }

                public final void setAuthorName(String authorName) {
                    this.authorName = authorName;
                }

                public final void setCpId(int cpId) {
                    this.cpId = cpId;
                }

                public final void setAuthorization(int authorization) {
                    this.authorization = authorization;
                }

                public final void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public final void setTomeId(int tomeId) {
                    this.tomeId = tomeId;
                }

                public final void setTomeName(String tomeName) {
                    this.tomeName = tomeName;
                }
            }
        }

        /**
         * Static nested flat record for one entry of recDataList. It shares several field names
         * with ListBean, such as bookId, authorName and totalWord, but the two types are unrelated
         * and nothing here converts between them. Its field is spelled catePname where ListBean
         * has catePName, so code handling both must use each spelling as it stands.
         */
        public static final class RecDataListBean {

            public int id;
            public String uniqCharId;
            public String title;
            public String summary;
            public String imageUrl;
            public int typeId;
            public int position;
            public String linkUrl;
            /**
             * extraInfo is a String and extraInfoJsonMap is an Object, and each is set on its own.
             * Setting one never updates the other.
             */
            public String extraInfo;
            /**
             * All five times, issueTime, createTime, updateTime, beginTime and endTime, are
             * Strings. Nothing checks that beginTime comes before endTime.
             */
            public String issueTime;
            public String createTime;
            public String updateTime;
            public String bookName;
            public int bookId;
            public int serialStatus;
            public String authorName;
            public int authorId;
            public int totalWord;
            public String description;
            public int level;
            public String cateName;
            public int cateId;
            public int catePid;
            public String catePname;
            public String beginTime;
            public String endTime;
            public String titleColor;
            public String recReason;
            /**
             * Typed as Object, so it can hold any value, including null. Readers must check its
             * runtime type with instanceof before casting.
             */
            public Object extraInfoJsonMap;

            public final int getId() {
                return id;
            }

            public final String getUniqCharId() {
                return uniqCharId;
            }

            public final String getTitle() {
                return title;
            }

            public final String getSummary() {
                return summary;
            }

            public final String getImageUrl() {
                return imageUrl;
            }

            public final int getTypeId() {
                return typeId;
            }

            public final int getPosition() {
                return position;
            }

            public final String getLinkUrl() {
                return linkUrl;
            }

            public final String getExtraInfo() {
                return extraInfo;
            }

            public final String getIssueTime() {
                return issueTime;
            }

            public final String getCreateTime() {
                return createTime;
            }

            public final String getUpdateTime() {
                return updateTime;
            }

            public final String getBookName() {
                return bookName;
            }

            public final int getBookId() {
                return bookId;
            }

            public final int getSerialStatus() {
                return serialStatus;
            }

            public final String getAuthorName() {
                return authorName;
            }

            public final int getAuthorId() {
                return authorId;
            }

            public final int getTotalWord() {
                return totalWord;
            }

            public final String getDescription() {
                return description;
            }

            public final int getLevel() {
                return level;
            }

            public final String getCateName() {
                return cateName;
            }

            public final int getCateId() {
                return cateId;
            }

            public final int getCatePid() {
                return catePid;
            }

            public final String getCatePname() {
                return catePname;
            }

            public final String getBeginTime() {
                return beginTime;
            }

            public final String getEndTime() {
                return endTime;
            }

            public final String getTitleColor() {
                return titleColor;
            }

            public final String getRecReason() {
                return recReason;
            }

            /**
             * Returns the stored Object as is. A cast to the wrong type fails only at the caller,
             * with ClassCastException.
             */
            public final Object getExtraInfoJsonMap() {
                return extraInfoJsonMap;
            }

            public final void setId(int id) {
                this.id = id;
            }

            public final void setUniqCharId(String uniqCharId) {
                this.uniqCharId = uniqCharId;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            public final void setSummary(String summary) {
                this.summary = summary;
            }

            public final void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public final void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public final void setPosition(int position) {
                this.position = position;
            }

            public final void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public final void setExtraInfo(String extraInfo) {
                this.extraInfo = extraInfo;
            }

            public final void setIssueTime(String issueTime) {
                this.issueTime = issueTime;
            }

            public final void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public final void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public final void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public final void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public final void setSerialStatus(int serialStatus) {
                this.serialStatus = serialStatus;
            }

            public final void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public final void setAuthorId(int authorId) {
                this.authorId = authorId;
            }

            public final void setTotalWord(int totalWord) {
                this.totalWord = totalWord;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setLevel(int level) {
                this.level = level;
            }

            public final void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public final void setCateId(int cateId) {
                this.cateId = cateId;
            }

            public final void setCatePid(int catePid) {
                this.catePid = catePid;
            }

            public final void setCatePname(String catePname) {
                this.catePname = catePname;
            }

            public final void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public final void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public final void setTitleColor(String titleColor) {
                this.titleColor = titleColor;
            }

            public final void setRecReason(String recReason) {
                this.recReason = recReason;
            }

            /**
             * Accepts any object or null without a type check, so the value's real type is fixed
             * by whatever the caller passes.
             */
            public final void setExtraInfoJsonMap(Object extraInfoJsonMap) {
                this.extraInfoJsonMap = extraInfoJsonMap;
            }
        }
    }
}
