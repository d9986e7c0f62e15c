package com.gc.qtc.view.Inspection;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.FileType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;

/**
 * Callback for a task result attachment. Images become a tappable preview in val$container. Other
 * files become a tappable icon-and-name row in the task's own attachment layout.
 */
class CompletedInspectionsDetails$3$3 implements CustomCallBack {
    final /* synthetic */ CompletedInspectionsDetails$3 this$1;
    final /* synthetic */ LinearLayout val$container;
    final /* synthetic */ InspectionTaskResult val$taskResult;

    CompletedInspectionsDetails$3$3(CompletedInspectionsDetails$3 outer, LinearLayout linearLayout, InspectionTaskResult inspectionTaskResult) {
        this.this$1 = outer;
        this.val$container = linearLayout;
        this.val$taskResult = inspectionTaskResult;
    }

    @Override
    public void OnFailure(String response) {
        LoadingDialog.HideProgress();
    }

    @Override
    public void OnSuccess(Object response) {
        Gson gson = new Gson();
        // Parsing sits outside the try, so malformed JSON raises JsonSyntaxException to the caller
        // instead of being printed.
        FileContent fileContent = gson.fromJson(response.toString(), FileContent.class);

        try {
            // ContentType may carry a leading dot, which is stripped: ".pdf" becomes "pdf" and
            // maps to "application/pdf". An unknown extension maps to null, and the
            // NullPointerException on the next line lands in the final catch, so nothing is shown.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileContent.ContentType.replace(".", ""));

            // Matches any "image/..." type.
            if (mimeType.contains("image")) {
                final ImageView imageView = new ImageView(App.GetAppContext());
                imageView.setForegroundGravity(17);
                if (!Helper.IsTabletDevice()) {
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                } else {
                    // Sizes are raw pixels, and tablets get a larger preview.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(1000, 700));
                }
                imageView.setPadding(0, 30, 0, 100);
                imageView.setAdjustViewBounds(true);
                imageView.setContentDescription(Global.AppName);
                imageView.setImageBitmap(Helper.GetBitmap(com.gc.qtc.dal.FileContent));
                imageView.setVisibility(View.VISIBLE);
                this.val$container.addView(imageView);
                imageView.setOnClickListener(v -> {
                    try {
                        // getName drops any directory part of FileName, so "uploads/2/report.pdf"
                        // becomes "report.pdf" directly inside the temp folder.
                        File createdFile = Helper.CreateDownloadableFile(Constants.FolderTemp, new File(fileContent.FileName).getName(), com.gc.qtc.dal.FileContent);
                        if (createdFile.exists()) {
                            LoadingDialog.HideProgress();
                            try {
                                Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", createdFile);
                                Helper.OpenFile(path, fileContent.ContentType, fileContent.FileName);
                            } catch (ActivityNotFoundException e2) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                            }
                        }
                    } catch (Exception e3) {
                        Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Inspection attachment Image click():" + e3.getMessage() + e3.getLocalizedMessage() + Arrays.toString(e3.getStackTrace()));
                    }
                });
            } else {
                LinearLayout imageLayout = new LinearLayout(App.GetAppContext());
                // -1 is MATCH_PARENT, and the row is 100 px tall.
                imageLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 100));
                imageLayout.setOrientation(LinearLayout.HORIZONTAL);
                // 8388611 is Gravity.START, and 16 is Gravity.CENTER_VERTICAL.
                imageLayout.setHorizontalGravity(8388611);
                imageLayout.setVerticalGravity(16);
                ImageView imageExt = new ImageView(App.GetAppContext());
                imageExt.setForegroundGravity(17);
                int imgExtWidth = 60, imgExtHeight = 60;
                imageExt.setLayoutParams(new LinearLayout.LayoutParams(imgExtWidth, imgExtHeight));
                if (mimeType.toLowerCase().contains(FileType.PDF.GetFileType().toLowerCase())) {
                    imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconpdf));
                } else if (mimeType.toLowerCase().contains(FileType.DOCX.GetFileType().toLowerCase()) || mimeType.toLowerCase().contains(FileType.DOC.GetFileType().toLowerCase())) {
                    imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconword));
                } else if (mimeType.toLowerCase().contains(FileType.XLSX.GetFileType().toLowerCase()) || mimeType.toLowerCase().contains(FileType.XLS.GetFileType().toLowerCase())) {
                    imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconexcel));
                } else if (mimeType.toLowerCase().contains(FileType.TXT.GetFileType().toLowerCase())) {
                    imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.icontext));
                } else if (mimeType.toLowerCase().contains(FileType.MP4.GetFileType().toLowerCase())
                        || mimeType.toLowerCase().contains(FileType.MP3.GetFileType().toLowerCase())
                        || mimeType.toLowerCase().contains(FileType.AMR.GetFileType().toLowerCase())
                        || mimeType.toLowerCase().contains(FileType.M4A.GetFileType().toLowerCase())
                        || mimeType.toLowerCase().contains(FileType.Video3GP.GetFileType().toLowerCase())) {
                    // A type that matches none of these leaves the icon blank, but it still takes
                    // 60x60 px.
                    imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_play));
                }
                imageLayout.addView(imageExt);

                TextView lblFileName = new TextView(App.GetAppContext());

                LinearLayout.LayoutParams lblFileNameParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                lblFileName.setLayoutParams(lblFileNameParams);
                // 8388613 is Gravity.END.
                lblFileName.setGravity(8388613);
                lblFileName.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorWhite));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because that
                // already returns pixels.
                lblFileName.setTextSize(0, App.GetAppContext().getResources().getDimension(R.dimen.font_small));
                lblFileName.setPadding(15, 25, 10, 25);
                // This is applied after the explicit color and size, so any color or size the
                // style defines replaces them.
                lblFileName.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
                lblFileName.setText(fileContent.FileName);
                imageLayout.addView(lblFileName);

                ((LinearLayout) this.this$1.val$container.findViewById(CompletedInspectionsDetails.getControlID(this.this$1.this$0, "8899" + this.val$taskResult.InspectionTemplateTaskID))).addView(imageLayout);

                // The row was added to the layout whose control ID key is "8899" plus the task ID,
                // so task 42 gives "889942". If that lookup returns null, the NullPointerException
                // skips this listener and the row is never added.
                imageLayout.setOnClickListener(v -> {
                    try {
                        File createdFile = Helper.CreateDownloadableFile(Constants.FolderTemp, new File(fileContent.FileName).getName(), com.gc.qtc.dal.FileContent);
                        if (createdFile.exists()) {
                            LoadingDialog.HideProgress();
                            try {
                                Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", createdFile);
                                Helper.OpenFile(path, fileContent.ContentType, fileContent.FileName);
                            } catch (ActivityNotFoundException e2) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                            }
                        }
                    } catch (Exception e3) {
                        Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "logBookAttachmentsImage():" + e3.getMessage() + e3.getLocalizedMessage() + Arrays.toString(e3.getStackTrace()));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
