/*
 * Supplies a value from a wrapped Function0, chosen by kind at construction. Every kind except 13
 * casts the supplied object to ViewModelStoreOwner and returns it, so the supplier must yield one
 * of those or null. Kind 13 instead expects a File and returns it only when its name passes the
 * preferences_pb check. Kinds outside 0 to 14 take the default branch, which runs the same cast as
 * the other casting kinds.
 */
package feedback;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.text.UrlUtils;

import java.io.File;

public final class FeedbackInputStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Function0 provider;

    public FeedbackInputStoreProvider(Function0 resultSupplier, int kind) {
        // The 0 given to Lambda is its arity, matching invoke, which takes no parameters.
        super(0);
        this.kind = kind;
        this.provider = resultSupplier;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 1:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 2:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 3:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 4:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 5:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 6:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 7:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 8:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 9:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 10:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 11:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 12:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 13:
                File file = (File) this.provider.invoke();
                // A null file fails here, before its name is read.
                Intrinsics.checkNotNullParameter(file, "<this>");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // UrlUtils.substringAfterLast gets the name, '.' and an empty fallback. Only a
                // result equal to preferences_pb returns the file; any other result throws
                // IllegalStateException with the file in the message.
                if (UrlUtils.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    return file;
                }
                String message = "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb";
                throw new IllegalStateException(message.toString());
            case 14:
                return (ViewModelStoreOwner) this.provider.invoke();
            default:
                return (ViewModelStoreOwner) this.provider.invoke();
        }
    }
}
