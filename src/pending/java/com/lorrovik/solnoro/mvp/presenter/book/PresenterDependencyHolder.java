/*
 * Wraps one BookPresenterDependency in an object typed as xo.Function, exposed through a public
 * final field.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import xo.Function;

public final class PresenterDependencyHolder implements Function {
    public final BookPresenterDependency dependency;

    public PresenterDependencyHolder(BookPresenterDependency bookPresenterDependency) {
        this.dependency = bookPresenterDependency;
    }
}
