package com.gc.qtc.framework;

import android.content.Context;
import android.content.res.Resources;

import com.gc.qtc.core.App;
import com.gc.qtc.data.Adapter.GsonCustomDateAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

/**
 * App-wide constants: server URLs, storage paths, date formats, and the enums whose codes the app
 * stores, sends to its server and compares with the server's data. Never instantiated.
 * Enums with a key and a value hold the code (key) and the display text (value); where a caller
 * reads the code through the value instead, the comment on the enum says so.
 */
public final class Constants {

    private Constants() {
    }

    //region SERVER

    /**
     * Root of the app's REST server, ending in "/". It comes from the JVM/system property
     * "qtc.server.url"; without it, from "http://127.0.0.1:" + property "qtc.server.port"
     * (default 8089) + "/", where the server replacement listens.
     */
    public static final String DefaultWebServiceURL = System.getProperty("qtc.server.url",
            "http://127.0.0.1:" + System.getProperty("qtc.server.port", "8089") + "/");

    /**
     * Base URL of every API call: the root followed by the app version segment and "/".
     * Login and the menus set it again from the root they use.
     */
    public static String WebServiceURL = DefaultWebServiceURL + Global.AppVersion + "/";

    /**
     * Root of the static user content (UserContent/...), set together with WebServiceURL.
     */
    public static String DomainURL = DefaultWebServiceURL;

    /**
     * Host of the user's application URL, set after login; a folder name under UserContent.
     */
    public static String RootURL = "";

    //endregion

    //region STORAGE

    /**
     * App's private files folder, ending in "/".
     */
    public static String AppStorageFolderPath = GetAppStorageFolderPath();

    /**
     * Folder for downloaded files opened by other apps.
     */
    public static String FolderTemp = AppStorageFolderPath + "Temp/";

    /**
     * Log file, directly in the app's files folder (LogHandler also deletes it by name there).
     */
    public static String LogFileName = AppStorageFolderPath + "QTCLog.txt";

    /**
     * File created by the login page when storage permission is granted.
     */
    public static String LoginFileName = AppStorageFolderPath + "Login/Login.txt";

    //endregion

    //region DATE FORMATS

    /**
     * Date display pattern; login switches it to day-first when the user's DateFormat is not "M".
     */
    public static String PreferredDateFormat = "MM/dd/yyyy";
    public static String PreferredDateFormatWithMinutes = "MM/dd/yyyy hh:mm aa";
    public static String PreferredDateFormatWithSeconds = "MM/dd/yyyy hh:mm:ss aa";

    /**
     * Gson that reads the server's date texts into java.util.Date fields.
     */
    public static Gson GsonWithDateFormat = new GsonBuilder().setLenient().registerTypeAdapter(Date.class, new GsonCustomDateAdapter()).create();

    //endregion

    //region SHARED STATE

    /**
     * Intent extra name of the page that asked for a photo; also set to that page's name.
     */
    public static String RequestPageName = "RequestPageName";

    /**
     * Parameters handed from a photo request to MainActivity's result handling.
     */
    public static String PhotoCaptureAdditionalParameters = "PhotoCaptureAdditionalParameters";

    /**
     * Position of the photo being replaced in a photo list, -1 for none.
     */
    public static int PhotoAttachmentListPosition = -1;

    /**
     * Screen density, to turn dp into pixels.
     */
    public static float AppScale = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Work order priorities as drop-down items (Text, Value).
     */
    public static String WorkOrderPriorityJSON = "[{\"Text\":\"Highest\",\"Value\":\"HS\"},{\"Text\":\"High\",\"Value\":\"H\"},{\"Text\":\"Normal\",\"Value\":\"N\"},{\"Text\":\"Low\",\"Value\":\"L\"},{\"Text\":\"Lowest\",\"Value\":\"LS\"}]";

    /**
     * Work types of a timesheet time entry as drop-down items: the texts are the names the
     * TimeSheetAllowedWorkTypes company attribute lists, the values the TimeEntryWorkDoneType codes.
     */
    public static String TimesheetEntityTypeJSON = "[{\"Text\":\"Asset\",\"Value\":\"S\"},{\"Text\":\"Attachment\",\"Value\":\"A\"},{\"Text\":\"Equipment\",\"Value\":\"E\"},{\"Text\":\"Equipment Move\",\"Value\":\"M\"},{\"Text\":\"Field Task\",\"Value\":\"F\"},{\"Text\":\"Inspection\",\"Value\":\"I\"},{\"Text\":\"Jobsite\",\"Value\":\"J\"},{\"Text\":\"Job Task\",\"Value\":\"K\"},{\"Text\":\"Meal Break\",\"Value\":\"B\"},{\"Text\":\"Office\",\"Value\":\"O\"},{\"Text\":\"Other\",\"Value\":\"X\"},{\"Text\":\"Preventive Maintenance\",\"Value\":\"P\"},{\"Text\":\"Shop\",\"Value\":\"H\"},{\"Text\":\"Time Off\",\"Value\":\"L\"},{\"Text\":\"Work Order\",\"Value\":\"W\"}]";

