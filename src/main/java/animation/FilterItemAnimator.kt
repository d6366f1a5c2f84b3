package animation

/** The filter lists' item animator (app.ui.animation) under the name the events filter imports. */
typealias FilterItemAnimator = app.ui.animation.FilterItemAnimator
