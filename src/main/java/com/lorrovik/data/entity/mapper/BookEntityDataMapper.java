/*
 * Turns stored BookEntity rows into Book view models, one at a time or as a list. It gives two
 * list forms: plain Book for general use, and IHomeScreenData for the home screen. The home-screen
 * form depends on a Book being assignable to IHomeScreenData, as transform's result is used
 * directly in that list.
 */
package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.base.IHomeScreenData;
import com.lorrovik.common.model.vo.Book;
import app.model2.BookEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图书实体转换
 *
 */
public class BookEntityDataMapper implements Mapper<Book, BookEntity> {

  @Override
  public Book transform(BookEntity entity) {
    Book book = new Book();
    book.setId(entity.getId());
    book.setName(entity.getName());
    book.setAuthor(entity.getAuthor());
    book.setIsbn(entity.getIsbn());
    book.setPubDate(entity.getPubDate());
    book.setPress(entity.getPress());
    book.setCover(entity.getCover());
    book.setOrder(entity.getOrder());
    book.setAuthorIntro(entity.getAuthorIntro());
    book.setDoubanId(entity.getDoubanId());
    // readPosition and currentPositionUnit are read as public fields, while the other values come
    // through getters.
    book.setReadPosition(entity.readPosition);
    // The book mark is the read position in its unit (Book.bookMark reads both).
    book.setCurrentPositionUnit(entity.currentPositionUnit);
    // The entity names its dates ReadDone/Create/Update Date, while the Book calls them ...Time or
    // ...DateTime.
    book.setReadDoneTime(entity.getReadDoneDate());
    book.setCreatedDateTime(entity.getCreateDate());
    book.setUpdatedDateTime(entity.getUpdateDate());
    return book;
  }

  /**
   * BookEntity集合转换成HomeScreenData集合
   *
   * @param entities BookEntity集合
   * @return HomeScreenData 集合
   */
  public List<IHomeScreenData> transformHomeScreenCollection(List<BookEntity> entities) {
    // The output keeps the input order, and an empty input gives an empty list.
    List<IHomeScreenData> tmpHomeScreen = new ArrayList<>();
    for (BookEntity bookEntity : entities) {
      IHomeScreenData homeScreenData = transform(bookEntity);
      tmpHomeScreen.add(homeScreenData);
    }
    return tmpHomeScreen;
  }

  /**
   * 转化图书实体为Book集合
   */
  public List<Book> transCollection(List<BookEntity> bookEntityList) {
    // Same loop as transformHomeScreenCollection, but typed as List<Book>.
    List<Book> books = new ArrayList<>();
    for (BookEntity bookEntity : bookEntityList) {
      books.add(transform(bookEntity));
    }
    return books;
  }
}
