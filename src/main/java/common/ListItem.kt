package common

import app.support2.StringCaseUtils

/** A row of the shelves screen (a shelf, a section header or a carousel), under the name the screen takes it by. */
typealias ListItem = app.support2.ShelfComponent

/** The first character of the text, upper-cased (StringCaseUtils.upperFirst): the account badge's initial. */
fun String?.upperFirst(): String = StringCaseUtils.upperFirst(this)
