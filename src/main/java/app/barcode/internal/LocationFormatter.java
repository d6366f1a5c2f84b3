/*
 * Builds colored availability lines for location entries. formatAvailabilityTimes walks a list of
 * LocationData and stores on each the result of formatAvailability for its latest status pair, or
 * null when there is none. formatAvailability picks a localized status word and builds the full
 * line from it. It then finds that word in the line and colors its span by status through
 * LinkResolver.createStyledText, or returns an uncolored SpannableString.
 */
package app.barcode.internal;

import com.selsanex.R;
import app.analytics2.BranchLabel;
import app.analytics2.LocationStrings;
import android.content.Context;
import android.text.SpannableString;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import com.selsanex.core.datamodels.BranchStatus;
import com.selsanex.core.datamodels.LocationData;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.localization.LocalizedText;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.support2.StringFormatter;
import app.util.TaggedHolder;
import view.StatusMappings;

public abstract class LocationFormatter {

    public static final void formatAvailabilityTimes(List list, Context context, LocalizedText localizedText) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be a LocationData, otherwise ClassCastException.
            LocationData locationData = (LocationData) it.next();
            Pair latestAvailabilityStatus = locationData.getLatestAvailabilityStatus();
            locationData.setFormattedTime(latestAvailabilityStatus != null ? formatAvailability(latestAvailabilityStatus, context, localizedText) : null);
        }
    }

    /**
     * pair.first is the BranchStatus and pair.second is the optional time text. Only the two
     * mapped statuses are handled; any other throws NoWhenBranchMatchedException.
     */
    public static final SpannableString formatAvailability(Pair pair, Context context, LocalizedText localizedText) {
        int colorId;
        String str;
        String formatted;
        Intrinsics.checkNotNullParameter(pair, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        BranchStatus branchStatus = (BranchStatus) pair.getFirst();
        // StatusMappings turns the enum ordinal into a case number; case 1 gives the OPEN text and
        // case 2 the CLOSED text.
        switch (StatusMappings.$EnumSwitchMapping$0[branchStatus.ordinal()]) {
            case 1:
                str = localizedText.getStringOrDebugKey(LocationStrings.OPEN.getKey());
                break;
            case 2:
                str = localizedText.getStringOrDebugKey(LocationStrings.CLOSED.getKey());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String str2 = (String) pair.getSecond();
        // With a time, the BRANCH_TIMING template is filled with the status word and the time;
        // without one, the line is just the CLOSED text, whatever the status was.
        if (str2 != null) {
            formatted = StringFormatter.format(
                    localizedText,
                    BranchLabel.BRANCH_TIMING.getKey(),
                    MapsKt.hashMapOf(
                            new Pair("status", str),
                            new Pair("timeParameter", str2)
                    )
            );
        } else {
            formatted = localizedText.getStringOrDebugKey(LocationStrings.CLOSED.getKey());
        }
        // Locate the status text inside the formatted line so it can be colored.
        Intrinsics.checkNotNullParameter(str, "pattern");
        // The status word is compiled as a regular expression, so any characters in it with regex
        // meaning are read as such.
        Pattern pattern = Pattern.compile(str);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(formatted, "input");
        Matcher matcher = pattern.matcher(formatted);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // find(0) resets the matcher and searches from the start; with no match the matcher is
        // dropped and the line comes back uncolored.
        if (!matcher.find(0)) {
            matcher = null;
        }
        IntRange createRange = null;
        TaggedHolder taggedHolder = matcher != null ? new TaggedHolder(matcher, formatted) : null;
        if (taggedHolder != null) {
            Matcher matcher2 = (Matcher) taggedHolder.primary;
            // The same status-to-case mapping as above, reused here to choose the color.
            int i = StatusMappings.$EnumSwitchMapping$0[branchStatus.ordinal()];
            // until excludes the end, so "Open" matched at 0..4 in "Open until 9" gives first 0
            // and last 3.
            createRange = RangesKt.until(matcher2.start(), matcher2.end());
            if (createRange != null) {
                int i2 = createRange.getFirst();
                int i3 = createRange.getLast();
                // An empty match gives first greater than last, e.g. start 2 and end 2 give 2..1,
                // and the text is returned uncolored.
                if (i2 <= i3 && i2 >= 0) {
                    switch (i) {
                        case 1:
                            colorId = R.color.color_available;
                            break;
                        case 2:
                            colorId = R.color.color_unavailable;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return LinkResolver.createStyledText(formatted, createRange, colorId, context);
                }
                return new SpannableString(formatted);
            }
        }
        return new SpannableString(formatted);
    }
}
