/*
 * Sets up the note-count row of the book info sheet. The Function1 receives a FlagLiveDataSupplier
 * item and fills its subtitle from the fragment's text_note_count string. It then hands the item a
 * new NoteCountLambda, built on the same fragment, through setOnShelfAddListener, so a later call
 * to that listener rebinds the chart title and posts to the event bus. Both invoke methods run
 * their steps in a loop that switches on a hash of a state string, ending when a returning case is
 * reached.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import base.widget.list.item.BookDaoImpl;

/**
 * 配置笔记数量条目
 */
public final class BookInfoBottomSheetFragment$BindItemLambda extends Lambda implements Function1 {
    /**
     * Owning fragment: it supplies the subtitle string and is passed to each NoteCountLambda this
     * lambda creates.
     */
    public final BookInfoBottomSheetFragment this$0;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, matching Function1.
     */
    public BookInfoBottomSheetFragment$BindItemLambda(BookInfoBottomSheetFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    /**
     * Untyped entry point that Kotlin callers use: its working case casts the argument to
     * FlagLiveDataSupplier and delegates to the typed overload, and its terminal case returns
     * Unit.INSTANCE, because Function1 must yield a value. An argument of another type fails the
     * cast with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = "\u06d8\u06d9\u06e5\u06dc\u06d6\u06eb\u06e5\u06e5\u06d8\u06e1\u06d7\u06da\u06eb\u06e8\u06e7\u06e7\u06df\u06d8\u06e0\u06e8\u06e7\u06d6\u06e5\u06e8\u06e0\u06e8\u06d8\u06df\u06e6\u06d8\u06e7\u06da\u06ec\u06d6\u06d8\u06db\u06e6\u06e6\u06d6\u06d9\u06db\u06df\u06e7\u06d6\u06e8\u06d8\u06d7\u06eb\u06d6\u06d8";
        while (true) {
            // Each pass takes String.hashCode of str and XORs it with four constants that fold to
            // the single mask 0x14f4c465, since 0x2fa ^ 0x37c ^ 0x1b5 is 0x033 and 0x56 ^ 0x33 is
            // 0x65. The result selects the case, and each case that does not return assigns a new
            // str before continuing.
            switch (str.hashCode() ^ 0x2fa ^ 0x37c ^ 0x1b5 ^ 0x14f4c456) {
                case -827993176:
                    return Unit.INSTANCE;
                case 212597087:
                    invoke((BookDaoImpl.FlagLiveDataSupplier) obj);
                    str = "\u06df\u06e4\u06e0\u06e1\u06e8\u06db\u06da\u06e2\u06df\u06d6\u06d8\u06e7\u06d8\u06ec\u06da\u06d6\u06d8\u06d7\u06dc\u06db\u06ec\u06d6\u06ec\u06e7\u06db\u06e6\u06e6\u06e1\u06e2\u06e6\u06da\u06e8\u06d8\u06e5\u06d8\u06db\u06e2\u06ec\u06e8\u06d8\u06e2\u06db\u06d8\u06d8\u06d8\u06df\u06d6\u06e8\u06e6\u06e1\u06e8\u06d9\u06e5\u06d8";
                    continue;
                case 1251651291:
                    str = "\u06e7\u06df\u06e2\u06d8\u06dc\u06e0\u06e2\u06eb\u06e1\u06df\u06df\u06e1\u06d8\u06e7\u06eb\u06d6\u06d8\u06ec\u06d6\u06e4\u06d8\u06df\u06d7\u06e4\u06d9\u06e5\u06d8\u06d8\u06e4\u06d6\u06d6\u06e4\u06d7\u06d8\u06ec\u06ec\u06e1\u06d6\u06eb\u06e7\u06d9\u06e5\u06df\u06e8\u06d8";
                    continue;
                case 1718570883:
                    str = "\u06d7\u06d9\u06d6\u06d8\u06d9\u06eb\u06e8\u06da\u06e0\u06e0\u06e4\u06eb\u06e5\u06e8\u06da\u06da\u06e1\u06e5\u06e5\u06d6\u06d7\u06e8\u06da\u06e0\u06e8\u06d6\u06d7\u06d7\u06eb\u06df\u06d8\u06e4\u06e5\u06dc\u06d8\u06dc\u06e6\u06e1\u06ec\u06e7\u06dc\u06db\u06dc\u06e4\u06e7\u06dc\u06ec\u06d7\u06d8\u06ec\u06df\u06e7\u06e1\u06d8\u06d9\u06e0\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Typed overload that does the work: it writes the item's subtitle field directly and builds a
     * new NoteCountLambda on every call, rather than reusing one.
     */
    public final void invoke(BookDaoImpl.FlagLiveDataSupplier item) {
        String str = "\u06ec\u06e7\u06d6\u06e2\u06df\u06e8\u06d8\u06d9\u06e2\u06db\u06da\u06d8\u06eb\u06dc\u06d9\u06ec\u06e6\u06d8\u06e1\u06e7\u06dc\u06e8\u06d8\u06df\u06ec\u06e5\u06df\u06dc\u06db\u06e5\u06e8\u06e1\u06df\u06d6\u06e7\u06ec\u06dc\u06e7\u06d8\u06d7\u06d6\u06e2\u06df\u06e5\u06e8\u06d8\u06e8\u06e2\u06d8\u06d8\u06e1\u06d6\u06e8\u06d7\u06e6\u06e5\u06d8\u06da\u06d9\u06d6\u06d8";
        while (true) {
            // The mask here folds to 0xd4ae93c0: 0x2b7 ^ 0x78 ^ 0x101 is 0x3ce, which flips the
            // low bits 0x00e to 0x3c0.
            switch (str.hashCode() ^ 0x2b7 ^ 0x78 ^ 0x101 ^ 0xd4ae900e) {
                case -1440563775:
                    str = "\u06d9\u06d8\u06e8\u06e5\u06db\u06df\u06e6\u06eb\u06dc\u06e0\u06e5\u06df\u06dc\u06d8\u06e5\u06e2\u06dc\u06e1\u06d8\u06da\u06da\u06e8\u06d8\u06eb\u06df\u06dc\u06d8\u06d7\u06e6\u06dc\u06d8\u06df\u06e0\u06e5\u06e6\u06d8\u06e0\u06e5\u06e8\u06e6\u06d8\u06d7\u06d9\u06d8\u06d8\u06e0\u06e0\u06e7\u06dc\u06d9\u06e7\u06da\u06d7\u06e4";
                    continue;
                case -1086344715:
                    str = "\u06d7\u06d7\u06ec\u06e0\u06e4\u06d9\u06dc\u06d9\u06e5\u06d8\u06db\u06d7\u06ec\u06e8\u06e1\u06db\u06da\u06e0\u06eb\u06e5\u06e1\u06e8\u06db\u06e2\u06e2\u06e8\u06da\u06da\u06e0";
                    continue;
                case 1235142768:
                    // The listener keeps a reference to this$0, so when it fires later it acts on
                    // the same fragment that bound this item.
                    item.setOnShelfAddListener(new BookInfoBottomSheetFragment$NoteCountLambda(this.this$0));
                    str = "\u06e8\u06dc\u06dc\u06e1\u06d8\u06e8\u06d8\u06e4\u06dc\u06e4\u06e6\u06d8\u06db\u06df\u06d9\u06e7\u06dc\u06d8\u06d8\u06e1\u06df\u06e8\u06d8\u06eb\u06db\u06d6\u06df\u06ec\u06e7\u06e6\u06e7";
                    continue;
                case 1265838241:
                    // Same text_note_count resource that NoteCountLambda places in the chart
                    // title, so the row subtitle and the chart heading show the same text.
                    item.subtitle = this.this$0.getString(com.lorrovik.solnoro.R.string.text_note_count);
                    str = "\u06e2\u06da\u06db\u06dc\u06d7\u06d9\u06ec\u06e7\u06d6\u06df\u06e5\u06ec\u06d8\u06e1\u06e7\u06e5\u06da\u06da\u06e5\u06eb\u06da\u06e0\u06e0\u06e1\u06d8\u06db\u06e1\u06e7\u06d8\u06eb\u06e0\u06df\u06df\u06e1\u06e6\u06d8\u06da\u06da\u06d9";
                    continue;
                case 1520323588:
                    str = "\u06e1\u06dc\u06da\u06df\u06e6\u06d8\u06d8\u06db\u06da\u06da\u06e0\u06e0\u06e7\u06e5\u06e8\u06d7\u06e5\u06e7\u06e1\u06e0\u06e8\u06d6\u06eb\u06da\u06eb\u06d8\u06e8\u06d6\u06e6\u06e0\u06d8\u06e5\u06d9\u06e6\u06e0\u06e0\u06e4";
                    continue;
                case 1953917374:
                    return;
                default:
                    continue;
            }
        }
    }
}
