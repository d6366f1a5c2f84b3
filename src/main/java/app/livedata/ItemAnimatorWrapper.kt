package app.livedata

/**
 * The list's item animator under the name the feedback input screen uses: the default animations,
 * and its function runs once every running animation has ended.
 */
typealias ItemAnimatorWrapper = app.ui.animation.FilterItemAnimator
