package app.api

/**
 * The dashboard's gateway: its callers reach the calls through the repository that implements it.
 */
interface DashboardManager
