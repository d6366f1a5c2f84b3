package filters

// The two taps of the events filter list, under the names the events filter screen tells them
// apart by: a group header's tap opens or closes that group, an option's tap applies it.

typealias CategoryToggle = app.events.filter.FilterHeader

typealias FilterSelection = app.events.filter.FilterItem
