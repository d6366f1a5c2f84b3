/*
 * Helpers for message handling: creating date formatters with an explicit or default locale,
 * deciding whether a system message counts as read from a list of read records, and substituting
 * named placeholders into a template string.
 */
package app.barcode.internal;

import com.selsanex.core.datamodels.ReadMessageData;
import com.selsanex.core.datamodels.SystemMessageData;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageUtils {
    /**
     * Each call returns a new instance; SimpleDateFormat is not thread-safe, so one instance
     * should not be shared across threads.
     */
    public static final SimpleDateFormat newDateFormat(String str, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "resolvedLocale");
        return new SimpleDateFormat(str, locale);
    }

    public static SimpleDateFormat newDefaultDateFormat(String str) {
        return newDateFormat(str, Locale.getDefault());
    }

    /**
     * A message counts as read only when some record has the same id and a read time strictly
     * after the message's updated time. A null or empty list gives false, and a read stamped
     * exactly at the update time still counts as unread.
     */
    public static final boolean isMessageRead(SystemMessageData systemMessageData, List list) {
        Intrinsics.checkNotNullParameter(systemMessageData, "<this>");
        boolean z = false;
        if (list != null) {
            Iterable<ReadMessageData> iterable = (Iterable) list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (ReadMessageData readMessageData : iterable) {
                    if (Intrinsics.areEqual(readMessageData.getId(), systemMessageData.getId()) && readMessageData.getReadTimeStamp().compareTo(systemMessageData.getUpdatedDateTime()) > 0) {
                        z = true;
                        break;
                    }
                }
            }
        }
        return z;
    }

    public static final String replaceAllParams(String str, HashMap hashMap) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Keys are replaced one after another on the running result, in HashMap order, so a
        // substituted value containing a later key can itself be replaced.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            str = StringUtils.replaceIgnoreCase(str, (String) entry.getKey(), (String) entry.getValue(), true);
        }
        return str;
    }
}
