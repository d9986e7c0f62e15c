/*
 * Owns the app's single SQLite database and offers static helpers for reading, writing and
 * clearing tables through one shared helper instance built from the application context. The
 * schema comes from Helper.CreateTables when the database is first created. On a version bump,
 * onUpgrade runs one asset script per version step, split into statements at lines ending in ';'.
 * The write helpers get the writable database through OpenDatabase and log any exception through
 * Helper.WriteToLog without rethrowing, so callers never see database errors.
 */
package com.gc.qtc.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DBHandler extends SQLiteOpenHelper {

    /**
     * Lazily created by GetInstance and shared by every static helper below.
     */
    private static DBHandler DBInstance = null;
    private static Context DBContext;
    private static final String DB_NAME = "QtaniumConnectX";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored and new versions. For
     * example, a device at 12 moving to 14 runs from_12_to_13.sql, then from_13_to_14.sql.
     */
    private static final int DB_VERSION = 14;

    public DBHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Kept statically so onUpgrade can reach the assets when opening upgrade scripts.
        DBContext = context;
    }

    public static synchronized DBHandler GetInstance(Context context) {
        if (DBInstance == null) {
            synchronized (SQLiteOpenHelper.class) {
                if (DBInstance == null) {
                    // Stores the application context rather than the passed one, so the long-lived
                    // singleton does not keep an Activity alive.
                    DBInstance = new DBHandler(context.getApplicationContext());
                }
            }
        }
        return DBInstance;
    }

    public static void OpenDB() {
        GetInstance(App.GetAppContext());
    }

    /**
     * getWritableDatabase creates or upgrades the file on first use, so onCreate or onUpgrade can
     * run inside this call.
     */
    public static synchronized SQLiteDatabase OpenDatabase() {
        return GetInstance(App.GetAppContext()).getWritableDatabase();
    }

    public static synchronized void CloseDatabase() {
    }

    /**
     * Deletes every row rather than dropping the table, then VACUUM rebuilds the file to release
     * the freed space. SQLite rejects VACUUM inside an open transaction.
     */
    public static void TruncateTable(String TableName) {
        try {
            SQLiteDatabase db = DBHandler.GetInstance(App.GetAppContext()).getReadableDatabase();

            db.delete(TableName, null, null);
            db.execSQL("VACUUM");
            db.close();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "TruncateTable():" + TableName + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    public static void Update(String TableName, ContentValues params, String Condition, String[] WhreArgs) {
        try {
            SQLiteDatabase db = OpenDatabase();
            if (!db.isOpen())
                OpenDB();
            // Condition uses ? placeholders filled from WhreArgs in order; a null Condition
            // updates every row.
            db.update(TableName, params, Condition, WhreArgs);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "Update():" + TableName + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public static void Delete(String TableName, String WhereClause, String[] WhreArgs) {
        try {
            SQLiteDatabase db = OpenDatabase();
            if (!db.isOpen())
                OpenDB();
            // A null WhereClause deletes every row of the table.
            db.delete(TableName, WhereClause, WhreArgs);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "Update():" + TableName + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public static void Insert(String TableName, ContentValues params) {
        try {
            SQLiteDatabase db = OpenDatabase();
            if (!db.isOpen())
                OpenDB();
            // Null params are skipped. On a key conflict the existing row is replaced rather than
            // the insert failing.
            if (params != null)
                db.insertWithOnConflict(TableName, null, params, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "Insert():" + TableName + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public static void Insert(String TableName, List<ContentValues> values) {
        try {
            SQLiteDatabase db = OpenDatabase();
            if (!db.isOpen())
                OpenDB();
            // The whole batch runs in one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
            // batch. Conflicting rows replace existing ones.
            db.beginTransaction();
            try {
                values.forEach(e -> {
                    db.insertWithOnConflict(TableName, null, e, SQLiteDatabase.CONFLICT_REPLACE);
                });
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "Insert(TableName, ContentValues):" + TableName + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            } finally {
                db.endTransaction();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "Insert(TableName, ContentValues):" + TableName + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Opens an asset by path and feeds it to executeSQLScript. An empty path is ignored, and a
     * missing asset is logged at Info level, so a version step with no script does nothing.
     */
    private void ReadAndExecuteSQLScript(SQLiteDatabase db, Context context, String sqlPath) {
        BufferedReader in = null;
        try {
            // Setup the input
            if (TextUtils.isEmpty(sqlPath))
                return;

            AssetManager assets = context.getAssets();
            in = new BufferedReader(new InputStreamReader(assets.open(sqlPath)));
            // Process the script
            executeSQLScript(db, in);
        } catch (IOException ioex) {
            Helper.WriteToLog(Constants.AlertType.Info, "DBHandler", "ReadAndExecuteSQLScript():Exception running upgrade script:" + ioex);
        } finally {
            // Close the file
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Helper.WriteToLog(Constants.AlertType.Info, "DBHandler", "ReadAndExecuteSQLScript():IOException:" + e);
                }
            }
        }
    }

    private void executeSQLScript(SQLiteDatabase db, BufferedReader in) {
        String line = null;
        StringBuilder statement = new StringBuilder();
        try {
            // Lines accumulate until one ends with ';'. For example, "CREATE TABLE T (" followed
            // by "A INTEGER);" runs as one two-line statement. Text after the last ';' is never
            // executed.
            while ((line = in.readLine()) != null) {
                statement.append(line);
                statement.append("\n");
                // A line ending in ';' ends an SQL statement
                if (line.endsWith(";")) {
                    String sql = statement.toString();
                    // Execute the statement
                    db.execSQL(sql);
                    statement = new StringBuilder();
                }
            }
        } catch (IOException ioe) {
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Runs only when the database file does not yet exist.
            Helper.CreateTables(db);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sqlupgradePath = null;
        Object[] upgradeArgs = null;
        try {
            if (oldVersion < newVersion) {
                // Each pass moves the schema by exactly one version. An SQL error thrown by a
                // step's script is logged, and the loop continues with the next step.
                for (; oldVersion < newVersion; oldVersion++) {
                    // Set the upgrade script path
                    upgradeArgs = new Object[]{oldVersion, oldVersion + 1};
                    // With oldVersion 13 this gives from_13_to_14.sql.
                    sqlupgradePath = String.format("from_%d_to_%d.sql", upgradeArgs);
                    Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "onUpgrade():User upgrading DB version.Executing Script file:" + sqlupgradePath);
                    try {
                        ReadAndExecuteSQLScript(db, DBContext, sqlupgradePath);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "onUpgrade():Exception running upgrade script:" + sqlupgradePath);
                        continue;
                    }
                }
            }
        } catch (Exception ex) {
            try {
                Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "onUpgrade():Exception running upgrade script:" + ex);
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "DBHandler", "onUpgrade():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        }
    }
}
