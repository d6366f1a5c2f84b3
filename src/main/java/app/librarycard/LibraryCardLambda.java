/*
 * Computes one value of the library card screen, chosen by index, from the state and services of
 * the LibraryCardViewModel it holds. The view model wraps one instance per index in a Kotlin lazy,
 * so each branch runs on the first read of its lazy and the result is cached. Branches that read
 * getLibraryCard, or position and count, therefore need the card, and for branch 4 also setArgs,
 * in place before that first read; later changes are not picked up. Branch 17 reads the lazies of
 * branch 21 and of the default branch, so those are forced as a side effect.
 */
package app.librarycard;

import util.BarcodeFormats;
import app.barcode.internal.MessageUtils;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import app.localization.FeatureFlag;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.download.DialogMessage;
import app.support2.StringFormatter;
import app.support2.TextUtils2;
import kotlin.jvm.functions.Function0;
import app.core.LibraryInfoProvider;
import app.analytics2.CommonLabel;
import app.analytics2.LibraryCardStringKey;
import app.analytics2.ProfileStrings;
import app.text.StringUtils;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.LibraryCardBarcodeFormat;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.database.entities.LibraryCard;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Plain Function0 holding only the index and the view model; every branch reads through viewModel.
 */
public final class LibraryCardLambda implements Function0 {
    /**
     * Matches the numbers passed in LibraryCardViewModel's constructor; 22, and any other unlisted
     * value, reaches the default branch.
     */
    public final int index;
    public final LibraryCardViewModel viewModel;

