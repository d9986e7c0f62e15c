/*
 * Shows the tires fitted to one piece of equipment, whose ID comes from the "EquipmentID" argument
 * of Global.CurrentFragment. onCreateView inflates the binding, fills the header, and wires the
 * back button to a handler that returns to list mode. When online, it requests the tires through
 * EquipmentTire.List, and the CustomCallBack either fills the RecyclerView with an
 * EquipmentTiresAdapter or falls back to ShowNoDataFound. OnViewDetail swaps the list for a detail
 * container built from one tire's fields. Every method works through the ViewBinding field, so
 * onCreateView must run before the others.
 */
package com.gc.qtc.view.Equipment;

import android.annotation.SuppressLint;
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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentTire;
import com.gc.qtc.data.Adapter.Equipment.EquipmentTiresAdapter;
import com.gc.qtc.databinding.EquipmenttiresBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

/**
 * Lint treats this fragment as usable only on API 24 and above, so callers on lower levels are
 * flagged.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentTires extends Fragment {

    //region Objects
    private EquipmenttiresBinding ViewBinding;
    //endregion

    //region Tire Methods

    /**
     * Shows message when there is no tire list available
     */
    private void ShowNoDataFound()
    {
        try
        {
            LoadingDialog.HideProgress();
            ViewBinding.equipmentDetailTiresPageDescription.setText(Helper.GetLabelFromEnglishText("No tires list available for this equipment."));
            // The description stays visible here, so the no-data text replaces the list and no
            // detail-mode button is left on screen.
            ViewBinding.tireList.setVisibility(View.GONE);
            ViewBinding.tireBackBtn.setVisibility(View.GONE);
        } catch (Exception ex)
        {
            // Every catch block in this class logs with the same shape: a method tag followed by
            // the message, the localized message and the stack trace flattened by Arrays.toString.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTires", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shows tire item details
     *
     * @param item Tire item object
     */
    public void OnViewDetail(EquipmentTire item)
    {
        try
        {
            // A null item is ignored silently, and no progress dialog is opened, so there is
            // nothing left to hide.
            if (item != null)
            {
                LoadingDialog.ShowProgress("");
                // The rebuild is posted 100 ms later on the looper of the calling thread, after
                // the progress dialog has been requested, and that dialog is hidden at the end of
                // the posted task.
                new Handler().postDelayed(() -> {
                    ViewBinding.tireList.setVisibility(View.GONE);
                    ViewBinding.equipmentDetailTiresPageDescription.setVisibility(View.GONE);

                    ViewBinding.tireDetailContainer.setVisibility(View.VISIBLE);
                    // Each row container is emptied before Create runs again, so opening a second
                    // tire rebuilds the rows instead of adding them after the previous tire's
                    // rows.
                    ViewBinding.tireDetailLabel.removeAllViews();
                    ViewBinding.tireSerialNumber.removeAllViews();
                    ViewBinding.tireManufacturer.removeAllViews();
                    ViewBinding.tireModel.removeAllViews();
                    ViewBinding.tireLocation.removeAllViews();
                    ViewBinding.tirePartNumber.removeAllViews();
                    ViewBinding.tirePurchaseDate.removeAllViews();
                    ViewBinding.tireInitialHourMeter.removeAllViews();
                    ViewBinding.tireCurrentHourMeter.removeAllViews();
                    ViewBinding.tireInitialOdoMeter.removeAllViews();
                    ViewBinding.tireCurrentOdoMeter.removeAllViews();
                    ViewBinding.tirePosition.removeAllViews();
                    ViewBinding.tireRimWidth.removeAllViews();
                    ViewBinding.tireSize.removeAllViews();
                    ViewBinding.tireWeight.removeAllViews();

                    // The heading row has an empty value and uses the same 0.4 to 0.6 label and
                    // value weights as the data rows below, so the columns line up.
                    ViewBinding.tireDetailLabel.Create("Tire Detail", (R.style.TextMediumBoldBase), "Left", 0.4f,
                            "Left", "", (R.style.TextMediumBoldBase),
                            0.6f, "left", "captionLabelValueMainViewBgColor", true, null, null);
                    ViewBinding.tireSerialNumber.Create("Serial Number", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.SerialNumber),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireManufacturer.Create("Manufacturer", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.Manufacturer),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireModel.Create("Model", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.Model),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireLocation.Create("Location", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.LocationEntityName),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tirePartNumber.Create("Part Number", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.PartNumber),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tirePurchaseDate.Create("Purchase Date", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.PurchaseDateF),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    // Hour-meter and odometer values that are present are formatted to one decimal
                    // place, so 1234.56 shows as "1234.6", while a null value shows as "-".
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    ViewBinding.tireInitialHourMeter.Create("Initial Hour Meter", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", item.InitialHourMeter != null ? String.format("%.1f", item.InitialHourMeter) : "-",
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireCurrentHourMeter.Create("Current Hour Meter", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", item.CurrentHourMeter != null ? String.format("%.1f", item.CurrentHourMeter) : "-",
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireInitialOdoMeter.Create("Initial Odometer", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", item.InitialOdometer != null ? String.format("%.1f", item.InitialOdometer) : "-",
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireCurrentOdoMeter.Create("Current Odometer", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", item.CurrentOdometer != null ? String.format("%.1f", item.CurrentOdometer) : "-",
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tirePosition.Create("Position", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.Position),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireRimWidth.Create("Rim Width", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.RimWidth),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireSize.Create("Size", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.Size),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.tireWeight.Create("Weight", (R.style.TextSmallNormalBase), "Left", 0.4f,
                            "Left", Helper.IsNullOrEmptyString(item.Weight),
                            (R.style.ListItemValueTextStyle), 0.6f, "left", "colorBackgroundGray", true, null, null);
                    // The back button appears only in detail mode; the handler built in
                    // onCreateView hides it again when the list is restored.
                    ViewBinding.tireBackBtn.setVisibility(View.VISIBLE);

                    LoadingDialog.HideProgress();

                }, 100);
            }
        } catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTires", "onViewDetail():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion

    //region Load Tires
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        try
        {
            // attachToRoot is false because the fragment framework adds the returned root view to
            // the container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmenttires, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Tires"),
                    "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "", null, null);

            // The ID is read from Global.CurrentFragment rather than from this fragment's own
            // arguments. If the argument is absent, an error dialog is shown and the bare root is
            // returned without loading anything. If the arguments bundle itself is null, the
            // exception lands in the outer catch.
            if (Global.CurrentFragment.getArguments().getString("EquipmentID") == null)
            {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();

            } else
            {
                // A non-numeric ID makes Long.valueOf throw NumberFormatException, which skips all
                // remaining setup, including the back button and the request, and goes to the
                // outer catch.
                Equipment itemObj = new Equipment().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                if (itemObj != null)
                {
                    // The subtitle is built as make and model joined by "/". For example, Make
                    // "Cat" with Model "320" gives "Cat/320", a model alone gives "/320", and
                    // neither gives an empty string.
                    String equipmentInfoSubTitle = "";
                    if (Helper.IsNotNullOrEmpty(itemObj.Make))
                    {
                        equipmentInfoSubTitle = itemObj.Make;
                    }
                    if (Helper.IsNotNullOrEmpty(itemObj.Model))
                    {
                        equipmentInfoSubTitle = equipmentInfoSubTitle + "/" + itemObj.Model;
                    }

                    ViewBinding.equipmentDetailTiresPageDetailHeader.Create(itemObj.CustomerEquipmentID, equipmentInfoSubTitle,
                            false, null);
                }

                // This callback runs when the back button triggers the handler and restores list
                // mode by reversing what OnViewDetail hid and showed. Returning false lets the
                // Handler's own handleMessage run as well.
                @SuppressLint("HandlerLeak") Handler handler = new Handler(msg -> {
                    ViewBinding.tireDetailContainer.setVisibility(View.GONE);
                    ViewBinding.tireList.setVisibility(View.VISIBLE);
                    ViewBinding.tireBackBtn.setVisibility(View.GONE);
                    ViewBinding.equipmentDetailTiresPageDescription.setVisibility(View.VISIBLE);

                    return false;
                });
                // The handler is passed into the button's Create call, which is how the back
                // action reaches the list-restoring callback above.
                ViewBinding.tireBackBtn.Create("BACK TO TIRES", "", "",
                        250f, 0, null, 0, null, false, handler);

                // The tire request is made only when Global.NetWorkStatus is true. Otherwise the
                // offline branch below only shows text.
                if (Global.NetWorkStatus)
                {
                    // This progress dialog is hidden either in OnSuccess or through
                    // ShowNoDataFound on failure, so each outcome of the request closes it.
                    LoadingDialog.ShowProgress("");

                    EquipmentTire item = new EquipmentTire();
                    // The ID is parsed again here with parseLong, and the same numeric string as
                    // above is assumed.
                    item.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                    item.CallBack = new CustomCallBack()
                    {
                        @Override
                        public void OnFailure(String message)
                        {
                            // On a service failure the screen shows the no-data text first, then
                            // an error dialog, and the raw failure message goes only to the log.
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTires", "LoadEquipmentTires() OnFailure():" + message);
                        }

                        @Override
                        public void OnSuccess(Object responseData)
                        {
                            LoadingDialog.HideProgress();

                            try
                            {
                                // The cast checks only that the response is a List, because
                                // element types are erased. A non-list response throws
                                // ClassCastException, which goes to the catch below and shows the
                                // no-data text.
                                List<EquipmentTire> listData = (List<EquipmentTire>) responseData;
                                if (Helper.IsNotNullList(listData))
                                {
                                    // The layout manager is built on the application context taken
                                    // from requireActivity(), which throws if the fragment is no
                                    // longer attached when the response arrives.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                    ViewBinding.tireList.setLayoutManager(layoutManager);
                                    ViewBinding.tireList.setItemAnimator(new DefaultItemAnimator());

                                    EquipmentTiresAdapter adapter = new EquipmentTiresAdapter(listData);
                                    ViewBinding.tireList.setAdapter(adapter);

                                    // The description text is hidden only when there are rows to
                                    // show; on the no-data path it stays visible to carry the
                                    // message.
                                    ViewBinding.equipmentDetailTiresPageDescription.setVisibility(View.GONE);
                                    ViewBinding.tireList.setVisibility(View.VISIBLE);

                                } else
                                {
                                    ShowNoDataFound();
                                }
                            } catch (Exception ex)
                            {
                                ShowNoDataFound();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTires", "LoadEquipmentTires():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                } else
                {
                    // In offline mode no progress dialog was opened, so only the views change: the
                    // list and back button are hidden and the description carries the offline
                    // message.
                    ViewBinding.tireList.setVisibility(View.GONE);
                    ViewBinding.equipmentDetailTiresPageDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    ViewBinding.tireBackBtn.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTires", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Every path that got past the inflate call returns the same root, including the
        // missing-ID and error paths, so the fragment always has a view to show.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            // The superclass teardown runs first, then the root is passed to Helper.ClearViews. A
            // failure in either is logged instead of being thrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTires", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }

    //endregion

}
