package elapsed

/** Less than a minute ago. */
object ElapsedJustNow

/** [count] whole minutes ago, under an hour. */
class ElapsedMinutes(@JvmField val count: Int)

/** [count] whole hours ago, under a day. */
class ElapsedHours(@JvmField val count: Int)

/** [count] whole days ago, up to a week. */
class ElapsedDays(@JvmField val count: Int)
