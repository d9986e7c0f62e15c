package com.gc.qtc;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one int per data-bound layout, used as the value side of INTERNAL_LAYOUT_ID_LOOKUP. Every
 * constant here is positive and distinct, and together they run from 239 to 490 with no gaps and
 * no repeats. The lookup table depends on both properties.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
}
