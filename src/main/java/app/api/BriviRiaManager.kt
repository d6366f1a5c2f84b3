package app.api

/** The session's gateway calls for the BriviRia screen (its view model only holds it). */
interface BriviRiaManager
