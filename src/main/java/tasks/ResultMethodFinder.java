package tasks;

import android.app.Activity;
import android.util.Pair;

import java.lang.reflect.Method;

import net.mivivan.android.task.TaskCacheHost;

/** Finds the method of the host's activity that takes a result of the given type. */
public final class ResultMethodFinder {

    public Pair<Method, Object> findResultMethod(TaskCacheHost host, Class<?> resultType, Object task) {
        Activity activity = host.getHostActivity();
        if (activity == null || resultType == null) {
            return null;
        }
        Method best = null;
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length == 1 && params[0].isAssignableFrom(resultType)) {
                    Class<?> bestParam = best == null ? null : best.getParameterTypes()[0];
                    if (bestParam == null || (bestParam != params[0] && bestParam.isAssignableFrom(params[0]))) {
                        best = method;
                    }
                }
            }
        }
        if (best == null) {
            return null;
        }
        best.setAccessible(true);
        return new Pair<>(best, activity);
    }
}
