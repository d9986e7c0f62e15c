/*
 * Shows a live fuel sheet: three colored circles counting equipment in the red, amber and green
 * fuel bands, loaded through LiveFuelSheet when online. Tapping a circle whose count is above zero
 * passes that band's equipment ID list to GetLiveFuelSheetEquipments. That method loads the
 * equipment through LiveFuelSheetEquipment and replaces the circle panel with a list backed by
 * LiveSheetEquipmentAdapter under a back-arrow header. Missing data, failures and the offline case
 * fall back to ShowNoDataFound, which hides the panel and shows a status message. The binding and
 * the three circle fields are assigned in onCreateView and used later by the callbacks.
 */
package com.gc.qtc.view.Fuel;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.LiveFuelSheet;
import com.gc.qtc.dal.LiveFuelSheetEquipment;
import com.gc.qtc.data.Adapter.Fuel.LiveSheetEquipmentAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.LivefuelsheetBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.CircularTextView;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = android.os.Build.VERSION_CODES.N)
public class LiveFuelSheetView extends Fragment {
    /**
     * Assigned in onCreateView. Its root is returned as the fragment view and is passed to
     * Helper.ClearViews in onDestroyView.
     */
    private LivefuelsheetBinding ViewBinding;
    /**
     * The three circle fields are bound in onCreateView, then filled with counts and click
     * listeners once the summary arrives.
     */
    private CircularTextView RedCircularView;
    private CircularTextView AmberCircularView;
    private CircularTextView GreenCircularView;

