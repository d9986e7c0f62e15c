/*
 * Shows one employee's details and certifications. The employee is chosen either with the
 * autocomplete picker and the VIEW button, or from a scanned QR string passed to
 * QRCodeScanCallBack. Both paths fill the same detail rows from the picker's User object and then
 * call ShowEmployeeCertifications. That method fetches the list through UserCertification and
 * shows either the recycler view or the description text. The scan path first fetches QR codes,
 * picks the one for a user entity that matches the scanned text, draws it as an image and points
 * the picker at its entity ID. All methods work through the single binding field set in
 * onCreateView, so that method must run before any other.
 */
package com.gc.qtc.view.MiscApp;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.UserCertification;
import com.gc.qtc.data.Adapter.MiscApp.EmployeeCertificationAdapter;
import com.gc.qtc.databinding.EmployeecertificationBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The API level 24 requirement matches the List.stream() call in the scan callback, since streams
 * were added at that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EmployeeCertification extends Fragment {
    /**
     * Binding for the employeecertification layout, assigned in onCreateView and read by all later
     * code here, callbacks included.
     */
    private EmployeecertificationBinding ViewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception while wiring the controls is logged rather than thrown, and the root view
        // is still returned.
        try {
            /*Attaching xml to view using data binding*/
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.employeecertification, container, false);
            // The header title goes through GetLabelFromEnglishText like the other user-facing
            // labels, and the navigation icon types are passed by enum name.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Employee Certification"), "MiscApp Detail", true, Constants.NavigationIconType.BackArrow.name(), "MiscApp", null, null, true, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            /*Set certification list into recycler view*/
            LinearLayoutManager employeeCertificationLinearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.employeeCertificationList.setLayoutManager(employeeCertificationLinearLayoutManager);
            ViewBinding.employeeCertificationList.setItemAnimator(new DefaultItemAnimator());
            // The four detail rows below start with empty values; the VIEW button and the scan
            // callback fill them later through SetValue.
            ViewBinding.employeeCertificationUserAutoCompleteControl.Create("Employee", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, true, true, 0);
            ViewBinding.employeeID.Create("Employee ID", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", "",R.style.TextMediumBoldBase, 0.6f, "left", "colorBlack", false, null, null);
            ViewBinding.employeeEmail.Create("Email Address", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", "",R.style.TextMediumBoldBase, 0.6f, "left", "colorBlack", false, null, null);
            // Only the phone row gets a handler: it dials the shown number and does nothing while
            // that number is empty.
            ViewBinding.employeePhone.Create("Phone", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", "",R.style.TextMediumBoldBase, 0.6f, "left", "colorBlack", false, null, new Handler(msg -> {
                    if (Helper.IsNotNullOrEmpty(ViewBinding.employeePhone.ValueTextControl.getText().toString())) {
                        Helper.MakeCall(ViewBinding.employeePhone.ValueTextControl.getText().toString());
                    }
                    // Returning false tells Handler that the callback did not fully handle the
                    // message, so Handler's own handleMessage still runs; the VIEW button handler
                    // does the same.
                    return false;
                    }));
            ViewBinding.employeeDepartment.Create("Department", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", "",R.style.TextMediumBoldBase, 0.6f, "left", "colorBlack", false, null, null);

            ViewBinding.employeeCertificationViewButton.Create("VIEW", "", "", 250.0F, 0, null, 0, null, false, new Handler(msg -> {
                Integer userID = ViewBinding.employeeCertificationUserAutoCompleteControl.GetValue();
                String userName = ViewBinding.employeeCertificationUserAutoCompleteControl.GetText();
                // Both a positive ID and non-blank text are required. ID 0 with any text, or a
                // valid ID with blank text, goes to the error dialog.
                if (userID > 0 && !Objects.equals(userName, "")) {
                    // The detail rows are filled only when the picker holds a User object, but
                    // certifications are loaded for the ID either way.
                    if(ViewBinding.employeeCertificationUserAutoCompleteControl.GetUserObject() != null){
                        // Hides any QR image left from an earlier scan, because a manual selection
                        // has no code to show.
                        ViewBinding.qrCodeImage.setVisibility(View.GONE);
                        ViewBinding.employeeDetailsLayout.setVisibility(View.VISIBLE);
                        User user = ViewBinding.employeeCertificationUserAutoCompleteControl.GetUserObject();
                        ViewBinding.employeeName.setText(user.FullName);
                        ViewBinding.employeeID.SetValue(user.EmployeeID);
                        ViewBinding.employeeEmail.SetValue(user.EmailAddress);
                        ViewBinding.employeePhone.SetValue(user.Phone);
                        ViewBinding.employeeDepartment.SetValue(user.Department);
                    }
                    ShowEmployeeCertifications(userID);
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select employee."));
                }
                return false;
            }));
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, "EmployeeCertification", "onCreateView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The views are cleared after the superclass teardown, using the same binding root
            // that onCreateView inflated.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, "EmployeeCertification", "onDestroyView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    /**
     * Loads certifications for the given user ID. It shows them in the list, or shows a message in
     * the description text when offline, when the result is empty or when the result cannot be
     * handled.
     */
    private void ShowEmployeeCertifications(int selectedUserId) {
        // When offline, no request is made and no progress dialog is shown; only the description
        // text changes.
        if (!Global.NetWorkStatus) {
            ViewBinding.employeeCertificationList.setVisibility(View.GONE);
            ViewBinding.employeeCertificationPageDescription.setVisibility(View.VISIBLE);
            ViewBinding.employeeCertificationPageDescription.setText("You are currently offline. Please connect and try again.");
            return;
        }
        // The progress dialog shown here is hidden first thing in both OnSuccess and OnFailure.
        LoadingDialog.ShowProgress("");
        UserCertification userCertification = new UserCertification();
        // The callback is assigned before List is called, so it is in place whenever results come
        // back.
        userCertification.CallBack = new CustomCallBack() {
            @Override
            public void OnSuccess(Object object) {
                try {
                    LoadingDialog.HideProgress();
                    // Unchecked cast. A result of another type throws ClassCastException, and the
                    // catch below then shows "No data found." along with a service error dialog.
                    List<UserCertification> userCertificationList = (List<UserCertification>) object;
                    if (Helper.IsNotNullList(userCertificationList)) {
                        ViewBinding.employeeCertificationList.setVisibility(View.VISIBLE);
                        ViewBinding.employeeCertificationPageDescription.setVisibility(View.GONE);
                        // A new adapter is built on every load, replacing whatever list the
                        // previous employee showed.
                        EmployeeCertificationAdapter employeeCertificationAdapter = new EmployeeCertificationAdapter(userCertificationList);
                        ViewBinding.employeeCertificationList.setAdapter(employeeCertificationAdapter);
                    }else{
                        ViewBinding.employeeCertificationList.setVisibility(View.GONE);
                        ViewBinding.employeeCertificationPageDescription.setVisibility(View.VISIBLE);
                        ViewBinding.employeeCertificationPageDescription.setText("No certifications found for this user");
                    }

                } catch (Exception exception) {
                    ViewBinding.employeeCertificationList.setVisibility(View.GONE);
                    ViewBinding.employeeCertificationPageDescription.setText(Helper.GetLabelFromEnglishText("No data found."));
                    ViewBinding.employeeCertificationPageDescription.setVisibility(View.VISIBLE);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "EmployeeCertification", "GetUserCertification():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                }
            }

            @Override
            public void OnFailure(String message) {
                // Unlike the scan lookup's failure path, this leaves the list and description
                // views as they were and only shows a service error.
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
            }
        };
        userCertification.List(selectedUserId);
    }

    /**
     * Looks up the scanned text among the fetched QR codes. On a match for a user entity, it shows
     * the code image, the employee's details and the employee's certifications.
     */
    public void QRCodeScanCallBack(String scannedResult) {
        if (!Global.NetWorkStatus) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
            return;
        }
        LoadingDialog.ShowProgress("");
        QRCode qrCode = new QRCode();
        // IsCache is set to false before List is called on this instance.
        qrCode.IsCache = false;
        qrCode.CallBack = new CustomCallBack() {
            @Override
            public void OnSuccess(Object object) {
                LoadingDialog.HideProgress();
                List<QRCode> qrCodes = (List<QRCode>) object;
                if (Helper.IsNotNullList(qrCodes)) {
                    // Only codes whose entity type matches the U key, ignoring case, and whose
                    // code equals the scanned text are kept. If several match, findFirst keeps
                    // only the first.
                    QRCode qrCodeSelected = qrCodes.stream().filter(qrCodeValue -> qrCodeValue.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.U.GetKey()) && Helper.EqualsIgnoreCase(qrCodeValue.Code, scannedResult)).findFirst().orElse(null);
                    if (qrCodeSelected != null) {
                        // Set the QR code image to the ImageView
                        try {
                            // A match with an empty code hides the image but still goes on to load
                            // the employee.
                            if (Helper.IsNotNullOrEmpty(qrCodeSelected.Code)) {
                                QRCodeWriter writer = new QRCodeWriter();
                                // The code text is encoded into a 160 by 160 module matrix, the
                                // same size as the bitmap built below.
                                BitMatrix bitMatrix = writer.encode(qrCodeSelected.Code, BarcodeFormat.QR_CODE, 160, 160);
                                // Create a bitmap from the BitMatrix
                                int width = 160;
                                int height = 160;
                                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                // Copies each of the 160 × 160 = 25,600 cells into the bitmap. A
                                // set cell becomes black and a clear one white, so if
                                // bitMatrix.get(3, 5) is true, pixel (3, 5) is black.
                                for (int x = 0; x < width; x++) {
                                    for (int y = 0; y < height; y++) {
                                        bitmap.setPixel(x, y, (bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE));
                                    }
                                }
                                ViewBinding.qrCodeImage.setVisibility(View.VISIBLE);
                                ViewBinding.qrCodeImage.setImageBitmap(bitmap);
                            } else {
                                ViewBinding.qrCodeImage.setVisibility(View.GONE);
                            }
                        } catch (WriterException e) {
                            throw new RuntimeException(e);
                        }
                        // The picker is set to the entity ID before its User object is read below.
                        // If no User object comes back, only the certifications are loaded.
                        ViewBinding.employeeCertificationUserAutoCompleteControl.SetValue(qrCodeSelected.EntityID.intValue());

                        if (ViewBinding.employeeCertificationUserAutoCompleteControl.GetUserObject() != null) {
                            ViewBinding.employeeDetailsLayout.setVisibility(View.VISIBLE);
                            User user = ViewBinding.employeeCertificationUserAutoCompleteControl.GetUserObject();
                            ViewBinding.employeeName.setText(user.FullName);
                            ViewBinding.employeeID.SetValue(user.EmployeeID);
                            ViewBinding.employeeEmail.SetValue(user.EmailAddress);
                            ViewBinding.employeePhone.SetValue(user.Phone);
                            ViewBinding.employeeDepartment.SetValue(user.Department);
                        }
                        // Certifications are loaded by the matched entity ID directly, not by
                        // reading the value back from the picker.
                        ShowEmployeeCertifications(qrCodeSelected.EntityID.intValue());
                    } else {
                        // No matching user code: the list is hidden and the description prompts
                        // for a manual selection.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was no employee found."));
                        ViewBinding.employeeCertificationList.setVisibility(View.GONE);
                        ViewBinding.employeeCertificationPageDescription.setVisibility(View.VISIBLE);
                        ViewBinding.employeeCertificationPageDescription.setText("Please select the employee. Then click on 'View' to see the result.");
                    }
                } else {
                    // An empty or failed-check result is handled the same way as a non-matching
                    // one.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was no employee found."));
                    ViewBinding.employeeCertificationList.setVisibility(View.GONE);
                    ViewBinding.employeeCertificationPageDescription.setVisibility(View.VISIBLE);
                    ViewBinding.employeeCertificationPageDescription.setText("Please select the employee. Then click on 'View' to see the result.");
                }
            }

            @Override
            public void OnFailure(String message) {
                // A failed lookup is reported as "no employee found" rather than as a service
                // error, and the view is reset to the manual-selection prompt.
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was no employee found."));
                ViewBinding.employeeCertificationList.setVisibility(View.GONE);
                ViewBinding.employeeCertificationPageDescription.setVisibility(View.VISIBLE);
                ViewBinding.employeeCertificationPageDescription.setText("Please select the employee. Then click on 'View' to see the result.");
            }
        };
        // Fetches QR codes with no filter argument; the match against the scanned text happens in
        // OnSuccess.
        qrCode.List();
    }
}
