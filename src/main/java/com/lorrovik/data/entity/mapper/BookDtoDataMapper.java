/*
 * Builds a Book view model from one DoubanBookDto.BooksBean. It copies the title, ISBN-13,
 * publication date, publisher, author, author intro and medium cover, and leaves the local id
 * unset.
 */
package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.model.dto.DoubanBookDto;
import com.lorrovik.common.model.vo.Book;

/**
 * 豆瓣数据模型转换
 *
 */
public class BookDtoDataMapper implements Mapper<Book, DoubanBookDto.BooksBean> {

    @Override
    public Book transform(DoubanBookDto.BooksBean entity) {
        Book book = new Book();
        book.setName(entity.getTitle());
        book.setIsbn(entity.getIsbn13());
        book.setPubDate(entity.getPubdate());
        book.setPress(entity.getPublisher());
        book.setAuthor(entity.getAuthor());
        book.setAuthorIntro(entity.getAuthor_intro());
        // Requires getImages() to be non-null, or this line throws a NullPointerException.
        book.setCover(entity.getImages().getMedium());
        // Parses the string id, so "1003078" becomes 1003078. A non-numeric id throws
        // NumberFormatException.
        book.setDoubanId(Integer.valueOf(entity.getId()));
        return book;
    }

}
