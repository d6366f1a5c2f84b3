/*
 * Runs as a coroutine body that builds the feedback sections from the current library information
 * and posts them into the view model's sectionsData. Without feedback settings or localized
 * messages it posts null. It builds a categories section and then a links section, leaves out any
 * that would be empty, and posts null when neither remains. It never suspends, so one call to
 * invokeSuspend does all the work.
 */
package feedback2;

import app.barcode.internal.ResultUtils;
import utils.LabelResolver;

import androidx.lifecycle.MutableLiveData;

import com.selsanex.core.datamodels.Feedback;
import com.selsanex.core.datamodels.LibraryInformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import app.localization.LocalizedText;
import app.analytics2.FeedbackLabel;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.core.LibraryInfoProvider;

public final class FeedbackSectionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackListViewModel viewModel;

    public FeedbackSectionsLoader(
            final FeedbackListViewModel viewModel,
            final Continuation continuation) {

        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(
            final Object coroutineScope, final Continuation continuation) {

        // Each start gets a new loader bound to the same view model and the given continuation.
        return new FeedbackSectionsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // invoke makes a fresh loader through create and runs its body at once, returning Unit.
        final CoroutineScope scope = (CoroutineScope) coroutineScope;
        final FeedbackSectionsLoader loader = (FeedbackSectionsLoader) create(
                scope, (Continuation) continuation
        );
        final Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object consumedValue) {
        final CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils.throwOnFailure before any work starts.
        ResultUtils.throwOnFailure(consumedValue);
        final FeedbackListViewModel viewModel = this.viewModel;
        // The library information is read once here, and every later step uses this one result.
        final LibraryInformation libraryInfo =
            ((LibraryInfoProvider) viewModel.libraryInfoProvider).getLibraryInformation();
        final MutableLiveData sectionsData = viewModel.sectionsData;
        final Feedback feedback;
        if (libraryInfo != null) {
            feedback = libraryInfo.getFeedback();
        } else {
            feedback = null;
        }
        final Map<String, String> localizedMessages;
        if (libraryInfo != null) {
            localizedMessages = libraryInfo.getLocalizedMessages();
        } else {
            localizedMessages = null;
        }

        final LocalizedText strings = viewModel.stringsDataSource;
        Intrinsics.checkNotNullParameter(strings, "stringsDataSource");
        final FeedbackListDataModel dataModel;

        // A null model makes handler kind 0 submit an empty list.
        if (feedback == null || localizedMessages == null) {
            dataModel = null;
        } else {
            final List<String> categories = feedback.getCategories();
            final FeedbackSection categorySection;
            // With no category list there is no categories section, and links are still built.
            if (categories != null) {
                final ArrayList<FeedbackInputCategory> inputCategories = new ArrayList<>();
                for (final String id : categories) {
                    Intrinsics.checkNotNullParameter(id, "id");
                    // Example: id bug is looked up as feedback_cat_bug; when the messages lack
                    // that key, the row's title is bug itself.
                    final String categoryKey = "feedback_cat_".concat(id);

                    String title = localizedMessages.get(categoryKey);
                    if (title == null) {
                        title = id;
                    }
                    final FeedbackInputCategory category = new FeedbackInputCategory(id, title);
                    inputCategories.add(category);
                }
                final ArrayList<FeedbackInputCategory> inputsCategoryList;
                // A category list that is given but empty also gives no section.
                inputsCategoryList = inputCategories.isEmpty()
                    ? null
                    : inputCategories;

                if (inputsCategoryList != null) {
                    final String inputsTitle = LabelResolver.resolve(
                        strings, FeedbackLabel.CATEGORIES_TITLE
                    );
                    final String inputsSubtitle = LabelResolver.resolve(
                        strings, FeedbackLabel.CATEGORIES_SUBTITLE
                    );
                    // The categories header uses the fixed id input and both resolved labels.
                    final FeedbackSectionHeader inputsHeader = new FeedbackSectionHeader(
                        "input",
                        inputsTitle,
                        inputsSubtitle
                    );
                    categorySection =
                        new FeedbackSection(inputsHeader, inputsCategoryList);
                } else {
                    categorySection = null;
                }
            } else {
                categorySection = null;
            }

            final Map<String, String> links = feedback.getLinks();
            final FeedbackSection linksSection;
            if (links != null) {
                final ArrayList<FeedbackLink> linksCollection = new ArrayList<>();
                // Links are read in the map's iteration order, and each key is used directly as
                // the message key with no prefix.
                for (final Map.Entry<String, String> entry : links.entrySet()) {
                    final String key = entry.getKey();
                    final String url = entry.getValue();
                    Intrinsics.checkNotNullParameter(key, "id");
                    final FeedbackLink link;
                    // An entry without a URL is skipped, so it makes no row.
                    if (url == null) {
                        link = null;
                    } else {
                        String title = localizedMessages.get(key);
                        if (title == null) {
                            title = key;
                        }
                        // Example: key faq with a URL and no message for faq gives a row titled
                        // faq.
                        link = new FeedbackLink(key, title, url);
                    }
                    if (link != null) {
                        linksCollection.add(link);
                    }
                }

                final ArrayList<FeedbackLink> linksList = linksCollection.isEmpty()
                    ? null
                    : linksCollection;

                if (linksList != null) {
                    final String linksTitle = LabelResolver.resolve(
                        strings, FeedbackLabel.LINK_TITLE
                    );
                    // The links header has no subtitle, so it shows only the resolved title.
                    final FeedbackSectionHeader linksHeader = new FeedbackSectionHeader(
                        "links", linksTitle, null
                    );
                    linksSection = new FeedbackSection(linksHeader, linksList);
                } else {
                    linksSection = null;
                }
            } else {
                linksSection = null;
            }

            // Categories always come before links, and listOfNotNull drops whichever section is
            // null.
            final FeedbackSection[] sectionsArray = new FeedbackSection[]{
                categorySection, linksSection
            };
            final ArrayList sections = (ArrayList) CollectionsKt.listOfNotNull(sectionsArray);
            final FeedbackListDataModel loaded = new FeedbackListDataModel(sections);
            // When both sections are null the list is empty, and null is posted instead of an
            // empty model.
            dataModel = sections.isEmpty()
                ? null
                : loaded;
        }
        // postValue hands the result on for main-thread delivery, where observers of sectionsData
        // receive it.
        sectionsData.postValue(dataModel);
        return Unit.INSTANCE;
    }
}
