/*
 * Lists the four environments a value of this type can be set to.
 */
package com.selsanex.core.helpers.qahelpers

enum class Environment {
    DEMO, PROD, STAGING, QA
}
