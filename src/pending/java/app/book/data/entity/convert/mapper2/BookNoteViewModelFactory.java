/*
 * Orders Image objects by their getOrder strings, handing the comparison to ListUtils.compare;
 * NoteManagerView uses it to sort note images.
 */
package app.book.data.entity.convert.mapper2;

import com.lorrovik.common.widget.Image;
import app.lib.collection.util.ext.ListUtils;

import java.util.Comparator;

public final class BookNoteViewModelFactory<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Non-Image arguments fail this cast with ClassCastException.
      Image firstImage = (Image) first;
      String firstOrder = firstImage.getOrder();
      String secondOrder = ((Image) second).getOrder();
      return ListUtils.compare(firstOrder, secondOrder);
   }
}
