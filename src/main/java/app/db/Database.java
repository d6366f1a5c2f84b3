/*
 * Closeable database handle that exposes its SQLite open helper and switches write-ahead logging.
 */
package app.db;

import java.io.Closeable;

import app.sqlite.SqliteOpenHelper;

public interface Database extends Closeable {
    SqliteOpenHelper getOpenHelper();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
