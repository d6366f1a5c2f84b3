/*
 * Lists protocol versions; FIREBASE is its only value.
 */
package com.bc.analytics.helpers

enum class ProtocolVersion { FIREBASE }
