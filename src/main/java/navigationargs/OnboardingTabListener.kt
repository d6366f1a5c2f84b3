package navigationargs

/** The onboarding screen's tab listener: TabSelectionListener of kind 0. */
typealias OnboardingTabListener = TabSelectionListener
