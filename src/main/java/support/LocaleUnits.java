package support;

import java.util.Locale;

import locations.DistanceUnit;

/** The distance unit a locale's country uses: miles in the United States, Liberia, Myanmar and the United Kingdom, kilometres elsewhere. */
public final class LocaleUnits {
    private LocaleUnits() {
    }

    public static DistanceUnit distanceUnitFor(Locale locale) {
        String country = locale.getCountry();
        if ("US".equals(country)) {
            return DistanceUnit.IMPERIAL_US;
        }
        if ("LR".equals(country) || "MM".equals(country) || "GB".equals(country)) {
            return DistanceUnit.IMPERIAL;
        }
        return DistanceUnit.METRIC;
    }
}
