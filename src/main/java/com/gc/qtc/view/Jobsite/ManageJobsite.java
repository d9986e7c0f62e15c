/*
 * Builds an Android fragment with a form for entering a new job site, collects the fields into a
 * Jobsite record when Save is pressed, and stores that record. onCreateView inflates the
 * data-bound layout and sets the page header. It parses a fixed list of US states and calls Create
 * on each input control, including four contact sections for accountant, manager, superintendent
 * and estimator. The two state spinners write the chosen item into SelectedMailState and
 * SelectedShipState through their listeners, and the save handler later reads those fields along
 * with each control's current value. The callback attached before Store hides the progress dialog,
 * then either returns to the job site list or shows the error, and onDestroyView clears the
 * inflated views.
 */
package com.gc.qtc.view.Jobsite;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobsiteUserdetailsBinding;
import com.gc.qtc.databinding.ManagejobsiteBinding;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.TimeZoneSingleSelect;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Lint treats every member of this fragment as requiring API level 24 (Android N) or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageJobsite extends Fragment {
    /**
     * Binding for the managejobsite layout; it is set in onCreateView and used again in
     * onDestroyView to reach the root view that gets cleared.
     */
    private ManagejobsiteBinding ViewControlBinding;
    /**
     * Each of these is taken from the binding and configured by its Create call in onCreateView,
     * and the save handler reads it with GetValue. Fax is a text input here, unlike the phone
     * fields below.
     */
    private TextInputControl JobsiteName,JobsiteProjectType,
            JobsiteFax,JobsiteEstimatorName,JobsiteSuperintendentName,JobsiteProjectManagerName,
            JobsiteProjectAccountantName,
            JobsiteEstimatorEmail,JobsiteProjectAccountantEmail,JobsiteSuperintendentEmail,JobsiteProjectManagerEmail,
            JobMailAddress1,JobMailAddress2,JobMailAddressCity,JobMailZipcode,
            JobShipAddress1,JobShipAddress2,JobShipAddressCity,JobShipZipcode;
    /**
     * The phone inputs are NumberInputControl, whose Create call takes a different argument list
     * from the text inputs, including an extra integer argument set to 15 in every call.
     */
    private NumberInputControl JobsitePhone,JobsiteEstimatorPhone,JobsiteSuperintendentPhone,JobsiteProjectManagerPhone,JobsiteProjectAccountantPhone;

    private TextAreaControl JobsiteDescription;
    /**
     * Both spinners come from the SingleSelectSpinner inside an included dropdown binding. The
     * save handler does not read them directly, only the Selected fields below.
     */
    private AppCompatSpinner JobMailStateSelect,JobShipStateSelect;

    /**
     * On save its GetText result, not a GetValue, is copied into the record, and only when that
     * text is non-empty.
     */
    private TimeZoneSingleSelect JobsiteTimezone;
    /**
     * Written only by the shipping spinner's listener. The save handler reads its ItemValue for
     * ShippingState.
     */
    private DropdownItem SelectedShipState;
    /**
     * Written only by the mailing spinner's listener. The save handler reads its ItemValue for
     * MailingState.
     */
    private DropdownItem SelectedMailState;
    /**
     * Inflates the form, configures every control and wires the state spinners and the Save and
     * Cancel buttons, then returns the root view. All the setup runs in one try block, so an
     * exception from any step skips the rest, is logged, and makes the method return null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.managejobsite, container, false);
            View view = ViewControlBinding.getRoot();
            // The title passes "Add Job" through GetLabelFromEnglishText, while "Job Sites" is
            // passed as written. The back-arrow icon is paired with "JobSiteList", the same target
            // the Cancel button and a successful save navigate to.
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Add Job"), "Job Sites", true, Constants.NavigationIconType.BackArrow.name(), "JobSiteList", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            ObjectMapper objectMapper = new ObjectMapper();
            // Parsed on each view creation into DropdownItem objects. The first entry is a "Choose
            // State" prompt, followed by the states in alphabetical order. The anonymous
            // TypeReference keeps the generic List<DropdownItem> type so Jackson builds
            // DropdownItem elements rather than maps. This one parsed list feeds both state
            // adapters below.
            List<DropdownItem> USStates = objectMapper.readValue("[{\"Text\":\"Choose State\",\"Value\":\"\"},{\"Text\":\"Alabama\",\"Value\":\"AL\"},{\"Text\":\"Alaska\",\"Value\":\"AK\"},{\"Text\":\"Arizona\",\"Value\":\"AZ\"},{\"Text\":\"Arkansas\",\"Value\":\"AR\"},{\"Text\":\"California\",\"Value\":\"CA\"},\n" +
                "{\"Text\":\"Colorado\",\"Value\":\"CO\"},{\"Text\":\"Connecticut\",\"Value\":\"CT\"},{\"Text\":\"Delaware\",\"Value\":\"DE\"},{\"Text\":\"Florida\",\"Value\":\"FL\"},{\"Text\":\"Georgia\",\"Value\":\"GA\"},{\"Text\":\"Hawaii\",\"Value\":\"HI\"},\n" +
                "{\"Text\":\"Idaho\",\"Value\":\"ID\"},{\"Text\":\"Illinois\",\"Value\":\"IL\"},{\"Text\":\"Indiana\",\"Value\":\"IN\"},{\"Text\":\"Iowa\",\"Value\":\"IA\"},{\"Text\":\"Kansas\",\"Value\":\"KS\"},{\"Text\":\"Kentucky\",\"Value\":\"KY\"},{\"Text\":\"Louisiana\",\"Value\":\"LA\"},\n" +
                "{\"Text\":\"Maine\",\"Value\":\"ME\"},{\"Text\":\"Maryland\",\"Value\":\"MD\"},{\"Text\":\"Massachusetts\",\"Value\":\"MA\"},{\"Text\":\"Michigan\",\"Value\":\"MI\"},{\"Text\":\"Minnesota\",\"Value\":\"MN\"},{\"Text\":\"Mississippi\",\"Value\":\"MS\"},\n" +
                "{\"Text\":\"Missouri\",\"Value\":\"MO\"},{\"Text\":\"Montana\",\"Value\":\"MT\"},{\"Text\":\"Nebraska\",\"Value\":\"NE\"},{\"Text\":\"Nevada\",\"Value\":\"NV\"},{\"Text\":\"New Hampshire\",\"Value\":\"NH\"},{\"Text\":\"New Jersey\",\"Value\":\"NJ\"},\n" +
                "{\"Text\":\"New Mexico\",\"Value\":\"NM\"},{\"Text\":\"New York\",\"Value\":\"NY\"},{\"Text\":\"North Carolina\",\"Value\":\"NC\"},{\"Text\":\"North Dakota\",\"Value\":\"ND\"},{\"Text\":\"Ohio\",\"Value\":\"OH\"},{\"Text\":\"Oklahoma\",\"Value\":\"OK\"},\n" +
                "{\"Text\":\"Oregon\",\"Value\":\"OR\"},{\"Text\":\"Pennsylvania\",\"Value\":\"PA\"},{\"Text\":\"Rhode Island\",\"Value\":\"RI\"},{\"Text\":\"South Carolina\",\"Value\":\"SC\"},{\"Text\":\"South Dakota\",\"Value\":\"SD\"},\n" +
                "{\"Text\":\"Tennessee\",\"Value\":\"TN\"},{\"Text\":\"Texas\",\"Value\":\"TX\"},{\"Text\":\"Utah\",\"Value\":\"UT\"},{\"Text\":\"Vermont\",\"Value\":\"VT\"},{\"Text\":\"Virginia\",\"Value\":\"VA\"},{\"Text\":\"Washington\",\"Value\":\"WA\"},\n" +
                "{\"Text\":\"West Virginia\",\"Value\":\"WV\"},{\"Text\":\"Wisconsin\",\"Value\":\"WI\"},{\"Text\":\"Wyoming\",\"Value\":\"WY\"}]",new TypeReference<List<DropdownItem>>() {});


            JobsiteName  = ViewControlBinding.JobsiteName;
            JobsiteName.Create("Name","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobsiteProjectType  = ViewControlBinding.JobsiteProjectType;
            JobsiteProjectType.Create("Project Type","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobsiteDescription  = ViewControlBinding.JobsiteDescription;
            // On a tablet the caption is placed Left of the box; on other devices it is placed
            // TopLeft. Its Create takes a longer argument list than the text inputs, including the
            // numbers 200 and 2000.
            JobsiteDescription.Create("Description",R.style.TextSmallNormalBase,Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.3F,0.7F,200,"","",false,false,false,2000,null);
            JobsitePhone  = ViewControlBinding.JobsitePhone;
            JobsitePhone.Create("Phone",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,15,false,null);
            JobsiteFax  = ViewControlBinding.JobsiteFax;
            JobsiteFax.Create("Fax","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobsiteTimezone  = ViewControlBinding.JobsiteTimezone;
            JobsiteTimezone.Create("Timezone",R.style.TextSmallNormalBase,Constants.CaptionPosition.Left.name(),0.3F,0.7F,"","Jobsite",null);

            // Each contact section is an included user-details layout with the same three
            // controls: name, phone and e-mail. On screen only the section title set here tells
            // them apart, so each field must be read through the matching section's binding.
            JobsiteUserdetailsBinding JobsiteProjectAccountant = ViewControlBinding.JobsiteProjectAccountantDetails;
            JobsiteProjectAccountant.JobsiteUserSectionTitle.setText("Project Accountant Details");
            JobsiteProjectAccountantName  = JobsiteProjectAccountant.JobsiteUserName;
            JobsiteProjectAccountantName.Create("Name","",R.style.TextSmallNormalBase,Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobsiteProjectAccountantPhone  = JobsiteProjectAccountant.JobsiteUserPhone;
            JobsiteProjectAccountantPhone.Create("Phone",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,15,false,null);
            JobsiteProjectAccountantEmail  = JobsiteProjectAccountant.JobsiteUserEmail;
            JobsiteProjectAccountantEmail.Create("E-mail Address","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);


            // Same name, phone and e-mail setup as the accountant section, for the project
            // manager.
            JobsiteUserdetailsBinding JobsiteProjectManager = ViewControlBinding.JobsiteProjectManagerDetails;
            JobsiteProjectManager.JobsiteUserSectionTitle.setText("Project Manager Details");
            JobsiteProjectManagerName  = JobsiteProjectManager.JobsiteUserName;
            JobsiteProjectManagerName.Create("Name","",R.style.TextSmallNormalBase,Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobsiteProjectManagerPhone  = JobsiteProjectManager.JobsiteUserPhone;
            JobsiteProjectManagerPhone.Create("Phone",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,15,false,null);
            JobsiteProjectManagerEmail  = JobsiteProjectManager.JobsiteUserEmail;
            JobsiteProjectManagerEmail.Create("E-mail Address","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);


            // Same three-control setup again, for the superintendent.
            JobsiteUserdetailsBinding JobsiteSuperintendent = ViewControlBinding.JobsiteSuperintendentDetails;
            JobsiteSuperintendent.JobsiteUserSectionTitle.setText("Superintendent Details");
            JobsiteSuperintendentName  = JobsiteSuperintendent.JobsiteUserName;
            JobsiteSuperintendentName.Create("Name","",R.style.TextSmallNormalBase,Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobsiteSuperintendentPhone  = JobsiteSuperintendent.JobsiteUserPhone;
            JobsiteSuperintendentPhone.Create("Phone",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,15,false,null);
            JobsiteSuperintendentEmail  = JobsiteSuperintendent.JobsiteUserEmail;
            JobsiteSuperintendentEmail.Create("E-mail Address","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);


            // Same three-control setup again, for the estimator.
            JobsiteUserdetailsBinding JobsiteEstimator = ViewControlBinding.JobsiteEstimatorDetails;
            JobsiteEstimator.JobsiteUserSectionTitle.setText("Estimator Details");
            JobsiteEstimatorName  = JobsiteEstimator.JobsiteUserName;
            JobsiteEstimatorName.Create("Name","",R.style.TextSmallNormalBase,Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobsiteEstimatorPhone  = JobsiteEstimator.JobsiteUserPhone;
            JobsiteEstimatorPhone.Create("Phone",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,15,false,null);
            JobsiteEstimatorEmail  = JobsiteEstimator.JobsiteUserEmail;
            JobsiteEstimatorEmail.Create("E-mail Address","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);

            JobMailAddress1  = ViewControlBinding.JobMailAddress1;
            JobMailAddress1.Create("Address1","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobMailAddress2  = ViewControlBinding.JobMailAddress2;
            JobMailAddress2.Create("Address2","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            // The included dropdown holds a spinner and an image. The image's click listener calls
            // performClick on the spinner, so tapping the arrow opens the same popup as tapping
            // the spinner.
            SingleselectDropdownBinding JobMailStateDropdown = ViewControlBinding.JobMailStateSelect;
            JobMailStateSelect=JobMailStateDropdown.SingleSelectSpinner;
            JobMailStateDropdown.DropDownImage.setOnClickListener(v -> JobMailStateSelect.performClick());
            // ArrayAdapter shows each DropdownItem through its toString, using the simple spinner
            // item layout for the closed spinner and simple_spinner_dropdown_item for the popup
            // rows.
            ArrayAdapter<DropdownItem> JobMailstateAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, USStates);
            JobMailstateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            JobMailStateSelect.setAdapter(JobMailstateAdapter);
            // Starts on the prompt at position 0. Android delivers a spinner's initial selection
            // to its listener after layout, so the listener attached on the next line still
            // receives this position.
            JobMailStateSelect.setSelection(0);
            // Stores the selected DropdownItem object itself. onNothingSelected leaves the
            // previous value in place.
            JobMailStateSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SelectedMailState = (DropdownItem) parent.getItemAtPosition(position);
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            JobMailAddressCity  = ViewControlBinding.JobMailAddressCity;
            JobMailAddressCity.Create("City","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobMailZipcode  = ViewControlBinding.JobMailZipcode;
            JobMailZipcode.Create("Zip","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobShipAddress1  = ViewControlBinding.JobShipAddress1;
            JobShipAddress1.Create("Address1","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobShipAddress2  = ViewControlBinding.JobShipAddress2;
            JobShipAddress2.Create("Address2","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            // Wired the same way as the mailing dropdown, with its own adapter built from the same
            // list and its own listener writing SelectedShipState.
            SingleselectDropdownBinding JobShipStateDropdown = ViewControlBinding.JobShipStateSelect;
            JobShipStateSelect=JobShipStateDropdown.SingleSelectSpinner;
            JobShipStateDropdown.DropDownImage.setOnClickListener(v -> JobShipStateSelect.performClick());
            ArrayAdapter<DropdownItem> JobShipstateAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, USStates);
            JobShipstateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            JobShipStateSelect.setAdapter(JobShipstateAdapter);
            JobShipStateSelect.setSelection(0);
            JobShipStateSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SelectedShipState = (DropdownItem) parent.getItemAtPosition(position);
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            JobShipAddressCity  = ViewControlBinding.JobShipAddressCity;
            JobShipAddressCity.Create("City","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            JobShipZipcode  = ViewControlBinding.JobShipZipcode;
            JobShipZipcode.Create("Zip","",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),0.3F,0.7F,"",false,false,null);
            // The Handler built from this lambda is passed to the button's Create. Returning false
            // from the callback lets the Handler's own handleMessage run as well, and a plain
            // Handler leaves that empty.
            ViewControlBinding.JobSaveButton.Create("SAVE", "", "", 250.0F, 0, null, 0, null, false, new Handler(message -> {
                try{
                    // Name is the only field checked. An empty name shows an error and returns
                    // before the progress dialog appears, so there is nothing to hide.
                    if(JobsiteName.GetValue().isEmpty()){
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,"Please enter name.");
                        return false;
                    }
                    // Shown before the record is built. It is hidden only in OnSuccess or
                    // OnFailure of the callback below.
                    LoadingDialog.ShowProgress("");
                    Jobsite oJobsite = new Jobsite();
                    oJobsite.GeoFenceID = 0;
                    oJobsite.Name = JobsiteName.GetValue();
                    oJobsite.Description = JobsiteDescription.GetValue();
                    oJobsite.ProjectType = JobsiteProjectType.GetValue();
                    oJobsite.Phone = JobsitePhone.GetValue();
                    oJobsite.Fax = JobsiteFax.GetValue();
                    // If the timezone text is empty, GeofenceTimeZone keeps whatever value a new
                    // Jobsite already has.
                    if(!JobsiteTimezone.GetText().isEmpty()){
                        oJobsite.GeofenceTimeZone = JobsiteTimezone.GetText();
                    }
                    oJobsite.ProjectManager = JobsiteProjectManagerName.GetValue();
                    oJobsite.Superintendent = JobsiteSuperintendentName.GetValue();
                    oJobsite.Estimator = JobsiteEstimatorName.GetValue();
                    oJobsite.ProjectAccountant = JobsiteProjectAccountantName.GetValue();

                    oJobsite.ProjectAccountantPhone = JobsiteProjectAccountantPhone.GetValue();
                    oJobsite.EstimatorPhone = JobsiteEstimatorPhone.GetValue();
                    oJobsite.ProjectManagerPhone = JobsiteProjectManagerPhone.GetValue();
                    oJobsite.SuperintendentPhone = JobsiteSuperintendentPhone.GetValue();

                    oJobsite.ProjectManagerEmail = JobsiteProjectManagerEmail.GetValue();
                    oJobsite.SuperintendentEmail = JobsiteSuperintendentEmail.GetValue();
                    oJobsite.EstimatorEmail = JobsiteEstimatorEmail.GetValue();
                    oJobsite.ProjectAccountantEmail = JobsiteProjectAccountantEmail.GetValue();

                    oJobsite.MailingAddress1 = JobMailAddress1.GetValue();
                    oJobsite.MailingAddress2 = JobMailAddress2.GetValue();
                    oJobsite.MailingCity = JobMailAddressCity.GetValue();
                    // The state comes from the item last stored by the mailing spinner's listener,
                    // not from the spinner itself. If only the initial selection was delivered,
                    // this is the Value of the "Choose State" prompt.
                    oJobsite.MailingState = SelectedMailState.ItemValue;
                    oJobsite.MailingZip = JobMailZipcode.GetValue();

                    oJobsite.ShippingAddress1 = JobShipAddress1.GetValue();
                    oJobsite.ShippingAddress2 = JobShipAddress2.GetValue();
                    oJobsite.ShippingCity = JobShipAddressCity.GetValue();
                    // Same rule as the mailing state, using the item stored by the shipping
                    // spinner's listener.
                    oJobsite.ShippingState = SelectedShipState.ItemValue;
                    oJobsite.ShippingZip = JobShipZipcode.GetValue();

                    oJobsite.Active = false;
                    oJobsite.EquipmentCount = 0;
                    oJobsite.OpenAlerts = 0;
                    oJobsite.OpenServices = 0;
                    oJobsite.IsMyJob = false;
                    oJobsite.ActiveStatus = true;
                    oJobsite.ModifiedOnLocal = true;
                    // The callback is attached before Store is called, so Store can report its
                    // result through it. Both paths hide the progress dialog before doing anything
                    // else.
                    oJobsite.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                LoadingDialog.HideProgress();
                                // A response without an error shows its message as info and
                                // navigates to "JobSiteList", leaving this form. Otherwise the
                                // response is shown as an error and the form stays open with the
                                // entered values still in place.
                                if(Helper.IsResponseHasNoError(result)){
                                    Helper.ShowResponseMessage(Constants.AlertType.Info,result);
                                    SubMenuAdapter.NavigateToSubMenu("JobSiteList",null);

                                }else {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error,result);
                                }
                            }catch (Exception ex){
                                // An exception while handling the response is only logged. The
                                // progress dialog was already hidden as the first step.
                                Helper.WriteToLog(Constants.AlertType.Error,"JobsiteManage","SaveJobsite(): "+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            // The failure path also hides the progress dialog, shows the error
                            // string to the user and writes it to the log under the same
                            // "JobsiteManage" tag.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error,error);
                            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteManage","SaveJobsite()OnFailure:"+ error);
                        }
                    };

                    // Called last, after every field and the callback have been set on the record.
                    oJobsite.Store();
                }catch (Exception ex){
                    // An exception while reading the controls or building the record is only
                    // logged; the user sees no message.
                    Helper.WriteToLog(Constants.AlertType.Error,"JobsiteManage","SaveJobsite():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));

            // Cancel navigates to the same "JobSiteList" target as a successful save. Nothing is
            // stored, because the record is only built inside the save handler.
            ViewControlBinding.JobCancelButton.Create("CANCEL", "", "", 250.0F, 0, null, 0, null, false, new Handler(message -> {
                try{
                    SubMenuAdapter.NavigateToSubMenu("JobSiteList",null);
                }catch (Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error,"JobsiteManage","onCreateView()"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));
            // Returns the same root view that was taken from the binding earlier and passed to
            // SetPageHeader.
            return ViewControlBinding.getRoot();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteManage","onCreateView()"
                    + "Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Returning null means the fragment has no view; the exception has already been logged
            // with its stack trace.
            return null;
        }
    }

    /**
     * Lets the base class tear down the view first, then clears the views under the binding's
     * root. Any exception from either step is logged rather than thrown.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteManage","onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
