package com.lorrovik.data.entity.mapper.book;

import com.lorrovik.common.model.dto.WenQuBookDto;

import core.app.common.constant.BookConstants;
import core.app.common.model.entity.Book;
import core.app.common.util.DateUtil;
import core.shared.kotlin.util.ext.KotlinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps online search results to Book entities. Null strings become "" so later code never sees
 * null text fields.
 */
public final class BookDtoMapper {

    /**
     * Callers must pass a WenQuBookDto.BookBean; any other type throws ClassCastException.
     */
    public Object transform(Object o) {
        return transform((WenQuBookDto.BookBean) o);
    }

    public List<Book> transformCollection(List<? extends WenQuBookDto.BookBean> itemList) {
        List<Book> searchBeanList = new ArrayList<>(KotlinUtils.collectionSizeOrDefault(itemList, 10));
        // Output order matches input order, and each input item yields exactly one Book.
        for (WenQuBookDto.BookBean book : itemList) {
            searchBeanList.add(transform(book));
        }
        return searchBeanList;
    }

    public Book transform(WenQuBookDto.BookBean item) {
        Book book = new Book();
        book.setName(item.getTitle() == null ? "" : item.getTitle());
        // Copied after the null check, so rawName is "" rather than null when the title is
        // missing.
        book.setRawName(book.getName());
        book.setIsbn(item.getIsbn() == null ? "" : item.getIsbn());
        book.setPubDate(DateUtil.parsePubDate(item.getPubdate() == null ? "" : item.getPubdate()));
        book.setPress(item.getPress() == null ? "" : item.getPress());
        book.setAuthor(item.getAuthor() == null ? "" : item.getAuthor());
        book.setAuthorIntro(item.getAuthorIntro() == null ? "" : item.getAuthorIntro());
        book.setCover(item.getImage() == null ? "" : item.getImage());
        book.setDoubanId(item.getDoubanId());
        book.setTranslator(item.getTranslator() == null ? "" : item.getTranslator());
        book.setSummary(item.getSummary() == null ? "" : item.getSummary());
        book.setBookSearchSource(BookConstants.SearchSource.ONLINE);
        // Negative page counts are clamped, e.g. -1 becomes 0. Zero and positive values pass
        // through unchanged.
        if (item.getTotalPages() < 0) {
            book.setTotalPagination(0);
        } else {
            book.setTotalPagination(item.getTotalPages());
        }
        book.setCatalog(item.getCatalog() == null ? "" : item.getCatalog());
        return book;
    }
}
