/*
 * Gives callers one base address for loading content from the CDN.
 */
package app.cdn;

public interface CdnUrlProvider {
    String getBaseUrl();
}
