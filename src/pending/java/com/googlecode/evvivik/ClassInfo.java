/*
 * Tagged descriptor value that holds the bean class it describes.
 */
package com.googlecode.evvivik;

public final class ClassInfo extends Descriptors.AbstractTaggedValue {

    public ClassInfo(int tag) {
        super(tag);
    }

    public Class beanClass;

}
