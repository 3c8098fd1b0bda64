/*
 * Single-method contract that applies a migration step to a given SQLiteDatabase.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {
    void migrate(SQLiteDatabase database);
}
