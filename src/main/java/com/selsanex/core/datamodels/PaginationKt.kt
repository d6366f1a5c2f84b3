/*
 * Derives the shown item range and whether later pages remain from a Pagination.
 */
@file:JvmName("PaginationKt")

package com.selsanex.core.datamodels

fun Pagination.getPageRange(): Pair<Int, Int> {
    if (this.count == 0) return Pair(0, 0)
    val end = kotlin.math.min(this.page * this.limit, this.count)
    // For example, page 2, limit 10 and count 15 give start 11 and end 15.
    val start = this.limit * (this.page - 1) + 1
    return Pair(
        if (start >= 0) start else 1,
        end
    )
}

fun Pagination.hasMore(): Boolean {
    return this.page < this.pages
}
