/*
 * Replacement of the app's REST server, for running and testing the app here: the route table.
 * One line per endpoint of com.gc.qtc.framework.WebServiceAPI (verb, path after the version
 * segment, operation, collection or handler, options), and the matcher that picks the line for a
 * request path.
 */
package stubs;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The route table and its matcher.
 * <p>
 * A line reads {@code VERB path op target [option ...]}. A path parameter named after a document
 * field filters lists on that field and is written into created documents; a parameter whose
 * name starts with {@code _} is not a field ({@code _d*} dates, {@code _kw} keyword,
 * {@code _cursor} paging cursor, others plain values). Operations: {@code list}, {@code get},
 * {@code create}, {@code update}, {@code upsert}, {@code delete}, {@code set}, {@code distinct},
 * {@code files}, {@code filedefault}, {@code filedelete} (generic, in {@link StubServer}) and
 * {@code call} (a method of {@link Handlers}). Options:
 * {@code wrap=a.b} reply key path; {@code where=Field:value} fixed filter ({@code null},
 * {@code !null}, {@code !v}, {@code >n}, {@code open}, {@code closed}); {@code me=Field} the
 * current user's id (filter on reads, stamp on writes); {@code mineif=_p=v>Field} filter Field on
 * the current user when parameter _p is v; {@code whereif=_p=v>Field:spec} a where option applied
 * when parameter _p is v; {@code vendor=Field} Field is the signed-in vendor user's VendorID;
 * {@code range=From[,To]} date range of the {@code _d*} parameters ({@code today}: today);
 * {@code kw=F1,F2} keyword fields; {@code sort=[-]Field}; {@code limit=n}; {@code first} one
 * document instead of a list; {@code ok} adds HasError/Message;
 * {@code photos=Key:IdName} embeds the files whose NoteID is the document's id; {@code set=F:v}
 * sets fields ({@code {param}}, {@code @me}, {@code @now}, {@code =F} field F, {@code @cf=F} the display
 * form of date field F, {@code @day=F} its day, {@code @name=F} the name of the entity whose id is
 * field F, or a literal);
 * {@code alias=k1,k2} adds the stored document under these reply keys; {@code idkey=K} adds the
 * id under K; {@code number=Field:Prefix} numbers new documents; {@code fill=Field} fills an empty
 * field with the new id; {@code match=F1,F2} deletes by these fields; {@code stamp} stamps
 * creator and time; {@code id=Param} names the id parameter; {@code field=F} and {@code strings}
 * for distinct; {@code parent}, {@code content}, {@code path} for image lists; {@code name=Name}
 * names the records in save messages (JobSite as "Job site").
 */
public class Routes {

