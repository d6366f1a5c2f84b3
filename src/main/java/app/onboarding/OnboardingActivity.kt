package app.onboarding

/** The name SettingsFragment imports for the onboarding activity it restarts after a logout. */
typealias OnboardingActivity = com.selsanex.ui.activities.onboarding.OnboardingActivity
