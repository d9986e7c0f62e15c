/*
 * Declares the REST calls the app makes, as a Retrofit service interface. Retrofit.create
 * generates the implementation at runtime, and each method becomes one HTTP request whose relative
 * path is resolved against the base URL of the Retrofit instance that built it. Most reads are
 * GETs that put IDs, dates, flags and keywords into path segments, and they parse into list or
 * detail wrappers from the dal package. Nearly all writes answer with a raw Gson JsonObject that
 * callers read by field name. The interface holds no state: each invocation returns a new Call,
 * which runs once through execute or enqueue and must be cloned to send it again.
 */
package com.gc.qtc.framework;

import com.gc.qtc.dal.AccountingCostCode;
import com.gc.qtc.dal.AccountingCostType;
import com.gc.qtc.dal.AccountingRepairType;
import com.gc.qtc.dal.ActionableEvent;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.AssetCondition;
import com.gc.qtc.dal.AssetGroup;
import com.gc.qtc.dal.AssetImage;
import com.gc.qtc.dal.AssetLocationHistory;
import com.gc.qtc.dal.AssetLocationScan;
import com.gc.qtc.dal.AssetOpenWOFT;
import com.gc.qtc.dal.AttachmentCategory;
import com.gc.qtc.dal.AttachmentLocationScan;
import com.gc.qtc.dal.Board;
import com.gc.qtc.dal.Classification;
import com.gc.qtc.dal.CompanyFuelType;
import com.gc.qtc.dal.CompanyNews;
import com.gc.qtc.dal.Component;
import com.gc.qtc.dal.ComponentTask;
import com.gc.qtc.dal.Conversation;
import com.gc.qtc.dal.ConversationComment;
import com.gc.qtc.dal.ConversationStatus;
import com.gc.qtc.dal.ConversationStatusHistory;
import com.gc.qtc.dal.ConversationTopic;
import com.gc.qtc.dal.Customer;
import com.gc.qtc.dal.DispatchJob;
import com.gc.qtc.dal.DispatchQueue;
import com.gc.qtc.dal.DispatchTrip;
import com.gc.qtc.dal.DocumentLibrary;
import com.gc.qtc.dal.DropDownAsset;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.DropDownGeoFence;
import com.gc.qtc.dal.DropDownMaterial;
import com.gc.qtc.dal.DropDownOpenWorkOrder;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.EquipmentComponent;
import com.gc.qtc.dal.EquipmentCustomAttribute;
import com.gc.qtc.dal.EquipmentDetailMap;
import com.gc.qtc.dal.EquipmentFaultCode;
import com.gc.qtc.dal.EquipmentFluidAnalysis;
import com.gc.qtc.dal.EquipmentFluidCompartment;
import com.gc.qtc.dal.EquipmentGroup;
import com.gc.qtc.dal.EquipmentImage;
import com.gc.qtc.dal.EquipmentLatestFuelTransaction;
import com.gc.qtc.dal.EquipmentLinkedPart;
import com.gc.qtc.dal.EquipmentMake;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentModel;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.EquipmentMoveMapPositions;
import com.gc.qtc.dal.EquipmentOilSample;
import com.gc.qtc.dal.EquipmentOperator;
import com.gc.qtc.dal.EquipmentPMCompleted;
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.dal.EquipmentPositionReport;
import com.gc.qtc.dal.EquipmentRequired;
import com.gc.qtc.dal.EquipmentStatus;
import com.gc.qtc.dal.EquipmentTelemetry;
import com.gc.qtc.dal.EquipmentTire;
import com.gc.qtc.dal.EquipmentTitlePermitsRegistration;
import com.gc.qtc.dal.EquipmentUpdate;
import com.gc.qtc.dal.EquipmentWarranty;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.FaultCodesOpen;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.FieldTaskPart;
import com.gc.qtc.dal.FuelBurntSevenDays;
import com.gc.qtc.dal.FuelDashboardDeliveryHistory;
import com.gc.qtc.dal.FuelDashboardTankLevel;
import com.gc.qtc.dal.FuelStation;
import com.gc.qtc.dal.FuelSystemMeter;
import com.gc.qtc.dal.FuelSystemPump;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.dal.GeoFenceAttachments;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryBinScan;
import com.gc.qtc.dal.InventoryClassification;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.InventoryLocation;
import com.gc.qtc.dal.InventoryManufacturer;
import com.gc.qtc.dal.InventoryStock;
import com.gc.qtc.dal.InventoryStockCount;
import com.gc.qtc.dal.InventoryStockCountItemLocation;
import com.gc.qtc.dal.JobDetailMap;
import com.gc.qtc.dal.JobTask;
import com.gc.qtc.dal.JobTaskDetail;
import com.gc.qtc.dal.JobTaskEntity;
import com.gc.qtc.dal.JobTaskScheduleWorkLogSettings;
import com.gc.qtc.dal.JobTaskWorkLog;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.LanguageLabel;
import com.gc.qtc.dal.LatestHighFaultCode;
import com.gc.qtc.dal.LiveFuelSheet;
import com.gc.qtc.dal.LiveFuelSheetEquipment;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.Manufacturer;
import com.gc.qtc.dal.MasterData;
import com.gc.qtc.dal.Material;
import com.gc.qtc.dal.MaterialItem;
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.dal.MotorPoolTodayReservation;
import com.gc.qtc.dal.MotorPoolYard;
import com.gc.qtc.dal.NoteTemplate;
import com.gc.qtc.dal.NoteType;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.OpenItem;
import com.gc.qtc.dal.OpenPMJobsite;
import com.gc.qtc.dal.OpenPMJobsitePart;
import com.gc.qtc.dal.OpenService;
import com.gc.qtc.dal.PMEquipment;
import com.gc.qtc.dal.PMPart;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.PMPerformedTask;
import com.gc.qtc.dal.PhaseCode;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.dal.PurchaseRequest;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.dal.RunTimeHoursSevenDays;
import com.gc.qtc.dal.Shop;
import com.gc.qtc.dal.TimeClockAppTimeEntry;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.TimeSheetAttribute;
import com.gc.qtc.dal.TimeSheetAttributesMaster;
import com.gc.qtc.dal.TimeZones;
import com.gc.qtc.dal.TimesheetWorkflowStep;
import com.gc.qtc.dal.TireTransaction;
import com.gc.qtc.dal.TripLog;
import com.gc.qtc.dal.TripLogModel;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.UPRProfiles;
import com.gc.qtc.dal.UPRSummary;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.UserCertification;
import com.gc.qtc.dal.UserOpenPM;
import com.gc.qtc.dal.UserOpenPMPart;
import com.gc.qtc.dal.Vendor;
import com.gc.qtc.dal.WidgetFuelTankLevel;
import com.gc.qtc.dal.WidgetMasterList;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderEquipmentWarranties;
import com.gc.qtc.dal.WorkOrderExpense;
import com.gc.qtc.dal.WorkOrderMerge;
import com.gc.qtc.dal.WorkOrderPMTask;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderPartWarranty;
import com.gc.qtc.dal.WorkOrderPartsRequired;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.dal.WorkOrderTaskSearchKB;
import com.gc.qtc.dal.WorkOrderTemplate;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * GET methods come first, followed by a POST block and a PUT block, with most DELETE calls at the
 * end. A few DELETE calls sit next to the POST or PUT they pair with. Boxed path parameters must
 * not be null: Retrofit fails the call with IllegalArgumentException when it builds the request.
 * String path values are URL-encoded, so a slash inside a value becomes %2F and never adds a
 * segment.
 */
public interface WebServiceAPI {

    /**
     * The fixed 0 in the ID position asks for every template, parsed as the all-list wrapper.
     * GetInspectionTemplates uses the same path with a real ID and parses an item wrapper, so
     * calling that method with 0L sends this exact URL but reads the response as a single item.
     */
    @GET("InspectionTemplates/0")
    Call<InspectionTemplate.InspectionTemplateAllList> GetAllInspectionTemplates();

    @GET("AccountingCostCode")
    Call<AccountingCostCode.AccountingCostCodeList> GetAccountingCostCode();

    @GET("AccountingCostType")
    Call<AccountingCostType.AccountingCostTypeList> GetAccountingCostType();

    @GET("AccountingRepairType")
    Call<AccountingRepairType.AccountingRepairTypeList> GetAccountingRepairType();

    /**
     * The type argument is a bare List rather than a wrapper class, so the converter has to read
     * the whole response body as an array of events.
     */
    @GET("ActionableEvents")
    Call<List<ActionableEvent>> GetActionableEvents();

    /**
     * The asset ID fills the only path segment. A null AssetID fails the call before anything is
     * sent, as described for the interface.
     */
    @GET("AssetCondition/{AssetID}")
    Call<AssetCondition.AssetConditionList> GetAssetCondition(@Path("AssetID") Long AssetID);

    /**
     * Shares the Assets/{id} path shape with GetAssets, which sends a fixed 0 and parses a list.
     * Callers should pass a real asset ID here, since 0 would reach the list URL but be parsed as
     * AssetDetail.
     */
    @GET("Assets/{AssetID}")
    Call<Asset.AssetDetail> GetAssetDetail(@Path("AssetID") Long AssetID);

    @GET("AssetGroups")
    Call<AssetGroup.AssetGroupList> GetAssetGroups();

    @GET("AssetImage/{AssetID}")
    Call<List<AssetImage>> GetAssetImage(@Path("AssetID") Long AssetID);

    @GET("AssetInspections/{AssetID}")
    Call<List<InspectionPerformed>> GetAssetInspections(@Path("AssetID") Long AssetID);

    @GET("AssetLocationScan/{AssetID}/5")
    Call<AssetLocationScan.AssetLocationScanList> GetAssetLocationScan(@Path("AssetID") Long AssetID);

    @GET("AssetOpenWOFT/{AssetID}")
    Call<AssetOpenWOFT.AssetOpenWOFTList> GetAssetOpenWOFT(@Path("AssetID") Long AssetID);

    /**
     * Produces the same URL as GetAssetDetail(0L) but reads the body as AssetList. The ID sent and
     * the declared return type have to stay matched.
     */
    @GET("Assets/0")
    Call<Asset.AssetList> GetAssets();

    @GET("AttachmentCategories")
    Call<AttachmentCategory.AttachmentCategoryList> GetAttachmentCategories();

