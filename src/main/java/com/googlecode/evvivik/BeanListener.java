package com.googlecode.evvivik;

import java.util.EventListener;

/**
 * Marker interface for listeners of beans.
 */
public interface BeanListener extends EventListener {
}
