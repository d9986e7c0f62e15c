/*
 * Lets the user record a reading for a fuel meter and submit it to the server. The form chains its
 * selections: choosing a fuel station loads that station's fuel system controllers, the
 * controllers of type M fill a spinner, and the spinner's choice, or all its entries, decides
 * which meters the meter picker offers. Volume and a reading time that defaults to now complete
 * the form. Submit validates the fields, builds a FuelSystemMeter and stores it, then reloads this
 * screen once the server reports no error. Without Global.NetWorkStatus the user is sent back to
 * FuelIndex or shown an offline error.
 */
package com.gc.qtc.view.Fuel;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelSystemController;
import com.gc.qtc.dal.FuelSystemMeter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FuelmeterreadingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelMeterReading extends Fragment
{
    /**
     * Binding for the fuelmeterreading layout. Every control below is either taken from it or, for
     * the controller spinner, inflated into one of its containers.
     */
    private FuelmeterreadingBinding FuelMeterReadingBinding;
    /**
     * Assigned by CreateFuelMeterController, not by the binding, so it stays null until that
     * method runs.
     */
    private Spinner FuelMeterControllerSelectControl;
    /**
     * Meter picker whose list is refreshed with controller IDs, both by the station handler and by
     * the controller spinner listener.
     */
    private FuelMeterAutoCompleteControl FuelMeterSelectControl;
    private FuelStationAutoCompleteControl FuelStationSelectControl;
    private DateTimeInputControl FuelMeterReadingTimeControl;
    private NumberInputControl FuelMeterVolumeControl;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // When offline the user is sent back to the fuel menu, but the view is still built and
            // returned below.
            if(!Global.NetWorkStatus){
                SubMenuAdapter.NavigateToSubMenu("FuelIndex", null);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
            }
            // Progress is shown while the controls are built and is hidden at the end of the try
            // block.
            LoadingDialog.ShowProgress("");
            FuelMeterReadingBinding = DataBindingUtil.inflate(inflater, R.layout.fuelmeterreading, container, false);
            View root =  FuelMeterReadingBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Fuel Meter Reading"),
                    "Fuel",  true,
                    Constants.NavigationIconType.Burger.name(), "",
                    null, null, false,
                    true, Constants.NavigationIconType.Burger.name(),"",
                    null, null);
            // Create the View
            FuelMeterReadingBinding.FuelMeterReadingDescription.setText("Enter meter readings from inlet or outlet meters. Select the meter, enter the reading, select the date and submit");
            // Must run before the listener is attached, because it creates the spinner that
            // FuelMeterControllerSelectControl refers to. Without it the next line throws, and the
            // outer catch skips all remaining setup.
            CreateFuelMeterController();
            FuelMeterControllerSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // When the list is non-empty, position 0 is the blank placeholder, so its
                    // FuelSystemControllerID is null. RefreshMeterList then receives every
                    // controller in the spinner.
                    FuelSystemController selectedController = (FuelSystemController) adapterView.getItemAtPosition(position);
                    List<Long> controllerIds = new ArrayList<>();
                    // Example: with a spinner holding the placeholder and controllers 7 and 9,
                    // choosing the placeholder sends [null, 7, 9], while choosing controller 9
                    // sends [9].
                    if (selectedController.FuelSystemControllerID == null) {
                        for (int i = 0; i < adapterView.getCount(); i++) {
                            controllerIds.add(((FuelSystemController) adapterView.getItemAtPosition(i)).FuelSystemControllerID);
                        }
                    } else {
                        controllerIds.add(selectedController.FuelSystemControllerID);
                    }
                    FuelMeterSelectControl.RefreshMeterList(controllerIds);
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            FuelMeterSelectControl = FuelMeterReadingBinding.FuelMeterSelectControl;
            // Caption sits on the left with a 0.3/0.7 width split on tablets and above the field
            // on phones. CreateFuelMeterController gives the spinner the same layout by hand.
            FuelMeterSelectControl.Create("Meter", R.style.TextSmallNormalBase,  Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, true, null);

            FuelStationSelectControl = FuelMeterReadingBinding.FuelStationSelectControl;
            // The handler runs when a station is chosen and reloads the controller spinner for
            // that station.
            FuelStationSelectControl.Create(Helper.GetLabelFromEnglishText("Fuel System Station"), R.style.TextSmallNormalBase,Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),0.3f, 0.7f,  new Handler(msg -> {
                try {
                    FuelSystemController fuelSystemController = new FuelSystemController() ;
                    // The controller query is built with the chosen station's ID; the results are
                    // filtered by station once more in the callback.
                    fuelSystemController.FuelStationID = FuelStationSelectControl.GetValue();
                    fuelSystemController.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String message) {
                            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterReading", "Create()OnFailure:" + message);
                        }

                        @Override
                        public void OnSuccess(Object data) {
                            List<FuelSystemController>  fuelSystemControllerList  = (List<FuelSystemController>) data;
                            // Filter based on the ControllerType , M
                            List<FuelSystemController> filteredList  = fuelSystemControllerList;
                            if(fuelSystemControllerList != null) {
                                // Keeps controllers whose ControllerType matches M, ignoring case,
                                // and whose FuelStationID equals the station selected when the
                                // callback runs.
                                filteredList = fuelSystemControllerList.stream()
                                        .filter(x -> x.ControllerType.equalsIgnoreCase(Constants.FuelControllerType.M.toString()) && Objects.equals(x.FuelStationID, FuelStationSelectControl.GetValue()))
                                        .collect(Collectors.toList());
                            }
                            // The blank placeholder is added only when at least one controller
                            // remains, so an empty result leaves the spinner with no rows rather
                            // than a single blank one.
                            if(Helper.IsNotNullList(filteredList)){
                                FuelSystemController firstItem = new FuelSystemController();
                                firstItem.FuelSystemControllerID = null;
                                firstItem.Name = "";
                                filteredList.add(0, firstItem);
                            }
                            ArrayAdapter<FuelSystemController> adapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, filteredList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            FuelMeterControllerSelectControl.setAdapter(adapter);
                            // Position 0 is the placeholder whenever controllers exist, so the
                            // meter list starts out covering every listed controller.
                            FuelMeterControllerSelectControl.setSelection(0);
                            adapter.notifyDataSetChanged();
                            // Collects every ID in the spinner, including the placeholder's null.
                            // For controllers 7 and 9 this is [null, 7, 9]; with no controllers it
                            // is an empty list.
                            List<Long> controllerList = new ArrayList<>();
                            if(Helper.IsNotNullList(filteredList)){
                                for (int i = 0; i < filteredList.size(); i++) {
                                    controllerList.add(filteredList.get(i).FuelSystemControllerID);
                                }
                            }
                            Helper.WriteToLog(Constants.AlertType.Info, "FuelMeterReading", "Create()OnFailure:" + controllerList);
                            FuelMeterSelectControl.RefreshMeterList(controllerList);
                        }

                    };
                    fuelSystemController.List();
                }catch(Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterReading", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));

            FuelMeterReadingTimeControl = FuelMeterReadingBinding.FuelMeterReadingTimeControl;
            // Defaults to the current date and time, formatted with the app's preferred minute
            // pattern in the English locale and uppercased.
            FuelMeterReadingTimeControl.Create("Location Time Stamp", null, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).format(new Date()).toUpperCase(),true, false , false, null, null);

            FuelMeterVolumeControl = FuelMeterReadingBinding.FuelMeterVolumeControl;
            FuelMeterVolumeControl.Create("Volume", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "", true, false , 15, true, null);
            // Submit Button
            FuelMeterReadingBinding.FuelMeterSubmitButton.Create("SUBMIT",  "", "", 250.0f,0, null, 0, null, false, new Handler(msg -> {
                // Check for Offline Mode
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return false;
                }
                // A meter value of 0 means no meter is chosen. The picker's text is cleared before
                // the error is shown.
                if(FuelMeterSelectControl.GetValue() == 0){
                    FuelMeterSelectControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the meter.");
                    return false;
                }
                // Zero and negative volumes are rejected: 0 or -5 both fail while 0.1 passes. The
                // field is cleared after the message.
                if(FuelMeterVolumeControl.GetDoubleValue() <= 0){
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,"Please enter the volume");
                    FuelMeterVolumeControl.SetValue("");
                    return false;
                }
                // Only an empty or null time text is rejected here; the text is not parsed at this
                // point.
                if(Helper.IsNullOrEmpty(FuelMeterReadingTimeControl.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Please select location time."));
                    return false;
                }
                // From here on, the progress stays visible until a store callback or the catch
                // block hides it.
                LoadingDialog.ShowProgress("");
                try {
                    if (Global.NetWorkStatus) {
                        FuelSystemMeter fuelSystemMeter = new FuelSystemMeter();
                        fuelSystemMeter.UserID = Global.UserDetails.UserID;
                        // The record carries the current user, the chosen meter, the reading time
                        // from GetValue(true) and the entered volume.
                        fuelSystemMeter.FuelSystemMeterID = FuelMeterSelectControl.GetValue();
                        fuelSystemMeter.ReadingTime = FuelMeterReadingTimeControl.GetValue(true);
                        fuelSystemMeter.Reading = FuelMeterVolumeControl.GetDoubleValue();
                        fuelSystemMeter.Store();
                        fuelSystemMeter.CallBack = new CustomCallBack()
                        {
                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterReading", "FuelTankLevelSubmitButton()OnFailure:" + message);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                            }

                            @Override
                            public void OnSuccess(JSONObject response) {
                                try {
                                    // Progress is hidden before either outcome is reported to the
                                    // user.
                                    LoadingDialog.HideProgress();
                                    // A response can arrive successfully and still carry an error,
                                    // which is shown through ShowResponseMessage instead of the
                                    // confirmation.
                                    if (Helper.IsResponseHasNoError(response)) {
                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Fuel Meter Reading"), Helper.GetResponseMessageString(response), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                            dialog.dismiss();
                                            // Navigating to this same screen after OK rebuilds it,
                                            // which gives an empty form for the next reading.
                                            SubMenuAdapter.NavigateToSubMenu("FuelMeterReading", null);
                                        });
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }
                                } catch (Exception ex1) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterReading", "FuelTankLevelSubmitButton(): " + ex1.getMessage() + ex1.getLocalizedMessage() + Arrays.toString(ex1.getStackTrace()));
                                }
                            }
                        };
                    }else{
                        SubMenuAdapter.NavigateToSubMenu("FuelIndex", null);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    }
                }catch(Exception ex){
                    // Hides the progress shown before the try, so a failure while building the
                    // record does not leave it on screen.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterReading", "onFuelTankLevelSave():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));
            LoadingDialog.HideProgress();
        } catch(Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterReading", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returned even when setup failed part way, so the screen shows whatever controls were
        // created before the failure.
        return  FuelMeterReadingBinding.getRoot();
    }
    /**
     * Builds the Meter Controller spinner by hand. It inflates the shared single-select dropdown
     * layout into the binding's FuelMeterControllerSelectControl container, keeps a reference to
     * its Spinner and sets the caption. It then lays out caption and control to match the other
     * fields on the form. Failures are logged and leave the spinner field null.
     */
    private void CreateFuelMeterController(){
        try {

            @SuppressLint("InflateParams") View myView =  getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            FuelMeterReadingBinding.FuelMeterControllerSelectControl.addView(myView);
            FuelMeterControllerSelectControl = myView.findViewById(R.id.SingleSelectSpinner);
            // Moves the dropdown 50 pixels down from the spinner.
            FuelMeterControllerSelectControl.setDropDownVerticalOffset(50);
            View imageView = myView.findViewById(R.id.DropDownImage);
            // The arrow image opens the spinner as well, so tapping either the list or its arrow
            // shows the choices.
            imageView.setOnClickListener(v -> FuelMeterControllerSelectControl.performClick());
            TextView captionText = myView.findViewById(R.id.CaptionText);
            captionText.setText("Meter Controller");
            captionText.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);

            // These layouts are found through the container, which now holds the inflated
            // dropdown.
            LinearLayout fromSelect = (LinearLayout) FuelMeterReadingBinding.FuelMeterControllerSelectControl.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout controlLayout = (LinearLayout) FuelMeterReadingBinding.FuelMeterControllerSelectControl.findViewById(R.id.ControlLayout);
            LinearLayout.LayoutParams fromSelectParams = (LinearLayout.LayoutParams) fromSelect.getLayoutParams();
            LinearLayout.LayoutParams controlParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionParams = (LinearLayout.LayoutParams) captionText.getLayoutParams();
            // On tablets caption and control share a row: width 0 lets LinearLayout split the
            // space by weight, 30% for the caption and 70% for the control. On phones both take
            // the full width and stack vertically, and the dropdown list also spans the full
            // width.
            if (Helper.IsTabletDevice()) {
                captionParams.width = 0;
                captionParams.weight = 0.3f;
                controlParams.width = 0;
                controlParams.weight = 0.7f;
                fromSelectParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                fromSelect.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                controlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                fromSelectParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                fromSelect.setOrientation(LinearLayout.VERTICAL);
                FuelMeterControllerSelectControl.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Set the updated layout parameters to the views
            controlLayout.setLayoutParams(controlParams);
            // The changed parameters are set back on the views so they lay out again with the new
            // widths and weights.
            captionText.setLayoutParams(captionParams);
        }catch (Exception ex) {
            // Only logged, so an error here leaves the spinner unset and the listener setup in
            // onCreateView throws into its own catch.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterReading", "CreateFuelMeterController:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
