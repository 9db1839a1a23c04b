/*
 * An abstract result that subclasses implement to expose the request data and a Drawable.
 */
package app.request;

import android.graphics.drawable.Drawable;

public abstract class RequestResult {

  public abstract RequestData getRequestData();

  public abstract Drawable getDrawable();

}
