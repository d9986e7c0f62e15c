/*
 * Lists an equipment's titles, permits and registrations. Each row shows the name, issued-by,
 * valid-from and valid-to dates, a description, and an attachment link. The date and attachment
 * rows are hidden when their value is empty. Tapping the link needs a network connection. It
 * fetches the file as JSON, writes it to a temp file, and opens it through a FileProvider URI.
 * Every holder is marked non-recyclable once bound.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.content.ActivityNotFoundException;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentTitlePermitsRegistration;
import com.gc.qtc.databinding.TitlepermitregistrationListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentTitlePermitRegistrationAdapter extends RecyclerView.Adapter<EquipmentTitlePermitRegistrationAdapter.ViewHolder> {
    private final List<EquipmentTitlePermitsRegistration> EquipmentTitlePermitsRegistrationList;

    @Override
    public int getItemCount() {
        return EquipmentTitlePermitsRegistrationList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TitlepermitregistrationListitemBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.titlepermitregistration_listitem, null, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EquipmentTitlePermitsRegistration curRegistration = EquipmentTitlePermitsRegistrationList.get(position);
        try {


            // The registration name is shown as is, with no fallback text.
            holder.getBinding().equipmentTitlePermitRegistrationListName.setText(curRegistration.Registration);

            // A null IssuedBy shows as an empty string, and the label and value split 0.3 and 0.6
            // of the width.
            holder.getBinding().equipmentTitlePermitRegistrationListIssuedBy.Create("Issued By",
                    R.style.TextSmallNormalBase, "Left",0.3f, "Left",
                    (curRegistration.IssuedBy != null) ? curRegistration.IssuedBy : ""
                    ,R.style.ListItemValueTextStyle,0.6f,"left","",true,null,null);

            // Visibility is set in both branches, so each bind fully decides whether the Valid
            // From row appears.
            if (Helper.IsNotNullOrEmpty(curRegistration.ValidFromF)){
                holder.getBinding().equipmentTitlePermitRegistrationListValidFrom.setVisibility(View.VISIBLE);
                holder.getBinding().equipmentTitlePermitRegistrationListValidFrom.Create("Valid From",
                        R.style.TextSmallNormalBase, "Left",0.3f, "Left",
                        curRegistration.ValidFromF,R.style.ListItemValueTextStyle,
                        0.6f,"left","",true,null,null);
            } else {
                holder.getBinding().equipmentTitlePermitRegistrationListValidFrom.setVisibility(View.GONE);
            }

         // Same rule for Valid To: shown only for a non-empty formatted date.
         if (Helper.IsNotNullOrEmpty(curRegistration.ValidToF)){
                holder.getBinding().equipmentTitlePermitRegistrationListValidTo.setVisibility(View.VISIBLE);
                holder.getBinding().equipmentTitlePermitRegistrationListValidTo.Create("Valid To",
                        R.style.TextSmallNormalBase, "Left",0.3f, "Left",
                        curRegistration.ValidToF,R.style.ListItemValueTextStyle,
                        0.6f,"left","",true,null,null);
            } else {
                holder.getBinding().equipmentTitlePermitRegistrationListValidTo.setVisibility(View.GONE);
            }

            // Label weight 0 and value weight 1 let the description use the whole row width.
            holder.getBinding().equipmentTitlePermitRegistrationListDescription.Create("",
                    R.style.TextSmallNormalBase, "Left",0f, "Left",
                    (curRegistration.Description != null) ? curRegistration.Description : ""
                    ,R.style.ListItemValueTextStyle,1f,"left","",true,null,null);
            // The link row appears only when an attachment name exists, and it carries its own
            // click Handler.
            if (Helper.IsNotNullOrEmpty(curRegistration.AttachmentName)){
                holder.getBinding().equipmentTitlePermitRegistrationListAttachmentFileLink.setVisibility(View.VISIBLE);
                holder.getBinding().equipmentTitlePermitRegistrationListAttachmentFileLink.Create("",
                        R.style.TextSmallNormalBase, "Left",0f, "Left",
                        curRegistration.AttachmentName,R.style.ListItemValueTextStyle,1f,
                        "left","",true,null,new Handler(msg -> {
                            // Offline, the user gets an error and no request is made.
                            if (!Global.NetWorkStatus) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                                return false;
                            }
                            // The progress dialog wraps the fetch, which returns its JSON
                            // directly, so the dialog is hidden only after the result is in hand.
                            LoadingDialog.ShowProgress("");
                            JSONObject response = new EquipmentTitlePermitsRegistration().EquipmentTitlePermitRegistrationFile(curRegistration.EquipmentRegistrationID);
                            LoadingDialog.HideProgress();

                            // A null response ends the tap silently.
                            if (response != null) {
                                String FileExtension = "";
                                try {
                                    // Continues only when HasError is present and false.
                                    if ((response.has("HasError") && !response.getBoolean("HasError"))) {
                                        // The extension is taken after the last dot only if that
                                        // dot is past index 0. "permit.pdf" gives "pdf", while
                                        // "permit" or ".pdf" give "", so for ID 12 the file name
                                        // becomes "EquipmentRegistrationFile12.".
                                        if (response.getString("FileName").lastIndexOf('.') > 0)
                                            FileExtension = response.getString("FileName").substring(response.getString("FileName").lastIndexOf('.') + 1);
                                        // The file is named from the registration ID in the temp
                                        // folder, so a repeat tap on the same record uses the same
                                        // name.
                                        File AttachmentFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "EquipmentRegistrationFile" + curRegistration.EquipmentRegistrationID + "." + FileExtension, response.getString("FileContent"));

                                        if (AttachmentFile.exists()) {
                                            try {
                                                // The URI authority is the package name plus
                                                // ".provider". If no app can handle the type, the
                                                // user is told to install one.
                                                Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", AttachmentFile), FileExtension, "EquipmentRegistrationFile" + curRegistration.EquipmentRegistrationID + "." + FileExtension);
                                            } catch (ActivityNotFoundException anfe) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don\'t have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    // JSON errors are only printed; the user sees no message.
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }));
                // Rebuilds the value text that Create just set as a span, underlined and white
                // across its full length, so it reads as a link.
                SpannableString newAttachmentFile = new SpannableString(holder.getBinding().equipmentTitlePermitRegistrationListAttachmentFileLink.ValueTextControl.getText());
                newAttachmentFile.setSpan(new UnderlineSpan(), 0, holder.getBinding().equipmentTitlePermitRegistrationListAttachmentFileLink.ValueTextControl.getText().length(), 0);
                newAttachmentFile.setSpan(new ForegroundColorSpan(Color.WHITE), 0, holder.getBinding().equipmentTitlePermitRegistrationListAttachmentFileLink.ValueTextControl.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.getBinding().equipmentTitlePermitRegistrationListAttachmentFileLink.ValueTextControl.setText(newAttachmentFile);
            }else {
                holder.getBinding().equipmentTitlePermitRegistrationListAttachmentFileLink.setVisibility(View.GONE);
            }
            // Keeps RecyclerView from reusing this holder for another record.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EmployeeCertificationAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

    public EquipmentTitlePermitRegistrationAdapter(List<EquipmentTitlePermitsRegistration> EquipmentTitlePermitsRegistrationList) {
        this.EquipmentTitlePermitsRegistrationList = EquipmentTitlePermitsRegistrationList;
    }

    /**
     * Wraps the row's data binding and exposes it through getBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TitlepermitregistrationListitemBinding ViewBinding;

        ViewHolder(TitlepermitregistrationListitemBinding binding) {
            super(binding.getRoot());
            ViewBinding = binding;
        }

        public TitlepermitregistrationListitemBinding getBinding() {
            return ViewBinding;
        }
    }
}
