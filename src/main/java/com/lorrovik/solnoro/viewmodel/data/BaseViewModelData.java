/*
 * Abstract base class that holds no state and has only a no-argument constructor.
 */
package com.lorrovik.solnoro.viewmodel.data;

public abstract class BaseViewModelData {

    public BaseViewModelData() {
        super();
    }

}
