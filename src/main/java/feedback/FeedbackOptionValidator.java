package feedback;

import kotlin.jvm.functions.Function2;

import app.support2.StringCaseUtils;

/**
 * Takes the selected option, or null, and the current text; returns a Boolean for submit
 * enablement.
 */
public final class FeedbackOptionValidator implements Function2 {
    // Valid when a feeling is selected and the text is not blank
    @Override
    public final Object invoke(Object selectedOption, Object text) {
        FeedbackFeelingOption feedbackFeelingOption = (FeedbackFeelingOption) selectedOption;
        String inputText = (String) text;
        // Blank or whitespace-only text fails even when a feeling is chosen.
        return (feedbackFeelingOption != null) && StringCaseUtils.hasText(inputText);
    }
}
