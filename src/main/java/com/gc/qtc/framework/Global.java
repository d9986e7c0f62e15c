package com.gc.qtc.framework;

import androidx.fragment.app.Fragment;

import com.gc.qtc.dal.AssetAssignment;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.CompanyNews;
import com.gc.qtc.dal.LanguageLabel;
import com.gc.qtc.dal.Login;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.common.Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * App-wide mutable state held in static fields and read directly from many places.
 * Menu.BindSubMenu reads UserDetails, NetWorkStatus, SubMenuList and CurrentFragment.
 */
public class Global {
    public static String AppName = "TN360 ACM";
    public static String AppVersion = "3.127";
    /**
     * Null until set. BindSubMenu treats VendorUserID > 0 as a vendor user and switches to the
     * vendormenu entries.
     */
    public static Login.UserDetail UserDetails = null;

    public static Login.CompanyModule CompanyModules = null;
    public static NodeList MainMenuList = null;
    /**
     * Filled lazily by Menu.BindSubMenu from submenu.xml and reused afterwards. Setting it back to
     * null forces a reparse.
     */
    public static Document SubMenuList = null;
    public static String BackButtonLink = "";

    //region SETTINGS
    public static Integer CompanyTimeZoneID = 0;
    public static List<CompanyNews> CompanyNews = null;

    //endregion
    public static Fragment CurrentFragment = null;
    public static List<LanguageLabel> LanguageLabels = new ArrayList<>();

    public static List<MobileUserPermission> MobileUserPermissions = new ArrayList<>();
    public static List<CompanyAttribute> CompanyAttributes = new ArrayList<>();
    /**
     * When false, BindSubMenu drops submenu items named with Cache, Submitted Timesheet or Quick
     * Work Order.
     */
    public static boolean NetWorkStatus = false;
    public static boolean IsLoginOnOnline = true;
    public static String WSCallExceptionErrorMessage = "";
    public static boolean QRCodeLogin = false;
    public static Integer SyncMenuCount = 0;

    //region SETTINGS
    public static List<UOM> UOMList = new ArrayList<>();
    //endregion

    //region SETTINGS
    public static List<User> UsersList = new ArrayList<>();
    //endregion

    //region ASSET
    public static List<AssetAssignment> AssetAssignment = null;
    //endregion

    public static boolean ResetDB = false;

    //region PAGE STATE
    /**
     * Fragment last opened through its header message handler, and the page path it was opened
     * with.
     */
    public static Constants.FragmentName CurrentFragmentName = null;
    public static String ExCurrentPageName = "";
    public static Constants.HeaderMessageHandler ExCurrentHeaderMessageHandlerName = null;
    /**
     * Name of the activity whose listener receives header messages.
     */
    public static String CurrentActivityName = "";
    //endregion

    //region APP SETTINGS
    /**
     * App settings by key. LastSyncedTimesheetID starts at "0", the lowest timesheet ID.
     */
    public static Map<Constants.AppSetting, String> AppSetting = new HashMap<>();

    static {
        AppSetting.put(Constants.AppSetting.LastSyncedTimesheetID, "0");
    }

    public static AppSettingContext AppContext = new AppSettingContext();

    /**
     * Applies the values of AppSetting.
     */
    public static class AppSettingContext {
        /**
         * Stores every AppSetting value as a user attribute named after its key.
         */
        public void CalculateAndApplyAppSetting() {
            try {
                for (Map.Entry<Constants.AppSetting, String> setting : AppSetting.entrySet()) {
                    UserAttributes attribute = new UserAttributes();
                    attribute.SettingName = setting.getKey().name();
                    attribute.Value = setting.getValue();
                    attribute.Store();
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "Global", "CalculateAndApplyAppSetting():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }
    //endregion

    //region FORM MESSAGES
    public static FormMessageTexts FormMessages = new FormMessageTexts();

    /**
     * Texts shown by forms.
     */
    public static class FormMessageTexts {
        /**
         * Shown where a completed inspection has no data for a group.
         */
        public String Inspection_Completed_CantFindData = "No data found.";
    }
    //endregion
}
