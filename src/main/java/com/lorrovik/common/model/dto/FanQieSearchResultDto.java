/*
 * Turns a search response into the app's Book list: the response carries a status code, message,
 * log id and a data block, and toBookList walks the data block's book records to build one Book
 * per record. Only the data block feeds the conversion, so code, message and log_id are carried
 * along but never read by it. Every field is public and mirrored by a getter and setter, and the
 * conversion reads through the getters.
 */
package com.lorrovik.common.model.dto;

import com.lorrovik.common.model.vo.Book;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FanQieSearchResultDto {

    public int code;
    public DataBean data;

    public String log_id;
    public String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return 返回书籍
     */
    public List<Book> toBookList() {
        // Always returns a new list, never null: when data or its book list is null the loop is
        // skipped and an empty list comes back, the same result as an empty book list. Books keep
        // the order of the records.
        List<Book> books = new ArrayList<>();
        if (data != null && data.getSearch_book_data_list() != null) {
            for (DataBean.SearchBookDataListBean bookDataListBean : data.getSearch_book_data_list()) {
                Book book = new Book();
                // The cover URL is built by plain concatenation of a fixed prefix, thumb_uri as
                // is, and a fixed suffix, so a thumb_uri of "abc" yields the prefix, then "abc",
                // then the suffix. Nothing is escaped, and a null thumb_uri is appended by
                // StringBuilder as the text "null".
                book.setCover(new StringBuilder("https://p3-tt.byteimg.com/img/").append(bookDataListBean.getThumb_uri()).append("~240x312.jpg").toString());
                // Logs each built cover URL at info level under the tag "wk", once per record.
                Log.i("wk", book.getCover());
                // Name, author and summary are copied as references, so nulls pass straight into
                // the Book. The summary comes from book_abstract. Other record fields such as
                // book_id, category or the counts are not carried over.
                book.setName(bookDataListBean.getBook_name());
                book.setAuthor(bookDataListBean.getAuthor());
                book.setSummary(bookDataListBean.getBook_abstract());
                books.add(book);
            }
        }
        return books;
    }


    /**
     * Holds total_count, an untyped author list and the typed book list that toBookList reads;
     * total_count is never compared with the list size.
     */
    public static class DataBean {

        public int total_count;
        /**
         * The element type is left open as List<?>, so callers can read its elements only as
         * Object.
         */
        public List<?> search_author_data_list;
        public List<SearchBookDataListBean> search_book_data_list;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public List<?> getSearch_author_data_list() {
            return search_author_data_list;
        }

        public void setSearch_author_data_list(List<?> search_author_data_list) {
            this.search_author_data_list = search_author_data_list;
        }

        public List<SearchBookDataListBean> getSearch_book_data_list() {
            return search_book_data_list;
        }

        public void setSearch_book_data_list(List<SearchBookDataListBean> search_book_data_list) {
            this.search_book_data_list = search_book_data_list;
        }

        /**
         * One search hit, of which toBookList reads only thumb_uri, book_name, author and
         * book_abstract. Its int fields read as 0 when never set.
         */
        public static class SearchBookDataListBean {

            public String author;
            public String book_abstract;
            public String book_id;
            public String book_name;
            public String category;
            public int creation_status;
            public String first_chapter_id;
            public String last_chapter_id;
            public String last_chapter_time;
            public String last_chapter_title;
            public int read_count;
            public String thumb_uri;
            public int word_count;

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getBook_abstract() {
                return book_abstract;
            }

            public void setBook_abstract(String book_abstract) {
                this.book_abstract = book_abstract;
            }

            public String getBook_id() {
                return book_id;
            }

            public void setBook_id(String book_id) {
                this.book_id = book_id;
            }

            public String getBook_name() {
                return book_name;
            }

            public void setBook_name(String book_name) {
                this.book_name = book_name;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public int getCreation_status() {
                return creation_status;
            }

            public void setCreation_status(int creation_status) {
                this.creation_status = creation_status;
            }

            public String getFirst_chapter_id() {
                return first_chapter_id;
            }

            public void setFirst_chapter_id(String first_chapter_id) {
                this.first_chapter_id = first_chapter_id;
            }

            public String getLast_chapter_id() {
                return last_chapter_id;
            }

            public void setLast_chapter_id(String last_chapter_id) {
                this.last_chapter_id = last_chapter_id;
            }

            public String getLast_chapter_time() {
                return last_chapter_time;
            }

            public void setLast_chapter_time(String last_chapter_time) {
                this.last_chapter_time = last_chapter_time;
            }

            public String getLast_chapter_title() {
                return last_chapter_title;
            }

            public void setLast_chapter_title(String last_chapter_title) {
                this.last_chapter_title = last_chapter_title;
            }

            public int getRead_count() {
                return read_count;
            }

            public void setRead_count(int read_count) {
                this.read_count = read_count;
            }

            public String getThumb_uri() {
                return thumb_uri;
            }

            public void setThumb_uri(String thumb_uri) {
                this.thumb_uri = thumb_uri;
            }

            public int getWord_count() {
                return word_count;
            }

            public void setWord_count(int word_count) {
                this.word_count = word_count;
            }
        }
    }
}