    //endregion

    /**
     * The app's files folder with a trailing "/"; the temp folder when there is no context yet.
     */
    private static String GetAppStorageFolderPath() {
        Context context = App.GetAppContext();
        return (context != null ? context.getFilesDir().getAbsolutePath() : System.getProperty("java.io.tmpdir")) + "/";
    }

    //region ENUMS WITHOUT VALUES (the constant name is the value)

    /**
     * Kind of a log line or message box.
     */
    public enum AlertType {Confirm, Error, Info, Warning}

    /**
     * Where a control shows its caption.
     */
    public enum CaptionPosition {Left, TopLeft}

    /**
     * Icons of the page header.
     */
    public enum NavigationIconType {Add, BackArrow, Burger, Edit, QRCode, QRScanAndAdd, Refresh, Settings}

    /**
     * Company modules; the names are the fields of Login.CompanyModule.
     */
    public enum CompanyModules {Asset, Attachments, Conversation, Dispatch, EquipmentMoves, FaultCodes, FieldTasks, Fuel, Inspections, Inventory, JobScheduling, Materials, PM, PO, TimeSheets, Tires, WorkOrders}

    /**
     * Flags of the My Day configuration string.
     */
    public enum MyDayConfigStatus {CI, JT, MB, MR, PE, PJ, TR}

    /**
     * Page types stored on offline meter readings.
     */
    public enum MeterReadingPageType {EnterMeterReading, EquipmentHour, EquipmentMeterReading, EquipmentOdometer}

    /**
     * Standard UOM names allowed per UOM type.
     */
    public enum uomStandardName {Gallons, KPA, Kilometers, Litres, Miles, PSI, bar}

    public enum TextAlignment {Left}

    public enum Labels {Comments, ConversationID}

    public enum Commands {CANCEL, ConversationDetailBackToList, ConversationDetailComments, SAVE}

    public enum Entity {ConversationComment}

    public enum ColorName {colorBackgroundGray}

    public enum MasterDataType {PurchaseRequestQueues}

    public enum UserAttributeEnum {InspectionDetailViewType}

    /**
     * Photo request pages of an inspection.
     */
    public enum PhotoAttachmentTypeEnum {Inspection, InspectionTaskImage}

    /**
     * Bundle keys passed between pages.
     */
    public enum ActivityNavigateDataName {CurrInspectionPerformedID, PageCalledFrom}

    /**
     * Form entity types: U is a user (employee) form.
     */
    public enum FormsEntityType {U}

    /**
     * Fuel controller types: M is a manual controller.
     */
    public enum FuelControllerType {M}

    /**
     * Screen orientations a user may prefer.
     */
    public enum ScreenOrientation {Landscape, Portrait}

    /**
     * Keys of Global.AppSetting.
     */
    public enum AppSetting {LastSyncedTimesheetID}

    /**
     * Header message handlers.
     */
    public enum HeaderMessageHandler {InspectionPerformed}

    /**
     * Flow of an inspection task group.
     */
    public enum InspectionTaskGroupFlow {
        All;

        /**
         * The constant named like the text, ignoring case; null when none is.
         */
        public static InspectionTaskGroupFlow fromName(String name) {
            for (InspectionTaskGroupFlow flow : values()) {
                if (flow.name().equalsIgnoreCase(name))
                    return flow;
            }
            return null;
        }
    }

    //endregion

    //region ENUMS WITH ONE VALUE

    /**
     * Messages shown to the user. InternetUnavailableUnableToConnect keeps the phrase "Unable to
     * connect to server" and InternetUnavailable the word "offline": sync code looks for them.
     * No message holds a double quote, because some are placed inside JSON text.
     */
    public enum ErrorMessages {
        ErrorOccurredTryLater("An error occurred. Please try again later."),
        InternetUnavailable("Internet is not available. You are offline."),
        InternetUnavailableUnableToConnect("Unable to connect to server. Please check your internet connection and try again."),
        OfflineAndCache("You are offline. The data is saved on this device and will be sent when you are online."),
        OfflineAndLocalCacheEmpty("You are offline and no data is saved on this device."),
        OfflineError("You are offline. Please connect to the internet and try again."),
        OfflineOptionUnavailable("This option is not available offline."),
        ServiceError("An error occurred while processing the request. Please try again."),
        WrongAssetScanned("The scanned code does not belong to an asset."),
        WrongAttachmentScanned("The scanned code does not belong to an attachment."),
        WrongEquipmentScanned("The scanned code does not belong to an equipment.");

