package com.gc.qtc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.databinding.ActionableInspectionRowitemBindingImpl;
import com.gc.qtc.databinding.ActionableeventRowitemBindingImpl;
import com.gc.qtc.databinding.ActionableeventsBindingImpl;
import com.gc.qtc.databinding.ActivityEnlargeimageBindingImpl;
import com.gc.qtc.databinding.ActivityLoginBindingImpl;
import com.gc.qtc.databinding.AssetIndexBindingImpl;
import com.gc.qtc.databinding.AssetListitemBindingImpl;
import com.gc.qtc.databinding.AssetLocationListitemBindingImpl;
import com.gc.qtc.databinding.AssetLocationscanBindingImpl;
import com.gc.qtc.databinding.AssetdetailBindingImpl;
import com.gc.qtc.databinding.AssetfuelingBindingImpl;
import com.gc.qtc.databinding.AssetinspectionsBindingImpl;
import com.gc.qtc.databinding.AssetinspectionsitemBindingImpl;
import com.gc.qtc.databinding.AssetlistBindingImpl;
import com.gc.qtc.databinding.AssetlistRowitemBindingImpl;
import com.gc.qtc.databinding.AssetlocationscanmapBindingImpl;
import com.gc.qtc.databinding.AssetlocationtransferBindingImpl;
import com.gc.qtc.databinding.AssetmapBindingImpl;
import com.gc.qtc.databinding.AssetmultiselectcontrolBindingImpl;
import com.gc.qtc.databinding.AssetphotosBindingImpl;
import com.gc.qtc.databinding.AssetphotosListitemBindingImpl;
import com.gc.qtc.databinding.AssetscanAutocompleteBindingImpl;
import com.gc.qtc.databinding.AssetslistBindingImpl;
import com.gc.qtc.databinding.AssetworkorderlistBindingImpl;
import com.gc.qtc.databinding.AssetworkorderlistItemBindingImpl;
import com.gc.qtc.databinding.AssignassetBindingImpl;
import com.gc.qtc.databinding.AttachmentIndexBindingImpl;
import com.gc.qtc.databinding.AttachmentautocompleteBindingImpl;
import com.gc.qtc.databinding.AttachmentdetailBindingImpl;
import com.gc.qtc.databinding.AttachmentlistBindingImpl;
import com.gc.qtc.databinding.AttachmentlistRowitemBindingImpl;
import com.gc.qtc.databinding.AttachmentlistRowlistitemBindingImpl;
import com.gc.qtc.databinding.AttachmentlocationscanBindingImpl;
import com.gc.qtc.databinding.AttachmentmoveBindingImpl;
import com.gc.qtc.databinding.AttachmentmoveautocompleteRowitemBindingImpl;
import com.gc.qtc.databinding.AttachmentslistBindingImpl;
import com.gc.qtc.databinding.AttributeListheaderBindingImpl;
import com.gc.qtc.databinding.AttributeListitemBindingImpl;
import com.gc.qtc.databinding.AttributelistBindingImpl;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBindingImpl;
import com.gc.qtc.databinding.AutocompletecontrolBindingImpl;
import com.gc.qtc.databinding.BinotherlocationRowitemBindingImpl;
import com.gc.qtc.databinding.BoarditemmenuBindingImpl;
import com.gc.qtc.databinding.BoarditemmovetoBindingImpl;
import com.gc.qtc.databinding.BoardlistItemBindingImpl;
import com.gc.qtc.databinding.BoardsindexBindingImpl;
import com.gc.qtc.databinding.CapturesignatureBindingImpl;
import com.gc.qtc.databinding.ChangepasswordBindingImpl;
import com.gc.qtc.databinding.CheckboxcontrolBindingImpl;
import com.gc.qtc.databinding.ClassificationSingleselectBindingImpl;
import com.gc.qtc.databinding.ClosefaultcodeBindingImpl;
import com.gc.qtc.databinding.CloseworkorderBindingImpl;
import com.gc.qtc.databinding.CompanynewslistBindingImpl;
import com.gc.qtc.databinding.CompanynewslistItemBindingImpl;
import com.gc.qtc.databinding.CompletedInspectionRowitemBindingImpl;
import com.gc.qtc.databinding.CompletedinspectionListItemBindingImpl;
import com.gc.qtc.databinding.CompletedinspectiondetailBindingImpl;
import com.gc.qtc.databinding.CompletedinspectionsBindingImpl;
import com.gc.qtc.databinding.CompletedinventorystockcountBindingImpl;
import com.gc.qtc.databinding.CompleteinventorystockItemBindingImpl;
import com.gc.qtc.databinding.ComponenttaskListItemBindingImpl;
import com.gc.qtc.databinding.ConfigwidgetsBindingImpl;
import com.gc.qtc.databinding.ConfigwidgetsListItemBindingImpl;
import com.gc.qtc.databinding.ConversationCommentsBindingImpl;
import com.gc.qtc.databinding.ConversationCommentsListItemBindingImpl;
import com.gc.qtc.databinding.ConversationListItemBindingImpl;
import com.gc.qtc.databinding.ConversationdetailBindingImpl;
import com.gc.qtc.databinding.ConversationlistBindingImpl;
import com.gc.qtc.databinding.CopypartsrequiredlistBindingImpl;
import com.gc.qtc.databinding.CopypartsrequiredlistItemBindingImpl;
import com.gc.qtc.databinding.CostcodeAutocompleteBindingImpl;
import com.gc.qtc.databinding.CosttypeSingleselectBindingImpl;
import com.gc.qtc.databinding.CreateworkorderfromtemplateBindingImpl;
import com.gc.qtc.databinding.DateinputcontrolBindingImpl;
import com.gc.qtc.databinding.DatemultiselectcontrolBindingImpl;
import com.gc.qtc.databinding.DatetimeinputcontrolBindingImpl;
import com.gc.qtc.databinding.DeliveryhistoryRowitemBindingImpl;
import com.gc.qtc.databinding.DispatchDetailsviewBindingImpl;
import com.gc.qtc.databinding.DispatchjobListitemBindingImpl;
import com.gc.qtc.databinding.DispatchjoblistBindingImpl;
import com.gc.qtc.databinding.DispatchjobnoteupdateBindingImpl;
import com.gc.qtc.databinding.DispatchtripsBindingImpl;
import com.gc.qtc.databinding.DispatchtripsListItemBindingImpl;
import com.gc.qtc.databinding.DocumentlibraryBindingImpl;
import com.gc.qtc.databinding.DocumentlibraryListItemBindingImpl;
import com.gc.qtc.databinding.DocumentlibraryheaderBindingImpl;
import com.gc.qtc.databinding.EmployeecertificationBindingImpl;
import com.gc.qtc.databinding.EmployeecertificationListItemBindingImpl;
import com.gc.qtc.databinding.EnterTireListItemBindingImpl;
import com.gc.qtc.databinding.EnterTirereadingBindingImpl;
import com.gc.qtc.databinding.EntermeterreadingBindingImpl;
import com.gc.qtc.databinding.EntityItemsBindingImpl;
import com.gc.qtc.databinding.EntityLoadedreceivedItemBindingImpl;
import com.gc.qtc.databinding.EntitytypesingleselectBindingImpl;
import com.gc.qtc.databinding.EquipmentGooglemaptypeOptionBindingImpl;
import com.gc.qtc.databinding.EquipmentListBindingImpl;
import com.gc.qtc.databinding.EquipmentMapBindingImpl;
import com.gc.qtc.databinding.EquipmentdetailBindingImpl;
import com.gc.qtc.databinding.EquipmentfaultcodesListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentfaultcodeslistBindingImpl;
import com.gc.qtc.databinding.EquipmentfieldtaskListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentfieldtasklistBindingImpl;
import com.gc.qtc.databinding.EquipmentfluidanalysisListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentfluidanalysislistBindingImpl;
import com.gc.qtc.databinding.EquipmentfuelingBindingImpl;
import com.gc.qtc.databinding.EquipmentfuelingFueltransactionsListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentfueltransactionlistBindingImpl;
import com.gc.qtc.databinding.EquipmenthourmeterreadingBindingImpl;
import com.gc.qtc.databinding.EquipmentinspectionsBindingImpl;
import com.gc.qtc.databinding.EquipmentlistRowitemBindingImpl;
import com.gc.qtc.databinding.EquipmentlistmapBindingImpl;
import com.gc.qtc.databinding.EquipmentlogbookBindingImpl;
import com.gc.qtc.databinding.EquipmentmaintenancelogBindingImpl;
import com.gc.qtc.databinding.EquipmentmaintenancelogListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentmeterreadingBindingImpl;
import com.gc.qtc.databinding.EquipmentmoveDetailcontrolBindingImpl;
import com.gc.qtc.databinding.EquipmentmoveEntityRowitemBindingImpl;
import com.gc.qtc.databinding.EquipmentmoveattributesListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesItemsmovedListBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesItemsmovedListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesListBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesManageentityBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesManagenoteBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesNotesListBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesShipperreceiverBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesTimeentryListBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesTimeentryListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesTimeentryManageBindingImpl;
import com.gc.qtc.databinding.EquipmentmovesTrackBindingImpl;
import com.gc.qtc.databinding.EquipmentodometerreadingBindingImpl;
import com.gc.qtc.databinding.EquipmentpartlistBindingImpl;
import com.gc.qtc.databinding.EquipmentpartsinventorystocklistBindingImpl;
import com.gc.qtc.databinding.EquipmentpartslistRowitemBindingImpl;
import com.gc.qtc.databinding.EquipmentphotosBindingImpl;
import com.gc.qtc.databinding.EquipmentphotosListitemBindingImpl;
import com.gc.qtc.databinding.EquipmentpmcompletedRowitemBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestDetailsBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestentityListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestlistBindingImpl;
import com.gc.qtc.databinding.EquipmentrequestmanageBindingImpl;
import com.gc.qtc.databinding.EquipmentscanAutocompleteBindingImpl;
import com.gc.qtc.databinding.EquipmentsigninListItemBindingImpl;
import com.gc.qtc.databinding.EquipmentsigninlistBindingImpl;
import com.gc.qtc.databinding.EquipmentsummaryRowItemBindingImpl;
import com.gc.qtc.databinding.EquipmenttelemetryBindingImpl;
import com.gc.qtc.databinding.EquipmenttiresBindingImpl;
import com.gc.qtc.databinding.EquipmenttireslistItemBindingImpl;
import com.gc.qtc.databinding.EquipmentvendorinspectionBindingImpl;
import com.gc.qtc.databinding.EquipmentvendorpmBindingImpl;
import com.gc.qtc.databinding.EquipmentworkorderlistBindingImpl;
import com.gc.qtc.databinding.EquipmentworkorderlistItemBindingImpl;
import com.gc.qtc.databinding.ExpenseslistItemBindingImpl;
import com.gc.qtc.databinding.FaultcodeListBindingImpl;
import com.gc.qtc.databinding.FaultcodeListHeaderBindingImpl;
import com.gc.qtc.databinding.FaultcodeListItemBindingImpl;
import com.gc.qtc.databinding.FaultcodeMapBindingImpl;
import com.gc.qtc.databinding.FieldtaskCompleteBindingImpl;
import com.gc.qtc.databinding.FieldtaskListBindingImpl;
import com.gc.qtc.databinding.FieldtaskListItemBindingImpl;
import com.gc.qtc.databinding.FieldtaskNoteListBindingImpl;
import com.gc.qtc.databinding.FieldtaskNoteManageBindingImpl;
import com.gc.qtc.databinding.FieldtaskPartListBindingImpl;
import com.gc.qtc.databinding.FieldtaskPartListItemBindingImpl;
import com.gc.qtc.databinding.FieldtaskPartManageBindingImpl;
import com.gc.qtc.databinding.FieldtaskTimeentriesBindingImpl;
import com.gc.qtc.databinding.FieldtaskTimeentryListItemBindingImpl;
import com.gc.qtc.databinding.FieldtaskTimeentrymanageBindingImpl;
import com.gc.qtc.databinding.FieldtaskautocompleteBindingImpl;
import com.gc.qtc.databinding.FieldtaskdetailsBindingImpl;
import com.gc.qtc.databinding.ForgotPasswordBindingImpl;
import com.gc.qtc.databinding.FormsItemviewBindingImpl;
import com.gc.qtc.databinding.FormscountviewBindingImpl;
import com.gc.qtc.databinding.FragmentTestBindingImpl;
import com.gc.qtc.databinding.FuelIndexBindingImpl;
import com.gc.qtc.databinding.FuelcontrollerAutocompleteBindingImpl;
import com.gc.qtc.databinding.FuelmeterAutocompleteBindingImpl;
import com.gc.qtc.databinding.FuelmeterreadingBindingImpl;
import com.gc.qtc.databinding.FuelpumpscanAutocompleteBindingImpl;
import com.gc.qtc.databinding.FuelstationAutocompleteBindingImpl;
import com.gc.qtc.databinding.FueltankAutocompleteBindingImpl;
import com.gc.qtc.databinding.FueltankdeliveriesBindingImpl;
import com.gc.qtc.databinding.FueltanklevelBindingImpl;
import com.gc.qtc.databinding.FueltanklevelRowitemBindingImpl;
import com.gc.qtc.databinding.FueltanklevelreadingBindingImpl;
import com.gc.qtc.databinding.FueltransactionlistRowitemBindingImpl;
import com.gc.qtc.databinding.GearflowpartsrequiredlistItemBindingImpl;
import com.gc.qtc.databinding.GearflowquoterequestBindingImpl;
import com.gc.qtc.databinding.GeofencescanAutocompleteBindingImpl;
import com.gc.qtc.databinding.HighfaultcodeRowitemBindingImpl;
import com.gc.qtc.databinding.InspectionMeterEntryBindingImpl;
import com.gc.qtc.databinding.InspectionReviewItemBindingImpl;
import com.gc.qtc.databinding.InspectionSelectentityBindingImpl;
import com.gc.qtc.databinding.InspectionSelectentitytemplateBindingImpl;
import com.gc.qtc.databinding.InspectionautocompleteBindingImpl;
import com.gc.qtc.databinding.InspectionperformedListItemBindingImpl;
import com.gc.qtc.databinding.InspectiontemplateListBindingImpl;
import com.gc.qtc.databinding.InspectiontemplateListItemBindingImpl;
import com.gc.qtc.databinding.InventoryCurrentLocationRowItemBindingImpl;
import com.gc.qtc.databinding.InventoryIndexBindingImpl;
import com.gc.qtc.databinding.InventoryListBindingImpl;
import com.gc.qtc.databinding.InventoryListItemRowBindingImpl;
import com.gc.qtc.databinding.InventorySingleselectBindingImpl;
import com.gc.qtc.databinding.InventorybinscanBindingImpl;
import com.gc.qtc.databinding.InventoryclassificationSingleselectBindingImpl;
import com.gc.qtc.databinding.InventorydetailBindingImpl;
import com.gc.qtc.databinding.InventorylocationautocompleteBindingImpl;
import com.gc.qtc.databinding.InventorystockItemBindingImpl;
import com.gc.qtc.databinding.InventorystockcountItemBindingImpl;
import com.gc.qtc.databinding.InventorystockcountlistBindingImpl;
import com.gc.qtc.databinding.InventorystocklistviewBindingImpl;
import com.gc.qtc.databinding.JobTaskNoteBindingImpl;
import com.gc.qtc.databinding.JobopenserviceHeaderBindingImpl;
import com.gc.qtc.databinding.JobsiteUserdetailsBindingImpl;
import com.gc.qtc.databinding.JobsiteassetsBindingImpl;
import com.gc.qtc.databinding.JobsiteassetslistItemBindingImpl;
import com.gc.qtc.databinding.JobsiteattachmentsBindingImpl;
import com.gc.qtc.databinding.JobsiteattachmentslistItemBindingImpl;
import com.gc.qtc.databinding.JobsitedetailsBindingImpl;
import com.gc.qtc.databinding.JobsiteequipmentsBindingImpl;
import com.gc.qtc.databinding.JobsiteequipmentslistItemBindingImpl;
import com.gc.qtc.databinding.JobsitejobmapBindingImpl;
import com.gc.qtc.databinding.JobsitelistBindingImpl;
import com.gc.qtc.databinding.JobsitelistRowitemBindingImpl;
import com.gc.qtc.databinding.JobsitelogbookBindingImpl;
import com.gc.qtc.databinding.JobsiteopenservicesBindingImpl;
import com.gc.qtc.databinding.JobsopenserviceItemBindingImpl;
import com.gc.qtc.databinding.JobtaskListItemBindingImpl;
import com.gc.qtc.databinding.JobtaskNoteManageBindingImpl;
import com.gc.qtc.databinding.JobtaskNotesListItemBindingImpl;
import com.gc.qtc.databinding.JobtaskassetItemBindingImpl;
import com.gc.qtc.databinding.JobtaskconsumablematerialItemBindingImpl;
import com.gc.qtc.databinding.JobtaskdetailBindingImpl;
import com.gc.qtc.databinding.JobtaskdetailheaderBindingImpl;
import com.gc.qtc.databinding.JobtaskequipmentItemBindingImpl;
import com.gc.qtc.databinding.JobtaskmanageBindingImpl;
import com.gc.qtc.databinding.JobtaskmanageentityBindingImpl;
import com.gc.qtc.databinding.JobtaskpersonnelItemBindingImpl;
import com.gc.qtc.databinding.JobtaskviewBindingImpl;
import com.gc.qtc.databinding.JobtaskworklogItemBindingImpl;
import com.gc.qtc.databinding.JobtaskworkrelatedmaterialItemBindingImpl;
import com.gc.qtc.databinding.LabelvaluecontrolBindingImpl;
import com.gc.qtc.databinding.LatesthighfaultcodesBindingImpl;
import com.gc.qtc.databinding.LinkequipmentBindingImpl;
import com.gc.qtc.databinding.LivefuelsheetBindingImpl;
import com.gc.qtc.databinding.LivefuelsheetEquipmentRowitemBindingImpl;
import com.gc.qtc.databinding.LocateequipmentBindingImpl;
import com.gc.qtc.databinding.LocateequipmentRowitemBindingImpl;
import com.gc.qtc.databinding.LocationquantityupdateBindingImpl;
import com.gc.qtc.databinding.LogbookListitemBindingImpl;
import com.gc.qtc.databinding.LogbookattachmentlistItemBindingImpl;
import com.gc.qtc.databinding.LoginConfigBindingImpl;
import com.gc.qtc.databinding.ManageConversationBindingImpl;
import com.gc.qtc.databinding.ManageassetBindingImpl;
import com.gc.qtc.databinding.ManageattachmentBindingImpl;
import com.gc.qtc.databinding.ManageboarditemBindingImpl;
import com.gc.qtc.databinding.ManageboardlogbookBindingImpl;
import com.gc.qtc.databinding.ManagecompanynewsBindingImpl;
import com.gc.qtc.databinding.ManageequipmentBindingImpl;
import com.gc.qtc.databinding.ManageequipmentmoveBindingImpl;
import com.gc.qtc.databinding.ManageexpenseBindingImpl;
import com.gc.qtc.databinding.ManagefieldtaskBindingImpl;
import com.gc.qtc.databinding.ManageinventoryBindingImpl;
import com.gc.qtc.databinding.ManagejobsiteBindingImpl;
import com.gc.qtc.databinding.ManagemealbreakBindingImpl;
import com.gc.qtc.databinding.ManageoilanalysisBindingImpl;
import com.gc.qtc.databinding.ManageoperatortimeentryBindingImpl;
import com.gc.qtc.databinding.ManagepartfrominventoryBindingImpl;
import com.gc.qtc.databinding.ManagepartwarrantyBindingImpl;
import com.gc.qtc.databinding.ManagepoolreservationBindingImpl;
import com.gc.qtc.databinding.ManageqrcodeBindingImpl;
import com.gc.qtc.databinding.ManagereservationnoteBindingImpl;
import com.gc.qtc.databinding.ManagestockBindingImpl;
import com.gc.qtc.databinding.ManagetimeentryBindingImpl;
import com.gc.qtc.databinding.ManagetimesheetBindingImpl;
import com.gc.qtc.databinding.ManagetimesheetnotesBindingImpl;
import com.gc.qtc.databinding.ManagetimesheettimeentryBindingImpl;
import com.gc.qtc.databinding.ManageworkorderblanktaskBindingImpl;
import com.gc.qtc.databinding.ManageworkorderexpenseBindingImpl;
import com.gc.qtc.databinding.ManageworkordernoteBindingImpl;
import com.gc.qtc.databinding.ManageworkorderpartBindingImpl;
import com.gc.qtc.databinding.ManageworkordertaskBindingImpl;
import com.gc.qtc.databinding.ManageworkordertimeentryBindingImpl;
import com.gc.qtc.databinding.MaterialRequestListBindingImpl;
import com.gc.qtc.databinding.MaterialRequestManageBindingImpl;
import com.gc.qtc.databinding.MaterialautocompleteBindingImpl;
import com.gc.qtc.databinding.MaterialitemAutocompleteBindingImpl;
import com.gc.qtc.databinding.MaterialrequestListItemBindingImpl;
import com.gc.qtc.databinding.MaterialsItemslistBindingImpl;
import com.gc.qtc.databinding.MaterialsListBindingImpl;
import com.gc.qtc.databinding.MaterialsListItemBindingImpl;
import com.gc.qtc.databinding.MaterialsMaterialitemListItemBindingImpl;
import com.gc.qtc.databinding.MaterialsViewhistoryBindingImpl;
import com.gc.qtc.databinding.MergewoBindingImpl;
import com.gc.qtc.databinding.MiscappIndexBindingImpl;
import com.gc.qtc.databinding.MotorpoolreservationlistBindingImpl;
import com.gc.qtc.databinding.MotorpooltodayreservationsBindingImpl;
import com.gc.qtc.databinding.MultiselectcontrolBindingImpl;
import com.gc.qtc.databinding.MyassetBindingImpl;
import com.gc.qtc.databinding.MyassetListitemBindingImpl;
import com.gc.qtc.databinding.MydayBindingImpl;
import com.gc.qtc.databinding.MydayInspectionListItemBindingImpl;
import com.gc.qtc.databinding.MydayTiretransactionListItemBindingImpl;
import com.gc.qtc.databinding.MydayconfigBindingImpl;
import com.gc.qtc.databinding.MyinspectionBindingImpl;
import com.gc.qtc.databinding.MyinspectionListItemBindingImpl;
import com.gc.qtc.databinding.MyjobsBindingImpl;
import com.gc.qtc.databinding.MyjobsListItemBindingImpl;
import com.gc.qtc.databinding.MyreservationlistListItemBindingImpl;
import com.gc.qtc.databinding.NumberinputcontrolBindingImpl;
import com.gc.qtc.databinding.NumberspinnerBindingImpl;
import com.gc.qtc.databinding.OpenInspectionRowitemBindingImpl;
import com.gc.qtc.databinding.OpenitemsBindingImpl;
import com.gc.qtc.databinding.OpenpmlistBindingImpl;
import com.gc.qtc.databinding.OpenpmlistItemBindingImpl;
import com.gc.qtc.databinding.OpenpmpartslistBindingImpl;
import com.gc.qtc.databinding.OpenpmpartslistItemBindingImpl;
import com.gc.qtc.databinding.OpenserviceRowitemBindingImpl;
import com.gc.qtc.databinding.OpenservicesBindingImpl;
import com.gc.qtc.databinding.OpentimeentrylistBindingImpl;
import com.gc.qtc.databinding.OpentimeentrylistItemBindingImpl;
import com.gc.qtc.databinding.OperatortimeConfigBindingImpl;
import com.gc.qtc.databinding.OtherinfoBindingImpl;
import com.gc.qtc.databinding.OtherinfoItemBindingImpl;
import com.gc.qtc.databinding.OtheropeninspectionRowitemBindingImpl;
import com.gc.qtc.databinding.PartnumberAutocompleteBindingImpl;
import com.gc.qtc.databinding.PartsinventorystockRowitemBindingImpl;
import com.gc.qtc.databinding.PartsrequiredlistItemBindingImpl;
import com.gc.qtc.databinding.PerforminspectionBindingImpl;
import com.gc.qtc.databinding.PhotoattachmentThumbnailBindingImpl;
import com.gc.qtc.databinding.PmEquipmentTemplateBindingImpl;
import com.gc.qtc.databinding.PmEquipmentTemplateListitemBindingImpl;
import com.gc.qtc.databinding.PmJobsPartsNeededBindingImpl;
import com.gc.qtc.databinding.PmJobsTemplateItemBindingImpl;
import com.gc.qtc.databinding.PmJobsTemplateSectionheaderBindingImpl;
import com.gc.qtc.databinding.PmJobsitePartsNeededListRowitemBindingImpl;
import com.gc.qtc.databinding.PmJobsiteTemplateBindingImpl;
import com.gc.qtc.databinding.PmMarkcompleteBindingImpl;
import com.gc.qtc.databinding.PmPerformedHeaderBindingImpl;
import com.gc.qtc.databinding.PmPerformedPartBindingImpl;
import com.gc.qtc.databinding.PmPerformedPartItemBindingImpl;
import com.gc.qtc.databinding.PmPerformedPartManageBindingImpl;
import com.gc.qtc.databinding.PmPerformedTaskBindingImpl;
import com.gc.qtc.databinding.PmPerformedTaskItemBindingImpl;
import com.gc.qtc.databinding.PmSearchBindingImpl;
import com.gc.qtc.databinding.PmmanagepartfrominventoryBindingImpl;
import com.gc.qtc.databinding.PmnotemanageBindingImpl;
import com.gc.qtc.databinding.PmpartsinventoryBindingImpl;
import com.gc.qtc.databinding.PmpartsinventoryItemBindingImpl;
import com.gc.qtc.databinding.PmperformnotesBindingImpl;
import com.gc.qtc.databinding.PmperformtimeentryBindingImpl;
import com.gc.qtc.databinding.PmtaskphotomanageBindingImpl;
import com.gc.qtc.databinding.PmtemplatedetailBindingImpl;
import com.gc.qtc.databinding.PmtimeentrylistItemBindingImpl;
import com.gc.qtc.databinding.PmtimeentrymanageBindingImpl;
import com.gc.qtc.databinding.PoDetailBindingImpl;
import com.gc.qtc.databinding.PoDetailItemsListItemBindingImpl;
import com.gc.qtc.databinding.PoIndexBindingImpl;
import com.gc.qtc.databinding.PoReceiveListBindingImpl;
import com.gc.qtc.databinding.PoReceiveListRowitemBindingImpl;
import com.gc.qtc.databinding.PopupcontrolBindingImpl;
import com.gc.qtc.databinding.PopupcontrolCompanynewsBindingImpl;
import com.gc.qtc.databinding.PreviousmydaytaskItemBindingImpl;
import com.gc.qtc.databinding.PrioritySingleselectBindingImpl;
import com.gc.qtc.databinding.QrcodeListItemBindingImpl;
import com.gc.qtc.databinding.QrcodeScanBindingImpl;
import com.gc.qtc.databinding.QrcodecontrolBindingImpl;
import com.gc.qtc.databinding.QrcodelistBindingImpl;
import com.gc.qtc.databinding.QuickworkorderBindingImpl;
import com.gc.qtc.databinding.RepairtypeSingleselectBindingImpl;
import com.gc.qtc.databinding.ReplaceequipmentmeterBindingImpl;
import com.gc.qtc.databinding.ReplayDayBindingImpl;
import com.gc.qtc.databinding.ReservationdetailBindingImpl;
import com.gc.qtc.databinding.ReservationdetailnotesBindingImpl;
import com.gc.qtc.databinding.ResetpasswordBindingImpl;
import com.gc.qtc.databinding.SavedinspectionBindingImpl;
import com.gc.qtc.databinding.SavedinspectionListItemBindingImpl;
import com.gc.qtc.databinding.ScanlistBindingImpl;
import com.gc.qtc.databinding.ScanlistRowitemBindingImpl;
import com.gc.qtc.databinding.ScanqrcodeBindingImpl;
import com.gc.qtc.databinding.SelectbinlocationBindingImpl;
import com.gc.qtc.databinding.SelectclassificationBindingImpl;
import com.gc.qtc.databinding.SelectoperatorsBindingImpl;
import com.gc.qtc.databinding.SelectpinlocationBindingImpl;
import com.gc.qtc.databinding.ShopAutocompleteBindingImpl;
import com.gc.qtc.databinding.SignatureItemBindingImpl;
import com.gc.qtc.databinding.SignaturePadBindingImpl;
import com.gc.qtc.databinding.SingleselectDropdownBindingImpl;
import com.gc.qtc.databinding.SingleselectItemRowBindingImpl;
import com.gc.qtc.databinding.StartinspectionBindingImpl;
import com.gc.qtc.databinding.StartstoptripBindingImpl;
import com.gc.qtc.databinding.StatusupdatehistoryBindingImpl;
import com.gc.qtc.databinding.StatusupdatehistoryListItemBindingImpl;
import com.gc.qtc.databinding.StockRowItemBindingImpl;
import com.gc.qtc.databinding.SubmittedTimesheetExpenseListItemBindingImpl;
import com.gc.qtc.databinding.SubmittedTimesheetTimeentryListItemBindingImpl;
import com.gc.qtc.databinding.SubmittedtimesheetdetailBindingImpl;
import com.gc.qtc.databinding.SubmittedtimesheetlistBindingImpl;
import com.gc.qtc.databinding.SubmittedtlistItemBindingImpl;
import com.gc.qtc.databinding.SummaryreportBindingImpl;
import com.gc.qtc.databinding.SummaryreportRowitemBindingImpl;
import com.gc.qtc.databinding.SyncBindingImpl;
import com.gc.qtc.databinding.SyncfaileditemsBindingImpl;
import com.gc.qtc.databinding.SyncfaileditemsListItemBindingImpl;
import com.gc.qtc.databinding.SyncofflineListItemBindingImpl;
import com.gc.qtc.databinding.SyncshowlogBindingImpl;
import com.gc.qtc.databinding.TankreconHeaderBindingImpl;
import com.gc.qtc.databinding.TaskAttachmentBindingImpl;
import com.gc.qtc.databinding.TaskSingleselectBindingImpl;
import com.gc.qtc.databinding.TaskphotoattachmentdeleteBindingImpl;
import com.gc.qtc.databinding.TelemetryListitemBindingImpl;
import com.gc.qtc.databinding.TextareacontrolBindingImpl;
import com.gc.qtc.databinding.TextinputcontrolBindingImpl;
import com.gc.qtc.databinding.TimeappclockinclockoutBindingImpl;
import com.gc.qtc.databinding.TimeclockappBindingImpl;
import com.gc.qtc.databinding.TimeinputcontrolBindingImpl;
import com.gc.qtc.databinding.TimerClockcontrolBindingImpl;
import com.gc.qtc.databinding.TimeselectAutocompleteBindingImpl;
import com.gc.qtc.databinding.TimesheetdetailsheaderBindingImpl;
import com.gc.qtc.databinding.TimesheetexpenselistBindingImpl;
import com.gc.qtc.databinding.TimesheetlistBindingImpl;
import com.gc.qtc.databinding.TimesheetlistItemBindingImpl;
import com.gc.qtc.databinding.TimesheetnotesdocumentsBindingImpl;
import com.gc.qtc.databinding.TimesheettimeentrylistBindingImpl;
import com.gc.qtc.databinding.TitlepermitregistrationBindingImpl;
import com.gc.qtc.databinding.TitlepermitregistrationListitemBindingImpl;
import com.gc.qtc.databinding.TodayreservationlistListItemBindingImpl;
import com.gc.qtc.databinding.TodaysentriesBindingImpl;
import com.gc.qtc.databinding.TodaysentriesRowItemBindingImpl;
import com.gc.qtc.databinding.TodaystransactionBindingImpl;
import com.gc.qtc.databinding.TodaystransactionRowItemBindingImpl;
import com.gc.qtc.databinding.TransferstockBindingImpl;
import com.gc.qtc.databinding.TriploglistBindingImpl;
import com.gc.qtc.databinding.TriploglistItemBindingImpl;
import com.gc.qtc.databinding.TypeSingleselectBindingImpl;
import com.gc.qtc.databinding.UnifiedproductionreportBindingImpl;
import com.gc.qtc.databinding.UpdateequipmentfuelingBindingImpl;
import com.gc.qtc.databinding.UpdatemeterreadingBindingImpl;
import com.gc.qtc.databinding.UpdatetimeentryBindingImpl;
import com.gc.qtc.databinding.UserAutocompleteBindingImpl;
import com.gc.qtc.databinding.UserCompanynewsListItemBindingImpl;
import com.gc.qtc.databinding.UserassetassignmentBindingImpl;
import com.gc.qtc.databinding.VehiclerefuelBindingImpl;
import com.gc.qtc.databinding.VendorPoDetailBindingImpl;
import com.gc.qtc.databinding.VendorPoDetailItemsListItemBindingImpl;
import com.gc.qtc.databinding.VendorPoDetailPaymentsListItemBindingImpl;
import com.gc.qtc.databinding.VendorinspectionlistBindingImpl;
import com.gc.qtc.databinding.VendorinspectionlistItemBindingImpl;
import com.gc.qtc.databinding.VendornotesdocumentsBindingImpl;
import com.gc.qtc.databinding.VendorpartsviewBindingImpl;
import com.gc.qtc.databinding.VendorpolistBindingImpl;
import com.gc.qtc.databinding.VendorpolistItemBindingImpl;
import com.gc.qtc.databinding.VendorsingleselectBindingImpl;
import com.gc.qtc.databinding.VendorworkorderlistBindingImpl;
import com.gc.qtc.databinding.VendorworkorderlistItemBindingImpl;
import com.gc.qtc.databinding.VendorworkordertasklistBindingImpl;
import com.gc.qtc.databinding.ViewsignaturesBindingImpl;
import com.gc.qtc.databinding.ViewwolinkedpartBindingImpl;
import com.gc.qtc.databinding.ViewworkorderexpenseBindingImpl;
import com.gc.qtc.databinding.ViewworkorderpartBindingImpl;
import com.gc.qtc.databinding.ViewworkordertaskBindingImpl;
import com.gc.qtc.databinding.ViewworkordertimeentryBindingImpl;
import com.gc.qtc.databinding.WarrantyBindingImpl;
import com.gc.qtc.databinding.WarrantyListitemBindingImpl;
import com.gc.qtc.databinding.WidgetsBindingImpl;
import com.gc.qtc.databinding.WolinkedpartItemBindingImpl;
import com.gc.qtc.databinding.WorklogmanageBindingImpl;
import com.gc.qtc.databinding.WorkorderAutocompleteBindingImpl;
import com.gc.qtc.databinding.WorkorderTemplateListBindingImpl;
import com.gc.qtc.databinding.WorkorderTemplateListItemBindingImpl;
import com.gc.qtc.databinding.WorkorderequipmentattributesBindingImpl;
import com.gc.qtc.databinding.WorkorderexpenselistItemBindingImpl;
import com.gc.qtc.databinding.WorkorderexpenseviewBindingImpl;
import com.gc.qtc.databinding.WorkorderheaderBindingImpl;
import com.gc.qtc.databinding.WorkorderlistBindingImpl;
import com.gc.qtc.databinding.WorkorderlistItemBindingImpl;
import com.gc.qtc.databinding.WorkordermanageBindingImpl;
import com.gc.qtc.databinding.WorkordernotesdocumentsBindingImpl;
import com.gc.qtc.databinding.WorkorderpartsItemBindingImpl;
import com.gc.qtc.databinding.WorkorderpartsrequiredviewBindingImpl;
import com.gc.qtc.databinding.WorkorderpartsviewBindingImpl;
import com.gc.qtc.databinding.WorkordertasklistItemBindingImpl;
import com.gc.qtc.databinding.WorkordertasksearchkbBindingImpl;
import com.gc.qtc.databinding.WorkordertasksearchkblistItemBindingImpl;
import com.gc.qtc.databinding.WorkordertasksviewBindingImpl;
import com.gc.qtc.databinding.WorkordertimeentriesBindingImpl;
import com.gc.qtc.databinding.WorkordertimeentriesItemBindingImpl;
import com.gc.qtc.databinding.WorkorderwarrantylistItemBindingImpl;
import com.gc.qtc.databinding.WorkorderwarrantyviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout tags and internal layout ids to their binding classes, and maps BR ids to names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 and rises by exactly one for each constant, with no gaps, so 0 is never
   * one of these IDs. Every value must stay unique: two names with the same number could not be
   * told apart, and if both were used as case labels in one switch, it would not compile.
   *
   * Local ids must stay unique and run from 1 upward with no gaps, because the dispatcher picks
   * the block method by (id - 1) / 50. Ids 1 to 50 must all be handled in
   * internalGetViewDataBinding0, and renumbering one would route it to a different block method. 0
   * cannot be used, since the lookup returns 0 for an absent key.
   */
  private static final int LAYOUT_ACTIONABLEINSPECTIONROWITEM = 1;

  /**
   * All of these are private static final ints with literal initializers, so they are compile-time
   * constants. Java inlines them where they are used, and they may serve as switch case labels.
   * Being private, they cannot be referenced outside this class, so renumbering affects only this
   * class.
   */
  private static final int LAYOUT_ACTIONABLEEVENTROWITEM = 2;

  private static final int LAYOUT_ACTIONABLEEVENTS = 3;

  private static final int LAYOUT_ACTIVITYENLARGEIMAGE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ASSETINDEX = 6;

  private static final int LAYOUT_ASSETLISTITEM = 7;

  private static final int LAYOUT_ASSETLOCATIONLISTITEM = 8;

  private static final int LAYOUT_ASSETLOCATIONSCAN = 9;

  /**
   * Values follow declaration order, not strict alphabetical order; here ASSETDETAIL is 10 but
   * comes after ASSETLOCATIONSCAN at 9. To keep the run gap-free, a constant inserted in the
   * middle means renumbering every later one; inserting after 9 turns 10 through 238 into 11
   * through 239.
   */
  private static final int LAYOUT_ASSETDETAIL = 10;

  private static final int LAYOUT_ASSETFUELING = 11;

  private static final int LAYOUT_ASSETINSPECTIONS = 12;

  private static final int LAYOUT_ASSETINSPECTIONSITEM = 13;

  private static final int LAYOUT_ASSETLIST = 14;

  private static final int LAYOUT_ASSETLISTROWITEM = 15;

  private static final int LAYOUT_ASSETLOCATIONSCANMAP = 16;

  private static final int LAYOUT_ASSETLOCATIONTRANSFER = 17;

  private static final int LAYOUT_ASSETMAP = 18;

  private static final int LAYOUT_ASSETMULTISELECTCONTROL = 19;

  private static final int LAYOUT_ASSETPHOTOS = 20;

  private static final int LAYOUT_ASSETPHOTOSLISTITEM = 21;

  private static final int LAYOUT_ASSETSCANAUTOCOMPLETE = 22;

  private static final int LAYOUT_ASSETSLIST = 23;

  private static final int LAYOUT_ASSETWORKORDERLIST = 24;

  private static final int LAYOUT_ASSETWORKORDERLISTITEM = 25;

  private static final int LAYOUT_ASSIGNASSET = 26;

  private static final int LAYOUT_ATTACHMENTINDEX = 27;

  private static final int LAYOUT_ATTACHMENTAUTOCOMPLETE = 28;

  private static final int LAYOUT_ATTACHMENTDETAIL = 29;

  private static final int LAYOUT_ATTACHMENTLIST = 30;

  private static final int LAYOUT_ATTACHMENTLISTROWITEM = 31;

  private static final int LAYOUT_ATTACHMENTLISTROWLISTITEM = 32;

  private static final int LAYOUT_ATTACHMENTLOCATIONSCAN = 33;

  private static final int LAYOUT_ATTACHMENTMOVE = 34;

  private static final int LAYOUT_ATTACHMENTMOVEAUTOCOMPLETEROWITEM = 35;

  private static final int LAYOUT_ATTACHMENTSLIST = 36;

  private static final int LAYOUT_ATTRIBUTELISTHEADER = 37;

  private static final int LAYOUT_ATTRIBUTELISTITEM = 38;

  /**
   * ATTRIBUTELIST is 39, one after ATTRIBUTELISTITEM at 38, which is another case where a list and
   * its item are not in alphabetical order. Matching by name, not by relative position, keeps
   * lookups correct.
   */
  private static final int LAYOUT_ATTRIBUTELIST = 39;

  private static final int LAYOUT_AUTOCOMPLETESUGGESTIONITEMROW = 40;

  private static final int LAYOUT_AUTOCOMPLETECONTROL = 41;

  private static final int LAYOUT_BINOTHERLOCATIONROWITEM = 42;

  private static final int LAYOUT_BOARDITEMMENU = 43;

  private static final int LAYOUT_BOARDITEMMOVETO = 44;

  private static final int LAYOUT_BOARDLISTITEM = 45;

  private static final int LAYOUT_BOARDSINDEX = 46;

  private static final int LAYOUT_CAPTURESIGNATURE = 47;

  private static final int LAYOUT_CHANGEPASSWORD = 48;

  private static final int LAYOUT_CHECKBOXCONTROL = 49;

  private static final int LAYOUT_CLASSIFICATIONSINGLESELECT = 50;

  private static final int LAYOUT_CLOSEFAULTCODE = 51;

  private static final int LAYOUT_CLOSEWORKORDER = 52;

  private static final int LAYOUT_COMPANYNEWSLIST = 53;

  private static final int LAYOUT_COMPANYNEWSLISTITEM = 54;

  private static final int LAYOUT_COMPLETEDINSPECTIONROWITEM = 55;

  private static final int LAYOUT_COMPLETEDINSPECTIONLISTITEM = 56;

  private static final int LAYOUT_COMPLETEDINSPECTIONDETAIL = 57;

  private static final int LAYOUT_COMPLETEDINSPECTIONS = 58;

  private static final int LAYOUT_COMPLETEDINVENTORYSTOCKCOUNT = 59;

  private static final int LAYOUT_COMPLETEINVENTORYSTOCKITEM = 60;

  private static final int LAYOUT_COMPONENTTASKLISTITEM = 61;

  private static final int LAYOUT_CONFIGWIDGETS = 62;

  private static final int LAYOUT_CONFIGWIDGETSLISTITEM = 63;

  private static final int LAYOUT_CONVERSATIONCOMMENTS = 64;

  private static final int LAYOUT_CONVERSATIONCOMMENTSLISTITEM = 65;

  private static final int LAYOUT_CONVERSATIONLISTITEM = 66;

  private static final int LAYOUT_CONVERSATIONDETAIL = 67;

  private static final int LAYOUT_CONVERSATIONLIST = 68;

  private static final int LAYOUT_COPYPARTSREQUIREDLIST = 69;

  private static final int LAYOUT_COPYPARTSREQUIREDLISTITEM = 70;

  private static final int LAYOUT_COSTCODEAUTOCOMPLETE = 71;

  private static final int LAYOUT_COSTTYPESINGLESELECT = 72;

  private static final int LAYOUT_CREATEWORKORDERFROMTEMPLATE = 73;

  private static final int LAYOUT_DATEINPUTCONTROL = 74;

  private static final int LAYOUT_DATEMULTISELECTCONTROL = 75;

  private static final int LAYOUT_DATETIMEINPUTCONTROL = 76;

  private static final int LAYOUT_DELIVERYHISTORYROWITEM = 77;

  private static final int LAYOUT_DISPATCHDETAILSVIEW = 78;

  private static final int LAYOUT_DISPATCHJOBLISTITEM = 79;

  private static final int LAYOUT_DISPATCHJOBLIST = 80;

  private static final int LAYOUT_DISPATCHJOBNOTEUPDATE = 81;

  private static final int LAYOUT_DISPATCHTRIPS = 82;

  private static final int LAYOUT_DISPATCHTRIPSLISTITEM = 83;

  private static final int LAYOUT_DOCUMENTLIBRARY = 84;

  private static final int LAYOUT_DOCUMENTLIBRARYLISTITEM = 85;

  private static final int LAYOUT_DOCUMENTLIBRARYHEADER = 86;

  private static final int LAYOUT_EMPLOYEECERTIFICATION = 87;

  private static final int LAYOUT_EMPLOYEECERTIFICATIONLISTITEM = 88;

  private static final int LAYOUT_ENTERTIRELISTITEM = 89;

  private static final int LAYOUT_ENTERTIREREADING = 90;

  private static final int LAYOUT_ENTERMETERREADING = 91;

  private static final int LAYOUT_ENTITYITEMS = 92;

  private static final int LAYOUT_ENTITYLOADEDRECEIVEDITEM = 93;

  private static final int LAYOUT_ENTITYTYPESINGLESELECT = 94;

  private static final int LAYOUT_EQUIPMENTGOOGLEMAPTYPEOPTION = 95;

  private static final int LAYOUT_EQUIPMENTLIST = 96;

  private static final int LAYOUT_EQUIPMENTMAP = 97;

  private static final int LAYOUT_EQUIPMENTDETAIL = 98;

  private static final int LAYOUT_EQUIPMENTFAULTCODESLISTITEM = 99;

  /**
   * From here on values have three digits; nothing in the declarations depends on the width of a
   * value, only on uniqueness and the unbroken run from 1.
   */
  private static final int LAYOUT_EQUIPMENTFAULTCODESLIST = 100;

  private static final int LAYOUT_EQUIPMENTFIELDTASKLISTITEM = 101;

  private static final int LAYOUT_EQUIPMENTFIELDTASKLIST = 102;

  private static final int LAYOUT_EQUIPMENTFLUIDANALYSISLISTITEM = 103;

  private static final int LAYOUT_EQUIPMENTFLUIDANALYSISLIST = 104;

  private static final int LAYOUT_EQUIPMENTFUELING = 105;

  private static final int LAYOUT_EQUIPMENTFUELINGFUELTRANSACTIONSLISTITEM = 106;

  private static final int LAYOUT_EQUIPMENTFUELTRANSACTIONLIST = 107;

  private static final int LAYOUT_EQUIPMENTHOURMETERREADING = 108;

  private static final int LAYOUT_EQUIPMENTINSPECTIONS = 109;

  private static final int LAYOUT_EQUIPMENTLISTROWITEM = 110;

  private static final int LAYOUT_EQUIPMENTLISTMAP = 111;

  private static final int LAYOUT_EQUIPMENTLOGBOOK = 112;

  private static final int LAYOUT_EQUIPMENTMAINTENANCELOG = 113;

  private static final int LAYOUT_EQUIPMENTMAINTENANCELOGLISTITEM = 114;

  private static final int LAYOUT_EQUIPMENTMETERREADING = 115;

  private static final int LAYOUT_EQUIPMENTMOVEDETAILCONTROL = 116;

  private static final int LAYOUT_EQUIPMENTMOVEENTITYROWITEM = 117;

  private static final int LAYOUT_EQUIPMENTMOVEATTRIBUTESLISTITEM = 118;

  private static final int LAYOUT_EQUIPMENTMOVESITEMSMOVEDLIST = 119;

  private static final int LAYOUT_EQUIPMENTMOVESITEMSMOVEDLISTITEM = 120;

  private static final int LAYOUT_EQUIPMENTMOVESLIST = 121;

  private static final int LAYOUT_EQUIPMENTMOVESLISTITEM = 122;

  private static final int LAYOUT_EQUIPMENTMOVESMANAGEENTITY = 123;

  private static final int LAYOUT_EQUIPMENTMOVESMANAGENOTE = 124;

  private static final int LAYOUT_EQUIPMENTMOVESNOTESLIST = 125;

  private static final int LAYOUT_EQUIPMENTMOVESSHIPPERRECEIVER = 126;

  private static final int LAYOUT_EQUIPMENTMOVESTIMEENTRYLIST = 127;

  private static final int LAYOUT_EQUIPMENTMOVESTIMEENTRYLISTITEM = 128;

  private static final int LAYOUT_EQUIPMENTMOVESTIMEENTRYMANAGE = 129;

  private static final int LAYOUT_EQUIPMENTMOVESTRACK = 130;

  private static final int LAYOUT_EQUIPMENTODOMETERREADING = 131;

  private static final int LAYOUT_EQUIPMENTPARTLIST = 132;

  private static final int LAYOUT_EQUIPMENTPARTSINVENTORYSTOCKLIST = 133;

  private static final int LAYOUT_EQUIPMENTPARTSLISTROWITEM = 134;

  private static final int LAYOUT_EQUIPMENTPHOTOS = 135;

  private static final int LAYOUT_EQUIPMENTPHOTOSLISTITEM = 136;

  private static final int LAYOUT_EQUIPMENTPMCOMPLETEDROWITEM = 137;

  private static final int LAYOUT_EQUIPMENTREQUESTDETAILS = 138;

  private static final int LAYOUT_EQUIPMENTREQUESTLISTITEM = 139;

  private static final int LAYOUT_EQUIPMENTREQUESTENTITYLISTITEM = 140;

  private static final int LAYOUT_EQUIPMENTREQUESTLIST = 141;

  private static final int LAYOUT_EQUIPMENTREQUESTMANAGE = 142;

  private static final int LAYOUT_EQUIPMENTSCANAUTOCOMPLETE = 143;

  private static final int LAYOUT_EQUIPMENTSIGNINLISTITEM = 144;

  private static final int LAYOUT_EQUIPMENTSIGNINLIST = 145;

  private static final int LAYOUT_EQUIPMENTSUMMARYROWITEM = 146;

  private static final int LAYOUT_EQUIPMENTTELEMETRY = 147;

  private static final int LAYOUT_EQUIPMENTTIRES = 148;

  private static final int LAYOUT_EQUIPMENTTIRESLISTITEM = 149;

  private static final int LAYOUT_EQUIPMENTVENDORINSPECTION = 150;

  private static final int LAYOUT_EQUIPMENTVENDORPM = 151;

  private static final int LAYOUT_EQUIPMENTWORKORDERLIST = 152;

  private static final int LAYOUT_EQUIPMENTWORKORDERLISTITEM = 153;

  private static final int LAYOUT_EXPENSESLISTITEM = 154;

  private static final int LAYOUT_FAULTCODELIST = 155;

  private static final int LAYOUT_FAULTCODELISTHEADER = 156;

  private static final int LAYOUT_FAULTCODELISTITEM = 157;

  private static final int LAYOUT_FAULTCODEMAP = 158;

  private static final int LAYOUT_FIELDTASKCOMPLETE = 159;

  private static final int LAYOUT_FIELDTASKLIST = 160;

  private static final int LAYOUT_FIELDTASKLISTITEM = 161;

  private static final int LAYOUT_FIELDTASKNOTELIST = 162;

  private static final int LAYOUT_FIELDTASKNOTEMANAGE = 163;

  private static final int LAYOUT_FIELDTASKPARTLIST = 164;

  private static final int LAYOUT_FIELDTASKPARTLISTITEM = 165;

  private static final int LAYOUT_FIELDTASKPARTMANAGE = 166;

  private static final int LAYOUT_FIELDTASKTIMEENTRIES = 167;

  private static final int LAYOUT_FIELDTASKTIMEENTRYLISTITEM = 168;

  private static final int LAYOUT_FIELDTASKTIMEENTRYMANAGE = 169;

  private static final int LAYOUT_FIELDTASKAUTOCOMPLETE = 170;

  private static final int LAYOUT_FIELDTASKDETAILS = 171;

  private static final int LAYOUT_FORGOTPASSWORD = 172;

  private static final int LAYOUT_FORMSITEMVIEW = 173;

  private static final int LAYOUT_FORMSCOUNTVIEW = 174;

  private static final int LAYOUT_FRAGMENTTEST = 175;

  private static final int LAYOUT_FUELINDEX = 176;

  private static final int LAYOUT_FUELCONTROLLERAUTOCOMPLETE = 177;

  private static final int LAYOUT_FUELMETERAUTOCOMPLETE = 178;

  private static final int LAYOUT_FUELMETERREADING = 179;

  private static final int LAYOUT_FUELPUMPSCANAUTOCOMPLETE = 180;

  private static final int LAYOUT_FUELSTATIONAUTOCOMPLETE = 181;

  private static final int LAYOUT_FUELTANKAUTOCOMPLETE = 182;

  private static final int LAYOUT_FUELTANKDELIVERIES = 183;

  private static final int LAYOUT_FUELTANKLEVEL = 184;

  private static final int LAYOUT_FUELTANKLEVELROWITEM = 185;

  private static final int LAYOUT_FUELTANKLEVELREADING = 186;

  private static final int LAYOUT_FUELTRANSACTIONLISTROWITEM = 187;

  private static final int LAYOUT_GEARFLOWPARTSREQUIREDLISTITEM = 188;

  private static final int LAYOUT_GEARFLOWQUOTEREQUEST = 189;

  private static final int LAYOUT_GEOFENCESCANAUTOCOMPLETE = 190;

  private static final int LAYOUT_HIGHFAULTCODEROWITEM = 191;

  private static final int LAYOUT_INSPECTIONMETERENTRY = 192;

  private static final int LAYOUT_INSPECTIONREVIEWITEM = 193;

  private static final int LAYOUT_INSPECTIONSELECTENTITY = 194;

  private static final int LAYOUT_INSPECTIONSELECTENTITYTEMPLATE = 195;

  private static final int LAYOUT_INSPECTIONAUTOCOMPLETE = 196;

  private static final int LAYOUT_INSPECTIONPERFORMEDLISTITEM = 197;

  private static final int LAYOUT_INSPECTIONTEMPLATELIST = 198;

  private static final int LAYOUT_INSPECTIONTEMPLATELISTITEM = 199;

  private static final int LAYOUT_INVENTORYCURRENTLOCATIONROWITEM = 200;

  private static final int LAYOUT_INVENTORYINDEX = 201;

  private static final int LAYOUT_INVENTORYLIST = 202;

  private static final int LAYOUT_INVENTORYLISTITEMROW = 203;

  private static final int LAYOUT_INVENTORYSINGLESELECT = 204;

  private static final int LAYOUT_INVENTORYBINSCAN = 205;

  private static final int LAYOUT_INVENTORYCLASSIFICATIONSINGLESELECT = 206;

  private static final int LAYOUT_INVENTORYDETAIL = 207;

  private static final int LAYOUT_INVENTORYLOCATIONAUTOCOMPLETE = 208;

  private static final int LAYOUT_INVENTORYSTOCKITEM = 209;

  private static final int LAYOUT_INVENTORYSTOCKCOUNTITEM = 210;

  private static final int LAYOUT_INVENTORYSTOCKCOUNTLIST = 211;

  private static final int LAYOUT_INVENTORYSTOCKLISTVIEW = 212;

  /**
   * Names that share a prefix do not get a contiguous block of numbers. JOBTASKNOTE is 213 among
   * the JOBSITE entries, while JOBTASKNOTEMANAGE is 230, so no numeric range can be assumed to
   * cover one prefix group.
   */
  private static final int LAYOUT_JOBTASKNOTE = 213;

  private static final int LAYOUT_JOBOPENSERVICEHEADER = 214;

  private static final int LAYOUT_JOBSITEUSERDETAILS = 215;

  private static final int LAYOUT_JOBSITEASSETS = 216;

  private static final int LAYOUT_JOBSITEASSETSLISTITEM = 217;

  private static final int LAYOUT_JOBSITEATTACHMENTS = 218;

  private static final int LAYOUT_JOBSITEATTACHMENTSLISTITEM = 219;

  private static final int LAYOUT_JOBSITEDETAILS = 220;

  private static final int LAYOUT_JOBSITEEQUIPMENTS = 221;

  private static final int LAYOUT_JOBSITEEQUIPMENTSLISTITEM = 222;

  private static final int LAYOUT_JOBSITEJOBMAP = 223;

  private static final int LAYOUT_JOBSITELIST = 224;

  private static final int LAYOUT_JOBSITELISTROWITEM = 225;

  private static final int LAYOUT_JOBSITELOGBOOK = 226;

  private static final int LAYOUT_JOBSITEOPENSERVICES = 227;

  private static final int LAYOUT_JOBSOPENSERVICEITEM = 228;

  private static final int LAYOUT_JOBTASKLISTITEM = 229;

  private static final int LAYOUT_JOBTASKNOTEMANAGE = 230;

  private static final int LAYOUT_JOBTASKNOTESLISTITEM = 231;

  private static final int LAYOUT_JOBTASKASSETITEM = 232;

  private static final int LAYOUT_JOBTASKCONSUMABLEMATERIALITEM = 233;

  private static final int LAYOUT_JOBTASKDETAIL = 234;

  private static final int LAYOUT_JOBTASKDETAILHEADER = 235;

  private static final int LAYOUT_JOBTASKEQUIPMENTITEM = 236;

  private static final int LAYOUT_JOBTASKMANAGE = 237;

  /**
   * This is the highest value, 238. Because the run has no gaps, it also equals the number of
   * constants, so a layout appended at the end takes 239.
   */
  private static final int LAYOUT_JOBTASKMANAGEENTITY = 238;

  /**
   * Numbering here starts at 239 and mostly rises by one per constant, in the alphabetical order
   * of the names. The exceptions are 409, and 470 to 473, whose declarations sit away from their
   * numeric neighbours.
   */
  private static final int LAYOUT_JOBTASKPERSONNELITEM = 239;

  private static final int LAYOUT_JOBTASKVIEW = 240;

  private static final int LAYOUT_JOBTASKWORKLOGITEM = 241;

  private static final int LAYOUT_JOBTASKWORKRELATEDMATERIALITEM = 242;

  private static final int LAYOUT_LABELVALUECONTROL = 243;

  private static final int LAYOUT_LATESTHIGHFAULTCODES = 244;

  private static final int LAYOUT_LINKEQUIPMENT = 245;

  private static final int LAYOUT_LIVEFUELSHEET = 246;

  private static final int LAYOUT_LIVEFUELSHEETEQUIPMENTROWITEM = 247;

  private static final int LAYOUT_LOCATEEQUIPMENT = 248;

  private static final int LAYOUT_LOCATEEQUIPMENTROWITEM = 249;

  private static final int LAYOUT_LOCATIONQUANTITYUPDATE = 250;

  private static final int LAYOUT_LOGBOOKLISTITEM = 251;

  private static final int LAYOUT_LOGBOOKATTACHMENTLISTITEM = 252;

  private static final int LAYOUT_LOGINCONFIG = 253;

  private static final int LAYOUT_MANAGECONVERSATION = 254;

  private static final int LAYOUT_MANAGEASSET = 255;

  private static final int LAYOUT_MANAGEATTACHMENT = 256;

  private static final int LAYOUT_MANAGEBOARDITEM = 257;

  private static final int LAYOUT_MANAGEBOARDLOGBOOK = 258;

  private static final int LAYOUT_MANAGECOMPANYNEWS = 259;

  private static final int LAYOUT_MANAGEEQUIPMENT = 260;

  private static final int LAYOUT_MANAGEEQUIPMENTMOVE = 261;

  private static final int LAYOUT_MANAGEEXPENSE = 262;

  private static final int LAYOUT_MANAGEFIELDTASK = 263;

  private static final int LAYOUT_MANAGEINVENTORY = 264;

  private static final int LAYOUT_MANAGEJOBSITE = 265;

  private static final int LAYOUT_MANAGEMEALBREAK = 266;

  private static final int LAYOUT_MANAGEOILANALYSIS = 267;

  private static final int LAYOUT_MANAGEOPERATORTIMEENTRY = 268;

  private static final int LAYOUT_MANAGEPARTFROMINVENTORY = 269;

  private static final int LAYOUT_MANAGEPARTWARRANTY = 270;

  private static final int LAYOUT_MANAGEPOOLRESERVATION = 271;

  private static final int LAYOUT_MANAGEQRCODE = 272;

  private static final int LAYOUT_MANAGERESERVATIONNOTE = 273;

  private static final int LAYOUT_MANAGESTOCK = 274;

  private static final int LAYOUT_MANAGETIMEENTRY = 275;

  private static final int LAYOUT_MANAGETIMESHEET = 276;

  private static final int LAYOUT_MANAGETIMESHEETNOTES = 277;

  private static final int LAYOUT_MANAGETIMESHEETTIMEENTRY = 278;

  private static final int LAYOUT_MANAGEWORKORDERBLANKTASK = 279;

  private static final int LAYOUT_MANAGEWORKORDEREXPENSE = 280;

  private static final int LAYOUT_MANAGEWORKORDERNOTE = 281;

  private static final int LAYOUT_MANAGEWORKORDERPART = 282;

  private static final int LAYOUT_MANAGEWORKORDERTASK = 283;

  private static final int LAYOUT_MANAGEWORKORDERTIMEENTRY = 284;

  private static final int LAYOUT_MATERIALREQUESTLIST = 285;

  private static final int LAYOUT_MATERIALREQUESTMANAGE = 286;

  private static final int LAYOUT_MATERIALAUTOCOMPLETE = 287;

  private static final int LAYOUT_MATERIALITEMAUTOCOMPLETE = 288;

  private static final int LAYOUT_MATERIALREQUESTLISTITEM = 289;

  private static final int LAYOUT_MATERIALSITEMSLIST = 290;

  private static final int LAYOUT_MATERIALSLIST = 291;

  private static final int LAYOUT_MATERIALSLISTITEM = 292;

  private static final int LAYOUT_MATERIALSMATERIALITEMLISTITEM = 293;

  private static final int LAYOUT_MATERIALSVIEWHISTORY = 294;

  private static final int LAYOUT_MERGEWO = 295;

  /**
   * The range from 295 onward continues without gaps. A constant inserted here alphabetically
   * would need to shift every later value, or take the next free number past 490.
   */
  private static final int LAYOUT_MISCAPPINDEX = 296;

  private static final int LAYOUT_MOTORPOOLRESERVATIONLIST = 297;

  private static final int LAYOUT_MOTORPOOLTODAYRESERVATIONS = 298;

  private static final int LAYOUT_MULTISELECTCONTROL = 299;

  private static final int LAYOUT_MYASSET = 300;

  private static final int LAYOUT_MYASSETLISTITEM = 301;

  private static final int LAYOUT_MYDAY = 302;

  private static final int LAYOUT_MYDAYINSPECTIONLISTITEM = 303;

  private static final int LAYOUT_MYDAYTIRETRANSACTIONLISTITEM = 304;

  private static final int LAYOUT_MYDAYCONFIG = 305;

  private static final int LAYOUT_MYINSPECTION = 306;

  private static final int LAYOUT_MYINSPECTIONLISTITEM = 307;

  private static final int LAYOUT_MYJOBS = 308;

  private static final int LAYOUT_MYJOBSLISTITEM = 309;

  private static final int LAYOUT_MYRESERVATIONLISTLISTITEM = 310;

  private static final int LAYOUT_NUMBERINPUTCONTROL = 311;

  private static final int LAYOUT_NUMBERSPINNER = 312;

  private static final int LAYOUT_OPENINSPECTIONROWITEM = 313;

  private static final int LAYOUT_OPENITEMS = 314;

  private static final int LAYOUT_OPENPMLIST = 315;

  private static final int LAYOUT_OPENPMLISTITEM = 316;

  private static final int LAYOUT_OPENPMPARTSLIST = 317;

  private static final int LAYOUT_OPENPMPARTSLISTITEM = 318;

  private static final int LAYOUT_OPENSERVICEROWITEM = 319;

  private static final int LAYOUT_OPENSERVICES = 320;

  private static final int LAYOUT_OPENTIMEENTRYLIST = 321;

  private static final int LAYOUT_OPENTIMEENTRYLISTITEM = 322;

  private static final int LAYOUT_OPERATORTIMECONFIG = 323;

  private static final int LAYOUT_OTHERINFO = 324;

  private static final int LAYOUT_OTHERINFOITEM = 325;

  private static final int LAYOUT_OTHEROPENINSPECTIONROWITEM = 326;

  private static final int LAYOUT_PARTNUMBERAUTOCOMPLETE = 327;

  private static final int LAYOUT_PARTSINVENTORYSTOCKROWITEM = 328;

  private static final int LAYOUT_PARTSREQUIREDLISTITEM = 329;

  private static final int LAYOUT_PERFORMINSPECTION = 330;

  private static final int LAYOUT_PHOTOATTACHMENTTHUMBNAIL = 331;

  private static final int LAYOUT_PMEQUIPMENTTEMPLATE = 332;

  private static final int LAYOUT_PMEQUIPMENTTEMPLATELISTITEM = 333;

  private static final int LAYOUT_PMJOBSPARTSNEEDED = 334;

  private static final int LAYOUT_PMJOBSTEMPLATEITEM = 335;

  private static final int LAYOUT_PMJOBSTEMPLATESECTIONHEADER = 336;

  private static final int LAYOUT_PMJOBSITEPARTSNEEDEDLISTROWITEM = 337;

  private static final int LAYOUT_PMJOBSITETEMPLATE = 338;

  private static final int LAYOUT_PMMARKCOMPLETE = 339;

  private static final int LAYOUT_PMPERFORMEDHEADER = 340;

  private static final int LAYOUT_PMPERFORMEDPART = 341;

  private static final int LAYOUT_PMPERFORMEDPARTITEM = 342;

  private static final int LAYOUT_PMPERFORMEDPARTMANAGE = 343;

  private static final int LAYOUT_PMPERFORMEDTASK = 344;

  private static final int LAYOUT_PMPERFORMEDTASKITEM = 345;

  private static final int LAYOUT_PMSEARCH = 346;

  private static final int LAYOUT_PMMANAGEPARTFROMINVENTORY = 347;

  private static final int LAYOUT_PMNOTEMANAGE = 348;

  private static final int LAYOUT_PMPARTSINVENTORY = 349;

  private static final int LAYOUT_PMPARTSINVENTORYITEM = 350;

  private static final int LAYOUT_PMPERFORMNOTES = 351;

  private static final int LAYOUT_PMPERFORMTIMEENTRY = 352;

  private static final int LAYOUT_PMTASKPHOTOMANAGE = 353;

  private static final int LAYOUT_PMTEMPLATEDETAIL = 354;

  private static final int LAYOUT_PMTIMEENTRYLISTITEM = 355;

  private static final int LAYOUT_PMTIMEENTRYMANAGE = 356;

  private static final int LAYOUT_PODETAIL = 357;

  private static final int LAYOUT_PODETAILITEMSLISTITEM = 358;

  private static final int LAYOUT_POINDEX = 359;

  private static final int LAYOUT_PORECEIVELIST = 360;

  private static final int LAYOUT_PORECEIVELISTROWITEM = 361;

  private static final int LAYOUT_POPUPCONTROL = 362;

  private static final int LAYOUT_POPUPCONTROLCOMPANYNEWS = 363;

  private static final int LAYOUT_PREVIOUSMYDAYTASKITEM = 364;

  private static final int LAYOUT_PRIORITYSINGLESELECT = 365;

  private static final int LAYOUT_QRCODELISTITEM = 366;

  private static final int LAYOUT_QRCODESCAN = 367;

  private static final int LAYOUT_QRCODECONTROL = 368;

  private static final int LAYOUT_QRCODELIST = 369;

  private static final int LAYOUT_QUICKWORKORDER = 370;

  private static final int LAYOUT_REPAIRTYPESINGLESELECT = 371;

  private static final int LAYOUT_REPLACEEQUIPMENTMETER = 372;

  private static final int LAYOUT_REPLAYDAY = 373;

  private static final int LAYOUT_RESERVATIONDETAIL = 374;

  private static final int LAYOUT_RESERVATIONDETAILNOTES = 375;

  private static final int LAYOUT_RESETPASSWORD = 376;

  private static final int LAYOUT_SAVEDINSPECTION = 377;

  private static final int LAYOUT_SAVEDINSPECTIONLISTITEM = 378;

  private static final int LAYOUT_SCANLIST = 379;

  private static final int LAYOUT_SCANLISTROWITEM = 380;

  private static final int LAYOUT_SCANQRCODE = 381;

  private static final int LAYOUT_SELECTBINLOCATION = 382;

  private static final int LAYOUT_SELECTCLASSIFICATION = 383;

  private static final int LAYOUT_SELECTOPERATORS = 384;

  private static final int LAYOUT_SELECTPINLOCATION = 385;

  private static final int LAYOUT_SHOPAUTOCOMPLETE = 386;

  private static final int LAYOUT_SIGNATUREITEM = 387;

  private static final int LAYOUT_SIGNATUREPAD = 388;

  private static final int LAYOUT_SINGLESELECTDROPDOWN = 389;

  private static final int LAYOUT_SINGLESELECTITEMROW = 390;

  private static final int LAYOUT_STARTINSPECTION = 391;

  private static final int LAYOUT_STARTSTOPTRIP = 392;

  private static final int LAYOUT_STATUSUPDATEHISTORY = 393;

  private static final int LAYOUT_STATUSUPDATEHISTORYLISTITEM = 394;

  private static final int LAYOUT_STOCKROWITEM = 395;

  private static final int LAYOUT_SUBMITTEDTIMESHEETEXPENSELISTITEM = 396;

  private static final int LAYOUT_SUBMITTEDTIMESHEETTIMEENTRYLISTITEM = 397;

  private static final int LAYOUT_SUBMITTEDTIMESHEETDETAIL = 398;

  private static final int LAYOUT_SUBMITTEDTIMESHEETLIST = 399;

  private static final int LAYOUT_SUBMITTEDTLISTITEM = 400;

  private static final int LAYOUT_SUMMARYREPORT = 401;

  private static final int LAYOUT_SUMMARYREPORTROWITEM = 402;

  private static final int LAYOUT_SYNC = 403;

  private static final int LAYOUT_SYNCFAILEDITEMS = 404;

  private static final int LAYOUT_SYNCFAILEDITEMSLISTITEM = 405;

  private static final int LAYOUT_SYNCOFFLINELISTITEM = 406;

  private static final int LAYOUT_SYNCSHOWLOG = 407;

  private static final int LAYOUT_TANKRECONHEADER = 408;

  /**
   * This is 410, not 409. The value 409 belongs to LAYOUT_TASKATTACHMENT, declared two constants
   * further down.
   */
  private static final int LAYOUT_TASKSINGLESELECT = 410;

  private static final int LAYOUT_TASKPHOTOATTACHMENTDELETE = 411;

  /**
   * Numbered 409 even though it is declared after 410 and 411. Only the value matters, and it
   * fills the slot between LAYOUT_TANKRECONHEADER (408) and LAYOUT_TASKSINGLESELECT (410).
   * Renumbering it to follow declaration order would collide with 410.
   */
  private static final int LAYOUT_TASKATTACHMENT = 409;

  private static final int LAYOUT_TELEMETRYLISTITEM = 412;

  private static final int LAYOUT_TEXTAREACONTROL = 413;

  private static final int LAYOUT_TEXTINPUTCONTROL = 414;

  private static final int LAYOUT_TIMEAPPCLOCKINCLOCKOUT = 415;

  private static final int LAYOUT_TIMECLOCKAPP = 416;

  private static final int LAYOUT_TIMEINPUTCONTROL = 417;

  private static final int LAYOUT_TIMERCLOCKCONTROL = 418;

  private static final int LAYOUT_TIMESELECTAUTOCOMPLETE = 419;

  private static final int LAYOUT_TIMESHEETDETAILSHEADER = 420;

  private static final int LAYOUT_TIMESHEETEXPENSELIST = 421;

  private static final int LAYOUT_TIMESHEETLIST = 422;

  private static final int LAYOUT_TIMESHEETLISTITEM = 423;

  private static final int LAYOUT_TIMESHEETNOTESDOCUMENTS = 424;

  private static final int LAYOUT_TIMESHEETTIMEENTRYLIST = 425;

  private static final int LAYOUT_TITLEPERMITREGISTRATION = 426;

  private static final int LAYOUT_TITLEPERMITREGISTRATIONLISTITEM = 427;

  private static final int LAYOUT_TODAYRESERVATIONLISTLISTITEM = 428;

  private static final int LAYOUT_TODAYSENTRIES = 429;

  private static final int LAYOUT_TODAYSENTRIESROWITEM = 430;

  private static final int LAYOUT_TODAYSTRANSACTION = 431;

  private static final int LAYOUT_TODAYSTRANSACTIONROWITEM = 432;

  private static final int LAYOUT_TRANSFERSTOCK = 433;

  private static final int LAYOUT_TRIPLOGLIST = 434;

  private static final int LAYOUT_TRIPLOGLISTITEM = 435;

  private static final int LAYOUT_TYPESINGLESELECT = 436;

  private static final int LAYOUT_UNIFIEDPRODUCTIONREPORT = 437;

  private static final int LAYOUT_UPDATEEQUIPMENTFUELING = 438;

  private static final int LAYOUT_UPDATEMETERREADING = 439;

  private static final int LAYOUT_UPDATETIMEENTRY = 440;

  private static final int LAYOUT_USERAUTOCOMPLETE = 441;

  private static final int LAYOUT_USERCOMPANYNEWSLISTITEM = 442;

  private static final int LAYOUT_USERASSETASSIGNMENT = 443;

  private static final int LAYOUT_VEHICLEREFUEL = 444;

  private static final int LAYOUT_VENDORPODETAIL = 445;

  private static final int LAYOUT_VENDORPODETAILITEMSLISTITEM = 446;

  private static final int LAYOUT_VENDORPODETAILPAYMENTSLISTITEM = 447;

  private static final int LAYOUT_VENDORINSPECTIONLIST = 448;

  private static final int LAYOUT_VENDORINSPECTIONLISTITEM = 449;

  private static final int LAYOUT_VENDORNOTESDOCUMENTS = 450;

  private static final int LAYOUT_VENDORPARTSVIEW = 451;

  private static final int LAYOUT_VENDORPOLIST = 452;

  private static final int LAYOUT_VENDORPOLISTITEM = 453;

  private static final int LAYOUT_VENDORSINGLESELECT = 454;

  private static final int LAYOUT_VENDORWORKORDERLIST = 455;

  private static final int LAYOUT_VENDORWORKORDERLISTITEM = 456;

  private static final int LAYOUT_VENDORWORKORDERTASKLIST = 457;

  private static final int LAYOUT_VIEWSIGNATURES = 458;

  private static final int LAYOUT_VIEWWOLINKEDPART = 459;

  private static final int LAYOUT_VIEWWORKORDEREXPENSE = 460;

  private static final int LAYOUT_VIEWWORKORDERPART = 461;

  private static final int LAYOUT_VIEWWORKORDERTASK = 462;

  private static final int LAYOUT_VIEWWORKORDERTIMEENTRY = 463;

  private static final int LAYOUT_WARRANTY = 464;

  private static final int LAYOUT_WARRANTYLISTITEM = 465;

  private static final int LAYOUT_WIDGETS = 466;

  private static final int LAYOUT_WOLINKEDPARTITEM = 467;

  private static final int LAYOUT_WORKLOGMANAGE = 468;

  private static final int LAYOUT_WORKORDERAUTOCOMPLETE = 469;

  /**
   * This is 473, while the next constant takes 472. Declaration order and numeric order differ
   * here. Any edit must keep each value used exactly once.
   */
  private static final int LAYOUT_WORKORDEREXPENSELISTITEM = 473;

  /**
   * Numbered 472, one below the constant declared just above it. Swapping the two declarations
   * changes nothing. Swapping their values changes which layout each lookup result stands for.
   */
  private static final int LAYOUT_WORKORDEREQUIPMENTATTRIBUTES = 472;

  private static final int LAYOUT_WORKORDEREXPENSEVIEW = 474;

  private static final int LAYOUT_WORKORDERHEADER = 475;

  private static final int LAYOUT_WORKORDERLIST = 476;

  private static final int LAYOUT_WORKORDERLISTITEM = 477;

  private static final int LAYOUT_WORKORDERMANAGE = 478;

  private static final int LAYOUT_WORKORDERNOTESDOCUMENTS = 479;

  private static final int LAYOUT_WORKORDERPARTSITEM = 480;

  private static final int LAYOUT_WORKORDERPARTSREQUIREDVIEW = 481;

  private static final int LAYOUT_WORKORDERPARTSVIEW = 482;

  private static final int LAYOUT_WORKORDERTASKLISTITEM = 483;

  private static final int LAYOUT_WORKORDERTASKSEARCHKB = 484;

  private static final int LAYOUT_WORKORDERTASKSEARCHKBLISTITEM = 485;

  private static final int LAYOUT_WORKORDERTASKSVIEW = 486;

  /**
   * 470 and 471 fall between LAYOUT_WORKORDERAUTOCOMPLETE (469) and
   * LAYOUT_WORKORDEREQUIPMENTATTRIBUTES (472) by value, though they are declared near the end.
   * Moving these declarations is harmless. Changing their numbers is not, because every value from
   * 472 to 490 is already held by another constant.
   */
  private static final int LAYOUT_WORKORDERTEMPLATELIST = 470;

  private static final int LAYOUT_WORKORDERTEMPLATELISTITEM = 471;

  private static final int LAYOUT_WORKORDERTIMEENTRIES = 487;

  private static final int LAYOUT_WORKORDERTIMEENTRIESITEM = 488;

  private static final int LAYOUT_WORKORDERWARRANTYLISTITEM = 489;

  /**
   * Highest value in the class. It sets the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP, so
   * adding a layout after this one means a number above 490.
   */
  private static final int LAYOUT_WORKORDERWARRANTYVIEW = 490;

  /**
   * Maps a layout resource id to one of the LAYOUT_ constants above. SparseIntArray.get returns 0
   * for a key that was never put, so 0 reads as "no entry for this layout"; that is why no
   * constant may ever be 0. The capacity of 490 equals the highest constant,
   * LAYOUT_WORKORDERWARRANTYVIEW. With one entry for each value from 1 to 490, the array holds
   * them all without growing. The capacity is only an initial size, not a limit: a new layout
   * numbered 491 still fits, because SparseIntArray enlarges itself on put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(490);

  static {
    // Every layout of the app that this mapper binds, keyed by its R.layout id. Without these
    // entries getDataBinder finds no local id and returns null for every view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionable_inspection_rowitem, LAYOUT_ACTIONABLEINSPECTIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionableevent_rowitem, LAYOUT_ACTIONABLEEVENTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionableevents, LAYOUT_ACTIONABLEEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enlargeimage, LAYOUT_ACTIVITYENLARGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_index, LAYOUT_ASSETINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_listitem, LAYOUT_ASSETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_location_listitem, LAYOUT_ASSETLOCATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_locationscan, LAYOUT_ASSETLOCATIONSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetdetail, LAYOUT_ASSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetfueling, LAYOUT_ASSETFUELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetinspections, LAYOUT_ASSETINSPECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetinspectionsitem, LAYOUT_ASSETINSPECTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetlist, LAYOUT_ASSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetlist_rowitem, LAYOUT_ASSETLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetlocationscanmap, LAYOUT_ASSETLOCATIONSCANMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetlocationtransfer, LAYOUT_ASSETLOCATIONTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetmap, LAYOUT_ASSETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetmultiselectcontrol, LAYOUT_ASSETMULTISELECTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetphotos, LAYOUT_ASSETPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetphotos_listitem, LAYOUT_ASSETPHOTOSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetscan_autocomplete, LAYOUT_ASSETSCANAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetslist, LAYOUT_ASSETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetworkorderlist, LAYOUT_ASSETWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assetworkorderlist_item, LAYOUT_ASSETWORKORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignasset, LAYOUT_ASSIGNASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_index, LAYOUT_ATTACHMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentautocomplete, LAYOUT_ATTACHMENTAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentdetail, LAYOUT_ATTACHMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentlist, LAYOUT_ATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentlist_rowitem, LAYOUT_ATTACHMENTLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentlist_rowlistitem, LAYOUT_ATTACHMENTLISTROWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentlocationscan, LAYOUT_ATTACHMENTLOCATIONSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentmove, LAYOUT_ATTACHMENTMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentmoveautocomplete_rowitem, LAYOUT_ATTACHMENTMOVEAUTOCOMPLETEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentslist, LAYOUT_ATTACHMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_listheader, LAYOUT_ATTRIBUTELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_listitem, LAYOUT_ATTRIBUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attributelist, LAYOUT_ATTRIBUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete_suggestion_item_row, LAYOUT_AUTOCOMPLETESUGGESTIONITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocompletecontrol, LAYOUT_AUTOCOMPLETECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binotherlocation_rowitem, LAYOUT_BINOTHERLOCATIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boarditemmenu, LAYOUT_BOARDITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boarditemmoveto, LAYOUT_BOARDITEMMOVETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boardlist_item, LAYOUT_BOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boardsindex, LAYOUT_BOARDSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capturesignature, LAYOUT_CAPTURESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changepassword, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkboxcontrol, LAYOUT_CHECKBOXCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classification_singleselect, LAYOUT_CLASSIFICATIONSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closefaultcode, LAYOUT_CLOSEFAULTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closeworkorder, LAYOUT_CLOSEWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.companynewslist, LAYOUT_COMPANYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.companynewslist_item, LAYOUT_COMPANYNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completed_inspection_rowitem, LAYOUT_COMPLETEDINSPECTIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completedinspection_list_item, LAYOUT_COMPLETEDINSPECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completedinspectiondetail, LAYOUT_COMPLETEDINSPECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completedinspections, LAYOUT_COMPLETEDINSPECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completedinventorystockcount, LAYOUT_COMPLETEDINVENTORYSTOCKCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completeinventorystock_item, LAYOUT_COMPLETEINVENTORYSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.componenttask_list_item, LAYOUT_COMPONENTTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configwidgets, LAYOUT_CONFIGWIDGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configwidgets_list_item, LAYOUT_CONFIGWIDGETSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_comments, LAYOUT_CONVERSATIONCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_comments_list_item, LAYOUT_CONVERSATIONCOMMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_list_item, LAYOUT_CONVERSATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversationdetail, LAYOUT_CONVERSATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversationlist, LAYOUT_CONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copypartsrequiredlist, LAYOUT_COPYPARTSREQUIREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copypartsrequiredlist_item, LAYOUT_COPYPARTSREQUIREDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.costcode_autocomplete, LAYOUT_COSTCODEAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.costtype_singleselect, LAYOUT_COSTTYPESINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.createworkorderfromtemplate, LAYOUT_CREATEWORKORDERFROMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dateinputcontrol, LAYOUT_DATEINPUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.datemultiselectcontrol, LAYOUT_DATEMULTISELECTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.datetimeinputcontrol, LAYOUT_DATETIMEINPUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deliveryhistory_rowitem, LAYOUT_DELIVERYHISTORYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatch_detailsview, LAYOUT_DISPATCHDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatchjob_listitem, LAYOUT_DISPATCHJOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatchjoblist, LAYOUT_DISPATCHJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatchjobnoteupdate, LAYOUT_DISPATCHJOBNOTEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatchtrips, LAYOUT_DISPATCHTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatchtrips_list_item, LAYOUT_DISPATCHTRIPSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documentlibrary, LAYOUT_DOCUMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documentlibrary_list_item, LAYOUT_DOCUMENTLIBRARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.documentlibraryheader, LAYOUT_DOCUMENTLIBRARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employeecertification, LAYOUT_EMPLOYEECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employeecertification_list_item, LAYOUT_EMPLOYEECERTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_tire_list_item, LAYOUT_ENTERTIRELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_tirereading, LAYOUT_ENTERTIREREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entermeterreading, LAYOUT_ENTERMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entity_items, LAYOUT_ENTITYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entity_loadedreceived_item, LAYOUT_ENTITYLOADEDRECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entitytypesingleselect, LAYOUT_ENTITYTYPESINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_googlemaptype_option, LAYOUT_EQUIPMENTGOOGLEMAPTYPEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_list, LAYOUT_EQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_map, LAYOUT_EQUIPMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentdetail, LAYOUT_EQUIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfaultcodes_listitem, LAYOUT_EQUIPMENTFAULTCODESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfaultcodeslist, LAYOUT_EQUIPMENTFAULTCODESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfieldtask_listitem, LAYOUT_EQUIPMENTFIELDTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfieldtasklist, LAYOUT_EQUIPMENTFIELDTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfluidanalysis_listitem, LAYOUT_EQUIPMENTFLUIDANALYSISLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfluidanalysislist, LAYOUT_EQUIPMENTFLUIDANALYSISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfueling, LAYOUT_EQUIPMENTFUELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfueling_fueltransactions_list_item, LAYOUT_EQUIPMENTFUELINGFUELTRANSACTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentfueltransactionlist, LAYOUT_EQUIPMENTFUELTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmenthourmeterreading, LAYOUT_EQUIPMENTHOURMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentinspections, LAYOUT_EQUIPMENTINSPECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentlist_rowitem, LAYOUT_EQUIPMENTLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentlistmap, LAYOUT_EQUIPMENTLISTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentlogbook, LAYOUT_EQUIPMENTLOGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmaintenancelog, LAYOUT_EQUIPMENTMAINTENANCELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmaintenancelog_listitem, LAYOUT_EQUIPMENTMAINTENANCELOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmeterreading, LAYOUT_EQUIPMENTMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmove_detailcontrol, LAYOUT_EQUIPMENTMOVEDETAILCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmove_entity_rowitem, LAYOUT_EQUIPMENTMOVEENTITYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoveattributes_listitem, LAYOUT_EQUIPMENTMOVEATTRIBUTESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_itemsmoved_list, LAYOUT_EQUIPMENTMOVESITEMSMOVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_itemsmoved_list_item, LAYOUT_EQUIPMENTMOVESITEMSMOVEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_list, LAYOUT_EQUIPMENTMOVESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_list_item, LAYOUT_EQUIPMENTMOVESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_manageentity, LAYOUT_EQUIPMENTMOVESMANAGEENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_managenote, LAYOUT_EQUIPMENTMOVESMANAGENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_notes_list, LAYOUT_EQUIPMENTMOVESNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_shipperreceiver, LAYOUT_EQUIPMENTMOVESSHIPPERRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_timeentry_list, LAYOUT_EQUIPMENTMOVESTIMEENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_timeentry_list_item, LAYOUT_EQUIPMENTMOVESTIMEENTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_timeentry_manage, LAYOUT_EQUIPMENTMOVESTIMEENTRYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentmoves_track, LAYOUT_EQUIPMENTMOVESTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentodometerreading, LAYOUT_EQUIPMENTODOMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentpartlist, LAYOUT_EQUIPMENTPARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentpartsinventorystocklist, LAYOUT_EQUIPMENTPARTSINVENTORYSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentpartslist_rowitem, LAYOUT_EQUIPMENTPARTSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentphotos, LAYOUT_EQUIPMENTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentphotos_listitem, LAYOUT_EQUIPMENTPHOTOSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentpmcompleted_rowitem, LAYOUT_EQUIPMENTPMCOMPLETEDROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentrequest_details, LAYOUT_EQUIPMENTREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentrequest_list_item, LAYOUT_EQUIPMENTREQUESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentrequestentity_list_item, LAYOUT_EQUIPMENTREQUESTENTITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentrequestlist, LAYOUT_EQUIPMENTREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentrequestmanage, LAYOUT_EQUIPMENTREQUESTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentscan_autocomplete, LAYOUT_EQUIPMENTSCANAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentsignin_list_item, LAYOUT_EQUIPMENTSIGNINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentsigninlist, LAYOUT_EQUIPMENTSIGNINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentsummary_row_item, LAYOUT_EQUIPMENTSUMMARYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmenttelemetry, LAYOUT_EQUIPMENTTELEMETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmenttires, LAYOUT_EQUIPMENTTIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmenttireslist_item, LAYOUT_EQUIPMENTTIRESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentvendorinspection, LAYOUT_EQUIPMENTVENDORINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentvendorpm, LAYOUT_EQUIPMENTVENDORPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentworkorderlist, LAYOUT_EQUIPMENTWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipmentworkorderlist_item, LAYOUT_EQUIPMENTWORKORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expenseslist_item, LAYOUT_EXPENSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faultcode_list, LAYOUT_FAULTCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faultcode_list_header, LAYOUT_FAULTCODELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faultcode_list_item, LAYOUT_FAULTCODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faultcode_map, LAYOUT_FAULTCODEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_complete, LAYOUT_FIELDTASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_list, LAYOUT_FIELDTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_list_item, LAYOUT_FIELDTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_note_list, LAYOUT_FIELDTASKNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_note_manage, LAYOUT_FIELDTASKNOTEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_part_list, LAYOUT_FIELDTASKPARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_part_list_item, LAYOUT_FIELDTASKPARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_part_manage, LAYOUT_FIELDTASKPARTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_timeentries, LAYOUT_FIELDTASKTIMEENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_timeentry_list_item, LAYOUT_FIELDTASKTIMEENTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtask_timeentrymanage, LAYOUT_FIELDTASKTIMEENTRYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtaskautocomplete, LAYOUT_FIELDTASKAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fieldtaskdetails, LAYOUT_FIELDTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forms_itemview, LAYOUT_FORMSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.formscountview, LAYOUT_FORMSCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_index, LAYOUT_FUELINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuelcontroller_autocomplete, LAYOUT_FUELCONTROLLERAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuelmeter_autocomplete, LAYOUT_FUELMETERAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuelmeterreading, LAYOUT_FUELMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuelpumpscan_autocomplete, LAYOUT_FUELPUMPSCANAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuelstation_autocomplete, LAYOUT_FUELSTATIONAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fueltank_autocomplete, LAYOUT_FUELTANKAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fueltankdeliveries, LAYOUT_FUELTANKDELIVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fueltanklevel, LAYOUT_FUELTANKLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fueltanklevel_rowitem, LAYOUT_FUELTANKLEVELROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fueltanklevelreading, LAYOUT_FUELTANKLEVELREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fueltransactionlist_rowitem, LAYOUT_FUELTRANSACTIONLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gearflowpartsrequiredlist_item, LAYOUT_GEARFLOWPARTSREQUIREDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gearflowquoterequest, LAYOUT_GEARFLOWQUOTEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofencescan_autocomplete, LAYOUT_GEOFENCESCANAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.highfaultcode_rowitem, LAYOUT_HIGHFAULTCODEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_meter_entry, LAYOUT_INSPECTIONMETERENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_review_item, LAYOUT_INSPECTIONREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_selectentity, LAYOUT_INSPECTIONSELECTENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_selectentitytemplate, LAYOUT_INSPECTIONSELECTENTITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspectionautocomplete, LAYOUT_INSPECTIONAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspectionperformed_list_item, LAYOUT_INSPECTIONPERFORMEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspectiontemplate_list, LAYOUT_INSPECTIONTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspectiontemplate_list_item, LAYOUT_INSPECTIONTEMPLATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_current_location_row_item, LAYOUT_INVENTORYCURRENTLOCATIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_index, LAYOUT_INVENTORYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_list, LAYOUT_INVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_list_item_row, LAYOUT_INVENTORYLISTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_singleselect, LAYOUT_INVENTORYSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventorybinscan, LAYOUT_INVENTORYBINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventoryclassification_singleselect, LAYOUT_INVENTORYCLASSIFICATIONSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventorydetail, LAYOUT_INVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventorylocationautocomplete, LAYOUT_INVENTORYLOCATIONAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventorystock_item, LAYOUT_INVENTORYSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventorystockcount_item, LAYOUT_INVENTORYSTOCKCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventorystockcountlist, LAYOUT_INVENTORYSTOCKCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventorystocklistview, LAYOUT_INVENTORYSTOCKLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_task_note, LAYOUT_JOBTASKNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobopenservice_header, LAYOUT_JOBOPENSERVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsite_userdetails, LAYOUT_JOBSITEUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsiteassets, LAYOUT_JOBSITEASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsiteassetslist_item, LAYOUT_JOBSITEASSETSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsiteattachments, LAYOUT_JOBSITEATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsiteattachmentslist_item, LAYOUT_JOBSITEATTACHMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsitedetails, LAYOUT_JOBSITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsiteequipments, LAYOUT_JOBSITEEQUIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsiteequipmentslist_item, LAYOUT_JOBSITEEQUIPMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsitejobmap, LAYOUT_JOBSITEJOBMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsitelist, LAYOUT_JOBSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsitelist_rowitem, LAYOUT_JOBSITELISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsitelogbook, LAYOUT_JOBSITELOGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsiteopenservices, LAYOUT_JOBSITEOPENSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobsopenservice_item, LAYOUT_JOBSOPENSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtask_list_item, LAYOUT_JOBTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtask_note_manage, LAYOUT_JOBTASKNOTEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtask_notes_list_item, LAYOUT_JOBTASKNOTESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskasset_item, LAYOUT_JOBTASKASSETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskconsumablematerial_item, LAYOUT_JOBTASKCONSUMABLEMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskdetail, LAYOUT_JOBTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskdetailheader, LAYOUT_JOBTASKDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskequipment_item, LAYOUT_JOBTASKEQUIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskmanage, LAYOUT_JOBTASKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskmanageentity, LAYOUT_JOBTASKMANAGEENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskpersonnel_item, LAYOUT_JOBTASKPERSONNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskview, LAYOUT_JOBTASKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskworklog_item, LAYOUT_JOBTASKWORKLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobtaskworkrelatedmaterial_item, LAYOUT_JOBTASKWORKRELATEDMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labelvaluecontrol, LAYOUT_LABELVALUECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latesthighfaultcodes, LAYOUT_LATESTHIGHFAULTCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linkequipment, LAYOUT_LINKEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livefuelsheet, LAYOUT_LIVEFUELSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livefuelsheet_equipment_rowitem, LAYOUT_LIVEFUELSHEETEQUIPMENTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locateequipment, LAYOUT_LOCATEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locateequipment_rowitem, LAYOUT_LOCATEEQUIPMENTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locationquantityupdate, LAYOUT_LOCATIONQUANTITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logbook_listitem, LAYOUT_LOGBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logbookattachmentlist_item, LAYOUT_LOGBOOKATTACHMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_config, LAYOUT_LOGINCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_conversation, LAYOUT_MANAGECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageasset, LAYOUT_MANAGEASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageattachment, LAYOUT_MANAGEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageboarditem, LAYOUT_MANAGEBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageboardlogbook, LAYOUT_MANAGEBOARDLOGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managecompanynews, LAYOUT_MANAGECOMPANYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageequipment, LAYOUT_MANAGEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageequipmentmove, LAYOUT_MANAGEEQUIPMENTMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageexpense, LAYOUT_MANAGEEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managefieldtask, LAYOUT_MANAGEFIELDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageinventory, LAYOUT_MANAGEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managejobsite, LAYOUT_MANAGEJOBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managemealbreak, LAYOUT_MANAGEMEALBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageoilanalysis, LAYOUT_MANAGEOILANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageoperatortimeentry, LAYOUT_MANAGEOPERATORTIMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managepartfrominventory, LAYOUT_MANAGEPARTFROMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managepartwarranty, LAYOUT_MANAGEPARTWARRANTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managepoolreservation, LAYOUT_MANAGEPOOLRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageqrcode, LAYOUT_MANAGEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managereservationnote, LAYOUT_MANAGERESERVATIONNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managestock, LAYOUT_MANAGESTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managetimeentry, LAYOUT_MANAGETIMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managetimesheet, LAYOUT_MANAGETIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managetimesheetnotes, LAYOUT_MANAGETIMESHEETNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.managetimesheettimeentry, LAYOUT_MANAGETIMESHEETTIMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageworkorderblanktask, LAYOUT_MANAGEWORKORDERBLANKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageworkorderexpense, LAYOUT_MANAGEWORKORDEREXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageworkordernote, LAYOUT_MANAGEWORKORDERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageworkorderpart, LAYOUT_MANAGEWORKORDERPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageworkordertask, LAYOUT_MANAGEWORKORDERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manageworkordertimeentry, LAYOUT_MANAGEWORKORDERTIMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_request_list, LAYOUT_MATERIALREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_request_manage, LAYOUT_MATERIALREQUESTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materialautocomplete, LAYOUT_MATERIALAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materialitem_autocomplete, LAYOUT_MATERIALITEMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materialrequest_list_item, LAYOUT_MATERIALREQUESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_itemslist, LAYOUT_MATERIALSITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_list, LAYOUT_MATERIALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_list_item, LAYOUT_MATERIALSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_materialitem_list_item, LAYOUT_MATERIALSMATERIALITEMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_viewhistory, LAYOUT_MATERIALSVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mergewo, LAYOUT_MERGEWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miscapp_index, LAYOUT_MISCAPPINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motorpoolreservationlist, LAYOUT_MOTORPOOLRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motorpooltodayreservations, LAYOUT_MOTORPOOLTODAYRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiselectcontrol, LAYOUT_MULTISELECTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myasset, LAYOUT_MYASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myasset_listitem, LAYOUT_MYASSETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myday, LAYOUT_MYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myday_inspection_list_item, LAYOUT_MYDAYINSPECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myday_tiretransaction_list_item, LAYOUT_MYDAYTIRETRANSACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mydayconfig, LAYOUT_MYDAYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myinspection, LAYOUT_MYINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myinspection_list_item, LAYOUT_MYINSPECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myjobs, LAYOUT_MYJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myjobs_list_item, LAYOUT_MYJOBSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myreservationlist_list_item, LAYOUT_MYRESERVATIONLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numberinputcontrol, LAYOUT_NUMBERINPUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numberspinner, LAYOUT_NUMBERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_inspection_rowitem, LAYOUT_OPENINSPECTIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.openitems, LAYOUT_OPENITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.openpmlist, LAYOUT_OPENPMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.openpmlist_item, LAYOUT_OPENPMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.openpmpartslist, LAYOUT_OPENPMPARTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.openpmpartslist_item, LAYOUT_OPENPMPARTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.openservice_rowitem, LAYOUT_OPENSERVICEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.openservices, LAYOUT_OPENSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opentimeentrylist, LAYOUT_OPENTIMEENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opentimeentrylist_item, LAYOUT_OPENTIMEENTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operatortime_config, LAYOUT_OPERATORTIMECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otherinfo, LAYOUT_OTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otherinfo_item, LAYOUT_OTHERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otheropeninspection_rowitem, LAYOUT_OTHEROPENINSPECTIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partnumber_autocomplete, LAYOUT_PARTNUMBERAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partsinventorystock_rowitem, LAYOUT_PARTSINVENTORYSTOCKROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partsrequiredlist_item, LAYOUT_PARTSREQUIREDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performinspection, LAYOUT_PERFORMINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photoattachment_thumbnail, LAYOUT_PHOTOATTACHMENTTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_equipment_template, LAYOUT_PMEQUIPMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_equipment_template_listitem, LAYOUT_PMEQUIPMENTTEMPLATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_jobs_parts_needed, LAYOUT_PMJOBSPARTSNEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_jobs_template_item, LAYOUT_PMJOBSTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_jobs_template_sectionheader, LAYOUT_PMJOBSTEMPLATESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_jobsite_parts_needed_list_rowitem, LAYOUT_PMJOBSITEPARTSNEEDEDLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_jobsite_template, LAYOUT_PMJOBSITETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_markcomplete, LAYOUT_PMMARKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_performed_header, LAYOUT_PMPERFORMEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_performed_part, LAYOUT_PMPERFORMEDPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_performed_part_item, LAYOUT_PMPERFORMEDPARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_performed_part_manage, LAYOUT_PMPERFORMEDPARTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_performed_task, LAYOUT_PMPERFORMEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_performed_task_item, LAYOUT_PMPERFORMEDTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_search, LAYOUT_PMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmmanagepartfrominventory, LAYOUT_PMMANAGEPARTFROMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmnotemanage, LAYOUT_PMNOTEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpartsinventory, LAYOUT_PMPARTSINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmpartsinventory_item, LAYOUT_PMPARTSINVENTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmperformnotes, LAYOUT_PMPERFORMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmperformtimeentry, LAYOUT_PMPERFORMTIMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmtaskphotomanage, LAYOUT_PMTASKPHOTOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmtemplatedetail, LAYOUT_PMTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmtimeentrylist_item, LAYOUT_PMTIMEENTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pmtimeentrymanage, LAYOUT_PMTIMEENTRYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.po_detail, LAYOUT_PODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.po_detail_items_list_item, LAYOUT_PODETAILITEMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.po_index, LAYOUT_POINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.po_receive_list, LAYOUT_PORECEIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.po_receive_list_rowitem, LAYOUT_PORECEIVELISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupcontrol, LAYOUT_POPUPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupcontrol_companynews, LAYOUT_POPUPCONTROLCOMPANYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.previousmydaytask_item, LAYOUT_PREVIOUSMYDAYTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.priority_singleselect, LAYOUT_PRIORITYSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qrcode_list_item, LAYOUT_QRCODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qrcode_scan, LAYOUT_QRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qrcodecontrol, LAYOUT_QRCODECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qrcodelist, LAYOUT_QRCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quickworkorder, LAYOUT_QUICKWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairtype_singleselect, LAYOUT_REPAIRTYPESINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replaceequipmentmeter, LAYOUT_REPLACEEQUIPMENTMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replay_day, LAYOUT_REPLAYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservationdetail, LAYOUT_RESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservationdetailnotes, LAYOUT_RESERVATIONDETAILNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resetpassword, LAYOUT_RESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savedinspection, LAYOUT_SAVEDINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savedinspection_list_item, LAYOUT_SAVEDINSPECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanlist, LAYOUT_SCANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanlist_rowitem, LAYOUT_SCANLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanqrcode, LAYOUT_SCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectbinlocation, LAYOUT_SELECTBINLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectclassification, LAYOUT_SELECTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectoperators, LAYOUT_SELECTOPERATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectpinlocation, LAYOUT_SELECTPINLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_autocomplete, LAYOUT_SHOPAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_item, LAYOUT_SIGNATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_pad, LAYOUT_SIGNATUREPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleselect_dropdown, LAYOUT_SINGLESELECTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleselect_item_row, LAYOUT_SINGLESELECTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.startinspection, LAYOUT_STARTINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.startstoptrip, LAYOUT_STARTSTOPTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statusupdatehistory, LAYOUT_STATUSUPDATEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statusupdatehistory_list_item, LAYOUT_STATUSUPDATEHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_row_item, LAYOUT_STOCKROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submitted_timesheet_expense_list_item, LAYOUT_SUBMITTEDTIMESHEETEXPENSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submitted_timesheet_timeentry_list_item, LAYOUT_SUBMITTEDTIMESHEETTIMEENTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submittedtimesheetdetail, LAYOUT_SUBMITTEDTIMESHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submittedtimesheetlist, LAYOUT_SUBMITTEDTIMESHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submittedtlist_item, LAYOUT_SUBMITTEDTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summaryreport, LAYOUT_SUMMARYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summaryreport_rowitem, LAYOUT_SUMMARYREPORTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sync, LAYOUT_SYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.syncfaileditems, LAYOUT_SYNCFAILEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.syncfaileditems_list_item, LAYOUT_SYNCFAILEDITEMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.syncoffline_list_item, LAYOUT_SYNCOFFLINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.syncshowlog, LAYOUT_SYNCSHOWLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tankrecon_header, LAYOUT_TANKRECONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_attachment, LAYOUT_TASKATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_singleselect, LAYOUT_TASKSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taskphotoattachmentdelete, LAYOUT_TASKPHOTOATTACHMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.telemetry_listitem, LAYOUT_TELEMETRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textareacontrol, LAYOUT_TEXTAREACONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textinputcontrol, LAYOUT_TEXTINPUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeappclockinclockout, LAYOUT_TIMEAPPCLOCKINCLOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeclockapp, LAYOUT_TIMECLOCKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeinputcontrol, LAYOUT_TIMEINPUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_clockcontrol, LAYOUT_TIMERCLOCKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeselect_autocomplete, LAYOUT_TIMESELECTAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheetdetailsheader, LAYOUT_TIMESHEETDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheetexpenselist, LAYOUT_TIMESHEETEXPENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheetlist, LAYOUT_TIMESHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheetlist_item, LAYOUT_TIMESHEETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheetnotesdocuments, LAYOUT_TIMESHEETNOTESDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheettimeentrylist, LAYOUT_TIMESHEETTIMEENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlepermitregistration, LAYOUT_TITLEPERMITREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlepermitregistration_listitem, LAYOUT_TITLEPERMITREGISTRATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todayreservationlist_list_item, LAYOUT_TODAYRESERVATIONLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todaysentries, LAYOUT_TODAYSENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todaysentries_row_item, LAYOUT_TODAYSENTRIESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todaystransaction, LAYOUT_TODAYSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todaystransaction_row_item, LAYOUT_TODAYSTRANSACTIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transferstock, LAYOUT_TRANSFERSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.triploglist, LAYOUT_TRIPLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.triploglist_item, LAYOUT_TRIPLOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_singleselect, LAYOUT_TYPESINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unifiedproductionreport, LAYOUT_UNIFIEDPRODUCTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updateequipmentfueling, LAYOUT_UPDATEEQUIPMENTFUELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updatemeterreading, LAYOUT_UPDATEMETERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updatetimeentry, LAYOUT_UPDATETIMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_autocomplete, LAYOUT_USERAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_companynews_list_item, LAYOUT_USERCOMPANYNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userassetassignment, LAYOUT_USERASSETASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehiclerefuel, LAYOUT_VEHICLEREFUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_po_detail, LAYOUT_VENDORPODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_po_detail_items_list_item, LAYOUT_VENDORPODETAILITEMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_po_detail_payments_list_item, LAYOUT_VENDORPODETAILPAYMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorinspectionlist, LAYOUT_VENDORINSPECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorinspectionlist_item, LAYOUT_VENDORINSPECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendornotesdocuments, LAYOUT_VENDORNOTESDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorpartsview, LAYOUT_VENDORPARTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorpolist, LAYOUT_VENDORPOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorpolist_item, LAYOUT_VENDORPOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorsingleselect, LAYOUT_VENDORSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorworkorderlist, LAYOUT_VENDORWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorworkorderlist_item, LAYOUT_VENDORWORKORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendorworkordertasklist, LAYOUT_VENDORWORKORDERTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewsignatures, LAYOUT_VIEWSIGNATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewwolinkedpart, LAYOUT_VIEWWOLINKEDPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewworkorderexpense, LAYOUT_VIEWWORKORDEREXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewworkorderpart, LAYOUT_VIEWWORKORDERPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewworkordertask, LAYOUT_VIEWWORKORDERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewworkordertimeentry, LAYOUT_VIEWWORKORDERTIMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warranty, LAYOUT_WARRANTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warranty_listitem, LAYOUT_WARRANTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgets, LAYOUT_WIDGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wolinkedpart_item, LAYOUT_WOLINKEDPARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worklogmanage, LAYOUT_WORKLOGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorder_autocomplete, LAYOUT_WORKORDERAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorder_template_list, LAYOUT_WORKORDERTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorder_template_list_item, LAYOUT_WORKORDERTEMPLATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderequipmentattributes, LAYOUT_WORKORDEREQUIPMENTATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderexpenselist_item, LAYOUT_WORKORDEREXPENSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderexpenseview, LAYOUT_WORKORDEREXPENSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderheader, LAYOUT_WORKORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderlist, LAYOUT_WORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderlist_item, LAYOUT_WORKORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workordermanage, LAYOUT_WORKORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workordernotesdocuments, LAYOUT_WORKORDERNOTESDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderparts_item, LAYOUT_WORKORDERPARTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderpartsrequiredview, LAYOUT_WORKORDERPARTSREQUIREDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderpartsview, LAYOUT_WORKORDERPARTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workordertasklist_item, LAYOUT_WORKORDERTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workordertasksearchkb, LAYOUT_WORKORDERTASKSEARCHKB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workordertasksearchkblist_item, LAYOUT_WORKORDERTASKSEARCHKBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workordertasksview, LAYOUT_WORKORDERTASKSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workordertimeentries, LAYOUT_WORKORDERTIMEENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workordertimeentries_item, LAYOUT_WORKORDERTIMEENTRIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderwarrantylist_item, LAYOUT_WORKORDERWARRANTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workorderwarrantyview, LAYOUT_WORKORDERWARRANTYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The framework layout id is translated to the dense local id before any use. That keeps the
    // switch values small and lets the block arithmetic below work.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and every local id starts at 1, so
    // 0 means this mapper does not know the layout. An unknown layout returns null before its tag
    // is read, so an untagged view from some other layout never throws here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This null check comes before dispatch, so every known layout with no tag fails in one
      // place with RuntimeException. Without it, a null tag would reach the block method and fail
      // the literal comparison there. It would then surface as an IllegalArgumentException ending
      // in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // The block index maps local ids 1 to 50 to 0 and 51 to 100 to 1. For example, id 50 gives
        // (50 - 1) / 50 = 0 and id 51 gives 50 / 50 = 1. Only indexes 0 to 9 have a case, so a
        // local id above 500 matches nothing and ends in null.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case  5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case  6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case  7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case  8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case  9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here covers a layout id absent from the lookup and a block index with no matching case.
    // Callers get null rather than an exception in both situations.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below cannot
    // throw for a missing element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the remaining views in the array are not read. A
      // missing tag on a known layout throws the same RuntimeException as the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This method builds the binding for local ids 1 to 50. The view's tag must equal
   * "layout/<name>_0" character for character, including case and the trailing suffix. Any other
   * string, or a tag that is not a String, is rejected.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    // Each case returns or throws, so control never passes from one layout's case into the next.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIONABLEINSPECTIONROWITEM: {
        // Calling equals on the literal rather than on the tag means a null tag cannot throw
        // NullPointerException here. Such a tag just fails the match, even if a caller reaches
        // this method without the null check in getDataBinder.
        if ("layout/actionable_inspection_rowitem_0".equals(tag)) {
          return new ActionableInspectionRowitemBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null or falling into the next case. A view
        // whose tag names a different layout is therefore reported, not bound with the wrong
        // binding class. The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for actionable_inspection_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONABLEEVENTROWITEM: {
        if ("layout/actionableevent_rowitem_0".equals(tag)) {
          return new ActionableeventRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionableevent_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONABLEEVENTS: {
        if ("layout/actionableevents_0".equals(tag)) {
          return new ActionableeventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionableevents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENLARGEIMAGE: {
        if ("layout/activity_enlargeimage_0".equals(tag)) {
          return new ActivityEnlargeimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enlargeimage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETINDEX: {
        if ("layout/asset_index_0".equals(tag)) {
          return new AssetIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLISTITEM: {
        if ("layout/asset_listitem_0".equals(tag)) {
          return new AssetListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLOCATIONLISTITEM: {
        if ("layout/asset_location_listitem_0".equals(tag)) {
          return new AssetLocationListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_location_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLOCATIONSCAN: {
        if ("layout/asset_locationscan_0".equals(tag)) {
          return new AssetLocationscanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_locationscan is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETDETAIL: {
        if ("layout/assetdetail_0".equals(tag)) {
          return new AssetdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETFUELING: {
        if ("layout/assetfueling_0".equals(tag)) {
          return new AssetfuelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetfueling is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETINSPECTIONS: {
        if ("layout/assetinspections_0".equals(tag)) {
          return new AssetinspectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetinspections is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETINSPECTIONSITEM: {
        if ("layout/assetinspectionsitem_0".equals(tag)) {
          return new AssetinspectionsitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetinspectionsitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLIST: {
        if ("layout/assetlist_0".equals(tag)) {
          return new AssetlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLISTROWITEM: {
        if ("layout/assetlist_rowitem_0".equals(tag)) {
          return new AssetlistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetlist_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLOCATIONSCANMAP: {
        if ("layout/assetlocationscanmap_0".equals(tag)) {
          return new AssetlocationscanmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetlocationscanmap is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETLOCATIONTRANSFER: {
        if ("layout/assetlocationtransfer_0".equals(tag)) {
          return new AssetlocationtransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetlocationtransfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETMAP: {
        if ("layout/assetmap_0".equals(tag)) {
          return new AssetmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetmap is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETMULTISELECTCONTROL: {
        if ("layout/assetmultiselectcontrol_0".equals(tag)) {
          return new AssetmultiselectcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetmultiselectcontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETPHOTOS: {
        if ("layout/assetphotos_0".equals(tag)) {
          return new AssetphotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetphotos is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETPHOTOSLISTITEM: {
        if ("layout/assetphotos_listitem_0".equals(tag)) {
          return new AssetphotosListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetphotos_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETSCANAUTOCOMPLETE: {
        if ("layout/assetscan_autocomplete_0".equals(tag)) {
          return new AssetscanAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetscan_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETSLIST: {
        if ("layout/assetslist_0".equals(tag)) {
          return new AssetslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETWORKORDERLIST: {
        if ("layout/assetworkorderlist_0".equals(tag)) {
          return new AssetworkorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetworkorderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETWORKORDERLISTITEM: {
        if ("layout/assetworkorderlist_item_0".equals(tag)) {
          return new AssetworkorderlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assetworkorderlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSIGNASSET: {
        if ("layout/assignasset_0".equals(tag)) {
          return new AssignassetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assignasset is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTINDEX: {
        if ("layout/attachment_index_0".equals(tag)) {
          return new AttachmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTAUTOCOMPLETE: {
        if ("layout/attachmentautocomplete_0".equals(tag)) {
          return new AttachmentautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentautocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTDETAIL: {
        if ("layout/attachmentdetail_0".equals(tag)) {
          return new AttachmentdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLIST: {
        if ("layout/attachmentlist_0".equals(tag)) {
          return new AttachmentlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLISTROWITEM: {
        if ("layout/attachmentlist_rowitem_0".equals(tag)) {
          return new AttachmentlistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentlist_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLISTROWLISTITEM: {
        if ("layout/attachmentlist_rowlistitem_0".equals(tag)) {
          return new AttachmentlistRowlistitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentlist_rowlistitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLOCATIONSCAN: {
        if ("layout/attachmentlocationscan_0".equals(tag)) {
          return new AttachmentlocationscanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentlocationscan is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTMOVE: {
        if ("layout/attachmentmove_0".equals(tag)) {
          return new AttachmentmoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentmove is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTMOVEAUTOCOMPLETEROWITEM: {
        if ("layout/attachmentmoveautocomplete_rowitem_0".equals(tag)) {
          return new AttachmentmoveautocompleteRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentmoveautocomplete_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTSLIST: {
        if ("layout/attachmentslist_0".equals(tag)) {
          return new AttachmentslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachmentslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTELISTHEADER: {
        if ("layout/attribute_listheader_0".equals(tag)) {
          return new AttributeListheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_listheader is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTELISTITEM: {
        if ("layout/attribute_listitem_0".equals(tag)) {
          return new AttributeListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTELIST: {
        if ("layout/attributelist_0".equals(tag)) {
          return new AttributelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attributelist is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPLETESUGGESTIONITEMROW: {
        if ("layout/autocomplete_suggestion_item_row_0".equals(tag)) {
          return new AutocompleteSuggestionItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocomplete_suggestion_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPLETECONTROL: {
        if ("layout/autocompletecontrol_0".equals(tag)) {
          return new AutocompletecontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocompletecontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_BINOTHERLOCATIONROWITEM: {
        if ("layout/binotherlocation_rowitem_0".equals(tag)) {
          return new BinotherlocationRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binotherlocation_rowitem is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDITEMMENU: {
        if ("layout/boarditemmenu_0".equals(tag)) {
          return new BoarditemmenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boarditemmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDITEMMOVETO: {
        if ("layout/boarditemmoveto_0".equals(tag)) {
          return new BoarditemmovetoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boarditemmoveto is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDLISTITEM: {
        if ("layout/boardlist_item_0".equals(tag)) {
          return new BoardlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boardlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOARDSINDEX: {
        if ("layout/boardsindex_0".equals(tag)) {
          return new BoardsindexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boardsindex is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPTURESIGNATURE: {
        if ("layout/capturesignature_0".equals(tag)) {
          return new CapturesignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capturesignature is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORD: {
        if ("layout/changepassword_0".equals(tag)) {
          return new ChangepasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changepassword is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKBOXCONTROL: {
        if ("layout/checkboxcontrol_0".equals(tag)) {
          return new CheckboxcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkboxcontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFICATIONSINGLESELECT: {
        if ("layout/classification_singleselect_0".equals(tag)) {
          return new ClassificationSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classification_singleselect is invalid. Received: " + tag);
      }
    }
    // This is reached only for a local id with no case above, meaning one outside 1 to 50. In that
    // situation the method returns null rather than throwing.
    return null;
  }

  // Maps a layout id, checked against the tag passed in, to the matching generated binding class.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The outcome depends on the id. An id from 51 to 100 either returns a new binding or throws.
    // Any other id skips every case and reaches the null return. Nothing is cached, so each
    // matching call constructs a fresh binding instance.
    switch (internalId) {
      // This is the lowest id this method handles. Layout ids below 51 fall through to the null
      // return.
      case 51: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag then throws the IllegalArgumentException below with
        // "Received: null" in its message.
        if ("layout/closefaultcode_0".equals(tag)) {
          return new ClosefaultcodeBindingImpl(component, view);
        }
        // A recognised id with a mismatched tag is treated as an error, not as an unknown layout.
        // The check runs before the constructor, so no binding is ever built over a view whose tag
        // names another layout. The received tag is included in the message to show what the view
        // actually carried.
        throw new IllegalArgumentException("The tag for closefaultcode is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/closeworkorder_0".equals(tag)) {
          return new CloseworkorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closeworkorder is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/companynewslist_0".equals(tag)) {
          return new CompanynewslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for companynewslist is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/companynewslist_item_0".equals(tag)) {
          return new CompanynewslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for companynewslist_item is invalid. Received: " + tag);
      }
      case 55: {
        // Class names come from the layout name, with each underscore starting a new capitalised
        // word. For example, "completed_inspection_rowitem" gives CompletedInspectionRowitem,
        // while "completedinspection_list_item" on the next case gives
        // CompletedinspectionListItem.
        if ("layout/completed_inspection_rowitem_0".equals(tag)) {
          return new CompletedInspectionRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completed_inspection_rowitem is invalid. Received: " + tag);
      }
      case 56: {
        // The match is exact and case-sensitive on the whole string, including the "layout/"
        // prefix and the "_0" suffix. A tag for "completedinspection_list_item" without that
        // suffix is rejected here.
        if ("layout/completedinspection_list_item_0".equals(tag)) {
          return new CompletedinspectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completedinspection_list_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/completedinspectiondetail_0".equals(tag)) {
          return new CompletedinspectiondetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completedinspectiondetail is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/completedinspections_0".equals(tag)) {
          return new CompletedinspectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completedinspections is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/completedinventorystockcount_0".equals(tag)) {
          return new CompletedinventorystockcountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completedinventorystockcount is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/completeinventorystock_item_0".equals(tag)) {
          return new CompleteinventorystockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completeinventorystock_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/componenttask_list_item_0".equals(tag)) {
          return new ComponenttaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for componenttask_list_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/configwidgets_0".equals(tag)) {
          return new ConfigwidgetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configwidgets is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/configwidgets_list_item_0".equals(tag)) {
          return new ConfigwidgetsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configwidgets_list_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/conversation_comments_0".equals(tag)) {
          return new ConversationCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_comments is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/conversation_comments_list_item_0".equals(tag)) {
          return new ConversationCommentsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_comments_list_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/conversation_list_item_0".equals(tag)) {
          return new ConversationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_list_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/conversationdetail_0".equals(tag)) {
          return new ConversationdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationdetail is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/conversationlist_0".equals(tag)) {
          return new ConversationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationlist is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/copypartsrequiredlist_0".equals(tag)) {
          return new CopypartsrequiredlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copypartsrequiredlist is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/copypartsrequiredlist_item_0".equals(tag)) {
          return new CopypartsrequiredlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copypartsrequiredlist_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/costcode_autocomplete_0".equals(tag)) {
          return new CostcodeAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for costcode_autocomplete is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/costtype_singleselect_0".equals(tag)) {
          return new CosttypeSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for costtype_singleselect is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/createworkorderfromtemplate_0".equals(tag)) {
          return new CreateworkorderfromtemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for createworkorderfromtemplate is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dateinputcontrol_0".equals(tag)) {
          return new DateinputcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dateinputcontrol is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/datemultiselectcontrol_0".equals(tag)) {
          return new DatemultiselectcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for datemultiselectcontrol is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/datetimeinputcontrol_0".equals(tag)) {
          return new DatetimeinputcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for datetimeinputcontrol is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/deliveryhistory_rowitem_0".equals(tag)) {
          return new DeliveryhistoryRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deliveryhistory_rowitem is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dispatch_detailsview_0".equals(tag)) {
          return new DispatchDetailsviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_detailsview is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dispatchjob_listitem_0".equals(tag)) {
          return new DispatchjobListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchjob_listitem is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dispatchjoblist_0".equals(tag)) {
          return new DispatchjoblistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchjoblist is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dispatchjobnoteupdate_0".equals(tag)) {
          return new DispatchjobnoteupdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchjobnoteupdate is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dispatchtrips_0".equals(tag)) {
          return new DispatchtripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchtrips is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dispatchtrips_list_item_0".equals(tag)) {
          return new DispatchtripsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatchtrips_list_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/documentlibrary_0".equals(tag)) {
          return new DocumentlibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentlibrary is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/documentlibrary_list_item_0".equals(tag)) {
          return new DocumentlibraryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentlibrary_list_item is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/documentlibraryheader_0".equals(tag)) {
          return new DocumentlibraryheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentlibraryheader is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/employeecertification_0".equals(tag)) {
          return new EmployeecertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for employeecertification is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/employeecertification_list_item_0".equals(tag)) {
          return new EmployeecertificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for employeecertification_list_item is invalid. Received: " + tag);
      }
      case 89: {
        // Same rule as the other cases: "enter_tire_list_item" becomes EnterTireListItem, but
        // "enter_tirereading" on the next case becomes EnterTirereading, because only underscores
        // split words.
        if ("layout/enter_tire_list_item_0".equals(tag)) {
          return new EnterTireListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_tire_list_item is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/enter_tirereading_0".equals(tag)) {
          return new EnterTirereadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_tirereading is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/entermeterreading_0".equals(tag)) {
          return new EntermeterreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entermeterreading is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/entity_items_0".equals(tag)) {
          return new EntityItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entity_items is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/entity_loadedreceived_item_0".equals(tag)) {
          return new EntityLoadedreceivedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entity_loadedreceived_item is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/entitytypesingleselect_0".equals(tag)) {
          return new EntitytypesingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entitytypesingleselect is invalid. Received: " + tag);
      }
      case 95: {
        // "equipment_googlemaptype_option" becomes EquipmentGooglemaptypeOption. The name is kept
        // as it stands, with no capital inside "googlemaptype".
        if ("layout/equipment_googlemaptype_option_0".equals(tag)) {
          return new EquipmentGooglemaptypeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_googlemaptype_option is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/equipment_list_0".equals(tag)) {
          return new EquipmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/equipment_map_0".equals(tag)) {
          return new EquipmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_map is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/equipmentdetail_0".equals(tag)) {
          return new EquipmentdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentdetail is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/equipmentfaultcodes_listitem_0".equals(tag)) {
          return new EquipmentfaultcodesListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfaultcodes_listitem is invalid. Received: " + tag);
      }
      // This is the highest id this method handles. Layout ids above 100 fall through to the null
      // return.
      case 100: {
        if ("layout/equipmentfaultcodeslist_0".equals(tag)) {
          return new EquipmentfaultcodeslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfaultcodeslist is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 get here, because every case either returns or throws. Null
    // therefore means the id is not handled by this method. A known id with a bad tag never
    // returns null.
    return null;
  }

  /**
   * Returns the matching binding, or null when internalId is outside 101 to 150. It throws
   * IllegalArgumentException when the id is known but the tag does not match. The component and
   * view are handed to the binding's constructor unchanged, and this method never inspects them.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch is on the id first and the tag is only checked second, so both must agree. For
    // example, id 105 with the tag "layout/equipmentfueling_fueltransactions_list_item_0" still
    // throws, because case 105 expects "layout/equipmentfueling_0" and never looks at case 106.
    switch(internalId) {
      case 101: {
        // The literal is on the left of equals, so a null tag does not raise NullPointerException.
        // It simply fails the match and reaches the throw below with "Received: null". The
        // comparison is exact, not a prefix test. A tag with any other suffix than "_0" for the
        // same layout name is rejected, and so is one that merely starts with this text.
        if ("layout/equipmentfieldtask_listitem_0".equals(tag)) {
          return new EquipmentfieldtaskListitemBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag. That includes null or a tag
        // from an unrelated layout, so a mismatch can be traced from the exception alone. Every
        // case below follows the same pattern: one exact tag check, then this throw.
        throw new IllegalArgumentException("The tag for equipmentfieldtask_listitem is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/equipmentfieldtasklist_0".equals(tag)) {
          return new EquipmentfieldtasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfieldtasklist is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/equipmentfluidanalysis_listitem_0".equals(tag)) {
          return new EquipmentfluidanalysisListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfluidanalysis_listitem is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/equipmentfluidanalysislist_0".equals(tag)) {
          return new EquipmentfluidanalysislistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfluidanalysislist is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/equipmentfueling_0".equals(tag)) {
          return new EquipmentfuelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfueling is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/equipmentfueling_fueltransactions_list_item_0".equals(tag)) {
          return new EquipmentfuelingFueltransactionsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfueling_fueltransactions_list_item is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/equipmentfueltransactionlist_0".equals(tag)) {
          return new EquipmentfueltransactionlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentfueltransactionlist is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/equipmenthourmeterreading_0".equals(tag)) {
          return new EquipmenthourmeterreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmenthourmeterreading is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/equipmentinspections_0".equals(tag)) {
          return new EquipmentinspectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentinspections is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/equipmentlist_rowitem_0".equals(tag)) {
          // This layout name is a prefix of the one in case 120. The two ids stay distinct, and
          // only an exact tag match picks one of them.
          return new EquipmentlistRowitemBindingImpl(component, view);
        }
        // "equipmentmoves_list" is a prefix of the layout names in cases 119, 120 and 122. Only
        // the full tag with its "_0" suffix selects this case, so those neighbours can never be
        // confused with it.
        throw new IllegalArgumentException("The tag for equipmentlist_rowitem is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/equipmentlistmap_0".equals(tag)) {
          return new EquipmentlistmapBindingImpl(component, view);
        }
        // Cases 127 to 129 share the "equipmentmoves_timeentry" stem and differ only after it.
        // Each has its own tag and binding class, and nothing falls through between them.
        throw new IllegalArgumentException("The tag for equipmentlistmap is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/equipmentlogbook_0".equals(tag)) {
          return new EquipmentlogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentlogbook is invalid. Received: " + tag);
      }
      // Cases 135 and 136 differ only by the "_listitem" suffix. A tag for the list item sent with
      // id 135 throws instead of building the screen binding.
      case 113: {
        if ("layout/equipmentmaintenancelog_0".equals(tag)) {
          return new EquipmentmaintenancelogBindingImpl(component, view);
        }
        // The list-item layouts in cases 139 and 140 have similar names but different stems.
        // Swapping their ids with each other throws rather than constructing the other class.
        throw new IllegalArgumentException("The tag for equipmentmaintenancelog is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/equipmentmaintenancelog_listitem_0".equals(tag)) {
          return new EquipmentmaintenancelogListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmaintenancelog_listitem is invalid. Received: " + tag);
      }
      case 115: {
        // Cases 148 and 149 have near-identical names, "equipmenttires" and
        // "equipmenttireslist_item". The exact match keeps each tag bound to its own case.
        if ("layout/equipmentmeterreading_0".equals(tag)) {
          return new EquipmentmeterreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmeterreading is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/equipmentmove_detailcontrol_0".equals(tag)) {
          return new EquipmentmoveDetailcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmove_detailcontrol is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/equipmentmove_entity_rowitem_0".equals(tag)) {
          return new EquipmentmoveEntityRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmove_entity_rowitem is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/equipmentmoveattributes_listitem_0".equals(tag)) {
          return new EquipmentmoveattributesListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoveattributes_listitem is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/equipmentmoves_itemsmoved_list_0".equals(tag)) {
          return new EquipmentmovesItemsmovedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_itemsmoved_list is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/equipmentmoves_itemsmoved_list_item_0".equals(tag)) {
          return new EquipmentmovesItemsmovedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_itemsmoved_list_item is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/equipmentmoves_list_0".equals(tag)) {
          return new EquipmentmovesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_list is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/equipmentmoves_list_item_0".equals(tag)) {
          return new EquipmentmovesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_list_item is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/equipmentmoves_manageentity_0".equals(tag)) {
          return new EquipmentmovesManageentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_manageentity is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/equipmentmoves_managenote_0".equals(tag)) {
          return new EquipmentmovesManagenoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_managenote is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/equipmentmoves_notes_list_0".equals(tag)) {
          return new EquipmentmovesNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_notes_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/equipmentmoves_shipperreceiver_0".equals(tag)) {
          return new EquipmentmovesShipperreceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_shipperreceiver is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/equipmentmoves_timeentry_list_0".equals(tag)) {
          return new EquipmentmovesTimeentryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_timeentry_list is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/equipmentmoves_timeentry_list_item_0".equals(tag)) {
          return new EquipmentmovesTimeentryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_timeentry_list_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/equipmentmoves_timeentry_manage_0".equals(tag)) {
          return new EquipmentmovesTimeentryManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_timeentry_manage is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/equipmentmoves_track_0".equals(tag)) {
          return new EquipmentmovesTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentmoves_track is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/equipmentodometerreading_0".equals(tag)) {
          return new EquipmentodometerreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentodometerreading is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/equipmentpartlist_0".equals(tag)) {
          return new EquipmentpartlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentpartlist is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/equipmentpartsinventorystocklist_0".equals(tag)) {
          return new EquipmentpartsinventorystocklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentpartsinventorystocklist is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/equipmentpartslist_rowitem_0".equals(tag)) {
          return new EquipmentpartslistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentpartslist_rowitem is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/equipmentphotos_0".equals(tag)) {
          return new EquipmentphotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentphotos is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/equipmentphotos_listitem_0".equals(tag)) {
          return new EquipmentphotosListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentphotos_listitem is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/equipmentpmcompleted_rowitem_0".equals(tag)) {
          return new EquipmentpmcompletedRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentpmcompleted_rowitem is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/equipmentrequest_details_0".equals(tag)) {
          return new EquipmentrequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequest_details is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/equipmentrequest_list_item_0".equals(tag)) {
          return new EquipmentrequestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequest_list_item is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/equipmentrequestentity_list_item_0".equals(tag)) {
          return new EquipmentrequestentityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequestentity_list_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/equipmentrequestlist_0".equals(tag)) {
          return new EquipmentrequestlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequestlist is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/equipmentrequestmanage_0".equals(tag)) {
          return new EquipmentrequestmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentrequestmanage is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/equipmentscan_autocomplete_0".equals(tag)) {
          return new EquipmentscanAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentscan_autocomplete is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/equipmentsignin_list_item_0".equals(tag)) {
          return new EquipmentsigninListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentsignin_list_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/equipmentsigninlist_0".equals(tag)) {
          return new EquipmentsigninlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentsigninlist is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/equipmentsummary_row_item_0".equals(tag)) {
          return new EquipmentsummaryRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentsummary_row_item is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/equipmenttelemetry_0".equals(tag)) {
          return new EquipmenttelemetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmenttelemetry is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/equipmenttires_0".equals(tag)) {
          return new EquipmenttiresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmenttires is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/equipmenttireslist_item_0".equals(tag)) {
          return new EquipmenttireslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmenttireslist_item is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/equipmentvendorinspection_0".equals(tag)) {
          return new EquipmentvendorinspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentvendorinspection is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId has no case here, because every listed case either
    // returns or throws. Callers therefore get null only for an unknown id, never for a bad tag.
    return null;
  }

  /**
   * Creates the binding for layout ids 151 to 200. Each case checks the layout tag and
   * returns the matching generated binding implementation, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with one layout name, and the name in the tag check, the binding
    // class and the message must all name the same layout. If an id is moved without its tag
    // string, views carrying that id will fail the check and throw instead of binding.
    switch(internalId) {
      // Each case body sits in its own braces and ends in return or throw, so control never falls
      // through into the next case.
      case 151: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and never a
        // NullPointerException. The match is exact and case-sensitive, suffix included, so a tag
        // of "layout/equipmentvendorpm" alone or with any other suffix is rejected here.
        if ("layout/equipmentvendorpm_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached or reused. The
          // component and view are handed to the constructor exactly as received.
          return new EquipmentvendorpmBindingImpl(component, view);
        }
        // A known id with a wrong or null tag ends here rather than falling to the null return
        // below, so a caller can tell an unknown id (null) from a known id whose tag disagrees
        // (exception). String concatenation turns a null tag into the text "null" in the message.
        throw new IllegalArgumentException("The tag for equipmentvendorpm is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/equipmentworkorderlist_0".equals(tag)) {
          return new EquipmentworkorderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentworkorderlist is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/equipmentworkorderlist_item_0".equals(tag)) {
          return new EquipmentworkorderlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equipmentworkorderlist_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/expenseslist_item_0".equals(tag)) {
          return new ExpenseslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expenseslist_item is invalid. Received: " + tag);
      }
      case 155: {
        // Ids in this range rise in step with layout names in alphabetical order. For example, 155
        // faultcode_list comes before 156 faultcode_list_header and 157 faultcode_list_item, and
        // 200 inventory_current_location_row_item is last. A layout added in this span belongs at
        // its alphabetical place, next to the ids around it.
        if ("layout/faultcode_list_0".equals(tag)) {
          return new FaultcodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultcode_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/faultcode_list_header_0".equals(tag)) {
          return new FaultcodeListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultcode_list_header is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/faultcode_list_item_0".equals(tag)) {
          return new FaultcodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultcode_list_item is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/faultcode_map_0".equals(tag)) {
          return new FaultcodeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faultcode_map is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fieldtask_complete_0".equals(tag)) {
          return new FieldtaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_complete is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fieldtask_list_0".equals(tag)) {
          return new FieldtaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_list is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fieldtask_list_item_0".equals(tag)) {
          return new FieldtaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_list_item is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fieldtask_note_list_0".equals(tag)) {
          return new FieldtaskNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_note_list is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fieldtask_note_manage_0".equals(tag)) {
          return new FieldtaskNoteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_note_manage is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fieldtask_part_list_0".equals(tag)) {
          return new FieldtaskPartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_part_list is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fieldtask_part_list_item_0".equals(tag)) {
          return new FieldtaskPartListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_part_list_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fieldtask_part_manage_0".equals(tag)) {
          return new FieldtaskPartManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_part_manage is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fieldtask_timeentries_0".equals(tag)) {
          return new FieldtaskTimeentriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_timeentries is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fieldtask_timeentry_list_item_0".equals(tag)) {
          return new FieldtaskTimeentryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_timeentry_list_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fieldtask_timeentrymanage_0".equals(tag)) {
          return new FieldtaskTimeentrymanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtask_timeentrymanage is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fieldtaskautocomplete_0".equals(tag)) {
          return new FieldtaskautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtaskautocomplete is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fieldtaskdetails_0".equals(tag)) {
          return new FieldtaskdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fieldtaskdetails is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/forms_itemview_0".equals(tag)) {
          return new FormsItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forms_itemview is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/formscountview_0".equals(tag)) {
          return new FormscountviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for formscountview is invalid. Received: " + tag);
      }
      case 175: {
        // Like every other case, this one accepts only its own layout's tag. A view tagged for any
        // other layout gets an IllegalArgumentException even if its id matches.
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fuel_index_0".equals(tag)) {
          return new FuelIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_index is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fuelcontroller_autocomplete_0".equals(tag)) {
          return new FuelcontrollerAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelcontroller_autocomplete is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fuelmeter_autocomplete_0".equals(tag)) {
          return new FuelmeterAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelmeter_autocomplete is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fuelmeterreading_0".equals(tag)) {
          return new FuelmeterreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelmeterreading is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fuelpumpscan_autocomplete_0".equals(tag)) {
          return new FuelpumpscanAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelpumpscan_autocomplete is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fuelstation_autocomplete_0".equals(tag)) {
          return new FuelstationAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuelstation_autocomplete is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fueltank_autocomplete_0".equals(tag)) {
          return new FueltankAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltank_autocomplete is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fueltankdeliveries_0".equals(tag)) {
          return new FueltankdeliveriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltankdeliveries is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fueltanklevel_0".equals(tag)) {
          return new FueltanklevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltanklevel is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fueltanklevel_rowitem_0".equals(tag)) {
          return new FueltanklevelRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltanklevel_rowitem is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fueltanklevelreading_0".equals(tag)) {
          return new FueltanklevelreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltanklevelreading is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fueltransactionlist_rowitem_0".equals(tag)) {
          return new FueltransactionlistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fueltransactionlist_rowitem is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/gearflowpartsrequiredlist_item_0".equals(tag)) {
          return new GearflowpartsrequiredlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gearflowpartsrequiredlist_item is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/gearflowquoterequest_0".equals(tag)) {
          return new GearflowquoterequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gearflowquoterequest is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/geofencescan_autocomplete_0".equals(tag)) {
          return new GeofencescanAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for geofencescan_autocomplete is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/highfaultcode_rowitem_0".equals(tag)) {
          return new HighfaultcodeRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highfaultcode_rowitem is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/inspection_meter_entry_0".equals(tag)) {
          return new InspectionMeterEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_meter_entry is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/inspection_review_item_0".equals(tag)) {
          return new InspectionReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_review_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/inspection_selectentity_0".equals(tag)) {
          return new InspectionSelectentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_selectentity is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/inspection_selectentitytemplate_0".equals(tag)) {
          return new InspectionSelectentitytemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_selectentitytemplate is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/inspectionautocomplete_0".equals(tag)) {
          return new InspectionautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspectionautocomplete is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/inspectionperformed_list_item_0".equals(tag)) {
          return new InspectionperformedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspectionperformed_list_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/inspectiontemplate_list_0".equals(tag)) {
          return new InspectiontemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspectiontemplate_list is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/inspectiontemplate_list_item_0".equals(tag)) {
          return new InspectiontemplateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspectiontemplate_list_item is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/inventory_current_location_row_item_0".equals(tag)) {
          return new InventoryCurrentLocationRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_current_location_row_item is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line, because every case above either returns a
    // binding or throws. A known id therefore never yields null.
    return null;
  }

  // Maps layout IDs 201 to 250 to their binding implementation after checking the view's tag;
  // returns null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through to the next one. A
    // case label moved to another layout would make that layout's views fail the tag check below
    // on every inflate rather than get a wrong binding.
    switch(internalId) {
      // For example, internalId 201 with tag "layout/inventory_index_0" gives an
      // InventoryIndexBindingImpl, while 201 with tag "layout/inventory_list_0" throws even though
      // that tag is valid for 202.
      case 201: {
        // The tag must read "layout/", then the layout name, then "_0", matched exactly and
        // case-sensitively. Calling equals on the literal means a null tag just fails the match
        // instead of raising NullPointerException, so a view without a tag reaches the throw with
        // "Received: null".
        if ("layout/inventory_index_0".equals(tag)) {
          return new InventoryIndexBindingImpl(component, view);
        }
        // A known ID with the wrong tag throws, while an unknown ID returns null, so callers can
        // tell "not handled here" apart from "view does not belong to this layout". The received
        // tag is put in the message to show which layout the view really came from.
        throw new IllegalArgumentException("The tag for inventory_index is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/inventory_list_0".equals(tag)) {
          return new InventoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_list is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/inventory_list_item_row_0".equals(tag)) {
          return new InventoryListItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_list_item_row is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/inventory_singleselect_0".equals(tag)) {
          return new InventorySingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_singleselect is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/inventorybinscan_0".equals(tag)) {
          return new InventorybinscanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorybinscan is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/inventoryclassification_singleselect_0".equals(tag)) {
          return new InventoryclassificationSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventoryclassification_singleselect is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/inventorydetail_0".equals(tag)) {
          return new InventorydetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorydetail is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/inventorylocationautocomplete_0".equals(tag)) {
          return new InventorylocationautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorylocationautocomplete is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/inventorystock_item_0".equals(tag)) {
          return new InventorystockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorystock_item is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/inventorystockcount_item_0".equals(tag)) {
          return new InventorystockcountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorystockcount_item is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/inventorystockcountlist_0".equals(tag)) {
          return new InventorystockcountlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorystockcountlist is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/inventorystocklistview_0".equals(tag)) {
          return new InventorystocklistviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventorystocklistview is invalid. Received: " + tag);
      }
      case 213: {
        // The tag and message keep the underscored layout name "job_task_note", not the class
        // name's spelling, so the string cannot be rebuilt from the class name.
        if ("layout/job_task_note_0".equals(tag)) {
          return new JobTaskNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_task_note is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/jobopenservice_header_0".equals(tag)) {
          return new JobopenserviceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobopenservice_header is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/jobsite_userdetails_0".equals(tag)) {
          return new JobsiteUserdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsite_userdetails is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/jobsiteassets_0".equals(tag)) {
          return new JobsiteassetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteassets is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/jobsiteassetslist_item_0".equals(tag)) {
          return new JobsiteassetslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteassetslist_item is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/jobsiteattachments_0".equals(tag)) {
          return new JobsiteattachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteattachments is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/jobsiteattachmentslist_item_0".equals(tag)) {
          return new JobsiteattachmentslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteattachmentslist_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/jobsitedetails_0".equals(tag)) {
          return new JobsitedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitedetails is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/jobsiteequipments_0".equals(tag)) {
          return new JobsiteequipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteequipments is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/jobsiteequipmentslist_item_0".equals(tag)) {
          return new JobsiteequipmentslistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteequipmentslist_item is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/jobsitejobmap_0".equals(tag)) {
          return new JobsitejobmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitejobmap is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/jobsitelist_0".equals(tag)) {
          return new JobsitelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitelist is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/jobsitelist_rowitem_0".equals(tag)) {
          return new JobsitelistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitelist_rowitem is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/jobsitelogbook_0".equals(tag)) {
          return new JobsitelogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsitelogbook is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/jobsiteopenservices_0".equals(tag)) {
          return new JobsiteopenservicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsiteopenservices is invalid. Received: " + tag);
      }
      case 228: {
        // The tag string here begins "jobs", unlike the neighbouring "jobsite" layouts, and must
        // be kept exactly as written for the match to succeed.
        if ("layout/jobsopenservice_item_0".equals(tag)) {
          return new JobsopenserviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobsopenservice_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/jobtask_list_item_0".equals(tag)) {
          return new JobtaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtask_list_item is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/jobtask_note_manage_0".equals(tag)) {
          return new JobtaskNoteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtask_note_manage is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/jobtask_notes_list_item_0".equals(tag)) {
          return new JobtaskNotesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtask_notes_list_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/jobtaskasset_item_0".equals(tag)) {
          return new JobtaskassetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskasset_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/jobtaskconsumablematerial_item_0".equals(tag)) {
          return new JobtaskconsumablematerialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskconsumablematerial_item is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/jobtaskdetail_0".equals(tag)) {
          return new JobtaskdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskdetail is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/jobtaskdetailheader_0".equals(tag)) {
          return new JobtaskdetailheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskdetailheader is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/jobtaskequipment_item_0".equals(tag)) {
          return new JobtaskequipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskequipment_item is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/jobtaskmanage_0".equals(tag)) {
          return new JobtaskmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskmanage is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/jobtaskmanageentity_0".equals(tag)) {
          return new JobtaskmanageentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskmanageentity is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/jobtaskpersonnel_item_0".equals(tag)) {
          return new JobtaskpersonnelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskpersonnel_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/jobtaskview_0".equals(tag)) {
          return new JobtaskviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskview is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/jobtaskworklog_item_0".equals(tag)) {
          return new JobtaskworklogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskworklog_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/jobtaskworkrelatedmaterial_item_0".equals(tag)) {
          return new JobtaskworkrelatedmaterialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobtaskworkrelatedmaterial_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/labelvaluecontrol_0".equals(tag)) {
          return new LabelvaluecontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for labelvaluecontrol is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/latesthighfaultcodes_0".equals(tag)) {
          return new LatesthighfaultcodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latesthighfaultcodes is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/linkequipment_0".equals(tag)) {
          return new LinkequipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linkequipment is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/livefuelsheet_0".equals(tag)) {
          return new LivefuelsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livefuelsheet is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/livefuelsheet_equipment_rowitem_0".equals(tag)) {
          return new LivefuelsheetEquipmentRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livefuelsheet_equipment_rowitem is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/locateequipment_0".equals(tag)) {
          return new LocateequipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locateequipment is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/locateequipment_rowitem_0".equals(tag)) {
          return new LocateequipmentRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locateequipment_rowitem is invalid. Received: " + tag);
      }
      case 250: {
        // This is the highest ID the switch accepts. Any ID above 250 skips every case and gets
        // null, not an exception.
        if ("layout/locationquantityupdate_0".equals(tag)) {
          return new LocationquantityupdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locationquantityupdate is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 201 to 250, because every case inside that range
    // has already returned or thrown. The view and tag are not examined on this path, so a null
    // view or tag here still yields null.
    return null;
  }

  /**
   * Maps layout ids 251 to 300 to their generated binding implementations, checking the
   * view's layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 251 to 300 match no case and reach the null return at the end. Ids inside the
    // range either yield a binding or throw; they never yield null.
    switch (internalId)  {
      // Each case checks the tag before building the binding. The id alone does not prove the view
      // was inflated from that layout file, and a binding built over the wrong view tree would be
      // bound to the wrong child views.
      case  251: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw instead of raising a NullPointerException. The match is exact: the "layout/"
        // prefix, the layout name and the "_0" suffix must all be present. A tag such as
        // "layout/logbook_listitem_1" is rejected here.
        if ("layout/logbook_listitem_0".equals(tag)) {
          return new LogbookListitemBindingImpl(component, view);
        }
        // A mismatched tag throws rather than returning null, so callers can tell a bad view
        // (exception) from an id this method does not cover (null). String concatenation turns a
        // null tag into the text "null", giving "Received: null".
        throw new IllegalArgumentException("The tag for logbook_listitem is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/logbookattachmentlist_item_0".equals(tag)) {
          return new LogbookattachmentlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logbookattachmentlist_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/login_config_0".equals(tag)) {
          return new LoginConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_config is invalid. Received: " + tag);
      }
      // Layout names keep their underscores in the tag and the message, while the class name drops
      // them and capitalises each part. For example, "manage_conversation" maps to
      // ManageConversationBindingImpl. Renaming the layout file means changing the tag literal,
      // the message and the class together.
      case  254: {
        if ("layout/manage_conversation_0".equals(tag)) {
          return new ManageConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_conversation is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/manageasset_0".equals(tag)) {
          return new ManageassetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageasset is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/manageattachment_0".equals(tag)) {
          return new ManageattachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageattachment is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/manageboarditem_0".equals(tag)) {
          return new ManageboarditemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageboarditem is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/manageboardlogbook_0".equals(tag)) {
          return new ManageboardlogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageboardlogbook is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/managecompanynews_0".equals(tag)) {
          return new ManagecompanynewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managecompanynews is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/manageequipment_0".equals(tag)) {
          return new ManageequipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageequipment is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/manageequipmentmove_0".equals(tag)) {
          return new ManageequipmentmoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageequipmentmove is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/manageexpense_0".equals(tag)) {
          return new ManageexpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageexpense is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/managefieldtask_0".equals(tag)) {
          return new ManagefieldtaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managefieldtask is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/manageinventory_0".equals(tag)) {
          return new ManageinventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageinventory is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/managejobsite_0".equals(tag)) {
          return new ManagejobsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managejobsite is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/managemealbreak_0".equals(tag)) {
          return new ManagemealbreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managemealbreak is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/manageoilanalysis_0".equals(tag)) {
          return new ManageoilanalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageoilanalysis is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/manageoperatortimeentry_0".equals(tag)) {
          return new ManageoperatortimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageoperatortimeentry is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/managepartfrominventory_0".equals(tag)) {
          return new ManagepartfrominventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managepartfrominventory is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/managepartwarranty_0".equals(tag)) {
          return new ManagepartwarrantyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managepartwarranty is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/managepoolreservation_0".equals(tag)) {
          return new ManagepoolreservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managepoolreservation is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/manageqrcode_0".equals(tag)) {
          return new ManageqrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageqrcode is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/managereservationnote_0".equals(tag)) {
          return new ManagereservationnoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managereservationnote is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/managestock_0".equals(tag)) {
          return new ManagestockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managestock is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/managetimeentry_0".equals(tag)) {
          return new ManagetimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managetimeentry is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/managetimesheet_0".equals(tag)) {
          return new ManagetimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managetimesheet is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/managetimesheetnotes_0".equals(tag)) {
          return new ManagetimesheetnotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managetimesheetnotes is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/managetimesheettimeentry_0".equals(tag)) {
          return new ManagetimesheettimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managetimesheettimeentry is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/manageworkorderblanktask_0".equals(tag)) {
          return new ManageworkorderblanktaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkorderblanktask is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/manageworkorderexpense_0".equals(tag)) {
          return new ManageworkorderexpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkorderexpense is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/manageworkordernote_0".equals(tag)) {
          return new ManageworkordernoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkordernote is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/manageworkorderpart_0".equals(tag)) {
          return new ManageworkorderpartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkorderpart is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/manageworkordertask_0".equals(tag)) {
          return new ManageworkordertaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkordertask is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/manageworkordertimeentry_0".equals(tag)) {
          return new ManageworkordertimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manageworkordertimeentry is invalid. Received: " + tag);
      }
      // The same name split shows here. The tag text "material_request_list" pairs with
      // MaterialRequestListBindingImpl, while "materialrequest_list_item" at 289 pairs with
      // MaterialrequestListItemBindingImpl. The two differ by one underscore, so copy the tag
      // literal exactly rather than deriving it from the class name.
      case  285: {
        if ("layout/material_request_list_0".equals(tag)) {
          return new MaterialRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_request_list is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/material_request_manage_0".equals(tag)) {
          return new MaterialRequestManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_request_manage is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/materialautocomplete_0".equals(tag)) {
          return new MaterialautocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materialautocomplete is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/materialitem_autocomplete_0".equals(tag)) {
          return new MaterialitemAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materialitem_autocomplete is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/materialrequest_list_item_0".equals(tag)) {
          return new MaterialrequestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materialrequest_list_item is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/materials_itemslist_0".equals(tag)) {
          return new MaterialsItemslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_itemslist is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/materials_list_0".equals(tag)) {
          return new MaterialsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/materials_list_item_0".equals(tag)) {
          return new MaterialsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_list_item is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/materials_materialitem_list_item_0".equals(tag)) {
          return new MaterialsMaterialitemListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_materialitem_list_item is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/materials_viewhistory_0".equals(tag)) {
          return new MaterialsViewhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for materials_viewhistory is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/mergewo_0".equals(tag)) {
          return new MergewoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mergewo is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/miscapp_index_0".equals(tag)) {
          return new MiscappIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for miscapp_index is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/motorpoolreservationlist_0".equals(tag)) {
          return new MotorpoolreservationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motorpoolreservationlist is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/motorpooltodayreservations_0".equals(tag)) {
          return new MotorpooltodayreservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motorpooltodayreservations is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/multiselectcontrol_0".equals(tag)) {
          return new MultiselectcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiselectcontrol is invalid. Received: " + tag);
      }
      // 300 is the last id this method handles. Adding a case beyond it widens the range stated
      // above, so the method comment and the null fallthrough rule must still agree with the case
      // list.
      case  300: {
        if ("layout/myasset_0".equals(tag)) {
          return new MyassetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myasset is invalid. Received: " + tag);
      }
    }
    // Null means only "not an id from this range". An unknown tag for a known id never gets here,
    // because every case either returns or throws.
    return null;
  }

  /**
   * Maps layout ids 301 to 350 to their binding implementations, checking each
   * layout tag and throwing when the tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The ids are consecutive and follow the character order of the layout names. An underscore
    // sorts before a letter, so myday_tiretransaction_list_item is 304 and mydayconfig is 305. The
    // id, tag string and binding class in one case belong together. If one of them is changed
    // without the others, a valid view either throws or gets a binding built for a different
    // layout.
    switch (layoutId) {
        // Each case either returns a new binding or throws, so no case falls through into the next
        // one.
        case 301: {
          // The literal is the receiver of equals, so a null tag causes no NullPointerException.
          // It reaches the IllegalArgumentException below, whose message then ends in "Received:
          // null". The match is exact: the "layout/" prefix and the "_0" suffix must both be
          // present, and a tag with any other suffix is rejected.
          if ("layout/myasset_listitem_0".equals(tag)) {
            // A new binding object is created on every call; nothing is cached or reused here.
            return new MyassetListitemBindingImpl(component, view);
          }
          // An id in range with a non-matching tag is treated as an error, not as a miss, so the
          // caller gets an exception instead of null. The message names the layout without its
          // "layout/" prefix or "_0" suffix.
          throw new IllegalArgumentException("The tag for myasset_listitem is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/myday_0".equals(tag)) {
            return new MydayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myday is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/myday_inspection_list_item_0".equals(tag)) {
            return new MydayInspectionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myday_inspection_list_item is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/myday_tiretransaction_list_item_0".equals(tag)) {
            return new MydayTiretransactionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myday_tiretransaction_list_item is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/mydayconfig_0".equals(tag)) {
            return new MydayconfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mydayconfig is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/myinspection_0".equals(tag)) {
            return new MyinspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myinspection is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/myinspection_list_item_0".equals(tag)) {
            return new MyinspectionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myinspection_list_item is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/myjobs_0".equals(tag)) {
            return new MyjobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myjobs is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/myjobs_list_item_0".equals(tag)) {
            return new MyjobsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myjobs_list_item is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/myreservationlist_list_item_0".equals(tag)) {
            return new MyreservationlistListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myreservationlist_list_item is invalid. Received: " + tag);
        }
        case 311: {
          if ("layout/numberinputcontrol_0".equals(tag)) {
            return new NumberinputcontrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for numberinputcontrol is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/numberspinner_0".equals(tag)) {
            return new NumberspinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for numberspinner is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/open_inspection_rowitem_0".equals(tag)) {
            return new OpenInspectionRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_inspection_rowitem is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/openitems_0".equals(tag)) {
            return new OpenitemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openitems is invalid. Received: " + tag);
        }
        case 315: {
          if ("layout/openpmlist_0".equals(tag)) {
            return new OpenpmlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openpmlist is invalid. Received: " + tag);
        }
        case 316: {
          if ("layout/openpmlist_item_0".equals(tag)) {
            return new OpenpmlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openpmlist_item is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/openpmpartslist_0".equals(tag)) {
            return new OpenpmpartslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openpmpartslist is invalid. Received: " + tag);
        }
        case 318: {
          if ("layout/openpmpartslist_item_0".equals(tag)) {
            return new OpenpmpartslistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openpmpartslist_item is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/openservice_rowitem_0".equals(tag)) {
            return new OpenserviceRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openservice_rowitem is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/openservices_0".equals(tag)) {
            return new OpenservicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for openservices is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/opentimeentrylist_0".equals(tag)) {
            return new OpentimeentrylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opentimeentrylist is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/opentimeentrylist_item_0".equals(tag)) {
            return new OpentimeentrylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opentimeentrylist_item is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/operatortime_config_0".equals(tag)) {
            return new OperatortimeConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operatortime_config is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/otherinfo_0".equals(tag)) {
            return new OtherinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otherinfo is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/otherinfo_item_0".equals(tag)) {
            return new OtherinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otherinfo_item is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/otheropeninspection_rowitem_0".equals(tag)) {
            return new OtheropeninspectionRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otheropeninspection_rowitem is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/partnumber_autocomplete_0".equals(tag)) {
            return new PartnumberAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partnumber_autocomplete is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/partsinventorystock_rowitem_0".equals(tag)) {
            return new PartsinventorystockRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partsinventorystock_rowitem is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/partsrequiredlist_item_0".equals(tag)) {
            return new PartsrequiredlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partsrequiredlist_item is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/performinspection_0".equals(tag)) {
            return new PerforminspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for performinspection is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/photoattachment_thumbnail_0".equals(tag)) {
            return new PhotoattachmentThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photoattachment_thumbnail is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/pm_equipment_template_0".equals(tag)) {
            return new PmEquipmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_equipment_template is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/pm_equipment_template_listitem_0".equals(tag)) {
            return new PmEquipmentTemplateListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_equipment_template_listitem is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/pm_jobs_parts_needed_0".equals(tag)) {
            return new PmJobsPartsNeededBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobs_parts_needed is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/pm_jobs_template_item_0".equals(tag)) {
            return new PmJobsTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobs_template_item is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/pm_jobs_template_sectionheader_0".equals(tag)) {
            return new PmJobsTemplateSectionheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobs_template_sectionheader is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/pm_jobsite_parts_needed_list_rowitem_0".equals(tag)) {
            return new PmJobsitePartsNeededListRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobsite_parts_needed_list_rowitem is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/pm_jobsite_template_0".equals(tag)) {
            return new PmJobsiteTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_jobsite_template is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/pm_markcomplete_0".equals(tag)) {
            return new PmMarkcompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_markcomplete is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/pm_performed_header_0".equals(tag)) {
            return new PmPerformedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_header is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/pm_performed_part_0".equals(tag)) {
            return new PmPerformedPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_part is invalid. Received: " + tag);
        }
        // open_inspection_rowitem comes before openitems because the underscore sorts before 'i'.
        case 342: {
          if ("layout/pm_performed_part_item_0".equals(tag)) {
            return new PmPerformedPartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_part_item is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/pm_performed_part_manage_0".equals(tag)) {
            return new PmPerformedPartManageBindingImpl(component, view);
          }
          // operatortime_config follows opentimeentrylist_item because 'r' sorts after 'n' in the
          // third letter.
          throw new IllegalArgumentException("The tag for pm_performed_part_manage is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/pm_performed_task_0".equals(tag)) {
            // partnumber_autocomplete comes before partsinventorystock_rowitem because 'n' sorts
            // before 's' in the fifth letter.
            return new PmPerformedTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_task is invalid. Received: " + tag);
        }
        case 345: {
          if ("layout/pm_performed_task_item_0".equals(tag)) {
            return new PmPerformedTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_performed_task_item is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/pm_search_0".equals(tag)) {
            return new PmSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_search is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/pmmanagepartfrominventory_0".equals(tag)) {
            return new PmmanagepartfrominventoryBindingImpl(component, view);
          }
          // pmmanagepartfrominventory follows all the pm_ layouts because the underscore sorts
          // before 'm'.
          throw new IllegalArgumentException("The tag for pmmanagepartfrominventory is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/pmnotemanage_0".equals(tag)) {
            return new PmnotemanageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmnotemanage is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/pmpartsinventory_0".equals(tag)) {
            return new PmpartsinventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpartsinventory is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/pmpartsinventory_item_0".equals(tag)) {
            return new PmpartsinventoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pmpartsinventory_item is invalid. Received: " + tag);
        }
    }
    // This is reached only when layoutId is outside 301 to 350. Such an id is not an error here,
    // so null means the id is not handled by this method, while an in-range id with a bad tag
    // throws above.
    return null;
  }

  // Builds the binding for internal layout ids 351 to 400 after checking the view's tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next and
    // none reaches the final return null. In each case, the id, the tag literal and the class must
    // still agree with each other when a case is added or renumbered. Otherwise a view would be
    // bound by the wrong class or rejected with a tag error.
    switch(layoutId) {
      // 351 is the lowest id handled here; any smaller id, including 0 or a negative one, skips
      // the switch and returns null.
      case 351: {
        // The literal sits on the left of equals, so a null tag is never dereferenced. It simply
        // fails the match and reaches the throw, with "Received: null" in the message. The match
        // is exact, so the layout/ prefix, the name and the _0 suffix must all be the same as the
        // tag on the root view.
        if ("layout/pmperformnotes_0".equals(tag)) {
          // A fresh binding is built on every call and nothing is cached here, so passing the same
          // view twice gives two separate binding objects.
          return new PmperformnotesBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error rather than a null return, because null is
        // kept for ids outside this block. The received tag goes into the message so the layout
        // that was actually inflated can be identified.
        throw new IllegalArgumentException("The tag for pmperformnotes is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/pmperformtimeentry_0".equals(tag)) {
          return new PmperformtimeentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmperformtimeentry is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/pmtaskphotomanage_0".equals(tag)) {
          return new PmtaskphotomanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmtaskphotomanage is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/pmtemplatedetail_0".equals(tag)) {
          return new PmtemplatedetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmtemplatedetail is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/pmtimeentrylist_item_0".equals(tag)) {
          return new PmtimeentrylistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmtimeentrylist_item is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/pmtimeentrymanage_0".equals(tag)) {
          return new PmtimeentrymanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pmtimeentrymanage is invalid. Received: " + tag);
      }
      case 357: {
        // Class names drop the underscores of the layout name and capitalize each word, so
        // po_detail becomes PoDetailBindingImpl. The tag literal, however, keeps the underscores
        // exactly as in the layout name.
        if ("layout/po_detail_0".equals(tag)) {
          return new PoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_detail is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/po_detail_items_list_item_0".equals(tag)) {
          // Longer names follow the same rule word by word: po_detail_items_list_item becomes
          // PoDetailItemsListItem. A tag typed in the class-name form would never match.
          return new PoDetailItemsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_detail_items_list_item is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/po_index_0".equals(tag)) {
          return new PoIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_index is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/po_receive_list_0".equals(tag)) {
          return new PoReceiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_receive_list is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/po_receive_list_rowitem_0".equals(tag)) {
          return new PoReceiveListRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for po_receive_list_rowitem is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/popupcontrol_0".equals(tag)) {
          return new PopupcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupcontrol is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/popupcontrol_companynews_0".equals(tag)) {
          return new PopupcontrolCompanynewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupcontrol_companynews is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/previousmydaytask_item_0".equals(tag)) {
          return new PreviousmydaytaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previousmydaytask_item is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/priority_singleselect_0".equals(tag)) {
          return new PrioritySingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for priority_singleselect is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/qrcode_list_item_0".equals(tag)) {
          return new QrcodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_list_item is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/qrcode_scan_0".equals(tag)) {
          return new QrcodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_scan is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/qrcodecontrol_0".equals(tag)) {
          return new QrcodecontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcodecontrol is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/qrcodelist_0".equals(tag)) {
          return new QrcodelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcodelist is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/quickworkorder_0".equals(tag)) {
          return new QuickworkorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quickworkorder is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/repairtype_singleselect_0".equals(tag)) {
          return new RepairtypeSingleselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repairtype_singleselect is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/replaceequipmentmeter_0".equals(tag)) {
          return new ReplaceequipmentmeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for replaceequipmentmeter is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/replay_day_0".equals(tag)) {
          return new ReplayDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for replay_day is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/reservationdetail_0".equals(tag)) {
          return new ReservationdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservationdetail is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/reservationdetailnotes_0".equals(tag)) {
          return new ReservationdetailnotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservationdetailnotes is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/resetpassword_0".equals(tag)) {
          return new ResetpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resetpassword is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/savedinspection_0".equals(tag)) {
          return new SavedinspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for savedinspection is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/savedinspection_list_item_0".equals(tag)) {
          return new SavedinspectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for savedinspection_list_item is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/scanlist_0".equals(tag)) {
          return new ScanlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanlist is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/scanlist_rowitem_0".equals(tag)) {
          return new ScanlistRowitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanlist_rowitem is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/scanqrcode_0".equals(tag)) {
          return new ScanqrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanqrcode is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/selectbinlocation_0".equals(tag)) {
          return new SelectbinlocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectbinlocation is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/selectclassification_0".equals(tag)) {
          return new SelectclassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectclassification is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/selectoperators_0".equals(tag)) {
          return new SelectoperatorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectoperators is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/selectpinlocation_0".equals(tag)) {
          return new SelectpinlocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectpinlocation is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/shop_autocomplete_0".equals(tag)) {
          return new ShopAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_autocomplete is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/signature_item_0".equals(tag)) {
          return new SignatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_item is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/signature_pad_0".equals(tag)) {
          return new SignaturePadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_pad is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/singleselect_dropdown_0".equals(tag)) {
          return new SingleselectDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for singleselect_dropdown is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/singleselect_item_row_0".equals(tag)) {
          return new SingleselectItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for singleselect_item_row is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/startinspection_0".equals(tag)) {
          return new StartinspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startinspection is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/startstoptrip_0".equals(tag)) {
          return new StartstoptripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startstoptrip is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/statusupdatehistory_0".equals(tag)) {
          return new StatusupdatehistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statusupdatehistory is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/statusupdatehistory_list_item_0".equals(tag)) {
          return new StatusupdatehistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statusupdatehistory_list_item is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/stock_row_item_0".equals(tag)) {
          return new StockRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_row_item is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/submitted_timesheet_expense_list_item_0".equals(tag)) {
          return new SubmittedTimesheetExpenseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_timesheet_expense_list_item is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/submitted_timesheet_timeentry_list_item_0".equals(tag)) {
          return new SubmittedTimesheetTimeentryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_timesheet_timeentry_list_item is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/submittedtimesheetdetail_0".equals(tag)) {
          return new SubmittedtimesheetdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submittedtimesheetdetail is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/submittedtimesheetlist_0".equals(tag)) {
          return new SubmittedtimesheetlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submittedtimesheetlist is invalid. Received: " + tag);
      }
      // 400 is the top of this block; an id of 401 or more leaves the switch without matching and
      // returns null.
      case 400: {
        if ("layout/submittedtlist_item_0".equals(tag)) {
          return new SubmittedtlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submittedtlist_item is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId lies outside 351 to 400. A wrong or null tag for an id inside the
    // range never gets here, because that case has already thrown.
    return null;
  }

    /**
     * Maps one layout ID to its binding only after the view's tag confirms which layout it came
     * from. There are three outcomes. When the ID and tag agree, a new binding is returned. When
     * the ID is in range but the tag disagrees, an IllegalArgumentException is thrown. When the ID
     * has no case here, null is returned. Callers must read null as "not handled by this switch",
     * not as a failed bind.
     */
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every case either returns or throws, so no case can fall through into the next one. A
        // new case must keep that shape, or control would run on into the following case's tag
        // check.
        switch(layoutId) {
        // The case number, the tag literal and the binding class form one triple. Changing any one
        // of them without the others makes every lookup for that layout throw. For example, 401
        // accepts only "layout/summaryreport_0" and yields SummaryreportBindingImpl.
        case  401: {
            // The literal is the receiver of equals, so a null tag raises no NullPointerException.
            // It just fails the comparison and reaches the throw below. The match is exact and
            // case-sensitive, so a tag with a different prefix or suffix, or one naming another
            // layout, is rejected.
            if ("layout/summaryreport_0".equals(tag)) {
                // A fresh binding object is built on every successful call and nothing is cached
                // here. Two calls for the same view therefore yield two distinct instances.
                return new SummaryreportBindingImpl(bindingComponent, view);
            }
            // Unlike an unknown ID, a known ID with a wrong tag is an error rather than a null.
            // The message embeds the received tag. String concatenation renders a null tag as
            // "null", which tells a missing tag apart from a mismatched one.
            throw new IllegalArgumentException("The tag for summaryreport is invalid. Received: " + tag);
        }
        // Each row layout has its own ID and tag, separate from its parent screen. A view tagged
        // "layout/summaryreport_0" passed with ID 402 throws instead of binding as a row.
        case  402: {
            if ("layout/summaryreport_rowitem_0".equals(tag)) {
                return new SummaryreportRowitemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for summaryreport_rowitem is invalid. Received: " + tag);
        }
        case  403: {
            if ("layout/sync_0".equals(tag)) {
                return new SyncBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for sync is invalid. Received: " + tag);
        }
        case  404: {
            if ("layout/syncfaileditems_0".equals(tag)) {
                return new SyncfaileditemsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for syncfaileditems is invalid. Received: " + tag);
        }
        case  405: {
            if ("layout/syncfaileditems_list_item_0".equals(tag)) {
                return new SyncfaileditemsListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for syncfaileditems_list_item is invalid. Received: " + tag);
        }
        case  406: {
            if ("layout/syncoffline_list_item_0".equals(tag)) {
                return new SyncofflineListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for syncoffline_list_item is invalid. Received: " + tag);
        }
        case  407: {
            if ("layout/syncshowlog_0".equals(tag)) {
                return new SyncshowlogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for syncshowlog is invalid. Received: " + tag);
        }
        case  408: {
            if ("layout/tankrecon_header_0".equals(tag)) {
                return new TankreconHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tankrecon_header is invalid. Received: " + tag);
        }
        case  409: {
            if ("layout/task_attachment_0".equals(tag)) {
                return new TaskAttachmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for task_attachment is invalid. Received: " + tag);
        }
        case  410: {
            if ("layout/task_singleselect_0".equals(tag)) {
                return new TaskSingleselectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for task_singleselect is invalid. Received: " + tag);
        }
        case  411: {
            if ("layout/taskphotoattachmentdelete_0".equals(tag)) {
                return new TaskphotoattachmentdeleteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for taskphotoattachmentdelete is invalid. Received: " + tag);
        }
        case  412: {
            if ("layout/telemetry_listitem_0".equals(tag)) {
                return new TelemetryListitemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for telemetry_listitem is invalid. Received: " + tag);
        }
        case  413: {
            if ("layout/textareacontrol_0".equals(tag)) {
                return new TextareacontrolBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for textareacontrol is invalid. Received: " + tag);
        }
        case  414: {
            if ("layout/textinputcontrol_0".equals(tag)) {
                return new TextinputcontrolBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for textinputcontrol is invalid. Received: " + tag);
        }
        case  415: {
            if ("layout/timeappclockinclockout_0".equals(tag)) {
                return new TimeappclockinclockoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timeappclockinclockout is invalid. Received: " + tag);
        }
        case  416: {
            if ("layout/timeclockapp_0".equals(tag)) {
                return new TimeclockappBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timeclockapp is invalid. Received: " + tag);
        }
        case  417: {
            if ("layout/timeinputcontrol_0".equals(tag)) {
                return new TimeinputcontrolBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timeinputcontrol is invalid. Received: " + tag);
        }
        case  418: {
            if ("layout/timer_clockcontrol_0".equals(tag)) {
                return new TimerClockcontrolBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timer_clockcontrol is invalid. Received: " + tag);
        }
        case  419: {
            if ("layout/timeselect_autocomplete_0".equals(tag)) {
                return new TimeselectAutocompleteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timeselect_autocomplete is invalid. Received: " + tag);
        }
        case  420: {
            if ("layout/timesheetdetailsheader_0".equals(tag)) {
                return new TimesheetdetailsheaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetdetailsheader is invalid. Received: " + tag);
        }
        case  421: {
            if ("layout/timesheetexpenselist_0".equals(tag)) {
                return new TimesheetexpenselistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetexpenselist is invalid. Received: " + tag);
        }
        case  422: {
            if ("layout/timesheetlist_0".equals(tag)) {
                return new TimesheetlistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetlist is invalid. Received: " + tag);
        }
        case  423: {
            if ("layout/timesheetlist_item_0".equals(tag)) {
                return new TimesheetlistItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetlist_item is invalid. Received: " + tag);
        }
        case  424: {
            if ("layout/timesheetnotesdocuments_0".equals(tag)) {
                return new TimesheetnotesdocumentsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheetnotesdocuments is invalid. Received: " + tag);
        }
        case  425: {
            if ("layout/timesheettimeentrylist_0".equals(tag)) {
                return new TimesheettimeentrylistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for timesheettimeentrylist is invalid. Received: " + tag);
        }
        case  426: {
            if ("layout/titlepermitregistration_0".equals(tag)) {
                return new TitlepermitregistrationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for titlepermitregistration is invalid. Received: " + tag);
        }
        case  427: {
            if ("layout/titlepermitregistration_listitem_0".equals(tag)) {
                return new TitlepermitregistrationListitemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for titlepermitregistration_listitem is invalid. Received: " + tag);
        }
        case  428: {
            if ("layout/todayreservationlist_list_item_0".equals(tag)) {
                return new TodayreservationlistListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todayreservationlist_list_item is invalid. Received: " + tag);
        }
        case  429: {
            if ("layout/todaysentries_0".equals(tag)) {
                return new TodaysentriesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todaysentries is invalid. Received: " + tag);
        }
        case  430: {
            if ("layout/todaysentries_row_item_0".equals(tag)) {
                return new TodaysentriesRowItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todaysentries_row_item is invalid. Received: " + tag);
        }
        case  431: {
            if ("layout/todaystransaction_0".equals(tag)) {
                return new TodaystransactionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todaystransaction is invalid. Received: " + tag);
        }
        case  432: {
            if ("layout/todaystransaction_row_item_0".equals(tag)) {
                return new TodaystransactionRowItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for todaystransaction_row_item is invalid. Received: " + tag);
        }
        case  433: {
            if ("layout/transferstock_0".equals(tag)) {
                return new TransferstockBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for transferstock is invalid. Received: " + tag);
        }
        case  434: {
            if ("layout/triploglist_0".equals(tag)) {
                return new TriploglistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for triploglist is invalid. Received: " + tag);
        }
        case  435: {
            if ("layout/triploglist_item_0".equals(tag)) {
                return new TriploglistItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for triploglist_item is invalid. Received: " + tag);
        }
        case  436: {
            if ("layout/type_singleselect_0".equals(tag)) {
                return new TypeSingleselectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for type_singleselect is invalid. Received: " + tag);
        }
        case  437: {
            if ("layout/unifiedproductionreport_0".equals(tag)) {
                return new UnifiedproductionreportBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for unifiedproductionreport is invalid. Received: " + tag);
        }
        case  438: {
            if ("layout/updateequipmentfueling_0".equals(tag)) {
                return new UpdateequipmentfuelingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for updateequipmentfueling is invalid. Received: " + tag);
        }
        case  439: {
            if ("layout/updatemeterreading_0".equals(tag)) {
                return new UpdatemeterreadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for updatemeterreading is invalid. Received: " + tag);
        }
        case  440: {
            if ("layout/updatetimeentry_0".equals(tag)) {
                return new UpdatetimeentryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for updatetimeentry is invalid. Received: " + tag);
        }
        case  441: {
            if ("layout/user_autocomplete_0".equals(tag)) {
                return new UserAutocompleteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_autocomplete is invalid. Received: " + tag);
        }
        case  442: {
            if ("layout/user_companynews_list_item_0".equals(tag)) {
                return new UserCompanynewsListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for user_companynews_list_item is invalid. Received: " + tag);
        }
        case  443: {
            if ("layout/userassetassignment_0".equals(tag)) {
                return new UserassetassignmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for userassetassignment is invalid. Received: " + tag);
        }
        case  444: {
            if ("layout/vehiclerefuel_0".equals(tag)) {
                return new VehiclerefuelBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vehiclerefuel is invalid. Received: " + tag);
        }
        case  445: {
            if ("layout/vendor_po_detail_0".equals(tag)) {
                return new VendorPoDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendor_po_detail is invalid. Received: " + tag);
        }
        // The PO detail screen and its two row layouts use three consecutive IDs, 445 to 447. Each
        // row view must carry its own row tag, and the parent's tag is rejected here.
        case  446: {
            if ("layout/vendor_po_detail_items_list_item_0".equals(tag)) {
                return new VendorPoDetailItemsListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendor_po_detail_items_list_item is invalid. Received: " + tag);
        }
        case  447: {
            if ("layout/vendor_po_detail_payments_list_item_0".equals(tag)) {
                return new VendorPoDetailPaymentsListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendor_po_detail_payments_list_item is invalid. Received: " + tag);
        }
        case  448: {
            if ("layout/vendorinspectionlist_0".equals(tag)) {
                return new VendorinspectionlistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendorinspectionlist is invalid. Received: " + tag);
        }
        case  449: {
            if ("layout/vendorinspectionlist_item_0".equals(tag)) {
                return new VendorinspectionlistItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendorinspectionlist_item is invalid. Received: " + tag);
        }
        // 450 is the highest ID in this switch. An ID of 451 or above matches no case and reaches
        // the null return below.
        case  450: {
            if ("layout/vendornotesdocuments_0".equals(tag)) {
                return new VendornotesdocumentsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vendornotesdocuments is invalid. Received: " + tag);
        }
        }
        // Reached only for IDs with no case, meaning anything below 401 or above 450. A matching
        // ID never gets here because its case always returns or throws. A wrong tag therefore
        // never produces null.
        return null;
    }

  /**
   * Builds the binding for internal ids 451 to 490 only; any other id falls through to the final
   * return null. Inside that range the tag must be exactly "layout/<name>_0" for the layout tied
   * to that id. Any other tag, including null, throws IllegalArgumentException rather than
   * returning null. A null tag cannot throw a NullPointerException here, because each check calls
   * equals on the string literal. Adding a layout means adding both its case and its tag string,
   * and keeping the id and the name in step.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // Each case pairs one internal id with one layout. The ids run in a single unbroken
          // sequence from 451 to 490, in the same order as the layout names.
          case  451: {
            if ("layout/vendorpartsview_0".equals(tag)) {
              return new VendorpartsviewBindingImpl(component, view);
            }
            // The message names the layout the id expects and echoes the tag that was received.
            // This way, a mismatch between the id and the tag can be traced back to the view that
            // supplied the tag.
            throw new IllegalArgumentException("The tag for vendorpartsview is invalid. Received: " + tag);
          }
        case  452: {
            if ("layout/vendorpolist_0".equals(tag)) {
              return new VendorpolistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorpolist is invalid. Received: " + tag);
          }
        case  453: {
            if ("layout/vendorpolist_item_0".equals(tag)) {
              return new VendorpolistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorpolist_item is invalid. Received: " + tag);
          }
        case  454: {
            if ("layout/vendorsingleselect_0".equals(tag)) {
              return new VendorsingleselectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorsingleselect is invalid. Received: " + tag);
          }
        case  455: {
            if ("layout/vendorworkorderlist_0".equals(tag)) {
              return new VendorworkorderlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorworkorderlist is invalid. Received: " + tag);
          }
        case  456: {
            if ("layout/vendorworkorderlist_item_0".equals(tag)) {
              return new VendorworkorderlistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorworkorderlist_item is invalid. Received: " + tag);
          }
        case  457: {
            if ("layout/vendorworkordertasklist_0".equals(tag)) {
              return new VendorworkordertasklistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vendorworkordertasklist is invalid. Received: " + tag);
          }
        case  458: {
            if ("layout/viewsignatures_0".equals(tag)) {
              return new ViewsignaturesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewsignatures is invalid. Received: " + tag);
          }
        case  459: {
            if ("layout/viewwolinkedpart_0".equals(tag)) {
              return new ViewwolinkedpartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewwolinkedpart is invalid. Received: " + tag);
          }
        case  460: {
            if ("layout/viewworkorderexpense_0".equals(tag)) {
              return new ViewworkorderexpenseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewworkorderexpense is invalid. Received: " + tag);
          }
        case  461: {
            if ("layout/viewworkorderpart_0".equals(tag)) {
              return new ViewworkorderpartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewworkorderpart is invalid. Received: " + tag);
          }
        case  462: {
            if ("layout/viewworkordertask_0".equals(tag)) {
              return new ViewworkordertaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewworkordertask is invalid. Received: " + tag);
          }
        case  463: {
            if ("layout/viewworkordertimeentry_0".equals(tag)) {
              return new ViewworkordertimeentryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for viewworkordertimeentry is invalid. Received: " + tag);
          }
        case  464: {
            if ("layout/warranty_0".equals(tag)) {
              return new WarrantyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for warranty is invalid. Received: " + tag);
          }
        case  465: {
            if ("layout/warranty_listitem_0".equals(tag)) {
              return new WarrantyListitemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for warranty_listitem is invalid. Received: " + tag);
          }
        case  466: {
            if ("layout/widgets_0".equals(tag)) {
              return new WidgetsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for widgets is invalid. Received: " + tag);
          }
        case  467: {
            if ("layout/wolinkedpart_item_0".equals(tag)) {
              return new WolinkedpartItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for wolinkedpart_item is invalid. Received: " + tag);
          }
        case  468: {
            if ("layout/worklogmanage_0".equals(tag)) {
              return new WorklogmanageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for worklogmanage is invalid. Received: " + tag);
          }
        case  469: {
            if ("layout/workorder_autocomplete_0".equals(tag)) {
              return new WorkorderAutocompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorder_autocomplete is invalid. Received: " + tag);
          }
        case  470: {
            if ("layout/workorder_template_list_0".equals(tag)) {
              return new WorkorderTemplateListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorder_template_list is invalid. Received: " + tag);
          }
        case  471: {
            if ("layout/workorder_template_list_item_0".equals(tag)) {
              return new WorkorderTemplateListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorder_template_list_item is invalid. Received: " + tag);
          }
        case  472: {
            if ("layout/workorderequipmentattributes_0".equals(tag)) {
              return new WorkorderequipmentattributesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderequipmentattributes is invalid. Received: " + tag);
          }
        case  473: {
            if ("layout/workorderexpenselist_item_0".equals(tag)) {
              return new WorkorderexpenselistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderexpenselist_item is invalid. Received: " + tag);
          }
        case  474: {
            if ("layout/workorderexpenseview_0".equals(tag)) {
              return new WorkorderexpenseviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderexpenseview is invalid. Received: " + tag);
          }
        case  475: {
            if ("layout/workorderheader_0".equals(tag)) {
              return new WorkorderheaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderheader is invalid. Received: " + tag);
          }
        case  476: {
            if ("layout/workorderlist_0".equals(tag)) {
              return new WorkorderlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderlist is invalid. Received: " + tag);
          }
        case  477: {
            if ("layout/workorderlist_item_0".equals(tag)) {
              return new WorkorderlistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderlist_item is invalid. Received: " + tag);
          }
        case  478: {
            if ("layout/workordermanage_0".equals(tag)) {
              return new WorkordermanageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordermanage is invalid. Received: " + tag);
          }
        case  479: {
            if ("layout/workordernotesdocuments_0".equals(tag)) {
              return new WorkordernotesdocumentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordernotesdocuments is invalid. Received: " + tag);
          }
        case  480: {
            if ("layout/workorderparts_item_0".equals(tag)) {
              return new WorkorderpartsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderparts_item is invalid. Received: " + tag);
          }
        case  481: {
            if ("layout/workorderpartsrequiredview_0".equals(tag)) {
              return new WorkorderpartsrequiredviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderpartsrequiredview is invalid. Received: " + tag);
          }
        case  482: {
            if ("layout/workorderpartsview_0".equals(tag)) {
              return new WorkorderpartsviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderpartsview is invalid. Received: " + tag);
          }
        case  483: {
            if ("layout/workordertasklist_item_0".equals(tag)) {
              return new WorkordertasklistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertasklist_item is invalid. Received: " + tag);
          }
        case  484: {
            if ("layout/workordertasksearchkb_0".equals(tag)) {
              return new WorkordertasksearchkbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertasksearchkb is invalid. Received: " + tag);
          }
        case  485: {
            if ("layout/workordertasksearchkblist_item_0".equals(tag)) {
              return new WorkordertasksearchkblistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertasksearchkblist_item is invalid. Received: " + tag);
          }
        case  486: {
            if ("layout/workordertasksview_0".equals(tag)) {
              return new WorkordertasksviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertasksview is invalid. Received: " + tag);
          }
        case  487: {
            if ("layout/workordertimeentries_0".equals(tag)) {
              return new WorkordertimeentriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertimeentries is invalid. Received: " + tag);
          }
        case  488: {
            if ("layout/workordertimeentries_item_0".equals(tag)) {
              return new WorkordertimeentriesItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workordertimeentries_item is invalid. Received: " + tag);
          }
        case  489: {
            if ("layout/workorderwarrantylist_item_0".equals(tag)) {
              return new WorkorderwarrantylistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderwarrantylist_item is invalid. Received: " + tag);
          }
        case  490: {
            if ("layout/workorderwarrantyview_0".equals(tag)) {
              return new WorkorderwarrantyviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workorderwarrantyview is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId is outside 451 to 490. A wrong tag for a known id never gets
    // here, because each case either returns or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only mapper listed as a dependency of this one. It is the one from the base
    // adapters package of the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name stored for a BR id, or null when the id has none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is autoboxed to an Integer key, so it matches only if brNameMap stores Integer keys.
    // An id with no entry yields null, and the cast lets that null through without error.
    String tmpBrk = (String) InnerBrLookup.brNameMap.get(localId);
    return tmpBrk;
  }

  /**
   * Returns the layout id registered for a tag such as "layout/warranty_0", or 0 when the tag is
   * null or not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching the lookup map. This means the lazily
    // built map is not forced into existence by a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) InnerLayoutIdLookup.layoutIdMap.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so an unknown tag is mapped to 0
    // before returning. 0 is the "no layout" result, shared with the null-tag case above.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Binding resource ids mapped to their names.
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below, and the array grows if more are added. A
     * SparseArray keeps its int keys sorted and finds them by binary search, so ids need not be
     * put in any order. Putting an id that is already present replaces its name.
     */
    static final SparseArray<String> brNameMap = new SparseArray<String>(1);

    static {
      // Id 0 is bound to the name "_all". SparseArray.get returns null for any id not put here, so
      // every id that must resolve to a name needs its own put in this block.
      brNameMap.put(0, "_all");
    }
  }

  // Layout tags mapped to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 490 equals the number of put calls below, lines for
     * "actionable_inspection_rowitem" through "workorderwarrantyview". HashMap rounds it up to a
     * table of 512 buckets. With the default load factor of 0.75, the resize threshold is 384, so
     * filling all 490 entries doubles the table once, to 1024 buckets with a threshold of 768. The
     * number only sizes the first table. Adding or removing entries stays correct without changing
     * it.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(490);

    static {
      // Every key has the form "layout/" + layout name + "_0" and maps to the R.layout field of
      // the same name. For example, "layout/activity_login_0" maps to R.layout.activity_login. If
      // a key's name part differed from its value's field, that tag would resolve to another
      // layout's id, so new entries should keep the two names identical. HashMap.get returns null
      // for a tag with no entry; it does not throw. Keys are compared with String.equals, which is
      // case-sensitive. Android layout resource names are lowercase, so every key here is
      // lowercase too.
      layoutIdMap.put("layout/actionable_inspection_rowitem_0", com.gc.qtc.R.layout.actionable_inspection_rowitem);
      // Entries run in alphabetical order of key, and '_' sorts before any letter. That puts
      // "actionable_inspection_rowitem" ahead of "actionableevent_rowitem". HashMap keeps no
      // order, so placement only matters for reading. Keeping the order makes a duplicate key easy
      // to spot. A second put with the same key would silently replace the earlier id and leave
      // the map one entry short of the capacity count.
      layoutIdMap.put("layout/actionableevent_rowitem_0", com.gc.qtc.R.layout.actionableevent_rowitem);
      layoutIdMap.put("layout/actionableevents_0", com.gc.qtc.R.layout.actionableevents);
      // Each value is a compile-time R.layout constant. Deleting a layout resource removes its
      // field, and this file then stops compiling until the matching put is removed as well.
      layoutIdMap.put("layout/activity_enlargeimage_0", com.gc.qtc.R.layout.activity_enlargeimage);
      layoutIdMap.put("layout/activity_login_0", com.gc.qtc.R.layout.activity_login);
      layoutIdMap.put("layout/asset_index_0", com.gc.qtc.R.layout.asset_index);
      layoutIdMap.put("layout/asset_listitem_0", com.gc.qtc.R.layout.asset_listitem);
      layoutIdMap.put("layout/asset_location_listitem_0", com.gc.qtc.R.layout.asset_location_listitem);
      layoutIdMap.put("layout/asset_locationscan_0", com.gc.qtc.R.layout.asset_locationscan);
      layoutIdMap.put("layout/assetdetail_0", com.gc.qtc.R.layout.assetdetail);
      layoutIdMap.put("layout/assetfueling_0", com.gc.qtc.R.layout.assetfueling);
      layoutIdMap.put("layout/assetinspections_0", com.gc.qtc.R.layout.assetinspections);
      layoutIdMap.put("layout/assetinspectionsitem_0", com.gc.qtc.R.layout.assetinspectionsitem);
      layoutIdMap.put("layout/assetlist_0", com.gc.qtc.R.layout.assetlist);
      layoutIdMap.put("layout/assetlist_rowitem_0", com.gc.qtc.R.layout.assetlist_rowitem);
      layoutIdMap.put("layout/assetlocationscanmap_0", com.gc.qtc.R.layout.assetlocationscanmap);
      layoutIdMap.put("layout/assetlocationtransfer_0", com.gc.qtc.R.layout.assetlocationtransfer);
      layoutIdMap.put("layout/assetmap_0", com.gc.qtc.R.layout.assetmap);
      layoutIdMap.put("layout/assetmultiselectcontrol_0", com.gc.qtc.R.layout.assetmultiselectcontrol);
      layoutIdMap.put("layout/assetphotos_0", com.gc.qtc.R.layout.assetphotos);
      layoutIdMap.put("layout/assetphotos_listitem_0", com.gc.qtc.R.layout.assetphotos_listitem);
      layoutIdMap.put("layout/assetscan_autocomplete_0", com.gc.qtc.R.layout.assetscan_autocomplete);
      layoutIdMap.put("layout/assetslist_0", com.gc.qtc.R.layout.assetslist);
      layoutIdMap.put("layout/assetworkorderlist_0", com.gc.qtc.R.layout.assetworkorderlist);
      layoutIdMap.put("layout/assetworkorderlist_item_0", com.gc.qtc.R.layout.assetworkorderlist_item);
      layoutIdMap.put("layout/assignasset_0", com.gc.qtc.R.layout.assignasset);
      layoutIdMap.put("layout/attachment_index_0", com.gc.qtc.R.layout.attachment_index);
      layoutIdMap.put("layout/attachmentautocomplete_0", com.gc.qtc.R.layout.attachmentautocomplete);
      layoutIdMap.put("layout/attachmentdetail_0", com.gc.qtc.R.layout.attachmentdetail);
      layoutIdMap.put("layout/attachmentlist_0", com.gc.qtc.R.layout.attachmentlist);
      layoutIdMap.put("layout/attachmentlist_rowitem_0", com.gc.qtc.R.layout.attachmentlist_rowitem);
      layoutIdMap.put("layout/attachmentlist_rowlistitem_0", com.gc.qtc.R.layout.attachmentlist_rowlistitem);
      layoutIdMap.put("layout/attachmentlocationscan_0", com.gc.qtc.R.layout.attachmentlocationscan);
      layoutIdMap.put("layout/attachmentmove_0", com.gc.qtc.R.layout.attachmentmove);
      layoutIdMap.put("layout/attachmentmoveautocomplete_rowitem_0", com.gc.qtc.R.layout.attachmentmoveautocomplete_rowitem);
      layoutIdMap.put("layout/attachmentslist_0", com.gc.qtc.R.layout.attachmentslist);
      layoutIdMap.put("layout/attribute_listheader_0", com.gc.qtc.R.layout.attribute_listheader);
      layoutIdMap.put("layout/attribute_listitem_0", com.gc.qtc.R.layout.attribute_listitem);
      layoutIdMap.put("layout/attributelist_0", com.gc.qtc.R.layout.attributelist);
      layoutIdMap.put("layout/autocomplete_suggestion_item_row_0", com.gc.qtc.R.layout.autocomplete_suggestion_item_row);
      layoutIdMap.put("layout/autocompletecontrol_0", com.gc.qtc.R.layout.autocompletecontrol);
      layoutIdMap.put("layout/binotherlocation_rowitem_0", com.gc.qtc.R.layout.binotherlocation_rowitem);
      layoutIdMap.put("layout/boarditemmenu_0", com.gc.qtc.R.layout.boarditemmenu);
      layoutIdMap.put("layout/boarditemmoveto_0", com.gc.qtc.R.layout.boarditemmoveto);
      layoutIdMap.put("layout/boardlist_item_0", com.gc.qtc.R.layout.boardlist_item);
      layoutIdMap.put("layout/boardsindex_0", com.gc.qtc.R.layout.boardsindex);
      layoutIdMap.put("layout/capturesignature_0", com.gc.qtc.R.layout.capturesignature);
      layoutIdMap.put("layout/changepassword_0", com.gc.qtc.R.layout.changepassword);
      layoutIdMap.put("layout/checkboxcontrol_0", com.gc.qtc.R.layout.checkboxcontrol);
      layoutIdMap.put("layout/classification_singleselect_0", com.gc.qtc.R.layout.classification_singleselect);
      layoutIdMap.put("layout/closefaultcode_0", com.gc.qtc.R.layout.closefaultcode);
      layoutIdMap.put("layout/closeworkorder_0", com.gc.qtc.R.layout.closeworkorder);
      layoutIdMap.put("layout/companynewslist_0", com.gc.qtc.R.layout.companynewslist);
      layoutIdMap.put("layout/companynewslist_item_0", com.gc.qtc.R.layout.companynewslist_item);
      layoutIdMap.put("layout/completed_inspection_rowitem_0", com.gc.qtc.R.layout.completed_inspection_rowitem);
      layoutIdMap.put("layout/completedinspection_list_item_0", com.gc.qtc.R.layout.completedinspection_list_item);
      layoutIdMap.put("layout/completedinspectiondetail_0", com.gc.qtc.R.layout.completedinspectiondetail);
      layoutIdMap.put("layout/completedinspections_0", com.gc.qtc.R.layout.completedinspections);
      layoutIdMap.put("layout/completedinventorystockcount_0", com.gc.qtc.R.layout.completedinventorystockcount);
      layoutIdMap.put("layout/completeinventorystock_item_0", com.gc.qtc.R.layout.completeinventorystock_item);
      layoutIdMap.put("layout/componenttask_list_item_0", com.gc.qtc.R.layout.componenttask_list_item);
      layoutIdMap.put("layout/configwidgets_0", com.gc.qtc.R.layout.configwidgets);
      layoutIdMap.put("layout/configwidgets_list_item_0", com.gc.qtc.R.layout.configwidgets_list_item);
      layoutIdMap.put("layout/conversation_comments_0", com.gc.qtc.R.layout.conversation_comments);
      layoutIdMap.put("layout/conversation_comments_list_item_0", com.gc.qtc.R.layout.conversation_comments_list_item);
      layoutIdMap.put("layout/conversation_list_item_0", com.gc.qtc.R.layout.conversation_list_item);
      layoutIdMap.put("layout/conversationdetail_0", com.gc.qtc.R.layout.conversationdetail);
      layoutIdMap.put("layout/conversationlist_0", com.gc.qtc.R.layout.conversationlist);
      // Both a name and a longer name that starts with it are present: "copypartsrequiredlist" and
      // "copypartsrequiredlist_item". Their keys stay distinct because "_0" follows the full name.
      // They sort with "_0" first, since '0' comes before 'i'.
      layoutIdMap.put("layout/copypartsrequiredlist_0", com.gc.qtc.R.layout.copypartsrequiredlist);
      layoutIdMap.put("layout/copypartsrequiredlist_item_0", com.gc.qtc.R.layout.copypartsrequiredlist_item);
      layoutIdMap.put("layout/costcode_autocomplete_0", com.gc.qtc.R.layout.costcode_autocomplete);
      layoutIdMap.put("layout/costtype_singleselect_0", com.gc.qtc.R.layout.costtype_singleselect);
      layoutIdMap.put("layout/createworkorderfromtemplate_0", com.gc.qtc.R.layout.createworkorderfromtemplate);
      layoutIdMap.put("layout/dateinputcontrol_0", com.gc.qtc.R.layout.dateinputcontrol);
      layoutIdMap.put("layout/datemultiselectcontrol_0", com.gc.qtc.R.layout.datemultiselectcontrol);
      layoutIdMap.put("layout/datetimeinputcontrol_0", com.gc.qtc.R.layout.datetimeinputcontrol);
      // Row layouts are listed under their own keys, apart from the screens that hold them, so
      // each inflated layout file resolves on its own tag.
      layoutIdMap.put("layout/deliveryhistory_rowitem_0", com.gc.qtc.R.layout.deliveryhistory_rowitem);
      layoutIdMap.put("layout/dispatch_detailsview_0", com.gc.qtc.R.layout.dispatch_detailsview);
      layoutIdMap.put("layout/dispatchjob_listitem_0", com.gc.qtc.R.layout.dispatchjob_listitem);
      layoutIdMap.put("layout/dispatchjoblist_0", com.gc.qtc.R.layout.dispatchjoblist);
      layoutIdMap.put("layout/dispatchjobnoteupdate_0", com.gc.qtc.R.layout.dispatchjobnoteupdate);
      layoutIdMap.put("layout/dispatchtrips_0", com.gc.qtc.R.layout.dispatchtrips);
      layoutIdMap.put("layout/dispatchtrips_list_item_0", com.gc.qtc.R.layout.dispatchtrips_list_item);
      layoutIdMap.put("layout/documentlibrary_0", com.gc.qtc.R.layout.documentlibrary);
      layoutIdMap.put("layout/documentlibrary_list_item_0", com.gc.qtc.R.layout.documentlibrary_list_item);
      layoutIdMap.put("layout/documentlibraryheader_0", com.gc.qtc.R.layout.documentlibraryheader);
      layoutIdMap.put("layout/employeecertification_0", com.gc.qtc.R.layout.employeecertification);
      layoutIdMap.put("layout/employeecertification_list_item_0", com.gc.qtc.R.layout.employeecertification_list_item);
      layoutIdMap.put("layout/enter_tire_list_item_0", com.gc.qtc.R.layout.enter_tire_list_item);
      layoutIdMap.put("layout/enter_tirereading_0", com.gc.qtc.R.layout.enter_tirereading);
      layoutIdMap.put("layout/entermeterreading_0", com.gc.qtc.R.layout.entermeterreading);
      layoutIdMap.put("layout/entity_items_0", com.gc.qtc.R.layout.entity_items);
      layoutIdMap.put("layout/entity_loadedreceived_item_0", com.gc.qtc.R.layout.entity_loadedreceived_item);
      layoutIdMap.put("layout/entitytypesingleselect_0", com.gc.qtc.R.layout.entitytypesingleselect);
      layoutIdMap.put("layout/equipment_googlemaptype_option_0", com.gc.qtc.R.layout.equipment_googlemaptype_option);
      layoutIdMap.put("layout/equipment_list_0", com.gc.qtc.R.layout.equipment_list);
      layoutIdMap.put("layout/equipment_map_0", com.gc.qtc.R.layout.equipment_map);
      layoutIdMap.put("layout/equipmentdetail_0", com.gc.qtc.R.layout.equipmentdetail);
      layoutIdMap.put("layout/equipmentfaultcodes_listitem_0", com.gc.qtc.R.layout.equipmentfaultcodes_listitem);
      layoutIdMap.put("layout/equipmentfaultcodeslist_0", com.gc.qtc.R.layout.equipmentfaultcodeslist);
      layoutIdMap.put("layout/equipmentfieldtask_listitem_0", com.gc.qtc.R.layout.equipmentfieldtask_listitem);
      layoutIdMap.put("layout/equipmentfieldtasklist_0", com.gc.qtc.R.layout.equipmentfieldtasklist);
      layoutIdMap.put("layout/equipmentfluidanalysis_listitem_0", com.gc.qtc.R.layout.equipmentfluidanalysis_listitem);
      layoutIdMap.put("layout/equipmentfluidanalysislist_0", com.gc.qtc.R.layout.equipmentfluidanalysislist);
      layoutIdMap.put("layout/equipmentfueling_0", com.gc.qtc.R.layout.equipmentfueling);
      layoutIdMap.put("layout/equipmentfueling_fueltransactions_list_item_0", com.gc.qtc.R.layout.equipmentfueling_fueltransactions_list_item);
      layoutIdMap.put("layout/equipmentfueltransactionlist_0", com.gc.qtc.R.layout.equipmentfueltransactionlist);
      layoutIdMap.put("layout/equipmenthourmeterreading_0", com.gc.qtc.R.layout.equipmenthourmeterreading);
      layoutIdMap.put("layout/equipmentinspections_0", com.gc.qtc.R.layout.equipmentinspections);
      layoutIdMap.put("layout/equipmentlist_rowitem_0", com.gc.qtc.R.layout.equipmentlist_rowitem);
      layoutIdMap.put("layout/equipmentlistmap_0", com.gc.qtc.R.layout.equipmentlistmap);
      layoutIdMap.put("layout/equipmentlogbook_0", com.gc.qtc.R.layout.equipmentlogbook);
      layoutIdMap.put("layout/equipmentmaintenancelog_0", com.gc.qtc.R.layout.equipmentmaintenancelog);
      layoutIdMap.put("layout/equipmentmaintenancelog_listitem_0", com.gc.qtc.R.layout.equipmentmaintenancelog_listitem);
      layoutIdMap.put("layout/equipmentmeterreading_0", com.gc.qtc.R.layout.equipmentmeterreading);
      // The "equipmentmove" group shows the ordering rule across several separators.
      // "equipmentmove_detailcontrol" comes before "equipmentmoveattributes_listitem", which comes
      // before "equipmentmoves_itemsmoved_list", because '_' < 'a' < 's' at the first differing
      // character.
      layoutIdMap.put("layout/equipmentmove_detailcontrol_0", com.gc.qtc.R.layout.equipmentmove_detailcontrol);
      layoutIdMap.put("layout/equipmentmove_entity_rowitem_0", com.gc.qtc.R.layout.equipmentmove_entity_rowitem);
      layoutIdMap.put("layout/equipmentmoveattributes_listitem_0", com.gc.qtc.R.layout.equipmentmoveattributes_listitem);
      layoutIdMap.put("layout/equipmentmoves_itemsmoved_list_0", com.gc.qtc.R.layout.equipmentmoves_itemsmoved_list);
      layoutIdMap.put("layout/equipmentmoves_itemsmoved_list_item_0", com.gc.qtc.R.layout.equipmentmoves_itemsmoved_list_item);
      layoutIdMap.put("layout/equipmentmoves_list_0", com.gc.qtc.R.layout.equipmentmoves_list);
      layoutIdMap.put("layout/equipmentmoves_list_item_0", com.gc.qtc.R.layout.equipmentmoves_list_item);
      layoutIdMap.put("layout/equipmentmoves_manageentity_0", com.gc.qtc.R.layout.equipmentmoves_manageentity);
      layoutIdMap.put("layout/equipmentmoves_managenote_0", com.gc.qtc.R.layout.equipmentmoves_managenote);
      layoutIdMap.put("layout/equipmentmoves_notes_list_0", com.gc.qtc.R.layout.equipmentmoves_notes_list);
      layoutIdMap.put("layout/equipmentmoves_shipperreceiver_0", com.gc.qtc.R.layout.equipmentmoves_shipperreceiver);
      layoutIdMap.put("layout/equipmentmoves_timeentry_list_0", com.gc.qtc.R.layout.equipmentmoves_timeentry_list);
      layoutIdMap.put("layout/equipmentmoves_timeentry_list_item_0", com.gc.qtc.R.layout.equipmentmoves_timeentry_list_item);
      layoutIdMap.put("layout/equipmentmoves_timeentry_manage_0", com.gc.qtc.R.layout.equipmentmoves_timeentry_manage);
      layoutIdMap.put("layout/equipmentmoves_track_0", com.gc.qtc.R.layout.equipmentmoves_track);
      layoutIdMap.put("layout/equipmentodometerreading_0", com.gc.qtc.R.layout.equipmentodometerreading);
      layoutIdMap.put("layout/equipmentpartlist_0", com.gc.qtc.R.layout.equipmentpartlist);
      layoutIdMap.put("layout/equipmentpartsinventorystocklist_0", com.gc.qtc.R.layout.equipmentpartsinventorystocklist);
      layoutIdMap.put("layout/equipmentpartslist_rowitem_0", com.gc.qtc.R.layout.equipmentpartslist_rowitem);
      layoutIdMap.put("layout/equipmentphotos_0", com.gc.qtc.R.layout.equipmentphotos);
      layoutIdMap.put("layout/equipmentphotos_listitem_0", com.gc.qtc.R.layout.equipmentphotos_listitem);
      layoutIdMap.put("layout/equipmentpmcompleted_rowitem_0", com.gc.qtc.R.layout.equipmentpmcompleted_rowitem);
      layoutIdMap.put("layout/equipmentrequest_details_0", com.gc.qtc.R.layout.equipmentrequest_details);
      layoutIdMap.put("layout/equipmentrequest_list_item_0", com.gc.qtc.R.layout.equipmentrequest_list_item);
      layoutIdMap.put("layout/equipmentrequestentity_list_item_0", com.gc.qtc.R.layout.equipmentrequestentity_list_item);
      layoutIdMap.put("layout/equipmentrequestlist_0", com.gc.qtc.R.layout.equipmentrequestlist);
      layoutIdMap.put("layout/equipmentrequestmanage_0", com.gc.qtc.R.layout.equipmentrequestmanage);
      layoutIdMap.put("layout/equipmentscan_autocomplete_0", com.gc.qtc.R.layout.equipmentscan_autocomplete);
      layoutIdMap.put("layout/equipmentsignin_list_item_0", com.gc.qtc.R.layout.equipmentsignin_list_item);
      layoutIdMap.put("layout/equipmentsigninlist_0", com.gc.qtc.R.layout.equipmentsigninlist);
      layoutIdMap.put("layout/equipmentsummary_row_item_0", com.gc.qtc.R.layout.equipmentsummary_row_item);
      layoutIdMap.put("layout/equipmenttelemetry_0", com.gc.qtc.R.layout.equipmenttelemetry);
      layoutIdMap.put("layout/equipmenttires_0", com.gc.qtc.R.layout.equipmenttires);
      layoutIdMap.put("layout/equipmenttireslist_item_0", com.gc.qtc.R.layout.equipmenttireslist_item);
      layoutIdMap.put("layout/equipmentvendorinspection_0", com.gc.qtc.R.layout.equipmentvendorinspection);
      layoutIdMap.put("layout/equipmentvendorpm_0", com.gc.qtc.R.layout.equipmentvendorpm);
      layoutIdMap.put("layout/equipmentworkorderlist_0", com.gc.qtc.R.layout.equipmentworkorderlist);
      layoutIdMap.put("layout/equipmentworkorderlist_item_0", com.gc.qtc.R.layout.equipmentworkorderlist_item);
      layoutIdMap.put("layout/expenseslist_item_0", com.gc.qtc.R.layout.expenseslist_item);
      layoutIdMap.put("layout/faultcode_list_0", com.gc.qtc.R.layout.faultcode_list);
      layoutIdMap.put("layout/faultcode_list_header_0", com.gc.qtc.R.layout.faultcode_list_header);
      layoutIdMap.put("layout/faultcode_list_item_0", com.gc.qtc.R.layout.faultcode_list_item);
      layoutIdMap.put("layout/faultcode_map_0", com.gc.qtc.R.layout.faultcode_map);
      layoutIdMap.put("layout/fieldtask_complete_0", com.gc.qtc.R.layout.fieldtask_complete);
      layoutIdMap.put("layout/fieldtask_list_0", com.gc.qtc.R.layout.fieldtask_list);
      layoutIdMap.put("layout/fieldtask_list_item_0", com.gc.qtc.R.layout.fieldtask_list_item);
      layoutIdMap.put("layout/fieldtask_note_list_0", com.gc.qtc.R.layout.fieldtask_note_list);
      layoutIdMap.put("layout/fieldtask_note_manage_0", com.gc.qtc.R.layout.fieldtask_note_manage);
      layoutIdMap.put("layout/fieldtask_part_list_0", com.gc.qtc.R.layout.fieldtask_part_list);
      layoutIdMap.put("layout/fieldtask_part_list_item_0", com.gc.qtc.R.layout.fieldtask_part_list_item);
      layoutIdMap.put("layout/fieldtask_part_manage_0", com.gc.qtc.R.layout.fieldtask_part_manage);
      layoutIdMap.put("layout/fieldtask_timeentries_0", com.gc.qtc.R.layout.fieldtask_timeentries);
      layoutIdMap.put("layout/fieldtask_timeentry_list_item_0", com.gc.qtc.R.layout.fieldtask_timeentry_list_item);
      layoutIdMap.put("layout/fieldtask_timeentrymanage_0", com.gc.qtc.R.layout.fieldtask_timeentrymanage);
      layoutIdMap.put("layout/fieldtaskautocomplete_0", com.gc.qtc.R.layout.fieldtaskautocomplete);
      layoutIdMap.put("layout/fieldtaskdetails_0", com.gc.qtc.R.layout.fieldtaskdetails);
      layoutIdMap.put("layout/forgot_password_0", com.gc.qtc.R.layout.forgot_password);
      layoutIdMap.put("layout/forms_itemview_0", com.gc.qtc.R.layout.forms_itemview);
      layoutIdMap.put("layout/formscountview_0", com.gc.qtc.R.layout.formscountview);
      layoutIdMap.put("layout/fragment_test_0", com.gc.qtc.R.layout.fragment_test);
      layoutIdMap.put("layout/fuel_index_0", com.gc.qtc.R.layout.fuel_index);
      layoutIdMap.put("layout/fuelcontroller_autocomplete_0", com.gc.qtc.R.layout.fuelcontroller_autocomplete);
      layoutIdMap.put("layout/fuelmeter_autocomplete_0", com.gc.qtc.R.layout.fuelmeter_autocomplete);
      layoutIdMap.put("layout/fuelmeterreading_0", com.gc.qtc.R.layout.fuelmeterreading);
      layoutIdMap.put("layout/fuelpumpscan_autocomplete_0", com.gc.qtc.R.layout.fuelpumpscan_autocomplete);
      layoutIdMap.put("layout/fuelstation_autocomplete_0", com.gc.qtc.R.layout.fuelstation_autocomplete);
      layoutIdMap.put("layout/fueltank_autocomplete_0", com.gc.qtc.R.layout.fueltank_autocomplete);
      layoutIdMap.put("layout/fueltankdeliveries_0", com.gc.qtc.R.layout.fueltankdeliveries);
      layoutIdMap.put("layout/fueltanklevel_0", com.gc.qtc.R.layout.fueltanklevel);
      layoutIdMap.put("layout/fueltanklevel_rowitem_0", com.gc.qtc.R.layout.fueltanklevel_rowitem);
      layoutIdMap.put("layout/fueltanklevelreading_0", com.gc.qtc.R.layout.fueltanklevelreading);
      layoutIdMap.put("layout/fueltransactionlist_rowitem_0", com.gc.qtc.R.layout.fueltransactionlist_rowitem);
      layoutIdMap.put("layout/gearflowpartsrequiredlist_item_0", com.gc.qtc.R.layout.gearflowpartsrequiredlist_item);
      layoutIdMap.put("layout/gearflowquoterequest_0", com.gc.qtc.R.layout.gearflowquoterequest);
      layoutIdMap.put("layout/geofencescan_autocomplete_0", com.gc.qtc.R.layout.geofencescan_autocomplete);
      layoutIdMap.put("layout/highfaultcode_rowitem_0", com.gc.qtc.R.layout.highfaultcode_rowitem);
      layoutIdMap.put("layout/inspection_meter_entry_0", com.gc.qtc.R.layout.inspection_meter_entry);
      layoutIdMap.put("layout/inspection_review_item_0", com.gc.qtc.R.layout.inspection_review_item);
      layoutIdMap.put("layout/inspection_selectentity_0", com.gc.qtc.R.layout.inspection_selectentity);
      layoutIdMap.put("layout/inspection_selectentitytemplate_0", com.gc.qtc.R.layout.inspection_selectentitytemplate);
      layoutIdMap.put("layout/inspectionautocomplete_0", com.gc.qtc.R.layout.inspectionautocomplete);
      layoutIdMap.put("layout/inspectionperformed_list_item_0", com.gc.qtc.R.layout.inspectionperformed_list_item);
      layoutIdMap.put("layout/inspectiontemplate_list_0", com.gc.qtc.R.layout.inspectiontemplate_list);
      layoutIdMap.put("layout/inspectiontemplate_list_item_0", com.gc.qtc.R.layout.inspectiontemplate_list_item);
      // The "inventory_" names sort ahead of "inventorybinscan" and the other "inventory" names
      // with no underscore, again because '_' sorts before letters. A new "inventory_" layout
      // belongs in the first run, not among the later ones.
      layoutIdMap.put("layout/inventory_current_location_row_item_0", com.gc.qtc.R.layout.inventory_current_location_row_item);
      layoutIdMap.put("layout/inventory_index_0", com.gc.qtc.R.layout.inventory_index);
      layoutIdMap.put("layout/inventory_list_0", com.gc.qtc.R.layout.inventory_list);
      layoutIdMap.put("layout/inventory_list_item_row_0", com.gc.qtc.R.layout.inventory_list_item_row);
      layoutIdMap.put("layout/inventory_singleselect_0", com.gc.qtc.R.layout.inventory_singleselect);
      layoutIdMap.put("layout/inventorybinscan_0", com.gc.qtc.R.layout.inventorybinscan);
      layoutIdMap.put("layout/inventoryclassification_singleselect_0", com.gc.qtc.R.layout.inventoryclassification_singleselect);
      layoutIdMap.put("layout/inventorydetail_0", com.gc.qtc.R.layout.inventorydetail);
      layoutIdMap.put("layout/inventorylocationautocomplete_0", com.gc.qtc.R.layout.inventorylocationautocomplete);
      layoutIdMap.put("layout/inventorystock_item_0", com.gc.qtc.R.layout.inventorystock_item);
      layoutIdMap.put("layout/inventorystockcount_item_0", com.gc.qtc.R.layout.inventorystockcount_item);
      layoutIdMap.put("layout/inventorystockcountlist_0", com.gc.qtc.R.layout.inventorystockcountlist);
      layoutIdMap.put("layout/inventorystocklistview_0", com.gc.qtc.R.layout.inventorystocklistview);
      layoutIdMap.put("layout/job_task_note_0", com.gc.qtc.R.layout.job_task_note);
      layoutIdMap.put("layout/jobopenservice_header_0", com.gc.qtc.R.layout.jobopenservice_header);
      layoutIdMap.put("layout/jobsite_userdetails_0", com.gc.qtc.R.layout.jobsite_userdetails);
      layoutIdMap.put("layout/jobsiteassets_0", com.gc.qtc.R.layout.jobsiteassets);
      layoutIdMap.put("layout/jobsiteassetslist_item_0", com.gc.qtc.R.layout.jobsiteassetslist_item);
      layoutIdMap.put("layout/jobsiteattachments_0", com.gc.qtc.R.layout.jobsiteattachments);
      layoutIdMap.put("layout/jobsiteattachmentslist_item_0", com.gc.qtc.R.layout.jobsiteattachmentslist_item);
      layoutIdMap.put("layout/jobsitedetails_0", com.gc.qtc.R.layout.jobsitedetails);
      layoutIdMap.put("layout/jobsiteequipments_0", com.gc.qtc.R.layout.jobsiteequipments);
      layoutIdMap.put("layout/jobsiteequipmentslist_item_0", com.gc.qtc.R.layout.jobsiteequipmentslist_item);
      layoutIdMap.put("layout/jobsitejobmap_0", com.gc.qtc.R.layout.jobsitejobmap);
      layoutIdMap.put("layout/jobsitelist_0", com.gc.qtc.R.layout.jobsitelist);
      layoutIdMap.put("layout/jobsitelist_rowitem_0", com.gc.qtc.R.layout.jobsitelist_rowitem);
      layoutIdMap.put("layout/jobsitelogbook_0", com.gc.qtc.R.layout.jobsitelogbook);
      layoutIdMap.put("layout/jobsiteopenservices_0", com.gc.qtc.R.layout.jobsiteopenservices);
      // "jobsopenservice_item" follows every "jobsite" entry because "jobsi" sorts before "jobso".
      // It is not a misplaced member of the "jobsite" group.
      layoutIdMap.put("layout/jobsopenservice_item_0", com.gc.qtc.R.layout.jobsopenservice_item);
      layoutIdMap.put("layout/jobtask_list_item_0", com.gc.qtc.R.layout.jobtask_list_item);
      layoutIdMap.put("layout/jobtask_note_manage_0", com.gc.qtc.R.layout.jobtask_note_manage);
      layoutIdMap.put("layout/jobtask_notes_list_item_0", com.gc.qtc.R.layout.jobtask_notes_list_item);
      layoutIdMap.put("layout/jobtaskasset_item_0", com.gc.qtc.R.layout.jobtaskasset_item);
      layoutIdMap.put("layout/jobtaskconsumablematerial_item_0", com.gc.qtc.R.layout.jobtaskconsumablematerial_item);
      layoutIdMap.put("layout/jobtaskdetail_0", com.gc.qtc.R.layout.jobtaskdetail);
      layoutIdMap.put("layout/jobtaskdetailheader_0", com.gc.qtc.R.layout.jobtaskdetailheader);
      layoutIdMap.put("layout/jobtaskequipment_item_0", com.gc.qtc.R.layout.jobtaskequipment_item);
      layoutIdMap.put("layout/jobtaskmanage_0", com.gc.qtc.R.layout.jobtaskmanage);
      layoutIdMap.put("layout/jobtaskmanageentity_0", com.gc.qtc.R.layout.jobtaskmanageentity);
      layoutIdMap.put("layout/jobtaskpersonnel_item_0", com.gc.qtc.R.layout.jobtaskpersonnel_item);
      layoutIdMap.put("layout/jobtaskview_0", com.gc.qtc.R.layout.jobtaskview);
      layoutIdMap.put("layout/jobtaskworklog_item_0", com.gc.qtc.R.layout.jobtaskworklog_item);
      layoutIdMap.put("layout/jobtaskworkrelatedmaterial_item_0", com.gc.qtc.R.layout.jobtaskworkrelatedmaterial_item);
      layoutIdMap.put("layout/labelvaluecontrol_0", com.gc.qtc.R.layout.labelvaluecontrol);
      layoutIdMap.put("layout/latesthighfaultcodes_0", com.gc.qtc.R.layout.latesthighfaultcodes);
      layoutIdMap.put("layout/linkequipment_0", com.gc.qtc.R.layout.linkequipment);
      layoutIdMap.put("layout/livefuelsheet_0", com.gc.qtc.R.layout.livefuelsheet);
      layoutIdMap.put("layout/livefuelsheet_equipment_rowitem_0", com.gc.qtc.R.layout.livefuelsheet_equipment_rowitem);
      layoutIdMap.put("layout/locateequipment_0", com.gc.qtc.R.layout.locateequipment);
      layoutIdMap.put("layout/locateequipment_rowitem_0", com.gc.qtc.R.layout.locateequipment_rowitem);
      layoutIdMap.put("layout/locationquantityupdate_0", com.gc.qtc.R.layout.locationquantityupdate);
      layoutIdMap.put("layout/logbook_listitem_0", com.gc.qtc.R.layout.logbook_listitem);
      layoutIdMap.put("layout/logbookattachmentlist_item_0", com.gc.qtc.R.layout.logbookattachmentlist_item);
      layoutIdMap.put("layout/login_config_0", com.gc.qtc.R.layout.login_config);
      layoutIdMap.put("layout/manage_conversation_0", com.gc.qtc.R.layout.manage_conversation);
      layoutIdMap.put("layout/manageasset_0", com.gc.qtc.R.layout.manageasset);
      layoutIdMap.put("layout/manageattachment_0", com.gc.qtc.R.layout.manageattachment);
      layoutIdMap.put("layout/manageboarditem_0", com.gc.qtc.R.layout.manageboarditem);
      layoutIdMap.put("layout/manageboardlogbook_0", com.gc.qtc.R.layout.manageboardlogbook);
      layoutIdMap.put("layout/managecompanynews_0", com.gc.qtc.R.layout.managecompanynews);
      layoutIdMap.put("layout/manageequipment_0", com.gc.qtc.R.layout.manageequipment);
      layoutIdMap.put("layout/manageequipmentmove_0", com.gc.qtc.R.layout.manageequipmentmove);
      layoutIdMap.put("layout/manageexpense_0", com.gc.qtc.R.layout.manageexpense);
      layoutIdMap.put("layout/managefieldtask_0", com.gc.qtc.R.layout.managefieldtask);
      layoutIdMap.put("layout/manageinventory_0", com.gc.qtc.R.layout.manageinventory);
      layoutIdMap.put("layout/managejobsite_0", com.gc.qtc.R.layout.managejobsite);
      layoutIdMap.put("layout/managemealbreak_0", com.gc.qtc.R.layout.managemealbreak);
      layoutIdMap.put("layout/manageoilanalysis_0", com.gc.qtc.R.layout.manageoilanalysis);
      layoutIdMap.put("layout/manageoperatortimeentry_0", com.gc.qtc.R.layout.manageoperatortimeentry);
      layoutIdMap.put("layout/managepartfrominventory_0", com.gc.qtc.R.layout.managepartfrominventory);
      layoutIdMap.put("layout/managepartwarranty_0", com.gc.qtc.R.layout.managepartwarranty);
      layoutIdMap.put("layout/managepoolreservation_0", com.gc.qtc.R.layout.managepoolreservation);
      layoutIdMap.put("layout/manageqrcode_0", com.gc.qtc.R.layout.manageqrcode);
      layoutIdMap.put("layout/managereservationnote_0", com.gc.qtc.R.layout.managereservationnote);
      layoutIdMap.put("layout/managestock_0", com.gc.qtc.R.layout.managestock);
      layoutIdMap.put("layout/managetimeentry_0", com.gc.qtc.R.layout.managetimeentry);
      layoutIdMap.put("layout/managetimesheet_0", com.gc.qtc.R.layout.managetimesheet);
      layoutIdMap.put("layout/managetimesheetnotes_0", com.gc.qtc.R.layout.managetimesheetnotes);
      layoutIdMap.put("layout/managetimesheettimeentry_0", com.gc.qtc.R.layout.managetimesheettimeentry);
      layoutIdMap.put("layout/manageworkorderblanktask_0", com.gc.qtc.R.layout.manageworkorderblanktask);
      layoutIdMap.put("layout/manageworkorderexpense_0", com.gc.qtc.R.layout.manageworkorderexpense);
      layoutIdMap.put("layout/manageworkordernote_0", com.gc.qtc.R.layout.manageworkordernote);
      layoutIdMap.put("layout/manageworkorderpart_0", com.gc.qtc.R.layout.manageworkorderpart);
      layoutIdMap.put("layout/manageworkordertask_0", com.gc.qtc.R.layout.manageworkordertask);
      layoutIdMap.put("layout/manageworkordertimeentry_0", com.gc.qtc.R.layout.manageworkordertimeentry);
      layoutIdMap.put("layout/material_request_list_0", com.gc.qtc.R.layout.material_request_list);
      layoutIdMap.put("layout/material_request_manage_0", com.gc.qtc.R.layout.material_request_manage);
      layoutIdMap.put("layout/materialautocomplete_0", com.gc.qtc.R.layout.materialautocomplete);
      layoutIdMap.put("layout/materialitem_autocomplete_0", com.gc.qtc.R.layout.materialitem_autocomplete);
      layoutIdMap.put("layout/materialrequest_list_item_0", com.gc.qtc.R.layout.materialrequest_list_item);
      layoutIdMap.put("layout/materials_itemslist_0", com.gc.qtc.R.layout.materials_itemslist);
      layoutIdMap.put("layout/materials_list_0", com.gc.qtc.R.layout.materials_list);
      layoutIdMap.put("layout/materials_list_item_0", com.gc.qtc.R.layout.materials_list_item);
      layoutIdMap.put("layout/materials_materialitem_list_item_0", com.gc.qtc.R.layout.materials_materialitem_list_item);
      layoutIdMap.put("layout/materials_viewhistory_0", com.gc.qtc.R.layout.materials_viewhistory);
      // Short names such as "mergewo" follow the same pattern as long ones. The "_0" suffix is
      // always appended, and the value is the R.layout field spelled exactly as the name part of
      // the key.
      layoutIdMap.put("layout/mergewo_0", com.gc.qtc.R.layout.mergewo);
      layoutIdMap.put("layout/miscapp_index_0", com.gc.qtc.R.layout.miscapp_index);
      layoutIdMap.put("layout/motorpoolreservationlist_0", com.gc.qtc.R.layout.motorpoolreservationlist);
      layoutIdMap.put("layout/motorpooltodayreservations_0", com.gc.qtc.R.layout.motorpooltodayreservations);
      layoutIdMap.put("layout/multiselectcontrol_0", com.gc.qtc.R.layout.multiselectcontrol);
      layoutIdMap.put("layout/myasset_0", com.gc.qtc.R.layout.myasset);
      layoutIdMap.put("layout/myasset_listitem_0", com.gc.qtc.R.layout.myasset_listitem);
      layoutIdMap.put("layout/myday_0", com.gc.qtc.R.layout.myday);
      layoutIdMap.put("layout/myday_inspection_list_item_0", com.gc.qtc.R.layout.myday_inspection_list_item);
      layoutIdMap.put("layout/myday_tiretransaction_list_item_0", com.gc.qtc.R.layout.myday_tiretransaction_list_item);
      layoutIdMap.put("layout/mydayconfig_0", com.gc.qtc.R.layout.mydayconfig);
      layoutIdMap.put("layout/myinspection_0", com.gc.qtc.R.layout.myinspection);
      layoutIdMap.put("layout/myinspection_list_item_0", com.gc.qtc.R.layout.myinspection_list_item);
      layoutIdMap.put("layout/myjobs_0", com.gc.qtc.R.layout.myjobs);
      layoutIdMap.put("layout/myjobs_list_item_0", com.gc.qtc.R.layout.myjobs_list_item);
      layoutIdMap.put("layout/myreservationlist_list_item_0", com.gc.qtc.R.layout.myreservationlist_list_item);
      layoutIdMap.put("layout/numberinputcontrol_0", com.gc.qtc.R.layout.numberinputcontrol);
      layoutIdMap.put("layout/numberspinner_0", com.gc.qtc.R.layout.numberspinner);
      layoutIdMap.put("layout/open_inspection_rowitem_0", com.gc.qtc.R.layout.open_inspection_rowitem);
      layoutIdMap.put("layout/openitems_0", com.gc.qtc.R.layout.openitems);
      layoutIdMap.put("layout/openpmlist_0", com.gc.qtc.R.layout.openpmlist);
      layoutIdMap.put("layout/openpmlist_item_0", com.gc.qtc.R.layout.openpmlist_item);
      layoutIdMap.put("layout/openpmpartslist_0", com.gc.qtc.R.layout.openpmpartslist);
      layoutIdMap.put("layout/openpmpartslist_item_0", com.gc.qtc.R.layout.openpmpartslist_item);
      layoutIdMap.put("layout/openservice_rowitem_0", com.gc.qtc.R.layout.openservice_rowitem);
      layoutIdMap.put("layout/openservices_0", com.gc.qtc.R.layout.openservices);
      layoutIdMap.put("layout/opentimeentrylist_0", com.gc.qtc.R.layout.opentimeentrylist);
      layoutIdMap.put("layout/opentimeentrylist_item_0", com.gc.qtc.R.layout.opentimeentrylist_item);
      layoutIdMap.put("layout/operatortime_config_0", com.gc.qtc.R.layout.operatortime_config);
      layoutIdMap.put("layout/otherinfo_0", com.gc.qtc.R.layout.otherinfo);
      layoutIdMap.put("layout/otherinfo_item_0", com.gc.qtc.R.layout.otherinfo_item);
      layoutIdMap.put("layout/otheropeninspection_rowitem_0", com.gc.qtc.R.layout.otheropeninspection_rowitem);
      layoutIdMap.put("layout/partnumber_autocomplete_0", com.gc.qtc.R.layout.partnumber_autocomplete);
      layoutIdMap.put("layout/partsinventorystock_rowitem_0", com.gc.qtc.R.layout.partsinventorystock_rowitem);
      layoutIdMap.put("layout/partsrequiredlist_item_0", com.gc.qtc.R.layout.partsrequiredlist_item);
      layoutIdMap.put("layout/performinspection_0", com.gc.qtc.R.layout.performinspection);
      layoutIdMap.put("layout/photoattachment_thumbnail_0", com.gc.qtc.R.layout.photoattachment_thumbnail);
      layoutIdMap.put("layout/pm_equipment_template_0", com.gc.qtc.R.layout.pm_equipment_template);
      layoutIdMap.put("layout/pm_equipment_template_listitem_0", com.gc.qtc.R.layout.pm_equipment_template_listitem);
      layoutIdMap.put("layout/pm_jobs_parts_needed_0", com.gc.qtc.R.layout.pm_jobs_parts_needed);
      layoutIdMap.put("layout/pm_jobs_template_item_0", com.gc.qtc.R.layout.pm_jobs_template_item);
      layoutIdMap.put("layout/pm_jobs_template_sectionheader_0", com.gc.qtc.R.layout.pm_jobs_template_sectionheader);
      layoutIdMap.put("layout/pm_jobsite_parts_needed_list_rowitem_0", com.gc.qtc.R.layout.pm_jobsite_parts_needed_list_rowitem);
      layoutIdMap.put("layout/pm_jobsite_template_0", com.gc.qtc.R.layout.pm_jobsite_template);
      layoutIdMap.put("layout/pm_markcomplete_0", com.gc.qtc.R.layout.pm_markcomplete);
      layoutIdMap.put("layout/pm_performed_header_0", com.gc.qtc.R.layout.pm_performed_header);
      layoutIdMap.put("layout/pm_performed_part_0", com.gc.qtc.R.layout.pm_performed_part);
      layoutIdMap.put("layout/pm_performed_part_item_0", com.gc.qtc.R.layout.pm_performed_part_item);
      layoutIdMap.put("layout/pm_performed_part_manage_0", com.gc.qtc.R.layout.pm_performed_part_manage);
      layoutIdMap.put("layout/pm_performed_task_0", com.gc.qtc.R.layout.pm_performed_task);
      layoutIdMap.put("layout/pm_performed_task_item_0", com.gc.qtc.R.layout.pm_performed_task_item);
      layoutIdMap.put("layout/pm_search_0", com.gc.qtc.R.layout.pm_search);
      layoutIdMap.put("layout/pmmanagepartfrominventory_0", com.gc.qtc.R.layout.pmmanagepartfrominventory);
      layoutIdMap.put("layout/pmnotemanage_0", com.gc.qtc.R.layout.pmnotemanage);
      layoutIdMap.put("layout/pmpartsinventory_0", com.gc.qtc.R.layout.pmpartsinventory);
      layoutIdMap.put("layout/pmpartsinventory_item_0", com.gc.qtc.R.layout.pmpartsinventory_item);
      layoutIdMap.put("layout/pmperformnotes_0", com.gc.qtc.R.layout.pmperformnotes);
      layoutIdMap.put("layout/pmperformtimeentry_0", com.gc.qtc.R.layout.pmperformtimeentry);
      layoutIdMap.put("layout/pmtaskphotomanage_0", com.gc.qtc.R.layout.pmtaskphotomanage);
      layoutIdMap.put("layout/pmtemplatedetail_0", com.gc.qtc.R.layout.pmtemplatedetail);
      layoutIdMap.put("layout/pmtimeentrylist_item_0", com.gc.qtc.R.layout.pmtimeentrylist_item);
      layoutIdMap.put("layout/pmtimeentrymanage_0", com.gc.qtc.R.layout.pmtimeentrymanage);
      // The "po_" names sort before "popupcontrol" because "po_" < "pop". The vendor purchase
      // order layouts further down use the separate "vendor_po_" prefix and sort under 'v'.
      layoutIdMap.put("layout/po_detail_0", com.gc.qtc.R.layout.po_detail);
      layoutIdMap.put("layout/po_detail_items_list_item_0", com.gc.qtc.R.layout.po_detail_items_list_item);
      layoutIdMap.put("layout/po_index_0", com.gc.qtc.R.layout.po_index);
      layoutIdMap.put("layout/po_receive_list_0", com.gc.qtc.R.layout.po_receive_list);
      layoutIdMap.put("layout/po_receive_list_rowitem_0", com.gc.qtc.R.layout.po_receive_list_rowitem);
      layoutIdMap.put("layout/popupcontrol_0", com.gc.qtc.R.layout.popupcontrol);
      layoutIdMap.put("layout/popupcontrol_companynews_0", com.gc.qtc.R.layout.popupcontrol_companynews);
      layoutIdMap.put("layout/previousmydaytask_item_0", com.gc.qtc.R.layout.previousmydaytask_item);
      layoutIdMap.put("layout/priority_singleselect_0", com.gc.qtc.R.layout.priority_singleselect);
      layoutIdMap.put("layout/qrcode_list_item_0", com.gc.qtc.R.layout.qrcode_list_item);
      layoutIdMap.put("layout/qrcode_scan_0", com.gc.qtc.R.layout.qrcode_scan);
      layoutIdMap.put("layout/qrcodecontrol_0", com.gc.qtc.R.layout.qrcodecontrol);
      layoutIdMap.put("layout/qrcodelist_0", com.gc.qtc.R.layout.qrcodelist);
      layoutIdMap.put("layout/quickworkorder_0", com.gc.qtc.R.layout.quickworkorder);
      layoutIdMap.put("layout/repairtype_singleselect_0", com.gc.qtc.R.layout.repairtype_singleselect);
      layoutIdMap.put("layout/replaceequipmentmeter_0", com.gc.qtc.R.layout.replaceequipmentmeter);
      // "replay_day" sorts after "replaceequipmentmeter" because 'y' comes after 'c' at the fifth
      // character. The underscore only matters when two names agree up to it.
      layoutIdMap.put("layout/replay_day_0", com.gc.qtc.R.layout.replay_day);
      layoutIdMap.put("layout/reservationdetail_0", com.gc.qtc.R.layout.reservationdetail);
      layoutIdMap.put("layout/reservationdetailnotes_0", com.gc.qtc.R.layout.reservationdetailnotes);
      layoutIdMap.put("layout/resetpassword_0", com.gc.qtc.R.layout.resetpassword);
      layoutIdMap.put("layout/savedinspection_0", com.gc.qtc.R.layout.savedinspection);
      layoutIdMap.put("layout/savedinspection_list_item_0", com.gc.qtc.R.layout.savedinspection_list_item);
      layoutIdMap.put("layout/scanlist_0", com.gc.qtc.R.layout.scanlist);
      layoutIdMap.put("layout/scanlist_rowitem_0", com.gc.qtc.R.layout.scanlist_rowitem);
      layoutIdMap.put("layout/scanqrcode_0", com.gc.qtc.R.layout.scanqrcode);
      layoutIdMap.put("layout/selectbinlocation_0", com.gc.qtc.R.layout.selectbinlocation);
      layoutIdMap.put("layout/selectclassification_0", com.gc.qtc.R.layout.selectclassification);
      layoutIdMap.put("layout/selectoperators_0", com.gc.qtc.R.layout.selectoperators);
      layoutIdMap.put("layout/selectpinlocation_0", com.gc.qtc.R.layout.selectpinlocation);
      layoutIdMap.put("layout/shop_autocomplete_0", com.gc.qtc.R.layout.shop_autocomplete);
      layoutIdMap.put("layout/signature_item_0", com.gc.qtc.R.layout.signature_item);
      layoutIdMap.put("layout/signature_pad_0", com.gc.qtc.R.layout.signature_pad);
      layoutIdMap.put("layout/singleselect_dropdown_0", com.gc.qtc.R.layout.singleselect_dropdown);
      layoutIdMap.put("layout/singleselect_item_row_0", com.gc.qtc.R.layout.singleselect_item_row);
      layoutIdMap.put("layout/startinspection_0", com.gc.qtc.R.layout.startinspection);
      layoutIdMap.put("layout/startstoptrip_0", com.gc.qtc.R.layout.startstoptrip);
      layoutIdMap.put("layout/statusupdatehistory_0", com.gc.qtc.R.layout.statusupdatehistory);
      layoutIdMap.put("layout/statusupdatehistory_list_item_0", com.gc.qtc.R.layout.statusupdatehistory_list_item);
      layoutIdMap.put("layout/stock_row_item_0", com.gc.qtc.R.layout.stock_row_item);
      layoutIdMap.put("layout/submitted_timesheet_expense_list_item_0", com.gc.qtc.R.layout.submitted_timesheet_expense_list_item);
      layoutIdMap.put("layout/submitted_timesheet_timeentry_list_item_0", com.gc.qtc.R.layout.submitted_timesheet_timeentry_list_item);
      layoutIdMap.put("layout/submittedtimesheetdetail_0", com.gc.qtc.R.layout.submittedtimesheetdetail);
      layoutIdMap.put("layout/submittedtimesheetlist_0", com.gc.qtc.R.layout.submittedtimesheetlist);
      layoutIdMap.put("layout/submittedtlist_item_0", com.gc.qtc.R.layout.submittedtlist_item);
      layoutIdMap.put("layout/summaryreport_0", com.gc.qtc.R.layout.summaryreport);
      layoutIdMap.put("layout/summaryreport_rowitem_0", com.gc.qtc.R.layout.summaryreport_rowitem);
      // "layout/sync_0" sorts before "layout/syncfaileditems_0" because '_' comes before 'f'. This
      // is the only entry whose whole name is a single short word followed directly by "_0".
      layoutIdMap.put("layout/sync_0", com.gc.qtc.R.layout.sync);
      layoutIdMap.put("layout/syncfaileditems_0", com.gc.qtc.R.layout.syncfaileditems);
      layoutIdMap.put("layout/syncfaileditems_list_item_0", com.gc.qtc.R.layout.syncfaileditems_list_item);
      layoutIdMap.put("layout/syncoffline_list_item_0", com.gc.qtc.R.layout.syncoffline_list_item);
      layoutIdMap.put("layout/syncshowlog_0", com.gc.qtc.R.layout.syncshowlog);
      layoutIdMap.put("layout/tankrecon_header_0", com.gc.qtc.R.layout.tankrecon_header);
      layoutIdMap.put("layout/task_attachment_0", com.gc.qtc.R.layout.task_attachment);
      layoutIdMap.put("layout/task_singleselect_0", com.gc.qtc.R.layout.task_singleselect);
      layoutIdMap.put("layout/taskphotoattachmentdelete_0", com.gc.qtc.R.layout.taskphotoattachmentdelete);
      layoutIdMap.put("layout/telemetry_listitem_0", com.gc.qtc.R.layout.telemetry_listitem);
      layoutIdMap.put("layout/textareacontrol_0", com.gc.qtc.R.layout.textareacontrol);
      layoutIdMap.put("layout/textinputcontrol_0", com.gc.qtc.R.layout.textinputcontrol);
      // The "time" names fall in the order a, c, i, r, s after the shared prefix:
      // "timeappclockinclockout", "timeclockapp", "timeinputcontrol", "timer_clockcontrol",
      // "timeselect_autocomplete". The "timesheet" entries continue the 's' run.
      layoutIdMap.put("layout/timeappclockinclockout_0", com.gc.qtc.R.layout.timeappclockinclockout);
      layoutIdMap.put("layout/timeclockapp_0", com.gc.qtc.R.layout.timeclockapp);
      layoutIdMap.put("layout/timeinputcontrol_0", com.gc.qtc.R.layout.timeinputcontrol);
      layoutIdMap.put("layout/timer_clockcontrol_0", com.gc.qtc.R.layout.timer_clockcontrol);
      layoutIdMap.put("layout/timeselect_autocomplete_0", com.gc.qtc.R.layout.timeselect_autocomplete);
      layoutIdMap.put("layout/timesheetdetailsheader_0", com.gc.qtc.R.layout.timesheetdetailsheader);
      layoutIdMap.put("layout/timesheetexpenselist_0", com.gc.qtc.R.layout.timesheetexpenselist);
      layoutIdMap.put("layout/timesheetlist_0", com.gc.qtc.R.layout.timesheetlist);
      layoutIdMap.put("layout/timesheetlist_item_0", com.gc.qtc.R.layout.timesheetlist_item);
      layoutIdMap.put("layout/timesheetnotesdocuments_0", com.gc.qtc.R.layout.timesheetnotesdocuments);
      layoutIdMap.put("layout/timesheettimeentrylist_0", com.gc.qtc.R.layout.timesheettimeentrylist);
      layoutIdMap.put("layout/titlepermitregistration_0", com.gc.qtc.R.layout.titlepermitregistration);
      layoutIdMap.put("layout/titlepermitregistration_listitem_0", com.gc.qtc.R.layout.titlepermitregistration_listitem);
      layoutIdMap.put("layout/todayreservationlist_list_item_0", com.gc.qtc.R.layout.todayreservationlist_list_item);
      layoutIdMap.put("layout/todaysentries_0", com.gc.qtc.R.layout.todaysentries);
      layoutIdMap.put("layout/todaysentries_row_item_0", com.gc.qtc.R.layout.todaysentries_row_item);
      layoutIdMap.put("layout/todaystransaction_0", com.gc.qtc.R.layout.todaystransaction);
      layoutIdMap.put("layout/todaystransaction_row_item_0", com.gc.qtc.R.layout.todaystransaction_row_item);
      layoutIdMap.put("layout/transferstock_0", com.gc.qtc.R.layout.transferstock);
      layoutIdMap.put("layout/triploglist_0", com.gc.qtc.R.layout.triploglist);
      layoutIdMap.put("layout/triploglist_item_0", com.gc.qtc.R.layout.triploglist_item);
      layoutIdMap.put("layout/type_singleselect_0", com.gc.qtc.R.layout.type_singleselect);
      layoutIdMap.put("layout/unifiedproductionreport_0", com.gc.qtc.R.layout.unifiedproductionreport);
      layoutIdMap.put("layout/updateequipmentfueling_0", com.gc.qtc.R.layout.updateequipmentfueling);
      layoutIdMap.put("layout/updatemeterreading_0", com.gc.qtc.R.layout.updatemeterreading);
      layoutIdMap.put("layout/updatetimeentry_0", com.gc.qtc.R.layout.updatetimeentry);
      layoutIdMap.put("layout/user_autocomplete_0", com.gc.qtc.R.layout.user_autocomplete);
      layoutIdMap.put("layout/user_companynews_list_item_0", com.gc.qtc.R.layout.user_companynews_list_item);
      layoutIdMap.put("layout/userassetassignment_0", com.gc.qtc.R.layout.userassetassignment);
      layoutIdMap.put("layout/vehiclerefuel_0", com.gc.qtc.R.layout.vehiclerefuel);
      // The "vendor_" names sort ahead of "vendorinspectionlist" and the other "vendor" names with
      // no underscore, for the same '_' before letters rule as the "inventory" group.
      layoutIdMap.put("layout/vendor_po_detail_0", com.gc.qtc.R.layout.vendor_po_detail);
      layoutIdMap.put("layout/vendor_po_detail_items_list_item_0", com.gc.qtc.R.layout.vendor_po_detail_items_list_item);
      layoutIdMap.put("layout/vendor_po_detail_payments_list_item_0", com.gc.qtc.R.layout.vendor_po_detail_payments_list_item);
      layoutIdMap.put("layout/vendorinspectionlist_0", com.gc.qtc.R.layout.vendorinspectionlist);
      layoutIdMap.put("layout/vendorinspectionlist_item_0", com.gc.qtc.R.layout.vendorinspectionlist_item);
      layoutIdMap.put("layout/vendornotesdocuments_0", com.gc.qtc.R.layout.vendornotesdocuments);
      layoutIdMap.put("layout/vendorpartsview_0", com.gc.qtc.R.layout.vendorpartsview);
      layoutIdMap.put("layout/vendorpolist_0", com.gc.qtc.R.layout.vendorpolist);
      layoutIdMap.put("layout/vendorpolist_item_0", com.gc.qtc.R.layout.vendorpolist_item);
      layoutIdMap.put("layout/vendorsingleselect_0", com.gc.qtc.R.layout.vendorsingleselect);
      layoutIdMap.put("layout/vendorworkorderlist_0", com.gc.qtc.R.layout.vendorworkorderlist);
      layoutIdMap.put("layout/vendorworkorderlist_item_0", com.gc.qtc.R.layout.vendorworkorderlist_item);
      layoutIdMap.put("layout/vendorworkordertasklist_0", com.gc.qtc.R.layout.vendorworkordertasklist);
      layoutIdMap.put("layout/viewsignatures_0", com.gc.qtc.R.layout.viewsignatures);
      layoutIdMap.put("layout/viewwolinkedpart_0", com.gc.qtc.R.layout.viewwolinkedpart);
      layoutIdMap.put("layout/viewworkorderexpense_0", com.gc.qtc.R.layout.viewworkorderexpense);
      layoutIdMap.put("layout/viewworkorderpart_0", com.gc.qtc.R.layout.viewworkorderpart);
      layoutIdMap.put("layout/viewworkordertask_0", com.gc.qtc.R.layout.viewworkordertask);
      layoutIdMap.put("layout/viewworkordertimeentry_0", com.gc.qtc.R.layout.viewworkordertimeentry);
      layoutIdMap.put("layout/warranty_0", com.gc.qtc.R.layout.warranty);
      layoutIdMap.put("layout/warranty_listitem_0", com.gc.qtc.R.layout.warranty_listitem);
      layoutIdMap.put("layout/widgets_0", com.gc.qtc.R.layout.widgets);
      layoutIdMap.put("layout/wolinkedpart_item_0", com.gc.qtc.R.layout.wolinkedpart_item);
      layoutIdMap.put("layout/worklogmanage_0", com.gc.qtc.R.layout.worklogmanage);
      // The "workorder_" names come before "workorderequipmentattributes" and the rest of the
      // "workorder" names with no underscore. A new "workorder_" layout goes in this short run.
      layoutIdMap.put("layout/workorder_autocomplete_0", com.gc.qtc.R.layout.workorder_autocomplete);
      layoutIdMap.put("layout/workorder_template_list_0", com.gc.qtc.R.layout.workorder_template_list);
      layoutIdMap.put("layout/workorder_template_list_item_0", com.gc.qtc.R.layout.workorder_template_list_item);
      layoutIdMap.put("layout/workorderequipmentattributes_0", com.gc.qtc.R.layout.workorderequipmentattributes);
      layoutIdMap.put("layout/workorderexpenselist_item_0", com.gc.qtc.R.layout.workorderexpenselist_item);
      layoutIdMap.put("layout/workorderexpenseview_0", com.gc.qtc.R.layout.workorderexpenseview);
      layoutIdMap.put("layout/workorderheader_0", com.gc.qtc.R.layout.workorderheader);
      layoutIdMap.put("layout/workorderlist_0", com.gc.qtc.R.layout.workorderlist);
      layoutIdMap.put("layout/workorderlist_item_0", com.gc.qtc.R.layout.workorderlist_item);
      layoutIdMap.put("layout/workordermanage_0", com.gc.qtc.R.layout.workordermanage);
      layoutIdMap.put("layout/workordernotesdocuments_0", com.gc.qtc.R.layout.workordernotesdocuments);
      layoutIdMap.put("layout/workorderparts_item_0", com.gc.qtc.R.layout.workorderparts_item);
      layoutIdMap.put("layout/workorderpartsrequiredview_0", com.gc.qtc.R.layout.workorderpartsrequiredview);
      layoutIdMap.put("layout/workorderpartsview_0", com.gc.qtc.R.layout.workorderpartsview);
      layoutIdMap.put("layout/workordertasklist_item_0", com.gc.qtc.R.layout.workordertasklist_item);
      layoutIdMap.put("layout/workordertasksearchkb_0", com.gc.qtc.R.layout.workordertasksearchkb);
      layoutIdMap.put("layout/workordertasksearchkblist_item_0", com.gc.qtc.R.layout.workordertasksearchkblist_item);
      layoutIdMap.put("layout/workordertasksview_0", com.gc.qtc.R.layout.workordertasksview);
      layoutIdMap.put("layout/workordertimeentries_0", com.gc.qtc.R.layout.workordertimeentries);
      layoutIdMap.put("layout/workordertimeentries_item_0", com.gc.qtc.R.layout.workordertimeentries_item);
      layoutIdMap.put("layout/workorderwarrantylist_item_0", com.gc.qtc.R.layout.workorderwarrantylist_item);
      // This is the last of the 490 puts, which matches the initial capacity given for this map.
      // The map is complete once this line runs, and the holder's initializer ends here.
      layoutIdMap.put("layout/workorderwarrantyview_0", com.gc.qtc.R.layout.workorderwarrantyview);
    }
  }
}
