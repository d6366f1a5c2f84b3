/*
 * Fixed string constants, each stored at construction and returned unchanged by getValue.
 */
package locations;

public enum GatewayKey {
  BIB_AVAILABILITY_GATEWAY_PREFIX("circ_"),
  BIB_FORMAT_GATEWAY_PREFIX("FORMAT."),
  BIB_AVAILABILITY_FIREBASE_PREFIX("bibFormatAvailabilityStatus");

  private final String value;

  GatewayKey(final String value) {
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }
}
