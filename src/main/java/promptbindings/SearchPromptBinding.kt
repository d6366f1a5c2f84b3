package promptbindings

/** The dashboard search prompt binding (dashboard_section_on_order). */
typealias SearchPromptBinding = app.ui.bindings.SectionBinding
