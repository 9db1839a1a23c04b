/*
 * Holds a book lookup result: a total count and a list of book records, each with bibliographic
 * details such as title, author, ISBN, publisher, rating and tags. Every String field in a record
 * starts as "", so an unset text field reads as an empty string. getAuthor also turns a null set
 * later into "". The class has no logic beyond this, so callers receive the list and count exactly
 * as stored.
 */
package com.lorrovik.common.model.dto.search;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

@GsonContract
public class WenQuBookDto {

  private List<BookBean> books;
  /**
   * Stays 0 when never set and is never compared with books.size(), so the two can disagree.
   */
  private int count;

  public List<BookBean> getBooks() {
    return books;
  }

  public int getCount() {
    return count;
  }

  public void setBooks(List<BookBean> books) {
    this.books = books;
  }

  public void setCount(int count) {
    this.count = count;
  }

  /**
   * One book record. Of its accessors, only getAuthor changes what it returns; every other getter
   * hands back the stored value, null included.
   */
  public static class BookBean {

    /**
     * These "" defaults hold only until a setter replaces them; setting null stores null, and only
     * the author getter turns that back into "".
     */
    private String author = "";
    private String authorIntro = "";
    private String catalog = "";
    private String createdAt = "";
    private int doubanId;
    private int id;
    private String image = "";
    private String isbn = "";
    private String originTitle = "";
    private String press = "";
    private String producer = "";
    private String pubdate = "";
    /**
     * Held as a double, so an unset rating reads as 0.0 and cannot be told apart from a real zero
     * score.
     */
    private double rating;
    private String series = "";
    private String summary = "";
    /**
     * The one non-primitive field with no default, so getTags returns null until a list is set and
     * callers must check for it before iterating.
     */
    private List<String> tags;
    private String title = "";
    private int totalPages;
    private String translator = "";
    private String updatedAt = "";
    private String url = "";

    /**
     * Coalesces null to "", so this getter never returns null even after setAuthor(null), while
     * getTitle or getSummary would return that null.
     */
    public String getAuthor() {
      return author == null ? "" : author;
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

    public double getRating() {
      return rating;
    }

    public String getSeries() {
      return series;
    }

    public String getSummary() {
      return summary;
    }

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

    public void setTags(List<String> tags) {
      this.tags = tags;
    }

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
