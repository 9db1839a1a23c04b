package app.adapter;

import retrofit2.Kkkkkkkkkkkkk_2;
import retrofit2.Wwwwwwwwwwwwwwwwwwww_2;

/**
 * Adds nothing; all behaviour comes from the superclass built with retrofit.
 */
public final class SimpleCallAdapter extends Wwwwwwwwwwwwwwwwwwww_2 {

    public SimpleCallAdapter(Kkkkkkkkkkkkk_2<?> retrofit) {
        super(retrofit);
    }
}