    /**
     * Also hides the progress dialog, so it can be used from any path that showed one, including
     * the no-data and failure paths of the summary request.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.liveFuelSheetLayout.setVisibility(View.GONE);
            ViewBinding.statusMessageLayout.setVisibility(View.VISIBLE);
            ViewBinding.statusMessageText.setText(Helper.GetLabelFromEnglishText("No data found."));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "ShowNoDataFound()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Takes the ID list string of the tapped band and loads that equipment. It does nothing when
     * offline. On a non-empty result it switches the header to a back arrow aimed at
     * "FuelLiveFuelSheet", shows the list, and hides both the status area and the circle panel. An
     * empty or null result only hides progress and leaves the screen as it was.
     */
    public void GetLiveFuelSheetEquipments(String equipmentIDlist) {
        try {
            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress("");
                LiveFuelSheetEquipment liveFuelSheetEquipment = new LiveFuelSheetEquipment();
                liveFuelSheetEquipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object jsonarray) {
                        LoadingDialog.HideProgress();
                        // The result comes as an Object and is cast to
                        // List<LiveFuelSheetEquipment>.
                        List<LiveFuelSheetEquipment> liveFuelSheetEquipmentlist = (List<LiveFuelSheetEquipment>) jsonarray;
                        if (liveFuelSheetEquipmentlist != null && liveFuelSheetEquipmentlist.size() > 0) {
                            Helper.SetPageHeader(ViewBinding.getRoot(),
                                    Helper.GetLabelFromEnglishText("Live Fuel Sheet"),
                                    "Fuel",
                                    true,
                                    Constants.NavigationIconType.BackArrow.name(),
                                    "FuelLiveFuelSheet",
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    "",
                                    null,
                                    null
                            );
                            // A new adapter is created for each load, so tapping a band again
                            // replaces the previous list.
                            ViewBinding.LiveSheetEquipmentListView.setAdapter(new LiveSheetEquipmentAdapter(liveFuelSheetEquipmentlist));
                            ViewBinding.LiveSheetEquipmentListView.setVisibility(View.VISIBLE);
                            ViewBinding.statusMessageLayout.setVisibility(View.GONE);
                            ViewBinding.liveFuelSheetLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void OnFailure(String ErrorMessage) {
                        // On failure the status area always shows the offline error text, whatever
                        // the actual message. The real message goes only to the log.
                        LoadingDialog.HideProgress();
                        ViewBinding.liveFuelSheetLayout.setVisibility(View.GONE);
                        ViewBinding.statusMessageLayout.setVisibility(View.VISIBLE);
                        ViewBinding.statusMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "GetLiveFuelSheetEquipments()" + ":" + ErrorMessage);
                    }
                };
                liveFuelSheetEquipment.List(equipmentIDlist);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "GetLiveFuelSheetEquipments()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the circle panel and requests the band counts. When offline, it asks to navigate to
     * the "FuelingBackToFuel" sub-menu, shows the offline error, and still builds the view, ending
     * in the else branch below that shows "No data found."
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (!Global.NetWorkStatus) {
                SubMenuAdapter.NavigateToSubMenu("FuelingBackToFuel", null);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
            // attachToRoot is false because the fragment hands the root back to the framework
            // itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.livefuelsheet, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(),
                    Helper.GetLabelFromEnglishText("Live Fuel Sheet"),
                    "Fuel",
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null,
                    false,
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null);
            // Masking screenLayout with SCREENLAYOUT_SIZE_MASK leaves only the screen size class.
            // Small and normal screens stack the circles vertically and add 30 px of margin above
            // and below the amber circle. Large and xlarge screens keep the layout's own
            // orientation.
            int layout =
                    App.GetAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (layout == Configuration.SCREENLAYOUT_SIZE_SMALL || layout == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                ViewBinding.LiveFuelsheetDataContainer.setOrientation(LinearLayout.VERTICAL);
                ((LinearLayout.LayoutParams) ViewBinding.liveFuelSheetAmber.getLayoutParams()).setMargins(0, 30, 0, 30);
            }

            RedCircularView = ViewBinding.liveFuelSheetRed;
            AmberCircularView = ViewBinding.liveFuelSheetAmber;
            GreenCircularView = ViewBinding.liveFuelSheetGreen;

            // Progress is shown only on this path. It is hidden in OnSuccess, or through
            // ShowNoDataFound on failure or exception.
            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress("");
                LiveFuelSheet liveFuelSheetViewModel = new LiveFuelSheet();
                liveFuelSheetViewModel.List();
                liveFuelSheetViewModel.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        LoadingDialog.HideProgress();
                        try {
                            // The success result is cast to LiveFuelSheetResult. A null result
                            // shows "No data found."
                            LiveFuelSheet.LiveFuelSheetResult liveFuelSheetResult = (LiveFuelSheet.LiveFuelSheetResult) result;
                            if (liveFuelSheetResult != null) {
                                ViewBinding.liveFuelSheetLayout.setVisibility(View.VISIBLE);
                                ViewBinding.LiveFuelSheetDescription.setText("This widget shows equipment that have\n\nRed - Less than 35% fuel level\nAmber - Less than 70% fuel level\nGreen - Greater than 70% fuel level\n\nClick on the colored areas to see the equipment list.");
                                // Counts are read from liveFuelSheetResult.LiveFuelSheet.LiveFuelCount,
                                // and a null count displays as 0. The amber circle shows the Orange count.
                                RedCircularView.Create(String.valueOf(liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Red != null ? liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Red : 0), App.GetAppContext().getColor(R.color.colorRed));
                                GreenCircularView.Create(String.valueOf(liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Green != null ? liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Green : 0), App.GetAppContext().getColor(R.color.colorGreen1));
                                AmberCircularView.Create(String.valueOf(liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Orange != null ? liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Orange : 0), App.GetAppContext().getColor(R.color.colorAmber));

                                // A click listener is attached only when a band's count is present
                                // and above zero. For example, with Red 0, Orange 3 and Green
                                // null, only the amber circle responds to taps.
                                if (liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Red != null && liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Red > 0) {
                                    RedCircularView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                // Passes the red band's equipment ID list string,
                                                // taken from liveFuelSheetResult.LiveFuelSheet.EquipmentID.
                                                GetLiveFuelSheetEquipments(liveFuelSheetResult.LiveFuelSheet.EquipmentID.redEquipmentID);
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "conversationCommentsPlusIconContainer()" + ".Add Comment Click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    });
                                }

                                // The amber circle is driven by the Orange count and opens
                                // orangeEquipmentID.
                                if (liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Orange != null && liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Orange > 0) {
                                    AmberCircularView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                GetLiveFuelSheetEquipments(liveFuelSheetResult.LiveFuelSheet.EquipmentID.orangeEquipmentID);
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "conversationCommentsPlusIconContainer()" + ".Add Comment Click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    });
                                }

                                // The green circle opens greenEquipmentID under the same
                                // positive-count rule.
                                if (liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Green != null && liveFuelSheetResult.LiveFuelSheet.LiveFuelCount.Green > 0) {
                                    GreenCircularView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                GetLiveFuelSheetEquipments(liveFuelSheetResult.LiveFuelSheet.EquipmentID.greenEquipmentID);
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "conversationCommentsPlusIconContainer()" + ".Add Comment Click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    });
                                }
                            } else {
                                ShowNoDataFound();
                            }
                        } catch (Exception ex) {
                            // Any exception here, such as LiveFuelSheet or LiveFuelCount being
                            // null when they are read, shows "No data found." together with the
                            // service error dialog, and the exception is logged.
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String ErrorMessage) {
                        // A failed summary request shows "No data found." and the failure text is
                        // logged, not shown to the user.
                        ShowNoDataFound();
                        Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "onCreateView()" + ":" + ErrorMessage);
                    }
                };
            } else {
                // The offline path builds the view but skips the request and goes straight to the
                // no-data state.
                ShowNoDataFound();
            }
        } catch (
                Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The same root is returned on every path, including when the screen shows the no-data
        // state.
        return ViewBinding.getRoot();
    }

    /**
     * Calls super.onDestroyView first and then clears the views under the binding root. An
     * exception in either step is only logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LiveFuelSheet", "onDestroyView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
