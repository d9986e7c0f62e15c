/*
 * Binds a list of inspection templates to rows. Each row has a SELECT button and, if
 * Global.NetWorkStatus is true when the row is bound, a PDF button. SELECT goes straight to
 * StartInspection when online. Offline, it first calls Item() to check that the template's tasks
 * can be loaded. StartInspection branches on the callerPage, performed and myDayJobId values given
 * to the constructor, fills a Bundle and calls SubMenuAdapter.NavigateToSubMenu. PDF fetches the
 * content through ItemPDF(), writes it to a temp file and opens it through a FileProvider URI.
 */
package com.gc.qtc.data.Adapter.Inspection;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InspectiontemplateListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionTemplateAdapter  extends RecyclerView.Adapter<InspectionTemplateAdapter.InspectionTemplateHolder> {
    /**
     * Must be non-null, since StartInspection calls equalsIgnoreCase on it. A value that matches
     * none of the three page names makes SELECT only show progress and set the back link.
     */
    String callerPage;
    /**
     * Shared with the caller. When non-null, StartInspection writes the chosen template's ID, name
     * and details into this same object before serialising it.
     */
    InspectionPerformed performed;
    /**
     * Null is sent as "0". A positive value also adds ShowSaveButton "False" in the
     * InspectionTemplates branch.
     */
    Long myDayJobId;
    /**
     * Raw List. onBindViewHolder casts each element to InspectionTemplate, and a null list gives
     * zero rows.
     */
    List templates;

    @NonNull
    @Override
    public InspectionTemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If inflation throws, the error is logged and null is returned.
        InspectionTemplateHolder templateHolder = null;
        try {
            // Inflated with no parent and attachToRoot false, because RecyclerView attaches the
            // row root itself.
            InspectiontemplateListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.inspectiontemplate_list_item, null, false);
            templateHolder = new InspectionTemplateHolder(binding);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplateAdapter", "InspectionTemplateHolder onCreateViewHolder(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return templateHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull InspectionTemplateHolder holder, int position) {
        try {
            // An element that is not an InspectionTemplate throws here. The outer catch logs it
            // and the row stays unbound.
            final InspectionTemplate templateObj = (InspectionTemplate) templates.get(position);

            holder.binding.inspectionTemplateListName.setText(templateObj.TemplateName != null ? templateObj.TemplateName : "");
            if (Helper.IsNotNullOrEmpty(templateObj.Details)) {
                holder.binding.inspectionTemplateListDetails.setText(templateObj.Details);
            } else {
                // Details is only ever hidden here and never shown again. setIsRecyclable(false)
                // below keeps this holder from being reused for another position.
                holder.binding.inspectionTemplateListDetails.setVisibility(View.GONE);
            }

            // The lambda is the Handler's callback and runs for each message the button sends.
            // Returning false lets the Handler's own handleMessage run as well.
            Handler inspectionTemplateListSelectBtnHandler = new Handler(msg ->
            {
                try {
                    // Reset on the template object itself before every start, so the value later
                    // serialised for this template is 0.
                    templateObj.InspectionScheduleID = 0L;
                    // Offline, a new object that carries only the template ID requests the detail
                    // through Item(). The result arrives in the callback below.
                    if (!Global.NetWorkStatus) {
                        InspectionTemplate obj = new InspectionTemplate();
                        obj.InspectionTemplateID = templateObj.InspectionTemplateID;
                        obj.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object data) {
                                InspectionTemplate.InspectionTemplateDetail response = (InspectionTemplate.InspectionTemplateDetail) data;
                                if (response != null) {
                                        // Blocks only while still offline and with a null task
                                        // list. A null response does nothing at all.
                                        if (!Global.NetWorkStatus && response.InspectionTemplateTask == null) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline and local cache is also empty." + "You can't perform the inspection with this template selected. Please go online and try again."));
                                        return;
                                    }
                                    StartInspection(templateObj);
                                }
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesAdapter", "Get Inspectio template()" + "OnFailure:" + errorMessage);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Unable to load the inspection template. Please try again."));
                            }
                        };
                        // Item() returns at once, so the checks above run only when the callback
                        // fires.
                        obj.Item();
                    } else {
                        StartInspection(templateObj);
                    }
                } catch (Exception e) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesAdapter", "SetNavigation() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });
            // Width 150f and the small form style are the same as for the PDF button.
            holder.binding.inspectionTemplateListSelectBtn.Create("SELECT", "", "", 150f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, inspectionTemplateListSelectBtnHandler);

            // The PDF button is wired and made visible only if online at bind time. Otherwise it
            // keeps the visibility set by the layout.
            if (Global.NetWorkStatus) {
                Handler inspectionTemplateListPDFBtnHandler = new Handler(msg ->
                {
                    try {
                        // Progress is hidden in OnFailure, or once the downloaded file has been handled.
                        LoadingDialog.ShowProgress("Please wait while downloading pdf...");

                        InspectionTemplate obj = new InspectionTemplate();
                        obj.InspectionTemplateID = templateObj.InspectionTemplateID;
                        obj.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object data) {
                                // The callback data's toString() is parsed as JSON. Its
                                // FileContent field supplies the bytes to write, and ContentType
                                // chooses which app opens the file.
                                FileContent fileContent = new Gson().fromJson(data.toString(), FileContent.class);
                                try {
                                    // The file is written in Constants.FolderTemp as
                                    // InspectionTemplate plus the ID plus .pdf. For example, ID 42
                                    // gives InspectionTemplate42.pdf, and a later download for ID
                                    // 42 reuses that name.
                                    File file = Helper.CreateDownloadableFile(Constants.FolderTemp, ("InspectionTemplate" + templateObj.InspectionTemplateID + ".pdf"), fileContent.FileContent);
                                    LoadingDialog.HideProgress();
                                    // If the file was not created, progress is hidden and nothing
                                    // else is shown.
                                    if (file.exists()) {
                                        try {
                                            // The authority is the package name plus ".provider".
                                            // getUriForFile throws IllegalArgumentException for a
                                            // file outside the provider's configured paths, and
                                            // the outer catch logs that.
                                            Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", file);
                                            Helper.OpenFile(path, fileContent.ContentType, "InspectionTemplate" + templateObj.InspectionTemplateID + ".pdf");
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                        }
                                    }
                                } catch (Exception e) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesAdapter", "View PDF():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                // The error message is dropped, and only the progress dialog is
                                // hidden.
                                LoadingDialog.HideProgress();
                            }
                        };
                        obj.ItemPDF();
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesAdapter", "View PDF() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    return false;
                });
                holder.binding.inspectionTemplateListPDFBtn.Create("PDF", "","", 150f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, inspectionTemplateListPDFBtnHandler);
                holder.binding.inspectionTemplateListPDFBtn.setVisibility(View.VISIBLE);
            }

            // Holders are not reused, so each position keeps the handlers and visibility it was
            // bound with.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * Shows progress, updates performed, sets a default back link, then builds arguments for the
     * branch that callerPage selects. Progress is hidden here only in the catch.
     */
    private void StartInspection(InspectionTemplate templateObj) {
        try {
            LoadingDialog.ShowProgress("");
            // Runs before any branch, so the meter entry screen receives the chosen template
            // inside CurrentInspectionDetails.
            if (performed != null) {
                performed.InspectionTemplateID = templateObj.InspectionTemplateID;
                performed.InspectionTemplateName = templateObj.TemplateName;
                performed.InspectionTemplateDescription = templateObj.Details;
            }
            // An existing back link is kept. InspectionSelectEntityTemplates is set only when the
            // link is empty.
            Global.BackButtonLink = Helper.IsNullOrEmpty(Global.BackButtonLink) ? "InspectionSelectEntityTemplates" : Global.BackButtonLink;
            // With a performed inspection, this goes to meter entry. Without one, it goes to
            // entity selection carrying only the template.
            if (callerPage.equalsIgnoreCase("InspectionTemplates")) {
                if (performed != null) {
                    LoadingDialog.ShowProgress("");
                    Helper.WriteToLog(Constants.AlertType.Info, "InspectionTemplatesAdapter", "Inspection Template Choosen : " + templateObj.InspectionTemplateID + " - " + templateObj.TemplateName);
                    // The current fragment's own argument Bundle is reused and changed.
                    // getArguments() returns null when the fragment has none, and the next line
                    // then throws into the catch.
                    Bundle arguments = Global.CurrentFragment.getArguments();
                    arguments.putString("CurrentInspectionDetails", new Gson().toJson(performed));
                    arguments.putString("StartTime", Helper.IsNullOrEmptyString(performed.PerformedOn, Helper.GetCurrentUTCDateTime()));
                    arguments.putString("MyDayJobId", myDayJobId != null ? myDayJobId.toString() : "0");
                    // For example, 17 sends MyDayJobId "17" and ShowSaveButton "False". A value of
                    // 0 or null sends "0" and no ShowSaveButton key.
                    if (myDayJobId != null && myDayJobId > 0) {
                        arguments.putString("ShowSaveButton", "False");
                    }
                    SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", arguments);
                } else {
                    LoadingDialog.ShowProgress("");
                    Bundle arguments = new Bundle();
                    arguments.putString("CurrentListInspectionTemplate", new Gson().toJson(templateObj));
                    SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntity", arguments);
                }
            } else if (callerPage.equalsIgnoreCase("InspectionSelectEntityTemplates")) {
                LoadingDialog.ShowProgress("");
                // Unlike the InspectionTemplates branch, StartTime is always the current UTC time,
                // and the template is passed as well.
                Bundle arguments = Global.CurrentFragment.getArguments();
                if (performed != null) {
                    arguments.putString("CurrentInspectionDetails", new Gson().toJson(performed));
                }
                arguments.putString("StartTime", Helper.GetCurrentUTCDateTime());
                arguments.putString("CurrentListInspectionTemplate", new Gson().toJson(templateObj));
                SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", arguments);
            } else if (callerPage.equalsIgnoreCase("FormsInspectionTemplates")) {
                LoadingDialog.ShowProgress("");
                Bundle arguments = new Bundle();
                InspectionPerformed performed = new InspectionPerformed();
                performed.InspectionPerformedID = 0L;
                performed.InspectionEquipmentID = 0L;
                performed.InspectionScheduleID = 0L;
                performed.InspectionScheduleTemplateID = 0L;
                // The entity is the logged-in user with type "U", and every reading and unit ID is
                // 0.
                performed.EntityID = Long.valueOf(Global.UserDetails.UserID);
                performed.EntityType = "U";
                performed.EntityName = Global.UserDetails.UserName;
                // Evaluates to "/", the Make/Model shape with both parts empty.
                performed.EntityMakeModel = "" + "/" + "";
                performed.EntityJobsite = "";
                performed.InspectionTemplateID = templateObj.InspectionTemplateID;
                performed.InspectionTemplateName = Helper.IsNullOrEmptyString(templateObj.TemplateName);
                performed.InspectionTemplateDescription = Helper.IsNullOrEmptyString(templateObj.Details);
                performed.PerformedHours = 0.0;
                performed.PerformedFuel = 0.0;
                performed.PerformedFuelUOMID = 0;
                performed.PerformedOdometer = 0.0;
                performed.PerformedOdometerUOMID = 0;
                // The same value 2 is set by MyInspectionAdapter.SetNavigation.
                performed.PageCalledFrom = 2;
                Calendar calendar = Calendar.getInstance();
                // Formatted in UTC with Locale.ENGLISH, so the text does not depend on the device
                // locale. It is sent under InspectionStartTime, not StartTime.
                SimpleDateFormat sdf = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String startTime = sdf.format(calendar.getTime());
                // Unlike the default set above, this overwrites any existing back link.
                Global.BackButtonLink = "Forms View";
                arguments.putString("PageCalledFrom", "Forms");
                arguments.putString("CurrentInspectionDetails", new Gson().toJson(performed));
                arguments.putString("MyDayJobId", "0");
                arguments.putString("InspectionStartTime", startTime);
                SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", arguments);
            }
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesAdapter", "SetNavigation() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        if (templates != null) {
            return templates.size();
        }
        return 0;
    }

    /**
     * The list reference is stored as given, with no copy made.
     */
    public InspectionTemplateAdapter(List<InspectionTemplate> listTemplates, String callerPage, InspectionPerformed performed, Long myDayJobId) {
        this.callerPage = callerPage;
        this.performed = performed;
        this.myDayJobId = myDayJobId;
        this.templates = listTemplates;
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views directly.
     */
    static class InspectionTemplateHolder extends RecyclerView.ViewHolder {
        InspectiontemplateListItemBinding binding;

        InspectionTemplateHolder(InspectiontemplateListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
