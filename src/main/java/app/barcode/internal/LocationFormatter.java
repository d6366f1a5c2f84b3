package app.barcode.internal;

import app.analytics2.BranchLabel;
import app.analytics2.LocationStrings;
import android.content.Context;
import android.text.SpannableString;
import checks.NullChecks;
import com.selsanex.core.datamodels.BranchStatus;
import com.selsanex.core.datamodels.LocationData;
import errors.ExhaustiveCaseException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.localization.LocalizedText;
import maps.MapUtils;
import ranges.TextRange;
import support2.RangeFactory;
import app.support2.StringFormatter;
import tuples.ValuePair;
import app.util.TaggedHolder;
import view.StatusMappings;

public abstract class LocationFormatter {

    /**
     * Updates each LocationData in place. One without a latest availability status gets a null
     * formatted time.
     */
    public static final void formatAvailabilityTimes(List list, Context context, LocalizedText localizedText) {
        NullChecks.checkNotNullParameter("<this>", list);
        NullChecks.checkNotNullParameter("context", context);
        NullChecks.checkNotNullParameter("stringsDataSource", localizedText);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LocationData locationData = (LocationData) it.next();
            ValuePair latestAvailabilityStatus = locationData.getLatestAvailabilityStatus();
            locationData.setFormattedTime(latestAvailabilityStatus != null ? formatAvailability(latestAvailabilityStatus, context, localizedText) : null);
        }
    }

    /**
     * pair.first is the BranchStatus and pair.second is the optional time text. Only the two
     * mapped statuses are handled; any other throws ExhaustiveCaseException.
     */
    public static final SpannableString formatAvailability(ValuePair pair, Context context, LocalizedText localizedText) {
        int colorId;
        String str;
        String formatted;
        NullChecks.checkNotNullParameter("<this>", pair);
        NullChecks.checkNotNullParameter("context", context);
        NullChecks.checkNotNullParameter("stringsDataSource", localizedText);
        BranchStatus branchStatus = (BranchStatus) pair.first;
        switch (StatusMappings.$EnumSwitchMapping$0[branchStatus.ordinal()]) {
            case 1:
                str = localizedText.getStringOrDebugKey(LocationStrings.OPEN.getKey());
                break;
            case 2:
                str = localizedText.getStringOrDebugKey(LocationStrings.CLOSED.getKey());
                break;
            default:
                throw new ExhaustiveCaseException(0);
        }
        String str2 = (String) pair.second;
        if (str2 != null) {
            formatted = StringFormatter.format(
                    localizedText,
                    BranchLabel.BRANCH_TIMING.getKey(),
                    MapUtils.mapOf(
                            new ValuePair("status", str),
                            new ValuePair("timeParameter", str2)
                    )
            );
        } else {
            // Without a time, the line is the CLOSED string whatever the status.
            formatted = localizedText.getStringOrDebugKey(LocationStrings.CLOSED.getKey());
        }
        // Locate the status text inside the formatted line so it can be colored.
        NullChecks.checkNotNullParameter("pattern", str);
        // The status text is compiled as a regular expression, so characters such as '.' or '(' in
        // a translation act as regex syntax.
        Pattern pattern = Pattern.compile(str);
        NullChecks.checkNotNullExpressionValue("compile(...)", pattern);
        NullChecks.checkNotNullParameter("input", formatted);
        Matcher matcher = pattern.matcher(formatted);
        NullChecks.checkNotNullExpressionValue("matcher(...)", matcher);
        // Only the first occurrence is colored. With no match the text stays plain.
        if (!matcher.find(0)) {
            matcher = null;
        }
        TextRange createRange = null;
        TaggedHolder taggedHolder = matcher != null ? new TaggedHolder(matcher, formatted) : null;
        if (taggedHolder != null) {
            Matcher matcher2 = (Matcher) taggedHolder.primary;
            int i = StatusMappings.$EnumSwitchMapping$0[branchStatus.ordinal()];
            createRange = RangeFactory.createRange(matcher2.start(), matcher2.end());
            if (createRange != null) {
                int i2 = createRange.start;
                int i3 = createRange.end;
                // A negative start, or a start after the end, falls back to plain text.
                if (i2 <= i3 && i2 >= 0) {
                    // Case 1, which shows OPEN above, takes color_available. Case 2 takes
                    // color_unavailable.
                    switch (i) {
                        case 1:
                            colorId = R.color.color_available;
                            break;
                        case 2:
                            colorId = R.color.color_unavailable;
                            break;
                        default:
                            throw new ExhaustiveCaseException(0);
                    }
                    return LinkResolver.createStyledText(formatted, createRange, colorId, context);
                }
                return new SpannableString(formatted);
            }
        }
        return new SpannableString(formatted);
    }
}