        private final String ErrorMessage;

        ErrorMessages(String errorMessage) {
            ErrorMessage = errorMessage;
        }

        public String GetErrorMessage() {
            return ErrorMessage;
        }
    }

    /**
     * SimpleDateFormat patterns of the texts the app stores and sends.
     */
    public enum DateFormats {
        Hour24WithMinutes("HH:mm"),
        Hour24WithSeconds("HH:mm:ss"),
        HourWithMinutes("hh:mm aa"),
        /** Minutes, seconds and milliseconds; the text parses as an int (row ids). */
        MinuteWithMilliSeconds("mmssSSS"),
        SqlDate("yyyy-MM-dd"),
        SqlDateTime("yyyy-MM-dd'T'HH:mm"),
        SqlDateTimeWithSeconds("yyyy-MM-dd'T'HH:mm:ss");

        private final String DateFormat;

        DateFormats(String dateFormat) {
            DateFormat = dateFormat;
        }

        public String GetDateFormat() {
            return DateFormat;
        }
    }

    /**
     * Attachment type codes (file store entity types); the code is the constant name.
     */
    public enum AttachmentType {
        AddAttachment, AssetImages, AssetLocation, AssetPhotos, AttachmentLocation, CompanyNews, DispatchTrips,
        DocumentLibrary, EquipmentAttachmentsComponent, EquipmentImages, EquipmentMove, EquipmentMoveCompletedDriverSignature,
        EquipmentMoveLoadingDriverSignature, EquipmentPhotos, Expense, ExpenseAttachments, FieldTaskNotes, FieldTaskSignature,
        Inspection, InspectionSignature, InspectionTemplates, Inventory, JobTaskNotes, LogBook, NotesDocument, PMNotes,
        PMTaskPhoto, PMTaskPhotoUpload, TankDeliveries, TimeSheetNotes, VehicleRefuel, WorkOrderExpenseUpload,
        WorkOrderExpenses, WorkOrderNotes, WorkOrderSignature, WorkOrderSupervisorSignature, WorkOrderTaskPhoto,
        WorkOrderTaskPhotoUpload;

        public String GetAttachmentType() {
            return name();
        }
    }

    /**
     * How an attachment was made.
     */
    public enum AttachmentSaveType {
        Image("Image"),
        Signature("Signature");

        private final String SaveType;

        AttachmentSaveType(String saveType) {
            SaveType = saveType;
        }

        public String GetSaveType() {
            return SaveType;
        }
    }

    /**
     * File extensions, lower case.
     */
    public enum FileType {
        AMR("amr"), DOC("doc"), DOCX("docx"), GIF("gif"), JPEG("jpeg"), JPG("jpg"), M4A("m4a"), MOV("mov"), MP3("mp3"),
        MP4("mp4"), PDF("pdf"), PNG("png"), TXT("txt"), Video3GP("3gp"), XLS("xls"), XLSX("xlsx");

        private final String FileType;

        FileType(String fileType) {
            FileType = fileType;
        }

        public String GetFileType() {
            return FileType;
        }
    }

    /**
     * Entity type codes shared by QR codes, time entries (ModuleName) and the scan controls.
     * The codes of Equipment, Asset, Attachment and User are the QRCodeEntity keys.
     */
    public enum EntityType {
        Asset("S"), Attachment("A"), Equipment("E"), EquipmentMove("M"), FuelPump("FP"), FuelTank("FT"),
        Inventory("N"), Jobsite("J"), Material("R"), PM("P"), Timesheet("T"), User("U"), WorkOrder("W");

        private final String EntityType;

        EntityType(String entityType) {
            EntityType = entityType;
        }

        public String GetEntityType() {
            return EntityType;
        }
    }

    /**
     * Entity types of notes and documents.
     */
    public enum NoteEntityType {
        BOARDS("Boards"), DISPATCHJOBDELAYED("DispatchJobDelayed"), DISPATCHJOBREJECTED("DispatchJobRejected"),
        EQUIPMENT("Equipment"), EQUIPMENTMOVELOADING("EquipmentMoveLoading"), EQUIPMENTMOVERECEIVING("EquipmentMoveReceiving"),
        EQUIPMENTMOVES("EquipmentMoves"), FIELDTASK("FieldTask"), INSPECTIONREVIEWNOTE("InspectionReviewNote"),
        JOBSITE("Jobsite"), JOBTASK("JobTask"), PM("PM"), PURCHASEREQUEST("PurchaseRequest"), RESERVATION("Reservation"),
        TIMESHEET("Timesheet"), WORKORDER("WorkOrder");

        private final String EntityType;

        NoteEntityType(String entityType) {
            EntityType = entityType;
        }

        public String GetEntityType() {
            return EntityType;
        }
    }

