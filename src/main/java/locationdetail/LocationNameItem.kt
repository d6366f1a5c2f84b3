package locationdetail

/** The detail list's name row (title, name, opening status, preference, distance, description). */
typealias LocationNameItem = app.branch.PlanVisitItems
