/*
 * Carries one deferred action and runs it on a thread of the caller's choosing: deleting groups or
 * moving books through BookGroupRepository helpers, or resetting an InlineDisclosureTextView. The
 * constructor that is used sets the kind, and run casts items and target back to the types that
 * constructor stored, so the fields must never be mixed across kinds.
 */
package com.lorrovik.data.repository;

import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureSpec;
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureTextView;

import java.util.List;

public final class ViewUpdateTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Object items;
   public final boolean refresh;

   /**
    * Repository first selects kind 1, the book move; the same argument types in the other order
    * select the delete.
    */
   public ViewUpdateTask(BookGroupRepository bookGroupRepository, List list, boolean z) {
      this.kind = 1;
      this.target = bookGroupRepository;
      this.items = list;
      this.refresh = z;
   }

   public ViewUpdateTask(List list, BookGroupRepository bookGroupRepository, boolean z) {
      this.kind = 0;
      this.items = list;
      this.target = bookGroupRepository;
      this.refresh = z;
   }

   /**
    * Here items holds the view and target the spec, the reverse of the repository kinds.
    */
   public ViewUpdateTask(boolean z, InlineDisclosureTextView inlineDisclosureTextView, InlineDisclosureSpec inlineDisclosureSpec) {
      this.kind = 2;
      this.refresh = z;
      this.items = inlineDisclosureTextView;
      this.target = inlineDisclosureSpec;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Object obj = this.items;
            BookGroupRepository bookGroupRepository = (BookGroupRepository) this.target;
            boolean z = this.refresh;
            List list = (List) obj;
            DeleteGroupsLambda.deleteGroups(bookGroupRepository, list, z);
            return;
         case 1:
            Object obj2 = this.items;
            BookGroupRepository bookGroupRepository2 = (BookGroupRepository) this.target;
            boolean z2 = this.refresh;
            List list2 = (List) obj2;
            BooksMoveLambda.moveBooks(bookGroupRepository2, list2, z2);
            return;
         default:
            Object obj3 = this.items;
            InlineDisclosureSpec inlineDisclosureSpec = (InlineDisclosureSpec) this.target;
            boolean z3 = this.refresh;
            InlineDisclosureTextView inlineDisclosureTextView = (InlineDisclosureTextView) obj3;
            int i = InlineDisclosureTextView.DEFAULT_FLAGS;
            // Layout is requested only when the flag is set; scrolling back to the origin and
            // setting the collapsed description happen every time.
            if (z3) {
               inlineDisclosureTextView.requestLayout();
            }
            inlineDisclosureTextView.scrollTo(0, 0);
            inlineDisclosureTextView.setCollapsedStateDescription(inlineDisclosureSpec.collapsedStateDescription);
            return;
      }
   }
}