    /**
     * Entity type codes of a preventive maintenance search (the codes PMSearch switches on).
     */
    public enum PMEntityType {
        Equipment("E"), Jobsite("J");

        private final String EntityType;

        PMEntityType(String entityType) {
            EntityType = entityType;
        }

        public String GetEntityType() {
            return EntityType;
        }
    }

    /**
     * Work-done-on entity type codes of a time entry (WorkDoneOnEntityType, SubEntityType).
     */
    public enum TimeEntryWorkDoneType {
        Asset("S"), Attachment("A"), Equipment("E"), EquipmentMove("M"), FieldTask("F"), Inspection("I"), JobTask("K"),
        Jobsite("J"), MealBreak("B"), Office("O"), Other("X"), PM("P"), Shop("H"), TimeOff("L"), Workorder("W");

        private final String WorkDoneType;

        TimeEntryWorkDoneType(String workDoneType) {
            WorkDoneType = workDoneType;
        }

        public String GetTimeEntryWorkDoneType() {
            return WorkDoneType;
        }
    }

    /**
     * Sources of a work order's required part (read through GetTimeEntryWorkDoneType, as callers do).
     */
    public enum WorkOrderPartRequiredSourceType {
        EquipmentParts("EquipmentParts"), Inventory("Inventory"), MasterParts("MasterParts"), PartName("PartName");

        private final String SourceType;

        WorkOrderPartRequiredSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public String GetTimeEntryWorkDoneType() {
            return SourceType;
        }
    }

    /**
     * Entity type codes of a fuel transaction (the EntityType codes of asset and equipment).
     */
    public enum FuelTransactionEntityType {
        Asset("S"), Equipment("E");

        private final String EntityType;

        FuelTransactionEntityType(String entityType) {
            EntityType = entityType;
        }

        public String GetFuelTransactionEntityType() {
            return EntityType;
        }
    }

    /**
     * Meter type codes of an equipment meter.
     */
    public enum EquipmentMeterType {
        FuelMeter("F"), Hour("H"), Odometer("O"), ProductionMeter("P");

        private final String MeterType;

        EquipmentMeterType(String meterType) {
            MeterType = meterType;
        }

        public String GetMeterType() {
            return MeterType;
        }
    }

    /**
     * Task types of an inspection template. Grade, TextBox and MultiLineTextBox have letter codes
     * (callers test "G", "T" and "U"); the others are named, as callers test "Date", "DateTime",
     * "Time" and "MultiSelect".
     */
    public enum InspectionTaskType {
        Asset("Asset"), Attachment("Attachment"), Barcode("Barcode"), Checkbox("Checkbox"), Date("Date"),
        DateTime("DateTime"), Equipment("Equipment"), Grade("G"), Hyperlink("Hyperlink"), MultiLineTextBox("U"),
        Multiselect("MultiSelect"), Numeric("Numeric"), RadioButton("RadioButton"), Signature("Signature"),
        SingleSelect("SingleSelect"), TextBox("T"), Time("Time");

        private final String TaskType;

        InspectionTaskType(String taskType) {
            TaskType = taskType;
        }

        public String GetInspectionTaskType() {
            return TaskType;
        }
    }

    /**
     * Field types of timesheet attributes.
     */
    public enum TimeSheetAttributesMasterFieldType {
        Date("Date"), DateTime("DateTime"), MultiLineText("MultiLineText"), SingleLineText("SingleLineText"), Time("Time");

        private final String FieldType;

        TimeSheetAttributesMasterFieldType(String fieldType) {
            FieldType = fieldType;
        }

        public String GetTimeSheetAttributesMasterFieldType() {
            return FieldType;
        }
    }

    /**
     * Company attribute names; the name is the constant name.
     */
    public enum CompanyAttributeName {
        EntitiesThatCanBeInspected, EquipmentMovePostMoveInspectionTemplate, EquipmentMovePreMoveInspectionTemplate,
        FuelIndicateGreaseActivity, FuelValidateFuelTankOnFuelEntries, GearFlowIntegration, InspectionEnterMeterReadings,
        InventoryModuleUseWeightedAverageCost, MotorPoolPostInspection, MotorPoolPreInspection, PMPermittedCostCode,
        TimeSheetAllowedWorkTypes, TimeSheetAssignExpensesToJobsite, TimeSheetAutoCreateTimeSheetPeriod,
        TimeSheetCostCodeMandatory, TimeSheetSettingsIncrements, TimesheetExpenseAssignEquipment,
        TimesheetExpenseAssignJobsite, TimesheetExpenseAssignWorkOrder, TimesheetPermittedCostCode,
        WorkOrderApplicableEntityTypes, WorkOrderApplicableStatuses, WorkOrderCostCodeRequired, WorkOrderMechanicUserGroup,
        WorkOrderPermittedComponent, WorkOrderPermittedCostCode, WorkOrderRepairTypeRequired, WorkOrderValidateTimeEntries;

