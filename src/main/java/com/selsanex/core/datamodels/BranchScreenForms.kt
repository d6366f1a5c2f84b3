package com.selsanex.core.datamodels

/** The classes themselves, so that the calls below reach their constructors and not the functions. */
private typealias BranchSectionsClass = BranchSections
private typealias HoursClass = Hours
private typealias BranchContactClass = BranchContact

/**
 * A section of the branch screen, in the named form BranchViewModel builds it with: the name row,
 * or the rows of a list section. (The data is typed apart from the constructor's Any? so that the
 * two stay distinct overloads.)
 */
fun BranchSections(title: String, sectionType: SectionType, data: Name): BranchSections =
    BranchSectionsClass(title, sectionType, data)

fun BranchSections(title: String, sectionType: SectionType, data: List<*>): BranchSections =
    BranchSectionsClass(title, sectionType, data)

/** A day row of the branch screen's hours: its date, its hours text, today or not, its special hours. */
fun Hours(date: String, hourText: String, isToday: Boolean, specialHoursData: SpecialHoursData?): Hours =
    HoursClass(date, hourText, isToday, specialHoursData)

/**
 * A contact row of the branch screen: its label, its value and the link that opens it. (The link is
 * typed CharSequence so that this stays an overload distinct from the constructor.)
 */
fun BranchContact(label: String, value: String, intent: CharSequence?): BranchContact =
    BranchContactClass(label, value, intent?.toString())
