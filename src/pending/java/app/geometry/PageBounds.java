/*
 * Contract for anything that can report its bounds as a chunk of segments.
 */
package app.geometry;

import model.Chunk;

public interface PageBounds {
    Chunk getSegments();
}