        public String GetCompanyAttributeName() {
            return name();
        }
    }

    /**
     * Status codes of a board item.
     */
    public enum BoardItemStatus {
        Completed("C"), Open("O");

        private final String Status;

        BoardItemStatus(String status) {
            Status = status;
        }

        public String GetBoardItemStatus() {
            return Status;
        }
    }

    /**
     * Status of a dispatch job.
     */
    public enum DispatchJobStatus {
        Rejected("Rejected");

        private final String Status;

        DispatchJobStatus(String status) {
            Status = status;
        }

        public String GetDispatchJobStatus() {
            return Status;
        }
    }

    /**
     * Mobile permissions; PermissionName is the UserPermission text of MobileUserPermission.
     */
    public enum MobileAppPermission {
        AddAsset("Mobile App - Asset - Add"),
        AddAttachment("Mobile App - Attachment - Add"),
        AllowToDisableLocationCapture("Mobile App - Location Capture - Allow Disable"),
        AssetFueling("Mobile App - Asset - Fueling"),
        AssetLinkEquipment("Mobile App - Asset - Link Equipment"),
        AssetList("Mobile App - Asset - List"),
        AssetLocationScan("Mobile App - Asset - Location Scan"),
        AssetTransfers("Mobile App - Asset - Transfers"),
        AssetViewWO("Mobile App - Asset - View Work Orders"),
        AssignAsset("Mobile App - Asset - Assign"),
        AttachmentLocationScan("Mobile App - Attachment - Location Scan"),
        AttachmentMove("Mobile App - Attachment - Move"),
        Boards("Mobile App - Boards - View"),
        CompanyNews("Mobile App - Company News - View"),
        CompanyNewsManage("Mobile App - Company News - Manage"),
        ConversationManage("Mobile App - Conversation - Manage"),
        ConversationView("Mobile App - Conversation - View"),
        Dashboard("Mobile App - Dashboard - View"),
        DispatchJobs("Mobile App - Dispatch - Jobs"),
        DispatchView("Mobile App - Dispatch - View"),
        DocumentLibrary("Mobile App - Document Library - View"),
        EnterMeterReading("Mobile App - Meter Reading - Enter"),
        EnterTireReading("Mobile App - Tire Reading - Enter"),
        Equipment("Mobile App - Equipment - View"),
        EquipmentEdit("Mobile App - Equipment - Edit"),
        EquipmentEditJobsite("Mobile App - Equipment - Edit Jobsite"),
        EquipmentFluidAnalysis("Mobile App - Equipment - Fluid Analysis"),
        EquipmentFuel("Mobile App - Equipment - Fuel"),
        EquipmentHour("Mobile App - Equipment - Hour Meter"),
        EquipmentLinkedAsset("Mobile App - Equipment - Linked Assets"),
        EquipmentMoves("Mobile App - Equipment Moves - View"),
        EquipmentMovesManage("Mobile App - Equipment Moves - Manage"),
        EquipmentMovesViewAll("Mobile App - Equipment Moves - View All"),
        EquipmentOdometer("Mobile App - Equipment - Odometer"),
        EquipmentRequests("Mobile App - Equipment Requests - View"),
        EquipmentSignIn("Mobile App - Equipment - Sign In"),
        EquipmentTires("Mobile App - Equipment - Tires"),
        EquipmentTitlePermits("Mobile App - Equipment - Title Permits"),
        EquipmentWorkOrderCancel("Mobile App - Equipment - Cancel Work Order"),
        FaultCodes("Mobile App - Fault Codes - View"),
        FieldTask("Mobile App - Field Task - Manage"),
        FuelBulkTankReading("Mobile App - Fuel - Bulk Tank Reading"),
        FuelMeterReading("Mobile App - Fuel - Meter Reading"),
        FuelTankReading("Mobile App - Fuel - Tank Reading"),
        Inspection("Mobile App - Inspection - Perform"),
        InspectionAllowSelectAll("Mobile App - Inspection - Allow Select All"),
        InspectionAllowSummaryView("Mobile App - Inspection - Allow Summary View"),
        InspectionDisablePrevDefectsCopy("Mobile App - Inspection - Disable Previous Defects Copy"),
        InspectionStoredPhotosNotAllowed("Mobile App - Inspection - Stored Photos Not Allowed"),
        InventoryManage("Mobile App - Inventory - Manage"),
        InventoryManageStock("Mobile App - Inventory - Manage Stock"),
        InventoryStockCount("Mobile App - Inventory - Stock Count"),
        InventoryView("Mobile App - Inventory - View"),
        JobTaskManageTasks("Mobile App - Job Task - Manage"),
        JobTaskView("Mobile App - Job Task - View"),
        JobTaskViewAll("Mobile App - Job Task - View All"),
        Jobsite("Mobile App - Jobsite - View"),
        MapsDisabled("Mobile App - Maps - Disable"),
        Materials("Mobile App - Materials - View"),
        MiscAppEmployeeCertifications("Mobile App - Misc App - Employee Certifications"),
        MiscAppLinkQRCode("Mobile App - Misc App - Link QR Code"),
        MiscAppLinkQRCodeToUser("Mobile App - Misc App - Link QR Code To User"),
        MiscAppReplaceEquipmentMeter("Mobile App - Misc App - Replace Equipment Meter"),
        MotorPoolStaffAccess("Mobile App - Motor Pool - Staff Access"),
        MotorPoolUserAccess("Mobile App - Motor Pool - User Access"),
        MyDay("Mobile App - My Day - View"),
        MyDayEditTime("Mobile App - My Day - Edit Time"),
        OilAnalysis("Mobile App - Oil Analysis - View"),
        OperatorTime("Mobile App - Operator Time - Manage"),
        PM("Mobile App - PM - Perform"),
        PurchaseOrderApprove("Mobile App - Purchase Order - Approve"),
        PurchaseOrderManage("Mobile App - Purchase Order - Manage"),
        PurchaseOrderReceive("Mobile App - Purchase Order - Receive"),
        PurchaseOrderView("Mobile App - Purchase Order - View"),
        PurchaseRequests("Mobile App - Purchase Requests - Manage"),
        TimeClock("Mobile App - Time Clock - View"),
        TimeClockAllowEditTime("Mobile App - Time Clock - Allow Edit Time"),
        TimeClockCapturePicture("Mobile App - Time Clock - Capture Picture"),
        Timesheet("Mobile App - Timesheet - Manage"),
        TripLogs("Mobile App - Trip Logs - View"),
        UnifiedProductionReport("Mobile App - Unified Production Report - View"),
        VehicleRefuel("Mobile App - Vehicle Refuel - Manage"),
        WorkOrder("Mobile App - Work Order - Manage"),
        WorkOrderAdd("Mobile App - Work Order - Add"),
        WorkOrderExpenseManage("Mobile App - Work Order - Manage Expenses"),
        WorkOrderViewAll("Mobile App - Work Order - View All"),
        WorkOrderViewOnly("Mobile App - Work Order - View Only");

