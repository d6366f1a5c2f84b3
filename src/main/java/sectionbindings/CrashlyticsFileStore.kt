package sectionbindings

/** The titled dashboard section binding (dashboard_section_shelf). */
typealias CrashlyticsFileStore = app.store.CrashlyticsFileStore
