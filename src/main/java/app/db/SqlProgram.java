/*
 * Pairs SQL text with the step that binds its arguments into a Statement.
 */
package app.db;

public interface SqlProgram {
    void bind(Statement statement);
    String getSql();
}
