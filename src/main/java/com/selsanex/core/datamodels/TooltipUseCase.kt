/*
 * Two tooltip use cases; the constants carry no extra data.
 */
package com.selsanex.core.datamodels

enum class TooltipUseCase { MIRONIX, SEARCH_AND_BROWSE }
