/*
 * Empty abstract base that ConflictError, NetworkError and the other error classes extend.
 */
package app.error;

public abstract class ApiError {
}
