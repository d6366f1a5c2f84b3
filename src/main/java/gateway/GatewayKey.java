package gateway;

/**
 * The gateway's key prefixes (locations.GatewayKey) under the name the bib carousel reads them by;
 * getKey() returns the prefix.
 */
public enum GatewayKey {
    BIB_FORMAT_GATEWAY_PREFIX(locations.GatewayKey.BIB_FORMAT_GATEWAY_PREFIX);

    private final locations.GatewayKey key;

    GatewayKey(locations.GatewayKey key) {
        this.key = key;
    }

    public String getKey() {
        return this.key.getValue();
    }
}
