/*
 * Holds state for an import flow. This includes plain public flags and a bitmap, a UiState with
 * two observable boolean holders, and an auth-status LiveData taken from a lazily evaluated
 * holder. Nothing in this class writes the flags or bitmap after construction, so they keep Java
 * defaults of false and null until assigned elsewhere.
 */
package com.lorrovik.solnoro.viewmodel.data;

import android.graphics.Bitmap;

import androidx.compose.foundation.gestures.Wwwwwwwwwwwwwww_2;
import androidx.compose.runtime.Illlllllllllll_2;
import androidx.compose.runtime.Oooooo_2;
import androidx.compose.runtime.Ss_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity;

import om.Wwwwwwwwwwwwwwwwww_2;

public final class WeReadImportViewModel extends ViewModel {

  public boolean authorized;

  public Bitmap bitmap;

  public boolean loading;

  public final UiState state = new UiState();

  // Auth LiveData, created lazily on first access
  public final Wwwwwwwwwwwwwwwwww_2 liveData =
          om.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Wwwwwwwwwwwwwww_2(15));

  public final MutableLiveData<WeReadImportAuthActivity.AuthStatus> getAuthLiveData() {
    // The holder's value is cast to MutableLiveData, and each call returns whatever the holder
    // yields.
    return (MutableLiveData) this.liveData.getValue();
  }

  /**
   * Both holders start at false, so an import is reported as not running and not logged in until
   * they are updated.
   */
  public static final class UiState extends com.lorrovik.solnoro.ui.compose.model.BaseUiState {

    public final Illlllllllllll_2<Boolean> importing;

    public final Illlllllllllll_2<Boolean> loggedIn;

    public UiState() {
      Boolean bool = Boolean.FALSE;
      // A single policy instance is shared by both holders, so they compare new values the same
      // way.
      Oooooo_2 policy = Oooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
      this.importing = Ss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bool, policy);
      this.loggedIn = Ss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bool, policy);
    }
  }
}
