/*
 * Clears the stored read-messages data, then refreshes the data.
 */
package account

suspend fun clearMessageCoroutine(viewModel: AccountViewModel) {
    viewModel.preferences.readMessagesData = null
    viewModel.dataRefresher.refresh()
}
