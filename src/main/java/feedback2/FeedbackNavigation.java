package feedback2;

/**
 * What a tap in the feedback list leads to: the input form for a category (FeedbackInput) or an
 * external link (FeedbackLinkAction).
 */
public abstract class FeedbackNavigation {
}
