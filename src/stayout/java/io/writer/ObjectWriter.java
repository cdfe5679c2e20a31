/*
 * A contract for writing an object to a StreamWriter; a write may throw IOException.
 */
package io.writer;

import encoding.StreamWriter;

import java.io.IOException;

public interface ObjectWriter {
    void write(Object object, StreamWriter streamWriter) throws IOException;
}
