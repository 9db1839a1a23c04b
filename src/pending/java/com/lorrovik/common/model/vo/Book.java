package com.lorrovik.common.model.vo;

import com.app.client.base.BaseViewModel;
import com.lorrovik.common.base.IHomeScreenData;
import com.lorrovik.common.model.vo.search.ISearchData;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 图书信息实体类
 */
public class Book extends BaseViewModel implements IHomeScreenData, ISearchData {

  private Long id;
  /**
   * 对应豆瓣图书API的id
   */
  private int doubanId;
  /**
   * 图书名称
   */
  private String name;
  /**
   * 图书封面地址Url
   */
  private String cover;
  /**
   * 图书的作者
   */
  private String author;
  /**
   * 图书的isbn
   */
  private String isbn;
  /**
   * 图书的出版社
   */
  private String press;
  /**
   * 图书的出版日期
   */
  private String pubDate;
  /**
   * 作者简介
   */
  private String authorIntro;
  //图书笔记列表
  private List<Note> noteList;
  //图书排序顺序
  private int order;
  //图书是否被选中
  private boolean isChecked;
  //书籍阅读完成时间
  private long readDoneTime;
  //我的书籍相关：书籍上次阅读的标记信息
  private String bookMark;

  /**
   * noteList stays null here. Call setNoteList before using the note-check methods.
   */
  public Book() {
    this.isChecked = false;
  }

  /**
   * author is trimmed, so a null author throws. noteList starts as an empty list.
   */
  public Book(String name, String cover, String author, String isbn, String press,
      String bookMark) {
    this.name = name;
    this.cover = cover;
    this.author = author.trim();
    this.isbn = isbn;
    this.press = press;
    this.bookMark = bookMark;
    this.noteList = new ArrayList<>();
  }

  public Book(String name, String author) {
    this.name = name;
    this.author = author.trim();
    this.noteList = new ArrayList<>();
  }

  /**
   * author is stored untrimmed and noteList stays null, unlike the other constructors.
   */
  public Book(Long id, String name, String cover, String author, String isbn, String press,
      String bookMark, String pubDate) {
    this.id = id;
    this.name = name;
    this.cover = cover;
    this.author = author;
    this.isbn = isbn;
    this.press = press;
    this.pubDate = pubDate;
    this.bookMark = bookMark;
  }

  public Book(String name, String cover, String author, String isbn, String press, String bookMark,
      List<Note> noteList) {
    this.name = name;
    this.cover = cover;
    this.author = author;
    this.isbn = isbn;
    this.press = press;
    this.bookMark = bookMark;
    this.noteList = noteList;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public String getAuthor() {
    return author;
  }

  /**
   * Trims the value, so null throws.
   */
  public void setAuthor(String author) {
    this.author = author.trim();
  }

  /**
   * Each name is trimmed and followed by one space, and the result is not trimmed. For example,
   * ["A ", " B"] becomes "A B ". An empty list gives "".
   */
  public void setAuthor(List<String> authorList) {
    StringBuilder authors = new StringBuilder();
    for (String author : authorList) {
      authors.append(author.trim());
      authors.append(" ");
    }
    this.author = authors.toString();
  }

  public String getIsbn() {
    return isbn;
  }

  public void setIsbn(String isbn) {
    this.isbn = isbn;
  }

  public String getPress() {
    return press;
  }

  public void setPress(String press) {
    this.press = press;
  }

  public List<Note> getNoteList() {
    return noteList;
  }

  public void setNoteList(List<Note> noteList) {
    this.noteList = noteList;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  public String getAuthorIntro() {
    return authorIntro;
  }

  public void setAuthorIntro(String authorIntro) {
    this.authorIntro = authorIntro;
  }

  public int getDoubanId() {
    return doubanId;
  }

  public void setDoubanId(int doubanId) {
    this.doubanId = doubanId;
  }

  public String getBookMark() {
    return bookMark;
  }

  public void setBookMark(String openPage) {
    this.bookMark = openPage;
  }

  @Override
  public int getItemType() {
    // book实体
    return 1;
  }

  public void checkAllNotes() {
    for (Note note : noteList) {
      note.setChecked(true);
    }
  }

  public void cancelCheckAllNotes() {
    for (Note note : noteList) {
      note.setChecked(false);
    }
  }


  /**
   * The book counts as checked only when every note is checked. An empty note list therefore
   * leaves it checked.
   */
  public void updateCheckedStated() {
    for (Note bookNote : noteList) {
      if (!bookNote.isChecked()) {
        this.isChecked = false;
        return;
      }
    }
    this.isChecked = true;
  }

  public String getPubDate() {
    return pubDate;
  }

  public void setPubDate(String pubDate) {
    this.pubDate = pubDate;
  }

  @Override
  public int getItemOrder() {
    return this.order;
  }

  @Override
  public Long getItemId() {
    return this.id;
  }

  @Override
  public String getItemName() {
    return this.name;
  }

  public long getReadDoneTime() {
    return readDoneTime;
  }

  public void setReadDoneTime(long readDoneTime) {
    this.readDoneTime = readDoneTime;
  }

  /**
   * A readDoneTime of 0 means the book is not finished.
   */
  public boolean isReadDone() {
    return readDoneTime != 0;
  }

  @Override
  public String toString() {
    return "Book{" +
        "id=" + id +
        ", doubanId='" + doubanId + '\'' +
        ", name='" + name + '\'' +
        ", cover='" + cover + '\'' +
        ", author='" + author + '\'' +
        ", isbn='" + isbn + '\'' +
        ", press='" + press + '\'' +
        ", pubDate='" + pubDate + '\'' +
        ", authorIntro='" + authorIntro + '\'' +
        ", order=" + order +
        ", isChecked=" + isChecked +
        ", readDoneTime=" + readDoneTime +
        ", createdDateTime=" + getCreatedDateTime() +
        ", updatedDateTime=" + getUpdatedDateTime() +
        ", bookMark=" + bookMark +
        '}';
  }
}
