/*
 * A suspending extension that passes the key unchanged to the view model's load.
 */
package app.branch

internal suspend fun BranchViewModel.loadByKey(key: String) {

    load(key)
}
