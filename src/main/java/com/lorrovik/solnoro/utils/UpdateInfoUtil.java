/*
 * Builds a "done (checked/total)" label for the bottom selection bar from a list of books or notes
 * and posts it on the "BOTTOM_SELECT_INFO" event. Two other methods post a boolean on
 * "GONE_BOTTOM_SELECT_INFO" to hide or show that bar.
 */
package com.lorrovik.solnoro.utils;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.solnoro.R;

import java.util.List;

public class UpdateInfoUtil {
  private UpdateInfoUtil() {
  }

  public static void updateBookBottomInfo(List<Book> bookList) {
    StringBuilder stringBuilder = new StringBuilder(BaseApplication.app().getString(R.string.text_done) + " ");
    stringBuilder.append("(");
    // A null list counts as zero of zero, giving "(0/0)" after the localized done text; a list of
    // five with two checked gives "(2/5)".
    int checkSize = 0, totalSize = 0;
    if (bookList != null) {
      for (Book book : bookList) {
        if (book.isChecked()) {
          checkSize++;
        }
      }
      totalSize = bookList.size();
    }
    stringBuilder.append(checkSize).append("/").append(totalSize);
    stringBuilder.append(")");
    LiveEventBusUtil.post("BOTTOM_SELECT_INFO", stringBuilder.toString());
  }

  public static void updateNoteBottomInfo(List<Note> noteList) {
    StringBuilder stringBuilder = new StringBuilder(BaseApplication.app().getString(R.string.text_done) + " ");
    stringBuilder.append("(");
    // The counting is the same as in updateBookBottomInfo, over notes instead of books.
    int checkSize = 0, totalSize = 0;
    if (noteList != null) {
      for (Note note : noteList) {
        if (note.isChecked()) {
          checkSize++;
        }
      }
      totalSize = noteList.size();
    }
    stringBuilder.append(checkSize).append("/").append(totalSize);
    stringBuilder.append(")");
    LiveEventBusUtil.post("BOTTOM_SELECT_INFO", stringBuilder.toString());
  }

  public static void goneBottomBottomInfo() {
    // Posts true; showBottomBottomInfo posts false on the same key.
    LiveEventBusUtil.post("GONE_BOTTOM_SELECT_INFO", true);
  }

  public static void showBottomBottomInfo() {
    LiveEventBusUtil.post("GONE_BOTTOM_SELECT_INFO", false);
  }

}
