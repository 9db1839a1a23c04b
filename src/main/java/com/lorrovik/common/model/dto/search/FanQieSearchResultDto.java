/*
 * Holds a search response whose data block carries separate book and author result lists plus a
 * total count, along with a status code, a message and a log id. It is a pure data holder with
 * getters and setters and no conversion or validation logic, so any mapping into app models and
 * any status check are left to callers. Strings without an initializer stay null until set, except
 * book_id and thumb_uri, which start as "".
 */
package com.lorrovik.common.model.dto.search;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

@GsonContract
public class FanQieSearchResultDto {

  /**
   * Stays 0 when never set, and nothing here compares it to a success value, so callers decide
   * what counts as failure.
   */
  private int code;
  private DataBean data;
  private String log_id;
  private String message;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public String getLog_id() {
    return log_id;
  }

  public String getMessage() {
    return message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public void setLog_id(String log_id) {
    this.log_id = log_id;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public static class DataBean {

    /**
     * The element type is a wildcard, so callers get no typed access to author entries and must
     * cast or inspect each element themselves.
     */
    private List<?> search_author_data_list;
    private List<SearchBookDataListBean> search_book_data_list;
    /**
     * Kept separately from the book list and never checked against that list's size, so it can
     * differ from the number of entries actually returned.
     */
    private int total_count;

    public List<?> getSearch_author_data_list() {
      return search_author_data_list;
    }

    public List<SearchBookDataListBean> getSearch_book_data_list() {
      return search_book_data_list;
    }

    public int getTotal_count() {
      return total_count;
    }

    public void setSearch_author_data_list(List<?> search_author_data_list) {
      this.search_author_data_list = search_author_data_list;
    }

    public void setSearch_book_data_list(
        List<SearchBookDataListBean> search_book_data_list) {
      this.search_book_data_list = search_book_data_list;
    }

    public void setTotal_count(int total_count) {
      this.total_count = total_count;
    }

    /**
     * One book hit. The numeric fields (creation status, read count, word count) default to 0 when
     * unset, and the chapter fields are plain strings with no parsing of ids or times.
     */
    public static class SearchBookDataListBean {

      private String author;
      private String book_abstract;
      /**
       * Starts as "" rather than null, so code that reads the id can call string methods on it
       * even when it was never set; a setter called with null still stores null.
       */
      private String book_id = "";
      private String book_name;
      private String category;
      private int creation_status;
      private String first_chapter_id;
      private String last_chapter_id;
      private String last_chapter_time;
      private String last_chapter_title;
      private int read_count;
      /**
       * Only thumb_uri has a "" default; thumb_url has none and stays null when unset, so the two
       * image fields need different null handling.
       */
      private String thumb_uri = "";
      private String thumb_url;
      private int word_count;

      public String getAuthor() {
        return author;
      }

      public String getBook_abstract() {
        return book_abstract;
      }

      public String getBook_id() {
        return book_id;
      }

      public String getBook_name() {
        return book_name;
      }

      public String getCategory() {
        return category;
      }

      public int getCreation_status() {
        return creation_status;
      }

      public String getFirst_chapter_id() {
        return first_chapter_id;
      }

      public String getLast_chapter_id() {
        return last_chapter_id;
      }

      public String getLast_chapter_time() {
        return last_chapter_time;
      }

      public String getLast_chapter_title() {
        return last_chapter_title;
      }

      public int getRead_count() {
        return read_count;
      }

      public String getThumb_uri() {
        return thumb_uri;
      }

      public String getThumb_url() {
        return thumb_url;
      }

      public int getWord_count() {
        return word_count;
      }

      public void setAuthor(String author) {
        this.author = author;
      }

      public void setBook_abstract(String book_abstract) {
        this.book_abstract = book_abstract;
      }

      public void setBook_id(String book_id) {
        this.book_id = book_id;
      }

      public void setBook_name(String book_name) {
        this.book_name = book_name;
      }

      public void setCategory(String category) {
        this.category = category;
      }

      public void setCreation_status(int creation_status) {
        this.creation_status = creation_status;
      }

      public void setFirst_chapter_id(String first_chapter_id) {
        this.first_chapter_id = first_chapter_id;
      }

      public void setLast_chapter_id(String last_chapter_id) {
        this.last_chapter_id = last_chapter_id;
      }

      public void setLast_chapter_time(String last_chapter_time) {
        this.last_chapter_time = last_chapter_time;
      }

      public void setLast_chapter_title(String last_chapter_title) {
        this.last_chapter_title = last_chapter_title;
      }

      public void setRead_count(int read_count) {
        this.read_count = read_count;
      }

      public void setThumb_uri(String thumb_uri) {
        this.thumb_uri = thumb_uri;
      }

      public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
      }

      public void setWord_count(int word_count) {
        this.word_count = word_count;
      }
    }
  }
}
