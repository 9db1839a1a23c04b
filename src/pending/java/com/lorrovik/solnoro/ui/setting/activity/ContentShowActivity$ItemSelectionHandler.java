package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import core.ui.widget.setting.EditOrAddBookView;

public final class ContentShowActivity$ItemSelectionHandler extends Lambda implements Function1 {
   public final String[] $items;
   public final ContentShowActivity this$0;

   public ContentShowActivity$ItemSelectionHandler(String[] items, ContentShowActivity activity) {
      super(1);
      this.$items = items;
      this.this$0 = activity;
   }

   public final void invoke(EditOrAddBookView.Item $this$item) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Only the first entry of $items is read; an empty array throws
      // ArrayIndexOutOfBoundsException here.
      $this$item.title = this.$items[0];
      $this$item.onClick(new ContentShowActivity$ItemSelectionHandler$TextLineCountNotifier(this.this$0));
   }

   /**
    * Casts to Item, so any other argument throws ClassCastException; always returns Unit.
    */
   @Override
   public Object invoke(Object item) {
      this.invoke((EditOrAddBookView.Item) item);
      return Unit.INSTANCE;
   }
}
