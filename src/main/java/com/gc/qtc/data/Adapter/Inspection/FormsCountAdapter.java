/*
 * Supplies one forms_itemview row per InspectionPerformed to an ArrayAdapter-backed list, showing
 * template name, details and mechanic notes. The callback on each row's COMPLETE control shows a
 * progress dialog and calls InspectionTemplate.Item(), with the outcome delivered to its
 * CustomCallBack. A non-null template detail leads to a new InspectionPerformed built from the
 * row, serialised with Gson and sent with a UTC start time to the InspectionPerformInspection sub
 * menu. A null detail instead shows a permission message. Both callback methods hide the progress
 * dialog on each of their paths.
 */
package com.gc.qtc.data.Adapter.Inspection;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FormsItemviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FormsCountAdapter extends ArrayAdapter<InspectionPerformed> {

    /**
     * ArrayAdapter keeps the list and serves getItem and the count; equipmentlist_rowitem is only
     * the resource passed to the super constructor, while getView inflates forms_itemview itself.
     */
    public FormsCountAdapter(List<InspectionPerformed> Forms) {
        super(App.GetAppContext(), R.layout.equipmentlist_rowitem, Forms);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row and ignores convertView, which is why the ViewHolder lint
        // warning is suppressed above.
        InspectionPerformed Form = getItem(position);
        final LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        FormsItemviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.forms_itemview, null, false);
        binding.inspectionTemplateName.setText(Form.InspectionTemplateName == null ? "" : Form.InspectionTemplateName);
        binding.inspectionsTemplateDetails.setText(Form.InspectionTemplateDetails == null ? "" : Form.InspectionTemplateDetails);

        // Notes appear only when present; otherwise the view is removed from layout with GONE.
        if (Helper.IsNotNullOrEmpty(Form.NotesForMechanic)) {
            binding.mechanicNotes.setVisibility(View.VISIBLE);
            binding.mechanicNotes.setText(Form.NotesForMechanic);
        } else {
            binding.mechanicNotes.setVisibility(View.GONE);
        }

        // The callback captures this row's Form; its whole body sits inside the try, so exceptions
        // raised while setting up the request are logged instead of escaping the Handler.
        binding.formsSelectButton.Create("COMPLETE", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
            try {
                LoadingDialog.ShowProgress("");
                // A fresh InspectionTemplate per press carries the template ID, and its CallBack
                // is assigned before Item() is called at the end of the try.
                InspectionTemplate InspectionTemplate = new InspectionTemplate();
                InspectionTemplate.InspectionTemplateID = Form.InspectionTemplateID;
                InspectionTemplate.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        // The result is cast to InspectionTemplateDetail; null sends control to
                        // the permission-message branch below.
                        InspectionTemplate.InspectionTemplateDetail TemplateDetail = (InspectionTemplate.InspectionTemplateDetail) result;
                        if (TemplateDetail != null) {

                            Bundle PerformInspectionBundle = new Bundle();

                            InspectionPerformed CurrentInspection = new InspectionPerformed();
                            // The boxed ID fields are checked before unboxing, so a null ID
                            // becomes 0 instead of throwing NullPointerException.
                            CurrentInspection.InspectionPerformedID = Form.InspectionPerformedID == null ? 0 : Form.InspectionPerformedID;
                            CurrentInspection.InspectionEquipmentID = Form.InspectionEquipmentID == null ? 0 : Form.InspectionEquipmentID;
                            CurrentInspection.InspectionScheduleID = Form.InspectionScheduleID == null ? 0 : Form.InspectionScheduleID;
                            CurrentInspection.InspectionScheduleTemplateID = Form.InspectionScheduleTemplateID == null ? 0 : Form.InspectionScheduleTemplateID;
                            // EntityID is filled from the row's EquipmentID.
                            CurrentInspection.EntityID = Form.EquipmentID == null ? 0 : Form.EquipmentID;
                            CurrentInspection.EntityType = Helper.IsNullOrEmptyString(Form.EntityType);
                            CurrentInspection.EntityName = Helper.IsNullOrEmptyString(Form.EntityName);
                            // Make and model are always joined with a slash: Make "A1" with a null
                            // Model gives "A1/", and both null give "/".
                            String EntityMakeModel = Form.Make == null ? "" : Form.Make;
                            EntityMakeModel = EntityMakeModel + "/" + (Form.Model == null ? "" : Form.Model);
                            CurrentInspection.EntityMakeModel = EntityMakeModel;
                            CurrentInspection.EntityJobsite = "";
                            CurrentInspection.InspectionTemplateID = Form.InspectionTemplateID;
                            CurrentInspection.InspectionTemplateName = Helper.IsNullOrEmptyString(Form.InspectionTemplateName);
                            CurrentInspection.InspectionTemplateDescription = Helper.IsNullOrEmptyString(Form.InspectionTemplateDetails);
                            // Hours, fuel and odometer readings and their unit IDs are all set to
                            // zero here, not copied from the row.
                            CurrentInspection.PerformedHours = 0d;
                            CurrentInspection.PerformedFuel = 0d;
                            CurrentInspection.PerformedFuelUOMID = 0;
                            CurrentInspection.PerformedOdometer = 0d;
                            CurrentInspection.PerformedOdometerUOMID = 0;
                            CurrentInspection.PageCalledFrom = 2;

                            // The current instant is formatted with the SqlDateTime pattern in UTC
                            // with an English locale, so the text does not vary with device time
                            // zone or language.
                            Calendar cal = Calendar.getInstance();
                            DateFormat format = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            @SuppressLint("SimpleDateFormat") String InspectionStartTime = format.format(cal.getTime());

                            Global.BackButtonLink = "Forms View";

                            PerformInspectionBundle.putString("PageCalledFrom", "Forms");
                            // The inspection crosses to the next page as a JSON string, so its
                            // field names are what the receiving page parses.
                            PerformInspectionBundle.putString("CurrentInspectionDetails", new Gson().toJson(CurrentInspection));
                            PerformInspectionBundle.putString("MyDayJobId", "0");
                            PerformInspectionBundle.putString("InspectionStartTime", InspectionStartTime);
                            // The save-button flag is sent as the text "False", not as a boolean.
                            PerformInspectionBundle.putString("ShowSaveButton", "False");
                            SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", PerformInspectionBundle);
                            // Progress is hidden only after NavigateToSubMenu returns.
                            LoadingDialog.HideProgress();
                        } else {
                            LoadingDialog.HideProgress();
                            // A null detail is reported to the user as missing permission, and the
                            // template ID is logged.
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You do not have permissions to access this template. Please contact admin."));
                            Helper.WriteToLog(Constants.AlertType.Error, "FormsCountAdapter", "Inspection not found:" + Form.InspectionTemplateID);
                        }
                    }

                    @Override
                    public void OnFailure(String exceptionMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "FormsCountAdapter", "OnFailure:" + exceptionMessage);
                    }
                };
                InspectionTemplate.Item();
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "FormsCountAdapter", "Complete Button Click:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
            return false;
        }));
        return binding.getRoot();
    }
}
