package com.gc.qtc.view.Inspection;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;

/**
 * Opens the completed inspection's PDF once it has been downloaded.
 */
class CompletedInspectionsDetails$3$6 implements CustomCallBack
{
    final CompletedInspectionsDetails$3 parent;
    
    CompletedInspectionsDetails$3$6(final CompletedInspectionsDetails$3 parent) {
        this.parent = parent;
    }
    
    @Override
    public void OnFailure(final String message) {
        LoadingDialog.HideProgress();
    }
    
    @Override
    public void OnSuccess(final Object o) {
        final FileContent fileContent = new Gson().fromJson(o.toString(), FileContent.class);
        try {
            // The name comes from the inspection ID: ID 42 is saved as Inspection42.pdf, while
            // OpenFile receives InspectionTemplate42.pdf.
            final File fileWithFolder = Helper.CreateDownloadableFile(Constants.FolderTemp, "Inspection" + this.parent.outer.completeInspection.InspectionPerformedID + ".pdf", com.gc.qtc.dal.FileContent);
            if (fileWithFolder.exists()) {
                LoadingDialog.HideProgress();
                try {
                    // The authority must match the app's declared FileProvider; a mismatch throws
                    // IllegalArgumentException, which is caught and logged below.
                    final Uri fileUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", fileWithFolder);
                    Helper.OpenFile(fileUri, fileContent.ContentType, "InspectionTemplate" +this.parent.outer.completeInspection.InspectionPerformedID + ".pdf");
                }
                catch (ActivityNotFoundException ex) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                }
            }
        }
        catch (Exception ex2) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "PRINT PDF():" + ex2.getMessage() + ex2.getLocalizedMessage() + Arrays.toString(ex2.getStackTrace()));
        }
    }
}