    public LibraryCardLambda(LibraryCardViewModel libraryCardViewModel, int index) {
        this.index = index;
        this.viewModel = libraryCardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                LibraryCardViewModel libraryCardViewModel = this.viewModel;
                // Throws if the view model is null; every branch begins with this check.
                Intrinsics.checkNotNullParameter(libraryCardViewModel, "this$0");
                // Same value as the view model's own getLibraryFullName, read straight from the
                // strings source.
                return libraryCardViewModel.stringsDataSource.getLibraryFullName();
            case 1:
                LibraryCardViewModel libraryCardViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel2, "this$0");
                // The cast requires the provider to be a LibraryInfoProvider, otherwise
                // ClassCastException is thrown.
                LibraryInformation libraryInformation = ((LibraryInfoProvider) libraryCardViewModel2.libraryInformationProvider).getLibraryInformation();
                if (libraryInformation != null) {
                    return libraryInformation.getBranding();
                }
                // Without library information there is no branding to return.
                return null;
            case 2:
                LibraryCardViewModel libraryCardViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel3, "this$0");
                // Text lookup by key through the view model, which passes the key on to
                // stringsDataSource; branches 3, 5, 6, 8 and 9 work the same way.
                return libraryCardViewModel3.getStringOrDebugKey(LibraryCardStringKey.USE_CARD.getKey());
            case 3:
                LibraryCardViewModel libraryCardViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel4, "this$0");
                return libraryCardViewModel4.getStringOrDebugKey(LibraryCardStringKey.MORE_OPTION.getKey());
            case 4:
                LibraryCardViewModel libraryCardViewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel5, "this$0");
                // The card's isDefault flag picks the active or the inactive state label.
                String stateLabel = libraryCardViewModel5.getLibraryCard().isDefault ? libraryCardViewModel5.getStringOrDebugKey(LibraryCardStringKey.LIBRARY_CARD_ACTIVE_STATE.getKey()) : libraryCardViewModel5.getStringOrDebugKey(LibraryCardStringKey.LIBRARY_CARD_INACTIVE_STATE.getKey());
                String key = LibraryCardStringKey.LIBRARY_CARD_STATE_ACCESSIBILITY_TEXT.getKey();
                // Example: with position 2 and count 5, the map holds "2" and "5" as strings next
                // to the name and state label, and StringFormatter fills them into the template of
                // the accessibility key.
                Pair[] pairs = new Pair[4];
                LibraryCard libraryCard = libraryCardViewModel5.getLibraryCard();
                pairs[0] = new Pair("name", libraryCard.fullName);
                pairs[1] = new Pair("count", String.valueOf(libraryCardViewModel5.count));
                pairs[2] = new Pair("position", String.valueOf(libraryCardViewModel5.position));
                pairs[3] = new Pair("state", stateLabel);
                return StringFormatter.format(libraryCardViewModel5, key, MapsKt.hashMapOf(pairs));
            case 5:
                LibraryCardViewModel libraryCardViewModel6 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel6, "this$0");
                return libraryCardViewModel6.getStringOrDebugKey(LibraryCardStringKey.BARCODE_SCAN.getKey());
            case 6:
                LibraryCardViewModel libraryCardViewModel7 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel7, "this$0");
                return libraryCardViewModel7.getStringOrDebugKey(LibraryCardStringKey.IN_USE_CARD.getKey());
            case 7:
                LibraryCardViewModel libraryCardViewModel8 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel8, "this$0");
                String activeLabel = libraryCardViewModel8.getStringOrDebugKey(LibraryCardStringKey.ACTIVE_USER_CARD_LABEL.getKey());
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the upper-casing independent of the device language, so
                // letters such as i do not turn into locale-specific forms.
                String upperCase = activeLabel.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return upperCase;
            case 8:
                LibraryCardViewModel libraryCardViewModel9 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel9, "this$0");
                return libraryCardViewModel9.getStringOrDebugKey(LibraryCardStringKey.REMOVE_CARD.getKey());
            case 9:
                LibraryCardViewModel libraryCardViewModel10 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel10, "this$0");
                return libraryCardViewModel10.getStringOrDebugKey(LibraryCardStringKey.REMOVE_ACTIVATED_CARD.getKey());
            case 10:
                LibraryCardViewModel libraryCardViewModel11 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel11, "this$0");
                LibraryInformation libraryInformation2 = ((LibraryInfoProvider) libraryCardViewModel11.libraryInformationProvider).getLibraryInformation();
                if (libraryInformation2 != null) {
                    // The result is null when either the library information or its barcode format
                    // is missing.
                    LibraryCardBarcodeFormat libraryCardBarcodeFormat = libraryInformation2.getLibraryCardBarcodeFormat();
                    if (libraryCardBarcodeFormat != null) {
                        return BarcodeFormats.fromLibraryFormat(libraryCardBarcodeFormat);
                    }
                    return null;
                }
                return null;
            case 11:
                String[] barcodeParts = new String[2];
                LibraryCardViewModel libraryCardViewModel12 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel12, "this$0");
                barcodeParts[0] = libraryCardViewModel12.getStringOrDebugKey(LibraryCardStringKey.BARCODE_NUMBER_TITLE.getKey());
                // Example: a barcode "2940" becomes "2,9,4,0" below, with limit -1 meaning no
                // truncation, so the "..." marker never appears; a null barcode throws at the
                // check that follows.
                String barcode = libraryCardViewModel12.getLibraryCard().barcode;
                Intrinsics.checkNotNullParameter(barcode, "<this>");
                // One character per item so the barcode is read digit by digit
                barcodeParts[1] = CollectionsKt.joinToString(StringUtils.chunked(barcode, 1), ",", "", "", -1, "...", null);
                // Null parts are dropped before joining, so a missing title leaves only the split
                // digits.
                return TextUtils2.join(ArraysKt.filterNotNull(barcodeParts));
            case 12:
                LibraryCardViewModel libraryCardViewModel13 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel13, "this$0");
                // Raw barcode string, unlike branch 11, which splits it into single characters.
                return libraryCardViewModel13.getLibraryCard().barcode;
            case 13:
                LibraryCardViewModel libraryCardViewModel14 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel14, "this$0");
                String closeKey = CommonLabel.NAVIGATE_CLOSE.getKey();
                // Goes straight to stringsDataSource, which gives the same text the view model's
                // getStringOrDebugKey would.
                return libraryCardViewModel14.stringsDataSource.getStringOrDebugKey(closeKey);
            case 14:
                LibraryCardViewModel libraryCardViewModel15 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel15, "this$0");
                // Title, message, confirm and cancel labels each come from their own key; the
                // confirm and cancel keys belong to shared label sets.
                return new DialogMessage(libraryCardViewModel15.getStringOrDebugKey(LibraryCardStringKey.REMOVE_CARD_TITLE.getKey()), libraryCardViewModel15.getStringOrDebugKey(LibraryCardStringKey.REMOVE_CARD_MESSAGE.getKey()), libraryCardViewModel15.getStringOrDebugKey(CommonLabel.CONFIRM.getKey()), libraryCardViewModel15.getStringOrDebugKey(ProfileStrings.CANCEL.getKey()), 16);
            case 15:
                LibraryCardViewModel libraryCardViewModel16 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel16, "this$0");
                // The card holder's full name, passed through as stored on the card.
                return libraryCardViewModel16.getLibraryCard().fullName;
            case 16:
                String[] usernameParts = new String[2];
                LibraryCardViewModel libraryCardViewModel17 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel17, "this$0");
                usernameParts[0] = libraryCardViewModel17.getStringOrDebugKey(LibraryCardStringKey.LIBRARY_CARD_USERNAME.getKey());
                usernameParts[1] = libraryCardViewModel17.getLibraryCard().fullName;
                // filterNotNull drops a missing full name, leaving only the username label.
                return TextUtils2.join(ArraysKt.filterNotNull(usernameParts));
            case 17:
                LibraryCardViewModel libraryCardViewModel18 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel18, "this$0");
                Date date = libraryCardViewModel18.getLibraryCard().expiryDate;
                // An empty string is the result whenever no expiry line should be shown.
                String str = "";
                if (date != null) {
                    // Calendar uses the default time zone, so the epoch instant reads as 1969 in
                    // zones west of UTC and 1970 elsewhere, which is why both years are checked.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.get(2);
                    int year = calendar.get(1);
                    // Dates around the epoch are treated as having no expiry date
                    if (year != 1969 && year != 1970) {
                        // A valid expiry becomes the prefix text, a colon and a space, then the
                        // date in the "MMM d, yyyy" form built by branch 21.
                        str = ((String) libraryCardViewModel18.expirationPrefixLazy.getValue()) + ": " + ((SimpleDateFormat) libraryCardViewModel18.dateFormatLazy.getValue()).format(date);
                    }
                }
                return str;
            case 18:
                LibraryCardViewModel libraryCardViewModel19 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel19, "this$0");
                // With the flag off, the result is false whatever parent information is stored.
                if (libraryCardViewModel19.featureFlagProvider.isEnabled(FeatureFlag.MIRONIX_SUPPORT)) {
                    ParentLibraryInformation parentInformation = libraryCardViewModel19.sharedPreferenceStorage.getParentLibraryInformation();
                    boolean isConsortium = false;
                    // A null parent record and a null isConsortium both count as false; only
                    // Boolean.TRUE passes.
                    if (parentInformation != null ? Intrinsics.areEqual(parentInformation.isConsortium(), Boolean.TRUE) : false) {
                        isConsortium = true;
                    }
                    if (isConsortium) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 19:
                LibraryCardViewModel libraryCardViewModel20 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel20, "this$0");
                ParentLibraryInformation parentInformation2 = libraryCardViewModel20.sharedPreferenceStorage.getParentLibraryInformation();
                ConsortiumMember homeMember = null;
                if (parentInformation2 != null) {
                    Consortium consortium = parentInformation2.getConsortium();
                    if (consortium != null) {
                        List<ConsortiumMember> list = consortium.getList();
                        if (list != null) {
                            // The first match wins; later members with the same subdomain are
                            // ignored.
                            for (ConsortiumMember member : list) {
                                // areEqual treats two nulls as equal, so a member without a
                                // subdomain matches a card without a home subdomain.
                                if (Intrinsics.areEqual(member.getSubdomain(), libraryCardViewModel20.getLibraryCard().homeLibrarySubdomain)) {
                                    homeMember = member;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Null when any link of the parent, consortium and list chain is missing, or when
                // no member matches.
                return homeMember;
            case 20:
                LibraryCardViewModel libraryCardViewModel21 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel21, "this$0");
                return libraryCardViewModel21.cdnImageUrl.getBaseUrl();
            case 21:
                LibraryCardViewModel libraryCardViewModel22 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel22, "this$0");
                Locale locale2 = libraryCardViewModel22.localeProvider.getLocale();
                // A null locale from the provider falls back to the JVM default locale.
                if (locale2 == null) {
                    locale2 = Locale.getDefault();
                }
                Intrinsics.checkNotNull(locale2);
                // The pattern gives an abbreviated month name, the day without padding and a
                // four-digit year, in the chosen locale.
                return MessageUtils.newDateFormat("MMM d, yyyy", locale2);
            default:
                LibraryCardViewModel libraryCardViewModel23 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel23, "this$0");
                // The prefix that branch 17 puts before the formatted expiry date.
                return libraryCardViewModel23.getStringOrDebugKey(LibraryCardStringKey.CARD_EXPIRATION_DATE_PREFIX.getKey());
        }
    }
}
