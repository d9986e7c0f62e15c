package com.gc.qtc;

import androidx.databinding.DataBinderMapper;

// Layout ID constants that map layout names to integer IDs for data binding.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 and rises by exactly one for each constant, with no gaps, so 0 is never
   * one of these IDs. Every value must stay unique: two names with the same number could not be
   * told apart, and if both were used as case labels in one switch, it would not compile.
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

}