    /**
     * The table. Literal segments are those of WebServiceAPI; parameters are renamed to the
     * fields they filter.
     */
    static final String Table = """
            # Auth
            POST   ForgotPasswordEmail/{UserName}/         call   ForgotPassword
            POST   ForgotPasswordSMS/{UserName}/           call   ForgotPassword
            POST   Login                                   call   Login
            POST   QRCodeLogin                             call   QRCodeLogin
            POST   User/ChangePassword/                    call   ChangePassword
            # Users and settings
            GET    UserAttributes/{AttributeName}          call   UserAttributeGet
            POST   UserAttributes/{AttributeName}          call   UserAttributePost
            GET    UserCertifications/{UserID}             list   UserCertification  wrap=Data
            GET    Users/false                             list   User               where=HideFromUserList:!true
            GET    CompanyAttribute/{AttributeName}        call   CompanyAttributeGet
            POST   ErrorLog                                create ErrorLog
            GET    LanguageLabels                          list   LanguageLabel
            GET    MasterData/{EntityType}                 list   MasterData         wrap=Data
            GET    TimeZones                               list   TimeZones          wrap=Data
            GET    UOM                                     list   UOM                wrap=uom
            # Dashboard
            GET    ActionableEvents                        call   ActionableEvents
            GET    CompanyNews                             list   CompanyNews        sort=-CompanyNewsID
            POST   CompanyNews                             create CompanyNews        alias=resultItem stamp set=SubmittedBy:@me set=SubmittedByUser:@me set=UpdatedOn:@now set=UpdatedOnCF:@cf=UpdatedOn
            GET    EquipmentMake                           distinct Equipment        field=Make
            GET    EquipmentModel                          distinct Equipment        field=Model
            GET    FuelBurnt7Days                          call   FuelBurnt7Days
            GET    FuelDashboardDeliveryHistory            call   FuelDeliveryHistory
            GET    FuelDashboardMeterRecon                 call   FuelMeterRecon
            GET    FuelDashboardTankLevel                  call   FuelTankLevel
            GET    FuelDashboardTankRecon                  call   FuelTankRecon
            GET    LatestHighFaultCodes                    list   EquipmentFaultCode wrap=Data where=Severity:High where=ClosedOn:null sort=-EquipmentFaultCodeID
            POST   MarkCompanyNewsAsRead                   call   MarkCompanyNewsAsRead
            GET    OpenServices                            call   OpenServices
            GET    RunTimeHours7Days                       call   RunTimeHours7Days
            GET    TelematicsFeedsStatus                   call   TelematicsFeedsStatus
            GET    UPRProfiles/                            list   UPRProfile         wrap=dataToReturn
            GET    UPRTodaySummary/{ProfileName}/{_d1}/{_d2} call UPRTodaySummary
            GET    User/OpenItems/true                     call   OpenItems
            GET    WidgetMasterList                        list   WidgetMasterList   wrap=Widgets
            # Equipment
            GET    DropDownEquipment                       list   Equipment          wrap=Equipment
            GET    Equipment                               call   EquipmentList      wrap=Equipment
            POST   Equipment                               call   NewEquipment
            GET    Equipment/{EquipmentID}                 call   EquipmentDetail
            GET    EquipmentComponents/{EquipmentID}       list   EquipmentComponent wrap=EquipmentComponents
            GET    EquipmentCustomAttributes/{EquipmentID} list   EquipmentCustomAttribute wrap=Data
            GET    EquipmentDetailMap/{EquipmentID}        call   EquipmentDetailMap
            GET    EquipmentFaultCodes/{EquipmentID}/{_cursor} list EquipmentFaultCode wrap=FuelTransactions sort=-EquipmentFaultCodeID
            GET    EquipmentFluidAnalysis/{EquipmentID}/{_cursor} list EquipmentFluidAnalysis wrap=FluidAnalysis sort=-FluidAnalysisID
            GET    EquipmentFluidCompartments/{EquipmentID} list  EquipmentFluidCompartment wrap=EquipmentParts
            GET    EquipmentGroup                          list   EquipmentGroup
            PUT    EquipmentImage                          filedefault File          id=EquipmentImageID
            GET    EquipmentImage/{EquipmentID}            files  File               parent=EquipmentID id=EquipmentImageID content=ImageContent path=ImagePath
            DELETE EquipmentImage/{EquipmentID}            filedelete File           id=EquipmentImageID
            POST   EquipmentMeterReadings                  call   MeterReadings
            GET    EquipmentMetersAttachments/{EquipmentID} call  EquipmentMeters    wrap=Data
            POST   EquipmentOilSample                      create EquipmentOilSample
            GET    EquipmentOperator/0                     list   EquipmentOperator  wrap=Data me=UserID
            POST   EquipmentOperator/{EquipmentID}         call   EquipmentOperatorSignIn
            DELETE EquipmentOperator/{EquipmentID}         delete EquipmentOperator  match=EquipmentID me=UserID
            GET    EquipmentOtherInfo/{EquipmentID}        get    Equipment          wrap=Data
            GET    EquipmentPart                           list   EquipmentPart
            GET    EquipmentParts/{EquipmentID}            list   EquipmentLinkedPart wrap=EquipmentParts
            GET    EquipmentPositionReports/{EquipmentID}/{_d1}/{_d2} list EquipmentPositionReport wrap=dataToReturn range=LastReading sort=LastReading
            POST   EquipmentProductionMeterReading/{EquipmentID}/{ProductionMeterDate}/{ProductionMeter}/ call MeterReadings
            POST   EquipmentReplaceMeter                   call   ReplaceMeter
            GET    EquipmentSignInStatus/{EquipmentID}     call   EquipmentSignInStatus
            GET    EquipmentStatuses                       distinct EquipmentStatus  field=Status wrap=Message strings
            GET    EquipmentTelemetry/{_d1}/{_d2}/{EquipmentID} call EquipmentTelemetry wrap=list range=Date sort=Date
            GET    EquipmentTire/{EquipmentID}             list   EquipmentTire
            GET    EquipmentTitlePermitsRegistrations/{EquipmentID}/ list EquipmentTitlePermitsRegistration wrap=Warranty
            POST   EquipmentUpdate/                        call   EquipmentUpdate
            GET    EquipmentWarranty/{EquipmentID}         list   EquipmentWarranty  wrap=Warranty
            POST   FaultCodesClose/{EquipmentFaultCodeID}// set   EquipmentFaultCode set=ClosedOn:@now set=ClosedBy:@me set=CloseComments:@body
            GET    FaultCodesOpen                          list   EquipmentFaultCode wrap=FaultCodesOpen where=ClosedOn:null sort=-EquipmentFaultCodeID
            POST   TireTransaction                         call   TireTransaction
            GET    TireTransaction/{EquipmentID}           call   TireTransactions   wrap=data sort=-TireTransactionID
            # Equipment requests
            GET    EquipmentRequired/0                     call   EquipmentRequests  wrap=dataToReturn
            GET    EquipmentRequired/{EquipmentRequiredID} get    EquipmentRequired
            POST   EquipmentRequired/{EquipmentRequiredID} call   EquipmentRequiredSave alias=postDataToReturn
            PUT    EquipmentRequired/{EquipmentRequiredID} call   EquipmentRequiredSave alias=postDataToReturn
            DELETE EquipmentRequired/{EquipmentRequiredID} delete EquipmentRequired  alias=postDataToReturn
            GET    EquipmentRequiredByEntityRequestID/{EntityRequestID} list EquipmentRequired wrap=dataToReturn
            # Equipment moves
            POST   EquipmentMove                           call   EquipmentMoveSave  alias=equipmentMovesItem
            PUT    EquipmentMove                           call   EquipmentMoveSave  alias=equipmentMovesItem
            GET    EquipmentMove/{EquipmentMoveID}         get    EquipmentMove      wrap=equipmentMoveList
            GET    EquipmentMoveEntity/{EquipmentMoveID}   call   EquipmentMoveEntities wrap=equipmentMoveEntityList
            POST   EquipmentMoveEntity/{EquipmentMoveID}   call   EquipmentMoveEntitySave
            PUT    EquipmentMoveEntity/{EquipmentMoveID}   call   EquipmentMoveEntitySave
            DELETE EquipmentMoveEntity/{EquipmentMoveID}   delete EquipmentMoveEntity
            GET    EquipmentMoveMapPositions/{EquipmentMoveID} call EquipmentMoveMapPositions
            GET    EquipmentMoves/Status={Status}          list   EquipmentMove      wrap=equipmentMoveList sort=-EquipmentMoveID
            PUT    EquipmentMoveStatus                     call   EquipmentMoveSave  set=Status:{Status}
            # Assets
            PUT    AssetAssignment                         call   AssetAssignment
            PUT    AssetAssignmentAcknowledge              update AssetAssignment    set=Acknowledged:true set=AcknowledgedOn:@now
            GET    AssetCondition/{AssetID}                list   AssetCondition     wrap=Data sort=-AssetConditionID
            POST   AssetCondition/{AssetID}                call   AssetConditionSave
            PUT    AssetCondition/{AssetID}                call   AssetConditionSave
            PUT    AssetEquipmentHistory                   create AssetEquipmentHistory stamp
            GET    AssetGroups                             list   AssetGroup         wrap=Data
            GET    AssetImage/{AssetID}                    files  File               parent=AssetID id=AssetImageID content=ImageContent
            PUT    AssetImage/{AssetID}                    filedefault File          id=AssetImageID
            DELETE AssetImage/{AssetID}                    filedelete File           id=AssetImageID
            POST   AssetLocationHistory                    call   AssetLocationHistory
            POST   AssetLocationScan                       call   AssetLocationScan  me=ScanByUserID
            GET    AssetLocationScan/{AssetID}/5           list   AssetLocationScan  wrap=dataToReturn sort=-AssetLocationScanID limit=5
            GET    AssetOpenWOFT/{AssetID}                 call   AssetOpenWOFT
            GET    Assets/0                                call   Assets             wrap=assetList
            POST   Assets/0                                create Asset
            GET    Assets/{AssetID}                        call   AssetDetail
            PUT    Assets/{AssetID}                        update Asset
            GET    DropDownAssets                          list   Asset              wrap=Asset
            GET    EquipmentLinkedAsset/{EquipmentID}      call   EquipmentLinkedAsset
            # Attachments (implements)
            GET    AttachmentCategories                    list   AttachmentCategory wrap=Data
            POST   AttachmentLocationScan                  create AttachmentLocationScan
            GET    EquipmentAttachmentsComponent/0         call   Attachments
            GET    EquipmentAttachmentsComponent/{EquipmentAttachmentsComponentID} call Attachments
            POST   EquipmentAttachmentsComponent/{EquipmentAttachmentsComponentID} upsert EquipmentAttachmentsComponent name=Attachment
            GET    Manufacturers                           list   Manufacturer       wrap=Data
            GET    MoveAttachment/{_eq}/{EquipmentAttachmentsComponentID} set EquipmentAttachmentsComponent set=EquipmentID:{_eq} name=Attachment
            # Files
            POST   AttachmentsUpload/{FileName}/{NoteID}/{TaskID}/{Type}/{IsDefault} call Upload
            GET    DocumentLibrary                         list   DocumentLibrary
            GET    FileContent/{Type}/{_id}                call   FileContent
            POST   InventoryUploadImage/{FileName}/{NoteID} call  Upload
            DELETE NotesDocument/{NotesDocumentID}         filedelete File           id=NotesDocumentID
            DELETE PMPerformedTaskPhotoDelete/{PMPerformedTaskPhotoID} filedelete File id=PMPerformedTaskPhotoID
            POST   SignaturePath                           call   Signature
            DELETE WorkOrderTaskPhotoDelete/{WorkOrderTaskPhotoID} filedelete File   id=WorkOrderTaskPhotoID
            # Notes
            GET    Note/{EntityID}/{EntityType}            list   Note               wrap=data photos=NotesDocuments:NotesDocumentID sort=-NoteID
            POST   Note/{EntityID}/{EntityType}            create Note               alias=noteItem stamp
            PUT    Note/{EntityID}/{EntityType}            update Note               alias=noteItem
            DELETE Note/{EntityID}/{EntityType}            delete Note               alias=noteItem
            POST   Note/{EntityID}/CON                     create Note               alias=noteItem stamp set=EntityType:CON
            PUT    Note/{EntityID}/CON                     update Note               alias=noteItem
            DELETE Note/{EntityID}/CON                     delete Note               alias=noteItem
            GET    NoteTemplate/{EntityType}               list   NoteTemplate
            GET    NoteType/{EntityType}                   list   NoteType
            # Inspections
            GET    AssetInspections/{EntityID}             list   InspectionPerformed sort=-InspectionPerformedID
            POST   CompanyInspectionTemplates              call   CompanyInspectionTemplates
            GET    EquipmentInspectionActionableExceptions/{EntityID} call InspectionActionableExceptions
            GET    EquipmentInspectionLastPerformed/{EntityID}/{InspectionTemplateID} list InspectionPerformed where=PerformedOn:!null sort=-PerformedOn limit=1
            GET    EquipmentInspections/{EntityID}         list   InspectionPerformed where=PerformedOn:!null sort=-PerformedOn
            GET    EquipmentOpenInspections/{EntityID}     list   InspectionPerformed where=PerformedOn:null sort=ScheduledOn
            GET    InspectionEquipment/{EntityID}          list   InspectionPerformed wrap=result.InspectionSchedules where=PerformedOn:null sort=ScheduledOn
            GET    InspectionPDF/{InspectionPerformedID}   call   InspectionPDF
            GET    InspectionPerformed                     list   InspectionPerformed me=UserID where=PerformedOn:null sort=-InspectionPerformedID
            GET    InspectionPerformed/{InspectionPerformedID} call InspectionPerformedGet
            POST   InspectionPerformed/{InspectionPerformedID} call InspectionPerformedSave
            PUT    InspectionPerformed/{InspectionPerformedID} call InspectionPerformedSave
            GET    InspectionsCompleted/{_d1}/{_d2}/null/null list InspectionPerformed wrap=Data where=PerformedOn:!null range=PerformedOn sort=-PerformedOn
            GET    InspectionTemplatePDF/{InspectionTemplateID} call InspectionTemplatePDF
            GET    InspectionTemplates/0                   call   InspectionTemplates
            GET    InspectionTemplates/{InspectionTemplateID} call InspectionTemplates
            GET    InspectionTemplatesByAsset/{AssetID}    call   InspectionTemplatesByAsset
            GET    InspectionTemplatesByEquipment/{EquipmentID} call InspectionTemplatesByEquipment
            GET    PreviousInspectionOpenExceptions/{EntityType}/{EntityID}/{InspectionTemplateID} call PreviousInspectionOpenExceptions
            GET    VendorPortalInspections                 call   VendorPortalInspections wrap=Data where=PerformedOn:null vendor=VendorID sort=-InspectionPerformedID
            # Work orders
            GET    AccountingRepairType                    list   AccountingRepairType wrap=accountingRepairTypeList
            GET    Component                               list   Component          wrap=componentList
            GET    ComponentWorkOrderTasks/{ComponentID}   list   ComponentTask      wrap=componentWorkOrderTasks
            GET    DropDownMyWorkOrders                    list   WorkOrder          wrap=WorkOrders where=Status:open
            POST   GearFlowQuoteRequestSubmit              create GearFlowQuoteRequest me=UserID
            GET    Shop                                    list   Shop               wrap=shopList
            GET    VendorPortalWorkOrders                  list   WorkOrder          wrap=Data vendor=VendorID sort=-WorkOrderID
            POST   WorkOrder/{EntityType}/{EntityID}/{UserID} call WorkOrderSave
            GET    WorkOrder/{WorkOrderID}                 call   WorkOrderItem
            POST   WorkOrderCopy/{_src}/{EntityType}/{EntityID} call WorkOrderCopy
            GET    WorkOrderCreateFromTemplate/{WorkOrderTemplateID}/{EntityID}/{EntityType} call WorkOrderCreateFromTemplate
            GET    WorkOrderEquipmentWarranties/{WorkOrderID} call WorkOrderEquipmentWarranties
            GET    WorkOrderExpenses/{WorkOrderID}         list   WorkOrderExpense   wrap=Data
            POST   WorkOrderExpenses/{WorkOrderID}         create WorkOrderExpense   set=DateF:@day=Date
            PUT    WorkOrderExpenses/{WorkOrderID}         update WorkOrderExpense   set=DateF:@day=Date
            DELETE WorkOrderExpenses/{WorkOrderID}         delete WorkOrderExpense
            GET    WorkOrderMergeList/{_type}/{EntityID}   list   WorkOrder          wrap=Data where=Status:open
            POST   WorkOrderMergeList/{_src}/{_dst}        call   WorkOrderMerge
            GET    WorkOrderParts/{WorkOrderID}            call   WorkOrderParts     wrap=workOrderPartLists
            POST   WorkOrderParts/{WorkOrderID}            create WorkOrderPart
            PUT    WorkOrderParts/{WorkOrderID}            update WorkOrderPart
            DELETE WorkOrderParts/{WorkOrderID}            delete WorkOrderPart
            GET    WorkOrderPartsRequired/{WorkOrderID}    list   WorkOrderPartsRequired wrap=Data
            POST   WorkOrderPartWarranty                   create WorkOrderPartWarranty
            PUT    WorkOrderPartWarranty                   update WorkOrderPartWarranty
            GET    WorkOrderPartWarranty/{WorkOrderPartID} list   WorkOrderPartWarranty first
            GET    WorkOrderPM/{_d1}/{_d2}/{WorkOrderID}   call   WorkOrderPM
            POST   WorkOrders                              call   WorkOrderSave
            PUT    WorkOrders                              call   WorkOrderSave
            GET    WorkOrders/{_type}/{EntityID}/          list   WorkOrder          wrap=workOrderLists sort=-WorkOrderID
            GET    WorkOrders/{_d1}/{_d2}/{Status}/{_kw}/  list   WorkOrder          wrap=workOrderLists range=CreatedOn kw=WorkOrderNO,WorkOrderDescription,Description,EntityName sort=-WorkOrderID
            POST   WorkOrderTaskChangeOrder/{WorkOrderTaskID}/{_dir} call WorkOrderTaskChangeOrder
            POST   WorkOrderTasks                          call   WorkOrderTaskSave
            PUT    WorkOrderTasks                          call   WorkOrderTaskSave
            DELETE WorkOrderTasks                          delete WorkOrderTask
            GET    WorkOrderTasks/{WorkOrderID}            call   WorkOrderTasks     wrap=workOrderListss sort=Order photos=WorkOrderTaskPhotos:WorkOrderTaskPhotoID
            GET    WorkOrderTaskSearchKB/{WorkOrderTaskID} call   WorkOrderTaskSearchKB
            GET    WorkOrderTemplate/0                     list   WorkOrderTemplate
            # Preventive maintenance
            GET    EquipmentMaintainaceCurrentStatus/{EquipmentID} list PMPerformed wrap=dataToReturn where=PerformedOn:null ok
            GET    EquipmentPMsCompleted/{EquipmentID}     list   PMPerformed        wrap=PMCompleted where=PerformedOn:!null sort=-PerformedOn
            GET    PM/OpenPMJobsite/{GeofenceID}           list   PMPerformed        wrap=dataToReturn where=PerformedOn:null
            GET    PM/OpenPMJobsiteParts/{GeofenceID}      call   OpenPMParts
            GET    PM/PMPerformed/{PerformedBy}/{_d1}/{_d2} list  PMPerformed        wrap=dataToReturn where=PerformedOn:!null range=PerformedOn
            GET    PMEquipment/{EquipmentID}               call   PMEquipment        wrap=webPMCurrentStatus sort=-PerformedOn
            GET    PMPerformed/{PMPerformedID}             call   PMPerformedGet
            PUT    PMPerformed/{PMPerformedID}             update PMPerformed
            PUT    PMPerformedPart                         upsert PMPerformedPart
            DELETE PMPerformedPart                         delete PMPerformedPart
            PUT    PMPerformedTask                         upsert PMPerformedTask
            GET    UserOpenPM                              list   PMPerformed        wrap=Data where=PerformedOn:null
            GET    UserOpenPMParts                         call   OpenPMParts
            GET    VendorPortalPM                          list   PMPerformed        wrap=Data where=PerformedOn:null vendor=VendorID
            # Field tasks
            GET    EquipmentFieldTask/{EntityID}/{Status}  list   FieldTask          sort=-FieldTaskID
            POST   FieldTask                               create FieldTask          alias=TaskDetails number=FieldTaskNo:FT-
            PUT    FieldTask                               update FieldTask          alias=TaskDetails
            GET    FieldTask/{Status}/                     list   FieldTask          sort=-FieldTaskID
            GET    FieldTask/{Status}/{JobID}              list   FieldTask          sort=-FieldTaskID
            GET    FieldTaskDetails/{FieldTaskID}          get    FieldTask
            GET    FieldTaskPart/{FieldTaskID}             list   FieldTaskPart      wrap=fieldTaskPartsList
            POST   FieldTaskPart/{FieldTaskPartID}         upsert FieldTaskPart
            PUT    FieldTaskPart/{FieldTaskPartID}         update FieldTaskPart
            DELETE FieldTaskPart/{FieldTaskPartID}         delete FieldTaskPart
            # Fuel
            POST   AssetFuelTransaction                    create FuelTransaction    number=TransactionNumber:FT set=FuelUomId:=UOMID set=TransactionDateTime:=StartTransactionDateTime set=TransactionDateTimeCF:@cf=TransactionDateTime set=ExternalEquipmentID:@name=AssetID
            GET    CompanyFuelTypes                        list   CompanyFuelType    wrap=Data
            POST   EquipmentFluid                          create EquipmentFluid
            GET    EquipmentFuelTransactions/{EquipmentID}/{_cursor} list FuelTransaction wrap=FuelTransactions sort=-FuelTransactionID
            POST   FuelCreditCardTransactions              create CreditCardTransaction
            GET    FuelSystemMeter                         list   FuelSystemMeter    wrap=fuelSystemMeterList
            POST   FuelSystemMeterReading                  call   FuelSystemMeterReading
            GET    FuelSystemPumpTanks                     call   FuelSystemPumpTanks
            POST   FuelSystemTankLevelSystemDeliveryReading create FuelPurchase     me=UserID
            POST   FuelSystemTankLevelSystemInventoryReading call FuelSystemTankInventoryReading
            POST   FuelTransaction/0                       create FuelTransaction    set=EntityID:=EquipmentID set=FuelUomId:=UOMID set=TransactionDateTime:=StartTransactionDateTime set=TransactionDateTimeCF:@cf=TransactionDateTime
            GET    FuelTransaction/{FuelTransactionID}     get    FuelTransaction
            PUT    FuelTransaction/{FuelTransactionID}     update FuelTransaction    set=FuelUomId:=UOMID
            GET    FuelTypes                               list   FuelType           wrap=Data
            GET    LiveFuel                                call   LiveFuel
            POST   LiveFuelEquipment                       call   LiveFuelEquipment
            GET    UserFuelTransactions/{_d1}/{_d2}        list   FuelTransaction    wrap=FuelTransactions me=UserID range=TransactionDateTime sort=-TransactionDateTime
            GET    WidgetFuelTankLevel                     list   Equipment          wrap=Details where=TankLevel:!null
            GET    WorkOrderFuelSystem/FS                  call   FuelStations
            # Timesheets
            GET    AccountingCostCode                      list   AccountingCostCode wrap=accountingCostCodeList
            GET    AccountingCostType                      list   AccountingCostType wrap=accountingCostTypeList
            POST   Expense                                 call   Expense            alias=Expenses me=UserID set=ExpensedOnF:@day=ExpensedOn
            DELETE Expense                                 call   Expense            alias=Expenses
            PUT    Expense/{ExpenseID}                     call   Expense            alias=Expenses set=ExpensedOnF:@day=ExpensedOn
            GET    Expense/{TimesheetID}                   list   Expense            wrap=Expense photos=ExpenseAttachments:ExpenseAttachmentID
            GET    PhaseCode                               list   PhaseCode          wrap=PhaseCodes
            GET    TimeSheet                               list   TimeSheet          me=UserID sort=-StartDate
            POST   TimeSheet                               call   TimeSheetSave
            DELETE TimeSheet                               delete TimeSheet          alias=List
            GET    TimeSheet/{_d1}/{_d2}                   list   TimeSheet          me=UserID range=StartDate,EndDate sort=-StartDate
            GET    TimeSheet/{TimesheetID}                 get    TimeSheet          wrap=List
            PUT    TimeSheet/{TimesheetID}                 call   TimeSheetSave
            GET    Timesheets/TimeSheetAttributeValues/{TimesheetID} list TimeSheetAttribute
            GET    Timesheets/TimeSheetMasterAttributes    list   TimeSheetAttributesMaster sort=Order
            POST   Timesheets/UpdateTimeSheetAttributeValues/{TimesheetID} call TimeSheetAttributeValues
            GET    Timesheets/WorkflowSteps                list   TimesheetWorkflowStep
            # Time entries
            GET    CheckTimeEntryOverlap/{_d1}/{_start}/{_end} call CheckTimeEntryOverlap
            POST   EquipmentOperatorTimeEntries            call   EquipmentOperatorTimeEntries
            POST   TimeClockAppTimeEntry                   call   TimeEntrySave
            PUT    TimeEntry                               call   TimeEntrySave
            GET    TimeEntry/0                             call   OpenTimeEntries    wrap=timeEntryList me=UserID where=TimesheetID:null
            POST   TimeEntry/0                             call   TimeEntrySave
            GET    TimeEntry/{TimesheetID}                 list   TimeEntry          wrap=timeEntryList sort=EntryDate
            GET    TimeEntry/{_type}/{WorkDoneOnEntityID}  list   TimeEntry          wrap=timeEntryList sort=EntryDate
            DELETE TimeEntry/{TimeEntryID}                 delete TimeEntry
            # Jobsites
            GET    Customers                               list   Customer           wrap=Customers
            GET    DropDownGeoFences                       list   GeoFence           wrap=GeoFences where=Active:!false
            POST   GeoFence                                upsert GeoFence           idkey=GenFenceID name=JobSite
            GET    GeoFence/0/{_inactive}/false/{_mine}    call   JobsiteList
            GET    GeoFence/{GeoFenceID}                   call   JobsiteItem
            GET    GeoFenceAttachments                     call   GeoFenceAttachments
            GET    GeoFencePoints                          call   GeoFencePoints
            POST   GeoFencePoints/{GeoFenceID}/{Type}/{Radius}/ call GeoFencePointsSave
            GET    GeoFences                               list   GeoFence
            GET    JobDetailMap/{GeoFenceID}/{_services}/{_alerts}/{_notreported} call JobDetailMap
            POST   MyJobs                                  call   MyJobsSave
            GET    MyJobs/                                 call   MyJobsGet
            # Job tasks
            PUT    JobTask/                                update JobTask            set=StartDateF:@day=StartDate set=EndDateF:@day=EndDate
            GET    JobTaskDetails/{JobTaskScheduleID}      call   JobTaskDetails
            POST   JobTaskEntity/                          create JobTaskEntity      name=JobTaskItem
            DELETE JobTaskEntity/                          delete JobTaskEntity      match=JobTaskScheduleID,EntityType,EntityID
            GET    JobTasks/{_ids}/{_d1}/{_d2}             list   JobTask            wrap=JobTasks range=StartDate,EndDate sort=StartDate
            GET    JobTasks/{_d1}/{_d2}                    list   JobTask            wrap=JobTasks range=StartDate,EndDate sort=StartDate
            GET    JobTasksByDate/{_d1}                    list   JobTask            wrap=JobTasks range=StartDate,EndDate sort=StartDate
            POST   JobTaskScheduleWorkLog                  create JobTaskWorkLog
            PUT    JobTaskScheduleWorkLog                  update JobTaskWorkLog
            GET    JobTaskScheduleWorkLogs/{JobTaskScheduleID} list JobTaskWorkLog   sort=-JobTaskScheduleWorkLogID first
            GET    JobTaskScheduleWorkLogs/{JobTaskScheduleID}/{_d1} list JobTaskWorkLog wrap=Data range=Date
            GET    JobTaskScheduleWorkLogSettings/{JobTaskScheduleID} list JobTaskScheduleWorkLogSettings wrap=JobTaskScheduleWorkLogSettings first
            # Dispatch
            GET    DispatchJobs                            call   DispatchJobs
            PUT    DispatchJobsStatus/{DispatchJobTaskDriverID}/{_status} set DispatchJob set=Status:{_status}
            GET    DispatchQueues                          list   DispatchQueue      wrap=DispatchQueues
            PUT    DispatchTripDriverUpdate                call   DispatchTripUpdate
            PUT    DispatchTripStatusUpdate/{DispatchTripID}/{_status} call DispatchTripUpdate set=Status:{_status}
            GET    DriverDispatchTrips/{_d1}/{_d2}/{DispatchQueueID}/{_mine} list DispatchTrip wrap=DispatchTrips range=TripDate mineif=_mine=true>DriverUserID sort=StartTime photos=Images:DispatchTripImageID
            # Conversations
            POST   Conversation                            call   ConversationSave
            PUT    Conversation                            call   ConversationSave
            GET    Conversation/{ConversationID}           call   ConversationGet
            GET    Conversation/{ConversationTopicID}/{ConversationStatusID}/{_assigned}/{_linked}/{_kw} call ConversationList
            POST   ConversationAssociation                 create ConversationAssociation
            DELETE ConversationAssociation/                delete ConversationAssociation match=ConversationID,EntityID,EntityType
            GET    ConversationComments/{EntityID}         call   ConversationComments
            GET    ConversationStatus                      list   ConversationStatus wrap=ConversationStatuses
            GET    ConversationStatusHistories/{ConversationID} list ConversationStatusHistory wrap=ConversationStatusHistories sort=-ConversationStatusHistoryID
            GET    ConversationTopics                      list   ConversationTopic  wrap=ConversationTopics
            POST   ConversationUsers                       create ConversationUser
            DELETE ConversationUsers/                      delete ConversationUser   match=ConversationID,UserID
            # Boards
            POST   BoardItem                               upsert BoardItem
            PUT    BoardItem                               update BoardItem
            GET    BoardItems/{BoardID}                    call   BoardItems         wrap=Data ok where=Status:open
            GET    BoardsList                              list   Board              wrap=Data
            # Motor pool
            POST   MotorPoolMyReservation                  call   MotorPoolReservationSave
            PUT    MotorPoolMyReservation                  call   MotorPoolReservationSave
            DELETE MotorPoolMyReservation                  delete MotorPoolReservation
            GET    MotorPoolMyReservations/                list   MotorPoolReservation wrap=Reservations me=UserID sort=StartDate
            PUT    MotorPoolReservationInspection/{MotorPoolReservationID}/{_ip}/{_type} call MotorPoolReservationInspection
            GET    MotorPoolTodayReservations/{MotorPoolYardID} call MotorPoolTodayReservations range=StartDate,EndDate today sort=StartDate
            GET    MotorPoolYards/                         list   MotorPoolYard      wrap=Yards
            # Inventory
            GET    Classification                          list   Classification     wrap=classifications
            GET    InventoryBinScan/{BarCode}              call   InventoryBinScan
            GET    InventoryClassification/                list   InventoryClassification wrap=InventoryClassification
            GET    InventoryGetNextSKU/{Classification}    call   InventoryGetNextSKU
            GET    InventoryImage/{InventoryMasterID}      files  File               parent=InventoryMasterID id=InventoryMasterImageID content=Content path=Path wrap=Data
            PUT    InventoryImage/{InventoryMasterID}/{InventoryMasterImageID} filedefault File id=InventoryMasterImageID
            DELETE InventoryImage/{InventoryMasterID}/{InventoryMasterImageID} filedelete File id=InventoryMasterImageID
            GET    InventoryItemsList/{InventoryMasterID}/Available list InventoryItem wrap=InventoryItemsList where=Quantity:>0
            GET    InventoryList/                          list   Inventory          wrap=Data
            GET    InventoryList/{_kw}                     list   Inventory          wrap=Data kw=Name,SKU,BarCode
            GET    InventoryLocations/                     list   InventoryLocation  wrap=Data
            GET    InventoryManufacturer/                  distinct Inventory        field=Manufacturer wrap=InventoryManufacturers strings
            GET    InventoryStockCount/{InventoryStockCountID} list InventoryStockCountItem wrap=Data.Items ok
            PUT    InventoryStockCount/{InventoryStockCountID} set InventoryStockCount set=Status:Completed set=CountStatus:Completed
            PUT    InventoryStockCountItemLocation         call   InventoryStockCountItemLocation
            GET    InventoryStockCountItemLocations/{InventoryStockCountItemID} list InventoryStockCountItemLocation wrap=Data.Items ok
            GET    InventoryStockCounts                    list   InventoryStockCount wrap=Data
            POST   ManageInventoryItem                     call   InventoryStockAdd
            PUT    ManageInventoryItem                     update InventoryItem
            POST   ManageInventoryItemTransfer             call   InventoryStockTransfer
            POST   ManageInventoryMaster                   call   Inventory          set=InStock:0 set=LocationCount:0
            # Materials
            GET    DropDownMaterial                        list   Material           wrap=MaterialItems
            GET    Material                                list   Material           wrap=Data
            GET    MaterialItem/{_kw}/                     list   Material           wrap=Data kw=Name,SKU,Description
            GET    MaterialItems/{MaterialID}              list   MaterialItem       wrap=Data
            # Purchasing
            GET    PurchaseOrder/{PurchaseOrderID}         get    PurchaseOrder      wrap=Data
            PUT    PurchaseOrderReceive                    call   PurchaseOrderReceive
            GET    PurchaseOrderReceive/                   list   PurchaseOrder      wrap=Data where=Status:open
            GET    PurchaseOrderReceive/{VendorID}         list   PurchaseOrder      wrap=Data where=Status:open
            POST   PurchaseRequests/false                  create PurchaseRequest    me=UserID number=RequestNumberFormatted:PR- set=Status:Requested
            GET    PurchaseRequests/{_all}                 call   PurchaseRequests   wrap=Data mineif=_all=false>UserID sort=-PurchaseOrderRequestID
            GET    Vendor                                  list   Vendor
            GET    VendorPortalPO/{_all}                   list   PurchaseOrder      wrap=Data vendor=VendorID whereif=_all=false>Status:open
            GET    VendorPortalPODetails/{PurchaseOrderID} call   VendorPODetails    wrap=Data
            POST   VendorPortalPOUpdate                    call   VendorPOUpdate
            # QR codes
            POST   GetQRCode/{EntityType}/                 call   GetQRCode
            GET    QRCode                                  list   QRCode
            POST   QRCode                                  call   QRCodeLink
            PUT    QRCode                                  update QRCode
            DELETE QRCode                                  delete QRCode
            # Trip logs
            POST   TripLog                                 call   TripLogSave
            GET    TripLogs                                call   TripLogs
            """;

