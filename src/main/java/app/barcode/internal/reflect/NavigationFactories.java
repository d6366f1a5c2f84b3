/*
 * Two static factories: one builds a bib-page navigation target from the given arguments,
 * presenter, flow and title key; the other derives a symbol name from one that begins with a
 * prefix, either by putting a replacement in front of the remainder or by lower-casing the
 * remainder's leading capitals, and returns null when no name can be derived.
 */
package app.barcode.internal.reflect;

import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.util.Iterator;

import app.search.ToBibPage;
import app.text.StringUtils;
import app.text.UrlUtils;
import names.SymbolName;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationFactories {
    /**
     * The null checks on titleKey, navigationFlow (reported as "link") and presenter throw before
     * the page is built; arguments is passed on unchecked, and the two trailing flags are always
     * true and false.
     */
    public static ToBibPage createTitledFlow(Arguments arguments, Presenter presenter, NavigationFlow navigationFlow, String titleKey) {
        Intrinsics.checkNotNullParameter(titleKey, "titleKey");
        Intrinsics.checkNotNullParameter(navigationFlow, "link");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return new ToBibPage(arguments, presenter, navigationFlow, titleKey, true, false);
    }

    /**
     * Bit 4 of mask turns on the case adjustment, and bit 8 discards any replacement that was
     * passed in.
     */
    public static SymbolName extractPathSegment(SymbolName name, String prefix, String replacement, int mask) {
        boolean adjustCase;
        if ((mask & 4) != 0) {
            adjustCase = true;
        } else {
            adjustCase = false;
        }
        if ((mask & 8) != 0) {
            replacement = null;
        }
        if (name.special) {
            return null;
        }
        String nameString = name.asString();
        // Rejects a name that lacks the prefix, equals it, or continues with a lower-case ASCII
        // letter ('{' follows 'z'). With prefix "get", "getter" fails and "getFoo" passes.
        if (!StringUtils.startsWith(nameString, prefix) || nameString.length() == prefix.length() || ('a' <= nameString.charAt(prefix.length()) && nameString.charAt(prefix.length()) < '{')) {
            return null;
        }
        // The replacement result gets no case change and no identifier check: "getFoo" with
        // replacement "set" gives "setFoo".
        if (replacement != null) {
            return SymbolName.identifier(replacement.concat(UrlUtils.removePrefix(nameString, prefix)));
        }
        // With neither a replacement nor bit 4, the original name is returned unchanged.
        if (!adjustCase) {
            return name;
        }
        String rest = UrlUtils.removePrefix(nameString, prefix);
        if (rest.length() != 0 && CaseUtils.isUpperCaseAt(0, rest)) {
            if (rest.length() != 1 && CaseUtils.isUpperCaseAt(1, rest)) {
                // Lower-case the leading run of capitals, leaving the last one that starts the next word.
                Iterator iterator = new IntRange(0, rest.length() - 1).iterator();
                Object found = null;
                while (true) {
                    IntProgressionIterator progression = (IntProgressionIterator) iterator;
                    if (!progression.hasNext()) {
                        break;
                    }
                    Object next = progression.next();
                    if (!CaseUtils.isUpperCaseAt(((Number) next).intValue(), rest)) {
                        found = next;
                        break;
                    }
                }
                // For "URLValue", the first non-capital is at 4, so "URL" becomes "url" and
                // "Value" is kept, giving "urlValue". The index is at least 2, so head is never
                // empty; an all-capital remainder is lower-cased whole.
                Integer index = (Integer) found;
                if (index != null) {
                    int position = index.intValue();
                    String head = rest.substring(0, position - 1);
                    Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                    String lowered = CaseUtils.lowerCase(head);
                    String tail = rest.substring(position - 1);
                    Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                    rest = lowered.concat(tail);
                } else {
                    rest = CaseUtils.lowerCase(rest);
                }
            } else if (rest.length() != 0) {
                // A single leading ASCII capital is lowered alone: "Foo" becomes "foo".
                char first = rest.charAt(0);
                if ('A' <= first && first <= 'Z') {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Character.toLowerCase(first));
                    String remainder = rest.substring(1);
                    Intrinsics.checkNotNullExpressionValue(remainder, "substring(...)");
                    sb.append(remainder);
                    rest = sb.toString();
                }
            }
        }
        // A remainder that is not a valid identifier yields null.
        if (SymbolName.isValidIdentifier(rest)) {
            return SymbolName.identifier(rest);
        }
        return null;
    }
}
