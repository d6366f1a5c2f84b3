/*
 * Lists the two states a branch can be in: open or closed.
 */
package com.selsanex.core.datamodels

enum class BranchStatus {
    OPEN,
    CLOSED
}
