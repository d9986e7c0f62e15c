package com.gc.qtc.view.Inspection;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.Gravity;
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
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;

/**
 * Handles one attachment download. Images become a thumbnail, and other types become an
 * icon-and-name row in the images layout. Tapping either one writes the file out and opens it in
 * an external app.
 */
class CompletedInspectionsDetails$3$5 implements CustomCallBack
{
    final CompletedInspectionsDetails$3 parent;

    CompletedInspectionsDetails$3$5(final CompletedInspectionsDetails$3 parent) {
        this.parent = parent;
    }

    /**
     * Failure only dismisses the progress dialog; no message is shown and nothing is added.
     */
    @Override
    public void OnFailure(final String message) {
        LoadingDialog.HideProgress();
    }

    @Override
    public void OnSuccess(final Object o) {
        // Parsing runs outside the try, so a payload that is not FileContent JSON throws to the
        // caller rather than being swallowed below.
        final FileContent fileContent = new Gson().fromJson(o.toString(), FileContent.class);
        try {
            // A leading dot is stripped before lookup, so ".jpg" and "jpg" both give image/jpeg.
            // An extension MimeTypeMap does not know yields null. The contains call then throws,
            // and the outer catch only prints the trace, so no view is added.
            final String replace = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileContent.ContentType.replace(".", ""));
            if (replace.contains("image")) {
                final ImageView imageView = new ImageView(App.GetAppContext());
                // 17 is Gravity.CENTER.
                imageView.setForegroundGravity(17);
                if (!Helper.IsTabletDevice()) {
                    // Sizes are raw pixels, not dp: 500x400 on phones, 1000x700 on tablets.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                }
                else {
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(1000, 700));
                }
                imageView.setPadding(0, 30, 0, 100);
                imageView.setAdjustViewBounds(true);
                imageView.setContentDescription(Global.AppName);
                imageView.setImageBitmap(Helper.GetBitmap(com.gc.qtc.dal.FileContent));
                imageView.setVisibility(View.VISIBLE);
                this.parent.outer.binding.CompletedInspectionsDetailsImagesLayout.addView(imageView);
                this.parent.outer.binding.CompletedInspectionsDetailsImagesLayout.setGravity(17);
                imageView.setOnClickListener(view -> {
                    try {
                        // The file is written to the temp folder again on every tap.
                        final File fileWithFolder = Helper.CreateDownloadableFile(Constants.FolderTemp, fileContent.FileName, com.gc.qtc.dal.FileContent);
                        // If the file was not written, nothing opens and the progress dialog is
                        // left as it was.
                        if (fileWithFolder.exists()) {
                            LoadingDialog.HideProgress();
                            try {
                                // The authority must match the app's declared FileProvider.
                                // Otherwise getUriForFile throws IllegalArgumentException, which
                                // the outer catch only logs.
                                final Uri fileUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", fileWithFolder);
                                Helper.OpenFile(fileUri, fileContent.ContentType, fileContent.FileName);
                            }
                            catch (ActivityNotFoundException ex) {
                                // Reached only when no installed app handles the type; the file is
                                // already on disk.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                            }
                        }
                    }
                    catch (Exception ex2) {
                        Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Inspection attachment Image click():" + ex2.getMessage() + ex2.getLocalizedMessage() + Arrays.toString(ex2.getStackTrace()));
                    }
                });
            }
            else {
                final LinearLayout linearLayout = new LinearLayout(App.GetAppContext());
                // -1 is MATCH_PARENT, so the row is full width and 100 px tall.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 100));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setHorizontalGravity(Gravity.START);
                final ImageView imageView2 = new ImageView(App.GetAppContext());
                imageView2.setForegroundGravity(17);
                imageView2.setLayoutParams(new LinearLayout.LayoutParams(60, 60));
                if (replace.toLowerCase().contains(Constants.FileType.PDF.GetFileType().toLowerCase())) {
                    imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconpdf));
                }
                else if (replace.toLowerCase().contains(Constants.FileType.DOCX.GetFileType().toLowerCase()) || replace.equalsIgnoreCase(Constants.FileType.DOC.GetFileType().toLowerCase())) {
                    imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconword));
                }
                else if (replace.toLowerCase().contains(Constants.FileType.XLSX.GetFileType().toLowerCase()) || replace.equalsIgnoreCase(Constants.FileType.XLS.GetFileType().toLowerCase())) {
                    imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconexcel));
                }
                else if (replace.toLowerCase().contains(Constants.FileType.TXT.GetFileType().toLowerCase())) {
                    imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.icontext));
                }
                else if (replace.toLowerCase().contains("audio") || replace.contains("video") || replace.toLowerCase().contains(Constants.FileType.MP4.GetFileType().toLowerCase())  || replace.toLowerCase().contains(Constants.FileType.MP3.GetFileType().toLowerCase()) || replace.toLowerCase().contains(Constants.FileType.AMR.GetFileType().toLowerCase()) || replace.toLowerCase().contains(Constants.FileType.M4A.GetFileType().toLowerCase())  || replace.toLowerCase().contains(Constants.FileType.Video3GP.GetFileType().toLowerCase()) ) {
                    imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_play));
                }
                linearLayout.addView(imageView2);
                TextView textView = new TextView(App.GetAppContext());
                textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                textView.setGravity(Gravity.END);
                textView.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorWhite));
                // Unit 0 is COMPLEX_UNIT_PX, matching getDimension's pixel result so the size is
                // not scaled twice.
                textView.setTextSize(0, App.GetAppContext().getResources().getDimension(R.dimen.font_small));
                textView.setPadding(15, 15, 10, 10);
                // This runs after the color and size above, so any color or size the style defines
                // replaces them.
                textView.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
                textView.setText(fileContent.FileName);
                linearLayout.addView(textView);
                this.parent.outer.binding.CompletedInspectionsDetailsImagesLayout.addView(linearLayout);
                linearLayout.setOnClickListener(view -> {
                    try {
                        final File fileWithFolder = Helper.CreateDownloadableFile(Constants.FolderTemp, fileContent.FileName, com.gc.qtc.dal.FileContent);
                        if (fileWithFolder.exists()) {
                            LoadingDialog.HideProgress();
                            try {
                                final Uri fileUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", fileWithFolder);
                                Helper.OpenFile(fileUri, fileContent.ContentType, fileContent.FileName);
                            }
                            catch (ActivityNotFoundException ex) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                            }
                        }
                    }
                    catch (Exception ex2) {
                        Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "logBookAttachmentsImage():" + ex2.getMessage() + ex2.getLocalizedMessage() + Arrays.toString(ex2.getStackTrace()));
                    }
                });
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
