package com.selsanex.core.datamodels

import I7.i_2

/**
 * Status uses type i_2 rather than BranchStatus.
 */
data class BranchClosure(
    val title: String,
    val date: String,
    val status: i_2,
)
