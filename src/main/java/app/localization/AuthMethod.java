/*
 * Lists the two ways to sign in: password or PIN.
 */
package app.localization;

public enum AuthMethod {
    PASSWORD,
    PIN;
}
