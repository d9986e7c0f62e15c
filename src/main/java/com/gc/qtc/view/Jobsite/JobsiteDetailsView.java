/*
 * Builds a read-only detail screen for one jobsite inside a fragment. onCreateView reads the
 * selected jobsite as JSON from the arguments of Global.CurrentFragment and loads the full record
 * through Jobsite.Item, using an online or offline query depending on Global.NetWorkStatus. It
 * then fills a toolbar, a set of label/value rows, six collapsible sections with their own rows,
 * and six count fields. Phone rows get handlers that dial the number, and the equipment and asset
 * count tiles open sub-screens after setting Global.BackButtonLink. onDestroyView clears the views
 * inflated by onCreateView, so the two calls share the binding field and depend on that order.
 */
package com.gc.qtc.view.Jobsite;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobsitedetailsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * Restricted to API level N and above; both tile click handlers below repeat the same restriction
 * on their onClick methods.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteDetailsView extends Fragment {
    /**
     * Data-binding object for the jobsitedetails layout, assigned once in onCreateView. All click
     * listeners and handlers below reach their views through this field rather than through local
     * copies, and onDestroyView uses it to clear the tree. If onCreateView failed before
     * assignment it stays null, and the exception raised in onDestroyView is caught and logged
     * there.
     */
    private JobsitedetailsBinding ViewControlBinding;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; all
     * setup happens in onCreateView, not here.
     */
    public JobsiteDetailsView() {
    }

    /**
     * Inflates the layout, loads the jobsite and fills every field in a single pass, returning the
     * root view on success or null if any step throws. The loading dialog is shown before the
     * widgets are filled and hidden on both the success path and the failure path.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself; attaching here would add it twice.
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.jobsitedetails, container, false);

            // The arguments are read from Global.CurrentFragment, not from this fragment's own
            // getArguments(), so the caller must have set that global to a fragment whose
            // arguments hold an "ActiveJobsite" JSON string before this view is created. If the
            // key is missing, Gson returns null for a null string, the GeoFenceID access below
            // throws, and the outer catch logs the error and returns null.
            Jobsite ActiveJobsite = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("ActiveJobsite"), Jobsite.class);
            // Placeholder only; both branches below replace it with the result of Item.
            Jobsite objJobsite = new Jobsite();
            // Online, a fresh query object is marked IsCache = false before looking up by
            // GeoFenceID. Offline, the query object instead carries the AppGeoFenceID of the
            // selected jobsite while still passing GeoFenceID to Item. In both cases the result is
            // the object whose fields fill the screen, while ActiveJobsite is kept only for
            // forwarding to sub-screens.
            if (Global.NetWorkStatus) {
                Jobsite onlineQuery = new Jobsite();
                onlineQuery.IsCache = false;
                objJobsite = onlineQuery.Item(ActiveJobsite.GeoFenceID);
            } else {
                Jobsite offlineQuery = new Jobsite();
                offlineQuery.AppGeoFenceID = ActiveJobsite.AppGeoFenceID;
                objJobsite = offlineQuery.Item(ActiveJobsite.GeoFenceID);
            }

            // Shown after the data lookup has already returned, so it covers only the widget
            // setup; HideProgress is called at the end of the try block and again in the catch, so
            // neither path leaves it open.
            LoadingDialog.ShowProgress("");

            //**************************************Toolbar Start********************************************************
            Helper.SetPageHeader(ViewControlBinding.getRoot()
                    , Helper.GetLabelFromEnglishText("Job Detail")
                    , "Job Site Detail"//displayPlaceHolderLabel
                    , true//displayBackButton
                    , Constants.NavigationIconType.BackArrow.name()//displayBackButtonType
                    , Global.BackButtonLink.equalsIgnoreCase("JobSiteDetail") ? "JobSiteList" : Global.BackButtonLink//displayBackLink
                    , null//displayRightButtonType
                    , null//displayRightButtonLink
                    , false//displayEndIcon
                    , true//displayBurgerMenu
                    , Constants.NavigationIconType.Burger.name()//displayBurgerMenuType
                    , ""//iconTintColor
                    , null//tvShowModelPopup
                    ,null);



            // The jobsite name is the only text field set directly; unlike the rows below it gets
            // no "-" fallback.
            ViewControlBinding.JobsiteNameText.setText(objJobsite.Name);
            // Every row in this method uses the same argument pattern: label text and style, the
            // 0.3F and 0.7F weights, the value with its style, the "colorBackgroundGray" colour,
            // and a trailing Handler that is null except on phone rows. The top-level rows pass
            // the value through Helper.IsNullOrEmptyString with "-" as the second argument.
            ViewControlBinding.JobsiteJobNumberLabelTextValue.Create("Job Number", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.JobNumber,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteProjectTypeLabelTextValue.Create("Project Type", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.ProjectType,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteDescriptionLabelTextValue.Create("Description", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.Description,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            // objJobsite is reassigned inside the if/else, so it is not effectively final and
            // cannot be captured by the anonymous handlers and listeners; this final copy is what
            // they read when they run later.
            Jobsite finalObjJobsite = objJobsite;
            // The Handler passed as the last argument is the only thing that makes this row react;
            // its callback dials the jobsite phone only when the number is non-empty, so a row
            // showing "-" for a missing number does nothing.
            ViewControlBinding.JobsitePhoneLabelTextValue.Create("Phone", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.Phone,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, new Handler((new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (Helper.IsNotNullOrEmpty(finalObjJobsite.Phone)) {
                        Helper.MakeCall(finalObjJobsite.Phone);
                    }
                    // Returning false tells the Handler the message was not fully consumed, so the
                    // Handler's own handleMessage also runs after the call is placed.
                    return false;
                }
            })));
            ViewControlBinding.JobsiteFaxLabelTextValue.Create("Fax", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.Fax,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteTimezoneLabelTextValue.Create("Timezone", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.GeofenceTimeZone,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);


            // Each section starts closed with the "ic_expand" icon; the matching details container
            // is shown or hidden only by the click listener registered right after it.
            ViewControlBinding.JobsiteProjectAccountantExpandableControl.Create("Project Accountant Details"
                    , "ExpandableControlStyle"//textStyle
                    , "colorPrimary"//backgroundColor
                    , "ic_expand"//icon
                    , true//closed
                    , false//isChild
                    , null//pbIndicatorColor
                    , false//disableStatus
                    , null// height
            );
            // The open/closed state is not stored in a field; it is read back from the right-side
            // icon's content description. If the description is "ic_collapse", ignoring case, the
            // section is open and gets closed; any other value opens it, so the first tap after
            // Create opens the section. A null content description throws, and the exception is
            // caught and logged, leaving the section unchanged.
            ViewControlBinding.JobsiteProjectAccountantExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The comparison only toggles correctly if SetIcon leaves the content
                        // description equal to the icon name it was given, since that is the value
                        // checked on the next tap.
                        if (ViewControlBinding.JobsiteProjectAccountantExpandableControl.ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                            ViewControlBinding.JobsiteProjectAccountantExpandableControl.SetIcon("ic_expand");
                            ViewControlBinding.JobsiteProjectAccountantDetails.setVisibility(View.GONE);
                        } else {
                            ViewControlBinding.JobsiteProjectAccountantExpandableControl.SetIcon("ic_collapse");
                            ViewControlBinding.JobsiteProjectAccountantDetails.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        // Errors inside a click are logged and swallowed so a failed toggle cannot
                        // crash the screen.
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView(): " + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });
            // Project accountant rows spell out the null-or-empty test inline instead of calling
            // IsNullOrEmptyString, so both null and "" show as "-".
            ViewControlBinding.JobsitePADNameLabelTextValue.Create("Name", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.ProjectAccountant != null && !objJobsite.ProjectAccountant.isEmpty() ? objJobsite.ProjectAccountant : "-", R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            // Dials the project accountant number read from the captured copy, skipping the call
            // when the number is null or empty.
            ViewControlBinding.JobsitePADPhoneLabelTextValue.Create("Phone", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.ProjectAccountantPhone != null && !objJobsite.ProjectAccountantPhone.isEmpty() ? objJobsite.ProjectAccountantPhone : "-", R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (Helper.IsNotNullOrEmpty(finalObjJobsite.ProjectAccountantPhone)) {
                        Helper.MakeCall(finalObjJobsite.ProjectAccountantPhone);
                    }
                    return false;
                }
            }));
            ViewControlBinding.JobsitePADEmailAddressLabelTextValue.Create("E-mail Address", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.ProjectAccountantEmail != null && !objJobsite.ProjectAccountantEmail.isEmpty() ? objJobsite.ProjectAccountantEmail : "-", R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);

            // Same collapsible pattern as the project accountant section, driving
            // JobsiteProjectManagerDetails.
            ViewControlBinding.JobsiteProjectManagerExpandableControl.Create("Project Manager Details"
                    , "ExpandableControlStyle"//textStyle
                    , "colorPrimary"//backgroundColor
                    , "ic_expand"//icon
                    , true//closed
                    , false//isChild
                    , null//pbIndicatorColor
                    , false//disableStatus
                    , null// height
            );
            // Toggles JobsiteProjectManagerDetails using the same content-description check as the
            // first section.
            ViewControlBinding.JobsiteProjectManagerExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (ViewControlBinding.JobsiteProjectManagerExpandableControl.ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                            ViewControlBinding.JobsiteProjectManagerExpandableControl.SetIcon("ic_expand");
                            ViewControlBinding.JobsiteProjectManagerDetails.setVisibility(View.GONE);
                        } else {
                            ViewControlBinding.JobsiteProjectManagerExpandableControl.SetIcon("ic_collapse");
                            ViewControlBinding.JobsiteProjectManagerDetails.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView(): " + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });
            // Project manager rows test only for null, so an empty string is shown as blank text
            // rather than "-"; the superintendent and estimator rows below behave the same way.
            ViewControlBinding.JobsitePMNameLabelTextValue.Create("Name", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.ProjectManager == null ? "-" : objJobsite.ProjectManager, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            // The displayed value falls back to "-" only for null, but the dial handler checks
            // IsNotNullOrEmpty, so an empty number is displayed blank and is not dialled.
            ViewControlBinding.JobsitePMPhoneLabelTextValue.Create("Phone", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.ProjectManagerPhone == null ? "-" : objJobsite.ProjectManagerPhone, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (Helper.IsNotNullOrEmpty(finalObjJobsite.ProjectManagerPhone)) {
                        Helper.MakeCall(finalObjJobsite.ProjectManagerPhone);
                    }
                    return false;
                }
            }));
            ViewControlBinding.JobsitePMEmailAddressLabelTextValue.Create("E-mail Address", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.ProjectManagerEmail == null ? "-" : objJobsite.ProjectManagerEmail, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);

            // Superintendent section, built closed like the others.
            ViewControlBinding.JobsiteSuperintendentExpandableControl.Create("Superintendent Details"
                    , "ExpandableControlStyle"//textStyle
                    , "colorPrimary"//backgroundColor
                    , "ic_expand"//icon
                    , true//closed
                    , false//isChild
                    , null//pbIndicatorColor
                    , false//disableStatus
                    , null// height
            );
            // Toggles JobsiteSuperintendentDetails by reading the icon's content description.
            ViewControlBinding.JobsiteSuperintendentExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (ViewControlBinding.JobsiteSuperintendentExpandableControl.ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                            ViewControlBinding.JobsiteSuperintendentExpandableControl.SetIcon("ic_expand");
                            ViewControlBinding.JobsiteSuperintendentDetails.setVisibility(View.GONE);
                        } else {
                            ViewControlBinding.JobsiteSuperintendentExpandableControl.SetIcon("ic_collapse");
                            ViewControlBinding.JobsiteSuperintendentDetails.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView(): " + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });
            // Null-only fallback: a null superintendent name shows "-", an empty one shows blank.
            ViewControlBinding.JobsiteSuperintendentNameLabelTextValue.Create("Name", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.Superintendent == null ? "-" : objJobsite.Superintendent, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            // Dials the superintendent number only when it is non-empty.
            ViewControlBinding.JobsiteSuperintendentPhoneLabelTextValue.Create("Phone", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.SuperintendentPhone == null ? "-" : objJobsite.SuperintendentPhone, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (Helper.IsNotNullOrEmpty(finalObjJobsite.SuperintendentPhone)) {
                        Helper.MakeCall(finalObjJobsite.SuperintendentPhone);
                    }
                    return false;
                }
            }));
            ViewControlBinding.JobsiteSuperintendentEmailAddressLabelTextValue.Create("E-mail Address", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.SuperintendentEmail == null ? "-" : objJobsite.SuperintendentEmail, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);

            // Estimator section, built closed like the others.
            ViewControlBinding.JobsiteEstimatorExpandableControl.Create("Estimator Details"
                    , "ExpandableControlStyle"//textStyle
                    , "colorPrimary"//backgroundColor
                    , "ic_expand"//icon
                    , true//closed
                    , false//isChild
                    , null//pbIndicatorColor
                    , false//disableStatus
                    , null// height
            );
            // Toggles JobsiteEstimatorDetails by reading the icon's content description.
            ViewControlBinding.JobsiteEstimatorExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (ViewControlBinding.JobsiteEstimatorExpandableControl.ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                            ViewControlBinding.JobsiteEstimatorExpandableControl.SetIcon("ic_expand");
                            ViewControlBinding.JobsiteEstimatorDetails.setVisibility(View.GONE);
                        } else {
                            ViewControlBinding.JobsiteEstimatorExpandableControl.SetIcon("ic_collapse");
                            ViewControlBinding.JobsiteEstimatorDetails.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView(): " + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });
            // Null-only fallback, as in the project manager and superintendent rows.
            ViewControlBinding.JobsiteEstimatorNameLabelTextValue.Create("Name", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.Estimator == null ? "-" : objJobsite.Estimator, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            // Dials the estimator number only when it is non-empty.
            ViewControlBinding.JobsiteEstimatorPhoneLabelTextValue.Create("Phone", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.EstimatorPhone == null ? "-" : objJobsite.EstimatorPhone, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (Helper.IsNotNullOrEmpty(finalObjJobsite.EstimatorPhone)) {
                        Helper.MakeCall(finalObjJobsite.EstimatorPhone);
                    }
                    return false;
                }
            }));
            ViewControlBinding.JobsiteEstimatorEmailAddressLabelTextValue.Create("E-mail Address", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", objJobsite.EstimatorEmail == null ? "-" : objJobsite.EstimatorEmail, R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);

            // Mailing address section, built closed like the others.
            ViewControlBinding.JobsiteMailingAddressExpandableControl.Create("Mailing Address"
                    , "ExpandableControlStyle"//textStyle
                    , "colorPrimary"//backgroundColor
                    , "ic_expand"//icon
                    , true//closed
                    , false//isChild
                    , null//pbIndicatorColor
                    , false//disableStatus
                    , null// height

            );
            // Toggles JobsiteMailingAddressDetails by reading the icon's content description.
            ViewControlBinding.JobsiteMailingAddressExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (ViewControlBinding.JobsiteMailingAddressExpandableControl.ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                            ViewControlBinding.JobsiteMailingAddressExpandableControl.SetIcon("ic_expand");
                            ViewControlBinding.JobsiteMailingAddressDetails.setVisibility(View.GONE);
                        } else {
                            ViewControlBinding.JobsiteMailingAddressExpandableControl.SetIcon("ic_collapse");
                            ViewControlBinding.JobsiteMailingAddressDetails.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView(): " + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });
            // Address rows go back to IsNullOrEmptyString with "-", matching the top-level rows
            // rather than the null-only contact rows.
            ViewControlBinding.JobsiteMAAddress1LabelTextValue.Create("Address 1", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.MailingAddress1,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteMAAddress2LabelTextValue.Create("Address 2", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.MailingAddress2,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteMACityLabelTextValue.Create("City", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.MailingCity,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteMAStateLabelTextValue.Create("State", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.MailingState,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteMAZipLabelTextValue.Create("Zip", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.MailingZip,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);

            // Shipping address section, the last of the six collapsible groups.
            ViewControlBinding.JobsiteShippingAddressExpandableControl.Create("Shipping Address"
                    , "ExpandableControlStyle"//textStyle
                    , "colorPrimary"//backgroundColor
                    , "ic_expand"//icon
                    , true//closed
                    , false//isChild
                    , null//pbIndicatorColor
                    , false//disableStatus
                    , null// height

            );
            // Toggles JobsiteShippingAddressDetails by reading the icon's content description.
            ViewControlBinding.JobsiteShippingAddressExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (ViewControlBinding.JobsiteShippingAddressExpandableControl.ExpandableControlRightSideIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                            ViewControlBinding.JobsiteShippingAddressExpandableControl.SetIcon("ic_expand");
                            ViewControlBinding.JobsiteShippingAddressDetails.setVisibility(View.GONE);
                        } else {
                            ViewControlBinding.JobsiteShippingAddressExpandableControl.SetIcon("ic_collapse");
                            ViewControlBinding.JobsiteShippingAddressDetails.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView(): " + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });
            // Shipping address rows use the same "-" fallback as the mailing rows; none of the
            // address rows has a handler.
            ViewControlBinding.JobsiteSAAddress1LabelTextValue.Create("Address 1", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.ShippingAddress1,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteSAAddress2LabelTextValue.Create("Address 2", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.ShippingAddress2,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteSACityLabelTextValue.Create("City", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.ShippingCity,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteSAStateLabelTextValue.Create("State", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.ShippingState,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);
            ViewControlBinding.JobsiteSAZipLabelTextValue.Create("Zip", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", Helper.IsNullOrEmptyString(objJobsite.ShippingZip,"-"), R.style.TextMediumBoldBase, 0.7F, "left", "colorBackgroundGray", true, null, null);

            // Counts and seven-day totals are converted with String.valueOf and shown with no
            // formatting or fallback.
            ViewControlBinding.JobsiteEquipmentCount.setText(String.valueOf(objJobsite.EquipmentCount));
            ViewControlBinding.JobsiteAssetCount.setText(String.valueOf(objJobsite.AssetCount));
            ViewControlBinding.JobsiteOpenEquipmentServicesCount.setText(String.valueOf(objJobsite.OpenServices));
            ViewControlBinding.JobsiteActionableEventsCount.setText(String.valueOf(objJobsite.OpenEvents));
            ViewControlBinding.JobsiteProductionLast7DaysCount.setText(String.valueOf(objJobsite.ProductionHours7Days));
            ViewControlBinding.JobsiteFuelBurnedLast7DaysCount.setText(String.valueOf(objJobsite.FuelBurnt7Days));

            // The equipment tile navigates only when EquipmentCount is above zero; with a count of
            // 0 the tap does nothing. Before navigating it sets Global.BackButtonLink to
            // "JobSiteDetail", which the destination can use to come back here and which the
            // toolbar code above rewrites on return.
            ViewControlBinding.JobsiteEquipmentCountLayout.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    try {
                        if (finalObjJobsite.EquipmentCount > 0) {
                            Global.BackButtonLink = "JobSiteDetail";
                            Bundle bundle = new Bundle();
                            // The forwarded argument is the original ActiveJobsite from the
                            // arguments, re-serialised, not the fully loaded record, so the
                            // sub-screen receives the same JSON shape this screen was given.
                            bundle.putString("ActiveJobsite", new Gson().toJson(ActiveJobsite));
                            // Navigation is delegated to SubMenuAdapter by key;
                            // "JobSiteDetailEquipment" must be a key it recognises.
                            SubMenuAdapter.NavigateToSubMenu("JobSiteDetailEquipment", bundle);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView()" + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });
            // Same rule as the equipment tile: a positive AssetCount is required before the back
            // link is set and navigation happens.
            ViewControlBinding.JobsiteAssetCountLayout.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    try {
                        if (finalObjJobsite.AssetCount > 0) {
                            Global.BackButtonLink = "JobSiteDetail";
                            Bundle bundle = new Bundle();
                            bundle.putString("ActiveJobsite", new Gson().toJson(ActiveJobsite));
                            // Opens the asset sub-screen under the "JobSiteDetailAsset" key with
                            // the same ActiveJobsite bundle.
                            SubMenuAdapter.NavigateToSubMenu("JobSiteDetailAsset", bundle);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView()" + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });

            // Reached only when every step above succeeded; the catch below hides the dialog on
            // the failure path.
            LoadingDialog.HideProgress();

        } catch (Exception ex) {
            // Any failure during setup is logged and the dialog hidden; returning null leaves the
            // fragment without a view instead of crashing.
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onCreateView()" + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            LoadingDialog.HideProgress();
            return null;
        }
        // The same root is later passed to Helper.ClearViews in onDestroyView.
        return ViewControlBinding.getRoot();
    }

    /**
     * Runs when the fragment's view is torn down and hands the inflated tree to Helper.ClearViews.
     */
    @Override
    public void onDestroyView() {
        try {
            // The superclass is called first, then the custom clean-up runs on the root still held
            // in the binding.
            super.onDestroyView();

            // If onCreateView never assigned the binding, this access throws and the catch below
            // logs it.
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            // Failures during tear-down are logged only, so destroying the view never propagates
            // an exception.
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteDetailsView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