        public final String PermissionName;

        MobileAppPermission(String permissionName) {
            PermissionName = permissionName;
        }
    }

    /**
     * User setting names kept on the server; UserAttribute is the setting name.
     */
    public enum UserAttributes {
        ConfigFileSettings("MobileUserConfigFileSettings"),
        DashboardConfiguration("MobileUserDashboardConfiguration"),
        OperatorTimeSettings("OperatorTimeSettings"),
        UploadLogSetting("MobileUserLogFile");

        public final String UserAttribute;

        UserAttributes(String userAttribute) {
            UserAttribute = userAttribute;
        }
    }

    /**
     * Today's transactions; EntityType is the text listed. The texts keep the words the list
     * opens details by: "Time", "WO", "Inspection", "Move" and "Fuel Transaction".
     */
    public enum TodaysTransaction {
        AssetFueling("Asset Fuel Transaction"),
        EquipmentFueling("Equipment Fuel Transaction"),
        EquipmentMove("Equipment Move"),
        FluidAnalysis("Fluid Analysis"),
        Inspection("Inspection Performed"),
        MeterReading("Meter Reading"),
        QuickWO("Quick WO Added"),
        TimesheetAdd("Timesheet Added"),
        TimesheetUpdate("Timesheet Updated"),
        WOAdd("WO Added"),
        WOUpdate("WO Updated");

        public final String EntityType;

        TodaysTransaction(String entityType) {
            EntityType = entityType;
        }
    }

    /**
     * Request codes of activities started for a result (the scanner's is the 120 that
     * EquipmentMoveList starts it with).
     */
    public enum ActivityResultRequestCode {
        QRCodeUserControl(120);

        public final int RequestCode;

        ActivityResultRequestCode(int requestCode) {
            RequestCode = requestCode;
        }
    }

    /**
     * Fragments by the page name they are registered under (value) and their path.
     */
    public enum FragmentName {
        InspectionPerformed("InspectionPerformInspection", "Inspection");

        private final String Value;
        private final String Path;

        FragmentName(String value, String path) {
            Value = value;
            Path = path;
        }

        public String getValue() {
            return Value;
        }

        public String getPath() {
            return Path;
        }
    }

    //endregion

    //region ENUMS WITH A KEY AND A VALUE

