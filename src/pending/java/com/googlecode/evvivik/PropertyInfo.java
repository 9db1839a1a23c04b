/*
 * Tagged descriptor of a bean property, holding its type, accessor methods and an untyped list of
 * values.
 */
package com.googlecode.evvivik;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class PropertyInfo extends Descriptors.AbstractTaggedValue {

    public ArrayList values;

    public PropertyInfo(int tag) {
        super(tag);
    }

    /**
     * These public fields start null and are set directly by callers after construction.
     */
    public Method readMethod;
    public Method writeMethod;
    public Method indexedReadMethod;
    public Method[] indexedMethods;
    public Class propertyType;

}
