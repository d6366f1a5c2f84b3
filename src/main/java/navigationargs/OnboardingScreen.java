/*
 * Value holder for one onboarding page: an int drawable value and its message, compared by both
 * fields.
 */
package navigationargs;

import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

public final class OnboardingScreen {
    public final int drawable;

    public final String message;

    public OnboardingScreen(int drawable, String message) {
        this.drawable = drawable;
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OnboardingScreen)) {
            return false;
        } else {
            OnboardingScreen onboardingScreen = (OnboardingScreen)object;
            if (this.drawable != onboardingScreen.drawable) {
                return false;
            } else {
                // Message comparison is null-safe through Kotlin's areEqual.
                return Intrinsics.areEqual(this.message, onboardingScreen.message);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes both fields; drawable 2 with message "a" gives 97 + 2 * 31 = 159.
        return this.message.hashCode() + Integer.hashCode(this.drawable) * 31;
    }

    @Override
    public final String toString() {
        // Starts the text with OnboardingScreen(drawable=2, message= for drawable 2, then hands
        // the builder, the message and ")" to appendTwo.
        return ValueUtils.appendTwo(new StringBuilder("OnboardingScreen(drawable=").append(this.drawable).append(", message="), this.message, ")");
    }
}