    /**
     * Work order status codes (key) and texts (value). The default search "I,P,O,W" is InProcess,
     * Pending, OnHold and WaitingforParts.
     */
    public enum WorkOrderStatus {
        Cancelled("X", "Cancelled"),
        Closed("L", "Closed"),
        Completed("C", "Completed"),
        InProcess("I", "In Process"),
        OnHold("O", "On Hold"),
        Pending("P", "Pending"),
        WaitingforParts("W", "Waiting for Parts");

        private final String Key;
        private final String Value;

        WorkOrderStatus(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Field task statuses: here the key is the text and the value the code (O, P, C, A), as
     * callers store Status = GetValue() and StatusName = GetKey().
     */
    public enum FieldTaskStatus {
        Open("Open", "O"),
        INPROCESS("In Process", "P"),
        COMPLETED("Completed", "C"),
        CANCELLED("Cancelled", "A");

        private final String Key;
        private final String Value;

        FieldTaskStatus(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Equipment request statuses.
     */
    public enum EquipmentRequestStatus {
        Cancelled("C", "Cancelled"),
        Fullfilled("F", "Fulfilled"),
        InProcess("P", "In Process"),
        Requested("R", "Requested");

        private final String Key;
        private final String Value;

        EquipmentRequestStatus(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Equipment move statuses; the codes are those of the list filter ",D,A,I,E,C".
     */
    public enum EquipmentMoveStatus {
        Assigned("A", "Assigned"),
        Completed("C", "Completed"),
        Delivered("E", "Delivered"),
        Draft("D", "Draft"),
        InTransit("I", "In Transit");

        private final String Key;
        private final String Value;

        EquipmentMoveStatus(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Kinds of entity moved by an equipment move: one-letter codes.
     */
    public enum EquipmentMoveEntityType {
        Asset("S", "Asset"),
        Attachments("A", "Attachments"),
        Equipment("E", "Equipment"),
        Inventory("I", "Inventory"),
        Material("M", "Material"),
        Other("O", "Other");

        private final String Key;
        private final String Value;

        EquipmentMoveEntityType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Start and destination types of an equipment move; the code is the first letter of the text.
     */
    public enum EquipmentMoveLocationEntityType {
        Address("A", "Address"),
        Jobsite("J", "Jobsite"),
        PinDrop("P", "Pin Drop"),
        Shop("S", "Shop"),
        Vendor("V", "Vendor");

        private final String Key;
        private final String Value;

        EquipmentMoveLocationEntityType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Haul resource of an equipment move; the code is the first letter of the text.
     */
    public enum EquipmentMoveResourceType {
        External("E", "External"),
        Internal("I", "Internal");

        private final String Key;
        private final String Value;

        EquipmentMoveResourceType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Inventory location types; the key is the constant name (callers look it up with valueOf).
     */
    public enum InventoryEntityType {
        Asset("Asset", "Asset"),
        Customer("Customer", "Customer"),
        Equipment("Equipment", "Equipment"),
        Jobsite("Jobsite", "Jobsite"),
        Shop("Shop", "Shop"),
        User("User", "User"),
        Vendor("Vendor", "Vendor"),
        WorkOrder("WorkOrder", "Work Order");

        private final String Key;
        private final String Value;

        InventoryEntityType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Inspected entity types. The values are the names the EntitiesThatCanBeInspected company
     * attribute lists; U is the user (employee) code callers test.
     */
    public enum InspectionEntityType {
        Asset("S", "Asset"),
        Attachments("A", "Attachments"),
        Equipment("E", "Equipment"),
        Jobsite("J", "Job Site"),
        Other("O", "Other"),
        User("U", "User");

        private final String Key;
        private final String Value;

        InspectionEntityType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Work order entity types. The keys are the codes the create pages switch on and the server
     * stores; the values are the names the WorkOrderApplicableEntityTypes company attribute lists.
     */
    public enum WorkOrderEntityType {
        Asset("AS", "Asset"),
        Attachment("AT", "Attachment"),
        Equipment("EQ", "Equipment"),
        FuelController("FC", "Fuel Controller"),
        FuelMeter("FM", "Fuel Meter"),
        FuelPump("FP", "Fuel Pump"),
        FuelStation("FS", "Fuel Station"),
        FuelTank("FT", "Fuel Tank"),
        Jobsite("JO", "Jobsite"),
        Shop("SH", "Shop");

        private final String Key;
        private final String Value;

        WorkOrderEntityType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Field task entity types (same codes as the work order entity types).
     */
    public enum FieldTaskEntityType {
        Asset("AS", "Asset"),
        Attachment("AT", "Attachment"),
        Equipment("EQ", "Equipment"),
        FuelController("FC", "Fuel Controller"),
        FuelMeter("FM", "Fuel Meter"),
        FuelPump("FP", "Fuel Pump"),
        FuelStation("FS", "Fuel Station"),
        FuelTank("FT", "Fuel Tank"),
        Jobsite("JO", "Jobsite"),
        Shop("SH", "Shop");

        private final String Key;
        private final String Value;

        FieldTaskEntityType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Kinds of entity an equipment request asks for.
     */
    public enum EquipmentRequestEntityType {
        Asset("S", "Asset"),
        Attachment("A", "Attachment"),
        Equipment("E", "Equipment"),
        Inventory("I", "Inventory"),
        Material("M", "Material");

        private final String Key;
        private final String Value;

        EquipmentRequestEntityType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Pick-up and drop-off location types of a dispatch trip: one-character codes, as a location
     * text is "<code> - <name>".
     */
    public enum DispatchTripLocationType {
        Customer("C", "Customer"),
        Equipment("E", "Equipment"),
        Jobsite("J", "Jobsite"),
        Vendor("V", "Vendor");

        private final String Key;
        private final String Value;

        DispatchTripLocationType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Dispatch trip statuses in trip order (callers walk the first seven by position). Callers
     * compare the value with the trip's Status and store the key, so both are the same text.
     */
    public enum DispatchTripStatus {
        Scheduled("Scheduled", "Scheduled"),
        Accepted("Accepted", "Accepted"),
        AtPickupLocation("At Pickup Location", "At Pickup Location"),
        OnWayToDelivery("On Way To Delivery", "On Way To Delivery"),
        AtDropOffLocation("At Drop Off Location", "At Drop Off Location"),
        OnWayBack("On Way Back", "On Way Back"),
        Completed("Completed", "Completed"),
        Cancelled("Cancelled", "Cancelled");

        private final String Key;
        private final String Value;

        DispatchTripStatus(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Receiving location types of a purchase order.
     */
    public enum PurchaseOrderLocationEntityType {
        Asset("S", "Asset"),
        Customer("C", "Customer"),
        Equipment("E", "Equipment"),
        Geofence("J", "Jobsite"),
        Jobtask("K", "Job Task"),
        User("U", "User"),
        WorkOrder("W", "Work Order");

        private final String Key;
        private final String Value;

        PurchaseOrderLocationEntityType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Entity types of QR codes: E equipment, S asset, A attachment, U user.
     */
    public enum QRCodeEntity {
        A("A", "Attachment"),
        E("E", "Equipment"),
        S("S", "Asset"),
        U("U", "User");

        private final String Key;
        private final String Value;

        QRCodeEntity(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Signature types: the key is the Type code, the value the entity type.
     */
    public enum SignatureType {
        EquipmentMoveReceiver("R", "EquipmentMoveReceiver"),
        EquipmentMoveShipper("S", "EquipmentMoveShipper"),
        FieldTask("F", "FieldTask"),
        WorkOrderMechanic("M", "WorkOrder"),
        WorkOrderSupervisor("S", "WorkOrder");

        private final String Key;
        private final String Value;

        SignatureType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Motor pool reservation statuses; callers compare the key with StatusDescription.
     */
    public enum MotorPoolStatus {
        Approved("Approved"),
        InService("InService");

        private final String Key;

        MotorPoolStatus(String key) {
            Key = key;
        }

        public String GetKey() {
            return Key;
        }
    }

    /**
     * Geofence shape codes.
     */
    public enum GeofenceType {
        Polygon("P"),
        Radius("R");

        private final String Key;

        GeofenceType(String key) {
            Key = key;
        }

        public String GetKey() {
            return Key;
        }
    }

    /**
     * Interval type codes of a preventive maintenance.
     */
    public enum PMIntervalType {
        Days("D"),
        FuelBurned("F"),
        Fueltakeon("T"),
        Hours("H"),
        OdoMeter("O");

        private final String Key;

        PMIntervalType(String key) {
            Key = key;
        }

        public String GetKey() {
            return Key;
        }
    }

    /**
     * Stock units counted as whole pieces.
     */
    public enum InventoryStockUnitType {
        Box("Box", "Box"),
        Pieces("Pieces", "Pieces");

        private final String Key;
        private final String Value;

        InventoryStockUnitType(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Statuses of an inventory stock; callers store either the key or the value, so both are the
     * same text.
     */
    public enum InventoryStockStatus {
        Available("Available", "Available");

        private final String Key;
        private final String Value;

        InventoryStockStatus(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    /**
     * Sort orders of completed inspections: the key is the text, the value the sort field (a value
     * containing "Asc" sorts oldest first).
     */
    public enum InspectionSortBy {
        PerformedOnAsc("Performed On - Oldest First", "PerformedOnAsc"),
        PerformedOnDesc("Performed On - Newest First", "PerformedOnDesc");

        private final String Key;
        private final String Value;

        InspectionSortBy(String key, String value) {
            Key = key;
            Value = value;
        }

        public String GetKey() {
            return Key;
        }

        public String GetValue() {
            return Value;
        }
    }

    //endregion
}
