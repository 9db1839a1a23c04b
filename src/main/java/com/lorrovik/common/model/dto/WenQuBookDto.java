/*
 * Carries a book list together with a separately stored count, each book being a BookBean made
 * mostly of String fields. Every String field starts as an empty string, so a new BookBean reads
 * as empty rather than null, but only getAuthor keeps that after a null is set; all other getters
 * return the field as stored. Fields are public as well as exposed through accessors, and no
 * method validates, copies or derives any value.
 */
package com.lorrovik.common.model.dto;

import java.util.List;

/**
 * No constructor is declared, so books starts as null and count as 0 until set.
 */
public class WenQuBookDto {
    /**
     * 书籍列表
     */
    public List<BookBean> books;
    /**
     * 书籍数量
     */
    public int count;

    public List<BookBean> getBooks() {
        return books;
    }

    /**
     * count is not tied to books: after setBooks with 3 entries, getCount still returns 0 until
     * setCount is called.
     */
    public int getCount() {
        return count;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list are visible through
     * getBooks.
     */
    public void setBooks(List<BookBean> books) {
        this.books = books;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Nothing validates fields here. doubanId, id, totalPages and rating start at 0 or 0.0 by Java
     * default, so a zero cannot be told apart from a value that was never set.
     */
    public static class BookBean {
        /**
         * 作者
         */
        public String author = "";
        /**
         * 作者简介
         */
        public String authorIntro = "";
        /**
         * 书籍所有目录
         */
        public String catalog = "";
        /**
         * 创建时间
         */
        public String createdAt = "";
        /**
         * 豆瓣ID
         */
        public int doubanId;
        /**
         * 书籍ID
         */
        public int id;
        /**
         * 图像链接
         */
        public String image = "";
        /**
         * ISBN
         */
        public String isbn = "";
        /**
         * 原始标题
         */
        public String originTitle = "";
        /**
         * 生产者
         */
        public String producer = "";
        /**
         * 出版社
         */
        public String press = "";
        /**
         * 出版日期
         */
        public String pubdate = "";
        /**
         * 豆瓣评分
         */
        public double rating;
        /**
         * 丛书
         */
        public String series = "";
        /**
         * 标签
         */
        public List<String> tags;
        /**
         * 书籍标题
         */
        public String title ="";
        /**
         * 页数
         */
        public int totalPages;
        /**
         * 译者
         */
        public String translator = "";
        /**
         * 更新时间
         */
        public String updatedAt = "";
        /**
         * 书籍链接
         */
        public String url ="";
        /**
         * 摘要
         */
        public String summary = "";

        /**
         * Returns an empty string in place of null, so setAuthor(null) followed by getAuthor()
         * yields an empty string. The other String getters have no such check, so setTitle(null)
         * followed by getTitle() returns null.
         */
        public String getAuthor() {
            // Needed because setAuthor and direct writes to the public field both accept null.
            // Reading the author field directly skips this branch and can still see null.
            if (author == null) {
                return "";
            }
            return author;
        }

        public String getAuthorIntro() {
            return authorIntro;
        }

        public String getCatalog() {
            return catalog;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getDoubanId() {
            return doubanId;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getOriginTitle() {
            return originTitle;
        }

        public String getPress() {
            return press;
        }

        public String getProducer() {
            return producer;
        }

        public String getPubdate() {
            return pubdate;
        }

        /**
         * Returns 0.0 for a book whose rating was never set, the same as an explicit zero rating.
         */
        public double getRating() {
            return rating;
        }

        public String getSeries() {
            return series;
        }

        public String getSummary() {
            return summary;
        }

        /**
         * tags has no initializer, unlike the String fields, so this returns null on a new
         * BookBean until setTags is called.
         */
        public List<String> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public String getTranslator() {
            return translator;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Stores null as given; the substitution with an empty string happens only on read, in
         * getAuthor.
         */
        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorIntro(String authorIntro) {
            this.authorIntro = authorIntro;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDoubanId(int doubanId) {
            this.doubanId = doubanId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setOriginTitle(String originTitle) {
            this.originTitle = originTitle;
        }

        public void setPress(String press) {
            this.press = press;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public void setPubdate(String pubdate) {
            this.pubdate = pubdate;
        }

        public void setRating(double rating) {
            this.rating = rating;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Keeps the caller's list object, so later changes to that list show through getTags.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Accepts null, which replaces the empty-string default and is returned by getTitle
         * unchanged.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTranslator(String translator) {
            this.translator = translator;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
