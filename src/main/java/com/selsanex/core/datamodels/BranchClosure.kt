package com.selsanex.core.datamodels

/**
 * Status uses type Pair<*, *> rather than BranchStatus.
 */
data class BranchClosure(
    val title: String,
    val date: String,
    val status: Pair<*, *>,
)
