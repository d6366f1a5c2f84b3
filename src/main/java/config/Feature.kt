package config

/** The feature switches under the name the borrowing loader uses. */
typealias Feature = app.localization.FeatureFlag
