package app.adapter;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Adds nothing; all behaviour comes from retrofit's HttpException built from the response.
 */
public final class SimpleCallAdapter extends HttpException {

    public SimpleCallAdapter(Response<?> response) {
        super(response);
    }
}
