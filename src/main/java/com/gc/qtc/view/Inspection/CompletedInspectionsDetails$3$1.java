package com.gc.qtc.view.Inspection;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for one template reference attachment. It picks an icon from the file extension. For
 * image types it also downloads the full image and adds it as a tappable preview.
 */
class CompletedInspectionsDetails$3$1
implements CustomCallBack {
    final /* synthetic */ CompletedInspectionsDetails$3 this$1;
    final /* synthetic */ ImageView val$imageView;
    final /* synthetic */ InspectionTemplate.InspectionTemplateImage val$image;
    final /* synthetic */ LinearLayout val$layout;

    CompletedInspectionsDetails$3$1(CompletedInspectionsDetails$3 outer, ImageView imageView, InspectionTemplate.InspectionTemplateImage inspectionTemplateImage, LinearLayout linearLayout) {
        this.this$1 = outer;
        this.val$imageView = imageView;
        this.val$image = inspectionTemplateImage;
        this.val$layout = linearLayout;
    }

    @Override
    public void OnFailure(String response) {
        // Failure only hides the progress dialog, and no icon or preview is added.
        LoadingDialog.HideProgress();
    }

    @Override
    public void OnSuccess(Object response) {
        try {
            FileContent fileContent;
            Gson gson = new Gson();
            FileContent file = fileContent = gson.fromJson(response.toString(), FileContent.class);
            // A null parse result, as from an empty response body, adds nothing.
            if (file == null) return;
            if (!Helper.IsNotNullOrEmpty(com.gc.qtc.dal.FileContent)) {
                return;
            }
            try {
                // Takes the segment after the first dot, so "site.plan.pdf" gives "plan". A name
                // with no dot throws ArrayIndexOutOfBoundsException, which the catch below logs
                // without adding any view.
                String ext = fileContent.FileName.split("\\.")[1];
                // The checks use contains on the lowercased extension, so order matters: "docx"
                // also contains "doc", and "xlsx" contains "xls".
                if (ext.toLowerCase().contains(Constants.FileType.PDF.GetFileType().toLowerCase())) {
                    this.val$imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconpdf));
                } else if (!ext.toLowerCase().contains(Constants.FileType.DOC.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.DOCX.GetFileType().toLowerCase())) {
                    if (ext.toLowerCase().contains(Constants.FileType.XLS.GetFileType().toLowerCase()) || ext.toLowerCase().contains(Constants.FileType.XLSX.GetFileType().toLowerCase())) {
                        this.val$imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconexcel));
                    } else if (ext.toLowerCase().contains(Constants.FileType.TXT.GetFileType().toLowerCase())) {
                        this.val$imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.icontext));
                    } else {
                        // An extension that matches no document or media type falls through to
                        // here and is treated as an image.
                        if (!ext.toLowerCase().contains(Constants.FileType.MP4.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.MP3.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.AMR.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.M4A.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.Video3GP.GetFileType().toLowerCase())) {
                            final ImageView imageView = new ImageView(App.GetAppContext());
                            // 17 is Gravity.CENTER.
                            imageView.setForegroundGravity(17);
                            if (!Helper.IsTabletDevice()) {
                                // These sizes are raw pixels, not dp.
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                            } else {
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(600, 500));
                            }
                            imageView.setPadding(0, 30, 0, 10);
                            imageView.setAdjustViewBounds(true);
                            imageView.setContentDescription(Global.AppName);
                            InspectionTemplate dalInspectionTemplate = new InspectionTemplate();
                            // This call runs synchronously on the callback's thread. The preview
                            // is added only when the result has a HasError key set to false.
                            final JSONObject response1 = dalInspectionTemplate.DownloadInspectionReferenceImages(this.val$image.InspectionTemplateImageID);
                            if (response1 != null) {
                                try {
                                    if (response1.has("HasError") && !response1.getBoolean("HasError")) {
                                        imageView.setImageBitmap(Helper.GetBitmap(response1.getString("FileContent")));
                                        imageView.setVisibility(View.VISIBLE);
                                        this.val$layout.addView(imageView);
                                        imageView.setOnClickListener(v -> {
                                            try {
                                                // The temp file is named from the image ID plus the
                                                // extension. For example, ID 15 and "jpg" give
                                                // "15.jpg", so the same image always yields the same
                                                // file name.
                                                File createdFile = Helper.CreateDownloadableFile(Constants.FolderTemp, this.val$image.InspectionTemplateImageID + "." + ext, response1.getString("FileContent"));
                                                if (createdFile.exists()) {
                                                    LoadingDialog.HideProgress();
                                                    try {
                                                        // The authority must equal packageName + ".provider"
                                                        // as declared for the FileProvider. Otherwise
                                                        // getUriForFile throws IllegalArgumentException,
                                                        // which the outer catch logs.
                                                        Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", createdFile);
                                                        Helper.OpenFile(path, ext, this.val$image.InspectionTemplateImageID + "." + ext);
                                                    } catch (ActivityNotFoundException e2) {
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                    }
                                                }
                                            } catch (Exception e3) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Image click():" + e3.getMessage() + e3.getLocalizedMessage() + Arrays.toString(e3.getStackTrace()));
                                            }

                                        });
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                        } else {
                            // show play icon
                            this.val$imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_play));
                        }
                    }
                } else {
                    this.val$imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconword));
                }
                // The icon view is added in every branch that reaches this line, including the
                // image branch.
                this.val$layout.addView(this.val$imageView);
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Attachments Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Attachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