    /**
     * The response is a raw JsonObject rather than a typed model. Callers pull fields out by name,
     * so a missing or renamed server field shows up only at that read, not when the response is
     * parsed.
     */
    @GET("BoardItems/{BoardID}")
    Call<JsonObject> GetBoardItemsList(@Path("BoardID") Integer BoardID);

    @GET("BoardsList")
    Call<Board.BoardsList> GetBoardsList();

    /**
     * The date and both times are separate path segments, each URL-encoded. A date written as
     * 05/06 would travel as 05%2F06 inside one segment, so callers format these values without
     * slashes to keep three distinct segments.
     */
    @GET("CheckTimeEntryOverlap/{OverlapDate}/{StartTime}/{EndTime}")
    Call<JsonObject> GetCheckTimeEntryOverlap(@Path("OverlapDate") String OverlapDate, @Path("StartTime") String StartTime, @Path("EndTime") String EndTime);

    @GET("Classification")
    Call<Classification.ClassificationList> GetClassification();

    /**
     * The attribute name is the only segment and is encoded like any string path value.
     * GetUserAttributesConfiguration reads the user-level counterpart the same way.
     */
    @GET("CompanyAttribute/{AttributeName}")
    Call<JsonObject> GetCompanyAttribute(@Path("AttributeName") String AttributeName);

    /**
     * Calls FuelTypes but parses into the same CompanyFuelTypeList wrapper as GetCompanyFuelTypes,
     * which calls CompanyFuelTypes. The two methods differ only in endpoint.
     */
    @GET("FuelTypes")
    Call<CompanyFuelType.CompanyFuelTypeList> GeFuelType();

    @GET("CompanyFuelTypes")
    Call<CompanyFuelType.CompanyFuelTypeList> GetCompanyFuelTypes();

    /**
     * A read sent as POST so its filter can travel in the body. The RequestBody bypasses the
     * converter and is sent byte for byte with whatever media type the caller gave it.
     */
    @POST("CompanyInspectionTemplates")
    Call<InspectionTemplate.CompanyInspectionTemplateList> GetCompanyInspectionTemplates(@Body RequestBody Body);

    @GET("CompanyNews")
    Call<List<CompanyNews>> GetCompanyNews();

