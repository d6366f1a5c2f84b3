/*
 * Closeable prepared statement whose parameters are bound by index as double, long, blob, string
 * or null values.
 */
package app.db;

import java.io.Closeable;

public interface Statement extends Closeable {
    void bindDouble(int index, double value);
    void bindLong(int index, long value);
    void bindBlob(int index, byte[] value);
    void bindString(int index, String value);
    void bindNull(int index);
}
