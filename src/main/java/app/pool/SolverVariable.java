/*
 * Reusable variable record for a constraint solver, returned to an unknown, unattached state by
 * reset. It tracks the InProgressState rows that reference it in a growable array without
 * duplicates. setFinalValue and updateRows visit each of those rows with the given system and then
 * detach them all by zeroing rowCount.
 */
package app.pool;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public SolverType type;
    public int id = -1;
    public int index = -1;
    public float value;
    public int usageCount = 0;
    public boolean isFinal = false;
    public int iterationMark;
    public boolean inPool;
    public final float[] strengths = new float[9];
    public final float[] scratch = new float[9];
    /**
     * Starts with room for 16 rows and doubles when full; only the first rowCount entries are
     * meaningful.
     */
    public InProgressState[] rows = new InProgressState[16];
    public int rowCount = 0;

    public SolverVariable(SolverType solverType) {
        this.type = solverType;
    }

    public final void addRow(InProgressState row) {
        // Identity scan keeps each row at most once, so adding a row twice changes nothing.
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                return;
            }
        }
        if (this.rowCount >= this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[this.rowCount] = row;
        this.rowCount++;
    }

    public final void removeRow(InProgressState row) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.rows[i2] == row) {
                // Shifts later entries left by one to close the gap and keep their order; a row
                // not in the list leaves the count unchanged.
                while (i2 < i - 1) {
                    this.rows[i2] = this.rows[i2 + 1];
                    i2++;
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = SolverType.UNKNOWN;
        this.usageCount = 0;
        this.id = -1;
        this.index = -1;
        this.value = 0.0f;
        this.isFinal = false;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.iterationMark = 0;
        this.inPool = false;
        // strengths is left as it is; only scratch is zeroed.
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final int compareTo(Object other) {
        // Orders by id through subtraction, so ids 3 and 7 compare as -4.
        return this.id - ((SolverVariable) other).id;
    }

    public final void setFinalValue(DeactivatingState system, float value) {
        this.value = value;
        this.isFinal = true;
        int i = this.rowCount;
        // index is cleared before the rows are visited, and afterwards the row list is dropped by
        // zeroing the count without nulling its slots.
        this.index = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].h(system, this, false);
        }
        this.rowCount = 0;
    }

    public final void updateRows(DeactivatingState system, InProgressState row) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].i(system, row, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
