/*
 * Flattens borrowing summaries into an AccountStatus: overdue and due-soon checkouts, holds ready
 * for pickup, and total fines.
 */
package com.selsanex.core.datamodels

data class AccountStatusModel(val borrowing: Borrowing?) : Mappable<AccountStatus> {
    override fun mapToData(): AccountStatus {
        val accountStatus = AccountStatus()
        // Without summaries every value stays zero, and any other missing level also falls back to
        // zero.
        if (isValid()) {
            accountStatus.overdue = this.borrowing?.summaries?.checkedOut?.status?.overdue?.totalCount() ?: 0
            accountStatus.dueSoon = this.borrowing?.summaries?.checkedOut?.status?.dueSoon?.totalCount() ?: 0
            accountStatus.ready = this.borrowing?.summaries?.holds?.status?.readyForPickUp?.totalCount() ?: 0
            accountStatus.feeOwed = this.borrowing?.summaries?.fines?.totalFines ?: 0.0

        }
        return accountStatus
    }

    override fun isValid(): Boolean
        = borrowing?.summaries != null
}
