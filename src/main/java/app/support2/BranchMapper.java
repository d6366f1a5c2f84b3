/*
 * Works out whether a branch is open now from its hours, formats special-hours date ranges, and
 * converts between bytes and hex strings. availabilityStatus builds a HoursFormatter from the
 * location, locale and localized strings, and picks today's display hours. It turns them into a
 * list of AvailabilityHours slots, using special hours when present and regular hours otherwise.
 * It then compares each slot with the current time to return OPEN with closing details, or CLOSED
 * with the next opening. buildNameStatus forwards to availabilityStatus, and formatSpecialHours
 * and closureDescription forward to formatSpecialDateRange.
 */
package app.support2;

import com.selsanex.core.datamodels.AvailabilityHours;
import com.selsanex.core.datamodels.BranchStatus;
import com.selsanex.core.datamodels.DisplayHours;
import com.selsanex.core.datamodels.HourData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.SpecialHoursData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.analytics2.LocationStrings;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import app.collections.IndexedItem;
import dateutil.DateFormatter;
import app.hours.DisplayHoursUtils;
import app.localization.LocalizedText;
import app.maps.HoursFormatter;
import app.text.UrlUtils;

public abstract class BranchMapper {
    /**
     * Turns each pair of hex characters into one byte, high digit first: "0aff" gives 0x0a and
     * 0xff. An odd length or any non-hex character throws IllegalArgumentException, and an empty
     * string gives an empty array.
     */
    public static byte[] decodeHex(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int offset = index * 2;
            int digit = Character.digit(str.charAt(offset), 16);
            int digit2 = Character.digit(str.charAt(offset + 1), 16);
            if (digit == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // The sum ranges from 0 to 255, and the cast wraps values above 127 to negatives, so
            // 0xff is stored as -1.
            bytes[index] = (byte) ((digit * 16) + digit2);
        }
        return bytes;
    }

