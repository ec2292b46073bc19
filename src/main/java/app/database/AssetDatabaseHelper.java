/*
 * Ships a prebuilt SQLite database in the app's assets and opens it read-write. The constructor
 * compares the version saved in BaseApp preferences under the database name with the requested
 * version and recopies the asset when needed. It then opens the file directly and keeps that
 * handle in the public database field. onCreate and onUpgrade stay empty because the copied asset
 * already holds the schema and data.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velnetor.kamusarab.manager.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper extends SQLiteOpenHelper {
    private Context context;
    private File database_file;
    public SQLiteDatabase database;
    private String database_name;
    private int database_version;
    public AssetDatabaseHelper(Context context, String database_name, int database_version) {
        super(context, database_name, null, database_version);
        this.context = context;
        this.database_name = database_name;
        this.database_version = database_version;

        database_file = this.context.getDatabasePath(this.database_name);
        // Copy the bundled database from assets when it is missing or older than the requested version
        boolean needCopy = false;
        if (!database_file.exists()) {
            needCopy = true;
        }
        else {
            // A missing entry reads as 1, so such a file is recopied only when the requested
            // version is above 1. For example, stored 1 and requested 2 triggers a copy.
            int version = BaseApp.getPreferences().getInt(this.database_name, 1);
            if (version < this.database_version) {
                needCopy = true;
            }
        }
        if (needCopy) {
            // Lets SQLiteOpenHelper create the file and its directory first; the copy below then
            // overwrites that empty database.
            getReadableDatabase();

            if (!database_file.getParentFile().exists()) {
                database_file.getParentFile().mkdir();
            }

            // The streams close on every path, and the version is stored only once the copy is
            // whole.
            try (InputStream myInput = this.context.getAssets().open(this.database_name);
                 OutputStream myOutput = new FileOutputStream(database_file.getAbsolutePath(), false)) {

                byte[] buffer = new byte[1024];
                int length;

                // read returns -1 at end of stream, which ends the loop. The 1024-byte chunks keep
                // memory use flat for any file size.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);

                }
                myOutput.flush();
                myOutput.close();
                myInput.close();
                BaseApp.getPreferences().putInt(this.database_name, this.database_version);

            } catch (Exception e) {
                Log.i("FuDebug", "copyDataBase error: " + e.getMessage());
                // No partial copy is kept: opening below then fails, and the next start copies
                // again.
                database_file.delete();
            }
        }


        database = SQLiteDatabase.openDatabase(database_file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Closes the directly opened handle first, then any connection the helper itself holds.
     */
    @Override
    public synchronized void close() {
        if (database!=null) {
            database.close();
        }
        super.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    /**
     * Connections the helper opens stay in rollback-journal mode, so all data lives in the single
     * database file.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }
}
