/*
 * Converts ListItem objects into new Book entities, either one at a time or for a whole list.
 * toBookList calls toBook once per item, so both paths map fields the same way. Most text fields
 * are null-checked and trimmed. rawName and catalog are null-checked but kept verbatim. The
 * remaining fields are copied straight across.
 */
package app.mapper2;

import app.book.entity.Book;
import app.util.IoUtils;
import common.model.vo.ListItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class database {

    public List<Book> toBookList(List<? extends ListItem> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        // The result holds one Book per item, in iteration order, and an empty input gives an
        // empty list. A null element, or a null in any checked field, makes toBook throw, which
        // aborts the whole conversion.
        List<Book> list = new ArrayList<>(IoUtils.collectionSizeOrDefault(itemList, 10));
        for (ListItem item : itemList) {
            list.add(toBook(item));
        }
        return list;
    }

    /**
     * A new Book is built on every call. Each checked string must be non-null, or an exception
     * stops the mapping before anything is returned. trim strips leading and trailing whitespace,
     * so a name of "  Dune " is stored as "Dune".
     */
    public Book toBook(ListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Book result = new Book();
        result.setId(item.id);
        result.setDoubanId(item.doubanId);
        String name = item.getName();
        Intrinsics.checkNotNullExpressionValue(name, "item.name");
        CharSequence nameText = name;
        result.setName(nameText.toString().trim());

        String rawName = item.rawName;
        Intrinsics.checkNotNullExpressionValue(rawName, "item.rawName");
        // rawName is the one name field kept untrimmed, so any surrounding spaces from the item
        // are preserved.
        result.setRawName(rawName);

        String cover = item.getCover();
        Intrinsics.checkNotNullExpressionValue(cover, "item.cover");
        CharSequence coverText = cover;
        result.setCover(coverText.toString().trim());

        String author = item.getAuthor();
        Intrinsics.checkNotNullExpressionValue(author, "item.author");
        CharSequence authorText = author;
        result.setAuthor(authorText.toString().trim());

        String authorIntro = item.getAuthorIntro();
        Intrinsics.checkNotNullExpressionValue(authorIntro, "item.authorIntro");
        CharSequence authorIntroText = authorIntro;
        result.setAuthorIntro(authorIntroText.toString().trim());

        String translator = item.translator;
        Intrinsics.checkNotNullExpressionValue(translator, "item.translator");
        CharSequence translatorText = translator;
        result.setTranslator(translatorText.toString().trim());

        String isbn = item.getIsbn();
        Intrinsics.checkNotNullExpressionValue(isbn, "item.isbn");
        CharSequence isbnText = isbn;
        result.setIsbn(isbnText.toString().trim());

        String pubDate = item.getPubDate();
        Intrinsics.checkNotNullExpressionValue(pubDate, "item.pubDate");
        CharSequence pubDateText = pubDate;
        result.setPubDate(pubDateText.toString().trim());

        String press = item.getPress();
        Intrinsics.checkNotNullExpressionValue(press, "item.press");
        CharSequence pressText = press;
        result.setPress(pressText.toString().trim());

        String summary = item.summary;
        Intrinsics.checkNotNullExpressionValue(summary, "item.summary");
        CharSequence summaryText = summary;
        result.setSummary(summaryText.toString().trim());

        // The position, pagination, status, price, score and date fields are copied with no null
        // check, trimming or conversion.
        result.setReadPosition(item.readPosition);
        result.setTotalPosition(item.totalPosition);
        result.setTotalPagination(item.totalPagination);

        result.setType(item.type);
        result.setCurrentPositionUnit(item.currentPositionUnit);
        result.setPositionUnit(item.positionUnit);
        result.setSource(item.source);
        result.setPurchaseDate(item.purchaseDate);
        result.setPrice(item.price);
        result.setOrder(item.order);
        result.setScore(item.score);
        // Like rawName, catalog is null-checked but stored without trimming.
        String catalog = item.catalog;
        Intrinsics.checkNotNullExpressionValue(catalog, "item.catalog");
        result.setCatalog(catalog);
        result.setReadStatusId(item.readStatusId);
        result.setReadStatusChangedDate(item.readStatusChangedDate);
        result.setCreatedDateTime(item.createdDateTime);
        result.setUpdatedDateTime(item.updatedDateTime);
        result.setDeleted((item.deleted));
        return result;
    }
}
