package app.ui.binding2

/** The feedback input screen's binding (fragment_feedback_input, FeedbackFormBindingImpl). */
typealias FragmentFeedbackInputBinding = ButtonListBinding
