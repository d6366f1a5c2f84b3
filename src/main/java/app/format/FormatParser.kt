package app.format

/** The gateway format-string parser under the name the filter screen imports. */
typealias FormatParser = format.FormatParser
