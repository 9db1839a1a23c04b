/*
 * Abstract base class that holds no state and has only a no-argument constructor.
 */
package com.lorrovik.solnoro.viewmodel.group;

public abstract class GroupViewModelBase {

    public GroupViewModelBase() {
        super();
    }

}
