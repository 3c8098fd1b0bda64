/*
 * Cursor wrapper that serves ordinary reads through the cursor given to the constructor but sends
 * window, fill and move calls to the separately assigned cursor field.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

/**
 * Cross-process cursor whose window operations go to {@link #cursor}, which callers assign.
 */
public final class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    /**
     * Null until assigned; getWindow, fillWindow and onMove throw NullPointerException before
     * then, and getWrappedCursor returns null.
     */
    public AbstractWindowedCursor cursor;

    public WindowedCursorWrapper(final Cursor cursor) {
        super(cursor);
    }

    @Override
    public final CursorWindow getWindow() {
        return this.cursor.getWindow();
    }

    @Override
    public final Cursor getWrappedCursor() {
        // Returns the assigned field, not the cursor passed to the constructor.
        return cursor;
    }

    @Override
    public final void fillWindow(final int startPos, final CursorWindow window) {
        cursor.fillWindow(startPos, window);
    }

    @Override
    public final boolean onMove(final int oldPosition, final int newPosition) {
        return cursor.onMove(oldPosition, newPosition);
    }
}
