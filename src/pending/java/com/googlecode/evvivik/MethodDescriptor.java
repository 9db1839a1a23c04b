/*
 * Tagged descriptor that wraps one reflected method, always built with tag 2.
 */
package com.googlecode.evvivik;

import java.lang.reflect.Method;

public final class MethodDescriptor extends Descriptors.AbstractTaggedValue  {

    /**
     * The method represented by this MethodDescriptor.
     */
    public Method method;

    public MethodDescriptor(Method m) {
        super(2);
        method = m;
        // Stores the method's name in the inherited field; a null m throws NullPointerException
        // here, after method is set.
        obj_with_end = m.getName();

    }

}
