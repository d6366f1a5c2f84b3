/*
 * Wraps an open helper's writable database with thread checks and transaction handling. Queries
 * and beginTransaction first assert the caller is off the main thread unless
 * allowMainThreadQueries is set. Transactions are begun, marked successful and ended on the
 * helper's writable database. Ending the outermost transaction queues a refresh on the
 * invalidation tracker unless one is already pending. Subclasses supply the tracker, open helper
 * and type converters through abstract factories. internalOpenHelper and internalQueryExecutor are
 * lateinit and must be assigned before any query or transaction.
 */
package com.selsanex.database

import android.database.Cursor
import android.os.CancellationSignal
import android.os.Looper
import base.ChangeTracker
import base.DelegatingOpenHelper
import base.OpenHelperConfig
import converters.TypeConverterRegistry
import app.db.Database
import app.db.SqlProgram
import sqlite.SqlDatabase
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class CardsDatabase {
    @Volatile
    @JvmField
    var database: SqlDatabase? = null

    /**
     * Runs the tracker's refresh runnable once the outermost transaction ends.
     */
    lateinit var internalQueryExecutor: Executor

    lateinit var internalOpenHelper: Database

    @JvmField
    var allowMainThreadQueries: Boolean = false

    @JvmField
    var callbacks: List<Any>? = null

    /**
     * Built once at construction from createInvalidationTracker; endTransaction reads its
     * pendingRefresh flag and refreshRunnable.
     */
    @JvmField
    val invalidationTracker: ChangeTracker = createInvalidationTracker()

    @JvmField
    val autoMigrationSpecs: LinkedHashMap<Any, Any> = LinkedHashMap()

    @JvmField
    val closeLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    /**
     * A non-null value on a thread marks a suspending transaction there;
     * assertNotSuspendingTransaction reads it.
     */
    @JvmField
    val suspendingTransactionId: ThreadLocal<Int> = ThreadLocal()

    init {
        // The synchronized map is created but not kept.
        Collections.synchronizedMap(mutableMapOf<Any, Any>())
    }

    @JvmField
    val typeConverters: LinkedHashMap<Any, Any> = LinkedHashMap()

    /**
     * Reading this before internalOpenHelper is assigned throws
     * UninitializedPropertyAccessException.
     */
    val openHelper: Database
        get() = internalOpenHelper

    /**
     * Returns at once when allowMainThreadQueries is true; otherwise throws IllegalStateException
     * when called on the main looper's thread.
     */
    fun assertNotMainThread() {
        if (allowMainThreadQueries) {
            return
        }
        check(Looper.getMainLooper().thread != Thread.currentThread()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    /**
     * Passes when the writable database is already in a transaction or this thread has no
     * suspending transaction id. For example, id 3 set with no open transaction throws
     * IllegalStateException.
     */
    fun assertNotSuspendingTransaction() {
        check(openHelper.writableDatabase.inTransaction() || suspendingTransactionId.get() == null) {
            "Cannot access database on a different coroutine context inherited from a suspending transaction."
        }
    }

    fun beginTransaction() {
        assertNotMainThread()
        assertNotMainThread()
        val db = openHelper.writableDatabase
        invalidationTracker.syncTriggers(db)
        // With write-ahead logging on, a non-exclusive transaction is begun instead of a plain
        // one.
        if (db.isWriteAheadLoggingEnabled) {
            db.beginTransactionNonExclusive()
        } else {
            db.beginTransaction()
        }
    }

    abstract fun createInvalidationTracker(): ChangeTracker

    abstract fun createOpenHelper(config: OpenHelperConfig): Database

    open fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> {
        return emptyList()
    }

    open fun getRequiredAutoMigrationSpecs(): Set<Any> {
        return emptySet()
    }

    open fun getRequiredTypeConverters(): Map<Any, Any> {
        return emptyMap()
    }

    /**
     * Ends one transaction level; a tracker refresh is attempted only when no transaction is left
     * open.
     */
    fun endTransaction() {
        openHelper.writableDatabase.endTransaction()
        if (!openHelper.writableDatabase.inTransaction()) {
            // Schedule a single pending refresh of the tracked tables.
            val tracker = invalidationTracker
            // compareAndSet lets only one caller flip pendingRefresh from false to true, so
            // overlapping ends queue a single runnable.
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                tracker.database.internalQueryExecutor.execute(tracker.refreshRunnable)
            }
        }
    }

    abstract fun createTypeConverters(): TypeConverterRegistry

    /**
     * Checks the thread and transaction context first, then queries the writable database, passing
     * the signal only when one is given.
     */
    fun query(query: SqlProgram, signal: CancellationSignal?): Cursor {
        assertNotMainThread()
        assertNotSuspendingTransaction()
        return if (signal != null) {
            openHelper.writableDatabase.query(query, signal)
        } else {
            openHelper.writableDatabase.query(query)
        }
    }

    fun setTransactionSuccessful() {
        openHelper.writableDatabase.setTransactionSuccessful()
    }

    companion object {
        /** Walks the chain of delegating helpers until one is an instance of [clazz]. */
        @JvmStatic
        fun unwrapOpenHelper(clazz: Class<*>, openHelper: Database): Any? {
            if (clazz.isInstance(openHelper)) {
                return openHelper
            }
            // Returns null once the chain reaches a helper that neither matches clazz nor
            // delegates. For example, a delegating helper that wraps a matching helper returns the
            // inner helper on the second call.
            return if (openHelper is DelegatingOpenHelper) unwrapOpenHelper(clazz, openHelper.delegate) else null
        }
    }
}
