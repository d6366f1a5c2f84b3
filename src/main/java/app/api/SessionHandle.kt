package app.api

import app.feedback.FeedbackManager

/** The session's gateway calls for feedback. */
interface SessionHandle : FeedbackManager
