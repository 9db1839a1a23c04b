/*
 * Relays each value delivered to this androidx Observer to a static list handler on
 * BookSourceManagerActivity, along with the stored activity.
 */
package app.book.listener2;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity;

import java.util.List;

public final class BookSourceManagerObserver implements Observer {
   public final BookSourceManagerActivity database;

   public BookSourceManagerObserver(BookSourceManagerActivity activity) {
      this.database = activity;
   }

   @Override
   public final void onChanged(Object o) {
      // The raw Observer type gives an Object, so the value is cast to List; a non-list value
      // throws ClassCastException here, while null passes through.
      BookSourceManagerActivity.onListChanged(this.database, (List) o);
   }
}
