package locations;

import localization.CredentialType;

public abstract class PinPasswordEnumMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Array slots left at 0 mean unmapped, so a constant missing at runtime falls through to a
    // switch's default.
    int[] mapping = new int[CredentialType.values().length];
    try {
      mapping[CredentialType.PIN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime; it stays unmapped.
    }
    try {
      mapping[CredentialType.PASSWORD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      // Constant missing at runtime; it stays unmapped.
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
