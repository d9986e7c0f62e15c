/*
 * Builds the shipper or receiver details screen for one equipment move, whose ID and type come
 * from the fragment arguments. It requests the move through EquipmentMove.Item() and then does the
 * real setup in that success callback. The callback wires the save button, loads the driver
 * signature stored earlier for this move into the image view, and requests the list of moved
 * entities for the RecyclerView. Saving turns the signature pad bitmap into a base64 PNG data URI
 * stored as a Signature, then returns to the "EquipmentMoveDetailItemMoved" sub menu with the same
 * move ID. Cancel also returns there. The fields hold the binding, the pad, the image view and the
 * loaded move, and the asynchronous callbacks read them after onCreateView has returned.
 */
package com.gc.qtc.view.EquipmentMove;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.Signature;
import com.gc.qtc.data.Adapter.EquipmentMove.EntityLoadedReceivedAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmovesShipperreceiverBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.SignaturePadControl;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The whole screen is assembled inside onCreateView, and the fields are assigned there so that the
 * callbacks, which run later, can still reach the views and the loaded move.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveShipperReceiver extends Fragment {
    /**
     * Copy of the "Type" argument, compared case-insensitively with "Shipper" later on; any value
     * other than shipper, not only "RECEIVER", takes the receiver branch in the load callback.
     */
    private String ShipperOrReceiver="";
    private EquipmentmovesShipperreceiverBinding ViewBinding;
    /**
     * Kept as a field because the save handler reads its bitmap only when the button fires, long
     * after setup.
     */
    private SignaturePadControl ShipperReceiverSignaturePad;
    private ImageView ShipperReceiverSignatureImage;
    /**
     * Null until the equipment move request succeeds; the save handler and both signature loaders
     * read EquipmentMoveID from it rather than from the arguments.
     */
    private EquipmentMove ActiveEquipmentMoveItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)

    {
        try
        {
            // attachToParent is false because the fragment manager attaches the returned root
            // itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_shipperreceiver, container, false);


            // Show loading
            LoadingDialog.ShowProgress("");
            // If getArguments() is null, or "EquipmentMoveID" is missing or not numeric (for
            // example "42" parses to 42L, "abc" throws), the outer catch logs it and the bare
            // inflated layout is returned with no request made.
            Bundle args = getArguments();
            final long equipmentMoveId = Long.parseLong(Objects.requireNonNull(args.getString("EquipmentMoveID")));
            final String personType = Objects.requireNonNull(args.getString("Type" ));
            ShipperOrReceiver=personType;
            // The header is set only for SHIPPER or RECEIVER in any letter case; any other type
            // leaves the header unset.
            if(personType.equalsIgnoreCase("SHIPPER")) {
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Shipper Details"), "Shipper Receiver", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            }
            else if(personType.equalsIgnoreCase("RECEIVER")){
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Receiver Details"), "Shipper Receiver", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            }

            ViewBinding.entitiesEntityName.setText(Helper.GetLabelFromEnglishText("Name"));

            //signaturePad page control
            ShipperReceiverSignaturePad = ViewBinding.shipperReceiverSignaturePad;
            // Only SHIPPER gets the "Shipper Signature" caption; every other type gets "Receiver
            // Signature".
            ShipperReceiverSignaturePad.Create(personType.equalsIgnoreCase("SHIPPER") ? "Shipper Signature" : "Receiver Signature", 0.3F, 0.7F, 300, null, Constants.CaptionPosition.TopLeft.name(), "Clear Signature");
            ShipperReceiverSignatureImage = ViewBinding.shipperReceiverSignatureImage;

            // entities list shipped or received
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.entitiesShippedOrReceived.setLayoutManager(layoutManager);
            ViewBinding.entitiesShippedOrReceived.setItemAnimator(new DefaultItemAnimator());

            // The progress overlay stays up until the move request reports back; HideProgress runs
            // in the failure callback and in the success path when the move is non-null.
            LoadingDialog.ShowProgress("");

            //get the equipment move item from api
            final EquipmentMove equipmentMove = new EquipmentMove();
            equipmentMove.EquipmentMoveID=equipmentMoveId;

            // Defined before it is attached to the request and before Item() fires it, so it must
            // exist by then.
            final CustomCallBack OnEquipmentMoveLoadComplete = new CustomCallBack()
            {
                @Override
                public void OnFailure(String errorMessage)
                {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "ManufacturerControlCreate()OnFailure:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object equipmentMoveItem) {
                    ActiveEquipmentMoveItem = (EquipmentMove) equipmentMoveItem;
                    // A null move skips all wiring, so the save button is never created, and the
                    // user is sent back to the moved-items sub menu.
                    if (ActiveEquipmentMoveItem != null) {
                        try {

                           //hide loading progress
                            LoadingDialog.HideProgress();

                            //onClick save button
                            Handler onSaveShipperReceiver = new Handler(message -> {
                                try {
                                    // When offline, nothing is stored and there is no navigation;
                                    // the user gets the offline error and stays on the page.
                                    if (Global.NetWorkStatus) {
                                        //store details to api
                                        Bitmap signatureBm = ShipperReceiverSignaturePad.GetValue();
                                        // The signature is uploaded only when the pad returns a
                                        // bitmap with an alpha channel; otherwise the code skips
                                        // storing and navigates straight back.
                                        if (signatureBm != null && signatureBm.hasAlpha()) {
                                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                            //Bitmap Compression
                                            signatureBm.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                            byte[] byteArray = byteArrayOutputStream.toByteArray();

                                            Signature signature = new Signature();
                                            // The server receives a data URI: the fixed
                                            // "data:image/png;base64," prefix followed by the
                                            // encoded bytes. Base64.DEFAULT wraps the output with
                                            // line breaks.
                                            signature.SignatureData = "data:image/png;base64," + Base64.encodeToString(byteArray, Base64.DEFAULT);
                                            // A null move ID is sent as TaskID 0 instead of
                                            // throwing on unboxing.
                                            signature.TaskID = ActiveEquipmentMoveItem.EquipmentMoveID == null ? 0 : ActiveEquipmentMoveItem.EquipmentMoveID;
                                            // The signature type key follows the same SHIPPER test
                                            // as the caption, so any other type is stored as the
                                            // receiver signature.
                                            signature.Type = (personType.equalsIgnoreCase("SHIPPER") ? Constants.SignatureType.EquipmentMoveShipper : Constants.SignatureType.EquipmentMoveReceiver).GetKey();

                                            signature.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnFailure(String errorMessage) {
                                                    LoadingDialog.HideProgress();
                                                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveDetail", "ItemMovedOnFailure(): " + errorMessage);
                                                }

                                                @Override
                                                public void OnSuccess(JSONObject jsonObject) {
                                                    // The message is shown as info or error depending on
                                                    // the response, but navigation back happens either
                                                    // way.
                                                    Helper.ShowResponseMessage(Helper.IsResponseHasNoError(jsonObject) ? Constants.AlertType.Info : Constants.AlertType.Error, jsonObject);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("EquipmentMoveID", String.valueOf(equipmentMoveId));
                                                    SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", bundle);

                                                }
                                            };
                                            // The callback is assigned before Store() so that the
                                            // response has a handler when it arrives.
                                            signature.Store();
                                        }
                                    else {
                                            Bundle newshipperReceiver = new Bundle();
                                            newshipperReceiver.putString("EquipmentMoveID", String.valueOf(equipmentMoveId));
                                            SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", newshipperReceiver);
                                        }
                                    }
                                    else {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                    }
                                }catch (Exception e) {
                                    // Any exception in the save path hides the progress overlay
                                    // and is logged, and the user stays on the page to retry.
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "   onSaveShipperReceiver(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                                // Returning false lets the Handler fall through to its default
                                // handleMessage, which does nothing here.
                                return false;

                            });

                            // The save button is created only after the move has loaded, so it
                            // cannot fire while ActiveEquipmentMoveItem is still null.
                            ViewBinding.equipmentMovesShipperReceiverSaveBtn.Create("SAVE", "", "", 250.00F, 0, null, 0, null, false, onSaveShipperReceiver);

                            // The case-insensitive comparison accepts "SHIPPER" from the
                            // arguments; any other value falls to the receiver branch below.
                            if(ShipperOrReceiver.equalsIgnoreCase("Shipper")){
                                ViewBinding.openPMPageDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of items on this move"));
                                ViewBinding.entityListHeader.setText(Helper.GetLabelFromEnglishText("Loaded On"));

                                //load shipper signature image from api
                                try
                                {
                                    FileContent fileContent = new FileContent();
                                    // The shipper view shows the loading-driver signature
                                    // attachment, and the receiver view shows the completed-driver
                                    // one.
                                    fileContent.EntityType = Constants.AttachmentType.EquipmentMoveLoadingDriverSignature.GetAttachmentType();
                                    fileContent.EntityID = ActiveEquipmentMoveItem.EquipmentMoveID;
                                    fileContent.CallBack = new CustomCallBack()
                                    {
                                        @Override
                                        public void OnFailure(String errorMessage)
                                        {
                                            // On failure the signature container keeps whatever
                                            // visibility the layout gives it, and no message is
                                            // shown.
                                            LoadingDialog.HideProgress();
                                        }

                                        @Override
                                        public void OnSuccess(Object response)
                                        {
                                            try
                                            {
                                                // The response is parsed from its string form; its
                                                // FileContent field holds the base64 image data.
                                                FileContent loadingDriverSignature = new Gson().fromJson(response.toString(), FileContent.class);
                                                // Only non-empty content reveals the container, so a
                                                // move without a stored signature leaves the
                                                // container as laid out.
                                                if (loadingDriverSignature != null && Helper.IsNotNullOrEmpty(loadingDriverSignature.FileContent))
                                                {
                                                    try
                                                    {
                                                        ViewBinding.equipmentMovesShipperReceiverSignatureImageContainer.setVisibility(View.VISIBLE);
                                                        // The base64 text is decoded to bytes for Glide.
                                                        // Invalid base64 makes decode throw, and the inner
                                                        // catch only logs it. Loading with the application
                                                        // context ties the request to the app's lifetime,
                                                        // not the fragment's.
                                                        Glide.with(App.GetAppContext()).load(Base64.decode(loadingDriverSignature.FileContent, Base64.DEFAULT)).into(ShipperReceiverSignatureImage);
                                                    }
                                                    catch (Exception e)
                                                    {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "Glide Load():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                }
                                            }
                                            catch (Exception e)
                                            {
                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "Shipper Signature():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                        }
                                    };
                                    fileContent.AsyncItem();
                                }
                                catch (Exception e)
                                {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "Asset Default Image():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }
                            else
                            {
                                ViewBinding.openPMPageDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of items on this move"));
                                ViewBinding.entityListHeader.setText(Helper.GetLabelFromEnglishText("Received On"));

                                //load receiver signature image from api
                                try
                                {
                                    FileContent fileContent = new FileContent();
                                    // Same flow as the shipper branch, but it reads the
                                    // completed-driver signature attachment for this move.
                                    fileContent.EntityType = Constants.AttachmentType.EquipmentMoveCompletedDriverSignature.GetAttachmentType();
                                    fileContent.EntityID = ActiveEquipmentMoveItem.EquipmentMoveID;
                                    fileContent.CallBack = new CustomCallBack()
                                    {
                                        @Override
                                        public void OnFailure(String errorMessage)
                                        {
                                            LoadingDialog.HideProgress();
                                        }

                                        @Override
                                        public void OnSuccess(Object response)
                                        {
                                            try
                                            {
                                                FileContent unloadingDriverSignature = new Gson().fromJson(response.toString(), FileContent.class);
                                                // Empty or missing content leaves the container
                                                // hidden or shown as the layout sets it.
                                                if (unloadingDriverSignature != null && Helper.IsNotNullOrEmpty(unloadingDriverSignature.FileContent))
                                                {
                                                    try
                                                    {
                                                        ViewBinding.equipmentMovesShipperReceiverSignatureImageContainer.setVisibility(View.VISIBLE);
                                                        // Decoding and loading mirror the shipper branch,
                                                        // and failures here are logged without telling the
                                                        // user.
                                                        Glide.with(App.GetAppContext()).load(Base64.decode(unloadingDriverSignature.FileContent, Base64.DEFAULT)).into(ShipperReceiverSignatureImage);
                                                    }
                                                    catch (Exception e)
                                                    {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "Glide Load():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                }
                                            }
                                            catch (Exception e)
                                            {
                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "Receiver Signature():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                        }
                                    };
                                    fileContent.AsyncItem();
                                }
                                catch (Exception e)
                                {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "Asset Default Image():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }
                            try
                            {
                                // The entity list is requested only while online; offline, the
                                // description and list container keep their layout visibility and
                                // no message appears.
                                if (Global.NetWorkStatus)
                                {

                                 //call the api to display data
                                    EquipmentMoveEntity equipmentMoveEntity1 = new EquipmentMoveEntity();
                                    equipmentMoveEntity1.List(equipmentMoveId);
                                    // On failure both the description and the list container are
                                    // hidden and a service error dialog is shown.
                                    equipmentMoveEntity1.CallBack = new CustomCallBack()
                                    {
                                        @Override
                                        public void OnFailure(String errorMessage)
                                        {
                                            ViewBinding.openPMPageDescription.setVisibility(View.GONE);
                                            ViewBinding.entitiesContainer.setVisibility(View.GONE);
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                        }

                                        @Override
                                        public void OnSuccess(Object equipmentMoveEntityResponse)
                                        {
                                            // The response is cast to a list of
                                            // EquipmentMoveEntity without a check; the cast holds
                                            // only if List() delivers that type.
                                            List<EquipmentMoveEntity> equipmentMoveEntities = (List<EquipmentMoveEntity>) equipmentMoveEntityResponse;
                                            // When Helper.IsNotNullList accepts the list, the
                                            // adapter is attached and both views are shown;
                                            // otherwise both are hidden, so an empty header never
                                            // appears.
                                            if (Helper.IsNotNullList(equipmentMoveEntities))
                                            {
                                                // The adapter receives the same type string used for
                                                // the header text, so rows and header follow one
                                                // shipper or receiver choice.
                                                EntityLoadedReceivedAdapter equipmentMoveEntityAdapter = new EntityLoadedReceivedAdapter(equipmentMoveEntities, ShipperOrReceiver);
                                                ViewBinding.entitiesShippedOrReceived.setAdapter(equipmentMoveEntityAdapter);
                                                ViewBinding.openPMPageDescription.setVisibility(View.VISIBLE);
                                                ViewBinding.entitiesContainer.setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                ViewBinding.openPMPageDescription.setVisibility(View.GONE);
                                                ViewBinding.entitiesContainer.setVisibility(View.GONE);
                                            }
                                        }
                                    };
                                }
                            }
                            catch (Exception e)
                            {
                                // The progress overlay is also hidden here, since an exception
                                // while requesting the list could otherwise leave it showing.
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "ObserveViewModel():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }

                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "EquipmentMoveShipperReceiverView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                    else {
                        // With no move to show, the user sees an error dialog and is sent back
                        // with the same ID so the detail screen can reload it.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));

                        Bundle bundle = new Bundle();
                        bundle.putString("EquipmentMoveID", String.valueOf(equipmentMoveId));
                        SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", bundle);
                    }

                }
            };
            // The callback must be attached before Item() is called so that the result has a
            // handler.
            equipmentMove.CallBack = OnEquipmentMoveLoadComplete;
            equipmentMove.Item();

            //cancel button
            Handler onCancelShipperReceiver  = new Handler(message -> {
                Bundle Cancel = new Bundle();
                Cancel.putString("EquipmentMoveID", String.valueOf(equipmentMoveId));
                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", Cancel);

                return false;
            });

            // The same button Create signature as SAVE, with this handler navigating back without
            // storing anything.
            ViewBinding.equipmentMovesShipperReceiverCancelBtn.Create("CANCEL", "", "", 250.00F, 0, null, 0, null, false, onCancelShipperReceiver);
        }
        catch (Exception e)
        {
            // Setup failures are only logged; the method still returns the root so the fragment
            // has a view, possibly half configured.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            // The superclass runs first, then Helper.ClearViews walks the root; a failure in
            // either is logged and not rethrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveShipperReceiver", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
