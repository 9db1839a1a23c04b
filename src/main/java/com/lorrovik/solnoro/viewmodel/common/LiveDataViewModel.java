/*
 * Holds a single MutableLiveData that starts with no value, for a screen to observe and post to.
 */
package com.lorrovik.solnoro.viewmodel.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;

public final class LiveDataViewModel extends ViewModel {
    public final MutableLiveData liveData;

    public LiveDataViewModel() {
        new Date(0L);
        this.liveData = new MutableLiveData();
    }
}
