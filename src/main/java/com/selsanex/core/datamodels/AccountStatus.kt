/*
 * Mutable account counts and owed fees, all starting at zero.
 */
package com.selsanex.core.datamodels

class AccountStatus {
    var overdue = 0
    var dueSoon = 0
    var ready = 0
    var feeOwed = 0.0
}
