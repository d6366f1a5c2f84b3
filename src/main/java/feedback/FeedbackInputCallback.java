/*
 * Serves as one of three observers for FeedbackInputFragment, chosen by kind when constructed.
 * Kind 0 pushes a new feeling list into the fragment's adapter. Kind 1 navigates to the success
 * destination, and any other kind shows a dialog message. Every branch returns Unit, so the
 * callback fits a Kotlin one-argument function.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;

import app.download.DialogMessage;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;

import java.util.List;

public final class FeedbackInputCallback implements Function1 {
    public final int kind;
    public final FeedbackInputFragment fragment;

    public FeedbackInputCallback(FeedbackInputFragment feedbackInputFragment, int kind) {
        this.kind = kind;
        this.fragment = feedbackInputFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        FeedbackInputFragment feedbackInputFragment = this.fragment;

        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(feedbackInputFragment, "this$0");
                FeedbackFeelingAdapter feedbackFeelingAdapter = feedbackInputFragment.feelingsAdapter;
                // feelingsAdapter must be assigned before this observer first fires; otherwise the
                // call throws an uninitialized-property error rather than dropping the list.
                if (feedbackFeelingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feelingsAdapter");
                    throw null;
                }
                feedbackFeelingAdapter.submitList(list);
                return Unit.INSTANCE;
            case 1:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(feedbackInputFragment, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");

                // The success destination is always given FEEDBACK_INPUT as its presenter,
                // regardless of the arguments this screen was opened with.
                Presenter presenter = Presenter.FEEDBACK_INPUT;
                Intrinsics.checkNotNullParameter(presenter, "presenter");

                ToFeedbackInputSuccess action = new ToFeedbackInputSuccess(presenter);
                ActionDispatcher.navigate(feedbackInputFragment, action);
                return Unit.INSTANCE;
            default:
                DialogMessage dialogMessage = (DialogMessage) obj;
                Intrinsics.checkNotNullParameter(feedbackInputFragment, "this$0");

                Context context = feedbackInputFragment.getContext();
                // A fragment not attached to a context returns null here, and the message is then
                // skipped instead of shown.
                if (context != null) {
                    Intrinsics.checkNotNull(dialogMessage);
                    IntentHelper.showMessage(context, dialogMessage, null);
                }
                return Unit.INSTANCE;
        }
    }
}
