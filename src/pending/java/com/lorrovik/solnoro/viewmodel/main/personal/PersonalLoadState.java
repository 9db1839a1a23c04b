package com.lorrovik.solnoro.viewmodel.main.personal;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;

/**
 * Holds the observable Aliyun flag for the personal page.
 */
public final class PersonalLoadState extends ComposeUiModel {
   // Variant selector; every variant currently behaves the same.
   public final int kind;
   public final Illllllllllllllllllll_2 aliyunAvailableState;

   public PersonalLoadState(int kind) {
      super();
      this.kind = kind;
      // Whatever the kind, the flag starts as false, so readers see false until setAliyunAvailable
      // runs.
      switch (kind) {
         case 1:
            this.aliyunAvailableState = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
            return;
         default:
            this.aliyunAvailableState = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
            return;
      }
   }

   /**
    * Writes into aliyunAvailableState, which the constructor created.
    */
   public final void setAliyunAvailable(boolean aliyunAvailable) {
      switch (this.kind) {
         case 0:
            this.aliyunAvailableState.setValue(aliyunAvailable);
            return;
         default:
            this.aliyunAvailableState.setValue(aliyunAvailable);
            return;
      }
   }
}