    /**
     * Only the two dates are parameters. The last two segments are the literal text null, sent as
     * written on every call.
     */
    @GET("InspectionsCompleted/{StartDate}/{EndDate}/null/null")
    Call<InspectionPerformed.InspectionPerformedList> GetCompletedInspectionPerformed(@Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    /**
     * The trailing slash is part of the relative URL and is sent as written. GetSearchWorkOrders
     * uses the same WorkOrders prefix with four segments instead of two.
     */
    @GET("WorkOrders/{EntityType}/{EntityID}/")
    Call<WorkOrder.WorkOrderList> GetCompletedWorkOrders(@Path("EntityType") String EntityType, @Path("EntityID") Long EntityID);

    @GET("ComponentWorkOrderTasks/{ComponentID}")
    Call<ComponentTask.ComponentTaskList> GetComponentTasks(@Path("ComponentID") Long ComponentID);

    @GET("Component")
    Call<Component.ComponentList> GetComponents();

    /**
     * Topic and status IDs each travel as one string, so a caller with several IDs joins them into
     * that text before calling. The two Boolean flags become the segments true or false, and the
     * keyword is encoded, so pump leak is sent as pump%20leak.
     */
    @GET("Conversation/{ConversationTopicIDs}/{ConversationStatusIDs}/{AssignedToMe}/{LinkedToMe}/{SearchKeyword}")
    Call<Conversation.ConversationList> GetConversation(@Path("ConversationTopicIDs") String ConversationTopicIDs, @Path("ConversationStatusIDs") String ConversationStatusIDs, @Path("AssignedToMe") Boolean AssignedToMe, @Path("LinkedToMe") Boolean LinkedToMe, @Path("SearchKeyword") String SearchKeyword);

    @GET("ConversationComments/{ConversationID}")
    Call<ConversationComment.ConversationCommentList> GetConversationComments(@Path("ConversationID") Long ConversationID);

    /**
     * Same Conversation prefix as the five-segment search above. Here a single ID segment selects
     * one conversation and parses a detail wrapper.
     */
    @GET("Conversation/{ConversationID}")
    Call<Conversation.ConversationDetail> GetConversationDetail(@Path("ConversationID") Long ConversationID);

    @GET("ConversationStatus")
    Call<ConversationStatus.ConversationStatusList> GetConversationStatus();

    @GET("ConversationStatusHistories/{ConversationID}")
    Call<ConversationStatusHistory.ConversationStatusHistoryList> GetConversationStatusHistories(@Path("ConversationID") Long ConversationID);

    @GET("ConversationTopics")
    Call<ConversationTopic.ConversationTopicList> GetConversationTopics();

    @GET("Customers")
    Call<Customer.CustomerList> GetCustomers();

    @GET("DispatchJobs")
    Call<DispatchJob.DispatchJobList> GetDispatchJobs();

    @GET("DispatchQueues")
    Call<DispatchQueue.DispatchQueueList> GetDispatchQueues();

    @GET("DocumentLibrary")
    Call<List<DocumentLibrary>> GetDocumentLibrary();

    /**
     * TripDate appears twice in the path, and Retrofit replaces every occurrence of a placeholder.
     * Both segments therefore always carry the same date, and only one argument exists for them.
     */
    @GET("DriverDispatchTrips/{TripDate}/{TripDate}/{DispatchQueueIDs}/{ShowTripsAssignedToMe}")
    Call<DispatchTrip.DispatchTripsList> GetDriverDispatchTrips(@Path("TripDate") String TripDate, @Path("DispatchQueueIDs") String DispatchQueueIDs, @Path("ShowTripsAssignedToMe") Boolean ShowTripsAssignedToMe);

    @GET("DropDownAssets")
    Call<DropDownAsset.DropDownAssetList> GetDropDownAssets();

    @GET("DropDownEquipment")
    Call<DropDownEquipment.DropDownEquipmentList> GetDropDownEquipments();

    @GET("DropDownGeoFences")
    Call<DropDownGeoFence.DropDownGeoFenceList> GetDropDownGeofences();

    @GET("DropDownMaterial")
    Call<DropDownMaterial.DropDownMaterialList> GetDropDownMaterials();

    @GET("DropDownMyWorkOrders")
    Call<DropDownOpenWorkOrder.DropDownOpenWorkOrderList> GetDropDownOpenWorkOrders();

    @GET("Equipment")
    Call<Equipment.EquipmentList> GetEquipment();

    /**
     * Item form of the EquipmentAttachmentsComponent path. GetEquipmentAttachmentsComponents sends
     * a fixed 0 in this position and parses a list wrapper instead.
     */
    @GET("EquipmentAttachmentsComponent/{AttachmentID}")
    Call<EquipmentAttachmentsComponent.EquipmentAttachmentsComponentItem> GetEquipmentAttachmentsComponent(@Path("AttachmentID") Long AttachmentID);

    @GET("EquipmentAttachmentsComponent/0")
    Call<EquipmentAttachmentsComponent.EquipmentAttachmentsComponentList> GetEquipmentAttachmentsComponents();

    @GET("EquipmentComponents/{EquipmentID}")
    Call<EquipmentComponent.EquipmentComponentList> GetEquipmentComponents(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentCustomAttributes/{EquipmentID}")
    Call<EquipmentCustomAttribute.EquipmentCustomAttributeList> GetEquipmentCustomAttributes(@Path("EquipmentID") Long EquipmentID);

    /**
     * Parses straight into Equipment with no wrapper, unlike the list call above it, which uses
     * EquipmentList.
     */
    @GET("Equipment/{EquipmentID}")
    Call<Equipment> GetEquipmentDetail(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentDetailMap/{EquipmentID}")
    Call<List<EquipmentDetailMap>> GetEquipmentDetailMap(@Path("EquipmentID") Long EquipmentID);

    /**
     * Both IDs are boxed and required. Passing null for either one fails the call instead of
     * leaving its segment empty.
     */
    @GET("EquipmentFaultCodes/{EquipmentID}/{EquipmentFaultCodeID}")
    Call<EquipmentFaultCode.EquipmentFaultCodeList> GetEquipmentFaultCodes(@Path("EquipmentID") Long EquipmentID, @Path("EquipmentFaultCodeID") Long EquipmentFaultCodeID);

    /**
     * The open-or-closed choice is plain text in the path. The interface does not restrict its
     * value, so callers supply whatever text the endpoint accepts.
     */
    @GET("EquipmentFieldTask/{EquipmentID}/{OpenOrClosed}")
    Call<List<FieldTask>> GetEquipmentFieldTasks(@Path("EquipmentID") Long EquipmentID, @Path("OpenOrClosed") String OpenOrClosed);

    @GET("EquipmentFluidAnalysis/{EquipmentID}/{FluidAnalysisID}")
    Call<EquipmentFluidAnalysis.EquipmentFluidAnalysisList> GetEquipmentFluidAnalysis(@Path("EquipmentID") Long EquipmentID, @Path("FluidAnalysisID") Long FluidAnalysisID);

    @GET("EquipmentFluidCompartments/{EquipmentID}")
    Call<EquipmentFluidCompartment.EquipmentFluidCompartmentList> GetEquipmentFluidCompartments(@Path("EquipmentID") Long EquipmentID);

    /**
     * GetEquipmentLatestFuelTransactions sends this same path and parameters but parses a
     * different wrapper type. The two methods can send identical requests and differ only in how
     * the body is read.
     */
    @GET("EquipmentFuelTransactions/{EquipmentID}/{FuelTransactionID}")
    Call<FuelTransaction.EquipmentFuelTransactionsList> GetEquipmentFuelTransactions(@Path("EquipmentID") Long EquipmentID, @Path("FuelTransactionID") Long FuelTransactionID);

    @GET("EquipmentGroup")
    Call<List<EquipmentGroup>> GetEquipmentGroups();

    @GET("EquipmentImage/{EquipmentID}")
    Call<List<EquipmentImage>> GetEquipmentImages(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentInspectionActionableExceptions/{EquipmentID}")
    Call<List<InspectionPerformed>> GetEquipmentInspectionActionableExceptions(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentInspectionLastPerformed/{EquipmentID}/{TemplateID}")
    Call<List<InspectionPerformed>> GetEquipmentInspectionLastPerformed(@Path("EquipmentID") Long EquipmentID, @Path("TemplateID") Long TemplateID);

    @GET("EquipmentInspections/{EquipmentID}")
    Call<List<InspectionPerformed>> GetEquipmentInspections(@Path("EquipmentID") Long EquipmentID);

    /**
     * Same URL template as GetEquipmentFuelTransactions, read into
     * EquipmentLatestFuelTransactionsList instead of EquipmentFuelTransactionsList.
     */
    @GET("EquipmentFuelTransactions/{EquipmentID}/{FuelTransactionID}")
    Call<EquipmentLatestFuelTransaction.EquipmentLatestFuelTransactionsList> GetEquipmentLatestFuelTransactions(@Path("EquipmentID") Long EquipmentID, @Path("FuelTransactionID") Long FuelTransactionID);

    @GET("EquipmentLinkedAsset/{EquipmentID}")
    Call<Asset.EquipmentLinkedAssetList> GetEquipmentLinkedAssets(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentParts/{EquipmentID}")
    Call<EquipmentLinkedPart.EquipmentLinkedPartList> GetEquipmentLinkedParts(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentMaintainaceCurrentStatus/{EquipmentID}")
    Call<JsonObject> GetEquipmentMaintainaceCurrentStatus(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentMake")
    Call<List<EquipmentMake>> GetEquipmentMakes();

    @GET("EquipmentMetersAttachments/{EquipmentID}")
    Call<EquipmentMetersAttachment.EquipmentMetersAttachmentsList> GetEquipmentMetersAttachments(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentModel")
    Call<List<EquipmentModel>> GetEquipmentModels();

    @GET("EquipmentMove/{EquipmentMoveID}")
    Call<EquipmentMove.EquipmentMoveItem> GetEquipmentMoveDetail(@Path("EquipmentMoveID") Long EquipmentMoveID);

    @GET("EquipmentMoveEntity/{EquipmentMoveID}")
    Call<EquipmentMoveEntity.EquipmentMoveEntityList> GetEquipmentMoveEntity(@Path("EquipmentMoveID") Long EquipmentMoveID);

    @GET("EquipmentMoveMapPositions/{EquipmentMoveID}")
    Call<EquipmentMoveMapPositions.EquipmentMoveMapPositionList> GetEquipmentMoveMapPositions(@Path("EquipmentMoveID") Long EquipmentMoveID);

    /**
     * Status= is literal text inside the path segment, not a query parameter. Status draft
     * therefore requests EquipmentMoves/Status=draft with no question mark.
     */
    @GET("EquipmentMoves/Status={Status}")
    Call<EquipmentMove.EquipmentMoveList> GetEquipmentMoves(@Path("Status") String Status);

    @GET("EquipmentOpenInspections/{EquipmentID}")
    Call<List<InspectionPerformed>> GetEquipmentOpenInspections(@Path("EquipmentID") Long EquipmentID);

    /**
     * The fixed 0 fills the segment where the operator's POST and DELETE put an EquipmentID. This
     * read asks with 0 and gets a list back.
     */
    @GET("EquipmentOperator/0")
    Call<EquipmentOperator.EquipmentOperatorList> GetEquipmentOperator();

    @GET("EquipmentOtherInfo/{EquipmentID}")
    Call<JsonObject> GetEquipmentOtherInfo(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentPMsCompleted/{EquipmentID}")
    Call<EquipmentPMCompleted.EquipmentPMCompletedList> GetEquipmentPMsCompleted(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentPart")
    Call<List<EquipmentPart>> GetEquipmentParts();

    /**
     * Segments follow the argument order here: equipment ID, then start date, then end date.
     */
    @GET("EquipmentPositionReports/{EquipmentID}/{StartDate}/{EndDate}")
    Call<EquipmentPositionReport.EquipmentPositionList> GetEquipmentPositionReport(@Path("EquipmentID") Long EquipmentID, @Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    /**
     * This overload takes no argument and sends the fixed 0, parsing a list. The overload below
     * sends a caller-given ID and parses a single EquipmentRequired, so GetEquipmentRequired(0L)
     * sends this URL but expects an object.
     */
    @GET("EquipmentRequired/0")
    Call<EquipmentRequired.EquipmentRequiredList> GetEquipmentRequired();

    @GET("EquipmentRequired/{EquipmentRequiredID}")
    Call<EquipmentRequired> GetEquipmentRequired(@Path("EquipmentRequiredID") Long EquipmentRequiredID);

    /**
     * The request ID is typed as String, not Long, so it is URL-encoded text rather than a decimal
     * number.
     */
    @GET("EquipmentRequiredByEntityRequestID/{EntityRequestID}")
    Call<EquipmentRequired.EquipmentRequiredList> GetEquipmentRequiredByEntityRequestID(@Path("EntityRequestID") String EntityRequestID);

    @GET("EquipmentSignInStatus/{EquipmentID}")
    Call<JsonObject> GetEquipmentSignInStatus(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentStatuses")
    Call<EquipmentStatus.EquipmentStatusList> GetEquipmentStatuses();

    /**
     * Arguments bind to segments by name, not position. The path order is start date, end date,
     * equipment ID, while the parameter list starts with the ID, so a call with (7L, a, b)
     * requests EquipmentTelemetry/a/b/7.
     */
    @GET("EquipmentTelemetry/{StartDate}/{EndDate}/{EquipmentID}")
    Call<EquipmentTelemetry.EquipmentTelemetryList> GetEquipmentTelemetry(@Path("EquipmentID") Long EquipmentID, @Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    @GET("EquipmentTire/{EquipmentID}")
    Call<List<EquipmentTire>> GetEquipmentTires(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentTitlePermitsRegistrations/{EquipmentID}/")
    Call<EquipmentTitlePermitsRegistration.EquipmentTitlePermitsRegistrationList> GetEquipmentTitlePermitsRegistrationList(@Path("EquipmentID") Long EquipmentID);

    @GET("EquipmentWarranty/{EquipmentID}")
    Call<EquipmentWarranty.EquipmentWarrantyList> GetEquipmentWarranty(@Path("EquipmentID") Long EquipmentID);

    @GET("Expense/{TimesheetID}")
    Call<Expense.ExpenseList> GetExpenses(@Path("TimesheetID") Long TimesheetID);

    @GET("FaultCodesOpen")
    Call<FaultCodesOpen.FaultCodesOpenList> GetFaultCodesOpen();

    /**
     * One-argument overload that ends the path with a trailing slash. The two-argument overload
     * below adds the geofence ID as a String segment after the status.
     */
    @GET("FieldTask/{Status}/")
    Call<List<FieldTask>> GetFieldTask(@Path("Status") String Status);

    @GET("FieldTask/{Status}/{GeoFenceID}")
    Call<List<FieldTask>> GetFieldTask(@Path("Status") String Status, @Path("GeoFenceID") String GeoFenceID);

    @GET("FieldTaskDetails/{FieldTaskID}")
    Call<FieldTask> GetFieldTaskDetail(@Path("FieldTaskID") Long FieldTaskID);

    @GET("FieldTaskPart/{FieldTaskID}")
    Call<FieldTaskPart.FieldTaskPartList> GetFieldTaskParts(@Path("FieldTaskID") Long FieldTaskID);

    @GET("FileContent/{EntityType}/{EntityID}")
    Call<JsonObject> GetFileContent(@Path("EntityType") String EntityType, @Path("EntityID") Long EntityID);

    @GET("FuelBurnt7Days")
    Call<List<FuelBurntSevenDays>> GetFuelBurntSevenDays();

    @GET("FuelDashboardDeliveryHistory")
    Call<FuelDashboardDeliveryHistory.DeliveryHistoryList> GetFuelDashboardDeliveryHistory();

    /**
     * Declared as Call of String, so the response reaches callers as text rather than a parsed
     * model. The same holds for the tank reconciliation call below.
     */
    @GET("FuelDashboardMeterRecon")
    Call<String> GetFuelDashboardMeterRecon();

    /**
     * Parses the whole body into one FuelDashboardTankLevel rather than a list wrapper.
     */
    @GET("FuelDashboardTankLevel")
    Call<FuelDashboardTankLevel> GetFuelDashboardTankLevels();

    @GET("FuelDashboardTankRecon")
    Call<String> GetFuelDashboardTankRecon();

    /**
     * FS is a fixed segment, so every call requests the same subset from WorkOrderFuelSystem.
     */
    @GET("WorkOrderFuelSystem/FS")
    Call<List<FuelStation>> GetFuelStations();

    @GET("FuelSystemMeter")
    Call<FuelSystemMeter.FuelSystemMeterList> GetFuelSystemMeter();

    /**
     * GetFuelSystemTank calls this same endpoint and reads the body into FuelSystemTank's wrapper
     * instead. Both methods send identical requests and differ only in the model built from the
     * response.
     */
    @GET("FuelSystemPumpTanks")
    Call<FuelSystemPump.FuelSystemPumpTanks> GetFuelSystemPump();

    @GET("FuelSystemPumpTanks")
    Call<FuelSystemTank.FuelSystemPumpTanks> GetFuelSystemTank();

    @GET("FuelTransaction/{FuelTransactionID}")
    Call<FuelTransaction> GetFuelTransactionItem(@Path("FuelTransactionID") Long FuelTransactionID);

    /**
     * Takes an Integer geofence ID, while most other IDs here are Long, and parses a single
     * Jobsite.
     */
    @GET("GeoFence/{GeofenceID}")
    Call<Jobsite> GetGeoFence(@Path("GeofenceID") Integer GeofenceID);

    /**
     * The filters go in a query string rather than the path: 12 and true produce
     * GeoFenceAttachments?GeoFenceID=12&IncludeJobsiteEquipments=true. Both are primitives, so
     * they can never be null and are always sent.
     */
    @GET("GeoFenceAttachments")
    Call<GeoFenceAttachments.GeoFenceAttachmentList> GetGeoFenceAttachments(@Query("GeoFenceID") int GeoFenceID, @Query("IncludeJobsiteEquipments") boolean IncludeJobsiteEquipments);

    @GET("GeoFences")
    Call<List<Jobsite>> GetGeoFenceList();

    /**
     * Returns a raw JsonArray, so callers walk the array themselves instead of getting typed
     * points.
     */
    @GET("GeoFencePoints")
    Call<JsonArray> GetGeoFencePoints();

    /**
     * Only the two flags vary. The fixed 0 and false segments are sent as written on every call.
     */
    @GET("GeoFence/0/{ShowInactiveJobs}/false/{ShowMyJobs}")
    Call<Jobsite.JobSiteList> GetGeoFences(@Path("ShowInactiveJobs") Boolean ShowInactiveJobs, @Path("ShowMyJobs") Boolean ShowMyJobs);

    @GET("InspectionEquipment/{EquipmentID}")
    Call<InspectionPerformed.InspectionEquipmentList> GetInspectionEquipment(@Path("EquipmentID") Long EquipmentID);

    @GET("InspectionPerformed/{InspectionPerformedID}")
    Call<InspectionPerformed> GetInspectionPerformed(@Path("InspectionPerformedID") Long InspectionPerformedID);

    @GET("InspectionPDF/{InspectionPerformedID}")
    Call<JsonObject> GetInspectionPerformedPDF(@Path("InspectionPerformedID") Long InspectionPerformedID);

    @GET("InspectionTemplatePDF/{InspectionTemplateID}")
    Call<JsonObject> GetInspectionTemplatePDF(@Path("InspectionTemplateID") Long InspectionTemplateID);

    @GET("InspectionTemplates/{InspectionTemplateID}")
    Call<InspectionTemplate.InspectionTemplateItem> GetInspectionTemplates(@Path("InspectionTemplateID") Long InspectionTemplateID);

    @GET("InspectionTemplatesByAsset/{AssetID}")
    Call<JsonObject> GetInspectionTemplatesByAsset(@Path("AssetID") Long AssetID);

    @GET("InspectionTemplatesByEquipment/{EquipmentID}")
    Call<JsonObject> GetInspectionTemplatesByEquipment(@Path("EquipmentID") Long EquipmentID);

    /**
     * The scanned code goes into the path as encoded text. A bar code containing a slash or a
     * space stays inside one segment as %2F or %20.
     */
    @GET("InventoryBinScan/{BarCode}")
    Call<InventoryBinScan.InventoryBinScanData> GetInventoryBinScan(@Path("BarCode") String BarCode);

    @GET("InventoryClassification/")
    Call<InventoryClassification.InventoryClassificationList> GetInventoryClassification();

    @GET("InventoryGetNextSKU/{Classification}")
    Call<JsonObject> GetInventoryGetNextSKU(@Path("Classification") String Classification);

    @GET("InventoryImage/{InventoryMasterID}")
    Call<Inventory.InventoryImageList> GetInventoryImages(@Path("InventoryMasterID") Long InventoryMasterID);

    @GET("InventoryItemsList/{InventoryMasterID}/Available")
    Call<InventoryItem.InventoryItemList> GetInventoryItemsList(@Path("InventoryMasterID") Long InventoryMasterID);

    /**
     * The trailing slash gives an empty final segment. The overload-style search below fills that
     * position with the keyword but keeps the same list type.
     */
    @GET("InventoryList/")
    Call<Inventory.InventoryList> GetInventoryList();

    @GET("InventoryList/{SearchKeyword}")
    Call<Inventory.InventoryList> GetInventoryListBySearchKeyword(@Path("SearchKeyword") String SearchKeyword);

    @GET("InventoryLocations/")
    Call<InventoryLocation.InventoryLocationList> GetInventoryLocationList();

    @GET("InventoryManufacturer/")
    Call<InventoryManufacturer.InventoryManufacturerList> GetInventoryManufacturer();

    @GET("InventoryStockCount/{InventoryStockCountID}")
    Call<JsonObject> GetInventoryStockCount(@Path("InventoryStockCountID") Long InventoryStockCountID);

    @GET("InventoryStockCountItemLocations/{InventoryStockCountItemID}")
    Call<JsonObject> GetInventoryStockCountItemLocations(@Path("InventoryStockCountItemID") Long InventoryStockCountItemID);

    /**
     * The three flags become true or false segments in the order written. Swapping two Boolean
     * arguments at a call site would compile but request a different filter.
     */
    @GET("JobDetailMap/{GeoFenceID}/{EquipmentWithServices}/{EquipmentWithAlerts}/{EquipmentNotReported}")
    Call<JobDetailMap> GetJobDetailMap(@Path("GeoFenceID") Integer GeoFenceID, @Path("EquipmentWithServices") Boolean EquipmentWithServices, @Path("EquipmentWithAlerts") Boolean EquipmentWithAlerts, @Path("EquipmentNotReported") Boolean EquipmentNotReported);

    @GET("JobTaskDetails/{JobTaskScheduleID}")
    Call<JobTaskDetail.JobTaskItem> GetJobTaskDetail(@Path("JobTaskScheduleID") Long JobTaskScheduleID);

    @GET("JobTaskScheduleWorkLogSettings/{JobTaskScheduleID}")
    Call<JobTaskScheduleWorkLogSettings.JobTaskScheduleWorkLogSettingsList> GetJobTaskScheduleWorkLogSettings(@Path("JobTaskScheduleID") Long JobTaskScheduleID);

    /**
     * One schedule ID returns a single JobTaskWorkLog. Adding a date segment in the next method
     * returns a list wrapper instead.
     */
    @GET("JobTaskScheduleWorkLogs/{JobTaskScheduleID}")
    Call<JobTaskWorkLog> GetJobTaskWorkLog(@Path("JobTaskScheduleID") Long JobTaskScheduleID);

    @GET("JobTaskScheduleWorkLogs/{JobTaskScheduleID}/{WorkLogDate}")
    Call<JobTaskWorkLog.JobTaskWorkLogList> GetJobTaskWorkLogList(@Path("JobTaskScheduleID") Long JobTaskScheduleID, @Path("WorkLogDate") String WorkLogDate);

    /**
     * Geofence IDs travel as one string ahead of the dates. GetJobTasksByDateRange uses the same
     * JobTasks prefix with only the two dates.
     */
    @GET("JobTasks/{GeoFenceIDs}/{StartDate}/{EndDate}")
    Call<JobTask.JobTaskList> GetJobTasks(@Path("GeoFenceIDs") String GeoFenceIDs, @Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    @GET("JobTasksByDate/{StartDate}")
    Call<JobTask.JobTaskList> GetJobTasksByDate(@Path("StartDate") String StartDate);

    @GET("JobTasks/{StartDate}/{EndDate}")
    Call<JobTask.JobTaskList> GetJobTasksByDateRange(@Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    @GET("LanguageLabels")
    Call<List<LanguageLabel>> GetLanguageLabels();

    @GET("LatestHighFaultCodes")
    Call<LatestHighFaultCode.LatestHighFaultCodeList> GetLatestHighFaultCodes();

    @GET("LiveFuel")
    Call<LiveFuelSheet.LiveFuelSheetResult> GetLiveFuel();

    /**
     * A POST that answers with a typed list rather than a JsonObject. Its String body passes
     * through the converter factory chain, because Retrofit bypasses conversion only for
     * RequestBody parameters.
     */
    @POST("LiveFuelEquipment")
    Call<LiveFuelSheetEquipment.LiveFuelSheetEquipmentList> PostLiveFuelSheetEquipment(@Body String SaveToDB);

    @GET("Manufacturers")
    Call<Manufacturer.ManufacturerList> GetManufacturers();

    /**
     * The entity type string selects which master data set the same list wrapper carries.
     */
    @GET("MasterData/{EntityType}")
    Call<MasterData.MasterDataList> GetMasterData(@Path("EntityType") String EntityType);

    @GET("MaterialItems/{MaterialID}")
    Call<MaterialItem.MaterialLocationList> GetMaterialItems(@Path("MaterialID") Long MaterialID);

    /**
     * The no-argument form calls Material. The one-argument overload below calls
     * MaterialItem/{SearchText}/ instead, so the two differ in endpoint as well as filter, while
     * sharing MaterialList.
     */
    @GET("Material")
    Call<Material.MaterialList> GetMaterials();

    @GET("MaterialItem/{SearchText}/")
    Call<Material.MaterialList> GetMaterials(@Path("SearchText") String SearchText);

    @GET("MotorPoolMyReservations/")
    Call<MotorPoolReservation.MotorPoolReservationList> GetMotorPoolMyReservation();

    /**
     * The yard ID is an Integer segment. The yard list call below it supplies the values.
     */
    @GET("MotorPoolTodayReservations/{MotorPoolYardID}")
    Call<MotorPoolTodayReservation.MotorPoolTodayReservationsList> GetMotorPoolTodayReservations(@Path("MotorPoolYardID") Integer MotorPoolYardID);

    @GET("MotorPoolYards/")
    Call<MotorPoolYard.MotorPoolYardsList> GetMotorPoolYards();

    @GET("MoveAttachment/{EquipmentID}/{AttachmentID}")
    Call<JsonObject> GetMoveAttachment(@Path("EquipmentID") Long EquipmentID, @Path("AttachmentID") Long AttachmentID);

    @GET("InspectionPerformed")
    Call<List<InspectionPerformed>> GetMyInspectionPerformed();

    /**
     * Parses the body as a single Jobsite even though the path is plural. PostMyJobs writes to the
     * same resource with a String body.
     */
    @GET("MyJobs/")
    Call<Jobsite> GetMyJobs();

    /**
     * Entity ID comes before entity type in this path. The Note POST, PUT and DELETE calls further
     * down reuse this exact template.
     */
    @GET("Note/{EntityID}/{EntityType}")
    Call<NotesAndDocuments.NotesAndDocumentsData> GetNoteAndDocument(@Path("EntityID") Long EntityID, @Path("EntityType") String EntityType);

    @GET("NoteTemplate/{EntityType}")
    Call<List<NoteTemplate>> GetNoteTemplates(@Path("EntityType") String EntityType);

    @GET("NoteType/{EntityType}")
    Call<List<NoteType>> GetNoteTypes(@Path("EntityType") String EntityType);

    /**
     * The trailing true is fixed, so every call sends it.
     */
    @GET("User/OpenItems/true")
    Call<OpenItem.OpenItemResult> GetOpenItems();

    @GET("PM/OpenPMJobsiteParts/{GeofenceID}")
    Call<OpenPMJobsitePart.OpenPMJobsitePartList> GetOpenPMJobsiteParts(@Path("GeofenceID") Integer GeofenceID);

    @GET("PM/OpenPMJobsite/{GeofenceID}")
    Call<OpenPMJobsite.OpenPMJobsiteList> GetOpenPMJobsites(@Path("GeofenceID") Integer GeofenceID);

    @GET("OpenServices")
    Call<OpenService.OpenServiceList> GetOpenServices();

    @GET("PMEquipment/{EquipmentID}")
    Call<PMEquipment.PMEquipmentList> GetPMEquipments(@Path("EquipmentID") Long EquipmentID);

    @GET("PMPerformed/{PMPerformedID}")
    Call<PMPerformed.PMPerformedItem> GetPMPerformed(@Path("PMPerformedID") Long PMPerformedID);

    /**
     * The user name is a path segment, so a space in it is sent as %20 and a slash as %2F.
     */
    @GET("PM/PMPerformed/{UserName}/{StartDate}/{EndDate}")
    Call<PMPerformed.PMPerformedList> GetPMPerformedList(@Path("UserName") String UserName, @Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    /**
     * The trailing slash leaves the vendor segment empty. GetPOReceiveListByVendor fills that
     * position with a vendor ID and parses the same POReceiveList.
     */
    @GET("PurchaseOrderReceive/")
    Call<PurchaseOrder.POReceiveList> GetPOReceiveList();

    @GET("PurchaseOrderReceive/{VendorID}")
    Call<PurchaseOrder.POReceiveList> GetPOReceiveListByVendor(@Path("VendorID") Long VendorID);

    @GET("PhaseCode")
    Call<PhaseCode.PhaseCodeList> GetPhaseCodes();

    /**
     * Takes three segments in the order entity type, entity ID, then template ID. A null in either
     * boxed ID fails the call.
     */
    @GET("PreviousInspectionOpenExceptions/{EntityType}/{EntityID}/{InspectionTemplateID}")
    Call<JsonObject> GetPreviousInspectionOpenExceptions(@Path("EntityType") String EntityType, @Path("EntityID") Long EntityID, @Path("InspectionTemplateID") Long InspectionTemplateID);

    @GET("PurchaseOrder/{PurchaseOrderID}")
    Call<PurchaseOrder.PurchaseOrderDetail> GetPurchaseOrderDetail(@Path("PurchaseOrderID") Long PurchaseOrderID);

    /**
     * The ShowAll flag becomes true or false in the path. PostPurchaseRequests writes to the same
     * resource with false fixed in that position.
     */
    @GET("PurchaseRequests/{ShowAll}")
    Call<PurchaseRequest.PurchaseRequestList> GetPurchaseRequests(@Path("ShowAll") Boolean ShowAll);

    /**
     * Although named as a getter, this sends a POST. The entity type goes in the path and the
     * caller's RequestBody is sent unconverted.
     */
    @POST("GetQRCode/{EntityType}/")
    Call<JsonObject> GetQRCode(@Path("EntityType") String EntityType, @Body RequestBody Body);

    @GET("QRCode")
    Call<List<QRCode>> GetQRCodes();

    @GET("RunTimeHours7Days")
    Call<List<RunTimeHoursSevenDays>> GetRunTimeHoursSevenDays();

    /**
     * All four filters are strings in the path, followed by a trailing slash. The keyword is
     * encoded, so a keyword holding a slash cannot shift the segments that follow it.
     */
    @GET("WorkOrders/{StartDate}/{EndDate}/{Status}/{Keyword}/")
    Call<WorkOrder.WorkOrderList> GetSearchWorkOrders(@Path("StartDate") String StartDate, @Path("EndDate") String EndDate, @Path("Status") String Status, @Path("Keyword") String Keyword);

    @GET("Shop")
    Call<Shop.ShopList> GetShops();

    /**
     * Calls InventoryStockCounts and parses InventoryStockCountData; the method name does not
     * match the endpoint.
     */
    @GET("InventoryStockCounts")
    Call<InventoryStockCount.InventoryStockCountData> GetStockStatus();

    /**
     * TimeSheet with two date segments returns a list. TimeSheet with one ID segment in
     * GetTimesheetItem returns an item, and bare TimeSheet in GetTimesheets returns the caller's
     * list.
     */
    @GET("TimeSheet/{StartDate}/{EndDate}")
    Call<List<TimeSheet>> GetSubmittedTimesheets(@Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    @GET("TelematicsFeedsStatus")
    Call<JsonObject> GetTelematicsFeedsStatus();

    /**
     * The segment order here is entity type, then entity ID, the reverse of the Note paths.
     * Arguments still bind by name.
     */
    @GET("TimeEntry/{EntityType}/{EntityID}")
    Call<TimeEntry.TimeEntryList> GetTimeEntriesByEntityType(@Path("EntityType") String EntityType, @Path("EntityID") Long EntityID);

    @GET("Timesheets/TimeSheetAttributeValues/{TimesheetID}")
    Call<List<TimeSheetAttribute>> GetTimeSheetAttributeValues(@Path("TimesheetID") Long TimesheetID);

    @GET("Timesheets/TimeSheetMasterAttributes")
    Call<List<TimeSheetAttributesMaster>> GetTimeSheetMasterAttributes();

    /**
     * Sends the same URL as GetTimesheetTimeEntries(0L) and parses the same TimeEntryList.
     */
    @GET("TimeEntry/0")
    Call<TimeEntry.TimeEntryList> GetTimeSheetOpenTimeEntries();

    @GET("TimeZones")
    Call<TimeZones.TimeZoneList> GetTimeZones();

    @GET("TimeSheet/{TimesheetID}")
    Call<TimeSheet.TimeSheetItem> GetTimesheetItem(@Path("TimesheetID") Long TimesheetID);

    @GET("TimeEntry/{EntityID}")
    Call<TimeEntry.TimeEntryList> GetTimesheetTimeEntries(@Path("EntityID") Long EntityID);

    @GET("Timesheets/WorkflowSteps")
    Call<List<TimesheetWorkflowStep>> GetTimesheetWorkflowSteps();

    @GET("TimeSheet")
    Call<List<TimeSheet>> GetTimesheets();

    @GET("TireTransaction/{EquipmentID}")
    Call<TireTransaction.TireTransactionList> GetTireTransactions(@Path("EquipmentID") Long EquipmentID);

    @GET("TripLogs")
    Call<TripLog.TripLogList> GetTripLogs();

    @GET("UOM")
    Call<UOM.UOMList> GetUOMs();

    @GET("UPRProfiles/")
    Call<UPRProfiles.UPRProfilesList> GetUPRProfiles();

    /**
     * The profile name is encoded text, followed by the two date segments.
     */
    @GET("UPRTodaySummary/{ProfileName}/{StartDate}/{EndDate}")
    Call<UPRSummary.UPRSummaryData> GetUPRSummary(@Path("ProfileName") String ProfileName, @Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    @GET("UserAttributes/{AttributeName}")
    Call<JsonObject> GetUserAttributesConfiguration(@Path("AttributeName") String AttributeName);

    @GET("UserCertifications/{UserID}")
    Call<UserCertification.UserCertificationList> GetUserCertificationList(@Path("UserID") Integer UserID);

    @GET("UserFuelTransactions/{StartDate}/{EndDate}")
    Call<FuelTransaction.UserFuelTransactionList> GetUserFuelTransaction(@Path("StartDate") String StartDate, @Path("EndDate") String EndDate);

    /**
     * The fixed false segment is sent on every call, so this method has no way to request the
     * other value.
     */
    @GET("Users/false")
    Call<List<User>> GetUserList();

    @GET("UserOpenPM")
    Call<UserOpenPM.UserOpenPMList> GetUserOpenPM();

    @GET("UserOpenPMParts")
    Call<UserOpenPMPart.UserOpenPMPartList> GetUserOpenPMParts();

    /**
     * Calls a vendor portal endpoint but reuses the UserOpenPMList wrapper of GetUserOpenPM, so
     * both bodies must fit that one model.
     */
    @GET("VendorPortalPM")
    Call<UserOpenPM.UserOpenPMList> GetVendorOpenPM();

    @GET("VendorPortalPODetails/{PurchaseOrderID}")
    Call<PurchaseOrder.PurchaseOrderDetail> GetVendorPODetail(@Path("PurchaseOrderID") Long PurchaseOrderID);

    /**
     * The flag becomes true or false. The result uses the same POReceiveList wrapper as the
     * purchase order receive calls.
     */
    @GET("VendorPortalPO/{IsViewAllItems}")
    Call<PurchaseOrder.POReceiveList> GetVendorPOList(@Path("IsViewAllItems") Boolean IsViewAllItems);

    @GET("VendorPortalInspections")
    Call<InspectionPerformed.InspectionPerformedList> GetVendorPortalInspections();

    @GET("VendorPortalWorkOrders")
    Call<WorkOrder.VendorWorkOrderList> GetVendorPortalWorkOrders();

    @GET("Vendor")
    Call<List<Vendor>> GetVendors();

    @GET("WidgetFuelTankLevel")
    Call<WidgetFuelTankLevel.WidgetFuelTankLevelList> GetWidgetFuelTankLevel();

    @GET("WidgetMasterList")
    Call<WidgetMasterList.WidgetsList> GetWidgetMasters();

    /**
     * The segment order is template ID, entity ID, then entity type. Other entity calls here put
     * the type first, so callers follow each method's own order.
     */
    @GET("WorkOrderCreateFromTemplate/{WorkOrderTemplateID}/{EntityID}/{EntityType}")
    Call<JsonObject> GetWorkOrderCreateFromTemplate(@Path("WorkOrderTemplateID") Long WorkOrderTemplateID, @Path("EntityID") Long EntityID, @Path("EntityType") String EntityType);

    @GET("WorkOrderEquipmentWarranties/{WorkOrderID}")
    Call<List<WorkOrderEquipmentWarranties>> GetWorkOrderEquipmentWarranties(@Path("WorkOrderID") Long WorkOrderID);

    @GET("WorkOrderExpenses/{WorkOrderID}")
    Call<WorkOrderExpense.WorkOrderExpenseList> GetWorkOrderExpenses(@Path("WorkOrderID") Long WorkOrderID);

    @GET("WorkOrder/{WorkOrderID}")
    Call<WorkOrder.WorkOrderDetail> GetWorkOrderItem(@Path("WorkOrderID") Long WorkOrderID);

    /**
     * EntityID is a primitive long here, so it cannot be null, unlike the boxed IDs in most other
     * methods.
     */
    @GET("WorkOrderMergeList/{EntityType}/{EntityID}")
    Call<WorkOrderMerge.WorkOrderMergeList> GetWorkOrderMergeList(@Path("EntityType") String EntityType, @Path("EntityID") long EntityID);

    /**
     * Two date segments come before the work order ID. The result parses straight into
     * WorkOrderPMTask with no wrapper.
     */
    @GET("WorkOrderPM/{StartDate}/{EndDate}/{WorkOrderID}")
    Call<WorkOrderPMTask> GetWorkOrderPM(@Path("StartDate") String StartDate, @Path("EndDate") String EndDate, @Path("WorkOrderID") Long WorkOrderID);

    @GET("WorkOrderPartWarranty/{WorkOrderPartID}")
    Call<WorkOrderPartWarranty> GetWorkOrderPartWarranty(@Path("WorkOrderPartID") Long WorkOrderPartID);

    @GET("WorkOrderParts/{WorkOrderID}")
    Call<WorkOrderPart.WorkOrderPartList> GetWorkOrderParts(@Path("WorkOrderID") Long WorkOrderID);

    @GET("WorkOrderPartsRequired/{WorkOrderID}")
    Call<WorkOrderPartsRequired.WorkOrderPartRequiredList> GetWorkOrderPartsRequired(@Path("WorkOrderID") Long WorkOrderID);

    @GET("WorkOrderTaskSearchKB/{WorkOrderTaskID}")
    Call<WorkOrderTaskSearchKB.WorkOrderSearchKBList> GetWorkOrderTaskSearchKB(@Path("WorkOrderTaskID") Long WorkOrderTaskID);

    @GET("WorkOrderTasks/{WorkOrderID}")
    Call<WorkOrderTask.WorkOrderTaskList> GetWorkOrderTasks(@Path("WorkOrderID") Long WorkOrderID);

    /**
     * The fixed 0 asks for the full template list, parsed as a bare List.
     */
    @GET("WorkOrderTemplate/0")
    Call<List<WorkOrderTemplate>> GetWorkOrderTemplates();

    //POST
    @POST("Assets/0")
    Call<JsonObject> PostAsset(@Body Object Body);

    /**
     * PutAssetCondition uses this same path with PUT. The HTTP method alone decides which of the
     * two the server receives.
     */
    @POST("AssetCondition/{AssetID}")
    Call<JsonObject> PostAssetCondition(@Path("AssetID") Long AssetID, @Body Object Body);

    @POST("AssetFuelTransaction")
    Call<JsonObject> PostAssetFuelTransaction(@Body Object Body);

    /**
     * Unlike the Object bodies around it, the body type is fixed to AssetLocationHistory, so the
     * compiler rejects any other model.
     */
    @POST("AssetLocationHistory")
    Call<JsonObject> PostAssetLocationHistory(@Body AssetLocationHistory Body);

    @POST("AssetLocationScan")
    Call<JsonObject> PostAssetLocationScan(@Body Object Body);

    /**
     * The file name and three IDs and flags are all path segments; a file name pump photo.jpg is
     * sent as pump%20photo.jpg. The file bytes go unconverted in the RequestBody with the caller's
     * media type.
     */
    @POST("AttachmentsUpload/{FileName}/{NoteID}/{TaskID}/{Type}/{IsDefaultItem}")
    Call<JsonObject> PostAttachment(@Path("FileName") String FileName, @Path("NoteID") Long NoteID, @Path("TaskID") Integer TaskID, @Path("Type") String Type, @Path("IsDefaultItem") Boolean IsDefaultItem, @Body RequestBody Body);

    @POST("AttachmentLocationScan")
    Call<JsonObject> PostAttachmentLocationScan(@Body AttachmentLocationScan Body);

    @POST("BoardItem")
    Call<JsonObject> PostBoardItem(@Body Object Body);

    @POST("User/ChangePassword/")
    Call<JsonObject> PostChangePassword(@Body Object Body);

    @POST("CompanyNews")
    Call<JsonObject> PostCompanyNews(@Body CompanyNews Body);

    @POST("Conversation")
    Call<JsonObject> PostConversation(@Body Conversation Body);

    @HTTP(hasBody = true, method = "DELETE", path = "ConversationAssociation/")
    Call<JsonObject> DeleteConversationAssociation(@Body Object Body);

    @POST("ConversationAssociation")
    Call<JsonObject> PostConversationAssociation(@Body Object Body);

    /**
     * Conversation comments use the Note/{id}/{type} path shape with CON fixed in the entity type
     * position. The POST and PUT comment calls below share this template.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "Note/{ConversationID}/CON")
    Call<JsonObject> DeleteConversationComment(@Path("ConversationID") Long ConversationID, @Body Object Body);

    @POST("Note/{ConversationID}/CON")
    Call<JsonObject> PostConversationComment(@Path("ConversationID") Long ConversationID, @Body Object Body);

    @HTTP(hasBody = true, method = "DELETE", path = "ConversationUsers/")
    Call<JsonObject> DeleteConversationUser(@Body Object Body);

    @POST("ConversationUsers")
    Call<JsonObject> PostConversationUser(@Body Object Body);

    @POST("Equipment")
    Call<JsonObject> PostEquipment(@Body Object Body);

    @POST("EquipmentAttachmentsComponent/{EquipmentAttachmentsComponentID}")
    Call<JsonObject> PostEquipmentAttachmentsComponent(@Path("EquipmentAttachmentsComponentID") Long EquipmentAttachmentsComponentID, @Body Object Body);

    @POST("EquipmentFluid")
    Call<JsonObject> PostEquipmentFluidGreased(@Body Object Body);

    @POST("EquipmentMeterReadings")
    Call<JsonObject> PostEquipmentMeterReadings(@Body Object Body);

    @POST("EquipmentMove")
    Call<JsonObject> PostEquipmentMove(@Body Object Body);

    @POST("EquipmentMoveEntity/{EquipmentMoveID}")
    Call<JsonObject> PostEquipmentMoveEntity(@Path("EquipmentMoveID") Long EquipmentMoveID, @Body EquipmentMoveEntity Body);

    @POST("EquipmentOilSample")
    Call<JsonObject> PostEquipmentOilSample(@Body EquipmentOilSample Body);

    @POST("EquipmentOperator/{EquipmentID}")
    Call<JsonObject> PostEquipmentOperator(@Path("EquipmentID") Long EquipmentID, @Body Object Body);

    /**
     * The reading is a Double, formatted by toString unless the converter supplies its own string
     * conversion. 12500.5 becomes 12500.5, but 12500000.0 becomes 1.25E7. A body is also sent
     * alongside the path values.
     */
    @POST("EquipmentProductionMeterReading/{EquipmentID}/{ProductionMeterDateTime}/{ProductionMeterReading}/")
    Call<JsonObject> PostEquipmentProductionMeterReading(@Path("EquipmentID") Long EquipmentID, @Path("ProductionMeterDateTime") String ProductionMeterDateTime, @Path("ProductionMeterReading") Double ProductionMeterReading, @Body Object Body);

    /**
     * The RequestBody is sent as the caller built it, with no converter step, like the other
     * RequestBody writes here.
     */
    @POST("EquipmentReplaceMeter")
    Call<JsonObject> PostEquipmentReplaceMeter(@Body RequestBody Body);

    @POST("EquipmentRequired/{EquipmentRequiredID}")
    Call<JsonObject> PostEquipmentRequired(@Path("EquipmentRequiredID") Long EquipmentRequiredID, @Body Object Body);

    @POST("EquipmentUpdate/")
    Call<JsonObject> PostEquipmentUpdate(@Body EquipmentUpdate Body);

    @POST("ErrorLog")
    Call<JsonObject> PostErrorLog(@Body Object Body);

    @POST("Expense")
    Call<JsonObject> PostExpense(@Body Object Body);

    @POST("FaultCodesClose/{FaultCodeID}//")
    Call<JsonObject> PostFaultCodesClose(@Path("FaultCodeID") Long FaultCodeID, @Body RequestBody Body);

    @POST("FieldTask")
    Call<JsonObject> PostFieldTask(@Body FieldTask Body);

    @HTTP(hasBody = true, method = "DELETE", path = "FieldTaskPart/{FieldTaskPartID}")
    Call<JsonObject> DeleteFieldTaskPart(@Path("FieldTaskPartID") Long FieldTaskPartID, @Body FieldTaskPart Body);

    @POST("FieldTaskPart/{FieldTaskPartID}")
    Call<JsonObject> PostFieldTaskPart(@Path("FieldTaskPartID") Long FieldTaskPartID, @Body Object Body);

    @POST("ForgotPasswordEmail/{EmailAddress}/")
    Call<JsonObject> PostForgotPasswordEmail(@Path("EmailAddress") String EmailAddress);

    @POST("ForgotPasswordSMS/{EmailAddress}/")
    Call<JsonObject> PostForgotPasswordSMS(@Path("EmailAddress") String EmailAddress);

    @POST("FuelCreditCardTransactions")
    Call<JsonObject> PostFuelCreditCardTransactions(@Body Object Body);

    @POST("FuelSystemMeterReading")
    Call<JsonObject> PostFuelSystemMeterReading(@Body FuelSystemMeter Body);

    @POST("FuelSystemTankLevelSystemInventoryReading")
    Call<JsonObject> PostFuelSystemTankLevelSystemInventoryReading(@Body FuelSystemTank Body);

    @POST("FuelSystemTankLevelSystemDeliveryReading")
    Call<JsonObject> PostFuelTankDeliveryReading(@Body Object Body);

    /**
     * New fuel transactions are sent to FuelTransaction/0. Updates go through PutFuelTransaction
     * with the real ID in that position.
     */
    @POST("FuelTransaction/0")
    Call<JsonObject> PostFuelTransaction(@Body Object Body);

    @POST("GearFlowQuoteRequestSubmit")
    Call<JsonObject> PostGearFlowQuoteRequest(@Body Object Body);

    @POST("GeoFence")
    Call<JsonObject> PostGeoFence(@Body Object Body);

    /**
     * The only method that takes per-call headers: every map entry becomes a request header, and
     * Retrofit fails the call if the map or any key or value is null. Radius follows the same
     * Double formatting as the meter reading above.
     */
    @POST("GeoFencePoints/{GeoFenceID}/{MapType}/{Radius}/")
    Call<JsonObject> PostGeoFencePoints(@Path("GeoFenceID") Integer GeoFenceID, @Path("MapType") String MapType, @Path("Radius") Double Radius, @Body String Body, @HeaderMap HashMap<String, String> headers);

    @POST("InspectionPerformed/{InspectionPerformedID}")
    Call<JsonObject> PostInspectionPerformed(@Path("InspectionPerformedID") Long InspectionPerformedID, @Body Object Body);

    /**
     * The file name and inventory master ID are path segments. The image bytes are the raw
     * RequestBody.
     */
    @POST("InventoryUploadImage/{FileName}/{InventoryMasterID}")
    Call<JsonObject> PostInventoryUploadImage(@Path("FileName") String FileName, @Path("InventoryMasterID") Long InventoryMasterID, @Body RequestBody Body);

    @POST("JobTaskEntity/")
    Call<JsonObject> PostJobTaskEntity(@Body JobTaskEntity Body);

    @POST("JobTaskScheduleWorkLog")
    Call<JsonObject> PostJobTaskScheduleWorkLog(@Body JobTaskWorkLog Body);

    /**
     * Shares the Note/{EntityID}/{EntityType} template with GetNoteAndDocument, PutLogBook,
     * DeleteLogBook and DeleteNote, but takes a typed LogBook body.
     */
    @POST("Note/{EntityID}/{EntityType}")
    Call<JsonObject> PostLogBook(@Path("EntityID") Long EntityID, @Path("EntityType") String EntityType, @Body LogBook Body);

    @POST("Login")
    Call<JsonObject> PostLogin(@Body Object Body);

    @POST("ManageInventoryMaster")
    Call<JsonObject> PostManageInventory(@Body Object Body);

    /**
     * The item transfer call below also posts an InventoryStock, so the same model serves both
     * endpoints.
     */
    @POST("ManageInventoryItem")
    Call<JsonObject> PostManageInventoryItem(@Body InventoryStock Body);

    @POST("ManageInventoryItemTransfer")
    Call<JsonObject> PostManageInventoryItemTransfer(@Body InventoryStock Body);

    /**
     * Has neither parameters nor a body, so Retrofit sends an empty POST body.
     */
    @POST("MarkCompanyNewsAsRead")
    Call<JsonObject> PostMarkCompanyNewsAsRead();

    @POST("MotorPoolMyReservation")
    Call<JsonObject> PostMotorPoolMyReservation(@Body MotorPoolReservation Body);

    /**
     * Posts to the same TireTransaction endpoint as PostTireTransaction, but accepts any Object
     * where that method requires a TireTransaction.
     */
    @POST("TireTransaction")
    Call<JsonObject> PostMyDayTireTransaction(@Body Object Body);

    @POST("MyJobs")
    Call<JsonObject> PostMyJobs(@Body String Body);

    @POST("EquipmentOperatorTimeEntries")
    Call<JsonObject> PostOperatorTimeEntry(@Body RequestBody Body);

    /**
     * False is fixed in the segment where GetPurchaseRequests puts its ShowAll flag.
     */
    @POST("PurchaseRequests/false")
    Call<JsonObject> PostPurchaseRequests(@Body PurchaseRequest Body);

    @POST("QRCode")
    Call<JsonObject> PostQRCode(@Body Object Body);

    /**
     * The code goes in the query string, not the body. A null value is dropped, which sends the
     * POST with no QRCode parameter and an empty body.
     */
    @POST("QRCodeLogin")
    Call<JsonObject> PostQRCodeLogin(@Query("QRCode") String QRCode);

    /**
     * The user ID is an Integer segment after the entity type and ID. The body is a String passed
     * through the converter.
     */
    @POST("WorkOrder/{EntityType}/{EntityID}/{UserID}")
    Call<JsonObject> PostQuickWorkOrder(@Path("EntityType") String EntityType, @Path("EntityID") Long EntityID, @Path("UserID") Integer UserID, @Body String Body);

    @POST("SignaturePath")
    Call<JsonObject> PostSignature(@Body Object Body);

    @POST("TimeClockAppTimeEntry")
    Call<JsonObject> PostTimeClockAppTimeEntry(@Body TimeClockAppTimeEntry Body);

    /**
     * Like FuelTransaction/0, new time entries go to the 0 path. PutTimeEntry sends updates to
     * bare TimeEntry.
     */
    @POST("TimeEntry/0")
    Call<JsonObject> PostTimeEntry(@Body Object Body);

    @POST("TimeSheet")
    Call<JsonObject> PostTimeSheet(@Body Object Body);

    @POST("Timesheets/UpdateTimeSheetAttributeValues/{TimesheetID}")
    Call<JsonObject> PostTimeSheetAttributeValues(@Path("TimesheetID") Long TimesheetID, @Body RequestBody Body);

    @POST("TireTransaction")
    Call<JsonObject> PostTireTransaction(@Body TireTransaction Body);

    @POST("TripLog")
    Call<JsonObject> PostTripLog(@Body TripLogModel Body);

    /**
     * The body is declared before the path parameter. Retrofit binds by annotation, so the
     * attribute name still fills the path.
     */
    @POST("UserAttributes/{AttributeName}")
    Call<JsonObject> PostUserAttributes(@Body Object Body, @Path("AttributeName") String AttributeName);

    @POST("VendorPortalPOUpdate")
    Call<JsonObject> PostVendorPortalPOUpdate(@Body PurchaseOrder Body);

    @POST("WorkOrders")
    Call<JsonObject> PostWorkOrder(@Body Object Body);

    /**
     * Carries no body, so Retrofit sends an empty POST body. The source work order ID comes first,
     * then the target entity type and ID.
     */
    @POST("WorkOrderCopy/{SourceWorkOrderID}/{EntityType}/{EntityID}")
    Call<JsonObject> PostWorkOrderCopy(@Path("SourceWorkOrderID") Long SourceWorkOrderID, @Path("EntityType") String EntityType, @Path("EntityID") Long EntityID);

    @POST("WorkOrderExpenses/{WorkOrderID}")
    Call<JsonObject> PostWorkOrderExpenses(@Path("WorkOrderID") Long WorkOrderID, @Body RequestBody Body);

    /**
     * SourceWO fills the first segment and DestinationWO the second. Both are Long, so swapped
     * arguments compile and reverse the merge.
     */
    @POST("WorkOrderMergeList/{SourceWO}/{DestinationWO}")
    Call<JsonObject> PostWorkOrderMergeList(@Path("SourceWO") Long SourceWO, @Path("DestinationWO") Long DestinationWO);

    @POST("WorkOrderParts/{WorkOrderID}")
    Call<JsonObject> PostWorkOrderPart(@Path("WorkOrderID") Long WorkOrderID, @Body Object Body);

    @POST("WorkOrderPartWarranty")
    Call<JsonObject> PostWorkOrderPartWarranty(@Body RequestBody Body);

    @POST("WorkOrderTasks")
    Call<JsonObject> PostWorkOrderTask(@Body Object Body);

    /**
     * The direction is free text in the path. The interface does not restrict its value.
     */
    @POST("WorkOrderTaskChangeOrder/{WorkOrderTaskID}/{Direction}")
    Call<JsonObject> PostWorkOrderTaskChangeOrder(@Path("WorkOrderTaskID") Long WorkOrderTaskID, @Path("Direction") String Direction);

    //PUT
    @PUT("Assets/{AssetID}")
    Call<JsonObject> PutAsset(@Path("AssetID") Long AssetID, @Body Object Body);

    /**
     * Takes only a body, like most PUTs in this block. The response is the generic JsonObject.
     */
    @PUT("AssetAssignmentAcknowledge")
    Call<JsonObject> PutAssetAssignmentAcknowledge(@Body Object Body);

    @PUT("AssetCondition/{AssetID}")
    Call<JsonObject> PutAssetCondition(@Path("AssetID") Long AssetID, @Body Object Body);

    @PUT("AssetEquipmentHistory")
    Call<JsonObject> PutAssetEquipmentHistory(@Body Object Body);

    @PUT("AssetImage/{AssetID}")
    Call<JsonObject> PutAssetImage(@Path("AssetID") Long AssetID, @Body Object Body);

    @PUT("AssetAssignment")
    Call<JsonObject> PutAssignAsset(@Body Object Body);

    @PUT("BoardItem")
    Call<JsonObject> PutBoardItem(@Body Object Body);

    @PUT("Conversation")
    Call<JsonObject> PutConversation(@Body Conversation Body);

    @PUT("Note/{ConversationID}/CON")
    Call<JsonObject> PutConversationComment(@Path("ConversationID") Long ConversationID, @Body Object Body);

    /**
     * Has no body, so Retrofit sends an empty PUT body. The driver-task ID and status both go in
     * the path.
     */
    @PUT("DispatchJobsStatus/{DispatchJobTaskDriverID}/{Status}")
    Call<JsonObject> PutDispatchJobsStatus(@Path("DispatchJobTaskDriverID") Long DispatchJobTaskDriverID, @Path("Status") String Status);

    /**
     * The status travels in the path while the full DispatchTrip goes in the body, so callers set
     * both.
     */
    @PUT("DispatchTripStatusUpdate/{DispatchTripID}/{Status}")
    Call<JsonObject> PutDispatchTrip(@Path("DispatchTripID") Long DispatchTripID, @Path("Status") String Status, @Body DispatchTrip Body);

    @PUT("DispatchTripDriverUpdate")
    Call<JsonObject> PutDispatchTripDriverUpdate(@Body DispatchTrip Body);

    @PUT("EquipmentImage")
    Call<JsonObject> PutEquipmentImage(@Body Object Body);

    @PUT("EquipmentMove")
    Call<JsonObject> PutEquipmentMove(@Body Object Body);

    @PUT("EquipmentMoveEntity/{EquipmentMoveID}")
    Call<JsonObject> PutEquipmentMoveEntity(@Path("EquipmentMoveID") Long EquipmentMoveID, @Body Object Body);

    /**
     * Both values go in the query string. A null ID or status is dropped rather than sent,
     * producing a request without that parameter.
     */
    @PUT("EquipmentMoveStatus")
    Call<JsonObject> PutEquipmentMoveStatus(@Query("EquipmentMoveID") Long EquipmentMoveID, @Query("Status") String Status);

    @PUT("EquipmentRequired/{EquipmentRequiredID}")
    Call<JsonObject> PutEquipmentRequired(@Path("EquipmentRequiredID") Long EquipmentRequiredID, @Body Object Body);

    @PUT("Expense/{ExpenseID}")
    Call<JsonObject> PutExpense(@Path("ExpenseID") Long ExpenseID, @Body Object Body);

    @PUT("FieldTask")
    Call<JsonObject> PutFieldTask(@Body FieldTask Body);

    @PUT("FieldTaskPart/{FieldTaskPartID}")
    Call<JsonObject> PutFieldTaskPart(@Path("FieldTaskPartID") Long FieldTaskPartID, @Body Object Body);

    @PUT("FuelTransaction/{FuelTransactionID}")
    Call<JsonObject> PutFuelTransaction(@Path("FuelTransactionID") Long FuelTransactionID, @Body Object Body);

    @PUT("InspectionPerformed/{InspectionPerformedID}")
    Call<JsonObject> PutInspectionPerformed(@Path("InspectionPerformedID") Long InspectionPerformedID, @Body Object Body);

    /**
     * Has no body, so an empty PUT body is sent. DeleteInventoryImage uses this same two-ID path
     * with DELETE.
     */
    @PUT("InventoryImage/{InventoryMasterID}/{InventoryMasterImageID}")
    Call<JsonObject> PutInventoryImage(@Path("InventoryMasterID") Long InventoryMasterID, @Path("InventoryMasterImageID") Long InventoryMasterImageID);

    @PUT("InventoryStockCount/{InventoryStockCountID}")
    Call<JsonObject> PutInventoryStockCount(@Path("InventoryStockCountID") Long InventoryStockCountID);

    @PUT("InventoryStockCountItemLocation")
    Call<JsonObject> PutInventoryStockCountItemLocation(@Body InventoryStockCountItemLocation Body);

    @PUT("JobTask/")
    Call<JsonObject> PutJobTask(@Body Object Body);

    @PUT("JobTaskScheduleWorkLog")
    Call<JsonObject> PutJobTaskScheduleWorkLog(@Body JobTaskWorkLog Body);

    @PUT("Note/{EntityID}/{EntityType}")
    Call<JsonObject> PutLogBook(@Path("EntityID") Long EntityID, @Path("EntityType") String EntityType, @Body LogBook Body);

    @PUT("ManageInventoryItem")
    Call<JsonObject> PutManageInventoryItem(@Body InventoryItem Body);

    @PUT("MotorPoolMyReservation")
    Call<JsonObject> PutMotorPoolMyReservation(@Body MotorPoolReservation Body);

    /**
     * Three path segments and no body: reservation ID, inspection ID, then a type string.
     */
    @PUT("MotorPoolReservationInspection/{MotorPoolReservationID}/{InspectionPerformedID}/{Type}")
    Call<JsonObject> PutMotorPoolReservationInspection(@Path("MotorPoolReservationID") Long MotorPoolReservationID, @Path("InspectionPerformedID") Long InspectionPerformedID, @Path("Type") String Type);

    @PUT("PMPerformed/{PMPerformedID}")
    Call<JsonObject> PutPMPerformed(@Path("PMPerformedID") Long PMPerformedID, @Body Object Body);

    /**
     * Sends the PMPart in the body of a DELETE. PutPMPerformedPart uses the same path and body
     * type with PUT.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "PMPerformedPart")
    Call<JsonObject> DeletePMPerformedPart(@Body PMPart PMPart);

    @PUT("PMPerformedPart")
    Call<JsonObject> PutPMPerformedPart(@Body PMPart Body);

    @PUT("PMPerformedTask")
    Call<JsonObject> PutPMPerformedTask(@Body PMPerformedTask Body);

    /**
     * The body is the nested PurchaseOrderReceive type, not the outer PurchaseOrder that the
     * vendor PO update posts.
     */
    @PUT("PurchaseOrderReceive")
    Call<JsonObject> PutPurchaseOrderReceive(@Body PurchaseOrder.PurchaseOrderReceive Body);

    @PUT("QRCode")
    Call<JsonObject> PutQRCode(@Body Object Body);

    @PUT("TimeEntry")
    Call<JsonObject> PutTimeEntry(@Body Object Body);

    @PUT("TimeSheet/{TimesheetID}")
    Call<JsonObject> PutTimeSheet(@Path("TimesheetID") Long TimesheetID, @Body Object Body);

    @PUT("WorkOrders")
    Call<JsonObject> PutWorkOrder(@Body Object Body);

    @PUT("WorkOrderExpenses/{WorkOrderID}")
    Call<JsonObject> PutWorkOrderExpenses(@Path("WorkOrderID") Long WorkOrderID, @Body RequestBody Body);

    @PUT("WorkOrderParts/{WorkOrderID}")
    Call<JsonObject> PutWorkOrderPart(@Path("WorkOrderID") Long WorkOrderID, @Body Object Body);

    @PUT("WorkOrderPartWarranty")
    Call<JsonObject> PutWorkOrderPartWarranty(@Body RequestBody Body);

    @PUT("WorkOrderTasks")
    Call<JsonObject> PutWorkOrderTask(@Body Object Body);

    /**
     * DELETE with a body on the same AssetImage/{AssetID} path that PutAssetImage uses.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "AssetImage/{AssetID}")
    Call<JsonObject> DeleteAssetImage(@Path("AssetID") Long AssetID, @Body Object Body);

    @HTTP(hasBody = true, method = "DELETE", path = "EquipmentImage/{EquipmentID}")
    Call<JsonObject> DeleteEquipmentImage(@Path("EquipmentID") Long EquipmentID, @Body Object Body);

    @HTTP(hasBody = true, method = "DELETE", path = "EquipmentMoveEntity/{EquipmentMoveID}")
    Call<JsonObject> DeleteEquipmentMoveEntity(@Path("EquipmentMoveID") Long EquipmentMoveID, @Body EquipmentMoveEntity Body);

    @HTTP(hasBody = true, method = "DELETE", path = "EquipmentOperator/{EquipmentID}")
    Call<JsonObject> DeleteEquipmentOperator(@Path("EquipmentID") Long EquipmentID, @Body Object Body);

    @HTTP(hasBody = true, method = "DELETE", path = "EquipmentRequired/{EquipmentRequiredID}")
    Call<JsonObject> DeleteEquipmentRequired(@Path("EquipmentRequiredID") Long EquipmentRequiredID, @Body Object Body);

    /**
     * Unlike PutExpense, the path has no ID, so the Expense body alone must identify the record.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "Expense")
    Call<JsonObject> DeleteExpense(@Body Expense Body);

    @HTTP(hasBody = false, method = "DELETE", path = "InventoryImage/{InventoryMasterID}/{InventoryMasterImageID}")
    Call<JsonObject> DeleteInventoryImage(@Path("InventoryMasterID") long InventoryMasterID, @Path("InventoryMasterImageID") Long InventoryMasterImageID);

    @HTTP(hasBody = true, method = "DELETE", path = "JobTaskEntity/")
    Call<JsonObject> DeleteJobTaskEntity(@Body JobTaskEntity Body);

    /**
     * Same method and path template as DeleteNote below. This version requires a LogBook body,
     * where DeleteNote accepts any Object.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "Note/{EntityID}/{EntityType}")
    Call<JsonObject> DeleteLogBook(@Path("EntityID") Long EntityID, @Path("EntityType") String EntityType, @Body LogBook Body);

    @HTTP(hasBody = true, method = "DELETE", path = "MotorPoolMyReservation")
    Call<JsonObject> DeleteMotorPoolMyReservation(@Body MotorPoolReservation Body);

    @HTTP(hasBody = true, method = "DELETE", path = "Note/{EntityID}/{EntityType}")
    Call<JsonObject> DeleteNote(@Path("EntityID") Long EntityID, @Path("EntityType") String EntityType, @Body Object Body);

    @HTTP(method = "DELETE", path = "NotesDocument/{NotesDocumentID}")
    Call<JsonObject> DeleteNotesDocumentPhoto(@Path("NotesDocumentID") Long NotesDocumentID);

    @HTTP(method = "DELETE", path = "PMPerformedTaskPhotoDelete/{PMPerformedTaskPhotoID}")
    Call<JsonObject> DeletePMOrderTaskPhoto(@Path("PMPerformedTaskPhotoID") Long PMPerformedTaskPhotoID);

    @HTTP(hasBody = true, method = "DELETE", path = "QRCode")
    Call<JsonObject> DeleteQRCode(@Body QRCode Body);

    /**
     * The ID goes in the path and a body is also sent, unlike the PUT, which has no ID segment.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "TimeEntry/{TimeEntryID}")
    Call<JsonObject> DeleteTimeEntry(@Path("TimeEntryID") Long TimeEntryID, @Body Object Body);

    @HTTP(hasBody = true, method = "DELETE", path = "TimeSheet")
    Call<JsonObject> DeleteTimeSheet(@Body Object Body);

    /**
     * The matching POST and PUT take a raw RequestBody, while this DELETE takes a typed
     * WorkOrderExpense that the converter serializes.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "WorkOrderExpenses/{WorkOrderID}")
    Call<JsonObject> DeleteWorkOrderExpense(@Path("WorkOrderID") Long WorkOrderID, @Body WorkOrderExpense Body);

    @HTTP(hasBody = true, method = "DELETE", path = "WorkOrderParts/{WorkOrderID}")
    Call<JsonObject> DeleteWorkOrderPart(@Path("WorkOrderID") Long WorkOrderID, @Body WorkOrderPart Body);

    /**
     * Bare WorkOrderTasks path, so the WorkOrderTask body alone identifies the task to remove.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "WorkOrderTasks")
    Call<JsonObject> DeleteWorkOrderTask(@Body WorkOrderTask Body);

    /**
     * A bodyless DELETE keyed only by the photo ID, like the PM task photo delete above.
     */
    @HTTP(method = "DELETE", path = "WorkOrderTaskPhotoDelete/{WorkOrderTaskPhotoID}")
    Call<JsonObject> DeleteWorkOrderTaskPhoto(@Path("WorkOrderTaskPhotoID") Long WorkOrderTaskPhotoID);
}
