package app.branch

import com.selsanex.core.datamodels.BranchStatus

// The detail list's rows in the named forms the location detail screen builds them with. The texts
// are typed CharSequence so that each stays an overload distinct from its class's constructor,
// which the private aliases below reach.

private typealias NoteItemsClass = NoteItems
private typealias TodayHoursItemsClass = TodayHoursItems
private typealias HoursItemsClass = HoursItems
private typealias ContactItemsClass = ContactItems
private typealias ClosureItemsClass = ClosureItems

/** The hours note row: its label and the note. */
fun NoteItems(alertTitle: CharSequence, hourNote: CharSequence): NoteItems =
    NoteItemsClass(alertTitle.toString(), hourNote.toString())

/** Today's hours row: the day, its hours, the special day's name and time, and its bottom margin. */
fun TodayHoursItems(
    title: CharSequence,
    value: CharSequence,
    specialHour: CharSequence?,
    specialHourTimeValue: CharSequence?,
    margin: Int,
): TodayHoursItems =
    TodayHoursItemsClass(title.toString(), value.toString(), specialHour?.toString(), specialHourTimeValue?.toString(), margin)

/** An hours row: the day, its hours and the date and value margins. */
fun HoursItems(title: CharSequence, value: CharSequence, dateMargin: Int, valueMargin: Int): HoursItems =
    HoursItemsClass(title.toString(), value.toString(), dateMargin, valueMargin)

/** A contact row: its label, the value shown and the link it opens (null for none). */
fun ContactItems(title: CharSequence, value: CharSequence, linkUrl: CharSequence?): ContactItems =
    ContactItemsClass(title.toString(), value.toString(), linkUrl?.toString())

/** A closure row from a closure's (status, message) pair as the closures section holds it. */
fun ClosureItems(name: CharSequence, date: CharSequence, status: Any?, time: Any?): ClosureItems =
    ClosureItemsClass(name.toString(), date.toString(), status as BranchStatus, time as String?)

