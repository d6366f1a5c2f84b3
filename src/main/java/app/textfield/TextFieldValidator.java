/*
 * Kotlin one-argument function run with a dialog input's text. It enables or disables the dialog's
 * positive button and then forwards the text to an optional callback. First comes an emptiness
 * rule, then an optional length limit read from the input's counter. A later setValid call
 * overrides an earlier one.
 */
package app.textfield;

import app.barcode.internal.InputLayouts;
import app.barcode.internal.ValidationHelper;
import app.dialog.ButtonType;
import app.dialog.DialogFragmentRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TextFieldValidator extends Lambda implements Function1 {
    public final DialogFragmentRef inputLayout;

    public final boolean skipErrorCheck;

    public final Integer counterMaxLength;

    public final boolean suppressCallback;

    public final Function2 onValidated;

    public TextFieldValidator(DialogFragmentRef dialogFragmentRef, boolean skipErrorCheck, Integer num, boolean suppressCallback, Function2 binaryFunction) {
        this.inputLayout = dialogFragmentRef;
        this.skipErrorCheck = skipErrorCheck;
        this.counterMaxLength = num;
        this.suppressCallback = suppressCallback;
        this.onValidated = binaryFunction;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(charSequence, "it");
        DialogFragmentRef dialogFragmentRef = this.inputLayout;
        // Unless skipped, non-empty text enables the positive button and empty text disables it.
        if (!this.skipErrorCheck) {
            ValidationHelper.setValid(dialogFragmentRef, ButtonType.POSITIVE, charSequence.length() > 0);
        }
        Integer num = this.counterMaxLength;
        // Only whether the field is non-null matters; the limit itself is read from the counter.
        // The length is taken from the edit text's current text. Empty text is skipped unless
        // skipErrorCheck is set, and a limit of 0 or less is ignored. For example, limit 10 with
        // 11 characters disables the button.
        if (num != null) {
            CharSequence have = InputLayouts.editText(dialogFragmentRef).getText();
            int ordinal = have != null ? have.length() : 0;
            if (this.skipErrorCheck || ordinal != 0) {
                int counterMaxLength = InputLayouts.counter(dialogFragmentRef).getCounterMaxLength();
                if (counterMaxLength > 0) {
                    ValidationHelper.setValid(dialogFragmentRef, ButtonType.POSITIVE, ordinal <= counterMaxLength);
                }
            }
        }
        Function2 callback;
        // Runs after validation, receiving the dialog reference and the text.
        if (!this.suppressCallback && (callback = this.onValidated) != null) {
            callback.invoke(dialogFragmentRef, charSequence);
        }
        return Unit.INSTANCE;
    }
}
