/*
 * Runs the time-clock entry screen, where an employee identifies themselves by typing an employee
 * ID or scanning a QR code. onCreateView starts an asynchronous user list load into
 * EmployeeUserList and wires the Next button, the Enter key and the QR control. The Next button
 * and the Enter key call StartTimeClock directly. QRCodeScanCallBack resolves a scanned code to a
 * user, fills in the ID box, and then also calls StartTimeClock. StartTimeClock matches the typed
 * ID against EmployeeUserList and navigates to the clock-in/out submenu with that user as JSON.
 * Because the list arrives through a callback, an ID submitted before the load finishes, or after
 * it fails, gets the "no employee found" message.
 */
package com.gc.qtc.view.TimeClock;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.dal.User;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TimeclockappBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.EntityType;
import com.gc.qtc.framework.Constants.QRCodeEntity;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeClockApp extends Fragment {
    private TimeclockappBinding ViewControlBinding;
    /**
     * Stays null until the user list callback delivers a non-empty list; StartTimeClock treats
     * null and empty the same way.
     */
    private List<User> EmployeeUserList;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.timeclockapp, container, false);
            Helper.SetPageHeader(ViewControlBinding.getRoot(),
                    Helper.GetLabelFromEnglishText(""),
                    "Time clock",
                    false,
                    "",
                    "",
                    null,
                    null,
                    false,
                    false,
                    "",
                    "",
                    null,
                    null);

            // Keeps the system autofill service from offering saved values for the employee ID
            // field.
            ViewControlBinding.employeeIDTextBox.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            // Camera and storage permissions are both requested only when the camera permission is
            // missing, so that QR scanning can work.
            if(!DevicePermissions.CheckPermission("Camera")){
                DevicePermissions.RequestCameraPermission();
                DevicePermissions.RequestStoragePermission();
            }
            //Get User List
            User user = new User();
            user.IsCache = false;
            user.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    // An empty or null result leaves the previous value in place, which is null on
                    // first load.
                    List<User> userList = (List<User>) result;
                    if(Helper.IsNotNullList(userList)){
                        EmployeeUserList = userList;
                    }

                }
                @Override
                public void OnFailure(String errorMessage) {
                    // Failure is only logged; EmployeeUserList stays unset, so later ID lookups
                    // report that no employee was found.
                    Helper.WriteToLog(AlertType.Error,  "TimeClockApp","Create()OnFailure:"+errorMessage);

                }
            };
            user.List();
            // The Handler callback returns false after starting the clock, so the message is not
            // marked as handled.
            ViewControlBinding.nextButton.Create("NEXT", "TimeClockApp", 0, 0, new Handler(msg -> {
                StartTimeClock();
                return false;
            }));

            ViewControlBinding.employeeIDTextBox.setTextSize(40);
            // TextBox Enter Key Event
            ViewControlBinding.employeeIDTextBox.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Only key-down is acted on, so a single Enter press triggers one
                            // lookup rather than two; returning true consumes the event.
                            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                                StartTimeClock();
                                return true;
                            }
                            return false;
                        }
                    }
            );

            // This overrides the size of 40 set just above; 60 matches the size the toggle uses
            // for the masked state.
            ViewControlBinding.employeeIDTextBox.setTextSize(60);
            //Show Hide of Password Control
            ViewControlBinding.employeeIDToggleButton.setOnClickListener(view -> {

                try {
                    // The check compares against the shared PasswordTransformationMethod instance;
                    // a null method throws and is logged by the catch below.
                    TransformationMethod objMethod = ViewControlBinding.employeeIDTextBox.getTransformationMethod();
                    //Updating Button Image
                    if (objMethod.equals(PasswordTransformationMethod.getInstance())) {
                        // The field is currently masked, so it switches to plain text at the
                        // smaller size 45, and the icon changes to the hide state.
                        ViewControlBinding.employeeIDToggleButton.setImageResource(R.drawable.eyehide);
                        ViewControlBinding.employeeIDTextBox.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        ViewControlBinding.employeeIDTextBox.setTextSize(45);
                    }
                    else {
                        // Any other transformation, including the plain-text one, is treated as
                        // unmasked and switched back to masked at size 60.
                        ViewControlBinding.employeeIDToggleButton.setImageResource(R.drawable.eyeshow);
                        ViewControlBinding.employeeIDTextBox.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        ViewControlBinding.employeeIDTextBox.setTextSize(60);
                    }

                }catch (Exception ex){
                    Helper.WriteToLog(AlertType.Error,"TimeClockApp","ShowHideEmployeeID):"+ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()) );

                }
            });

            //QR Code Scan CallBack
            ViewControlBinding.employeeQRCodeControl.Create(EntityType.User,"0");
            //Camera Click
            ViewControlBinding.employeeQRCodeControl.setOnClickListener(view -> {
                try {
                    // The keyboard is hidden first so that it does not cover the scanner.
                    Helper.HideKeyboard();
                   ViewControlBinding.employeeQRCodeControl.StartQRCodeScan();
                }
                catch (Exception ex){
                    Helper.WriteToLog(AlertType.Error,
                            "UserAutoCompleteControl",
                            "Create():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()) );
                }
            });

        }
        catch (Exception ex){
           Helper.WriteToLog(AlertType.Error,"TimeClockApp","onCreateView()"+ex.getMessage() + Arrays.toString(ex.getStackTrace()) +ex.getLocalizedMessage());
        }
        // Runs after the try block even when setup failed, so each newly created view starts with
        // an empty ID box.
        ClearEmployeeID();
        return ViewControlBinding.getRoot();
    }
    /**
     * The connection is checked first because the QR code list is fetched with IsCache set to
     * false; when offline, only a message is shown.
     */
    public void QRCodeScanCallBack(String scanCode)
    {
        if (Global.NetWorkStatus) {
            // The progress dialog is hidden in both OnSuccess and OnFailure, so it is always
            // dismissed once List() reports back.
            LoadingDialog.ShowProgress("");
            QRCode loQRCode = new QRCode();
            loQRCode.IsCache =false;
            loQRCode.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    LoadingDialog.HideProgress();
                    List<QRCode> objGetList = (List<QRCode>) result;
                    if (objGetList != null && objGetList.size() > 0)
                    {
                        // Only codes whose EntityType equals the U key are considered, and the
                        // code comparison ignores case; the first match wins if there are
                        // duplicates.
                        QRCode objQrcode = objGetList.stream()
                                .filter(w -> w.EntityType.equalsIgnoreCase(QRCodeEntity.U.GetKey()) && w.Code.equalsIgnoreCase(scanCode))
                                .findFirst()
                                .orElse(null);

                        if (objQrcode != null) {
                            // Math.toIntExact throws ArithmeticException if EntityID is outside
                            // the int range.
                            User currentEmployee = new User().Item(Math.toIntExact(objQrcode.EntityID));
                            if (currentEmployee != null) {
                                // After filling the box, StartTimeClock searches EmployeeUserList
                                // again, so a scanned user must also be in the loaded list to
                                // proceed.
                                ViewControlBinding.employeeIDTextBox.setText(currentEmployee.EmployeeID);
                                StartTimeClock();
                            } else {
                                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was no employee found."));
                            }
                        } else {
                            MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Invalid employee."));
                        }
                    }
                    else {
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was no employee found."));
                    }

                }

                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was no employee found."));
                }
            };
            loQRCode.List();
        } else {
            MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
        }
    }
    private void StartTimeClock() {
        try {
            // This fixed entry clears the box and opens the Dashboard menu without looking up any
            // employee.
            if(ViewControlBinding.employeeIDTextBox.getText().toString().equals("Z0Z0Z0Z0")){
                ViewControlBinding.employeeIDTextBox.setText("");
                MenuAdapter.NavigateToMenu("Dashboard");

            }
            else {

                if (EmployeeUserList != null && EmployeeUserList.size() > 0) {
                    // The match is exact and case-sensitive against the trimmed text, and entries
                    // with a null or empty EmployeeID are skipped; for example, " 123 " matches ID
                    // "123" but not "0123".
                    User currentEmployee = EmployeeUserList
                            .stream()
                            .filter(w -> ((w.EmployeeID != null && !w.EmployeeID.isEmpty())
                                    && w.EmployeeID.equals(ViewControlBinding.employeeIDTextBox.getText().toString().trim())))
                            .findFirst()
                            .orElse(null);
                    if (currentEmployee == null) {
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Invalid Employee ID."));
                    } else {
                        // The matched user is passed to the clock-in/out screen as JSON under
                        // "ClockInOutEmployee".
                        Bundle args = new Bundle();
                        args.putString("ClockInOutEmployee", new Gson().toJson(currentEmployee));
                        SubMenuAdapter.NavigateToSubMenu("TimeClockInClockOut",args);
                    }
                } else {
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was no employee found."));
                }
            }
        }
        catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,"TimeClockApp","StartTimeClock()"+ex.getMessage()+Arrays.toString(ex.getStackTrace())+ex.getLocalizedMessage() );

        }

    }
    private void ClearEmployeeID(){
        ViewControlBinding.employeeIDTextBox.setText("");
    }
}
