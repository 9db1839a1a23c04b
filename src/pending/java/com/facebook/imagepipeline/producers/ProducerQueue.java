/*
 * Marker interface that adds nothing to Queue beyond naming it for producers.
 */
package com.facebook.imagepipeline.producers;

public interface ProducerQueue<T> extends Queue<T> {
}
