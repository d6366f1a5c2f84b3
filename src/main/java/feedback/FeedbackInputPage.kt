package feedback

/**
 * Sets the form's page from the chosen feedback category: [category] is the type sent with the
 * feedback (it also picks the hint), [title] is shown in the toolbar.
 */
fun FeedbackInputViewModel.updatePageTitleAndFeedbackType(category: String, title: String) {
    feedbackType = category
    toolbarTitle.value = title
}
