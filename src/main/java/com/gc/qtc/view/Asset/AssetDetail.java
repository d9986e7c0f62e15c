/*
 * Shows one asset's details in a fragment and lets the user browse, add and edit its condition
 * ratings. onCreateView inflates the layout, reads the asset ID from Global.CurrentFragment's
 * arguments and loads the asset on a background thread. It then binds the detail rows, click
 * handlers, photo and location-scan list on the UI thread. Condition records link to each other
 * through previous and next IDs, and LatestAssetConditionID is the cursor shared by navigation,
 * PopulateAssetConditionData, SaveAssetCondition and the Add button. LoadAssetCondition refreshes
 * AssetConditionList before any record is drawn, and a successful save reloads it. The Add and
 * Edit buttons (view mode) and the Save button (edit mode) are swapped as a pair throughout.
 */
package com.gc.qtc.view.Asset;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.AssetCondition;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Asset.AssetLocationListAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetdetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The class needs API level N because the condition methods use Collection.stream(), which Android
 * provides from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetDetail extends Fragment {
    /**
     * Set only after the background load in onCreateView returns a non-null asset. Loading
     * conditions, saving a rating, loading the photo and starting an inspection all read its
     * AssetID, so they expect the asset to have loaded first.
     */
    private com.gc.qtc.dal.Asset CurrentAsset;
    /**
     * Inflated in onCreateView. Every method and callback in this class writes to the views
     * through it.
     */
    private AssetdetailBinding ViewBinding;
    /**
     * Replaced as a whole by each LoadAssetCondition success, even with an empty or null result.
     * When the cursor is zero, PopulateAssetConditionData treats its last element as the default
     * record.
     */
    private List<AssetCondition> AssetConditionList = new ArrayList<>();
    /**
     * Cursor naming the condition record on display. Zero means no record is chosen:
     * PopulateAssetConditionData then falls back to the last list entry, and SaveAssetCondition
     * sends a null ID.
     */
    private Long LatestAssetConditionID = 0l;
    /**
     * Filled only when ListInspectionTemplatesByAsset returns a non-empty string, and passed on
     * unchanged as AllowedTemplateIds when an inspection starts. It stays empty if the button is
     * tapped before that callback arrives.
     */
    private String AllowInspectionTemplateIDs = "";

    /**
     * Returns to view mode, then moves the cursor one link along the chain from the record it
     * currently points at and redraws. When the list is empty or null, only the button visibility
     * changes.
     */
    private void AssetConditionNavigation(String NavigationType) {
        try {
            ViewBinding.assetDetailsConditionDetailAddButton.setVisibility(View.VISIBLE);
            ViewBinding.assetDetailsConditionDetailEditButton.setVisibility(View.VISIBLE);
            ViewBinding.assetDetailsConditionDetailSaveButton.setVisibility(View.GONE);
            AssetCondition assetCondition = null;
            if (Helper.IsNotNullList(AssetConditionList)) {
                // Records with a null or zero ID are skipped. Long.equals compares the boxed
                // values, so matching does not depend on object identity.
                assetCondition = AssetConditionList.stream().filter(t -> Helper.IsNotNullOrZero(t.AssetConditionID) && t.AssetConditionID.equals(LatestAssetConditionID)).findFirst().orElse(null);
                if (assetCondition != null) {
                    // For example, if record 7 has PreviousAssetConditionID 5 and
                    // NextAssetConditionID 9, "PREV" moves the cursor to 5 and any other value
                    // moves it to 9. A link of 0 sets the cursor to 0, so
                    // PopulateAssetConditionData then shows the last list entry.
                    LatestAssetConditionID = NavigationType == "PREV" ? assetCondition.PreviousAssetConditionID : assetCondition.NextAssetConditionID;
                    PopulateAssetConditionData();
                } else {
                    // The cursor does not match any loaded record, so the list is fetched again.
                    // Its success path calls PopulateAssetConditionData with the unchanged cursor.
                    LoadAssetCondition();
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "AssetConditionNavigation():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Maps a rating to the summary text and star image: 4 or 5 uses staryellow, 2 or 3 uses
     * starbyellow, and 1 uses stargray, each with the number as text. Null, zero or a negative
     * value clears the text and shows starlgray. A value above 5 matches no branch and leaves both
     * views as they were.
     */
    private void BindStarRating(Integer LatestRatingValue) {
        try {
            // The extra "> 0" test sends negative values to the cleared state along with null and
            // zero.
            if (Helper.IsNotNullOrZero(LatestRatingValue) && LatestRatingValue > 0) {
                if (LatestRatingValue == 4 || LatestRatingValue == 5) {
                    ViewBinding.assetDetailsConditionValue.setText(String.valueOf(LatestRatingValue));
                    ViewBinding.assetDetailsConditionStarImageView.setImageResource(R.drawable.staryellow);
                } else if (LatestRatingValue == 2 || LatestRatingValue == 3) {
                    ViewBinding.assetDetailsConditionValue.setText(String.valueOf(LatestRatingValue));
                    ViewBinding.assetDetailsConditionStarImageView.setImageResource(R.drawable.starbyellow);
                } else if (LatestRatingValue == 1) {
                    ViewBinding.assetDetailsConditionValue.setText(String.valueOf(LatestRatingValue));
                    ViewBinding.assetDetailsConditionStarImageView.setImageResource(R.drawable.stargray);
                }
            } else {
                ViewBinding.assetDetailsConditionValue.setText("");
                ViewBinding.assetDetailsConditionStarImageView.setImageResource(R.drawable.starlgray);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "BindStarRating():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fetches the condition records for CurrentAsset with a progress dialog shown. On a non-empty
     * result it enters view mode and draws the record under the cursor. On an empty result it
     * zeroes all four bars, unlocks them and shows only the Save button, so the first rating can
     * be entered. On failure it shows the "rate this asset" label instead of the rating label.
     */
    private void LoadAssetCondition() {
        try {
            LoadingDialog.ShowProgress("");
            AssetCondition assetCondition = new AssetCondition();
            // The callback has to be attached before List is called, because the result comes back
            // only through it.
            assetCondition.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetDetail", "LoadAssetCondition()-OnFailure():" + Error);
                    LoadingDialog.HideProgress();
                    ViewBinding.assetDetailsConditionDetailRateThisAssetLabel.setVisibility(View.VISIBLE);
                    ViewBinding.assetDetailsConditionDetailRatingLabelLayout.setVisibility(View.GONE);
                }

                @Override
                public void OnSuccess(Object Result) {
                    LoadingDialog.HideProgress();
                    try {
                        // Unchecked cast: the result is expected to be a List of AssetCondition.
                        List<AssetCondition> resultList = (List<AssetCondition>) Result;
                        // Assigned before the emptiness check, so an empty result also discards
                        // the records loaded earlier.
                        AssetConditionList = resultList;
                        if (Helper.IsNotNullList(resultList)) {
                            ViewBinding.assetDetailsConditionDetailRatingLabelLayout.setVisibility(View.VISIBLE);
                            ViewBinding.assetDetailsConditionDetailRateThisAssetLabel.setVisibility(View.GONE);
                            ViewBinding.assetDetailsConditionDetailAddButton.setVisibility(View.VISIBLE);
                            ViewBinding.assetDetailsConditionDetailEditButton.setVisibility(View.VISIBLE);
                            ViewBinding.assetDetailsConditionDetailSaveButton.setVisibility(View.GONE);
                            PopulateAssetConditionData();
                        } else {
                            // setIsIndicator(false) together with focusable makes each bar accept
                            // touch input for a new rating.
                            ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setRating(0);
                            ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setFocusable(true);
                            ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setIsIndicator(false);

                            ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setRating(0);
                            ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setFocusable(true);
                            ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setIsIndicator(false);

                            ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setRating(0);
                            ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setFocusable(true);
                            ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setIsIndicator(false);

                            ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setRating(0);
                            ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setFocusable(true);
                            ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setIsIndicator(false);

                            ViewBinding.assetDetailsConditionDetailRateThisAssetLabel.setVisibility(View.VISIBLE);
                            ViewBinding.assetDetailsConditionDetailRatingLabelLayout.setVisibility(View.GONE);

                            ViewBinding.assetDetailsConditionDetailAddButton.setVisibility(View.GONE);
                            ViewBinding.assetDetailsConditionDetailEditButton.setVisibility(View.GONE);
                            ViewBinding.assetDetailsConditionDetailSaveButton.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetDetail", "LoadAssetCondition()-OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            // Reads CurrentAsset.AssetID, so this call needs the asset load in onCreateView to
            // have finished.
            assetCondition.List(CurrentAsset.AssetID);
        } catch (Exception ex) {
            // The progress dialog is hidden here because the callback that would normally hide it
            // may never run once an exception is thrown.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "LoadAssetCondition():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Draws one condition record. It resolves the cursor, finds the record, and sets back/next
     * visibility from the record's links. It updates the header star, the "Rated by" label and the
     * overall value, then fills the four bars as read-only. Both callers reach it only with a
     * non-empty AssetConditionList.
     */
    private void PopulateAssetConditionData() {
        try {
            // When the cursor is zero it defaults to the last element's ID. For example, with list
            // IDs [3, 8, 12] and cursor 0, record 12 is shown and the cursor becomes 12.
            long LatestAssetConditionIDValue = Helper.IsNullOrZero(LatestAssetConditionID) ? AssetConditionList.get(AssetConditionList.size() - 1).AssetConditionID : LatestAssetConditionID;
            LatestAssetConditionID = LatestAssetConditionIDValue;
            // Filters on the local copy instead of the field, because a lambda may only capture
            // effectively final variables.
            AssetCondition assetCondition = (AssetConditionList.stream().filter(t -> Helper.IsNotNullOrZero(t.AssetConditionID) && t.AssetConditionID.equals(LatestAssetConditionIDValue)).findFirst().orElse(null));
            if (assetCondition != null) {
                // With a single record the back/next container's visibility is left as it was.
                if (AssetConditionList.size() > 1) {
                    ViewBinding.assetDetailsConditionDetailBackNextButtonContainer.setVisibility(View.VISIBLE);
                    // A link value of 0 marks the end of the chain, so the matching arrow is
                    // hidden.
                    if (assetCondition.PreviousAssetConditionID > 0) {
                        ViewBinding.assetDetailsConditionDetailBackButton.setVisibility(View.VISIBLE);
                    } else {
                        ViewBinding.assetDetailsConditionDetailBackButton.setVisibility(View.GONE);
                    }
                    if (assetCondition.NextAssetConditionID > 0) {
                        ViewBinding.assetDetailsConditionDetailNextButton.setVisibility(View.VISIBLE);
                    } else {
                        ViewBinding.assetDetailsConditionDetailNextButton.setVisibility(View.GONE);
                    }
                }
                // Only the newest record (no next link) with a positive rating updates the header
                // star. Browsing older records therefore leaves the star showing the latest
                // rating.
                if (assetCondition.NextAssetConditionID == 0 && assetCondition.Rating > 0) {
                    BindStarRating(assetCondition.Rating);
                }
                String ratingLabel = "Rated by " + assetCondition.UpdatedByFullName + " on " + assetCondition.UpdatedOnLocal;
                ViewBinding.assetDetailsConditionDetailRatingLabel.setText(ratingLabel);

                ViewBinding.assetDetailsConditionDetailOverAllRatingValue.setText(Helper.IsNullOrEmptyString(String.valueOf(assetCondition.Rating)));

                // Each integer score widens to the float that setRating takes.
                ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setRating(assetCondition.General);
                // Bars become display-only here. The Edit and Add buttons reverse this with
                // setIsIndicator(false).
                ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setFocusable(false);
                ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setIsIndicator(true);

                ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setRating(assetCondition.Body);
                ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setFocusable(false);
                ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setIsIndicator(true);

                ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setRating(assetCondition.Mechanical);
                ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setFocusable(false);
                ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setIsIndicator(true);

                ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setRating(assetCondition.Electrical);
                ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setFocusable(false);
                ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setIsIndicator(true);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "PopulateAssetConditionData():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Stores the four bar values as one condition record. It does nothing when offline or when all
     * four bars are zero. The ID sent comes from the cursor, so it is null after Add or when no
     * record exists.
     */
    private void SaveAssetCondition() {
        try {
            // Checked before reading the bars, so an offline tap only shows the offline message.
            if (!Global.NetWorkStatus) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            float GeneralRatingValue = ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.getRating();
            float BodyRatingValue = ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.getRating();
            float MechanicalRatingValue = ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.getRating();
            float ElectricalRatingValue = ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.getRating();
            // Any single non-zero bar is enough to pass. For example, 0, 0, 0 and 1.5 is accepted.
            if (GeneralRatingValue == 0 && BodyRatingValue == 0 && MechanicalRatingValue == 0 && ElectricalRatingValue == 0) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Invalid rating, please try again.");
                return;
            }
            LoadingDialog.ShowProgress("");
            AssetCondition assetCondition = new AssetCondition();
            assetCondition.AssetConditionID = Helper.IsNullOrZero(LatestAssetConditionID) ? null : LatestAssetConditionID;
            assetCondition.AssetID = CurrentAsset.AssetID;
            // Math.round on a float returns an int and rounds halves up. For example, 3.5 becomes
            // 4, 2.5 becomes 3 and 4.0 stays 4.
            assetCondition.General = Math.round(GeneralRatingValue);
            assetCondition.Body = Math.round(BodyRatingValue);
            assetCondition.Mechanical = Math.round(MechanicalRatingValue);
            assetCondition.Electrical = Math.round(ElectricalRatingValue);
            assetCondition.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMessage) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "SaveAssetConditionOnFailure():" + ErrorMessage);
                }

                @Override
                public void OnSuccess(JSONObject response) {
                    LoadingDialog.HideProgress();
                    // On success the panel returns to view mode and the list is reloaded, which
                    // redraws the record on display.
                    if (Helper.IsResponseHasNoError(response)) {
                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                        ViewBinding.assetDetailsConditionDetailAddButton.setVisibility(View.VISIBLE);
                        ViewBinding.assetDetailsConditionDetailEditButton.setVisibility(View.VISIBLE);
                        ViewBinding.assetDetailsConditionDetailSaveButton.setVisibility(View.GONE);
                        ViewBinding.assetDetailsConditionDetailBackNextButtonContainer.setVisibility(View.VISIBLE);
                        // The cursor is not changed before reloading. After editing record 8,
                        // record 8 is drawn again. After Add the cursor is still 0, so the last
                        // list entry is drawn instead.
                        LoadAssetCondition();
                    } else {
                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                    }
                }
            };
            // Sends the record. Progress and messages are handled only in the callback above.
            assetCondition.Store();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "SaveAssetCondition():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Expands or collapses the condition panel. The image view's content description is used as
     * the state flag: "COLLAPSE" means the panel is open. All four condition controls are hidden
     * first; when the panel expands, LoadAssetCondition shows the ones that apply.
     */
    private void ShowAssetConditionRating() {
        try {
            ViewBinding.assetDetailsConditionDetailAddButton.setVisibility(View.GONE);
            ViewBinding.assetDetailsConditionDetailEditButton.setVisibility(View.GONE);
            ViewBinding.assetDetailsConditionDetailSaveButton.setVisibility(View.GONE);
            ViewBinding.assetDetailsConditionDetailBackNextButtonContainer.setVisibility(View.GONE);
            // The description is set to "EXPAND" in onCreateView, so the first tap on the star or
            // arrow opens the panel and loads the records.
            if (ViewBinding.assetDetailsConditionExpandImageView.getContentDescription().toString().equalsIgnoreCase("COLLAPSE")) {
                ViewBinding.assetDetailsConditionExpandImageView.setContentDescription("EXPAND");
                ViewBinding.assetDetailsConditionExpandImageView.setImageResource(R.drawable.downarrow);
                ViewBinding.assetDetailsConditionDetailLayout.setVisibility(View.GONE);
            } else {
                ViewBinding.assetDetailsConditionExpandImageView.setImageResource(R.drawable.uparrow);
                ViewBinding.assetDetailsConditionExpandImageView.setContentDescription("COLLAPSE");
                ViewBinding.assetDetailsConditionDetailLayout.setVisibility(View.VISIBLE);
                LoadAssetCondition();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "ShowAssetConditionRating():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Chooses between the location-scan list and the empty-state text. The text is set first, from
     * the network status, so when shown it explains whether there are no records or the device is
     * offline.
     */
    public void ShowHideFields(boolean displayRecentLocations) {
        try {
            if (Global.NetWorkStatus) {
                ViewBinding.noAssetLocationText.setText(Helper.GetLabelFromEnglishText("No records available."));
            } else {
                ViewBinding.noAssetLocationText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }

            if (displayRecentLocations) {
                ViewBinding.assetDetailsListView.setVisibility(View.VISIBLE);
                ViewBinding.noAssetLocationText.setVisibility(View.GONE);
            } else {
                ViewBinding.assetDetailsListView.setVisibility(View.GONE);
                ViewBinding.noAssetLocationText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "ShowHideFields():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the screen in three steps. First it sets up the header, the location-scan button and
     * the list view. Next it starts a background thread that loads the asset and then binds
     * everything that depends on it on the UI thread. Finally it sets up the Edit Asset and Start
     * Inspection buttons from the user's permissions. Because the thread runs alongside the later
     * steps, CurrentAsset may still be null while those buttons are being created; their handlers
     * read it only when tapped.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated without attaching to the container; the root view is returned at the end.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetdetail, container, false);
            // Hidden again on the UI thread once the asset load returns, or in that block's catch.
            LoadingDialog.ShowProgress("");
            // Global.BackButtonLink is passed to the header here. The Start Inspection handler
            // sets it to "AssetDetailView" before leaving this screen.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Asset Detail"), "Asset Detail", true, Constants.NavigationIconType.BackArrow.name(), Global.BackButtonLink, getArguments(), null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The plus icon appears only when both the Asset module and the AssetLocationScan
            // permission are allowed.
            if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Asset.name()) &&  new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLocationScan.PermissionName)) {
                ViewBinding.assetDetailsPlusIconContainer.setVisibility(View.VISIBLE);
                ViewBinding.assetDetailsPlusIcon.setOnClickListener(v -> {
                    try {
                        Bundle AssetID = new Bundle();
                        // The ID is copied as a string, read from Global.CurrentFragment's
                        // arguments, which is where every asset ID in this class is read from.
                        AssetID.putString("AssetID", Global.CurrentFragment.getArguments().getString("AssetID"));
                        SubMenuAdapter.NavigateToSubMenu("AssetLocationScan", AssetID);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "AddAssetLocation():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }
            // The RecyclerView gets its layout manager here. The adapter is attached later, when
            // location scans arrive.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.assetDetailsListView.setLayoutManager(linearLayoutManager);
            ViewBinding.assetDetailsListView.setItemAnimator(new DefaultItemAnimator());
            ViewBinding.assetDetailsLocationScanLabel.setText(Helper.GetLabelFromEnglishText("Location Scan"));
            Thread loadingThread = new Thread();
            // Load the asset in the background, then bind it on the UI thread
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Item is called on this background thread and its return value is used
                    // directly, so the load happens off the UI thread.
                    com.gc.qtc.dal.Asset asset = new Asset().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
                    android.app.Activity activity = getActivity();
                    // The fragment may have been detached while the asset loaded. getActivity then
                    // returns null and the result is dropped.
                    if (activity == null) {
                        return;
                    }
                    // Binding, listeners and further requests touch views, so they run on the UI
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingThread.interrupt();
                            try {
                                LoadingDialog.HideProgress();
                                // A null asset only hides the progress. No rows, handlers, photo
                                // or location list are set up.
                                if (asset != null) {
                                    CurrentAsset = asset;

                                    // For example, Make "Cat" and Model "320" give "Cat/320", only
                                    // Model "320" gives "/320", only Make gives "Cat", and neither
                                    // gives "".
                                    String MakeModelValue = (Helper.IsNotNullOrEmpty(asset.Make) ? asset.Make : "") + (Helper.IsNotNullOrEmpty(asset.Model) ? "/" + asset.Model : "");
                                    // Seeds the cursor, so the first expansion of the condition
                                    // panel shows the asset's latest condition record.
                                    LatestAssetConditionID = asset.LatestAssetConditionID;
                                    ViewBinding.assetDetailPageDetailHeader.Create(Helper.IsNullOrEmptyString(asset.DisplayName), MakeModelValue, false, null);

                                    // Defaults to " - ". "Job" (any case) gives the translated
                                    // "Jobsite - " and "Shop" gives the translated "Shop - ". The
                                    // location name is then appended after a space.
                                    String LocationType = " - ";
                                    if (Helper.IsNotNullOrEmpty(asset.CurrentLocationType) && asset.CurrentLocationType.equalsIgnoreCase("Job")) {
                                        LocationType = Helper.GetLabelFromEnglishText("Jobsite") + " - ";
                                    } else if (asset.CurrentLocationType != null && asset.CurrentLocationType.equalsIgnoreCase("Shop")) {
                                        LocationType = Helper.GetLabelFromEnglishText("Shop") + " - ";
                                    }
                                    String CurrentLocationName = Helper.IsNullOrEmptyString(asset.CurrentLocationName);
                                    // Each detail row below passes the same style, alignment,
                                    // 0.4f/0.6f and background arguments, and differs only in its
                                    // label and value.
                                    ViewBinding.assetDetailsCurrentLocation.Create("Location", R.style.TextSmallNormalBase, "Left", 0.4f, "left", (LocationType + " " + CurrentLocationName), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    ViewBinding.assetDetailsMake.Create("Make", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.Make), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    ViewBinding.assetDetailsModel.Create("Model", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.Model), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    // Classification wins when present. Otherwise Category and
                                    // SubCategory are joined: for example, "Tools" and "Drill"
                                    // give "Tools / Drill", and only "Drill" gives " / Drill".
                                    String Classification = Helper.IsNotNullOrEmpty(asset.Classification) ? asset.Classification : ((Helper.IsNotNullOrEmpty(asset.Category) ? asset.Category : "") + (Helper.IsNotNullOrEmpty(asset.SubCategory) ? " / " + asset.SubCategory : ""));
                                    ViewBinding.assetDetailsClassification.Create("Classification", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Classification, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    ViewBinding.assetDetailsSerialNumber.Create("Serial Number", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.SerialNumber), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    ViewBinding.assetDetailsAssignedTo.Create("Assigned To", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.AssignedTo), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    // The linked-equipment row is shown only when an ID is
                                    // present. Otherwise its visibility stays as the layout
                                    // defines it.
                                    if (Helper.IsNotNullOrEmpty(asset.CustomerEquipmentID)) {
                                        ViewBinding.assetDetailsLinkedEquipment.setVisibility(View.VISIBLE);
                                        ViewBinding.assetDetailsLinkedEquipment.Create("Linked To", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.CustomerEquipmentID), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    }
                                    ViewBinding.assetDetailsGroup.Create("Group", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.Groups), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    ViewBinding.assetDetailsLocation.Create("Location", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.Address), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    ViewBinding.assetDetailsYear.Create("Year", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.Year), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                                    ViewBinding.assetDetailsDescription.Create("Description", R.style.TextSmallNormalBase, "Left", 0.4f, "left", Helper.IsNullOrEmptyString(asset.Description), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);

                                    // Sets the header star from the asset itself, before any
                                    // condition list has been loaded.
                                    BindStarRating(asset.LatestRating);
                                    // The star and the arrow below both toggle the same panel
                                    // through ShowAssetConditionRating.
                                    ViewBinding.assetDetailsConditionStarImageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ShowAssetConditionRating();
                                        }
                                    });

                                    // Seeds the state flag that ShowAssetConditionRating reads, so
                                    // the panel starts as collapsed.
                                    ViewBinding.assetDetailsConditionExpandImageView.setContentDescription("EXPAND");
                                    ViewBinding.assetDetailsConditionExpandImageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ShowAssetConditionRating();
                                        }
                                    });
                                    ViewBinding.assetDetailsConditionDetailBackButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AssetConditionNavigation("PREV");
                                        }
                                    });

                                    ViewBinding.assetDetailsConditionDetailNextButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AssetConditionNavigation("NEXT");
                                        }
                                    });
                                    // Edit unlocks the bars with their current values and keeps
                                    // the cursor. Save then sends the displayed record's ID, so
                                    // the stored record carries that ID.
                                    ViewBinding.assetDetailsConditionDetailEditButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setFocusable(true);
                                            ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setIsIndicator(false);

                                            ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setFocusable(true);
                                            ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setIsIndicator(false);

                                            ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setFocusable(true);
                                            ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setIsIndicator(false);

                                            ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setFocusable(true);
                                            ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setIsIndicator(false);

                                            ViewBinding.assetDetailsConditionDetailAddButton.setVisibility(View.GONE);
                                            ViewBinding.assetDetailsConditionDetailEditButton.setVisibility(View.GONE);
                                            ViewBinding.assetDetailsConditionDetailSaveButton.setVisibility(View.VISIBLE);


                                        }
                                    });

                                    // Add clears the cursor to 0 and zeroes the bars. Save then
                                    // sends a null AssetConditionID for the new rating.
                                    ViewBinding.assetDetailsConditionDetailAddButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LatestAssetConditionID = 0l;
                                            ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setRating(0);
                                            ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setFocusable(true);
                                            ViewBinding.assetDetailsConditionDetailRatingGeneralRatingBar.setIsIndicator(false);

                                            ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setRating(0);
                                            ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setFocusable(true);
                                            ViewBinding.assetDetailsConditionDetailRatingBodyRatingBar.setIsIndicator(false);

                                            ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setRating(0);
                                            ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setFocusable(true);
                                            ViewBinding.assetDetailsConditionDetailRatingMechanicalRatingBar.setIsIndicator(false);

                                            ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setRating(0);
                                            ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setFocusable(true);
                                            ViewBinding.assetDetailsConditionDetailRatingElectricalRatingBar.setIsIndicator(false);

                                            ViewBinding.assetDetailsConditionDetailAddButton.setVisibility(View.GONE);
                                            ViewBinding.assetDetailsConditionDetailEditButton.setVisibility(View.GONE);
                                            ViewBinding.assetDetailsConditionDetailSaveButton.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    // The custom Save button takes a Handler instead of a click
                                    // listener. Its callback runs SaveAssetCondition and returns
                                    // false.
                                    Handler handlerSaveAssetCondition = new Handler(msg -> {
                                        SaveAssetCondition();
                                        return false;
                                    });
                                    ViewBinding.assetDetailsConditionDetailSaveButton.Create("SAVE", "", "", 130f, 0, null, 0, null, false, handlerSaveAssetCondition);

                                    LoadingDialog.HideProgress();
                                    try {
                                        // The asset photo is requested asynchronously by entity
                                        // type and the asset's ID.
                                        FileContent fileContent = new FileContent();
                                        fileContent.EntityType = Constants.AttachmentType.AssetPhotos.GetAttachmentType();
                                        fileContent.EntityID = CurrentAsset.AssetID;
                                        fileContent.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String ErrorMessage) {
                                                LoadingDialog.HideProgress();
                                            }

                                            @Override
                                            public void OnSuccess(Object response) {
                                                try {
                                                    // The response is turned back into a FileContent by
                                                    // serialising it with toString and parsing that with
                                                    // Gson.
                                                    FileContent fileContent = new Gson().fromJson(response.toString(), FileContent.class);
                                                    if (fileContent != null && Helper.IsNotNullOrEmpty(fileContent.FileContent)) {
                                                        try {
                                                            // The Base64 text is decoded to bytes and Glide
                                                            // loads those bytes into the image view, using the
                                                            // application context.
                                                            Glide.with(App.GetAppContext()).load(Base64.decode(fileContent.FileContent, Base64.DEFAULT)).into(ViewBinding.assetDetailImageView);
                                                        } catch (Exception ex) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Asset Detail", "Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                        }
                                                    } else {
                                                        // With no content while offline, a placeholder
                                                        // drawable is shown. Online with no content, the
                                                        // image view is left as it was.
                                                        if (!Global.NetWorkStatus) {
                                                            Glide.with(App.GetAppContext()).load(R.drawable.offlineimageunavailable).into(ViewBinding.assetDetailImageView);
                                                        }
                                                    }
                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "Defect Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            }
                                        };
                                        fileContent.AsyncItem();
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "Asset Default Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    // Location scans are fetched only when online. Offline, the
                                    // empty-state text shows the offline message.
                                    if (Global.NetWorkStatus) {
                                        com.gc.qtc.dal.AssetLocationScan assetLocationScan = new com.gc.qtc.dal.AssetLocationScan();
                                        assetLocationScan.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String ErrorMessage) {
                                                LoadingDialog.HideProgress();
                                                ShowHideFields(false);
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                                Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "ObserveViewModel(): Error" + ErrorMessage);
                                            }

                                            @Override
                                            public void OnSuccess(Object Result) {
                                                // Unchecked cast: the result is expected to be a
                                                // List of AssetLocationScan.
                                                List<com.gc.qtc.dal.AssetLocationScan> locationList = (List<com.gc.qtc.dal.AssetLocationScan>) Result;
                                                if (Helper.IsNotNullList(locationList)) {
                                                    // A new adapter is created for each result, and
                                                    // notifyDataSetChanged makes the list redraw.
                                                    AssetLocationListAdapter assetLocationAdapter = new AssetLocationListAdapter(locationList);
                                                    ViewBinding.assetDetailsListView.setAdapter(assetLocationAdapter);
                                                    assetLocationAdapter.notifyDataSetChanged();
                                                    ShowHideFields(true);
                                                } else {
                                                    ShowHideFields(false);
                                                }
                                            }
                                        };
                                        // The ID is parsed again from the fragment arguments, not
                                        // taken from CurrentAsset.
                                        assetLocationScan.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
                                    } else {
                                        ShowHideFields(false);
                                    }
                                }
                            } catch (Exception ex) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "AssetDetail", "AssetDetail ():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    });
                }
            });
            // Started only after the runnable is fully defined. The rest of onCreateView continues
            // while the asset loads.
            thread.start();

            // The edit handler puts AssetID into its Bundle as a long, while the plus icon passes
            // it as a string.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AddAsset.PermissionName)) {
                ViewBinding.editAssetButton.setVisibility(View.VISIBLE);
                Handler handlerEditAsset = new Handler(msg -> {
                    Bundle AssetID = new Bundle();
                    AssetID.putLong("AssetID", Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
                    SubMenuAdapter.NavigateToSubMenu("AssetEdit", AssetID);
                    return false;
                });
                ViewBinding.editAssetButton.Create("EDIT ASSET", "", "", 300f, 0, null, 0, null, false, handlerEditAsset);
            }
            // One Bundle is shared by every Start Inspection tap, and each tap overwrites its
            // keys.
            Bundle InspectionNavigationPassedData = new Bundle();
            // Network status, the Inspections module and the Inspection permission are checked
            // once, when the view is created.
            if (Global.NetWorkStatus && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {
                Handler handlerStartInspection = new Handler(msg -> {
                    try {
                        InspectionPerformed performedDetails = new InspectionPerformed();
                        performedDetails.EntityID = CurrentAsset.AssetID;
                        performedDetails.EntityType = Constants.EntityType.Asset.GetEntityType();
                        performedDetails.EntityName = CurrentAsset.DisplayName;
                        performedDetails.EntityMakeModel = CurrentAsset.MakeModel;
                        performedDetails.EntityJobsite = CurrentAsset.CurrentLocationName;
                        // Hours, fuel and odometer readings and their unit IDs all start at zero.
                        // PageCalledFrom is set to 1.
                        performedDetails.PerformedHours = 0d;
                        performedDetails.PerformedFuel = 0d;
                        performedDetails.PerformedFuelUOMID = 0;
                        performedDetails.PerformedOdometer = 0d;
                        performedDetails.PerformedOdometerUOMID = 0;
                        performedDetails.PageCalledFrom = 1;

                        // Network status is checked again at tap time. The online path sends the
                        // entity details and allowed template IDs to the entity template screen.
                        // The offline path sends only a UTC start time to the other template
                        // screen.
                        if (Global.NetWorkStatus) {
                            Global.BackButtonLink = "AssetDetailView";
                            LoadingDialog.HideProgress();
                            InspectionNavigationPassedData.putString("CurrentInspectionDetails", new Gson().toJson(performedDetails));
                            InspectionNavigationPassedData.putString("AllowedTemplateIds", AllowInspectionTemplateIDs);
                            InspectionNavigationPassedData.putString("EntityType", "Asset");
                            InspectionNavigationPassedData.putString("EntityID", Global.CurrentFragment.getArguments().getString("AssetID"));
                            SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", InspectionNavigationPassedData);
                        } else {
                            InspectionNavigationPassedData.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                            SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", InspectionNavigationPassedData);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "StartInspection:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    return false;
                });
                // Allowed templates are requested while the button is being built. A non-empty
                // result is kept for the next tap, and an empty one hides the button.
                InspectionTemplate inspectionTemplate = new InspectionTemplate();
                inspectionTemplate.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetDetail", "onStartInspection():" + ErrorMessage);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object Result) {
                        String ResultValue = (String) Result;
                        try {
                            if (Helper.IsNotNullOrEmpty(ResultValue)) {
                                AllowInspectionTemplateIDs = ResultValue;
                            } else {
                                ViewBinding.startInspectionButton.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetail", "onStartInspection(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                inspectionTemplate.ListInspectionTemplatesByAsset(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
                // The button is created and shown straight away, and may be hidden later by the
                // template callback.
                ViewBinding.startInspectionButton.Create("START INSPECTION", "", "", 300f, 0, null, 0, null, false, handlerStartInspection);
                ViewBinding.startInspectionButton.setVisibility(View.VISIBLE);
            }
            // Starts with the empty-state text. The location-scan callback later switches to the
            // list when records arrive.
            ShowHideFields(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "onCreateView() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even if a later setup step threw, as long as inflation succeeded.
        return ViewBinding.getRoot();
    }

    /**
     * Calls the superclass first, then passes the root view to Helper.ClearViews.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetDetails", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
