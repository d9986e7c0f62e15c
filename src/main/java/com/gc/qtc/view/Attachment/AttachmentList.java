/*
 * Shows the user's equipment attachments as a searchable list and opens an attachment's detail
 * page from a tapped QR scan result. onCreateView wires the controls, then starts an asynchronous
 * load through EquipmentAttachmentsComponent.List, whose callback stores the result in
 * AttachmentItemList and binds it. FilterAttachments narrows that stored list by keyword and
 * selected jobsites. It runs when the search button fires its handler, or one second after the
 * last edit of the keyword box. Every method other than onCreateView uses ViewBinding, so they are
 * only usable after onCreateView has inflated the layout.
 */
package com.gc.qtc.view.Attachment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.QRCodeScannedObject;
import com.gc.qtc.data.Adapter.Attachment.AttachmentListAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AttachmentlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import static com.gc.qtc.common.Helper.GetLabelFromEnglishText;
import static com.gc.qtc.common.Helper.HideLoadingDialog;
import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.IsNotNullOrZero;
import static com.gc.qtc.common.Helper.WriteToLog;

/**
 * Streams are used in the jobsite match of FilterAttachments, which needs API level 24 (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentList extends Fragment {
    /**
     * Inflated in onCreateView and used by every other method, including the asynchronous
     * callbacks and delayed runnables.
     */
    private AttachmentlistBinding ViewBinding;
    /**
     * Latest keyword text, written on every edit; it is written back into the search box once the
     * list arrives, so text typed while loading still gets applied.
     */
    private String AttachmentSearchText;
    /**
     * Set to the same list reference as AttachmentItemList in OnSuccess and used only for the
     * first binding; FilterAttachments builds its own local list instead.
     */
    private List<EquipmentAttachmentsComponent> FilteredAttachmentList = new ArrayList<>();

    /**
     * Full unfiltered list from the service; it stays null until OnSuccess receives a non-empty
     * list, so filtering and ID lookups before that find nothing.
     */
    private List<EquipmentAttachmentsComponent> AttachmentItemList;

    /**
     * call back method from the QR code page to create a new page based on the qr code scan
     *
     * @param entityID unique entity id
     */

    public void QRCodeScanCallBack(Long entityID) {
        // Only an ID that exists in the loaded list navigates; a null or zero ID, an unknown ID,
        // or a scan before loading finishes shows the wrong-attachment dialog.
        try {
            //validate the entity id and redirect to the appropriate page
            if (Helper.IsNotNullOrZero(entityID)) {
                // CollectionUtils.find returns the first matching element, or null when nothing
                // matches or the collection is null.
                EquipmentAttachmentsComponent attachemntList = CollectionUtils.find(AttachmentItemList, attachmentValue -> (Helper.IsNotNullOrZero(attachmentValue.EquipmentAttachmentsComponentID) && attachmentValue.EquipmentAttachmentsComponentID.equals(entityID)));

                //if a matching attachment is found then redirect to the page
                if (attachemntList != null) {
                    //delay the page redirection by 100 milliseconds
                    new Handler().postDelayed(() -> {
                        // Runs on the main looper 100 ms later; its own try block is needed
                        // because exceptions thrown here are outside the outer catch.
                        try {
                            Bundle bundle = new Bundle();
                            // The detail page receives the ID as a string under the "AttachmentID"
                            // key.
                            bundle.putString("AttachmentID", String.valueOf(attachemntList.EquipmentAttachmentsComponentID));
                            SubMenuAdapter.NavigateToSubMenu("AttachmentDetail", bundle);
                        } catch (Exception ex) {
                            WriteToLog(Constants.AlertType.Error, "AttachmentList", "QRCodeScanCallBack():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }, 100);
                } else MessageBox.ShowCustomDialog(Constants.AlertType.Error, GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            } else MessageBox.ShowCustomDialog(Constants.AlertType.Error, GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "AttachmentList", "QRCodeScanCallBack():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * call back method from the QR code page to create a new page based on the qr code scan
     *
     * @param qrCodeScannedObject contains details of the scanned object
     */

    public void QRCodeScanCallBack(QRCodeScannedObject qrCodeScannedObject) {
        // Unlike the Long overload, this one does not check the ID against the loaded list: any
        // valid scan whose EntityType is Attachment navigates at once, with no delay.
        try {
            //validate the entity id and redirect to the appropriate page
            if (qrCodeScannedObject.Valid) {

                //check the type of the scanned entity
                if (qrCodeScannedObject.EntityType != null && qrCodeScannedObject.EntityType.equals(Constants.EntityType.Attachment)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("AttachmentID", String.valueOf(qrCodeScannedObject.EntityID));
                    SubMenuAdapter.NavigateToSubMenu("AttachmentDetail", bundle);

                } else
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            } else
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "AttachmentList", "QRCodeScanCallBack():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * method to search and display the list of attachment
     */

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void FilterAttachments() {
        // Applies the keyword and the jobsite selection to AttachmentItemList, then shows either
        // the sorted result with its count or the no-result text. It closes the loading dialog in
        // all non-exception paths, including when no list has loaded.
        try {
            List<EquipmentAttachmentsComponent> filteredList = new ArrayList<>();
            //get the search value
            List<DropdownItem> selectedJobsiteList = ViewBinding.AttachmentSearchJobsiteControl.GetValue();
            // One keyword is matched against six attachment fields, not only the customer
            // attachment ID.
            String selectedCustomerAttachmentID = ViewBinding.AttachmentSearchByKeyword.getText().toString();
            //check the attachment list and the  text change values to filter the attachments
            if (IsNotNullList(AttachmentItemList)) {
                //check the search value for customer attachment id and if  jobsite is selected
                if (selectedCustomerAttachmentID.isEmpty() && selectedJobsiteList.size() == 0) {
                    // With no criteria the result is the stored list itself, not a copy, so the
                    // sort below reorders AttachmentItemList in place.
                    filteredList = AttachmentItemList;
                } else {
                    // Keyword branch: an item passes if any of the six fields contains the keyword
                    // case-insensitively. If jobsites are selected, an item with a JobsiteID must
                    // also be in the selection, but an item without one passes on the keyword
                    // alone. Example: keyword "cat" and jobsite 5 selected; Manufacturer
                    // "Caterpillar" with JobsiteID 7 is dropped, and with no JobsiteID it is kept.
                    for (EquipmentAttachmentsComponent attachmentItem : AttachmentItemList) {
                        //check if the search value is selected
                        if (!selectedCustomerAttachmentID.isEmpty()) {
                            //match the keyword against the attachment fields
                            if ((IsNotNullOrEmpty(attachmentItem.CustomerAttachmentID) && attachmentItem.CustomerAttachmentID.toLowerCase().contains(selectedCustomerAttachmentID.toLowerCase())) ||
                                    (IsNotNullOrEmpty(attachmentItem.Manufacturer) && attachmentItem.Manufacturer.toLowerCase().contains(selectedCustomerAttachmentID.toLowerCase())) ||
                                    (IsNotNullOrEmpty(attachmentItem.Model) && attachmentItem.Model.toLowerCase().contains(selectedCustomerAttachmentID.toLowerCase())) ||
                                    (IsNotNullOrEmpty(attachmentItem.SerialNumber) && attachmentItem.SerialNumber.toLowerCase().contains(selectedCustomerAttachmentID.toLowerCase())) ||
                                    (IsNotNullOrEmpty(attachmentItem.Year) && attachmentItem.Year.contains(selectedCustomerAttachmentID.toLowerCase())) ||
                                    (IsNotNullOrEmpty(attachmentItem.Category) && attachmentItem.Category.toLowerCase().contains(selectedCustomerAttachmentID.toLowerCase()))) {
                                if (IsNotNullList(selectedJobsiteList) && IsNotNullOrZero(attachmentItem.JobsiteID)) {
                                    // Each dropdown ItemValue is parsed as an integer and compared
                                    // with the attachment's JobsiteID.
                                    boolean isJobsiteContains = selectedJobsiteList.stream().anyMatch(jobsiteItem -> Integer.parseInt(jobsiteItem.ItemValue) == attachmentItem.JobsiteID.intValue());
                                    if (isJobsiteContains) filteredList.add(attachmentItem);
                                } else filteredList.add(attachmentItem);
                            }
                        } else {
                            // Jobsite-only branch: unlike the keyword branch, items without a
                            // JobsiteID are excluded here.
                            if (IsNotNullOrZero(attachmentItem.JobsiteID) && IsNotNullList(selectedJobsiteList)) {
                                //check if the joblist is not null, then check for the matching jobsite Unique ID
                                boolean isJobsiteContains = selectedJobsiteList.stream().anyMatch(jobsiteItem -> Integer.parseInt(jobsiteItem.ItemValue) == attachmentItem.JobsiteID.intValue());
                                if (isJobsiteContains) filteredList.add(attachmentItem);
                            }
                        }
                    }
                }
                if (IsNotNullList(filteredList)) {
                    // The list is sorted case-insensitively by CustomerAttachmentID before
                    // binding. Example: "b2", "A1" becomes "A1", "b2".
                    ViewBinding.AttachmentListLayout.setVisibility(View.VISIBLE);
                    // sort the list based on the customer attachment id
                    Collections.sort(filteredList, (attachmentSort1, attachmentSort2) -> attachmentSort1.CustomerAttachmentID.compareToIgnoreCase(attachmentSort2.CustomerAttachmentID));
                    //bind the list into the list view
                    ViewBinding.AttachmentListData.setAdapter(new AttachmentListAdapter(filteredList));
                    ViewBinding.AttachmentListNoResultText.setVisibility(View.GONE);
                    //binding the page label with the list count
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), GetLabelFromEnglishText("Attachment") + " ( " + filteredList.size() + " )");
                    // Resets the lens icon to its "search" state and hides the search panel,
                    // keeping the toggle logic in onCreateView consistent with what is visible.
                    ViewBinding.AttachmentSearchLensIcon.setContentDescription("search");
                    ViewBinding.AttachmentSearchLensIcon.setImageResource(R.drawable.viewlens);
                    ViewBinding.AttachmentSearchOptionLayout.setVisibility(View.GONE);
                } else {
                    // An empty result restores the plain page title and replaces the list with the
                    // no-result text.
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), GetLabelFromEnglishText("Attachment List"));
                    ViewBinding.AttachmentListNoResultText.setVisibility(View.VISIBLE);
                    ViewBinding.AttachmentListLayout.setVisibility(View.GONE);
                }
            }
            //closing  the loading screen
            HideLoadingDialog(ViewBinding.AttachmentListData);
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "AttachmentList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * to close the loading dialog if the list becomes empty and to show a no data found message
     */

    private void ShowNoDataFound() {
        // Shared by the empty-load, failed-load and exception paths of the load callback, so each
        // one ends with the loading dialog closed and the no-result text showing.
        try {
            //remove the loading page from the screen
            LoadingDialog.HideProgress();
            Helper.UpdatePageTitle(ViewBinding.getRoot(), GetLabelFromEnglishText("Attachment List"));
            ViewBinding.AttachmentListNoResultText.setVisibility(View.VISIBLE);
            ViewBinding.AttachmentListLayout.setVisibility(View.GONE);

        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "AttachmentList", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the controls and listeners are set up before loading starts, so the
        // callback can bind into an initialised layout.
        try {
            // inflate the layout using data binding
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.attachmentlist, container, false);
            //setting the page header
            Helper.SetPageHeader(ViewBinding.getRoot(), GetLabelFromEnglishText("Attachment List"), "Attachment", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //jobsite dropdown control
            ViewBinding.AttachmentSearchJobsiteControl.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f, "");
            //Create qr code component
            ViewBinding.attachmentListViewQRCodeControl.Create(Constants.EntityType.Attachment, null);
            //qr code Event Handler to start qr code scan
            ViewBinding.attachmentListViewQRCodeControl.setOnClickListener(view -> ViewBinding.attachmentListViewQRCodeControl.StartQRCodeScan());
            //search option layout
            ViewBinding.AttachmentSearchLensIcon.setOnClickListener(view -> {
                try {
                    // The icon's content description doubles as toggle state: "search" means the
                    // panel is hidden, and a click opens it and switches to "close"; a click in
                    // the "close" state does the reverse.
                    String searchIcon = ViewBinding.AttachmentSearchLensIcon.getContentDescription().toString();
                    if (searchIcon.equalsIgnoreCase("search")) {
                        ViewBinding.AttachmentSearchLensIcon.setContentDescription("close");
                        ViewBinding.AttachmentSearchLensIcon.setImageDrawable(getResources().getDrawable(R.drawable.close));
                        ViewBinding.AttachmentSearchOptionLayout.setVisibility(View.VISIBLE);
                    } else if (searchIcon.equalsIgnoreCase("close")) {
                        ViewBinding.AttachmentSearchLensIcon.setContentDescription("search");
                        ViewBinding.AttachmentSearchLensIcon.setImageDrawable(getResources().getDrawable(R.drawable.viewlens));
                        ViewBinding.AttachmentSearchOptionLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    WriteToLog(AlertType.Error, "AttachmentList", "attachmentSearchByJobSiteIcon.Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            //attachment list keyboard search button
            Handler handler = new Handler(msg -> {
                //close the keyboard
                Helper.HideKeyboard();
                //show loading screen
                LoadingDialog.ShowProgress("");
                //method to filter the keywords from the search box
                FilterAttachments();
                // Returning false lets the message continue to Handler.handleMessage, which does
                // nothing for a plain Handler.
                return false;
            });
            // The search button control receives this handler and, when it uses it, triggers the
            // callback above to hide the keyboard, show the loading dialog and filter.
            ViewBinding.AttachmentSearchButtonControl.Create("SEARCH", "", "", 300f, 0, null, 0, null, false, handler);
            //attachment list search keyword
            Handler searchHandler = new Handler();
            ViewBinding.AttachmentSearchByKeyword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Cancelling pending runs before each edit means only the last edit's filter
                    // survives. Example: typing "a" then "b" within a second gives a single
                    // FilterAttachments call one second after "b".
                    searchHandler.removeCallbacksAndMessages(null);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Stored so OnSuccess can re-apply it once the list loads.
                    AttachmentSearchText = charSequence.toString();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {

                        // Filtering waits 1000 ms after the final change; if AttachmentItemList is
                        // still null, the run only closes the loading dialog.
                        searchHandler.postDelayed(AttachmentList.this::FilterAttachments, 1000);


                    } catch (Exception ex) {
                        WriteToLog(Constants.AlertType.Error, "AttachmentList", "equipmentCompactListGridSearch Filter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });
            //to show loading screen
            String message = GetLabelFromEnglishText("Please wait while loading attachment list");
            // Closed later by HideLoadingDialog on success or by ShowNoDataFound on empty data or
            // failure.
            LoadingDialog.ShowProgress(message);
            //set global back button link
            Global.BackButtonLink = "AttachmentList";
            // Used only as the request object for loading the list; its callback must be set
            // before List() is called.
            EquipmentAttachmentsComponent attachmentList = new EquipmentAttachmentsComponent();
            //declare the callback method
            CustomCallBack listCallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object attachmentListValues) {
                    try {
                        // The callback result arrives as Object and is cast to the attachment list
                        // without a type check; a wrong type fails here and falls into the catch.
                        List<EquipmentAttachmentsComponent> attachmentList = (List<EquipmentAttachmentsComponent>) attachmentListValues;
                        //check if the list is not null
                        if (Helper.IsNotNullList(attachmentList)) {
                            // Both fields point at the same list instance.
                            FilteredAttachmentList = attachmentList;
                            AttachmentItemList = attachmentList;
                            if (Helper.IsNotNullList(FilteredAttachmentList)) {
                                ViewBinding.AttachmentListData.setAdapter(new AttachmentListAdapter(FilteredAttachmentList));
                                Helper.UpdatePageTitle(ViewBinding.getRoot(), GetLabelFromEnglishText("Attachment") + " ( " + FilteredAttachmentList.size() + " )");
                                ViewBinding.AttachmentListNoResultText.setVisibility(View.GONE);
                                ViewBinding.AttachmentListLayout.setVisibility(View.VISIBLE);

                                // setText fires the TextWatcher, which schedules FilterAttachments
                                // one second later, so a keyword typed during loading narrows the
                                // fresh list. Focus is cleared first.
                                if (Helper.IsNotNullOrEmpty(AttachmentSearchText)) {
                                    ViewBinding.AttachmentSearchByKeyword.clearFocus();
                                    ViewBinding.AttachmentSearchByKeyword.setText(AttachmentSearchText);
                                }

                            }
                            //closing  the loading screen
                            HideLoadingDialog(ViewBinding.AttachmentListData);
                        } else ShowNoDataFound();
                    } catch (Exception ex) {
                        // Any error while binding is shown as an empty list plus a service error
                        // dialog.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        WriteToLog(AlertType.Error, "AttachmentList", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }

                @Override
                public void OnFailure(String errorMessage) {
                    // A failed load is logged, the empty state is shown, and a generic service
                    // error is displayed instead of the raw error message.
                    WriteToLog(AlertType.Error, "AttachmentList", "onCreateView() - OnSuccess():" + errorMessage);
                    ShowNoDataFound();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            //getting the attachment list
            attachmentList.CallBack = listCallBack;
            // Starts the asynchronous load; the result is delivered through CallBack to OnSuccess
            // or OnFailure.
            attachmentList.List();
        } catch (Exception ex) {
            // The dialog shown above would otherwise stay open if setup throws after it was shown.
            LoadingDialog.HideProgress();
            WriteToLog(AlertType.Error, "AttachmentList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            // Releases the inflated view tree after the framework's own teardown.
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "AttachmentList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
