/*
 * Static helpers for lists of Book: look one up by exact name, and sort a list in place by
 * creation time or by note count, in either direction.
 */
package com.lorrovik.common.utils;

import com.lorrovik.common.model.vo.Book;

import java.util.Collections;
import java.util.List;

public class BookUtil {
    private BookUtil() {

    }

    /***
     * 在BookList中查找Book
     *
     * @param findList 查找的List
     * @param target   查找的目标
     * @return Book 查找到的目标，如果没有找到则为null
     */
    public static Book findBookInList(List<Book> findList, String target) {
        // Linear scan: the first book whose name equals target exactly is returned, so with
        // duplicate names the earlier one wins; an empty list gives null.
        for (Book book : findList) {
            if (book.getName().equals(target)) {
                return book;
            }
        }
        return null;
    }


    /**
     * 按图书创建时间排序(升/降序)
     *
     * @param bookList 图书集合
     * @param isAsc    true升序, false降序
     */
    public static void sortByBookCreateTime(List<Book> bookList, boolean isAsc) {
        // Sorts the caller's list in place, and isAsc flips the sign: with times 5 and 9,
        // ascending returns -1 so 5 comes first, descending returns 1 so 9 leads. Collections.sort
        // is stable, so books with equal times keep their relative order.
        Collections.sort(bookList, (Book o1, Book o2) -> {
            if (o1.getCreatedDateTime() > o2.getCreatedDateTime()) {
                if (isAsc) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (o1.getCreatedDateTime() == o2.getCreatedDateTime()) {
                return 0;
            } else {
                if (isAsc) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * 按图书的笔记数量排序(升/降序)
     *
     * @param bookList 图书集合
     * @param isAsc    true 升序,false 降序
     */
    public static void sortByBookNoteCount(List<Book> bookList, boolean isAsc) {
        Collections.sort(bookList, (Book o1, Book o2) -> {
            // Books are ranked by how many notes they hold, e.g. 2 notes before 7 when ascending;
            // equal counts return 0 and keep their order.
            int leftListSize = o1.getNoteList().size();
            int rightListSize = o2.getNoteList().size();
            if (leftListSize > rightListSize) {
                if (isAsc) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (leftListSize == rightListSize) {
                return 0;
            } else {
                if (isAsc) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }


    /***
     * 按图书创建时间排序(升/降序)
     *
     * @param bookList 图书集合
     * @param isAsc    true 升序,false 降序
     */
    public static void sortByBookCreateDateTime(List<Book> bookList, boolean isAsc) {
        Collections.sort(bookList, (Book o1, Book o2) -> {
            // Same ordering as sortByBookCreateTime, but the times are read once into long locals
            // before comparing.
            long arg1 = o1.getCreatedDateTime();
            long arg2 = o2.getCreatedDateTime();
            if (arg1 >arg2) {
                if (isAsc) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (arg1 == arg2) {
                return 0;
            } else {
                if (isAsc) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });

    }


}
