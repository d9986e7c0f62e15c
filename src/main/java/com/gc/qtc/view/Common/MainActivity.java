/*
 * Hosts the app's main drawer menu and relays results from camera, gallery, drawing, QR-scan and
 * voice screens to whichever fragment is currently shown in R.id.flContent. On creation it builds
 * up to three grids of menu tiles from the user's permissions and company modules. It then chooses
 * a start page from push-link settings, launch extras, the saved startup page or the dashboard,
 * and may show a company news dialog. A background scheduler and onResume keep the open-item and
 * sync badge counts fresh. Static fields hold the views, menu lists and capture state, so static
 * helpers can reach them without an activity instance.
 */
package com.gc.qtc.view.Common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.LogHandler;
import com.gc.qtc.core.App;
import com.gc.qtc.core.BaseActivity;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.CompanyNews;
import com.gc.qtc.dal.LoginAttributes;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.OpenItem;
import com.gc.qtc.dal.Sync;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Dashboard.CompanyNewsAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.MobileAppPermission;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.Menu;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.VoiceRecorderControl;
import com.gc.qtc.view.Asset.AssetIndex;
import com.gc.qtc.view.Asset.AssetLocationScan;
import com.gc.qtc.view.Asset.AssetPhoto;
import com.gc.qtc.view.Asset.ManageAsset;
import com.gc.qtc.view.Attachment.AttachmentIndex;
import com.gc.qtc.view.Attachment.AttachmentLocationScan;
import com.gc.qtc.view.Attachment.ManageAttachment;
import com.gc.qtc.view.Boards.BoardsIndex;
import com.gc.qtc.view.Boards.ManageBoardLogBook;
import com.gc.qtc.view.CompanyNews.CompanyNewsList;
import com.gc.qtc.view.CompanyNews.ManageCompanyNews;
import com.gc.qtc.view.Conversation.ConversationList;
import com.gc.qtc.view.Dashboard.OpenItems;
import com.gc.qtc.view.Dispatch.DispatchDetail;
import com.gc.qtc.view.Dispatch.DispatchJobList;
import com.gc.qtc.view.Dispatch.DispatchJobNoteUpdate;
import com.gc.qtc.view.Dispatch.DispatchTripList;
import com.gc.qtc.view.DocumentLibrary.DocumentLibraryList;
import com.gc.qtc.view.EnterMeterReading.EnterMeterReading;
import com.gc.qtc.view.EnterTireReading.EnterTireReading;
import com.gc.qtc.view.Equipment.EquipmentList;
import com.gc.qtc.view.Equipment.EquipmentLogBook;
import com.gc.qtc.view.Equipment.EquipmentPhoto;
import com.gc.qtc.view.Equipment.ManageEquipment;
import com.gc.qtc.view.EquipmentHours.EquipmentHourMeterReading;
import com.gc.qtc.view.EquipmentMove.EquipmentMoveList;
import com.gc.qtc.view.EquipmentMove.EquipmentMovesManageNote;
import com.gc.qtc.view.EquipmentMove.ManageEquipmentMoveEntity;
import com.gc.qtc.view.EquipmentOdometer.EquipmentOdoMeterReading;
import com.gc.qtc.view.EquipmentRequest.EquipmentRequestList;
import com.gc.qtc.view.EquipmentSignIn.EquipmentSignIn;
import com.gc.qtc.view.FaultCode.FaultCodeList;
import com.gc.qtc.view.FieldTask.FieldTaskList;
import com.gc.qtc.view.FieldTask.FieldTaskNoteManage;
import com.gc.qtc.view.Forms.FormsView;
import com.gc.qtc.view.Fuel.FuelIndex;
import com.gc.qtc.view.Fuel.FuelTankDeliveries;
import com.gc.qtc.view.Inspection.MyInspection;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.gc.qtc.view.Inspection.VendorInspectionList;
import com.gc.qtc.view.Inventory.InventoryDetail;
import com.gc.qtc.view.Inventory.InventoryIndex;
import com.gc.qtc.view.Inventory.ManageInventory;
import com.gc.qtc.view.JobTask.JobTaskNoteManage;
import com.gc.qtc.view.JobTask.JobTaskView;
import com.gc.qtc.view.Jobsite.JobsiteList;
import com.gc.qtc.view.Jobsite.JobsiteLogBook;
import com.gc.qtc.view.Login.LoginView;
import com.gc.qtc.view.Material.MaterialsList;
import com.gc.qtc.view.MiscApp.MiscAppIndex;
import com.gc.qtc.view.MotorPool.ManageReservationNote;
import com.gc.qtc.view.MotorPool.MotorPoolReservations;
import com.gc.qtc.view.MotorPool.MotorPoolTodayReservations;
import com.gc.qtc.view.MyDay.MyDay;
import com.gc.qtc.view.OilAnalysis.ManageOilAnalysisSample;
import com.gc.qtc.view.OperatorTime.ManageOperatorTimeEntry;
import com.gc.qtc.view.PM.ManagePMPerformedTaskPhoto;
import com.gc.qtc.view.PM.OpenPMList;
import com.gc.qtc.view.PM.PMPerformNoteManage;
import com.gc.qtc.view.PM.VendorOpenPMList;
import com.gc.qtc.view.PO.ManageMaterialRequest;
import com.gc.qtc.view.PO.MaterialRequestList;
import com.gc.qtc.view.PO.POIndex;
import com.gc.qtc.view.PO.VendorPOList;
import com.gc.qtc.view.Sync.SyncView;
import com.gc.qtc.view.TimeClock.TimeClockApp;
import com.gc.qtc.view.Timesheet.ManageExpense;
import com.gc.qtc.view.Timesheet.ManageTimesheetNotes;
import com.gc.qtc.view.Timesheet.TimesheetList;
import com.gc.qtc.view.TodaysTransaction.TodayTransaction;
import com.gc.qtc.view.TripLogs.TripLogListView;
import com.gc.qtc.view.UPR.UnifiedProductionReport;
import com.gc.qtc.view.VehicleRefuel.VehicleRefuel;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderExpense;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderNote;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderTask;
import com.gc.qtc.view.WorkOrder.QuickWorkOrder;
import com.gc.qtc.view.WorkOrder.Vendor.VendorWorkOrderList;
import com.gc.qtc.view.WorkOrder.ViewWorkOrderTask;
import com.gc.qtc.view.WorkOrder.WorkOrderSearch;
import com.google.android.material.navigation.NavigationView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Needs API level N, at least partly because List.removeIf is used when the open-item badges are
 * refreshed. All menu, badge and capture state lives in static fields, so it is shared by every
 * instance of this activity for the life of the process.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The drawer, toolbar and menu views are static so static methods such as GenerateSubMenu,
     * OpenItemsMenuBadgeCount and UpdateSyncCount can reach them. They are set in onCreate, so
     * those methods depend on onCreate having run first.
     */
    public static DrawerLayout MainDrawerLayout;
    public static Toolbar Toolbar;
    public static RecyclerView MainMenuSection2RecyclerView;
    /**
     * GenerateSubMenu fills this sub-menu list and shows or hides its container. Both fields are
     * assigned in onCreate before any menu is built.
     */
    private static RecyclerView SubMenuRecyclerView;
    private static LinearLayout SubMenuRecyclerViewContainer;
    private static RecyclerView MainMenuSection1RecyclerView;
    /**
     * Adapter for the third menu section. BuildMenu replaces it each time it runs, in both the
     * vendor and the regular branch.
     */
    private static MenuAdapter MenuAdapterSection3;
    private static RecyclerView MainMenuSection3RecyclerView;
    /**
     * Entries appended by SetSection3BindMenuList. UpdateSyncCount passes this list to
     * MenuAdapter.BindRedBadgeMenuCount with the section-three recycler view.
     */
    private static final List<DropdownItem> BindSection3MenuList = new ArrayList<>();
    /**
     * Entries appended by SetBindMenuList. OpenItemsMenuBadgeCount passes this list to
     * MenuAdapter.BindRedBadgeMenuCount for the section-two badges.
     */
    public static final List<DropdownItem> BindMenuList = new ArrayList<>();
    /**
     * Static list read through getSection2MenuList. OpenItemsMenuBadgeCount removes entries titled
     * "Forms" from it before badges are bound.
     */
    private static final List<Menu.MainMenu> Section2MenuList = new ArrayList<>();

    /**
     * The current sub-menu entries. They are replaced on every GenerateSubMenu call.
     */
    private static List<Menu.SubMenu> SubMenuList;
    /**
     * Which module asked for the last photo. CaptureCameraPicker sets it, and so does a drawing
     * result whose extras carry the key. CaptureCameraPickerCallBack forwards it only to
     * ManageEquipmentMoveEntity.
     */
    private static String PhotoCaptureModule = "";

    /**
     * Created in onCreate to run the periodic badge refresh and shut down in onDestroy, so no new
     * ticks are queued after the activity is gone.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Handles a new intent that reaches the already running activity. Only the stored
     * PushNotifyGoToLink setting is used here; the new intent's own extras are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A non-empty link opens the Dispatch Jobs menu only when it equals "DispatchJob",
        // ignoring case. Any other value is dropped without navigation.
        if (Helper.IsNotNullOrEmpty(new UserAttributes().ItemString("PushNotifyGoToLink"))) {
            if (Helper.EqualsIgnoreCase(new UserAttributes().ItemString("PushNotifyGoToLink"), "DispatchJob")) {
                MenuAdapter.NavigateToMenu("DispatchJobs");
            }
            // The setting is deleted after it is handled, so the same push link cannot trigger
            // navigation again on a later intent or in onCreate.
            UserAttributes userAttributes = new UserAttributes();
            userAttributes.SettingName = "PushNotifyGoToLink";
            userAttributes.Delete();
        }
    }

    /**
     * Sets up the activity and drawer, starts the badge scheduler and builds the menus. It then
     * picks the first page in this order: the sync log when launched from configuration, the asset
     * assignment acknowledgement, an OnCLickGoto extra, a stored push link, the saved startup
     * page, and finally the dashboard. Every exception is caught and logged, so a failure leaves
     * the activity open with whatever was set up so far.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering the active activity comes before setContentView, so helpers that look up the
        // current activity already find this one while the layout is inflated.
        App.SetActiveActivity(this);

        try {
            // App.GetAppContext is used throughout as both a Context and an Activity, for example
            // in the casts in CaptureCameraPicker. It therefore has to point at this activity
            // before any menu or dialog code runs.
            App.SetContext(this);
            setContentView(R.layout.activity_main);

            // A VM policy built with no detections enabled replaces any VM policy that was active
            // before.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // The progress dialog stays up until one of the navigation branches below hides it, or
            // until the outer catch hides it after an error.
            LoadingDialog.ShowProgress("");
            // permitAll lets code called from the main thread do disk and network work without
            // StrictMode complaining. The synchronous permission and setting lookups in BuildMenu
            // run on the main thread.
            StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(threadPolicy);

            SubMenuRecyclerView = findViewById(R.id.subMenuRecyclerView);
            SubMenuRecyclerViewContainer = findViewById(R.id.subMenuRecyclerViewContainer);

            MainDrawerLayout = findViewById(R.id.drawer_layout);

            // Setting tool bar
            Toolbar = (Toolbar) findViewById(R.id.toolbar);
            TextView toolbarTitle = Toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setText("TN360 ACM");

            // The drawer indicator is turned off, so the toggle adds no hamburger icon to the
            // toolbar. The toggle is still added as a drawer listener, and syncState aligns it
            // with the drawer's current open or closed state.
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this, MainDrawerLayout, Toolbar, 0, 1);
            MainDrawerLayout.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
            actionBarDrawerToggle.syncState();

            // The menu drawer starts open, so the tile menu is the first thing shown unless a
            // navigation below replaces it.
            MainDrawerLayout.openDrawer(GravityCompat.START);

            // Schedule the task to run every 2 minutes
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // The scheduler runs on a background thread. Each tick therefore posts
            // OpenItemsMenuBadgeCount to a main-looper handler, because the refresh touches views
            // and adapters.
            final Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = () -> handler.post(MainActivity::OpenItemsMenuBadgeCount);
            // Initial delay 0 and period 2 minutes: the first refresh is posted right away and
            // then repeats until onDestroy shuts the scheduler down.
            scheduler.scheduleAtFixedRate(runnable, 0, 2, TimeUnit.MINUTES);
            // A second fixed-rate task posts the same refresh on the same schedule. Together the
            // two tasks post OpenItemsMenuBadgeCount twice at start and twice every two minutes.
            scheduler.scheduleAtFixedRate(() -> handler.post(MainActivity::OpenItemsMenuBadgeCount), 0, 2, TimeUnit.MINUTES);


            // pageCalledFrom stays "" when there are no extras. Bundle.getString returns null for
            // a missing key, which IsNotNullOrEmpty then rejects.
            Bundle bundle = getIntent().getExtras();
            String pageCalledFrom = "";
            if (bundle != null) {
                pageCalledFrom = bundle.getString("PageCalledFrom");
            }

            // Launched from the configuration screen's show-log action, the activity goes straight
            // to the sync log sub-menu. The return skips building the menus and every navigation
            // and news step below; only the scheduler is already running.
            if (Helper.IsNotNullOrEmpty(pageCalledFrom) && Helper.EqualsIgnoreCase(pageCalledFrom, "ConfigurationShowLog")) {
                Bundle syncBundle = new Bundle();
                syncBundle.putString("PageCalledFrom", "ConfigurationShowLog");
                SubMenuAdapter.NavigateToSubMenu("SyncShowLog", syncBundle);
                return;
            }

            // The toolbar's sub-menu icon starts hidden on the main screen.
            ImageView subMenuIcon = Toolbar.findViewById(R.id.navSubMenuIcon);
            subMenuIcon.setVisibility(View.GONE);

            MainMenuSection1RecyclerView = findViewById(R.id.mainMenuRecyclerView1);
            MainMenuSection2RecyclerView = findViewById(R.id.mainMenuRecyclerView2);
            MainMenuSection3RecyclerView = findViewById(R.id.mainMenuRecyclerView3);
            View MainMenuRecyclerViewContainer = findViewById(R.id.mainMenuRecyclerViewContainer);
            // On tablets the menu container is given a fixed width of 950 pixels instead of the
            // layout's width, and its height is set to wrap content.
            if (Helper.IsTabletDevice()) {
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(950, FrameLayout.LayoutParams.WRAP_CONTENT);
                MainMenuRecyclerViewContainer.setLayoutParams(params);
            }

            // Menus must be bound before any NavigateToMenu call below, which may look up entries
            // in the adapters that BuildMenu creates.
            BuildMenu();

            try {
                // The online path needs a network flag and a logged-in user with a positive ID.
                // Anything else falls to the offline branch, which shows sync counts and the
                // dashboard.
                if (Global.NetWorkStatus && Global.UserDetails != null && Global.UserDetails.UserID > 0) {
                    OpenItemsMenuBadgeCount();

                    // A pending asset assignment takes priority over every other start page, and
                    // the push link, startup page, log upload and news steps are skipped for that
                    // launch.
                    if (Helper.IsNotNullList(Global.AssetAssignment)) {
                        LoadingDialog.HideProgress();
                        MenuAdapter.NavigateToMenu("UserAssetAssignmentAcknowledge");
                    } else {
                        // When the launching intent carries any extras at all, only OnCLickGoto is
                        // checked. The stored push link, saved startup page, log upload and
                        // company news steps are then skipped.
                        Bundle b = getIntent().getExtras();
                        if (b != null) {
                            // String.valueOf turns a missing key into the text "null", so the
                            // equals check fails quietly instead of throwing.
                            String onCLickGoTo = String.valueOf(b.get("OnCLickGoto"));

                            if (onCLickGoTo.equals("DispatchJob")) {
                                MenuAdapter.NavigateToMenu("DispatchJobs");
                            }
                        } else if (Helper.IsNotNullOrEmpty(new UserAttributes().ItemString("PushNotifyGoToLink"))) {
                            if (Helper.EqualsIgnoreCase(new UserAttributes().ItemString("PushNotifyGoToLink"), "DispatchJob")) {
                                MenuAdapter.NavigateToMenu("DispatchJobs");
                            }

                            UserAttributes userAttributes = new UserAttributes();
                            userAttributes.SettingName = "PushNotifyGoToLink";
                            userAttributes.Delete();
                        } else {
                            // ItemString's second argument gives "" when the user has no saved
                            // startup page, which sends control to the dashboard sub-menu branch.
                            String loginStartupPage = new UserAttributes().ItemString("LoginStartupPage", "");

                            if (!loginStartupPage.isEmpty()) {
                                LoadingDialog.HideProgress();
                                MenuAdapter.NavigateToMenu(loginStartupPage);
                            } else {
                                LoadingDialog.HideProgress();
                                SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
                            }

                            // When the upload flag is set, the log file is uploaded. Otherwise
                            // CheckAndDeleteLogFile is called, which onResume also does when the
                            // flag is clear.
                            LoginAttributes loginAttributes = new LoginAttributes();
                            boolean uploadLogFileOnNextLogin = loginAttributes.ItemBool("UploadLogFileOnNextLogin");
                            if (uploadLogFileOnNextLogin) {
                                LogHandler.UploadLogFile(false);
                            } else {
                                Helper.CheckAndDeleteLogFile();
                            }

                            // Company news is shown only to users whose VendorUserID is null or
                            // zero, and only when the global news list is not empty.
                            if (Global.UserDetails != null && Helper.IsNullOrZero(Global.UserDetails.VendorUserID)) {
                                List<CompanyNews> companyNewsList = Global.CompanyNews;
                                if (Helper.IsNotNullList(companyNewsList)) {
                                    // The dialog is built with App.GetAppContext, which onCreate
                                    // set to this activity. That is why the same context can be
                                    // cast to Activity for the isFinishing checks.
                                    Dialog companyNewsDialog = new Dialog(App.GetAppContext());
                                    // The dialog is set up one second after onCreate, on the
                                    // handler of the thread running onCreate. If the activity is
                                    // finishing by then, nothing is built or shown.
                                    new Handler().postDelayed(() -> {
                                        if (!((Activity) App.GetAppContext()).isFinishing()) {
                                            companyNewsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            // This first full-width setLayout is replaced a few
                                            // statements later by a width of 98% of the screen.
                                            companyNewsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                            companyNewsDialog.setContentView(R.layout.popupcontrol_companynews);

                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            WindowManager windowManager = (WindowManager) App.GetAppContext().getSystemService(Context.WINDOW_SERVICE);
                                            Display display = windowManager.getDefaultDisplay();
                                            display.getMetrics(displayMetrics);

                                            // Integer division happens before the multiply, so the
                                            // width is rounded down to whole hundredths. For
                                            // example, a 1080-pixel-wide screen gives 1080/100 =
                                            // 10, and 10*98 = 980 pixels.
                                            int width = (displayMetrics.widthPixels / 100) * 98;
                                            companyNewsDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

                                            TextView title = companyNewsDialog.findViewById(R.id.popupCompanyNewsMainTitleLabel);
                                            title.setText("News");

                                            ButtonControl bc = companyNewsDialog.findViewById(R.id.popupCompanyNewsMarkReadCloseButtonControl);
                                            // The button's callback is a Handler whose message
                                            // callback runs on tap. It shows progress and stores a
                                            // CompanyNews record; the dialog closes only after the
                                            // server responds without error.
                                            bc.Create("MARK AS READ & CLOSE", "", "", 300f, 0, null, 0, null, false, new Handler(
                                                    message -> {
                                                        LoadingDialog.ShowProgress("");
                                                        // Only CompanyNewsID is set before Store is called.
                                                        // The result arrives through the CustomCallBack
                                                        // assigned below.
                                                        CompanyNews companyNews = new CompanyNews();
                                                        companyNews.CompanyNewsID = 1000L;
                                                        // On failure the error is shown and logged, and the
                                                        // dialog stays open and non-cancelable, so the user
                                                        // can only tap again.
                                                        CustomCallBack cc = new CustomCallBack() {
                                                            @Override
                                                            public void OnFailure(String response) {
                                                                LoadingDialog.HideProgress();
                                                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                                Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "companyNewsReadCloseOnFailure(): " + response);
                                                            }

                                                            @Override
                                                            public void OnSuccess(JSONObject response) {
                                                                try {
                                                                    LoadingDialog.HideProgress();
                                                                    // A response that contains an error is shown to the
                                                                    // user and leaves the dialog open. A clean response
                                                                    // hides and then dismisses the dialog.
                                                                    if (Helper.IsResponseHasNoError(response)) {
                                                                        companyNewsDialog.hide();
                                                                        companyNewsDialog.dismiss();
                                                                    } else {
                                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                                    }
                                                                } catch (Exception ex) {
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "MarkReadCloseCompanyNews():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                                }
                                                            }
                                                        };
                                                        companyNews.CallBack = cc;
                                                        companyNews.Store();
                                                        // Returning false tells the Handler that the message
                                                        // was not fully handled here.
                                                        return false;
                                                    }));

                                            // The news list is bound from the global list captured
                                            // when onCreate ran, not from data read again when the
                                            // delay fires.
                                            RecyclerView rv = companyNewsDialog.findViewById(R.id.popupControlCompanyNewsList);
                                            rv.setLayoutManager(new LinearLayoutManager(App.GetAppContext().getApplicationContext()));
                                            rv.setItemAnimator(new DefaultItemAnimator());

                                            CompanyNewsAdapter adapter = new CompanyNewsAdapter(companyNewsList);
                                            rv.setAdapter(adapter);

                                            // The activity is checked for finishing again just
                                            // before show. Showing a dialog on a finishing
                                            // activity would fail. setCancelable(false) means back
                                            // or an outside tap cannot close it.
                                            if (!((Activity) App.GetAppContext()).isFinishing()) {
                                                companyNewsDialog.setCancelable(false);
                                                companyNewsDialog.show();
                                            }
                                        }
                                    }, 1000);
                                }
                            }
                        }
                    }
                } else {
                    // Offline or not logged in: the offline item count is shown on the sync badge
                    // and the dashboard opens without calling the server for open items.
                    LoadingDialog.HideProgress();

                    UpdateSyncCount();

                    SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
                }

                // Runs on every path that gets past the menu setup, so no soft keyboard is left
                // open over the first page.
                Helper.HideKeyboard();
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs each time the activity returns to the foreground: it tidies the log file, points the
     * app context back at this activity and refreshes the open-item badges.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {

            // When the upload flag is clear, the log file is checked for deletion here as well as
            // at login. When it is set, the file is kept for onCreate to upload.
            LoginAttributes loginAttributes = new LoginAttributes();
            boolean uploadLogFileOnNextLogin = loginAttributes.ItemBool("UploadLogFileOnNextLogin");

            if (!uploadLogFileOnNextLogin) {
                Helper.CheckAndDeleteLogFile();
            }

            App app = new App();
            // Another activity may have replaced the shared context while this one was paused.
            // Resetting it keeps the static helpers, dialogs and casts pointing at this activity.
            App.SetContext(this);

            // Refreshes the badges right away instead of waiting up to two minutes for the next
            // scheduler tick.
            OpenItemsMenuBadgeCount();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "onResume():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The scheduler is stopped before super.onDestroy, so no further ticks post refreshes against
     * a destroyed activity. Runnables already posted to the handler are not removed by this call.
     */
    @Override
    public void onDestroy() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        try {
            super.onDestroy();
            // Clears the views under the static drawer field after the activity is destroyed. The
            // field itself still holds the drawer reference afterwards.
            Helper.ClearViews(MainDrawerLayout);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "onDestroy():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The bundle is emptied after super fills it. A recreated activity therefore gets no saved
     * fragment or view state and builds its screens again from onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.remove("android:support:fragments");
        outState.clear();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Appends one title and page entry to the shared BindMenuList used for section-two badge
     * binding. Nothing in this method removes earlier entries, so calling it twice adds two
     * entries.
     */
    public void SetBindMenuList(String title, String pageName) {
        BindMenuList.add(new DropdownItem(title, String.valueOf(pageName)));
    }

    /**
     * Same as SetBindMenuList, but for the section-three list that UpdateSyncCount binds for the
     * sync badge.
     */
    public void SetSection3BindMenuList(String title, String pageName) {
        BindSection3MenuList.add(new DropdownItem(title, String.valueOf(pageName)));
    }

    /**
     * Commits an empty fragment transaction, closes the drawer and reports the item as handled. It
     * returns true even when an exception is logged. No fragment is chosen from the selected menu
     * item here.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        try {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // commitAllowingStateLoss does not throw if called after state was saved; any state
            // change made after that point would be lost.
            fragmentTransaction.commitAllowingStateLoss();

            MainDrawerLayout.closeDrawer(GravityCompat.START);

            return true;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "onNavigationItemSelected():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return true;
        }
    }

    /**
     * Every key press is reported as not handled, and the superclass is not called, so this
     * activity adds no key handling of its own.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Fills the three menu grids. Vendor users get a fixed vendor menu in section two and empty
     * sections one and three. Other users get tiles filtered by company modules and mobile
     * permissions, as long as their permission list is not empty. If neither case holds, no
     * adapters are set.
     */
    public void BuildMenu() {
        try {
            // The full list is read only to tell whether the user has any permissions at all. Each
            // tile check below calls IsPermissionAllowed on a new MobileUserPermission instance.
            List<MobileUserPermission> MobileUserPermissionList = new MobileUserPermission().List();
            try {
                List<Menu.MainMenu> MenuList = new ArrayList<Menu.MainMenu>();
                // A vendor login is one whose VendorUserID is non-null and greater than zero.
                // Those users get untranslated, hard-coded titles and no GetLabelFromEnglishText
                // lookups.
                if (Global.UserDetails != null && Global.UserDetails.VendorUserID != null && Global.UserDetails.VendorUserID > 0) {
                    // Equipment is added for every vendor user with no permission check, so a
                    // vendor menu always has at least the Equipment and Logout tiles.
                    Menu.MainMenu equipmentMainMenu = new Menu.MainMenu();
                    equipmentMainMenu.ID = "Equipment";
                    equipmentMainMenu.Title = "Equipment";
                    equipmentMainMenu.PageTitle = "Equipment";
                    equipmentMainMenu.Fragment = new EquipmentList();
                    equipmentMainMenu.Thumbnail = R.drawable.menuicon_equipment;
                    equipmentMainMenu.MenuOrder = 1;
                    MenuList.add(equipmentMainMenu);

                    // Inspection
                    if (new MobileUserPermission().IsPermissionAllowed("Vendor Portal - Inspection - Manage")
                            || new MobileUserPermission().IsPermissionAllowed("Vendor Portal - Inspection - View")) {
                        // Vendor inspection, PM and work order tiles each appear with either the
                        // Manage or the View permission. The vendor PO tile below needs Manage.
                        Menu.MainMenu inspectionMainMenu = new Menu.MainMenu();
                        inspectionMainMenu.ID = "Inspection";
                        inspectionMainMenu.Title = "Inspection";
                        inspectionMainMenu.PageTitle = "Open Inspections";
                        inspectionMainMenu.Fragment = new VendorInspectionList();
                        inspectionMainMenu.Thumbnail = R.drawable.menuicon_inspection;
                        inspectionMainMenu.MenuOrder = 2;
                        MenuList.add(inspectionMainMenu);
                    }

                    // PM
                    if (new MobileUserPermission().IsPermissionAllowed("Vendor Portal - PM - Manage")
                            || new MobileUserPermission().IsPermissionAllowed("Vendor Portal - PM - View")) {
                        Menu.MainMenu pmMainMenu = new Menu.MainMenu();
                        pmMainMenu.ID = "PM";
                        pmMainMenu.Title = "PM";
                        pmMainMenu.PageTitle = "Open PM";
                        pmMainMenu.Fragment = new VendorOpenPMList();
                        pmMainMenu.Thumbnail = R.drawable.menuicon_pm;
                        pmMainMenu.MenuOrder = 3;
                        MenuList.add(pmMainMenu);
                    }

                    // PO
                    if (new MobileUserPermission().IsPermissionAllowed("Vendor Portal - PO - Manage")) {
                        Menu.MainMenu poMainMenu = new Menu.MainMenu();
                        poMainMenu.ID = "PO";
                        poMainMenu.Title = "PO";
                        poMainMenu.PageTitle = "Purchase Orders";
                        poMainMenu.Fragment = new VendorPOList();
                        poMainMenu.Thumbnail = R.drawable.menuicon_po;
                        poMainMenu.MenuOrder = 4;
                        MenuList.add(poMainMenu);
                    }

                    // Work Order
                    if (new MobileUserPermission().IsPermissionAllowed("Vendor Portal - Work Orders - Manage")
                            || new MobileUserPermission().IsPermissionAllowed("Vendor Portal - Work Orders - View")) {
                        Menu.MainMenu workOrderMainMenu = new Menu.MainMenu();
                        workOrderMainMenu.ID = "WorkOrder";
                        workOrderMainMenu.Title = "Work Order";
                        workOrderMainMenu.PageTitle = "Work Order";
                        workOrderMainMenu.Fragment = new VendorWorkOrderList();
                        workOrderMainMenu.Thumbnail = R.drawable.menuicon_workorder;
                        workOrderMainMenu.MenuOrder = 5;
                        MenuList.add(workOrderMainMenu);
                    }

                    // Logout has no fragment. The menu adapter receives it with Fragment set to
                    // null, so tapping it does not open a page from this entry.
                    Menu.MainMenu logoutMainMenu = new Menu.MainMenu();
                    logoutMainMenu.ID = "Logout";
                    logoutMainMenu.Title = "Logout";
                    logoutMainMenu.PageTitle = "Logout";
                    logoutMainMenu.Fragment = null;
                    logoutMainMenu.Thumbnail = R.drawable.menuicon_logout;
                    logoutMainMenu.MenuOrder = 5;
                    MenuList.add(logoutMainMenu);

                    // Vendor tiles go into section two, in a three-column grid; nested scrolling
                    // is off so the grid scrolls with the drawer.
                    MenuAdapter menuAdapter = new MenuAdapter(App.GetAppContext(), MenuList, 2);
                    MainMenuSection2RecyclerView.setLayoutManager(new GridLayoutManager(App.GetAppContext(), 3));
                    MainMenuSection2RecyclerView.setAdapter(menuAdapter);
                    MainMenuSection2RecyclerView.setNestedScrollingEnabled(false);

                    // Sections one and three get adapters over empty lists, so their recycler
                    // views are attached but show nothing for vendors.
                    MenuAdapter section1MenuAdapter = new MenuAdapter(App.GetAppContext(), new ArrayList<>(), 1);
                    MainMenuSection1RecyclerView.setLayoutManager(new GridLayoutManager(App.GetAppContext(), 3));
                    MainMenuSection1RecyclerView.setAdapter(section1MenuAdapter);
                    MainMenuSection1RecyclerView.setNestedScrollingEnabled(false);

                    // MenuAdapterSection3 is static, so it always refers to the adapter from the
                    // latest BuildMenu call.
                    MenuAdapterSection3 = new MenuAdapter(App.GetAppContext(), new ArrayList<>(), 3);
                    MainMenuSection3RecyclerView.setLayoutManager(new GridLayoutManager(App.GetAppContext(), 3));
                    MainMenuSection3RecyclerView.setAdapter(MenuAdapterSection3);
                    MainMenuSection3RecyclerView.setNestedScrollingEnabled(false);
                } else if (MobileUserPermissionList != null && MobileUserPermissionList.size() != 0) {
                    Menu.MainMenu menu = new Menu.MainMenu();

                    // Dashboard
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Dashboard.PermissionName)) {
                        // Section one holds Dashboard, Equipment, Asset, Attachment and Material.
                        // Titles and page titles pass through GetLabelFromEnglishText so they are
                        // shown in the user's language.
                        Menu.MainMenu dashboardMainMenu = new Menu.MainMenu();
                        dashboardMainMenu.ID = "Dashboard";
                        dashboardMainMenu.Title = Helper.GetLabelFromEnglishText("Dashboard");
                        dashboardMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Open Items");
                        dashboardMainMenu.Fragment = new OpenItems();
                        dashboardMainMenu.Thumbnail = R.drawable.menuicon_dashboard;
                        dashboardMainMenu.MenuOrder = 1;
                        MenuList.add(dashboardMainMenu);
                    }

                    // Equipment
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Equipment.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName)) {
                        // Either the view or the edit equipment permission is enough to show the
                        // Equipment tile.
                        Menu.MainMenu equipmentMainMenu = new Menu.MainMenu();
                        equipmentMainMenu.ID = "Equipment";
                        equipmentMainMenu.Title = Helper.GetLabelFromEnglishText("Equipment");
                        equipmentMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Equipment");
                        equipmentMainMenu.Fragment = new EquipmentList();
                        equipmentMainMenu.Thumbnail = R.drawable.menuicon_equipment;
                        equipmentMainMenu.MenuOrder = 2;
                        MenuList.add(equipmentMainMenu);
                    }

                    // Asset
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Asset.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetLocationScan.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssignAsset.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetFueling.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetList.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetLinkEquipment.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AssetTransfers.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AddAsset.PermissionName))) {
                        // Asset needs the Asset company module plus any one of the seven asset
                        // permissions listed in the condition.
                        Menu.MainMenu assetMainMenu = new Menu.MainMenu();
                        assetMainMenu.ID = "Asset";
                        assetMainMenu.Title = Helper.GetLabelFromEnglishText("Asset");
                        assetMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Asset");
                        assetMainMenu.Fragment = new AssetIndex();
                        assetMainMenu.Thumbnail = R.drawable.menuicon_asset;
                        assetMainMenu.MenuOrder = 3;
                        MenuList.add(assetMainMenu);
                    }

                    // Attachment
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Attachments.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AddAttachment.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AttachmentLocationScan.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.AttachmentMove.PermissionName))) {
                        // This tile reuses the variable name assetMainMenu, but its ID, fragment
                        // and icon are the attachment ones.
                        Menu.MainMenu assetMainMenu = new Menu.MainMenu();
                        assetMainMenu.ID = "Attachment";
                        assetMainMenu.Title = Helper.GetLabelFromEnglishText("Attachment");
                        assetMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Attachments");
                        assetMainMenu.Fragment = new AttachmentIndex();
                        assetMainMenu.Thumbnail = R.drawable.menuicon_attachment;
                        assetMainMenu.MenuOrder = 4;
                        MenuList.add(assetMainMenu);
                    }

                    // Material
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Materials.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Materials.PermissionName)) {
                        // Material needs both the Materials company module and the Materials
                        // permission.
                        Menu.MainMenu assetMainMenu = new Menu.MainMenu();
                        assetMainMenu.ID = "Material";
                        assetMainMenu.Title = Helper.GetLabelFromEnglishText("Material");
                        assetMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Materials");
                        assetMainMenu.Fragment = new MaterialsList();
                        assetMainMenu.Thumbnail = R.drawable.menuicon_materials;
                        assetMainMenu.MenuOrder = 5;
                        MenuList.add(assetMainMenu);
                    }

                    // Section one is bound as soon as its list is complete, before section two's
                    // checks run.
                    MenuAdapter menuAdapter = new MenuAdapter(App.GetAppContext(), MenuList, 1);
                    MainMenuSection1RecyclerView.setLayoutManager(new GridLayoutManager(App.GetAppContext(), 3));
                    MainMenuSection1RecyclerView.setAdapter(menuAdapter);
                    MainMenuSection1RecyclerView.setNestedScrollingEnabled(false);

                    // This local list holds the section-two tiles and is bound to the section-two
                    // grid below. It is a separate list from the static field with the same name.
                    List<Menu.MainMenu> Section2MenuList = new ArrayList<Menu.MainMenu>();

                    // Boards
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Boards.PermissionName)) {
                        // Boards depends on the permission alone, with no company module check.
                        Menu.MainMenu boardMainMenu = new Menu.MainMenu();
                        boardMainMenu.ID = "Boards";
                        boardMainMenu.Title = Helper.GetLabelFromEnglishText("Boards");
                        boardMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Boards");
                        boardMainMenu.Fragment = new BoardsIndex();
                        boardMainMenu.Thumbnail = R.drawable.menuicon_boards;
                        boardMainMenu.MenuOrder = 6;
                        Section2MenuList.add(boardMainMenu);
                    }

                    // Conversation
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Conversation.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.ConversationManage.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.ConversationView.PermissionName))) {
                        // Conversation needs its module plus either the manage or the view
                        // permission.
                        Menu.MainMenu conversationMainMenu = new Menu.MainMenu();
                        conversationMainMenu.ID = "Conversation";
                        conversationMainMenu.Title = Helper.GetLabelFromEnglishText("Conversation");
                        conversationMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Conversation");
                        conversationMainMenu.Fragment = new ConversationList();
                        conversationMainMenu.Thumbnail = R.drawable.menuicon_conversation;
                        conversationMainMenu.MenuOrder = 7;
                        Section2MenuList.add(conversationMainMenu);
                    }

                    // Dispatch
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Dispatch.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.DispatchView.PermissionName)) {
                        // Both dispatch tiles need the Dispatch module. Dispatch opens the trip
                        // list with the DispatchView permission, and Dispatch Jobs opens the job
                        // list with its own permission.
                        Menu.MainMenu dispatchMainMenu = new Menu.MainMenu();
                        dispatchMainMenu.ID = "Dispatch";
                        dispatchMainMenu.Title = Helper.GetLabelFromEnglishText("Dispatch");
                        dispatchMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Dispatch Trip");
                        dispatchMainMenu.Fragment = new DispatchTripList();
                        dispatchMainMenu.Thumbnail = R.drawable.menuicon_dispatch;
                        dispatchMainMenu.MenuOrder = 8;
                        Section2MenuList.add(dispatchMainMenu);
                    }

                    // Dispatch Jobs
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Dispatch.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.DispatchJobs.PermissionName)) {
                        // The ID "DispatchJobs" is the one that push-link and launch-extra
                        // navigation pass to MenuAdapter.NavigateToMenu.
                        Menu.MainMenu dispatchJobsMainMenu = new Menu.MainMenu();
                        dispatchJobsMainMenu.ID = "DispatchJobs";
                        dispatchJobsMainMenu.Title = Helper.GetLabelFromEnglishText("Dispatch Jobs");
                        dispatchJobsMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Dispatch Jobs");
                        dispatchJobsMainMenu.Fragment = new DispatchJobList();
                        dispatchJobsMainMenu.Thumbnail = R.drawable.menuicon_dispatchjobs;
                        dispatchJobsMainMenu.MenuOrder = 9;
                        Section2MenuList.add(dispatchJobsMainMenu);
                    }

                    // Document Library
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.DocumentLibrary.PermissionName)) {
                        // Document Library depends on the permission alone.
                        Menu.MainMenu documentLibraryMainMenu = new Menu.MainMenu();
                        documentLibraryMainMenu.ID = "DocumentLibrary";
                        documentLibraryMainMenu.Title = Helper.GetLabelFromEnglishText("Document Library");
                        documentLibraryMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Document Library");
                        documentLibraryMainMenu.Fragment = new DocumentLibraryList();
                        documentLibraryMainMenu.Thumbnail = R.drawable.menuicon_documentlibrary;
                        documentLibraryMainMenu.MenuOrder = 10;
                        Section2MenuList.add(documentLibraryMainMenu);
                    }

                    //Enter Meter Reading
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EnterMeterReading.PermissionName)) {
                        // Meter reading depends on the permission alone.
                        Menu.MainMenu enterMeterReadingMainMenu = new Menu.MainMenu();
                        enterMeterReadingMainMenu.ID = "EnterMeterReading";
                        enterMeterReadingMainMenu.Title = Helper.GetLabelFromEnglishText("Enter Meter Reading");
                        enterMeterReadingMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Enter Meter Reading");
                        enterMeterReadingMainMenu.Fragment = new EnterMeterReading();
                        enterMeterReadingMainMenu.Thumbnail = R.drawable.menuicon_meterreading;
                        enterMeterReadingMainMenu.MenuOrder = 11;
                        Section2MenuList.add(enterMeterReadingMainMenu);
                    }

                    //Enter Tire Reading
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Tires.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EnterTireReading.PermissionName)) {
                        // Tire reading needs the Tires module as well as the permission.
                        Menu.MainMenu enterTireReadingMainMenu = new Menu.MainMenu();
                        enterTireReadingMainMenu.ID = "EnterTireReading";
                        enterTireReadingMainMenu.Title = Helper.GetLabelFromEnglishText("Enter Tire Reading");
                        enterTireReadingMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Enter Tire Reading");
                        enterTireReadingMainMenu.Fragment = new EnterTireReading();
                        enterTireReadingMainMenu.Thumbnail = R.drawable.menuicon_tirereading;
                        enterTireReadingMainMenu.MenuOrder = 12;
                        Section2MenuList.add(enterTireReadingMainMenu);
                    }

                    // Equipment Hours
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentHour.PermissionName)) {
                        // Equipment hours depends on the permission alone.
                        Menu.MainMenu equipmentHourMainMenu = new Menu.MainMenu();
                        equipmentHourMainMenu.ID = "EquipmentHour";
                        equipmentHourMainMenu.Title = Helper.GetLabelFromEnglishText("Equipment Hour");
                        equipmentHourMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Equipment Hour");
                        equipmentHourMainMenu.Fragment = new EquipmentHourMeterReading();
                        equipmentHourMainMenu.Thumbnail = R.drawable.menuicon_equipmenthours;
                        equipmentHourMainMenu.MenuOrder = 13;
                        Section2MenuList.add(equipmentHourMainMenu);
                    }

                    // Equipment Moves
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.EquipmentMoves.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentMoves.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentMovesViewAll.PermissionName))) {
                        // Equipment moves needs its module plus either the own-moves or the
                        // view-all permission.
                        Menu.MainMenu equipmentMovesMainMenu = new Menu.MainMenu();
                        equipmentMovesMainMenu.ID = "EquipmentMoves";
                        equipmentMovesMainMenu.Title = Helper.GetLabelFromEnglishText("Equipment Moves");
                        equipmentMovesMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Equipment Moves");
                        equipmentMovesMainMenu.Fragment = new EquipmentMoveList();
                        equipmentMovesMainMenu.Thumbnail = R.drawable.menuicon_movejobs;
                        equipmentMovesMainMenu.MenuOrder = 14;
                        Section2MenuList.add(equipmentMovesMainMenu);
                    }

                    // Equipment Odometer
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentOdometer.PermissionName)) {
                        // The variable keeps the hour tile's name, but this entry is the odometer
                        // tile, with its own ID, fragment and icon.
                        Menu.MainMenu equipmentHourMainMenu = new Menu.MainMenu();
                        equipmentHourMainMenu.ID = "EquipmentOdometer";
                        equipmentHourMainMenu.Title = Helper.GetLabelFromEnglishText("Equipment Odometer");
                        equipmentHourMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Equipment Odometer");
                        equipmentHourMainMenu.Fragment = new EquipmentOdoMeterReading();
                        equipmentHourMainMenu.Thumbnail = R.drawable.menuicon_odometer;
                        equipmentHourMainMenu.MenuOrder = 15;
                        Section2MenuList.add(equipmentHourMainMenu);
                    }

                    // Equipment Request
                    if (Global.CompanyModules != null) {
                        // Equipment Request reads a nullable Boolean on Global.CompanyModules
                        // instead of calling IsCompanyModuleAllowed. A null module object or a
                        // null flag hides the tile without throwing.
                        if (Global.CompanyModules.EquipmentRequest != null && Global.CompanyModules.EquipmentRequest) {
                            if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentRequests.PermissionName)) {
                                Menu.MainMenu equipmentRequestMainMenu = new Menu.MainMenu();
                                equipmentRequestMainMenu.ID = "EquipmentRequest";
                                equipmentRequestMainMenu.Title = Helper.GetLabelFromEnglishText("Equipment Request");
                                equipmentRequestMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Equipment Request");
                                equipmentRequestMainMenu.Fragment = new EquipmentRequestList();
                                equipmentRequestMainMenu.Thumbnail = R.drawable.menuicon_equipmentrequest;
                                equipmentRequestMainMenu.MenuOrder = 16;
                                Section2MenuList.add(equipmentRequestMainMenu);
                            }
                        }
                    }

                    //Equipment Sign In
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentSignIn.PermissionName)) {
                        // Equipment sign-in depends on the permission alone.
                        Menu.MainMenu equipmentSignInMainMenu = new Menu.MainMenu();
                        equipmentSignInMainMenu.ID = "EquipmentSignIn";
                        equipmentSignInMainMenu.Title = Helper.GetLabelFromEnglishText("Equipment SignIn");
                        equipmentSignInMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Equipment SignIn");
                        equipmentSignInMainMenu.Fragment = new EquipmentSignIn();
                        equipmentSignInMainMenu.Thumbnail = R.drawable.menuicon_equipmentsignin;
                        equipmentSignInMainMenu.MenuOrder = 17;
                        Section2MenuList.add(equipmentSignInMainMenu);
                    }

                    // Fault Code List
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.FaultCodes.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FaultCodes.PermissionName)) {
                        // Fault codes needs the FaultCodes module and the permission.
                        Menu.MainMenu faultCodeMainMenu = new Menu.MainMenu();
                        faultCodeMainMenu.ID = "FaultCodes";
                        faultCodeMainMenu.Title = Helper.GetLabelFromEnglishText("Fault Codes");
                        faultCodeMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Fault Codes");
                        faultCodeMainMenu.Fragment = new FaultCodeList();
                        faultCodeMainMenu.Thumbnail = R.drawable.menuicon_faultcodes;
                        faultCodeMainMenu.MenuOrder = 18;
                        Section2MenuList.add(faultCodeMainMenu);
                    }

                    // Field Task List
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FieldTask.PermissionName)) {
                        // Field tasks needs the FieldTasks module and the FieldTask permission.
                        Menu.MainMenu fieldTaskMainMenu = new Menu.MainMenu();
                        fieldTaskMainMenu.ID = "FieldTask";
                        fieldTaskMainMenu.Title = Helper.GetLabelFromEnglishText("Field Task");
                        fieldTaskMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Field Task");
                        fieldTaskMainMenu.Fragment = new FieldTaskList();
                        fieldTaskMainMenu.Thumbnail = R.drawable.menuicon_fieldtask;
                        fieldTaskMainMenu.MenuOrder = 19;
                        Section2MenuList.add(fieldTaskMainMenu);
                    }

                    // Forms
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Inspection.PermissionName)) {
                        // Forms uses the same module and permission test as the Inspection tile
                        // below, so the two tiles always appear or disappear together.
                        Menu.MainMenu formsMainMenu = new Menu.MainMenu();
                        formsMainMenu.ID = "Forms";
                        formsMainMenu.Title = Helper.GetLabelFromEnglishText("Forms");
                        formsMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Forms");
                        formsMainMenu.Fragment = new FormsView();
                        formsMainMenu.Thumbnail = R.drawable.menuicon_forms;
                        formsMainMenu.MenuOrder = 20;
                        Section2MenuList.add(formsMainMenu);
                    }

                    // Fuel
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Fuel.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentFuel.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FuelMeterReading.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FuelBulkTankReading.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.FuelTankReading.PermissionName))) {
                        // Fuel needs the Fuel module plus any one of the four fuel permissions in
                        // the condition.
                        Menu.MainMenu fuelMainMenu = new Menu.MainMenu();
                        fuelMainMenu.ID = "Fuel";
                        fuelMainMenu.Title = Helper.GetLabelFromEnglishText("Fuel");
                        fuelMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Fuel Details");
                        fuelMainMenu.Fragment = new FuelIndex();
                        fuelMainMenu.Thumbnail = R.drawable.menuicon_equipmentfueling;
                        fuelMainMenu.MenuOrder = 21;
                        Section2MenuList.add(fuelMainMenu);
                    }

                    // Inspection List
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Inspection.PermissionName)) {
                        // The Inspection tile opens the user's own inspection list.
                        Menu.MainMenu inspectionMainMenu = new Menu.MainMenu();
                        inspectionMainMenu.ID = "Inspection";
                        inspectionMainMenu.Title = Helper.GetLabelFromEnglishText("Inspection");
                        inspectionMainMenu.PageTitle = Helper.GetLabelFromEnglishText("My Inspections");
                        inspectionMainMenu.Fragment = new MyInspection();
                        inspectionMainMenu.Thumbnail = R.drawable.menuicon_inspection;
                        inspectionMainMenu.MenuOrder = 22;
                        Section2MenuList.add(inspectionMainMenu);
                    }

                    // Inventory
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inventory.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.InventoryView.PermissionName)) {
                        // Inventory needs the Inventory module and the view permission.
                        Menu.MainMenu inventoryMainMenu = new Menu.MainMenu();
                        inventoryMainMenu.ID = "Inventory";
                        inventoryMainMenu.Title = Helper.GetLabelFromEnglishText("Inventory");
                        inventoryMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Inventory");
                        inventoryMainMenu.Fragment = new InventoryIndex();
                        inventoryMainMenu.Thumbnail = R.drawable.menuicon_inventory;
                        inventoryMainMenu.MenuOrder = 23;
                        Section2MenuList.add(inventoryMainMenu);
                    }

                    // JobTask
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.JobScheduling.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.JobTaskView.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.JobTaskViewAll.PermissionName))) {
                        // Job tasks needs the JobScheduling module and either the view or the
                        // view-all job task permission.
                        Menu.MainMenu jobTaskMainMenu = new Menu.MainMenu();
                        jobTaskMainMenu.ID = "JobTasks";
                        jobTaskMainMenu.Title = Helper.GetLabelFromEnglishText("Job Tasks");
                        jobTaskMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Job Tasks");
                        jobTaskMainMenu.Fragment = new JobTaskView();
                        jobTaskMainMenu.Thumbnail = R.drawable.menuicon_jobtask;
                        jobTaskMainMenu.MenuOrder = 24;
                        Section2MenuList.add(jobTaskMainMenu);
                    }

                    // Material Request
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.PO.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.PurchaseRequests.PermissionName)) {
                        // Material requests are gated by the PO company module together with the
                        // purchase request permission.
                        Menu.MainMenu materialRequestMainMenu = new Menu.MainMenu();
                        materialRequestMainMenu.ID = "MaterialRequest";
                        materialRequestMainMenu.Title = Helper.GetLabelFromEnglishText("Material Request");
                        materialRequestMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Material Requests");
                        materialRequestMainMenu.Fragment = new MaterialRequestList();
                        materialRequestMainMenu.Thumbnail = R.drawable.menuicon_purchaserequest;
                        materialRequestMainMenu.MenuOrder = 25;
                        Section2MenuList.add(materialRequestMainMenu);
                    }

                    // Motor Pool (shown when exactly one of user or staff access is allowed)
                    if ((!new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MotorPoolUserAccess.PermissionName)
                            || !new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MotorPoolStaffAccess.PermissionName))
                            && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MotorPoolUserAccess.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MotorPoolStaffAccess.PermissionName))) {
                        // Inside the one-of-two check, staff access opens today's reservations and
                        // user access opens the reservation list. Both tiles share the ID
                        // "MotorPool".
                        if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MotorPoolStaffAccess.PermissionName)) {
                            Menu.MainMenu motorPoolMainMenu = new Menu.MainMenu();
                            motorPoolMainMenu.ID = "MotorPool";
                            motorPoolMainMenu.Title = Helper.GetLabelFromEnglishText("Motor Pool");
                            motorPoolMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Motor Pool");
                            motorPoolMainMenu.Fragment = new MotorPoolTodayReservations();
                            motorPoolMainMenu.Thumbnail = R.drawable.menuicon_motorpool;
                            motorPoolMainMenu.MenuOrder = 26;
                            Section2MenuList.add(motorPoolMainMenu);
                        } else {
                            Menu.MainMenu motorPoolMainMenu = new Menu.MainMenu();
                            motorPoolMainMenu.ID = "MotorPool";
                            motorPoolMainMenu.Title = Helper.GetLabelFromEnglishText("Motor Pool");
                            motorPoolMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Motor Pool");
                            motorPoolMainMenu.Fragment = new MotorPoolReservations();
                            motorPoolMainMenu.Thumbnail = R.drawable.menuicon_motorpool;
                            motorPoolMainMenu.MenuOrder = 27;
                            Section2MenuList.add(motorPoolMainMenu);
                        }
                    }

                    // My Day
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MyDay.PermissionName)) {
                        // My Day depends on the permission alone.
                        Menu.MainMenu myDayMainMenu = new Menu.MainMenu();
                        myDayMainMenu.ID = "MyDay";
                        myDayMainMenu.Title = Helper.GetLabelFromEnglishText("My Day");
                        myDayMainMenu.PageTitle = Helper.GetLabelFromEnglishText("My Day");
                        myDayMainMenu.Fragment = new MyDay();
                        myDayMainMenu.Thumbnail = R.drawable.menuicon_myday;
                        myDayMainMenu.MenuOrder = 28;
                        Section2MenuList.add(myDayMainMenu);
                    }

                    // Oil Analysis
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.OilAnalysis.PermissionName)) {
                        // The Oil Analysis tile opens the sample submission page directly rather
                        // than a list.
                        Menu.MainMenu oilAnalysisMainMenu = new Menu.MainMenu();
                        oilAnalysisMainMenu.ID = "OilAnalysis";
                        oilAnalysisMainMenu.Title = Helper.GetLabelFromEnglishText("Oil Analysis");
                        oilAnalysisMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Oil Analysis Submit New Sample");
                        oilAnalysisMainMenu.Fragment = new ManageOilAnalysisSample();
                        oilAnalysisMainMenu.Thumbnail = R.drawable.menuicon_oilanalysis;
                        oilAnalysisMainMenu.MenuOrder = 29;
                        Section2MenuList.add(oilAnalysisMainMenu);
                    }

                    // Operator Time
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.OperatorTime.PermissionName)) {
                        // Operator time opens the time entry page directly.
                        Menu.MainMenu operatorTimeMainMenu = new Menu.MainMenu();
                        operatorTimeMainMenu.ID = "OperatorTime";
                        operatorTimeMainMenu.Title = Helper.GetLabelFromEnglishText("Operator Time");
                        operatorTimeMainMenu.PageTitle = Helper.GetLabelFromEnglishText("OperatorTime");
                        operatorTimeMainMenu.Fragment = new ManageOperatorTimeEntry();
                        operatorTimeMainMenu.Thumbnail = R.drawable.menuicon_operatortime;
                        operatorTimeMainMenu.MenuOrder = 30;
                        Section2MenuList.add(operatorTimeMainMenu);
                    }

                    // PM
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.PM.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.PM.PermissionName)) {
                        // PM needs the PM module and the PM permission.
                        Menu.MainMenu pmMainMenu = new Menu.MainMenu();
                        pmMainMenu.ID = "PM";
                        pmMainMenu.Title = Helper.GetLabelFromEnglishText("PM");
                        pmMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Open PM List");
                        pmMainMenu.Fragment = new OpenPMList();
                        pmMainMenu.Thumbnail = R.drawable.menuicon_pm;
                        pmMainMenu.MenuOrder = 31;
                        Section2MenuList.add(pmMainMenu);
                    }

                    // PO
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.PO.name()) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.PurchaseOrderView.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.PurchaseOrderManage.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.PurchaseOrderReceive.PermissionName)
                            || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.PurchaseOrderApprove.PermissionName))) {
                        // PO needs the PO module plus any one of the view, manage, receive or
                        // approve purchase order permissions.
                        Menu.MainMenu poMainMenu = new Menu.MainMenu();
                        poMainMenu.ID = "PO";
                        poMainMenu.Title = Helper.GetLabelFromEnglishText("PO");
                        poMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Purchase Order");
                        poMainMenu.Fragment = new POIndex();
                        poMainMenu.Thumbnail = R.drawable.menuicon_po;
                        poMainMenu.MenuOrder = 31;
                        Section2MenuList.add(poMainMenu);
                    }

                    // Time Clock
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.TimeClock.PermissionName)) {
                        // This ID contains a space, unlike most tile IDs, so any navigation by ID
                        // has to use "Time Clock" exactly.
                        Menu.MainMenu timeClockMainMenu = new Menu.MainMenu();
                        timeClockMainMenu.ID = "Time Clock";
                        timeClockMainMenu.Title = Helper.GetLabelFromEnglishText("Time Clock");
                        timeClockMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Time Clock");
                        timeClockMainMenu.Fragment = new TimeClockApp();
                        timeClockMainMenu.Thumbnail = R.drawable.menuicon_timeclock;
                        timeClockMainMenu.MenuOrder = 32;
                        Section2MenuList.add(timeClockMainMenu);
                    }

                    // Timesheet
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Timesheet.PermissionName)) {
                        // Timesheet needs the TimeSheets module and the permission.
                        Menu.MainMenu timesheetMainMenu = new Menu.MainMenu();
                        timesheetMainMenu.ID = "Timesheet";
                        timesheetMainMenu.Title = Helper.GetLabelFromEnglishText("Timesheet");
                        timesheetMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Timesheet");
                        timesheetMainMenu.Fragment = new TimesheetList();
                        timesheetMainMenu.Thumbnail = R.drawable.menuicon_timesheet;
                        timesheetMainMenu.MenuOrder = 33;
                        Section2MenuList.add(timesheetMainMenu);
                    }

                    // Trip Logs
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.TripLogs.PermissionName)) {
                        // Trip logs depends on the permission alone, and its ID also contains a
                        // space.
                        Menu.MainMenu tripLogsMainMenu = new Menu.MainMenu();
                        tripLogsMainMenu.ID = "Trip Logs";
                        tripLogsMainMenu.Title = Helper.GetLabelFromEnglishText("Trip Logs");
                        tripLogsMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Trip Logs");
                        tripLogsMainMenu.Fragment = new TripLogListView();
                        tripLogsMainMenu.Thumbnail = R.drawable.menuicon_triplog;
                        tripLogsMainMenu.MenuOrder = 34;
                        Section2MenuList.add(tripLogsMainMenu);
                    }

                    // Vehicle Fuel
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Fuel.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.VehicleRefuel.PermissionName)) {
                        // Vehicle refuel shares the Fuel module gate with the Fuel tile but has
                        // its own permission.
                        Menu.MainMenu vehicleFuelMainMenu = new Menu.MainMenu();
                        vehicleFuelMainMenu.ID = "VehicleRefuel";
                        vehicleFuelMainMenu.Title = Helper.GetLabelFromEnglishText("Vehicle Refuel");
                        vehicleFuelMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Vehicle Refuel");
                        vehicleFuelMainMenu.Fragment = new VehicleRefuel();
                        vehicleFuelMainMenu.Thumbnail = R.drawable.menuicon_vehiclerefuel;
                        vehicleFuelMainMenu.MenuOrder = 35;
                        Section2MenuList.add(vehicleFuelMainMenu);
                    }

                    // Work Order List
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.WorkOrder.PermissionName)) {
                        // Work order opens the search page and needs the WorkOrders module and the
                        // permission.
                        Menu.MainMenu workOrderMainMenu = new Menu.MainMenu();
                        workOrderMainMenu.ID = "WorkOrder";
                        workOrderMainMenu.Title = Helper.GetLabelFromEnglishText("Work Order");
                        workOrderMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Work Order");
                        workOrderMainMenu.Fragment = new WorkOrderSearch();
                        workOrderMainMenu.Thumbnail = R.drawable.menuicon_workorder;
                        workOrderMainMenu.MenuOrder = 36;
                        Section2MenuList.add(workOrderMainMenu);
                    }

                    // Binds the local section-two list as a three-column grid in the section-two
                    // recycler view.
                    MenuAdapter menuAdapter1 = new MenuAdapter(App.GetAppContext(), Section2MenuList, 2);
                    MainMenuSection2RecyclerView.setLayoutManager(new GridLayoutManager(App.GetAppContext(), 3));
                    MainMenuSection2RecyclerView.setAdapter(menuAdapter1);
                    MainMenuSection2RecyclerView.setNestedScrollingEnabled(false);

                    // Section three starts with up to four permission-based tiles, followed by
                    // five tiles added for every non-vendor user.
                    List<Menu.MainMenu> SetSection3MenuList = new ArrayList<Menu.MainMenu>();

                    // Company News
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.CompanyNewsManage.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.CompanyNews.PermissionName)) {
                        // Either the manage or the view company news permission shows the tile;
                        // both lead to the news list.
                        Menu.MainMenu jobSiteMainMenu = new Menu.MainMenu();
                        jobSiteMainMenu.ID = "CompanyNews";
                        jobSiteMainMenu.Title = Helper.GetLabelFromEnglishText("Company News");
                        jobSiteMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Company News");
                        jobSiteMainMenu.Fragment = new CompanyNewsList();
                        jobSiteMainMenu.Thumbnail = R.drawable.menuicon_companynews;
                        jobSiteMainMenu.MenuOrder = 37;
                        SetSection3MenuList.add(jobSiteMainMenu);
                    }

                    // Job Site
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Jobsite.PermissionName)) {
                        // The tile title reads Job Sites, while the page title is Jobs.
                        Menu.MainMenu jobSiteMainMenu = new Menu.MainMenu();
                        jobSiteMainMenu.ID = "JobSites";
                        jobSiteMainMenu.Title = Helper.GetLabelFromEnglishText("Job Sites");
                        jobSiteMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Jobs");
                        jobSiteMainMenu.Fragment = new JobsiteList();
                        jobSiteMainMenu.Thumbnail = R.drawable.menuicon_jobs;
                        jobSiteMainMenu.MenuOrder = 38;
                        SetSection3MenuList.add(jobSiteMainMenu);
                    }

                    // Misc App
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MiscAppLinkQRCode.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MiscAppReplaceEquipmentMeter.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.MiscAppEmployeeCertifications.PermissionName)) {
                        // Any one of the three misc-app permissions shows the tile.
                        Menu.MainMenu jobSiteMainMenu = new Menu.MainMenu();
                        jobSiteMainMenu.ID = "MiscApp";
                        jobSiteMainMenu.Title = Helper.GetLabelFromEnglishText("Misc App");
                        jobSiteMainMenu.PageTitle = Helper.GetLabelFromEnglishText("MiscApp");
                        jobSiteMainMenu.Fragment = new MiscAppIndex();
                        jobSiteMainMenu.Thumbnail = R.drawable.menuicon_miscapp;
                        jobSiteMainMenu.MenuOrder = 39;
                        SetSection3MenuList.add(jobSiteMainMenu);
                    }

                    // UPR Report
                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.UnifiedProductionReport.PermissionName)) {
                        // The production report tile depends on the permission alone.
                        Menu.MainMenu uprReportMainMenu = new Menu.MainMenu();
                        uprReportMainMenu.ID = "UnifiedProductionReport";
                        uprReportMainMenu.Title = Helper.GetLabelFromEnglishText("Unified Production Report");
                        uprReportMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Unified Production Report");
                        uprReportMainMenu.Fragment = new UnifiedProductionReport();
                        uprReportMainMenu.Thumbnail = R.drawable.menuicon_uprreport;
                        uprReportMainMenu.MenuOrder = 40;
                        SetSection3MenuList.add(uprReportMainMenu);
                    }

                    //Todays Transactions
                    Menu.MainMenu todaysTransactionsMainMenu = new Menu.MainMenu();
                    // Today's Transactions, Change Password, Scan, Sync and Logout have no
                    // permission checks, so every non-vendor user sees them.
                    todaysTransactionsMainMenu.ID = "TodaysTransactions";
                    todaysTransactionsMainMenu.Title = Helper.GetLabelFromEnglishText("Today's Transactions");
                    todaysTransactionsMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Today's Transactions");
                    todaysTransactionsMainMenu.Fragment = new TodayTransaction();
                    todaysTransactionsMainMenu.Thumbnail = R.drawable.menuicon_todaytransactions;
                    todaysTransactionsMainMenu.MenuOrder = 41;
                    SetSection3MenuList.add(todaysTransactionsMainMenu);

                    // Change Password
                    Menu.MainMenu changePasswordMainMenu = new Menu.MainMenu();
                    changePasswordMainMenu.ID = "ChangePassword";
                    changePasswordMainMenu.Title = Helper.GetLabelFromEnglishText("Change Password");
                    changePasswordMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Change Password");
                    // ChangePassword and ScanQRCode are not imported, so they resolve to classes
                    // in this activity's own package.
                    changePasswordMainMenu.Fragment = new ChangePassword();
                    changePasswordMainMenu.Thumbnail = R.drawable.menuicon_changepassword;
                    changePasswordMainMenu.MenuOrder = 42;
                    SetSection3MenuList.add(changePasswordMainMenu);

                    // Scan QR Code
                    Menu.MainMenu scanMainMenu = new Menu.MainMenu();
                    scanMainMenu.ID = "Scan";
                    scanMainMenu.Title = Helper.GetLabelFromEnglishText("Scan");
                    scanMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Scan");
                    scanMainMenu.Fragment = new ScanQRCode();
                    scanMainMenu.Thumbnail = R.drawable.menuicon_scan;
                    scanMainMenu.MenuOrder = 43;
                    SetSection3MenuList.add(scanMainMenu);

                    // Sync
                    Menu.MainMenu syncMainMenu = new Menu.MainMenu();
                    syncMainMenu.ID = "Sync";
                    syncMainMenu.Title = Helper.GetLabelFromEnglishText("Sync");
                    syncMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Sync");
                    syncMainMenu.Fragment = new SyncView();
                    syncMainMenu.Thumbnail = R.drawable.menuicon_sync;
                    syncMainMenu.MenuOrder = 44;
                    SetSection3MenuList.add(syncMainMenu);

                    // As in the vendor menu, Logout carries a null fragment.
                    Menu.MainMenu logoutMainMenu = new Menu.MainMenu();
                    logoutMainMenu.ID = "Logout";
                    logoutMainMenu.Title = Helper.GetLabelFromEnglishText("Logout");
                    logoutMainMenu.PageTitle = Helper.GetLabelFromEnglishText("Logout");
                    logoutMainMenu.Fragment = null;
                    logoutMainMenu.Thumbnail = R.drawable.menuicon_logout;
                    logoutMainMenu.MenuOrder = 45;
                    SetSection3MenuList.add(logoutMainMenu);

                    // The adapter is created even when the recycler view is missing. It is only
                    // attached when the view exists.
                    MenuAdapterSection3 = new MenuAdapter(App.GetAppContext(), SetSection3MenuList, 3);
                    if (MainMenuSection3RecyclerView != null) {
                        MainMenuSection3RecyclerView.setLayoutManager(new GridLayoutManager(App.GetAppContext(), 3));
                        MainMenuSection3RecyclerView.setAdapter(MenuAdapterSection3);
                        MainMenuSection3RecyclerView.setNestedScrollingEnabled(false);
                    }
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "BuildMenu():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "BuildMenu():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Rebuilds the sub-menu panel for a menu ID. The panel is shown when the bound list has
     * entries and hidden otherwise, so an unknown ID or a blocked dashboard leaves no stale
     * sub-menu on screen.
     */
    public static void GenerateSubMenu(String subMenuID) {
        try {
            // The previous list is cleared before it is replaced. Any adapter still holding the
            // old list sees it empty.
            if (SubMenuList != null) {
                SubMenuList.clear();
            }

            // subMenuID must not be null, because contains is called on it next. A null ID throws
            // and is only logged.
            SubMenuList = new Menu().BindSubMenu(subMenuID);

            // Any ID containing "Dashboard" gets an empty sub-menu when the Dashboard permission
            // is missing, which hides the panel below.
            if (subMenuID.contains("Dashboard")) {
                if (!new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Dashboard.PermissionName)) {
                    SubMenuList = new ArrayList<>();
                }
            }

            if (Helper.IsNotNullList(SubMenuList)) {
                SubMenuAdapter subMenuAdapter = new SubMenuAdapter(SubMenuList);
                // Objects.requireNonNull makes a missing app context fail here with a clear
                // exception, which the catch then logs.
                SubMenuRecyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(App.GetAppContext()).getApplicationContext()));
                SubMenuRecyclerView.setAdapter(subMenuAdapter);
                // A pool size of zero for view type 0 means sub-menu rows of that type are never
                // kept for reuse; each row is built fresh.
                SubMenuRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                SubMenuRecyclerViewContainer.setVisibility(View.VISIBLE);
            } else {
                // An empty or null list hides the whole container.
                SubMenuRecyclerViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "GenerateSubMenu():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Asks the server for open-item counts and updates the launcher icon badge and the section-two
     * menu badges. When offline it shows the offline sync count instead. It is called from
     * onCreate, from onResume and by the scheduler, on the main thread each time.
     */
    public static void OpenItemsMenuBadgeCount() {
        try {
            // Both the global network flag and a live connection check must be true before any
            // server request is made.
            if (Global.NetWorkStatus && Helper.IsNetworkOnline()) {
                OpenItem openItem = new OpenItem();

                // OpenItem.List delivers its result through this callback. The callback must be
                // set before List is called below.
                openItem.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String response) {
                        // A failure hides any progress dialog and logs the text only when it is
                        // non-empty. The badges keep their earlier values.
                        LoadingDialog.HideProgress();
                        if (Helper.IsNotNullOrEmpty(response)) {
                            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "OpenItemsMenuBadgeCount()OnFailure():" + response);
                        }
                    }

                    @Override
                    public void OnSuccess(Object response) {
                        // The response is cast to OpenItem. A null result skips all badge updates.
                        OpenItem openItemResponse = (OpenItem) response;

                        if (openItemResponse != null) {
                            try {
                                // Only positive counts are added. For example, Forms 2,
                                // Conversations 0, WorkOrder 3 and PM -1 give 2 + 3 = 5.
                                int openItemCount = 0;
                                if (openItemResponse.FormsCount > 0) {
                                    openItemCount = openItemResponse.FormsCount;
                                }

                                if (openItemResponse.ConversationsCount > 0) {
                                    openItemCount += openItemResponse.ConversationsCount;
                                }

                                if (openItemResponse.FieldTaskCount > 0) {
                                    openItemCount += openItemResponse.FieldTaskCount;
                                }

                                if (openItemResponse.InspectionsCount > 0) {
                                    openItemCount += openItemResponse.InspectionsCount;
                                }

                                if (openItemResponse.WorkOrderCount > 0) {
                                    openItemCount += openItemResponse.WorkOrderCount;
                                }

                                if (openItemResponse.PMCount > 0) {
                                    openItemCount += openItemResponse.PMCount;
                                }

                                if (openItemResponse.EquipmentMovesCount > 0) {
                                    openItemCount += openItemResponse.EquipmentMovesCount;
                                }
                                if (openItemResponse.DispatchJobsCount > 0) {
                                    openItemCount += openItemResponse.DispatchJobsCount;
                                }

                                // Entries titled "Forms", compared without case, are removed from
                                // the list that getSection2MenuList returns, each time counts
                                // arrive.
                                if (Helper.IsNotNullList(getSection2MenuList())) {
                                    // Removes item from the list that satisfy given predicate.
                                    getSection2MenuList().removeIf(obj -> Helper.EqualsIgnoreCase(obj.Title, "Forms"));
                                }

                                // The launcher badge is set only for a positive total. When the
                                // total is 0, this code does not call ShortcutBadger at all.
                                if (openItemCount > 0) {
                                    ShortcutBadger.applyCount(App.GetAppContext(), openItemCount);
                                }

                                // The menu badges are bound one second later on the main thread,
                                // with the full response, the section-two badge list and the
                                // section-two recycler view. The final false separates this call
                                // from the sync badge call in UpdateSyncCount.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    MenuAdapter.BindRedBadgeMenuCount(openItemResponse, BindMenuList, MainMenuSection2RecyclerView, false);
                                }, 1000);
                            } catch (Exception ex) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "OpenItemsMenuBadgeCount()OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    }
                };

                // Starts the request; the result comes back through the callback set above.
                openItem.List();
            } else {
                // Offline, the sync badge is refreshed from the local offline item count instead.
                UpdateSyncCount();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "OpenItemsMenuBadgeCount():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Package-level access to the static section-two list that the open-item refresh filters.
     */
    static List<Menu.MainMenu> getSection2MenuList() {
        return Section2MenuList;
    }

    /**
     * Updates the section-three sync badge from local data, with no network call. It is skipped
     * while Global.ResetDB is true.
     */
    public static void UpdateSyncCount() {
        try {
            if (!Global.ResetDB) {
                // The offline item count is stored in Global.SyncMenuCount as an int before
                // binding, so the adapter can read it when drawing the badge.
                Global.SyncMenuCount = Sync.SyncOfflineItem.OfflineItemCount().intValue();

                // A null open-item response together with true binds only the sync badge, on the
                // section-three list and recycler view.
                MenuAdapter.BindRedBadgeMenuCount(null, BindSection3MenuList, MainMenuSection3RecyclerView, true);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "MainActivity.UpdateSyncCount():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The MediaStore URI that the camera writes to. It is set when the camera is launched, then
     * read and deleted from MediaStore in onActivityResult for request codes 101 and 151.
     */
    private static Uri CaptureImageUri = null;

    /**
     * Launches the camera (tab 0) or a picker (tab 1) and uses tabType as the request code, so
     * onActivityResult decides how to handle the result. If the needed permission is missing, it
     * only asks for that permission and launches nothing; the user has to start the capture again.
     */
    public static void CaptureCameraPicker(int selectedTab, String photoCaptureModule, int tabType) {
        try {
            // Stored before any permission check, so a later callback can forward the module name
            // to ManageEquipmentMoveEntity.
            PhotoCaptureModule = photoCaptureModule;
            // Camera access is needed only for tab 0 and storage access only for tab 1. Any other
            // tab value skips both checks and goes to the camera branch.
            if (selectedTab == 0 && !DevicePermissions.CheckPermission("Camera")) {
                DevicePermissions.RequestCameraPermission();
            } else if (selectedTab == 1 && !DevicePermissions.CheckPermission("Storage")) {
                DevicePermissions.RequestStoragePermission();
            } else {
                if (selectedTab == 1) {
                    // Inspection and expense screens get a general file chooser. Every other
                    // screen gets an image-only picker.
                    Fragment fragment = ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                    if (fragment instanceof PerformInspection || fragment instanceof ManageWorkOrderExpense || fragment instanceof ManageExpense) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/jpg", "image/gif", "image/png", "video/mp3", "video/MOV", "video/mp4", "video/mov", "video/m4a", "application/pdf", "text/plain", "application/x-excel", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"});
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        Intent chooserIntent = Intent.createChooser(intent, "Choose a file");
                        ((Activity) App.GetAppContext()).startActivityForResult(chooserIntent, tabType);
                        // The return stops the image-only picker below from being launched as
                        // well.
                        return;
                    }

                    // The image picker allows several files and only JPEG, GIF and PNG types.
                    Intent photoPickerIntent = new Intent();
                    photoPickerIntent.setType("image/*");
                    photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                    String[] mimeTypes = {"image/jpeg", "image/jpg", "image/gif", "image/png"};
                    photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

                    // If no installed app can handle the picker intent, an error dialog is shown
                    // instead of starting an activity that would fail.
                    if (Helper.IsIntentAvailable(photoPickerIntent)) {
                        ((Activity) App.GetAppContext()).startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), tabType);
                    } else {
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this image gallery, Please install the app that can open image gallery and try this again."));
                    }
                } else {
                    // An empty MediaStore image row is inserted first, so the camera app has an
                    // output URI to write the full-size photo into.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");

                    // The URI is kept in a static field because the result arrives later in
                    // onActivityResult, which needs it to find and then delete the row.
                    CaptureImageUri = App.GetAppContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    Intent photoPickerCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // With EXTRA_OUTPUT set, the camera writes to the given URI, and
                    // onActivityResult reads the file from there rather than from the result
                    // intent.
                    photoPickerCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureImageUri);
                    ((Activity) App.GetAppContext()).startActivityForResult(photoPickerCameraIntent, tabType);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "CaptureCameraPicker():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Checks one picked file for size and a readable path, then hands it to
     * CaptureCameraPickerCallBack with source "Gallery". Request code 100 calls it once for each
     * selected URI.
     */
    private void AddFile(Uri fileURI) {
        try {
            long sizeBytes;
            // The cursor reads the provider's SIZE column from the first row and is closed by
            // try-with-resources. If the query returns null, the code throws here and the catch
            // logs it.
            try (Cursor cursor = this.getContentResolver().query(fileURI, null, null, null, null)) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                cursor.moveToFirst();

                sizeBytes = cursor.getLong(sizeIndex);
            }
            // Size in whole decimal megabytes, rounded down. For example, 4,999,999 bytes gives 4
            // and is accepted, while 5,000,000 bytes gives 5 and is rejected.
            int sizeMb = Integer.parseInt(String.valueOf(sizeBytes / (1000 * 1000)));

            // A URI that cannot be resolved to a file path is rejected with the "proper image"
            // message.
            String uriString = Helper.GetRealPathFromURI(fileURI);
            if (uriString != null) {
                File imageFile = new File(uriString);
                // Only files strictly under 5 MB by this count reach the current fragment. Larger
                // files produce an error naming the file.
                if (sizeMb < 5)
                    CaptureCameraPickerCallBack(imageFile, "Gallery");
                else {
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText(imageFile.getName() + " this file size exceeds the limit of 5 MB. Please upload a smaller file."));
                }
            } else {
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture proper image."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MainActivity", "AddFile():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Routes each result by request code: the QR-scan code, 101 and 151 for camera captures, 100
     * for picked files, 112 for drawing results, 150 for inspection gallery picks and 602 for
     * voice input. Any other code only gets the superclass handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A new QRCodeControl is built just to deliver the scan result. A cancelled scan
            // delivers null, and a successful scan delivers the Data extra.
            if (requestCode == Constants.ActivityResultRequestCode.QRCodeUserControl.RequestCode) {
                QRCodeControl qrCodeControl = new QRCodeControl(App.GetAppContext(), null);
                if (resultCode == RESULT_CANCELED) {
                    qrCodeControl.QRCodeScanningCompleted(null);
                } else if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle dataMap = data.getExtras();
                        // The scanned value is read without a null check on the extras bundle. If
                        // it is missing, the outer catch hides progress and logs the error.
                        String URL = dataMap.getString("Data");
                        String elementID = null;
                        // ElementID and EntityType are optional; each stays null unless the key
                        // exists and holds a non-null value.
                        if (dataMap.containsKey("ElementID"))
                            if (dataMap.getString("ElementID") != null) elementID = dataMap.getString("ElementID");

                        Serializable entityType = null;
                        if (dataMap.containsKey("EntityType"))
                            if (dataMap.getSerializable("EntityType") != null)
                                entityType = dataMap.getSerializable("EntityType");

                        // The entity type's string form must match a constant name in
                        // Constants.EntityType, or valueOf throws and the outer catch logs it.
                        qrCodeControl.ExpectedEntityType = entityType != null ? Constants.EntityType.valueOf(entityType.toString()) : null;
                        // A non-empty ElementID must be a decimal integer, or parseInt throws
                        // before QRCodeScanningCompleted is called.
                        qrCodeControl.ElementID = Helper.IsNotNullOrEmpty(elementID) ? Integer.parseInt(elementID) : null;
                        qrCodeControl.QRCodeScanningCompleted(URL);
                    } else {
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("The QR code scanned is invalid. Please check and try again."));
                    }
                }
            } else if (requestCode == 101 || requestCode == 151) {
                try {
                    // Both the OK result and a stored capture URI are required. A cancelled camera
                    // goes to the error message branch instead.
                    if (resultCode == RESULT_OK && CaptureImageUri != null) {
                        // Resetting the attachment list position to -1 happens before the capture
                        // is processed.
                        Constants.PhotoAttachmentListPosition = -1;

                        // The MediaStore URI is turned into a file path so the captured JPEG can
                        // be resized in place.
                        String imageFilePath = Helper.GetRealPathFromURI(CaptureImageUri);

                        if (imageFilePath != null) {
                            try {
                                // Creates the Temp folder under the app storage path if it is
                                // missing, since the processed copy is written there.
                                File dirFolder = new File(Constants.AppStorageFolderPath + "/Temp");
                                if (!dirFolder.exists()) {
                                    dirFolder.mkdirs();
                                }
                                File imageFile = new File(imageFilePath);
                                // If the captured file is missing, the copy, delete and callback
                                // steps below are all skipped without a message.
                                if (imageFile.exists()) {
                                    try {
                                        String filePath = imageFile.getPath();

                                        Bitmap bitmap = null;

                                        // The first decode, with inJustDecodeBounds set, reads
                                        // only the image size into options. No pixels are loaded,
                                        // so bitmap is not used from this call.
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        bitmap = BitmapFactory.decodeFile(filePath, options);

                                        int actualWidth = options.outWidth;
                                        int actualHeight = options.outHeight;

                                        // The width-to-height ratio is compared with 9/16 (0.5625)
                                        // to decide whether the height or the width limits the
                                        // scaling.
                                        float actualRatio = (float) actualWidth / actualHeight;

                                        // The target box is 1080 by 1920 pixels. Images that fit
                                        // inside it keep their own size.
                                        float maxWidth = 1080.0f, maxHeight = 1920.0f;

                                        int scaledWidth = actualWidth;
                                        int scaledHeight = actualHeight;

                                        // width and height values are set maintaining the aspect ratio of the image
                                        if (actualHeight > maxHeight || actualWidth > maxWidth) {
                                            // Narrower than 9:16, so height is the limit. For
                                            // example, 1000x3000 has a ratio of 0.33, giving a
                                            // width of (1920/3000)*1000 = 640 and a height of
                                            // 1920.
                                            if (actualRatio < 9f / 16f) {
                                                scaledWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                                                scaledHeight = (int) maxHeight;
                                            } else if (actualRatio > 9f / 16f) {
                                                // Wider than 9:16, so width is the limit. For
                                                // example, 3000x4000 has a ratio of 0.75, giving a
                                                // height of (1080/3000)*4000 = 1440 and a width of
                                                // 1080.
                                                scaledHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                                                scaledWidth = (int) maxWidth;
                                            } else {
                                                // An image at exactly 9:16 and larger than the box
                                                // is scaled to the full 1080x1920.
                                                scaledWidth = (int) maxWidth;
                                                scaledHeight = (int) maxHeight;
                                            }
                                        }

                                        // A sample size of 1 loads every pixel. It only grows when
                                        // the target is smaller than the original.
                                        int inSampleSize = 1;
                                        if (actualHeight > scaledHeight || actualWidth > scaledWidth) {
                                            // Each side ratio is rounded and the smaller one is
                                            // kept. For 3000x4000 to 1080x1440, both round(2.78)
                                            // give 3, so the sample size is 3.
                                            int heightRatio = Math.round((float) actualHeight / (float) scaledHeight);
                                            int widthRatio = Math.round((float) actualWidth / (float) scaledWidth);
                                            inSampleSize = Math.min(heightRatio, widthRatio);
                                        }

                                        // setting inSampleSize value allows to load a scaled down version of the original image
                                        int totalPixels = actualWidth * actualHeight;

                                        // Anything more than 2x the requested pixels we'll sample down further
                                        int totalReqPixelsCap = scaledWidth * scaledHeight * 2;

                                        // Raises the sample size until the sampled pixel count is
                                        // at most twice the target. For 3000x4000, 12,000,000/9 =
                                        // 1,333,333 is already under 1080*1440*2 = 3,110,400, so
                                        // the size stays 3.
                                        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                                            inSampleSize++;
                                        }

                                        // The sample size is used by the second, real decode
                                        // below.
                                        options.inSampleSize = inSampleSize;

                                        // inJustDecodeBounds set to false to load the actual bitmap
                                        options.inJustDecodeBounds = false;
                                        options.inDither = false;  // to make the processing more faster
                                        options.inPurgeable = true;
                                        options.inInputShareable = true;
                                        options.inTempStorage = new byte[16 * 1024]; // this is a buffer

                                        try {
                                            // An OutOfMemoryError here is logged but leaves bitmap
                                            // null. The drawBitmap call below then throws, and the
                                            // catch around this whole block logs it.
                                            bitmap = BitmapFactory.decodeFile(filePath, options);
                                        } catch (OutOfMemoryError exception) {
                                            exception.printStackTrace();
                                            Helper.WriteToLog(AlertType.Error, "MainActivity", "Move Captured image to Application()OutOfMemoryError1:" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                                        }

                                        Bitmap scaledBitmap = null;
                                        try {
                                            // The output bitmap is created only for positive
                                            // sizes. Otherwise it stays null and the later steps
                                            // fail into the Throwable catch.
                                            if (scaledWidth > 0 && scaledHeight > 0) {
                                                scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                                            }
                                        } catch (OutOfMemoryError exception) {
                                            exception.printStackTrace();
                                            Helper.WriteToLog(AlertType.Error, "MainActivity", "Move Captured image to Application()OutOfMemoryError2:" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                                        }

                                        // After the real decode, outWidth and outHeight hold the
                                        // decoded, sampled size. These ratios stretch that bitmap
                                        // to exactly the target size.
                                        float ratioX = scaledWidth / (float) options.outWidth;
                                        float ratioY = scaledHeight / (float) options.outHeight;
                                        float middleX = scaledWidth / 2.0f;
                                        float middleY = scaledHeight / 2.0f;

                                        Matrix scaleMatrix = new Matrix();
                                        // Scaling is done around the centre of the target, and the
                                        // bitmap is drawn centred on that point. The scaled image
                                        // therefore fills the target bitmap.
                                        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

                                        Canvas canvas = new Canvas(scaledBitmap);
                                        canvas.setMatrix(scaleMatrix);
                                        // FILTER_BITMAP_FLAG smooths the image while it is scaled
                                        // up or down.
                                        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

                                        // check the rotation of the image and display it properly
                                        ExifInterface exif;
                                        try {
                                            // The orientation tag is read from the original file,
                                            // because the resized bitmap carries no EXIF data.
                                            exif = new ExifInterface(filePath);
                                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                                            Matrix matrix = new Matrix();
                                            // Standard EXIF orientation values 6, 3 and 8 map to
                                            // rotations of 90, 180 and 270 degrees. Any other
                                            // value leaves the matrix unrotated.
                                            if (orientation == 6) {
                                                matrix.postRotate(90);
                                            } else if (orientation == 3) {
                                                matrix.postRotate(180);
                                            } else if (orientation == 8) {
                                                matrix.postRotate(270);
                                            }
                                            // createBitmap with the matrix gives a rotated copy.
                                            // For 90 and 270 degrees, width and height swap. An
                                            // IOException while reading EXIF skips the rotation
                                            // and keeps the unrotated bitmap.
                                            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true); // rotating bitmap
                                        } catch (IOException ex) {
                                            Helper.WriteToLog(AlertType.Error, "MainActivity", "Move Captured image to Application()ExifInterface:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }

                                        // The image is first compressed to JPEG at quality 85 in
                                        // memory and then decoded again, so the 85-quality result
                                        // is what gets written next.
                                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                                        byte[] byteArray = out.toByteArray();
                                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                                        // The captured file is overwritten at quality 100 with the
                                        // reprocessed bitmap. try-with-resources closes the stream
                                        // even if writing fails.
                                        try (FileOutputStream out2 = new FileOutputStream(imageFile)) {
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out2);
                                        }
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                        Helper.WriteToLog(AlertType.Error, "MainActivity", "Move Captured image to Application()Error compressing file:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }

                                    //Write file
                                    Cursor returnCursor = App.GetAppContext().getContentResolver().query(CaptureImageUri, null, null, null, null);
                                    // The display name comes from the MediaStore row of the
                                    // capture URI. A null cursor or missing row throws and ends in
                                    // the catch below.
                                    returnCursor.moveToFirst();
                                    String name = (returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                                    returnCursor.close();
                                    // The copy goes into the app's Temp folder, named after the
                                    // display name with a fixed prefix removed.
                                    String filename = Constants.AppStorageFolderPath + "/Temp/" + name;
                                    filename = filename.replace("Qtanium Connect_", "");
                                    File file = new File(filename);
                                    // createNewFile does nothing when the file already exists, and
                                    // copyFile then replaces its contents.
                                    file.createNewFile();

                                    // Copying comes before the delete below; if the copy fails,
                                    // the original is not deleted.
                                    FileUtils.copyFile(imageFile, file);

                                    // The original captured file and its MediaStore row are both
                                    // removed, leaving the Temp copy as the only stored result.
                                    File fdelete = new File(imageFilePath);
                                    if (fdelete.exists()) {
                                        fdelete.delete();
                                    }

                                    App.GetAppContext().getContentResolver().delete(CaptureImageUri, null, null);

                                    // Code 151 goes only to an inspection task; any other fragment
                                    // receives nothing. Code 101 goes through the generic dispatch
                                    // in CaptureCameraPickerCallBack.
                                    if (requestCode == 151) {
                                        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.flContent);
                                        if (fragment instanceof PerformInspection) {
                                            // When extra parameters are present, the selected
                                            // inspection task and group task IDs are copied from
                                            // them into this activity's private preferences before
                                            // the file is handed over.
                                            String parameters = Constants.PhotoCaptureAdditionalParameters;
                                            if (Helper.IsNotNullOrEmpty(parameters)) {
                                                JSONParser parser = new JSONParser();
                                                org.json.simple.JSONObject jsonObject = (org.json.simple.JSONObject) parser.parse(parameters);
                                                String inspectionTaskID = jsonObject.get("SelectedInspectionTaskID").toString();
                                                String inspectionGroupTaskID = jsonObject.get("SelectedInspectionGroupTaskID").toString();

                                                // getPreferences uses a preferences file private to
                                                // this activity. apply writes it in the background,
                                                // but the in-memory values can be read at once.
                                                SharedPreferences sharedPref = this.getPreferences(Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sharedPref.edit();
                                                editor.putString("SelectedInspectionTaskID", String.valueOf(inspectionTaskID));
                                                editor.putString("SelectedInspectionGroupTaskID", String.valueOf(inspectionGroupTaskID));
                                                editor.apply();
                                            }

                                            PerformInspection sourceObject = (PerformInspection) fragment;
                                            // Position -1 and source "Capture" are passed with the
                                            // file.
                                            sourceObject.OnInspectionTaskFileSelected(file, -1, "Capture");
                                        }
                                    } else {
                                        CaptureCameraPickerCallBack(file, "Capture");
                                    }
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(AlertType.Error, "MainActivity", "Move Captured image to Application():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            // The path could not be resolved from the capture URI.
                            MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture proper image."));
                        }
                    } else {
                        // Reached when the camera was cancelled, failed, or no capture URI was
                        // stored.
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture proper image."));
                    }
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();

                    Helper.WriteToLog(AlertType.Error, "MainActivity", "onActivityResult():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            } else if (requestCode == 100) {
                // A null result intent, for example after a cancel, does nothing.
                if (data != null) {
                    // With several selected items, ClipData holds them and each one is checked
                    // separately. A single pick comes through getData instead.
                    if (data.getClipData() != null) {
                        // The position is reset only on the multi-select path.
                        Constants.PhotoAttachmentListPosition = -1;
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri imageurl = data.getClipData().getItemAt(i).getUri();
                            AddFile(imageurl);
                        }
                    } else {
                        Uri uri = data.getData();
                        AddFile(uri);
                    }
                }
            } else if (requestCode == 112) {
                // Drawing results return silently when the intent, the extras or the PNG bytes are
                // missing or empty.
                if (data == null) {
                    return;
                }
                try {
                    Bundle extras = data.getExtras();

                    if (extras == null) {
                        return;
                    }

                    // The drawn image arrives as PNG bytes under "drawing_result".
                    byte[] pngData = null;
                    if (extras.containsKey("drawing_result")) {
                        pngData = extras.getByteArray("drawing_result");
                    }

                    if (pngData == null || pngData.length == 0) {
                        return;
                    }

                    // A drawing result also resets PhotoCaptureModule from its extras. This is
                    // null when the key is absent.
                    PhotoCaptureModule = extras.getString("PhotoCaptureModule");

                    // getInt gives 0 when the key is absent, so a missing position is passed on as
                    // 0.
                    int existingPhotoPosition = extras.getInt("existing_photo_position");

                    String pageName = extras.getString(Constants.RequestPageName);

                    String path = "";
                    String imageUriString = extras.getString("background_image_url");
                    File outputFile = new File(imageUriString.replace("file://", ""));
                    // With append set to false, the PNG bytes replace the background image file in
                    // place.
                    FileOutputStream fos = new FileOutputStream(outputFile, false);
                    fos.write(pngData);
                    fos.close();
                    path = outputFile.getAbsolutePath();

                    File file = new File(path);

                    Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.flContent);

                    // Inspection screens route by page name: "Inspection" goes to the general
                    // capture callback, and "InspectionTaskImage" goes to a task, along with the
                    // existing photo position. Any other page name does nothing here.
                    // Non-inspection screens use the generic dispatch.
                    if (fragment instanceof PerformInspection) {
                        if (Helper.IsNotNullOrEmpty(pageName) && Helper.EqualsIgnoreCase(pageName, "Inspection")) {
                            PerformInspection sourceObject = (PerformInspection) fragment;
                            sourceObject.CaptureCameraPickerCallBack(file, "Capture");
                        } else if (Helper.IsNotNullOrEmpty(pageName) && Helper.EqualsIgnoreCase(pageName, "InspectionTaskImage")) {

                            String parameters = Constants.PhotoCaptureAdditionalParameters;
                            if (Helper.IsNotNullOrEmpty(parameters)) {
                                JSONParser parser = new JSONParser();
                                org.json.simple.JSONObject jsonObject = (org.json.simple.JSONObject) parser.parse(parameters);

                                String inspectionTaskID = jsonObject.get("SelectedInspectionTaskID").toString();
                                String inspectionGroupTaskID = jsonObject.get("SelectedInspectionGroupTaskID").toString();

                                SharedPreferences sharedPref = this.getPreferences(Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putString("SelectedInspectionTaskID", String.valueOf(inspectionTaskID));
                                editor.putString("SelectedInspectionGroupTaskID", String.valueOf(inspectionGroupTaskID));
                                editor.apply();
                            }

                            PerformInspection sourceObject = (PerformInspection) fragment;

                            sourceObject.OnInspectionTaskFileSelected(file, existingPhotoPosition, "Capture");
                        }
                    } else {
                        CaptureCameraPickerCallBack(file, "Capture");
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "MainActivity", "onActivityResult():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            } else if (requestCode == 150) {
                try {
                    // Picked files for an inspection task. The position is reset before either
                    // branch runs.
                    Constants.PhotoAttachmentListPosition = -1;

                    // Multi-select path. Items whose path cannot be resolved are skipped without a
                    // message; only missing files and size are checked after that.
                    if (data != null && data.getClipData() != null) {
                        String filePath = null;
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {

                            Uri fileUri = data.getClipData().getItemAt(i).getUri();

                            filePath = Helper.GetRealPathFromURI(fileUri);

                            if (filePath == null) {
                                continue;
                            }

                            File file = new File(filePath);

                            if (file.exists()) {
                                // A failed size lookup returns 0, so such a file passes the 5 MB
                                // check.
                                Integer size = GetAttachedfileSize(fileUri);

                                // Same rule as in AddFile: whole decimal megabytes, and it must be
                                // strictly under 5.
                                if (size < 5) {
                                    String parameters = Constants.PhotoCaptureAdditionalParameters;
                                    if (Helper.IsNotNullOrEmpty(parameters)) {
                                        JSONParser parser = new JSONParser();
                                        org.json.simple.JSONObject jsonObject = (org.json.simple.JSONObject) parser.parse(parameters);
                                        SharedPreferences sharedPref = this.getPreferences(Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPref.edit();
                                        editor.putString("SelectedInspectionTaskID", String.valueOf(jsonObject.get("SelectedInspectionTaskID").toString()));
                                        editor.putString("SelectedInspectionGroupTaskID", String.valueOf(jsonObject.get("SelectedInspectionGroupTaskID").toString()));
                                        editor.apply();
                                    }

                                    Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.flContent);
                                    // The current fragment is cast to PerformInspection without a
                                    // type check. Any other fragment throws here, and the catch
                                    // for this case logs it.
                                    PerformInspection sourceObject = (PerformInspection) fragment;
                                    sourceObject.OnInspectionTaskFileSelected(file, -1, "Gallery");
                                } else {
                                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText(file.getName() + " this file size exceeds the limit of 5 MB. Please upload a smaller file."));
                                }
                            }
                        }
                    } else {
                        // Single-select path. An unresolved path shows no message here, while a
                        // missing file or missing intent shows the "proper image" error.
                        if (data != null) {
                            Uri fileUri = data.getData();

                            String filePath = Helper.GetRealPathFromURI(fileUri);

                            if (filePath != null) {
                                File file = new File(filePath);

                                if (file.exists()) {
                                    Integer size = GetAttachedfileSize(fileUri);

                                    if (size < 5) {
                                        String parameters = Constants.PhotoCaptureAdditionalParameters;
                                        if (Helper.IsNotNullOrEmpty(parameters)) {
                                            JSONParser parser = new JSONParser();
                                            org.json.simple.JSONObject jsonObject = (org.json.simple.JSONObject) parser.parse(parameters);
                                            SharedPreferences sharedPref = this.getPreferences(Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedPref.edit();
                                            editor.putString("SelectedInspectionTaskID", String.valueOf(jsonObject.get("SelectedInspectionTaskID").toString()));
                                            editor.putString("SelectedInspectionGroupTaskID", String.valueOf(jsonObject.get("SelectedInspectionGroupTaskID").toString()));
                                            editor.apply();
                                        }

                                        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.flContent);
                                        PerformInspection sourceObject = (PerformInspection) fragment;
                                        sourceObject.OnInspectionTaskFileSelected(file, -1, "Gallery");
                                    } else {
                                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText(file.getName() + " this file size exceeds the limit of 5 MB. Please upload a smaller file."));
                                    }
                                } else {
                                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture proper image."));
                                }
                            }
                        } else {
                            MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture proper image."));
                        }
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "MainActivity", "onActivityResult(): case150" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            } else if (requestCode == 602) {
                try {
                    // Only an OK result with data is used; cancelling voice input does nothing.
                    if (resultCode == RESULT_OK && null != data) {
                        Uri audioUri = data.getData();

                        // The recorded audio is opened as a stream from the content URI returned
                        // by the recognizer.
                        InputStream stream = getContentResolver().openInputStream(audioUri);

                        //Get audio text from audio
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // Only the first, top-ranked recognition text is used. A null or empty
                        // result list throws and is logged.
                        String text = result.get(0);

                        // The text and the audio stream go to VoiceRecorderControl together.
                        VoiceRecorderControl.GetContent(text, stream);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "MainActivity", "onActivityResult()VoiceRecognize:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        } catch (Exception ex) {
            // Errors outside the per-code handlers hide the progress dialog before they are
            // logged.
            LoadingDialog.HideProgress();

            Helper.WriteToLog(AlertType.Error, "MainActivity", "onActivityResult():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Uses the default back handling. Exceptions it raises are logged instead of crashing the app.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "MainActivity", "onBackPressed():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * finishAndRemoveTask closes the activity and also removes its task from the recent apps list.
     * Every finish call on this activity, including the one in DoLogout, behaves this way.
     */
    @Override
    public void finish() {
        super.finishAndRemoveTask();
    }

    /**
     * Returns the provider's file size in whole decimal megabytes, rounded down. A failed query or
     * cursor read is logged and returns 0.
     */
    public Integer GetAttachedfileSize(Uri uri) {
        try {
            try (Cursor cursor = this.getContentResolver().query(uri, null, null, null, null)) {
                // Reads the SIZE column of the first row; the cursor is closed automatically.
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                cursor.moveToFirst();

                long sizeBytes = cursor.getLong(sizeIndex);
                return Integer.parseInt(String.valueOf(sizeBytes / (1000 * 1000)));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "MainActivity", "GetAttachedfileSize():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return 0;
    }

    /**
     * Hands a selected or captured file to the fragment shown in R.id.flContent, chosen by its
     * type. A missing file shows an error instead. A fragment of any type not listed here receives
     * nothing.
     */
    public void CaptureCameraPickerCallBack(File file, String source) {
        try {
            // A missing file is reported to the user and not passed to any fragment.
            if (!file.exists()) {
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select / capture proper image."));
                return;
            }

            // The target is whatever fragment is in the content frame at the moment the result
            // arrives.
            Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.flContent);

            if (fragment instanceof AssetPhoto) {
                AssetPhoto sourceObject = (AssetPhoto) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof AssetLocationScan) {
                AssetLocationScan sourceObject = (AssetLocationScan) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof AttachmentLocationScan) {
                AttachmentLocationScan sourceObject = (AttachmentLocationScan) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof DispatchDetail) {
                DispatchDetail sourceObject = (DispatchDetail) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof DispatchJobNoteUpdate) {
                DispatchJobNoteUpdate sourceObject = (DispatchJobNoteUpdate) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageEquipmentMoveEntity) {
                ManageEquipmentMoveEntity sourceObject = (ManageEquipmentMoveEntity) fragment;
                // ManageEquipmentMoveEntity is the only target that also receives
                // PhotoCaptureModule, which says which module asked for the photo.
                sourceObject.CaptureCameraPickerCallBack(file, source, PhotoCaptureModule);
            } else if (fragment instanceof EquipmentMovesManageNote) {
                EquipmentMovesManageNote sourceObject = (EquipmentMovesManageNote) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            }

            // A second, separate if-chain. Its checks run even when the first chain already
            // matched.
            if (fragment instanceof EquipmentLogBook) {
                EquipmentLogBook sourceObject = (EquipmentLogBook) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof EquipmentPhoto) {
                EquipmentPhoto sourceObject = (EquipmentPhoto) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof FieldTaskNoteManage) {
                FieldTaskNoteManage sourceObject = (FieldTaskNoteManage) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof FuelTankDeliveries) {
                FuelTankDeliveries sourceObject = (FuelTankDeliveries) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof InventoryDetail) {
                InventoryDetail sourceObject = (InventoryDetail) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof JobTaskNoteManage) {
                JobTaskNoteManage sourceObject = (JobTaskNoteManage) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof JobsiteLogBook) {
                JobsiteLogBook sourceObject = (JobsiteLogBook) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageEquipment) {
                ManageEquipment sourceObject = (ManageEquipment) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageAsset) {
                ManageAsset sourceObject = (ManageAsset) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageAttachment) {
                ManageAttachment sourceObject = (ManageAttachment) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageInventory) {
                ManageInventory sourceObject = (ManageInventory) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageExpense) {
                ManageExpense sourceObject = (ManageExpense) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageTimesheetNotes) {
                ManageTimesheetNotes sourceObject = (ManageTimesheetNotes) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageWorkOrderExpense) {
                ManageWorkOrderExpense sourceObject = (ManageWorkOrderExpense) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageWorkOrderNote) {
                ManageWorkOrderNote sourceObject = (ManageWorkOrderNote) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageCompanyNews) {
                ManageCompanyNews sourceObject = (ManageCompanyNews) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageWorkOrderTask) {
                ManageWorkOrderTask sourceObject = (ManageWorkOrderTask) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManagePMPerformedTaskPhoto) {
                ManagePMPerformedTaskPhoto sourceObject = (ManagePMPerformedTaskPhoto) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof PerformInspection) {
                PerformInspection sourceObject = (PerformInspection) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof PMPerformNoteManage) {
                PMPerformNoteManage sourceObject = (PMPerformNoteManage) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof QuickWorkOrder) {
                QuickWorkOrder sourceObject = (QuickWorkOrder) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof VehicleRefuel) {
                VehicleRefuel sourceObject = (VehicleRefuel) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ViewWorkOrderTask) {
                ViewWorkOrderTask sourceObject = (ViewWorkOrderTask) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageReservationNote) {
                ManageReservationNote sourceObject = (ManageReservationNote) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageBoardLogBook) {
                ManageBoardLogBook sourceObject = (ManageBoardLogBook) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            } else if (fragment instanceof ManageMaterialRequest) {
                ManageMaterialRequest sourceObject = (ManageMaterialRequest) fragment;
                sourceObject.CaptureCameraPickerCallBack(file, source);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "MainActivity", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Opens the login screen with a logout action and closes this activity. The flags clear the
     * existing task, so going back cannot return to the menu.
     */
    public void DoLogout() {
        try {
            Intent intent = new Intent(App.GetAppContext(), LoginView.class);

            // CLEAR_TASK with NEW_TASK starts the login screen in a fresh task and removes every
            // activity already in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // The LoginAction extra tells the login screen that this start is a logout.
            bundle.putString("LoginAction", "logout");
            intent.putExtras(bundle);

            startActivity(intent);
            // The overridden finish calls finishAndRemoveTask, so this activity's task is also
            // removed from recents.
            finish();
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "MainActivity", "doLogout():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
