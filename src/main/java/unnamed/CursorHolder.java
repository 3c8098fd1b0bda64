/*
 * Mutable holder for one Android Cursor, which starts out null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
