/*
 * Mutable holder that groups list items and their books under one date and an optional id, with
 * both lists starting empty.
 */
package com.zalratec.app.data.calendar.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.lorrovik.common.model.vo.Book;

public final class BookGroup {
   public final List<ListItem> items = new ArrayList<>();
   public final List<Book> books = new ArrayList<>();
   public Date date;
   public Integer id;

}
