/*
 * Keeps name/value settings in the local CompanyAttribute table and answers lookups from a copy
 * cached in Global.CompanyAttributes. GetBool and GetValue fill that cache from List() whenever it
 * is null or empty. Each then takes the first entry whose name matches without regard to case.
 * Store() inserts one row built from this object's fields, and DeleteAll() empties the table.
 * Neither touches Global.CompanyAttributes, so a filled cache keeps its old contents after either
 * call.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompanyAttribute extends BaseClass {
    @SQLFieldElement
    @Expose
    public String AttributeName;
    @SQLFieldElement
    @Expose
    public String Value;

    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("CompanyAttribute");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyAttribute", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public Boolean GetBool(String name)
    {
        // Any exception, including one from a matching entry whose Value is null, is logged and
        // leaves the result false.
        Boolean result = false;
        Optional<CompanyAttribute> companyAttributeOptional;
        CompanyAttribute myValue = null;
        try {
            if(Helper.IsNullOrEmptyList(Global.CompanyAttributes))
            {
                Global.CompanyAttributes = this.List();
            }
            if(Helper.IsNotNullList(Global.CompanyAttributes)) {
                companyAttributeOptional = Global.CompanyAttributes.stream().filter(e -> Helper.EqualsIgnoreCase(e.AttributeName, name)).findFirst() ;
                myValue = companyAttributeOptional.orElse(null);
                // Only "Yes", in any letter case, counts as true: "yes" gives true, while "1" or
                // "true" gives false.
                result = (myValue != null && myValue.Value.equalsIgnoreCase("Yes"));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyAttribute", "GetBool():" + name + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return result;
    }

    public String GetValue(String name)
    {
        String result = "";
        Optional<CompanyAttribute> companyAttributeOptional;
        CompanyAttribute myValue = null;
        try {
            if(Helper.IsNullOrEmptyList(Global.CompanyAttributes))
            {
                // List() returns an empty list for an empty table, so when there are no rows the
                // table is queried again on every lookup.
                Global.CompanyAttributes = this.List();
            }
            if(Helper.IsNotNullList(Global.CompanyAttributes)) {
                companyAttributeOptional = Global.CompanyAttributes.stream().filter(e -> Helper.EqualsIgnoreCase(e.AttributeName, name)).findFirst() ;
                myValue = companyAttributeOptional.orElse(null);
                // An absent name and a stored "0" both give "", and any other value is returned as
                // it is, for example "5" gives "5". A null Value passes the check, so null is
                // returned.
                result = (myValue != null && !Objects.equals(myValue.Value, "0")) ? myValue.Value : "";
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyAttribute", "GetValue():AttributeName" + name + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return result;
    }

    @SuppressLint("Range")
    public List<CompanyAttribute> List() {
        // Returns an empty list when the table has no rows and null when reading fails. The
        // callers' IsNullOrEmptyList check treats both cases alike.
        List<CompanyAttribute> mList = new ArrayList<>();
        try {
            mList = new ArrayList<>();
            String query = "SELECT AttributeName, Value FROM CompanyAttribute";
            Cursor c = DBHandler.OpenDatabase().rawQuery(query, null);

            try {
                if (c.getCount() > 0) {
                    List<CompanyAttribute> list = Helper.GetArrayListFromCursor(c, CompanyAttribute.class);
                    mList = new ArrayList<>(list);
                }
            } finally {
                c.close();
                // The database opened above is closed here together with the cursor, even if
                // mapping the rows throws.
                DBHandler.CloseDatabase();
            }
        } catch (Exception ex) {
            mList = null;
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyAttribute", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return mList;
    }

    public void Store() {
        try {
            // Failures are only logged, so callers get no signal that the insert did not happen.
            DBHandler.Insert("CompanyAttribute", Helper.GetContentValuesFromObject(this));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyAttribute", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
