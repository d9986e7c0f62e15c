/*
 * Shows a list of completed inspections filtered by a date range and an optional keyword.
 * onCreateView builds the header, a collapsible search panel, two date inputs and a keyword box,
 * then runs a first fetch with default or passed-in criteria. GetCompletedInspections asks
 * InspectionPerformed for the range; its callback filters the results by keyword, sorts them
 * newest first and binds them to the recycler. ShowHideFields switches between the list and a
 * status message with the search panel. The binding, date inputs and recycler are set in
 * onCreateView and must exist before any fetch or callback runs.
 */
package com.gc.qtc.view.Inspection;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Inspection.CompletedInspectionAdapter;
import com.gc.qtc.databinding.CompletedinspectionsBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.framework.Constants.DateFormats.SqlDate;
import static com.gc.qtc.framework.Constants.PreferredDateFormat;
import static com.gc.qtc.framework.Global.NetWorkStatus;

/**
 * Streams and Comparator.comparing, used in the fetch callback, need API 24, the level this
 * annotation requires.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class CompletedInspection extends Fragment {
    /**
     * Set in onCreateView and read by every other method, including the asynchronous fetch
     * callbacks.
     */
    private CompletedinspectionsBinding CompletedInspectionsBinding;
    /**
     * Read by the search button handler for validation and by GetCompletedInspections for the
     * query range and adapter captions.
     */
    private DateInputControl StartDateFilterInput, EndDateFilterInput;
    RecyclerView completedInspectionRecycler;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try{
            CompletedInspectionsBinding = DataBindingUtil.inflate(inflater, R.layout.completedinspections, container, false);
            View view = CompletedInspectionsBinding.getRoot();
            String PageTitle = Helper.GetLabelFromEnglishText("Completed Inspections");
            Helper.SetPageHeader(view,PageTitle,"Inspection",true,
                    NavigationIconType.Burger.name(),"",null, null,false,true,
                    NavigationIconType.Burger.name(),"",null,null);
            // The panel starts with the "ic_collapse" icon, which the toggle below treats as the
            // state where the date fields are open.
            CompletedInspectionsBinding.CompletedInspectionSearchOptionsControl.Create("Search Options","ExpandableControlStyle","colorBlack",
                    "ic_collapse",true,false,null,false,null);
            ImageView iconView = CompletedInspectionsBinding.CompletedInspectionSearchOptionsControl.ExpandableControlRightSideIcon;
            iconView.setOnClickListener(view1 -> {
                try{
                    // The icon's content description is read as the current state: "ic_collapse"
                    // (case-insensitive) means the fields are open, so this click hides them and
                    // shows "ic_expand"; any other value reopens them.
                    if(iconView.getContentDescription().toString().equalsIgnoreCase("ic_collapse")){
                        CompletedInspectionsBinding.CompletedInspectionSearchOptionsControl.SetIcon("ic_expand");
                        CompletedInspectionsBinding.CompletedInspectionDateTimeContainer.setVisibility(View.GONE);
                    }else{
                        CompletedInspectionsBinding.CompletedInspectionSearchOptionsControl.SetIcon("ic_collapse");
                        CompletedInspectionsBinding.CompletedInspectionDateTimeContainer.setVisibility(View.VISIBLE);
                    }
                }catch (Exception ex){
                    Helper.WriteToLog(AlertType.Error,"CompletedInspection","CompletedInspectionSearchOptionsControl(): Error:"+ ex.getMessage()+ ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                }
            });
            // Default start date is today minus seven days, so on day 15 of a month the start
            // field shows day 8; the end date defaults to today.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE,  -7);
            //Use the search criteria passed in the arguments if present, else empty values
            Bundle SearchInspectionDateTimeRecord = getArguments();
            String KeywordInDatabase,StartDateInDatabase,EndDateInDatabase;
            // Only the StartDate key decides whether arguments are used; EndDate and Keyword are
            // then read as they are, and Bundle.getString returns null for a missing key.
            if(SearchInspectionDateTimeRecord!=null && SearchInspectionDateTimeRecord.containsKey("StartDate")) {
                StartDateInDatabase = SearchInspectionDateTimeRecord.getString("StartDate");
                EndDateInDatabase = SearchInspectionDateTimeRecord.getString("EndDate");
                KeywordInDatabase = SearchInspectionDateTimeRecord.getString("Keyword");
            }else{
                // Chained assignment: with no usable arguments all three criteria are empty
                // strings, so the defaults below apply.
                KeywordInDatabase = StartDateInDatabase = EndDateInDatabase = "";
            }
            StartDateFilterInput = CompletedInspectionsBinding.CompletedInspectionStartDateControl;
            // Both dates are written in PreferredDateFormat with an English locale, so month names
            // do not follow the device language.
            StartDateFilterInput.Create("Start Date",R.style.TextSmallNormalBase,CaptionPosition.TopLeft.name(),0f,0f,
                    Helper.IsNullOrEmptyString(StartDateInDatabase,new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(cal.getTime()))
                    ,false,false,"","",null,null);
            EndDateFilterInput = CompletedInspectionsBinding.CompletedInspectionEndDateInput;
            EndDateFilterInput.Create("End Date",R.style.TextSmallNormalBase,CaptionPosition.TopLeft.name(),0f,0f,
                    Helper.IsNullOrEmptyString(EndDateInDatabase,new SimpleDateFormat(PreferredDateFormat, Locale.ENGLISH).format(new Date()))
                    ,false,false,"","",null,null);
            CompletedInspectionsBinding.SearchByKeywordTextboxControl.Create("Keyword","",
                    R.style.TextSmallNormalBase,CaptionPosition.TopLeft.name(),0.3f,0.7f,
                    Helper.IsNullOrEmptyString(KeywordInDatabase),false,false,null);

            CompletedInspectionsBinding.CompletedInspectionPageDescription.setText("Below are the list of completed inspections.");
            completedInspectionRecycler = CompletedInspectionsBinding.completedInspectionList;
            // The first load runs right away with the default or passed-in dates and keyword,
            // before the user presses Search.
            GetCompletedInspections();
            CompletedInspectionsBinding.CompletedInspectionSearchButton.Create("SEARCH","","",
                    150f,0,null,0,null,false,new Handler(msg->{
                        try {
                            // An empty start or end date stops the search with an error dialog and
                            // no request.
                            if(Helper.IsNullOrEmpty(StartDateFilterInput.GetText()) || Helper.IsNullOrEmpty(EndDateFilterInput.GetValue())){
                                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select start date and end date."));
                                return false;
                            }else if(StartDateFilterInput.GetValue().compareTo(EndDateFilterInput.GetValue()) > 0){
                                MessageBox.ShowCustomDialog(AlertType.Error,"Please select proper dates.");
                                return false;
                            }else {
                                GetCompletedInspections();
                            }
                        }catch (Exception ex){
                            Helper.WriteToLog(AlertType.Error,"CompletedInspections","onCreateView()completedInspectionSearchBtn():"+ ex.getMessage()+ ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        // Every path returns false, so the message is left unhandled by this
                        // callback.
                        return false;
                    }));
            CompletedInspectionsBinding.completedInspectionList.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
            CompletedInspectionsBinding.completedInspectionList.setItemAnimator(new DefaultItemAnimator());
        }catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"CompletedInspections","onCreateView():"+ ex.getMessage()+ ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
        // The binding's root is returned even when a step in the try block failed and was only
        // logged.
        return CompletedInspectionsBinding.getRoot();
    }
    //To get the list of inspections completed within the selected date range
    private void GetCompletedInspections(){
        try {
            // When offline no request is made and ShowHideFields shows the offline message with
            // the search fields.
            if (NetWorkStatus) {
                LoadingDialog.ShowProgress("");
                // Each date is parsed with the SQL date pattern and written back with the same
                // pattern; a value not matching it throws ParseException, which the outer catch
                // logs after hiding the progress dialog.
                DateFormat sqlDateFormat = new SimpleDateFormat(SqlDate.GetDateFormat(), Locale.ENGLISH);
                String fromDate = Helper.ConvertDateFormat(sqlDateFormat.parse(StartDateFilterInput.GetValue(false)), SqlDate.GetDateFormat());
                String toDate = Helper.ConvertDateFormat(sqlDateFormat.parse(EndDateFilterInput.GetValue(false)), SqlDate.GetDateFormat());
                InspectionPerformed inspectionPerformed = new InspectionPerformed();
                // The callback must be assigned before ListCompletedInspectionPerformed is called,
                // as that call delivers results through it.
                inspectionPerformed.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object outParam) {
                        try {
                            List<InspectionPerformed> completedInspectionsList =((List<InspectionPerformed>) outParam);
                            if (Helper.IsNotNullList(completedInspectionsList)){
                                // The keyword is lowercased once; the filter runs only when the
                                // raw box value is non-empty.
                                String Searchkeyword = CompletedInspectionsBinding.SearchByKeywordTextboxControl.GetValue().toLowerCase();
                                if(!CompletedInspectionsBinding.SearchByKeywordTextboxControl.GetValue().isEmpty()) {
                                    // Since && binds tighter than ||, a record matches when any of
                                    // the name, make/model or template name is non-empty and
                                    // contains the keyword, ignoring case; keyword "pump" matches
                                    // an EntityName of "Water Pump A".
                                    completedInspectionsList = completedInspectionsList.stream().filter(x -> IsNotNullOrEmpty(x.EntityName) && x.EntityName.toLowerCase().contains(Searchkeyword) ||
                                                    IsNotNullOrEmpty(x.EntityMakeModel) && x.EntityMakeModel.toLowerCase().contains(Searchkeyword) ||
                                                    IsNotNullOrEmpty(x.InspectionTemplateName) && x.InspectionTemplateName.toLowerCase().contains(Searchkeyword))
                                            .collect(Collectors.toList());
                                }
                                // Checked again because the keyword filter can remove every
                                // record.
                                if(Helper.IsNotNullList(completedInspectionsList)) {
                                    // Sorted by PerformedOn with the order reversed, so the most
                                    // recent inspection is first; a null PerformedOn throws here
                                    // and ends in the catch below.
                                    Collections.sort(completedInspectionsList, Comparator.comparing((InspectionPerformed x) -> x.PerformedOn).reversed());
                                    // The adapter is given the shown date texts and the lowercased
                                    // keyword together with the sorted list.
                                    completedInspectionRecycler.setAdapter(new CompletedInspectionAdapter(completedInspectionsList,
                                            StartDateFilterInput.GetText(),EndDateFilterInput.GetText(),Searchkeyword));
                                    // On results the panel icon switches to "ic_expand" and
                                    // ShowHideFields(true) hides the date fields, matching the
                                    // closed state the toggle expects.
                                    CompletedInspectionsBinding.CompletedInspectionSearchOptionsControl.SetIcon("ic_expand");
                                    ShowHideFields(true);
                                }else {
                                    // No records after filtering: the date fields reopen with the
                                    // "ic_collapse" icon so the user can change the criteria.
                                    CompletedInspectionsBinding.CompletedInspectionDateTimeContainer.setVisibility(View.VISIBLE);
                                    CompletedInspectionsBinding.CompletedInspectionSearchOptionsControl.SetIcon("ic_collapse");
                                    ShowHideFields(false);
                                }
                            }else {
                                CompletedInspectionsBinding.CompletedInspectionDateTimeContainer.setVisibility(View.VISIBLE);
                                CompletedInspectionsBinding.CompletedInspectionSearchOptionsControl.SetIcon("ic_collapse");
                                ShowHideFields(false);
                            }
                        } catch (Exception ex) {
                            // This path does not reach ShowHideFields, so it hides the progress
                            // dialog and sets the list, status text and visibility itself.
                            LoadingDialog.HideProgress();
                            CompletedInspectionsBinding.completedInspectionList.setVisibility(View.GONE);
                            CompletedInspectionsBinding.CompletedInspectionStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
                            CompletedInspectionsBinding.CompletedInspectionStatus.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(AlertType.Error, "CompletedInspections", "GetCompletedInspections():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                    @Override
                    public void OnFailure(String message) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(AlertType.Error, "CompletedInspections", "GetCompletedInspections():" + message);
                        ShowHideFields(false);
                    }
                };
                // Starts the request; results arrive only through the callback above.
                inspectionPerformed.ListCompletedInspectionPerformed(fromDate, toDate, false);
            }else{
                ShowHideFields(false);
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(AlertType.Error, "CompletedInspections", "GetCompletedInspections():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Shows the list with its description and hides the date fields when isShow is true, and does
     * the reverse with the status message visible when false.
     */
    private void ShowHideFields(boolean isShow){
        try {
            // The status text is chosen by network state on every call, even when isShow is true
            // and the status view is then hidden.
            if (NetWorkStatus) {
                CompletedInspectionsBinding.CompletedInspectionStatus.setText("No inspections found for the date range specified. Please select a different date range.");
            }else{
                CompletedInspectionsBinding.CompletedInspectionStatus.setText(ErrorMessages.OfflineError.GetErrorMessage());
            }
            // The success path closes the loading indicator here, as it calls no
            // LoadingDialog.HideProgress of its own.
            Helper.HideLoadingDialog(completedInspectionRecycler);
            if (isShow == true) {
                CompletedInspectionsBinding.CompletedInspectionStatus.setVisibility(View.GONE);
                completedInspectionRecycler.setVisibility(View.VISIBLE);
                CompletedInspectionsBinding.CompletedInspectionPageDescription.setVisibility(View.VISIBLE);
                CompletedInspectionsBinding.CompletedInspectionDateTimeContainer.setVisibility(View.GONE);
            } else {
                completedInspectionRecycler.setVisibility(View.GONE);
                CompletedInspectionsBinding.CompletedInspectionPageDescription.setVisibility(View.GONE);
                CompletedInspectionsBinding.CompletedInspectionStatus.setVisibility(View.VISIBLE);
                CompletedInspectionsBinding.CompletedInspectionDateTimeContainer.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"CompletedInspections","ShowHideFields():"+ ex.getMessage()+ ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try{
            // The base class is called first; the views under the binding root are then cleared
            // through Helper.ClearViews.
            super.onDestroyView();
            Helper.ClearViews(CompletedInspectionsBinding.getRoot());
        }catch(Exception ex){
            Helper.WriteToLog(AlertType.Error,"CompletedInspections","onDestroyView():"+ ex.getMessage()+ ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }
}
