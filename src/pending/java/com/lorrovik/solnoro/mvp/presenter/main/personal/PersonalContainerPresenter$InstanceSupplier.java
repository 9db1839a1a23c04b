/*
 * Zero-argument Kotlin function object that, on each call, returns the DataManager obtained from
 * DataManager.Companion.getInstance using the application context; INSTANCE offers one reusable
 * object.
 */
package com.lorrovik.solnoro.mvp.presenter.main.personal;

import com.lorrovik.App;

import core.app.common.data.manager.DataManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalContainerPresenter$InstanceSupplier extends Lambda<DataManager> implements Function0<DataManager> {
   public static final PersonalContainerPresenter$InstanceSupplier INSTANCE = new PersonalContainerPresenter$InstanceSupplier();

   public PersonalContainerPresenter$InstanceSupplier() {
      // The 0 given to Lambda is the function's arity, matching Function0.
      super(0);
   }

   @Override
   public final DataManager invoke() {
      return DataManager.Companion.getInstance(App.Companion.getContext());
   }
}
