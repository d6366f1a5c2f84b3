/*
 * Handles the rating comment dialog's callbacks, with one behavior per instance chosen by the
 * index given at construction and applied to the input passed to invoke. Index 6 fills the form
 * from a shelf row item and, when the item has a cover, loads it with a new index 0 instance that
 * draws the thumbnail. Index 2 builds a shelf item request from view model state and launches its
 * post. Indices 3, 4, 5 and the default react to results by closing the dialog or showing
 * messages. Every case returns Unit, and the binding must be set before any case that touches
 * views.
 */
package app.download;

import app.analytics2.ErrorMessage;
import app.analytics2.LocalizableError;
import app.analytics2.MaterialType2;
import app.barcode.internal.BibFormatIcons;
import app.barcode.internal.BibImageLoader;
import app.barcode.internal.BitmapUtils;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.LinkResolver;
import app.storage.SharedPreferenceStorage;
import app.support2.StringCaseUtils;
import app.ui.actions.CallbackDispatcher;
import app.ui.actions.DashboardViewModel;
import app.ui.actions.FragmentAction;
import app.ui.binding2.CommentFormBaseBinding;
import app.view.util.Severity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import com.selsanex.core.datamodels.BibShelfInfo;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.ShelfItem;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.core.datamodels.ShelvedBibEntities;
import com.selsanex.core.datamodels.requestmodel.ShelfItemRequest;
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;

import java.util.Collection;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.appcompat.content.res.AppCompatResources;

public final class ShelfRatingCallback implements Function1 {
    public final int caseIndex;
    public final RatingCommentDialogFragment fragment;

