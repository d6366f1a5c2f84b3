/*
 * Abstract base with no members that joins the Database and DeactivatingState interfaces for
 * subclasses.
 */
package app.base;

import app.db.Database;

public abstract class BaseScreen implements Database, DeactivatingState {
}
