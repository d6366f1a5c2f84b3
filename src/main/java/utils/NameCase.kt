package utils

import app.support2.StringCaseUtils

/** A name as the toolbar shows it: its first letter upper case; null gives "". */
fun String?.toNameCase(): String = StringCaseUtils.capitalize(this.orEmpty())
