/*
 * Builds a BookEntity for storage from a Book. It copies the bibliographic fields, bookmark, order
 * and dates, and sets the owner from the current user id in shared preferences.
 */
package com.lorrovik.data.entity.mapper;

import android.app.Application;

import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import app.model2.BookEntity;

public class BookModelDataMapper implements Mapper<BookEntity, Book> {

  private SharedPrefHelper mSharedPreHelper;

  public BookModelDataMapper(Application application) {
    this.mSharedPreHelper = new SharedPrefHelper(application);
  }

  /**
   * 将图书模型对象{@link Book}转换为{@link BookEntity}数据库实体类
   *
   * @param from 图书模型对象{@link Book}
   * @return 数据库实体类{@link BookEntity}
   */
  @Override
  public BookEntity transform(Book from) {
    BookEntity to = new BookEntity();
    // getId is a boxed value. A null id leaves the entity's id at its default, while any other id
    // is carried over so the entity refers to that existing book.
    if (from.getId() != null) {
      to.setId(from.getId());
    }
    to.setName(from.getName());
    to.setAuthor(from.getAuthor());
    to.setCover(from.getCover());
    to.setIsbn(from.getIsbn());
    // The owner always comes from preferences at call time, never from the Book.
    to.setUserId(mSharedPreHelper.getCurrentUserId());
    to.setPress(from.getPress());
    // The bookmark is copied as one value here, while BookEntityDataMapper reads it back as
    // readPosition and currentPositionUnit.
    to.setBookMark(from.getBookMark());
    to.setPubDate(from.getPubDate());
    // 保存作者介绍、豆瓣Id
    to.setAuthorIntro(from.getAuthorIntro());
    to.setDoubanId(from.getDoubanId());
    to.setOrder(from.getOrder());
    // Dates are copied as given; no timestamp is generated here, unlike GroupModelDataMapper.
    to.setCreateDate(from.getCreatedDateTime());
    to.setUpdateDate(from.getUpdatedDateTime());
    to.setReadDoneDate(from.getReadDoneTime());
    return to;
  }
}
