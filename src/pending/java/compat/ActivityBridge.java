/*
 * Abstract base that pairs building an Intent from a request with turning a result code and Intent
 * back into a result. createHolder returns null unless a subclass overrides it.
 */
package compat;

import android.content.Context;
import android.content.Intent;

import app.ime.TaggedHolder;

public abstract class ActivityBridge {

    public abstract Object parseResult(int resultCode, Intent data);

    public abstract Intent createIntent(Context context, Object request);

    public TaggedHolder createHolder(Context context, Object _ref) {
        return null;
    }
}
