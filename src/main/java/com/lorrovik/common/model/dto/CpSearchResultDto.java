/*
 * Holds a response envelope made of a status code, a message and a data block, and turns the data
 * block's item records into Book objects. DataBean carries a count and a list of ListBean records,
 * and each ListBean is a flat set of public fields with matching getters and setters. toBookList
 * is the only method with logic: it reads whatever the data block holds at call time, so the data
 * must be filled in before it is called. Of each record it copies only four string fields and
 * ignores the rest.
 */
package com.lorrovik.common.model.dto;

import com.lorrovik.common.model.vo.Book;

import java.util.ArrayList;
import java.util.List;

public class CpSearchResultDto {

    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Always returns a new, non-null list, which is empty when data or its list is null. Each
     * ListBean yields one Book, in list order: novel_name becomes the name, novel_cover the cover,
     * novel_author the author and novel_desc the summary. Other Book properties keep whatever
     * Book's constructor gives them. For example, a list of three records gives three Books, and a
     * null data gives an empty list. A null element inside the list throws NullPointerException
     * when its getter is called.
     */
    public List<Book> toBookList() {
        List<Book> bookList = new ArrayList<>();
        // The null check goes through getList(), but the loop reads the list field directly; both
        // refer to the same field, so the check covers the loop.
        if (this.data != null && this.data.getList() != null) {
            for (DataBean.ListBean bean : this.data.list) {
                Book book = new Book();
                book.setName(bean.getNovel_name());
                book.setCover(bean.getNovel_cover());
                book.setAuthor(bean.getNovel_author());
                // Reads the public field instead of calling getNovel_desc(); both give the same
                // value.
                book.setSummary(bean.novel_desc);
                bookList.add(book);
            }
        }
        return bookList;
    }

    /**
     * count is stored separately from list, and nothing here keeps it equal to list.size();
     * toBookList ignores it.
     */
    public static class DataBean {

        public int count;
        public List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item record. The four strings that toBookList copies start as "", so if those fields
         * are never assigned the Book receives empty strings rather than null. A setter can still
         * store null, and that null is passed on unchanged. The other String and List fields start
         * as null, and the int fields start as 0.
         */
        public static class ListBean {

            public int author_id;
            public int novel_id;
            public String novel_name = "";
            public String novel_tag;
            public String novel_uptime;
            public int novel_allcoll;
            public int novel_allclick;
            public String novel_author = "";
            public String novel_type;
            public String novel_desc = "";
            public String novel_cover = "";
            public int novel_lock;
            public int novel_status;
            public int novel_sell;
            public int novel_process;
            public int novel_clock;
            public int novel_wordnumber;
            public int sign_status;
            public int relieve_vip;
            public int plagiarism;
            public List<String> novel_tag_arr;
            public List<String> novel_all_tag;

            public int getAuthor_id() {
                return author_id;
            }

            public int getNovel_id() {
                return novel_id;
            }

            public String getNovel_name() {
                return novel_name;
            }

            public String getNovel_tag() {
                return novel_tag;
            }

            public String getNovel_uptime() {
                return novel_uptime;
            }

            public int getNovel_allcoll() {
                return novel_allcoll;
            }

            public int getNovel_allclick() {
                return novel_allclick;
            }

            public String getNovel_author() {
                return novel_author;
            }

            public String getNovel_type() {
                return novel_type;
            }

            public String getNovel_desc() {
                return novel_desc;
            }

            public String getNovel_cover() {
                return novel_cover;
            }

            public int getNovel_lock() {
                return novel_lock;
            }

            public int getNovel_status() {
                return novel_status;
            }

            public int getNovel_sell() {
                return novel_sell;
            }

            public int getNovel_process() {
                return novel_process;
            }

            public int getNovel_clock() {
                return novel_clock;
            }

            public int getNovel_wordnumber() {
                return novel_wordnumber;
            }

            public int getSign_status() {
                return sign_status;
            }

            public int getRelieve_vip() {
                return relieve_vip;
            }

            public int getPlagiarism() {
                return plagiarism;
            }

            public List<String> getNovel_tag_arr() {
                return novel_tag_arr;
            }

            public List<String> getNovel_all_tag() {
                return novel_all_tag;
            }

            public void setAuthor_id(int author_id) {
                this.author_id = author_id;
            }

            public void setNovel_id(int novel_id) {
                this.novel_id = novel_id;
            }

            public void setNovel_name(String novel_name) {
                this.novel_name = novel_name;
            }

            public void setNovel_tag(String novel_tag) {
                this.novel_tag = novel_tag;
            }

            public void setNovel_uptime(String novel_uptime) {
                this.novel_uptime = novel_uptime;
            }

            public void setNovel_allcoll(int novel_allcoll) {
                this.novel_allcoll = novel_allcoll;
            }

            public void setNovel_allclick(int novel_allclick) {
                this.novel_allclick = novel_allclick;
            }

            public void setNovel_author(String novel_author) {
                this.novel_author = novel_author;
            }

            public void setNovel_type(String novel_type) {
                this.novel_type = novel_type;
            }

            public void setNovel_desc(String novel_desc) {
                this.novel_desc = novel_desc;
            }

            public void setNovel_cover(String novel_cover) {
                this.novel_cover = novel_cover;
            }

            public void setNovel_lock(int novel_lock) {
                this.novel_lock = novel_lock;
            }

            public void setNovel_status(int novel_status) {
                this.novel_status = novel_status;
            }

            public void setNovel_sell(int novel_sell) {
                this.novel_sell = novel_sell;
            }

            public void setNovel_process(int novel_process) {
                this.novel_process = novel_process;
            }

            public void setNovel_clock(int novel_clock) {
                this.novel_clock = novel_clock;
            }

            public void setNovel_wordnumber(int novel_wordnumber) {
                this.novel_wordnumber = novel_wordnumber;
            }

            public void setSign_status(int sign_status) {
                this.sign_status = sign_status;
            }

            public void setRelieve_vip(int relieve_vip) {
                this.relieve_vip = relieve_vip;
            }

            public void setPlagiarism(int plagiarism) {
                this.plagiarism = plagiarism;
            }

            public void setNovel_tag_arr(List<String> novel_tag_arr) {
                this.novel_tag_arr = novel_tag_arr;
            }

            public void setNovel_all_tag(List<String> novel_all_tag) {
                this.novel_all_tag = novel_all_tag;
            }
        }
    }
}