    /** One parsed line of the table. */
    public static class Route {
        public String Verb, Path, Op, Target;
        public String[] Segments;
        public final Map<String, List<String>> Options = new LinkedHashMap<>();

        /** First value of an option, or null. */
        public String Opt(String name) {
            List<String> v = Options.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** All values of an option (empty when absent). */
        public List<String> Opts(String name) {
            return Options.getOrDefault(name, new ArrayList<>());
        }

        public boolean Has(String name) {
            return Options.containsKey(name);
        }
    }

    /** A route picked for a request, with its parameter values. */
    public static class Match {
        public Route Route;
        public final Map<String, String> Params = new HashMap<>();
    }

    static final List<Route> All = Parse();

    static List<Route> Parse() {
        List<Route> routes = new ArrayList<>();
        for (String line : Table.split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] t = line.split("\\s+");
            Route r = new Route();
            r.Verb = t[0];
            r.Path = t[1];
            r.Op = t[2];
            r.Target = t[3];
            r.Segments = Split(t[1]);
            for (int i = 4; i < t.length; i++) {
                int eq = t[i].indexOf('=');
                String k = eq < 0 ? t[i] : t[i].substring(0, eq);
                r.Options.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : t[i].substring(eq + 1));
            }
            routes.add(r);
        }
        return routes;
    }

    /** Splits a path into segments and drops the trailing empty ones. */
    static String[] Split(String path) {
        List<String> segs = new ArrayList<>(Arrays.asList(path.split("/", -1)));
        while (!segs.isEmpty() && segs.get(segs.size() - 1).isEmpty()) segs.remove(segs.size() - 1);
        while (!segs.isEmpty() && segs.get(0).isEmpty()) segs.remove(0);
        return segs.toArray(new String[0]);
    }

    /**
     * Picks the route for a verb and raw path (without the version segment): literal segments
     * beat parameters, then the route needing the fewest missing trailing parameters wins.
     */
    static Match Find(String verb, String rawPath) {
        String[] raw = Split(rawPath);
        String[] segs = new String[raw.length];
        for (int i = 0; i < raw.length; i++) segs[i] = URLDecoder.decode(raw[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        Match best = null;
        int bestLiterals = -1, bestMissing = Integer.MAX_VALUE;
        for (Route r : All) {
            if (!r.Verb.equalsIgnoreCase(verb) || segs.length > r.Segments.length) continue;
            Match m = new Match();
            m.Route = r;
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < r.Segments.length && ok; i++) {
                String t = r.Segments[i];
                String v = i < segs.length ? segs[i] : "";
                int open = t.indexOf('{');
                if (open < 0) {
                    ok = t.equalsIgnoreCase(v);
                    literals++;
                } else if (open > 0) {
                    // A parameter inside a segment, e.g. Status={Status}
                    ok = v.regionMatches(true, 0, t, 0, open);
                    if (ok) m.Params.put(t.substring(open + 1, t.length() - 1), v.substring(open));
                    literals++;
                } else {
                    m.Params.put(t.substring(1, t.length() - 1), v);
                }
            }
            if (!ok) continue;
            int missing = r.Segments.length - segs.length;
            if (literals > bestLiterals || (literals == bestLiterals && missing < bestMissing)) {
                best = m;
                bestLiterals = literals;
                bestMissing = missing;
            }
        }
        return best;
    }
}
