package com.gc.qtc.view.Inspection;

import android.util.Base64;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * Callback that loads the inspection signature image into the view binding's signature container.
 */
class CompletedInspectionsDetails$3$4
implements CustomCallBack {
    final /* synthetic */ CompletedInspectionsDetails$3 this$1;

    CompletedInspectionsDetails$3$4(CompletedInspectionsDetails$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public void OnFailure(String response) {
        LoadingDialog.HideProgress();
    }

    @Override
    public void OnSuccess(Object response) {
        try {
            Gson gson = new Gson();
            FileContent file = gson.fromJson(response.toString(), FileContent.class);
            // A null result, empty text or the literal "0" all mean there is no signature, so the
            // container is hidden.
            if (file == null || !Helper.IsNotNullOrEmpty(com.gc.qtc.dal.FileContent) || com.gc.qtc.dal.FileContent.equals("0")) {
                CompletedInspectionsDetails.getViewBinding(this.this$1.this$0).SignatureContainer.setVisibility(View.GONE);
                return;
            }
            try {
                // The container is shown before loading, so the image view is visible when Glide
                // delivers the picture.
                CompletedInspectionsDetails.getViewBinding(this.this$1.this$0).SignatureContainer.setVisibility(View.VISIBLE);
                // Base64 flag 0 is DEFAULT. Invalid Base64 throws IllegalArgumentException, which
                // is logged while the container stays visible.
                Glide
                        .with(App.GetAppContext())
                        .load(Base64.decode(com.gc.qtc.dal.FileContent, 0))
                        .into(CompletedInspectionsDetails.getViewBinding(this.this$1.this$0).InspectionsSignatureImage);
            } catch (Exception innerException) {
                Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Inspection Signature():" + innerException.getMessage() + innerException.getLocalizedMessage() + Arrays.toString(innerException.getStackTrace()));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Inspection Signature():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
