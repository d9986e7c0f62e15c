/*
 * Binds user certifications into RecyclerView rows showing name, issuer, description and optional
 * validity dates, tints expired entries red, and offers a button that downloads the certificate
 * and opens it in another app. onCreateViewHolder inflates one data-bound row, onBindViewHolder
 * fills it from the list entry at that position, and the holder just carries the binding. The list
 * given to the constructor is held by reference and also drives getItemCount. The download runs
 * only when the button's Handler fires: it checks connectivity, fetches a JSON object with the
 * file name and content, writes a temp file and passes a content URI to Helper.OpenFile.
 */
package com.gc.qtc.data.Adapter.MiscApp;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;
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
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserCertification;
import com.gc.qtc.databinding.EmployeecertificationListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint treats every use of this adapter as needing API level 24 or higher, so callers on older
 * devices must guard it.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EmployeeCertificationAdapter extends RecyclerView.Adapter<EmployeeCertificationAdapter.EmployeeCertificationHolder> {
    private final List<UserCertification> UserCertificationList;

    public EmployeeCertificationAdapter(List<UserCertification> UserCertificationList) {
        this.UserCertificationList = UserCertificationList;
    }

    @NonNull
    @Override
    public EmployeeCertificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        // No parent is passed, so the inflater does not apply the row root's layout_ attributes;
        // attachToRoot is false because RecyclerView attaches the view itself.
        final EmployeecertificationListItemBinding employeeCertificationListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.employeecertification_list_item, null, false);
        return new EmployeeCertificationHolder(employeeCertificationListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeCertificationHolder holder, int position) {
        final UserCertification userCertification = UserCertificationList.get(position);
        try {
            // Gray is set first as the default on every bind. Colours are looked up by name, so if
            // one is absent getIdentifier returns 0, getColor throws, and the outer catch only
            // logs it, leaving the row partly bound.
            holder.getViewBinding().employeeCertificationListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(App.GetAppContext().getResources().getIdentifier("colorBackgroundGray", "color", App.GetAppContext().getPackageName())));
            if(Helper.IsNotNullOrEmpty(userCertification.ValidTo)){
                // ValidTo must match the SQL date-time pattern, or the ParseException skips the
                // rest of the row. If ValidTo parses to yesterday, currentDate.after(oldDate) is
                // true and the row turns light red; a later date keeps it gray.
                final SimpleDateFormat df = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                final Date oldDate = df.parse(userCertification.ValidTo);
                Date currentDate = new Date();
                if(currentDate.after(oldDate)){
                    holder.getViewBinding().employeeCertificationListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(App.GetAppContext().getResources().getIdentifier("colorRedLight", "color", App.GetAppContext().getPackageName())));
                }
            }
            holder.getViewBinding()
                    .employeeCertificationName
                    .Create("Certification", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(userCertification.Certification), R.style.ListItemValueTextStyle, 0.6f, "left", "", true, null, null);
            holder.getViewBinding()
                    .employeeCertificationIssuedBy
                    .Create("Issued By", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(userCertification.IssuedBy), R.style.ListItemValueTextStyle, 0.6f, "left", "", true, null, null);
            holder.getViewBinding()
                    .employeeCertificationDescription
                    .Create("", R.style.TextSmallNormalBase, "Left", 0.0f, "Left", Helper.IsNullOrEmptyString(userCertification.Description), R.style.ListItemValueTextStyle, 1.0f, "left", "", true, null, null);
            // Missing formatted dates hide their rows with GONE, and nothing here makes them
            // visible again.
            if(Helper.IsNotNullOrEmpty(userCertification.ValidFromFormatted)){
                holder.getViewBinding()
                        .employeeCertificationValidFrom
                        .Create("Valid From", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", userCertification.ValidFromFormatted, R.style.ListItemValueTextStyle, 0.6f, "left", "", true, null, null);
            }else{
                holder.getViewBinding().employeeCertificationValidFrom.setVisibility(View.GONE);
            }
            if(Helper.IsNotNullOrEmpty(userCertification.ValidToFormatted)){
                holder.getViewBinding()
                        .employeeCertificationValidTo
                        .Create("Valid To", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", userCertification.ValidToFormatted, R.style.ListItemValueTextStyle, 0.6f, "left", "", true, null, null);
            }else{
                holder.getViewBinding().employeeCertificationValidTo.setVisibility(View.GONE);
            }
            if(Helper.IsNotNullOrEmpty(userCertification.CertificateFilename)){
                holder.getViewBinding().employeeCertificationButtonLayout.setVisibility(View.VISIBLE);
                holder.getViewBinding()
                        .employeeCertificationViewDocumentButton
                        .Create("VIEW CERTIFICATION", "", "", 250.0f, 0, null, 0, null, false, new Handler(msg -> {
                        // Offline, the handler shows an error and downloads nothing.
                        if (!Global.NetWorkStatus) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                            return false;
                        }
                        LoadingDialog.ShowProgress("");
                        final UserCertification documentDownloadFile = new UserCertification();
                        // The fetch runs synchronously between ShowProgress and HideProgress; a
                        // null result ends the handler with no message.
                        final JSONObject userCertificationFile = documentDownloadFile.UserCertificationFile(userCertification.CertificationUserID);
                        LoadingDialog.HideProgress();
                        final String fileExtension;
                        if (userCertificationFile != null) {
                            try {
                                // Proceeds only when HasError is present and false, so a missing
                                // key is treated like an error.
                                if (userCertificationFile.has("HasError") && !userCertificationFile.getBoolean("HasError")) {
                                    String extension = "";
                                    // The extension is the text after the last dot, ignoring a
                                    // leading one: "report.pdf" gives i = 6 and "pdf", ".cfg"
                                    // gives i = 0 and no extension, and a name with no dot gives
                                    // -1 and an empty string.
                                    int i = userCertificationFile.getString("FileName").lastIndexOf('.');
                                    if (i > 0) {
                                        extension = userCertificationFile.getString("FileName").substring(i+1);
                                    }
                                    fileExtension = extension;
                                    String fileContent = userCertificationFile.getString("FileContent");
                                    // For CertificationUserID 42 and extension "pdf" this is
                                    // "UserCertificateFile42.pdf"; an empty extension leaves a
                                    // trailing dot.
                                    String fileName = "UserCertificateFile" + userCertification.CertificationUserID + "." + fileExtension;
                                    File file = Helper.CreateDownloadableFile(Constants.FolderTemp, fileName, fileContent);
                                    if (!file.exists())
                                        return false;
                                    try {
                                        // The authority must match a FileProvider declared as the
                                        // package name plus ".provider", otherwise getUriForFile
                                        // throws IllegalArgumentException.
                                        Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", file);
                                        Helper.OpenFile(path, fileExtension, fileName);
                                    } catch (ActivityNotFoundException e) {
                                        String errorMessage = "You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again.";
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(errorMessage));

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    // Returning false lets Handler.handleMessage run as well, which does nothing
                    // for a plain Handler.
                    return false;
                }));
            }else{
                holder.getViewBinding().employeeCertificationButtonLayout.setVisibility(View.GONE);
            }
            // Keeps RecyclerView from reusing this holder for another position, so GONE rows set
            // above never carry over to a different certification.
            holder.setIsRecyclable(false);
        }catch (Exception ex){
            // Any binding failure is logged with its message and stack trace.
            Helper.WriteToLog(Constants.AlertType.Error, "EmployeeCertificationAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @Override
    public int getItemCount() {
        return UserCertificationList.size();
    }

    static class EmployeeCertificationHolder extends RecyclerView.ViewHolder {
        private final EmployeecertificationListItemBinding ViewBinding;

        EmployeeCertificationHolder(EmployeecertificationListItemBinding Binding) {
            super(Binding.getRoot());
            this.ViewBinding = Binding;
        }

        public EmployeecertificationListItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
