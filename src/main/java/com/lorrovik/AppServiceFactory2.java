package com.lorrovik;

import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.App.Companion;
import function.Provider;

public final class AppServiceFactory2 implements Provider<Object> {
    public final int type;

    public final App app;

    public AppServiceFactory2(App app, int type) {
        this.type = type;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Every type builds a BookRepository2, and each call returns a new instance (type 0, the backup
        // coordinator, which nothing builds, stands in AppServiceFactory2Unused).
        switch (type) {
            case 1:
                return new BookRepository2(app);
            default:
                return new BookRepository2(app);
        }
    }
}
