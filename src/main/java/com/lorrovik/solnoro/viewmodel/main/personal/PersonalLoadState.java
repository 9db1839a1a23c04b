/*
 * A Compose UI model holding one observable boolean state that starts at false and is updated
 * through setAliyunAvailable, so composables reading it are notified of changes.
 */
package com.lorrovik.solnoro.viewmodel.main.personal;

import androidx.compose.runtime.MutableState;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;

public final class PersonalLoadState extends ComposeUiModel {
   // Variant selector; every variant currently behaves the same.
   public final int kind;
   public final MutableState aliyunAvailableState;

   public PersonalLoadState(int kind) {
      super();
      this.kind = kind;
      switch (kind) {
         case 1:
            // Structural equality means writing a value equal to the current one is not recorded
            // as a change, so setting false twice does not invalidate readers.
            this.aliyunAvailableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            return;
         default:
            this.aliyunAvailableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            return;
      }
   }

   public final void setAliyunAvailable(boolean aliyunAvailable) {
      switch (this.kind) {
         case 0:
            // The boolean is boxed to Boolean on write, matching the Boolean.FALSE the state
            // started with.
            this.aliyunAvailableState.setValue(aliyunAvailable);
            return;
         default:
            this.aliyunAvailableState.setValue(aliyunAvailable);
            return;
      }
   }
}
