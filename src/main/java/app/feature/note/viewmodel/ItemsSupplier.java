/*
 * Supplies a shared no-argument function that, each time it is invoked, creates a new empty
 * MutableLiveData for a list of strings.
 */
package app.feature.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsSupplier extends Lambda implements Function0 {
   public static final ItemsSupplier INSTANCE;

   public ItemsSupplier() {
      super(0);
   }

   public final MutableLiveData<List<String>> createLiveData() {
      return new MutableLiveData<>();
   }

   @Override
   public Object invoke() {
      return this.createLiveData();
   }

   static {
      // This single shared instance is the lazy initializer used by NoteViewModel.
      INSTANCE = new ItemsSupplier();
   }
}
