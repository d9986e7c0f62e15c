/*
 * Shows the list of QR codes in a fragment, with a header whose add button appears only when the
 * user holds the link-QR-code permission. When the network flag is set, it requests the QR code
 * list, keeps the entries that have an entity name in AllQRCodeList, and binds them to the
 * RecyclerView through a new QRCodeAdapter. An entity-type dropdown filters that stored list: its
 * handler rebuilds FilteredList from AllQRCodeList each time it runs and swaps in a new adapter,
 * so the filter only has rows to work on after a load has succeeded. The description label doubles
 * as the status line, switching between the list caption and "No data found".
 */
package com.gc.qtc.view.MiscApp;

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

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.data.Adapter.MiscApp.QRCodeAdapter;
import com.gc.qtc.databinding.QrcodelistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Streams are used below, and java.util.stream is only available from API 24 (Nougat) on Android.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class QRCodeList extends Fragment {
    private QrcodelistBinding ViewBinding;
    private EntityTypeSingleSelect FilterByEntityTypeControl;
    /**
     * Rebuilt from AllQRCodeList every time the filter handler runs; it is not read anywhere else.
     */
    private List<QRCode> FilteredList = new ArrayList<QRCode>();
    /**
     * Starts empty and is replaced, not appended to, when a load succeeds; the filter reads
     * whatever list is stored at that moment.
     */
    private List<QRCode> AllQRCodeList = new ArrayList<QRCode>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.qrcodelist, container, false);

            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            // The result only decides which header variant is drawn; the list itself is shown
            // either way.
            Boolean isPermissionAllowed = mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MiscAppLinkQRCode.PermissionName);

            if (isPermissionAllowed) {
                // Same header as the other branch, except that the trailing add icon is enabled
                // and routes to "AddQRCode".
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("QR Codes"), "MiscApp",
                        true, Constants.NavigationIconType.BackArrow.name(), "MiscApp",
                        null, null, true, true,
                        Constants.NavigationIconType.Add.name(), "AddQRCode", null, null);
            } else {
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("QR Codes"), "MiscApp",
                        true, Constants.NavigationIconType.BackArrow.name(), "MiscApp",
                        null, null, true, false,
                        null, "", null, null);
            }

            // Setup the RecyclerView
            LinearLayoutManager llayout = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.qrcodeList.setLayoutManager(llayout);
            ViewBinding.qrcodeList.setItemAnimator(new DefaultItemAnimator());

            ObjectMapper mapper = new ObjectMapper();
            // The leading item with empty text and value is the no-filter choice; the other four
            // pair a label with the one-letter code compared against QRCode.EntityType.
            List<DropdownItem> entityTypeItemsList = mapper.readValue("[{\"Text\":\"\",\"Value\":\"\"},{\"Text\":\"Equipment\",\"Value\":\"E\"},{\"Text\":\"Asset\",\"Value\":\"S\"},{\"Text\":\"Attachment\",\"Value\":\"A\"},{\"Text\":\"User\",\"Value\":\"U\"}]", new TypeReference<List<DropdownItem>>() {
            });

            Handler entityTypeCallback = new Handler((msg) ->
            {
                try {
                    // Matching ignores case, so a stored "e" matches the Equipment value "E", and
                    // entries with a null or empty EntityType never match. With the blank choice
                    // selected nothing can match, so this yields an empty list and the second
                    // branch below applies.
                    FilteredList = AllQRCodeList.stream()
                            .filter(qr -> Helper.IsNotNullOrEmpty(qr.EntityType) && qr.EntityType.equalsIgnoreCase(FilterByEntityTypeControl.GetValue()))
                            .collect(Collectors.toList());

                    if (FilteredList.size() > 0) {
                        QRCodeAdapter Adapter = new QRCodeAdapter(FilteredList);

                        ViewBinding.qrcodeList.setAdapter(Adapter);
                        ViewBinding.qrcodeList.setVisibility(View.VISIBLE);
                        ViewBinding.qrCodePageDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of QR codes."));
                    } else if (FilterByEntityTypeControl.GetValue().isEmpty()) { // If value is empty
                        QRCodeAdapter Adapter = new QRCodeAdapter(AllQRCodeList);

                        ViewBinding.qrcodeList.setAdapter(Adapter);
                        ViewBinding.qrcodeList.setVisibility(View.VISIBLE);
                        ViewBinding.qrCodePageDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of QR codes."));
                    } else { // If There is no data against selected EntityType
                        ViewBinding.qrcodeList.setVisibility(View.GONE);
                        ViewBinding.qrCodePageDescription.setText(Helper.GetLabelFromEnglishText("No data found"));
                    }
                } catch (final Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "QRCodeList", "onCreateView.getEntityTypeSpinner():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                // Returning false lets the message pass on to Handler.handleMessage, which does
                // nothing for a plain Handler.
                return false;
            });

            // Creating the FilterByEntityType control
            FilterByEntityTypeControl = ViewBinding.qrCodeEntityType;
            // The items and handler built above are handed to the dropdown here; the handler reads
            // the selection back through FilterByEntityTypeControl, so this field must be set
            // before it runs.
            FilterByEntityTypeControl.Create("Filter by entity type", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(),
                    0.0f, 0.0f, false, "", entityTypeCallback, entityTypeItemsList);

            // Offline, no request is made: AllQRCodeList stays empty, and the description label
            // keeps whatever visibility the layout gives it.
            if (Global.NetWorkStatus) {
                ViewBinding.qrCodePageDescription.setVisibility(View.VISIBLE);
                // Shown before the request; both callbacks hide it again.
                LoadingDialog.ShowProgress("");
                // Get QR Code data
                QRCode qr = new QRCode();
                qr.IsCache = true;
                qr.List();

                qr.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errResponse) {
                        LoadingDialog.HideProgress();
                        ViewBinding.qrCodePageDescription.setText(Helper.GetLabelFromEnglishText("No data found"));
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(final Object data) {
                        try {
                            AllQRCodeList = (List<QRCode>) data;
                            // Entries with a null EntityName are dropped before storing, so
                            // neither the full view nor the filter ever shows them. For example, 5
                            // returned codes with 2 unnamed leave 3.
                            AllQRCodeList = AllQRCodeList.stream().filter(qrCode -> qrCode.EntityName != null).collect(Collectors.toList());
                            if (AllQRCodeList.size() > 0) {
                                QRCodeAdapter Adapter = new QRCodeAdapter(AllQRCodeList);

                                ViewBinding.qrcodeList.setAdapter(Adapter);
                                ViewBinding.qrcodeList.setVisibility(View.VISIBLE);
                                ViewBinding.qrCodePageDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of QR codes."));
                            } else {
                                // Only the label changes here; the list keeps its current
                                // visibility and adapter.
                                ViewBinding.qrCodePageDescription.setText(Helper.GetLabelFromEnglishText("No data found"));
                            }
                            LoadingDialog.HideProgress();
                        } catch (final Exception ex) {
                            // Any exception while binding hides the list, shows a service error
                            // and logs the details.
                            ViewBinding.qrcodeList.setVisibility(View.GONE);
                            ViewBinding.qrCodePageDescription.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.qrCodePageDescription.setVisibility(View.VISIBLE);
                            Constants.AlertType alertType = Constants.AlertType.Error;
                            MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(alertType, "QRCodeList", "GetQRCode():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
            }
        } catch (
                final Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "QRCodeList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Returned even when setup stopped partway, after the exception was logged.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after the superclass has torn down the view, on the root inflated in
            // onCreateView.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (final Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "QRCodeList", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
