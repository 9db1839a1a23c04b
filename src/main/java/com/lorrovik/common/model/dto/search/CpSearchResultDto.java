/*
 * Holds a paged novel search response (a status code, a message and a data block with a total
 * count and a list of novel entries) and turns it into the app's Book model. Fields are read and
 * written only through plain getters and setters, and toBookList is the one place with logic. It
 * reads data.list and copies four text fields of each entry into a new Book, with fixed type and
 * position values. Nothing is cached, so each call builds fresh Book objects.
 */
package com.lorrovik.common.model.dto.search;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.serialization.GsonContract;

import java.util.ArrayList;
import java.util.List;

@GsonContract
public class CpSearchResultDto {

  /**
   * Stays 0 when never set. toBookList reads neither code nor msg, so a caller that must reject a
   * failed response has to check them before converting.
   */
  private int code;
  /**
   * May be null, for example when a response carries no data block. toBookList treats that as no
   * results rather than failing.
   */
  private DataBean data;
  private String msg;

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
   * Returns a new list, one Book per entry in data.list and in the same order, so a null data
   * block or a null or empty list gives an empty list, never null. The result's size follows the
   * list, not DataBean.count: a count of 120 with a list of 20 entries yields 20 books.
   */
  public List<Book> toBookList() {
    List<Book> books = new ArrayList<>();
    if (data != null && data.list != null) {
      // Entries are used without a null check, so every element of the list must be non-null or
      // this loop throws NullPointerException.
      for (DataBean.ListBean listBean : this.data.list) {
        Book book = new Book();
        book.setName(listBean.getNovel_name());
        book.setCover(listBean.getNovel_cover());
        book.setAuthor(listBean.getNovel_author());
        // Reads the field directly instead of calling getNovel_desc; both give the same value
        // because the getter only returns the field.
        book.setSummary(listBean.novel_desc);
        // Every converted book gets type 1 and position unit 1, whatever the entry's own type or
        // tag fields say.
        book.setType(1);
        book.setPositionUnit(1);
        // Copies the unit just set, so the current position unit also starts at 1; if the line
        // above changes, this one follows it.
        book.setCurrentPositionUnit(book.getPositionUnit());
        books.add(book);
      }
    }
    return books;
  }


  public static class DataBean {

    private int count; // 总书籍数量
    /**
     * Only this list feeds toBookList; count is carried alongside it and is never checked against
     * the list's length.
     */
    private List<ListBean> list;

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
     * One novel entry. Of its fields, toBookList reads only name, cover, author and description;
     * the rest are exposed through accessors and are unused in this file.
     */
    public static class ListBean {

      private int author_id;
      private int novel_allclick;
      private int novel_allcoll;
      /**
       * The four text fields toBookList copies start as "", so an entry that never sets them
       * produces a Book with empty strings rather than nulls; a setter called with null still
       * stores null.
       */
      private String novel_author = "";
      private int novel_clock;
      private String novel_cover = "";
      private String novel_desc = "";
      private int novel_id;
      private int novel_lock;
      private String novel_name = "";
      private int novel_process;
      private int novel_sell;
      private int novel_status;
      /**
       * Unlike the four copied text fields, these strings have no initializer and stay null until
       * set.
       */
      private String novel_tag;
      private String novel_type;
      private String novel_uptime;
      private int novel_wordnumber;
      private int plagiarism;
      private int relieve_vip;
      private int sign_status;

      public int getAuthor_id() {
        return author_id;
      }

      public int getNovel_allclick() {
        return novel_allclick;
      }

      public int getNovel_allcoll() {
        return novel_allcoll;
      }

      public String getNovel_author() {
        return novel_author;
      }

      public int getNovel_clock() {
        return novel_clock;
      }

      public String getNovel_cover() {
        return novel_cover;
      }

      public String getNovel_desc() {
        return novel_desc;
      }

      public int getNovel_id() {
        return novel_id;
      }

      public int getNovel_lock() {
        return novel_lock;
      }

      public String getNovel_name() {
        return novel_name;
      }

      public int getNovel_process() {
        return novel_process;
      }

      public int getNovel_sell() {
        return novel_sell;
      }

      public int getNovel_status() {
        return novel_status;
      }

      public String getNovel_tag() {
        return novel_tag;
      }

      public String getNovel_type() {
        return novel_type;
      }

      public String getNovel_uptime() {
        return novel_uptime;
      }

      public int getNovel_wordnumber() {
        return novel_wordnumber;
      }

      public int getPlagiarism() {
        return plagiarism;
      }

      public int getRelieve_vip() {
        return relieve_vip;
      }

      public int getSign_status() {
        return sign_status;
      }

      public void setAuthor_id(int author_id) {
        this.author_id = author_id;
      }

      public void setNovel_allclick(int novel_allclick) {
        this.novel_allclick = novel_allclick;
      }

      public void setNovel_allcoll(int novel_allcoll) {
        this.novel_allcoll = novel_allcoll;
      }

      public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
      }

      public void setNovel_clock(int novel_clock) {
        this.novel_clock = novel_clock;
      }

      public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
      }

      public void setNovel_desc(String novel_desc) {
        this.novel_desc = novel_desc;
      }

      public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
      }

      public void setNovel_lock(int novel_lock) {
        this.novel_lock = novel_lock;
      }

      public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
      }

      public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
      }

      public void setNovel_sell(int novel_sell) {
        this.novel_sell = novel_sell;
      }

      public void setNovel_status(int novel_status) {
        this.novel_status = novel_status;
      }

      public void setNovel_tag(String novel_tag) {
        this.novel_tag = novel_tag;
      }

      public void setNovel_type(String novel_type) {
        this.novel_type = novel_type;
      }

      public void setNovel_uptime(String novel_uptime) {
        this.novel_uptime = novel_uptime;
      }

      public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
      }

      public void setPlagiarism(int plagiarism) {
        this.plagiarism = plagiarism;
      }

      public void setRelieve_vip(int relieve_vip) {
        this.relieve_vip = relieve_vip;
      }

      public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
      }
    }
  }

}
