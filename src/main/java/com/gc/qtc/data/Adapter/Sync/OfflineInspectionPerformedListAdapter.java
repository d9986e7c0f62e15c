/*
 * Shows a list of locally saved inspection records, one row each, with the template name, the
 * entity name prefixed by its type, the make and model, and the performed time converted from UTC
 * to the device time zone. Each row has a delete button that asks for confirmation, deletes the
 * record by its app-side ID, removes it from the list the caller passed in, and refreshes the
 * rows. After each delete it calls an optional no-argument method on the given fragment through
 * reflection. Rows are marked non-recyclable, so each holder keeps the views and handlers set when
 * it was bound.
 */
package com.gc.qtc.data.Adapter.Sync;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.databinding.InspectionperformedListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OfflineInspectionPerformedListAdapter extends RecyclerView.Adapter<OfflineInspectionPerformedListAdapter.OfflineInspectionPerformedHolder>
{
    /**
     * The caller's list is kept by reference, not copied, so a delete in this adapter also removes
     * the item from the caller's list.
     */
    private final List<InspectionPerformed> InspectionPerformedList;
    Fragment fragment;
    /**
     * Invoked with the fragment as receiver and no arguments, so it must be a zero-parameter
     * method callable on that fragment; anything else throws inside invoke and is only logged.
     */
    Method callbackMethod;

    public OfflineInspectionPerformedListAdapter(List<InspectionPerformed> inspectionperformedList,Fragment fragmentContext, Method callback) {
        this.InspectionPerformedList = inspectionperformedList;
        this.fragment = fragmentContext;
        this.callbackMethod = callback;
    }
    @NonNull
    @Override
    public OfflineInspectionPerformedHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the item root's layout_ attributes are not turned into
        // parent LayoutParams; RecyclerView supplies its own defaults.
        InspectionperformedListItemBinding ModuleLayout = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.inspectionperformed_list_item, null, false);
        return new OfflineInspectionPerformedHolder(ModuleLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull final OfflineInspectionPerformedHolder offlineInspectionPerformedHolder, int i) {
        final InspectionPerformed inspectionPerformedData = InspectionPerformedList.get(i);
        // Stays empty unless the date parses, and an empty value hides the date label below.
        String PerformedOn ="";
        try {
            offlineInspectionPerformedHolder.getBinding().syncInspectionPerformedListTemplateNameLabel.setText(inspectionPerformedData.InspectionTemplateName == null ? "" : inspectionPerformedData.InspectionTemplateName);

            // Prefix for the entity name. For example, an Equipment type with name "Loader 12"
            // shows "Equipment - Loader 12". An empty or unmatched type adds nothing, and "Other"
            // adds the word with no dash or space.
            String LabelType ="";
            if (Helper.IsNotNullOrEmpty(inspectionPerformedData.EntityType)) {
                if (inspectionPerformedData.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey())) {
                    LabelType = "Equipment"+" "+'-'+" ";
                } else if (inspectionPerformedData.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Attachments.GetKey())) {
                    LabelType ="Attachment"+" "+'-'+" ";
                } else if (inspectionPerformedData.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey())) {
                    LabelType ="Asset"+" "+'-'+" ";
                }  else if (inspectionPerformedData.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey())) {
                    LabelType ="Jobsite"+" "+'-'+" ";
                }  else if (inspectionPerformedData.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Other.GetKey())) {
                    LabelType ="Other";
                }
            }

            // A null EntityName shows blank text and drops the prefix as well.
            offlineInspectionPerformedHolder.getBinding().syncInspectionPerformedListEntityNameText.setText(inspectionPerformedData.EntityName == null ? "" : LabelType+ inspectionPerformedData.EntityName);
            offlineInspectionPerformedHolder.getBinding().syncInspectionPerformedListMakeModelText.setText(Helper.IsNullOrEmptyString(inspectionPerformedData.EntityMakeModel));

            if (Helper.IsNotNullOrEmpty(inspectionPerformedData.PerformedOn)) {
                try {
                    // Stored value is UTC; convert to the device time zone before formatting
                    DateFormat df = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                    // Parses the stored text as UTC, then formats the same instant in the device
                    // zone. With the device at UTC+2, a stored 10:00 becomes 12:00.
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = df.parse(inspectionPerformedData.PerformedOn);
                    df.setTimeZone(TimeZone.getDefault());
                    String   reportDate = df.format(date);
                    // A new SimpleDateFormat uses the device zone, so reading the local string
                    // back returns the same instant, cut down to the fields the pattern holds.
                    Date ReportingDate = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(reportDate);

                    PerformedOn = "Performed On: " + Helper.ConvertDateFormat(ReportingDate, Constants.PreferredDateFormatWithMinutes);
                } catch (ParseException ex) {
                    // On a parse failure the error is logged and PerformedOn stays empty, so the
                    // date label is hidden.
                    Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformedListAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            // VISIBLE is never set back here; the row is marked non-recyclable at the end of
            // binding.
            if(!PerformedOn.isEmpty())
                offlineInspectionPerformedHolder.getBinding().syncInspectionPerformedInspectionListDateTimeLabel.setText(PerformedOn);
            else
                offlineInspectionPerformedHolder.getBinding().syncInspectionPerformedInspectionListDateTimeLabel.setVisibility(View.GONE);

            // The Handler callback shows a YES/NO dialog and returns false, so the message is not
            // reported as handled.
            offlineInspectionPerformedHolder.getBinding().syncInspectionPerformedInspectionListDeleteButton.Create("DELETE", "", "", 250F, 0, null, 0, null, false
                    , new android.os.Handler(msg -> {
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Confirmation"), Helper.GetLabelFromEnglishText("Are you sure want to delete this inspection perform?"), Helper.GetLabelFromEnglishText("YES"),Helper.GetLabelFromEnglishText("NO"), 0,((dialog, which) -> {
                            InspectionPerformed inspectionPerformed = new InspectionPerformed();
                            // The stored record is deleted first, and only then is the row removed
                            // from the in-memory list.
                            inspectionPerformed.DeleteByAppInspectionPerformedID(inspectionPerformedData.AppInspectionPerformedID);
                            InspectionPerformedList.remove(inspectionPerformedData);
                            // Uses the position captured at bind time; the full refresh after it
                            // rebinds every row, so each delete button captures its current
                            // position.
                            notifyItemRemoved(i);
                            notifyDataSetChanged();
                            // With no callback the delete still finishes and the dialog closes.
                            if (callbackMethod != null) {
                                try {
                                    callbackMethod.invoke(fragment);
                                } catch (Exception ex) {
                                    // Reflection errors are logged and not rethrown, so the dialog
                                    // is still dismissed.
                                    Helper.WriteToLog(Constants.AlertType.Error, "OfflineInspectionPerformedListAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                            dialog.dismiss();
                        }));
                        return false;
                    })
            );

            offlineInspectionPerformedHolder.setIsRecyclable(false);
        }
        catch (Exception e){
            // Any binding error is logged, and the row may be left only partly filled.
            Helper.WriteToLog(Constants.AlertType.Error, "OfflineInspectionPerformedListAdapter", "onBindViewHolder-DELETE():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    @Override
    public int getItemCount() {
        return InspectionPerformedList.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views by field.
     */
    static class OfflineInspectionPerformedHolder extends RecyclerView.ViewHolder {

        private final InspectionperformedListItemBinding ViewBinding;
        OfflineInspectionPerformedHolder(InspectionperformedListItemBinding inspectionPerformedViewBinding){
            super(inspectionPerformedViewBinding.getRoot());
            ViewBinding = inspectionPerformedViewBinding;
        }
        public InspectionperformedListItemBinding getBinding(){
            return this.ViewBinding;
        }
    }
}
