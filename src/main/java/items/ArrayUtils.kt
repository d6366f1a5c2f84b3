package items

/** The separator row (app.ui.binding.DefaultBinding) under the name the branch detail list adds it by. */
typealias ArrayUtils = app.ui.binding.DefaultBinding
