/*
 * Outcome categories a BackendResponse can carry as its status.
 */
package transport.backend;

public enum BackendResponseStatus {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD;
}
