package app.localization;

/**
 * Gives the hosts a web view may open in place; CdnUrlResolver built as the whitelist variant is
 * the one in use, and readers cast to it for the stored library's webWhitelistEntries.
 */
public interface WebWhitelistProvider {
}
