/*
 * Two destination values: CardDestination for the manage-cards row, NoDestination for account
 * settings with no mapped flow.
 */
package app.settings;

import app.support2.SettingsItemType;

public final class CardDestinations extends SettingsItemType {
    public static final CardDestinations NoDestination = new CardDestinations();
    public static final CardDestinations CardDestination = new CardDestinations();
}
