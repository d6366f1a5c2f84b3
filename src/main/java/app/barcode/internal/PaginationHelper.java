package app.barcode.internal;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

import com.selsanex.core.datamodels.Pagination;

import app.analytics2.LocaleProvider;
import app.analytics2.SearchStrings;
import app.localization.LocalizedText;
import app.search.PaginationControls;
import app.support2.StringFormatter;

/**
 * Builds the pagination bar of a result list: the "page of pages" title and its spoken form, and
 * the spoken labels of the first, previous and next page buttons. A button that has no page to
 * go to gets no label, which hides it.
 */
public final class PaginationHelper {
    private PaginationHelper() {
    }

    public static PaginationControls buildPageLabel(Pagination pagination, LocalizedText text, LocaleProvider localeProvider) {
        int page = pagination.getPage();
        int pages = pagination.getPages();
        Locale locale = localeProvider.getLocale();
        NumberFormat numbers = NumberFormat.getIntegerInstance(locale != null ? locale : Locale.getDefault());
        HashMap<String, String> args = new HashMap<>();
        args.put("page", numbers.format(page));
        args.put("pages", numbers.format(pages));
        String title = StringFormatter.format(text, SearchStrings.PAGE_COUNT.getKey(), args);
        String titleDescription = StringFormatter.format(text, SearchStrings.PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT.getKey(), args);
        String first = page > 2 ? pageAction(text, numbers, 1) : null;
        String previous = page > 1 ? pageAction(text, numbers, page - 1) : null;
        String next = page < pages ? pageAction(text, numbers, page + 1) : null;
        return new PaginationControls(title, titleDescription, first, previous, next);
    }

    public static PaginationControls buildPageRangeLabel(Pagination pagination, LocalizedText text, LocaleProvider localeProvider) {
        return buildPageLabel(pagination, text, localeProvider);
    }

    private static String pageAction(LocalizedText text, NumberFormat numbers, int page) {
        HashMap<String, String> args = new HashMap<>();
        args.put("page", numbers.format(page));
        return StringFormatter.format(text, SearchStrings.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT.getKey(), args);
    }
}
