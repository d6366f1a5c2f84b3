/*
 * Tracks what has been done to a rating; RatingModel starts at NONE.
 */
package com.selsanex.core.datamodels

enum class RatingState {
    POSTED, DELETED, UPDATED, NONE
}
