package app.api

/** The session's gateway calls for the BriviRia screen. */
interface SessionCallback : BriviRiaManager