    /**
     * The inverse of decodeHex: it writes two lowercase hex digits per byte, so the output is
     * twice as long as the input.
     */
    public static String encodeHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // Masking with 0xff reads the byte as unsigned, so -1 becomes 255 and encodes as "ff"
            // instead of giving a negative index.
            int unsigned = value & 0xff;
            builder.append("0123456789abcdef".charAt(unsigned / 16));
            builder.append("0123456789abcdef".charAt(unsigned % 16));
        }
        return builder.toString();
    }

    /**
     * Returns a Pair of a BranchStatus and a message that may be null. Slots are checked in order
     * against the current time, and the first slot that decides the answer returns at once.
     */
    public static final Pair availabilityStatus(LocationData locationData, Locale locale, LocalizedText localizedText) {
        Intrinsics.checkNotNullParameter(locationData, "<this>");
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        HoursFormatter hoursFormatter = new HoursFormatter(locationData, locale, localizedText);
        List displayHours = hoursFormatter.getDisplayHours();
        String message = null;
        if (displayHours != null) {
            DisplayHours hoursToday = DisplayHoursUtils.findToday(displayHours);
            if (hoursToday != null) {
                // Slots built here go into openingHours, and candidates points to it unless the
                // several-slot special-hours case replaces it with a list from HoursFormatter.
                ArrayList openingHours = new ArrayList<>();
                List candidates = openingHours;
                List<HourData> hours = hoursToday.getHours();
                SpecialHoursData specialHours = hoursToday.getSpecialHours();
                if (specialHours != null) {
                    String openTime = specialHours.getOpenTime();
                    String closeTime = specialHours.getCloseTime();
                    // When special hours exist but both times are null, no slot is added, so the
                    // loop below finds nothing and control goes to the next-opening search.
                    if (openTime != null || closeTime != null) {
                        if (StringCaseUtils.hasText(closeTime) && StringCaseUtils.hasText(openTime)) {
                            openingHours.add(new AvailabilityHours(openTime, closeTime));
                        } else if (hours != null && hours.size() == 1) {
                            String resolvedOpenTime = openTime == null ? hours.get(0).getOpenTime() : openTime;
                            long closeMillis = DateFormatter.parseTimeMillis(hours.get(0).getCloseTime(), locale);
                            if (closeTime == null && closeMillis > DateFormatter.parseTimeMillis(openTime, locale)) {
                                closeTime = hours.get(0).getCloseTime();
                            }
                            openingHours.add(new AvailabilityHours(resolvedOpenTime, closeTime));
                        } else if (hours != null && hours.size() > 1) {
                            if (openTime == null || UrlUtils.isBlank(openTime)) {
                                if (closeTime != null && !UrlUtils.isBlank(closeTime)) {
                                    candidates = hoursFormatter.hoursUntilCloseTime(closeTime, hours);
                                }
                            } else {
                                candidates = hoursFormatter.hoursFromOpenTime(openTime, hours);
                            }
                        }
                    }
                } else if (hours != null) {
                    for (HourData hourData : hours) {
                        openingHours.add(new AvailabilityHours(hourData.getOpenTime(), hourData.getCloseTime()));
                    }
                }
                long time = new Date().getTime();
                for (Object entry : IndexedItem.withIndex(candidates)) {
                    IndexedItem item = (IndexedItem) entry;
                    AvailabilityHours slot = (AvailabilityHours) item.value;
                    String slotOpenTime = slot.getOpenTime();
                    String slotCloseTime = slot.getCloseTime();
                    // The following slot, if there is one, supplies the next opening time shown
                    // while the branch is open.
                    AvailabilityHours nextSlot = (AvailabilityHours) CollectionsKt.getOrNull(candidates, item.index + 1);
                    String nextOpenTime = nextSlot != null ? nextSlot.getOpenTime() : null;
                    long openMillis = DateFormatter.parseTimeMillis(slotOpenTime, locale);
                    long closeMillis = DateFormatter.parseTimeMillis(slotCloseTime, locale);
                    // A slot that has not opened yet ends the search: the branch is CLOSED until
                    // that slot's open time.
                    if (time < openMillis) {
                        return new Pair(BranchStatus.CLOSED, slotOpenTime != null ? DateFormatter.reformatTime(slotOpenTime, locale) : null);
                    }
                    // The branch is open when now lies inside the slot, inclusive at both ends. It
                    // is also open when the open time parses to 0 and now is before a positive
                    // close time. For example, with a slot from 9:00 to 17:00, a time of 12:00
                    // gives OPEN.
                    if ((openMillis <= time && time <= closeMillis) || (openMillis == 0 && closeMillis > 0 && time < closeMillis)) {
                        String nextAvailability;
                        if (nextOpenTime != null) {
                            nextAvailability = StringFormatter.format(localizedText, LocationStrings.LOCATION_NEXT_AVAILABILITY_TIME.getKey(), MapsKt.hashMapOf(new Pair("timeParameter", DateFormatter.reformatTime(nextOpenTime, locale))));
                        } else {
                            nextAvailability = null;
                        }
                        // The message joins the formatted close time and the next-availability
                        // text with a newline and skips whichever is null. A slot followed by
                        // another slot therefore gives two lines.
                        return new Pair(BranchStatus.OPEN, CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{slotCloseTime != null ? DateFormatter.reformatTime(slotCloseTime, locale) : null, nextAvailability}), "\n", "", "", -1, "...", null));
                    }
                    // A slot whose close time parses to 0 while its open time does not returns
                    // CLOSED, and no later slots are examined.
                    if (closeMillis == 0 && openMillis > 0) {
                        BranchStatus branchStatus = BranchStatus.CLOSED;
                        String reformatTime = time < openMillis ? slotOpenTime != null ? DateFormatter.reformatTime(slotOpenTime, locale) : null : null;
                        return new Pair(branchStatus, reformatTime);
                    }
                }
                // No current slot: describe when the branch opens next
                BranchStatus branchStatus = BranchStatus.CLOSED;
                DisplayHours today = DisplayHoursUtils.findToday(displayHours);
                if (today != null) {
                    // Tomorrow's first open time, when it is not blank, becomes the
                    // TOMORROW_TIMING message.
                    DisplayHours tomorrow = DisplayHoursUtils.findDayAfter(displayHours, today, 1, locale);
                    if ((tomorrow != null ? DisplayHoursUtils.firstOpenTime(tomorrow) : null) != null && StringCaseUtils.hasText(DisplayHoursUtils.firstOpenTime(tomorrow))) {
                        String key = LocationStrings.TOMORROW_TIMING.getKey();
                        String tomorrowOpenTime = DisplayHoursUtils.firstOpenTime(tomorrow);
                        String formattedTime = tomorrowOpenTime != null ? DateFormatter.reformatTime(tomorrowOpenTime, locale) : "";
                        message = StringFormatter.format(localizedText, key, MapsKt.hashMapOf(new Pair("timeParameter", formattedTime)));
                    } else {
                        DisplayHours startDay = DisplayHoursUtils.findToday(displayHours);
                        if (startDay != null) {
                            // Otherwise the days two to six after today are tried in order, and
                            // the first with a non-blank open time gives a DAY_OPENING_STATUS
                            // message. The search stops at that day even if it has no date, and
                            // then the message stays null.
                            for (int dayOffset = 2; dayOffset < 7; dayOffset++) {
                                DisplayHours day = DisplayHoursUtils.findDayAfter(displayHours, startDay, dayOffset, locale);
                                String dayOpenTime = day != null ? DisplayHoursUtils.firstOpenTime(day) : null;
                                if (dayOpenTime != null && StringCaseUtils.hasText(dayOpenTime)) {
                                    String date = day.getDate();
                                    if (date != null) {
                                        Pair[] arguments = new Pair[2];
                                        // The day's date is read in the "EEEE, MMMM d, yyyy"
                                        // pattern, and only the weekday name is kept for the
                                        // message.
                                        String dayName = DateFormatter.reformatDate(date, "EEEE, MMMM d, yyyy", "EEEE", locale);
                                        String key = LocationStrings.DAY_OPENING_STATUS.getKey();
                                        String formattedTime = DateFormatter.reformatTime(dayOpenTime, locale);
                                        arguments[0] = new Pair("timeParameter", formattedTime);
                                        arguments[1] = new Pair("day", dayName);
                                        message = StringFormatter.format(localizedText, key, MapsKt.hashMapOf(arguments));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // The status here is always CLOSED, and the message is null when no opening is
                // found within six days.
                return new Pair(branchStatus, message);
            }
        }
        // With no display hours, or no entry for today, the result is CLOSED with no message.
        BranchStatus branchStatus2 = BranchStatus.CLOSED;
        return new Pair(branchStatus2, null);
    }

    /**
     * {@link #availabilityStatus} for the branch screen's name row, typed as that row holds the
     * pair (status, message).
     */
    @SuppressWarnings("unchecked")
    public static final <A, B> Pair<A, B> buildNameStatus(LocationData locationData, Locale locale, LocalizedText localizedText) {
        // The cast is unchecked: availabilityStatus returns a BranchStatus and a String that may
        // be null, so A and B must match those types.
        return (Pair<A, B>) availabilityStatus(locationData, locale, localizedText);
    }

    /** {@link #formatSpecialDateRange} under the name the location detail screen's today row calls. */
    public static final String formatSpecialHours(SpecialHoursData specialHoursData, Locale locale) {
        return formatSpecialDateRange(specialHoursData, locale);
    }

    /** {@link #formatSpecialDateRange} under the name the branch screen's closures call. */
    public static final String closureDescription(SpecialHoursData specialHoursData, Locale locale) {
        return formatSpecialDateRange(specialHoursData, locale);
    }

    /**
     * Reformats the start and end dates from yyyy-MM-dd into a full weekday date and joins those
     * present with " - ". With only one date there is no dash, and with neither the result is an
     * empty string.
     */
    public static final String formatSpecialDateRange(SpecialHoursData specialHoursData, Locale locale) {
        String startDate = specialHoursData.getStartDate();
        String start = startDate != null ? DateFormatter.reformatDate(startDate, "yyyy-MM-dd", "EEEE, MMMM d, yyyy", locale) : null;
        String endDate = specialHoursData.getEndDate();
        return CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{start, endDate != null ? DateFormatter.reformatDate(endDate, "yyyy-MM-dd", "EEEE, MMMM d, yyyy", locale) : null}), " - ", "", "", -1, "...", null);
    }
}
