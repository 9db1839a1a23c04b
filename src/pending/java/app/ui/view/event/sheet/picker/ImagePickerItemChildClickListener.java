/*
 * Passes a child-view click from a BaseQuickAdapter row to
 * ImagePickerSheetFragment.handleItemChildClick. It adds the fragment captured at construction to
 * the adapter, view and position that the library supplies. The method runs a string-keyed loop:
 * each pass switches on the string's hash XORed with fixed constants. Four cases only swap in
 * another string, one calls the handler and then swaps, and one returns.
 */
package app.ui.view.event.sheet.picker;

final public class ImagePickerItemChildClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set once in the constructor and passed as the first argument of each handled child click.
     */
    final public com.lorrovik.solnoro.ui.common.sheet.ImagePickerSheetFragment fragment;

    @java.lang.Override
    final public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        String s = "\u06e4\u06e1\u06e6\u06d8\u06e8\u06d8\u06e5\u06da\u06e2\u06e6\u06ec\u06d8\u06e8\u06d8\u06e0\u06e4\u06d6\u06e7\u06e0\u06d8\u06d8\u06e7\u06d6\u06db\u06df\u06e8\u06d8\u06dc\u06e2\u06d8\u06e2\u06e2\u06d8\u06d8\u06e4\u06d6\u06e0\u06d9\u06d6\u06db\u06e6\u06d7\u06d7\u06db\u06db\u06e1\u06d8\u06e0\u06d8\u06dc\u06d8\u06eb\u06d8\u06e7\u06d8";
        // 状态机：按字符串哈希值分派，直到返回
        qw:
        while (true) {
            // The key is a pure function of s, so a given string always reaches the same case.
            switch (s.hashCode() ^ 0x73 ^ 0xc7 ^ 0x309 ^ 0xf8a38fd5) {
                case -1845187004:
                    s = "\u06d9\u06da\u06e5\u06d7\u06e8\u06da\u06d9\u06e6\u06da\u06e4\u06df\u06da\u06d7\u06df\u06e4\u06d6\u06e0\u06da\u06e0\u06e0\u06d6\u06d8\u06e8\u06ec\u06d8\u06e5\u06e2\u06db\u06d6\u06d9\u06dc\u06e8\u06ec\u06d7\u06d6\u06eb\u06e8\u06d8";
                    continue qw;
                case 670639151:
                    s = "\u06e4\u06e1\u06df\u06e6\u06da\u06e4\u06d8\u06e8\u06d6\u06d8\u06da\u06dc\u06d8\u06d6\u06dc\u06e0\u06e6\u06e4\u06eb\u06e4\u06e6\u06da\u06da\u06e8\u06db\u06dc\u06e0\u06dc\u06d8\u06d9\u06d7\u06e6\u06e8\u06dc\u06d8\u06ec\u06d6\u06df\u06eb\u06e4\u06eb\u06e5\u06e1\u06e1\u06d9\u06df\u06e6\u06e8\u06df\u06d7\u06e7\u06da\u06dc\u06df\u06ec\u06e5";
                    continue qw;
                case 712007998:
                    // Adapter, view and position are forwarded exactly as the library delivered
                    // them; this listener does no check of the position against the adapter's
                    // data.
                    com.lorrovik.solnoro.ui.common.sheet.ImagePickerSheetFragment.handleItemChildClick(fragment, adapter, view, position);
                    // Replacing s after the call sends the next pass to a different key rather
                    // than back to the call.
                    s = "\u06e0\u06e1\u06e7\u06d9\u06e8\u06e6\u06df\u06e4\u06e8\u06e6\u06eb\u06e8\u06d8\u06dc\u06dc\u06e6\u06d8\u06e1\u06e1\u06e4\u06e0\u06e0\u06dc\u06d8\u06da\u06da\u06d8\u06d8\u06df\u06ec\u06e4\u06e5\u06e5\u06dc\u06d8\u06e6\u06d8\u06e2\u06db\u06dc\u06d6\u06d8\u06d7\u06e0\u06d9\u06e4\u06e4\u06ec";
                    continue qw;
                case 1861067253:
                    s = "\u06eb\u06eb\u06da\u06d8\u06d7\u06e0\u06dc\u06ec\u06db\u06d8\u06ec\u06d9\u06d9\u06d8\u06d8\u06d8\u06da\u06e7\u06e5\u06d8\u06d7\u06e4\u06e2\u06d9\u06d6\u06d8\u06e2\u06df\u06d9\u06e1\u06df\u06e5\u06d8\u06e0\u06e5\u06d8\u06e1\u06e1\u06e6\u06e5\u06eb\u06eb\u06e4";
                    continue qw;
                case 1889693515:
                    // The only normal exit from the loop; nothing is returned, so the outcome of
                    // the click lives in the handler.
                    return;
                case 2061755185:
                    s = "\u06e0\u06e5\u06e1\u06db\u06db\u06e8\u06da\u06d6\u06d8\u06d8\u06e2\u06e1\u06e4\u06e4\u06e7\u06d9\u06d9\u06da\u06e0\u06e7\u06d8\u06e1\u06e6\u06e5\u06dc\u06db\u06eb\u06e8\u06e8\u06d9\u06e2\u06d7\u06d9\u06ec\u06db\u06e4\u06dc\u06d8\u06db\u06dc\u06db\u06e0\u06e5\u06d9\u06e6\u06d6\u06e5\u06eb\u06dc\u06e6\u06d8\u06df\u06d7\u06ec\u06d9\u06da\u06e6";
                    continue qw;
                default:
                    continue qw;
            }
        }
    }

    public ImagePickerItemChildClickListener(com.lorrovik.solnoro.ui.common.sheet.ImagePickerSheetFragment fragment) {
        this.fragment = fragment;
    }
}
