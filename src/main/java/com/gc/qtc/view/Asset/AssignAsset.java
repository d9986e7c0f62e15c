/*
 * Builds a screen that assigns an asset to a user or records its unassignment, with the work
 * driven by Handler callbacks rather than direct calls. The scan control's handler passes the
 * control's current value to AssetScanCallBack, which looks up the asset and updates the shared
 * binding: the current assignee, a default photo fetched asynchronously, and any open WO ID from
 * AssetOpenWOFT. The submit button's handler validates the same shared controls, fills an
 * AssetAssignment and calls Store, whose callback reports the outcome and reloads the AssetAssign
 * submenu. The assignment-notes control is set up by a post one second after the view is built, so
 * it may still be null when submit runs. With no network, both building the screen and submitting
 * show the offline error.
 */
package com.gc.qtc.view.Asset;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.AssetAssignment;
import com.gc.qtc.dal.AssetOpenWOFT;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssignassetBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UserAutoCompleteControl;
import com.google.gson.Gson;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssignAsset extends Fragment {

    /**
     * Kept as a field because AssetScanCallBack and onDestroyView reach the same views long after
     * onCreateView returns; the control fields below are likewise shared with the Handler
     * callbacks.
     */
    private AssignassetBinding ViewBinding;
    private AssetAutoCompleteControl AssetScanControl;
    private TextAreaControl AssetAssignNotesTextArea;
    private TextAreaControl UnassignNotesTextArea;
    private UserAutoCompleteControl UserAutoComplete;
    private TextView OpenWOFTTextView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assignasset, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Assign Asset"), "Asset",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null, false,
                    true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The progress shown here is hidden at the end of the try block in the same call, so
            // it covers only the synchronous setup, not the delayed post or any later lookup.
            LoadingDialog.ShowProgress("");
            // When offline, the error dialog is shown and the AssetIndex submenu is requested, but
            // nothing here returns early, so the rest of the setup still runs and the root view is
            // still returned.
            if(!Global.NetWorkStatus) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                SubMenuAdapter.NavigateToSubMenu("AssetIndex", null);
            }
            // The handler is built before AssetScanControl is assigned below; this works only
            // because handleMessage reads the field at the time a message arrives, by which point
            // the control has been created with this handler.
            Handler AssetHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    AssetScanCallBack(AssetScanControl.GetValue());
                    return false;
                }
            });
            AssetScanControl = ViewBinding.assignAssetAssetScan;
            // The handler passed here is the link that makes a scan or selection on this control
            // run AssetScanCallBack.
            AssetScanControl.Create("Enter or Scan Asset", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, true, true, true, AssetHandler, "");
            UnassignNotesTextArea = ViewBinding.assetUnAssignNotesInput;
            UnassignNotesTextArea.Create("dummy",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(),0.3f, 0.7f,300,"","", false,false,false,1000,null);
            UserAutoComplete = ViewBinding.assetAssignUserControl;
            UserAutoComplete.Create("Select or enter the name of the person this asset is to be assigned to.",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(),0.3f, 0.7f,true, false,0);
            OpenWOFTTextView = ViewBinding.openWOFTTextView;
            // Submit is checked again for the network at press time, because the status may change
            // after the screen was built.
            Handler SubmitHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    if(Global.NetWorkStatus) {
                        // An ID of 0 or blank text both count as no asset; the control is cleared
                        // so a half-typed value is not left showing beside the error.
                        if (AssetScanControl.GetValue()== 0L || AssetScanControl.GetText().isEmpty()) {
                            AssetScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
                            return false;
                        } else if (UserAutoComplete.GetValue() == 0 && Helper.IsNullOrEmpty(UnassignNotesTextArea.GetValue())) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the user to assign or enter unassignment notes."));
                            return false;
                        }
                        try {
                            LoadingDialog.ShowProgress("");
                            AssetAssignment assetAssignment = new AssetAssignment();
                            assetAssignment.AssetAssignmentID = null;
                            assetAssignment.AssetID = AssetScanControl.GetValue();
                            assetAssignment.AssetDisplayName = AssetScanControl.GetText();
                            assetAssignment.AssignedTo = UserAutoComplete.GetText();
                            assetAssignment.AssignedToUserID = UserAutoComplete.GetValue();
                            // Guarded because this control is assigned only by the delayed post in
                            // onCreateView; a submit before then sends no assignment notes.
                            if (AssetAssignNotesTextArea != null) {
                                assetAssignment.AssignmentNotes = AssetAssignNotesTextArea.GetValue();
                            }
                            // Blank notes are not copied, so UnAssignmentNotes keeps whatever
                            // default AssetAssignment gives it.
                            if (Helper.IsNotNullOrEmpty(UnassignNotesTextArea.GetValue())) {
                                assetAssignment.UnAssignmentNotes = UnassignNotesTextArea.GetValue();
                            }
                            // Both paths hide the progress shown just above before showing any
                            // message. Only a response with no error reloads the AssetAssign
                            // submenu, which gives a fresh screen for the next asset.
                            assetAssignment.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    LoadingDialog.HideProgress();
                                    if (Helper.IsResponseHasNoError(response)) {
                                        Helper.WriteToLog(Constants.AlertType.Info, "AssetAssign", "Asset assignment has been saved successfully.");
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                        SubMenuAdapter.NavigateToSubMenu("AssetAssign", null);
                                    } else if (!Helper.IsResponseHasNoError(response)) {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }
                                }

                                @Override
                                public void OnFailure(String errorMessage) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                    Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "SaveAssetLinkEquipment()OnFailure:" + errorMessage);
                                }
                            };
                            // Store reports back through the CallBack set just above, so that
                            // callback must be set before this call.
                            assetAssignment.Store();
                        } catch (Exception e) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "OnAssetAssignSubmit():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Unable to save the asset assignment."));
                        }
                    }
                    else{
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                    }
                    // Every path returns false, including the validation failures above.
                    return false;
                }
            });
            ViewBinding.assetAssignSubmitButton.Create("SUBMIT", "", "", 250f, 0, null,0, null, false,SubmitHandler);
            // AssetAssignNotesTextArea is assigned only inside this post, about one second after
            // the view is built. Until it runs the field is null, and the submit handler then
            // leaves the assignment notes unset.
            new Handler().postDelayed(()-> {
                AssetAssignNotesTextArea = ViewBinding.assetAssignNotesInput;
                AssetAssignNotesTextArea.Create(Helper.GetLabelFromEnglishText("Assignment notes"),R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(),0.3f, 0.7f,300,"","", false,false,false,1000,null);
            }, (long) 1000);
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Called with the scan control's current value. A null or zero ID, or a lookup that finds no
     * asset, clears the control and shows the same error. Otherwise the screen is filled from the
     * asset found: its name, its assignee, its photo and any open WO ID.
     */
    public void AssetScanCallBack(Long AssetID) {
        try {
            if(Helper.IsNotNullOrZero(AssetID)) {
                LoadingDialog.ShowProgress("");
                // Load Asset Details
                Asset AssetObject = new Asset().Item(AssetID);
                if (AssetObject != null && Helper.IsNotNullOrZero(AssetObject.AssetID)) {
                    // Display Asset Name in auto completer control
                    AssetScanControl.SetValue(AssetObject.DisplayName);
                    // Display assignment related details
                    String AssignedTo = Helper.IsNullOrEmptyString(AssetObject.AssignedTo);

                    if(Helper.IsNotNullOrEmpty(AssignedTo)) {
                        // Show unassignment in progress message
                        String ConfirmMessage = Helper.GetLabelFromEnglishText("This asset is currently assigned to <<USERNAME>>. When this asset is assigned to a new user, this asset will be unassigned from the current user. Enter any un-assignment notes.");
                        // The placeholder is replaced after the label lookup, so the name is
                        // inserted into whatever text GetLabelFromEnglishText returns.
                        ConfirmMessage = ConfirmMessage.replace("<<USERNAME>>", AssignedTo);
                        // Set fixed font size
                        Resources resources = App.GetAppContext().getResources();
                        int fontSizeInPixel = resources.getDimensionPixelSize(R.dimen.font_medium);

                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(ConfirmMessage);
                        // indexOf finds the first match of the name in the whole message. For
                        // "Sam" in the English text, start is 36 and end is 39, so only "Sam" is
                        // bolded and resized. A name that also appears earlier, such as "as"
                        // inside "asset", would put the spans on that earlier match.
                        int start = ConfirmMessage.indexOf(AssignedTo);
                        int end = start + AssignedTo.length();
                        spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableBuilder.setSpan(new AbsoluteSizeSpan(fontSizeInPixel), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ViewBinding.assetUnassignDescription.setText(spannableBuilder);
                        ViewBinding.assetUnassignContainer.setVisibility(View.VISIBLE);
                        // The user-select container is shown only in this branch; the else branch
                        // below leaves its visibility as it was.
                        ViewBinding.assetAssignUserSelectContainer.setVisibility(View.VISIBLE);
                    }
                    else{
                        // Hide unassignment in progress message
                        ViewBinding.assetUnassignDescription.setText("");
                        ViewBinding.assetUnassignContainer.setVisibility(View.GONE);
                    }
                    // Asset default image
                    try {
                        // Hidden before the fetch so a photo from an earlier scan does not stay on
                        // screen while this one loads or when it has none.
                        ViewBinding.assetImageView.setVisibility(View.GONE);
                        FileContent AssetDefectImage = new FileContent();
                        AssetDefectImage.EntityType = Constants.AttachmentType.AssetPhotos.GetAttachmentType();
                        AssetDefectImage.EntityID = AssetObject.AssetID;
                        AssetDefectImage.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object response) {
                                try {
                                    // Get asset default image
                                    FileContent AssetDefaultImage = new Gson().fromJson(response.toString(), FileContent.class);
                                    // The image view is made visible only when non-empty content
                                    // arrives. Otherwise it stays hidden.
                                    if (AssetDefaultImage != null && Helper.IsNotNullOrEmpty(AssetDefaultImage.FileContent)) {
                                        try {
                                            // Show asset's default image
                                            ViewBinding.assetImageView.setVisibility(View.VISIBLE);
                                            Glide.with(App.GetAppContext())
                                                    .load(Base64.decode(AssetDefaultImage.FileContent, Base64.DEFAULT))
                                                    .into(ViewBinding.assetImageView);
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "Defect Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                // Only the failure path hides the progress here; after a success,
                                // the delayed hide at the end of this method clears it.
                                LoadingDialog.HideProgress();
                            }
                        };
                        AssetDefectImage.AsyncItem();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "Asset Default Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    // Check if open WO linked to Asset
                    OpenWOFTTextView.setVisibility(View.GONE);
                    AssetOpenWOFT AssetOpenDefects = new AssetOpenWOFT();
                    AssetOpenDefects.List(AssetObject.AssetID);
                    AssetOpenDefects.CallBack =  new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {
                            // The response is cast to String; an empty or null value leaves the
                            // label hidden. For "WO-12" the text is "WO-12 is open on this
                            // asset.", so start is 0 and end is 5, and only the ID is styled.
                            String WOID = (String) response;
                            if(Helper.IsNotNullOrEmpty(WOID)){
                                OpenWOFTTextView.setVisibility(View.VISIBLE);
                                String WOLabel = WOID + " is open on this asset.";
                                // Set fixed font size
                                Resources resources = App.GetAppContext().getResources();
                                int fontSizeInPixel = resources.getDimensionPixelSize(R.dimen.font_medium);

                                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(WOLabel);
                                int start = WOLabel.indexOf(WOID);
                                int end = start + WOID.length();
                                spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableBuilder.setSpan(new AbsoluteSizeSpan(fontSizeInPixel), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                OpenWOFTTextView.setText(spannableBuilder);
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {
                            OpenWOFTTextView.setVisibility(View.GONE);
                            LoadingDialog.HideProgress();
                        }
                    };
                }
                else{
                    // Display default message
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
                }
            }
            else{
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
            }
            // This runs on every path, including the error branches where no progress was shown.
            // It hides the progress one second after the lookup has started, whether or not the
            // async callbacks have returned.
            new Handler().postDelayed(()-> {
                LoadingDialog.HideProgress();
            }, (long) 1000);
        } catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "AssetScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Dispose the views starts here
    @Override
    public void onDestroyView() {
        // The superclass call runs first, then Helper.ClearViews is given the root of the binding
        // kept in the field; any exception is only logged.
        try
        {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        }catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "AssignAsset", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
