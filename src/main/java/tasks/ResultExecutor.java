package tasks;

import android.util.Pair;

import java.lang.reflect.Method;

/** Delivers a task's result to the handler method that ResultMethodFinder found (the method and its owner). */
public interface ResultExecutor {
    void deliverResult(Pair<Method, Object> target, Object result, Object task);
}