    public ShelfRatingCallback(RatingCommentDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        // Every case returns this value. Null inputs are rejected only where a parameter check
        // appears.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Runs when a cover image finishes loading; the bitmap must be non-null.
                final Bitmap bitmap = (Bitmap) input;
                RatingCommentDialogFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "resource");
                CommentFormBaseBinding commentFormBaseBinding = this$0.binding;
                // A null binding means the view is not bound; Intrinsics.throwUninitializedPropertyAccessException is followed by
                // throw, so this branch never returns normally.
                if (commentFormBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the format icon (4 is View.INVISIBLE) and keeps its space, then puts a
                // thumbnail-scaled copy into the cover image view.
                commentFormBaseBinding.formatIcon.setVisibility(4);
                Bitmap scaleToThumbnail = BitmapUtils.scaleToThumbnail(bitmap);
                CommentFormBaseBinding commentFormBaseBinding2 = this$0.binding;
                if (commentFormBaseBinding2 != null) {
                    commentFormBaseBinding2.coverImage.setImageBitmap(scaleToThumbnail);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Index 1 handles a tap on a view; the view is only null-checked and is not
                // otherwise used.
                View it = (View) input;
                RatingCommentDialogFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // getContext returns null once the fragment is detached, and in that case the tap
                // does nothing instead of failing.
                Context hostContext = this$02.getContext();
                if (hostContext != null) {
                    IntentHelper.openUrl(hostContext, "https://help.library.example/045faq/040faq-my-shelves/#privacy");
                }
                return unit;
            case 2:
                RatingCommentDialogFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // This is the submit path. It reads the view model's state at the moment of the
                // call, so later changes to the switch or the row item do not affect a request
                // that has already launched.
                RatingCommentViewModel viewModel = this$03.getViewModel();
                // The row item is whatever deleteState holds now. When it is unset, no request is
                // built and an error status is posted below.
                ShelfRowItem shelfRowItem = (ShelfRowItem) viewModel.deleteState.getValue();
                ShelfItemRequest shelfItemRequest = null;
                if (shelfRowItem != null) {
                    SharedPreferenceStorage preferenceStorage = viewModel.sharedPreferenceStorage;
                    // Numeric ids are sent as strings: user 7 and item 42 give "7" and "42", and a
                    // missing item id becomes "0".
                    String valueOf = String.valueOf(preferenceStorage.getCurrentUserId2());
                    Long shelfItemId = shelfRowItem.getShelfItem().getId();
                    String valueOf2 = String.valueOf(shelfItemId != null ? shelfItemId.longValue() : 0L);
                    String type = shelfRowItem.getShelfItem().getShelf();
                    // An item with no shelf name is sent as the completed shelf.
                    if (type == null) {
                        type = "completed";
                    }
                    // The private value is privateFlag as it stands, which is null if the switch
                    // was never pressed.
                    shelfItemRequest = new ShelfItemRequest(valueOf, valueOf2, type, (Boolean) viewModel.privateFlag.getValue());
                }
                if (shelfItemRequest == null) {
                    // Reported through mutableStatus, which statusText maps and wraps so the
                    // dialog can show it as an error.
                    viewModel.mutableStatus.setValue(new LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.getKey(), 6, null));
                } else {
                    // Posts on the view model's scope with default start, so the request is
                    // cancelled if the view model is cleared before it finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostShelfItemCoroutine(viewModel, shelfItemRequest, null));
                }
                return unit;
            case 3:
                BibShelfInfo it2 = (BibShelfInfo) input;
                RatingCommentDialogFragment this$04 = this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // A null result leaves the dialog open; any non-null shelf info closes it.
                if (it2 != null) {
                    this$04.dismiss();
                }
                return unit;
            case 4:
                // Receives the wrapped values that statusText emits and shows their message field
                // as a critical message.
                HashCombiner error = (HashCombiner) input;
                RatingCommentDialogFragment this$05 = this.fragment;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.showMessage(error.message, Severity.CRITICAL);
                return unit;
            case 5:
                BibShelfInfo it3 = (BibShelfInfo) input;
                final RatingCommentDialogFragment this$06 = this.fragment;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Unit messageShown = null;
                // Walks from the result through its entities and shelves to the first shelf map
                // and its first item to read the private flag. A null at any step skips the
                // message. CollectionsKt.first throws NoSuchElementException if a shelf map or
                // item collection is empty.
                if (it3 != null) {
                    ShelvedBibEntities entities = it3.getEntities();
                    if (entities != null) {
                        Map<String, Map<String, ShelfItem>> shelves = entities.getShelves();
                        if (shelves != null) {
                            Collection<Map<String, ShelfItem>> values = shelves.values();
                            if (values != null) {
                                // Only the first shelf and its first item are looked at; any other
                                // shelves or items in the result are ignored.
                                Map map = (Map) CollectionsKt.first((Iterable) values);
                                if (map != null) {
                                    Collection<ShelfItem> values2 = map.values();
                                    if (values2 != null) {
                                        ShelfItem shelfItem = (ShelfItem) CollectionsKt.first((Iterable) values2);
                                        if (shelfItem != null) {
                                            Boolean privateItem = shelfItem.getPrivateItem();
                                            if (privateItem != null) {
                                                boolean booleanValue2 = privateItem.booleanValue();
                                                // true shows the private message and false shows the
                                                // public one, both with success severity, and both
                                                // texts come from the view model's Lazy labels,
                                                // resolved on first use.
                                                if (booleanValue2) {
                                                    RatingCommentDialogFragment ratingCommentDialogFragment2 = this$06;
                                                    ratingCommentDialogFragment2.showMessage((String) ratingCommentDialogFragment2.getViewModel().privateMessage.getValue(), Severity.SUCCESS);
                                                } else {
                                                    RatingCommentDialogFragment ratingCommentDialogFragment3 = this$06;
                                                    ratingCommentDialogFragment3.showMessage((String) ratingCommentDialogFragment3.getViewModel().publicMessage.getValue(), Severity.SUCCESS);
                                                }
                                                messageShown = unit;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // When no private or public message was shown, the dispatcher's fallback runs
                // instead. The dispatcher is built in every case but invoked only then.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(23, this$06);
                if (messageShown == null) {
                    callbackDispatcher.a();
                }
                return unit;
            case 6:
                ShelfRowItem shelfItemResult = (ShelfRowItem) input;
                RatingCommentDialogFragment this$07 = this.fragment;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Fills the form from a shelf row item. Each view access rechecks the binding
                // because it is read fresh from the fragment every time.
                CommentFormBaseBinding commentFormBaseBinding3 = this$07.binding;
                if (commentFormBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = shelfItemResult.getShelfItem().getTitle();
                commentFormBaseBinding3.titleText.setText(title);
                CommentFormBaseBinding commentFormBaseBinding4 = this$07.binding;
                if (commentFormBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String authorString = shelfItemResult.getShelfItem().getAuthorString();
                if (authorString == null) {
                    // A null author shows a fixed English placeholder instead of a localized
                    // string.
                    authorString = "No Author";
                }
                commentFormBaseBinding4.authorText.setText(authorString);
                CommentFormBaseBinding commentFormBaseBinding5 = this$07.binding;
                if (commentFormBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The rating is shown in parentheses, so a rating of 12 becomes "(12)".
                StringBuilder sb = new StringBuilder("(");
                sb.append(shelfItemResult.getShelfItem().getRating());
                commentFormBaseBinding5.ratingCountText.setText(sb.append(')').toString());
                CommentFormBaseBinding commentFormBaseBinding6 = this$07.binding;
                if (commentFormBaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Boolean privateItem2 = shelfItemResult.getShelfItem().getPrivateItem();
                // A null private flag shows the switch as off.
                commentFormBaseBinding6.privateSwitch.setChecked(privateItem2 != null ? privateItem2.booleanValue() : false);
                Float userRating = shelfItemResult.getUserRating();
                float floatValue = userRating != null ? userRating.floatValue() : 0.0f;
                Object tintSource;
                if (floatValue > 0.0f) {
                    Branding value = (Branding) ((DashboardViewModel) this$07.sharedViewModel.getValue()).blogPostsSection.getValue();
                    if (value != null) {
                        String primaryBrandColor = value.getPrimaryBrandColor();
                        if (primaryBrandColor != null) {
                            LinkResolver.parseColor(primaryBrandColor);
                        }
                    }
                    tintSource = unit;
                } else {
                    tintSource = 2131099703;
                }
                Integer parsedColor = StringsKt.toIntOrNull(tintSource.toString());
                if (parsedColor != null) {
                    int intValue = parsedColor.intValue();
                    CommentFormBaseBinding commentFormBaseBinding7 = this$07.binding;
                    if (commentFormBaseBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Drawable currentDrawable = commentFormBaseBinding7.ratingBar.getCurrentDrawable();
                    if (currentDrawable != null) {
                        currentDrawable.setTint(intValue);
                    }
                }
                Float currentRating = shelfItemResult.getUserRating();
                Unit ratingApplied;
                // A null user rating resets the bar to 0 instead of keeping the value it showed
                // before.
                if (currentRating == null) {
                    ratingApplied = null;
                } else {
                    float floatValue2 = currentRating.floatValue();
                    CommentFormBaseBinding commentFormBaseBinding8 = this$07.binding;
                    if (commentFormBaseBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    commentFormBaseBinding8.ratingBar.setRating(floatValue2);
                    ratingApplied = unit;
                }
                if (ratingApplied == null) {
                    CommentFormBaseBinding commentFormBaseBinding9 = this$07.binding;
                    if (commentFormBaseBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    commentFormBaseBinding9.ratingBar.setRating(0.0f);
                }
                // When the view model resolves a brand color, that color tints the rating bar's
                // current drawable. This runs after the earlier tint, so it sets the final color
                // whenever a brand color exists.
                Integer num = (Integer) this$07.getViewModel().brandColor.getValue();
                if (num != null) {
                    int intValue2 = num.intValue();
                    CommentFormBaseBinding commentFormBaseBinding10 = this$07.binding;
                    if (commentFormBaseBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Drawable currentDrawable2 = commentFormBaseBinding10.ratingBar.getCurrentDrawable();
                    if (currentDrawable2 != null) {
                        currentDrawable2.setTint(intValue2);
                    }
                }
                BibsData coverData = shelfItemResult.getBibData();
                // With no usable cover URL, the format icon is shown (0 is View.VISIBLE) with a
                // drawable for the item's material format. No drawable is set if the context or
                // the format is missing.
                if (!StringCaseUtils.hasText(coverData != null ? BibImageLoader.coverUrl(coverData) : null)) {
                    CommentFormBaseBinding commentFormBaseBinding11 = this$07.binding;
                    if (commentFormBaseBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    commentFormBaseBinding11.formatIcon.setVisibility(0);
                    Context context = this$07.getContext();
                    if (context != null) {
                        BibsData bibData = shelfItemResult.getBibData();
                        MaterialType2 materialType2 = bibData == null ? null : bibData.getBibFormat();
                        if (materialType2 != null) {
                            CommentFormBaseBinding commentFormBaseBinding12 = this$07.binding;
                            if (commentFormBaseBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            commentFormBaseBinding12.formatIcon.setImageDrawable(AppCompatResources.getDrawable(context, BibFormatIcons.drawableFor(materialType2)));
                        }
                    }
                } else {
                    BibsData bibData2 = shelfItemResult.getBibData();
                    if (bibData2 != null) {
                        // Otherwise the cover loads asynchronously. On success a new index 0
                        // callback draws the thumbnail, and a FragmentAction built with index 12
                        // and this row item is passed as the other callback. requireContext throws
                        // if the fragment is no longer attached.
                        BibImageLoader.loadCover(bibData2, this$07.requireContext(), new ShelfRatingCallback(this$07, 0), new FragmentAction(this$07, 12, shelfItemResult));
                    }
                }
                return unit;
            default:
                // Every index outside 0 to 6 lands here, and the plain string is shown as a
                // critical message.
                String it4 = (String) input;
                RatingCommentDialogFragment this$08 = this.fragment;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(it4, "it");
                this$08.showMessage(it4, Severity.CRITICAL);
                return unit;
        }
    }
}
