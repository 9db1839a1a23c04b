package network;

import app.remote.LifeWeekApi;

/** The Life Week API service, created once by its repository under this class's lock. */
public final class LifeWeekApiHolder {

    public static LifeWeekApi instance;

    private LifeWeekApiHolder() {
    }
}
