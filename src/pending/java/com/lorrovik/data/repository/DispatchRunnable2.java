/*
 * Wraps one reading-status record and its repository in a Runnable, and when run hands both to a
 * save, delete or update routine chosen by kind, so the choice is fixed at construction and the
 * work can be posted to any executor.
 */
package com.lorrovik.data.repository;

import com.lorrovik.common.model.vo.BookReadStatusRecord;

public final class DispatchRunnable2 implements Runnable {
   public final int kind;
   public final BookReadStatusRecord item;
   public final BookRepository2 owner;

   /**
    * Kind 0 runs the save and kind 1 the delete; any other value falls through to the update
    * branch in run.
    */
   public DispatchRunnable2(BookRepository2 bookRepository2, BookReadStatusRecord bookReadStatusRecord, int i) {
      this.kind = i;
      this.owner = bookRepository2;
      this.item = bookReadStatusRecord;
   }

   /**
    * Fixes kind at 2, which reaches the default update branch.
    */
   public DispatchRunnable2(BookReadStatusRecord bookReadStatusRecord, BookRepository2 bookRepository2) {
      this.kind = 2;
      this.item = bookReadStatusRecord;
      this.owner = bookRepository2;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            BookRepository2 bookRepository2 = this.owner;
            BookReadStatusRecord bookReadStatusRecord = this.item;
            SaveReadingStatusCoroutine.saveReadingStatus(bookReadStatusRecord, bookRepository2);
            return;
         case 1:
            BookRepository2 bookRepository2Var = this.owner;
            BookReadStatusRecord bookReadStatusRecord2 = this.item;
            DeleteStatusContinuation.deleteReadingStatus(bookReadStatusRecord2, bookRepository2Var);
            return;
         default:
            BookRepository2 bookRepository22 = this.owner;
            BookReadStatusRecord bookReadStatusRecord3 = this.item;
            ReadingStatusUpdater.updateReadingStatus(bookReadStatusRecord3, bookRepository22);
            return;
      }
   }
}
