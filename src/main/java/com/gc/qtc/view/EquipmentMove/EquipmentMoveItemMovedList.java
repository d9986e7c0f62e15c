/*
 * Shows the entities of one equipment move in a list and lets a user with the move-manage
 * permission mark them loaded or received. onCreateView reads the EquipmentMoveID argument, builds
 * the two bulk-action buttons and fetches the move. Once the move arrives it is kept in
 * ActiveEquipmentMoveItem, and LoadEquipmentMoveEntityList then fetches its entities, fills
 * EquipmentMoveEntitiesList, builds the adapter and decides which buttons show.
 * ChangeReceivedOrLoadedAllEntities stores every entity, then stores the move with a new status
 * and navigates away; ReceiveEntity stores one entity and reloads the list.
 * SetEquipmentMoveEntityList switches the page between the list and a status message.
 */
package com.gc.qtc.view.EquipmentMove;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.EquipmentMove.EquipmentMoveEntityAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmovesItemsmovedListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * The stream filter and Collectors used when choosing button visibility need API level 24, which
 * this annotation marks.
 */
@RequiresApi(api =  Build.VERSION_CODES.N)
public class EquipmentMoveItemMovedList extends Fragment
{
    /**
     * Created in onCreateView; every other method reaches the list, buttons and status text
     * through it, so they must run only after the view exists.
     */
    private EquipmentmovesItemsmovedListBinding ViewBinding;

    /**
     * Set only when the move fetch in onCreateView succeeds. It is read by the adapter, by the
     * status checks that pick buttons, by the bulk status update and by the add-icon navigation.
     * The bulk update changes its Status fields in place.
     */
    private EquipmentMove ActiveEquipmentMoveItem;

    /**
     * Starts empty, is cleared again in onCreateView, and is replaced by the fetched list only on
     * a non-empty result. The bulk actions walk this list and compare its size against their reply
     * counter.
     */
    private List<EquipmentMoveEntity> EquipmentMoveEntitiesList = new ArrayList<>();


    /**
     * set the list of equipment move entities in recycler view.
     */
    private void LoadEquipmentMoveEntityList()
    {
        // Online, it shows the loader and asks for the entities of the move whose ID comes from
        // the current fragment's arguments; the reply arrives through CallBack, and both reply
        // paths hide the loader. Offline, it hides the loader and shows the offline text via
        // SetEquipmentMoveEntityList(false). Any exception is logged after hiding the loader,
        // including a missing or non-numeric ID or a failed method lookup.
        try
        {
            // check for the network availability
            if (Global.NetWorkStatus)
            {
                // loader
                LoadingDialog.ShowProgress("");

                // handed to the adapter so it can update the list visibility.
                Method iMethod = getClass().getMethod("SetEquipmentMoveEntityList", boolean.class);

                EquipmentMoveEntity iEquipmentMoveEntityComp = new EquipmentMoveEntity();

                // load the entities of the current equipment move id.
                iEquipmentMoveEntityComp.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentMoveID")));

                iEquipmentMoveEntityComp.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage)
                    {
                        // loader

                        LoadingDialog.HideProgress();

                        // A failed fetch shows the status text in place of the list, then reports
                        // and logs the error.
                        SetEquipmentMoveEntityList(false);

                        Constants.AlertType iAlertType = Constants.AlertType.Error;

                        Helper.ShowResponseMessage(iAlertType, errorMessage);

                        Helper.WriteToLog(iAlertType, "WorkOrderTaskAdapter", "DeleteOnFailure(): " + errorMessage);
                    }

                    @Override
                    public void OnSuccess(Object objRes)
                    {
                        // loader
                        LoadingDialog.HideProgress();

                        // The result arrives as an untyped Object and is cast to the entity list.
                        // Null and empty both take the else branch, which hides the list and the
                        // action buttons.
                        List<EquipmentMoveEntity> iEquipmentMoveEntities = (List<EquipmentMoveEntity>) objRes;

                        if (iEquipmentMoveEntities != null && iEquipmentMoveEntities.size() > 0)
                        {
                            // Kept in the field so the bulk actions and the adapter work on the
                            // same entity objects.
                            EquipmentMoveEntitiesList = iEquipmentMoveEntities;

                            // default layout for the recycler view.
                            LinearLayoutManager iLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());

                            ViewBinding.equipmentMoveEntityList.setLayoutManager(iLayoutManager);
                            ViewBinding.equipmentMoveEntityList.setItemAnimator(new DefaultItemAnimator());

                            // divider between the rows.
                            DividerItemDecoration iDividerItemDecoration = new DividerItemDecoration(requireActivity().getApplicationContext(), iLayoutManager.getOrientation());
                            ViewBinding.equipmentMoveEntityList.addItemDecoration(iDividerItemDecoration);

                            // adapter to show the list of entities of the selected equipment move.
                            EquipmentMoveEntityAdapter iEquipmentMoveEntityAdapter = new EquipmentMoveEntityAdapter(EquipmentMoveEntitiesList, ActiveEquipmentMoveItem, EquipmentMoveItemMovedList.this, iMethod);

                            // The adapter also gets this fragment and the reflected
                            // SetEquipmentMoveEntityList, so it can switch list visibility itself.
                            ViewBinding.equipmentMoveEntityList.setAdapter(iEquipmentMoveEntityAdapter);

                            SetEquipmentMoveEntityList(true);

                            // An in-transit move, compared by status key, can only be received. An
                            // assigned move, compared by status description, can only be loaded.
                            // For any other status the container keeps its current visibility.
                            // Both cases need a non-empty list and the manage permission;
                            // otherwise the container is hidden.
                            if (ActiveEquipmentMoveItem.Status.equalsIgnoreCase(Constants.EquipmentMoveStatus.InTransit.GetKey()))
                            {
                                if (Helper.IsNotNullList(EquipmentMoveEntitiesList) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName) )
                                {
                                    ViewBinding.markEntitiesLoadedBtnContainer.setVisibility(View.VISIBLE);

                                    // These are the entities not yet received. With three entities
                                    // and one already MoveCompleted, two remain and the received
                                    // button shows. With all three received the result is empty
                                    // and the button is hidden.
                                    List<EquipmentMoveEntity> iEntityListNotLoadedOrReceivedList = EquipmentMoveEntitiesList.stream().filter(x -> !x.MoveCompleted).collect(Collectors.toList());

                                    if (iEntityListNotLoadedOrReceivedList.size() == 0)
                                        ViewBinding.markEntitiesReceivedBtn.setVisibility(View.GONE);
                                    else
                                        ViewBinding.markEntitiesReceivedBtn.setVisibility(View.VISIBLE);

                                    // Loading is over once the move is in transit, so the loaded
                                    // button stays hidden.
                                    ViewBinding.markEntitiesLoadedBtn.setVisibility(View.GONE);
                                }
                                else ViewBinding.markEntitiesLoadedBtnContainer.setVisibility(View.GONE);
                            }
                            else if (ActiveEquipmentMoveItem.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Assigned.GetValue()))
                            {
                                // An assigned move shows only the loaded button; the received
                                // button keeps whatever visibility it had.
                                if (Helper.IsNotNullList(EquipmentMoveEntitiesList) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName))
                                {
                                    ViewBinding.markEntitiesLoadedBtnContainer.setVisibility(View.VISIBLE);
                                    ViewBinding.markEntitiesLoadedBtn.setVisibility(View.VISIBLE);
                                }
                                else ViewBinding.markEntitiesLoadedBtnContainer.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            SetEquipmentMoveEntityList(false);
                            // With nothing to act on, both bulk buttons go away with their
                            // container.
                            ViewBinding.markEntitiesLoadedBtnContainer.setVisibility(View.GONE);
                        }
                    }

                };
            }
            else
            {
                // loader
                LoadingDialog.HideProgress();
                SetEquipmentMoveEntityList(false);
            }
        }
        catch (Exception e)
        {
            // loader
            LoadingDialog.HideProgress();

            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityView", "LoadEquipmentMoveEntityList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Marks all entities of the equipment move as loaded or as received, then updates the move status.
     * @param ReceivedOrLoadedAll "LOAD ALL ENTITIES" to mark them loaded, otherwise they are marked received
     */

    public void ChangeReceivedOrLoadedAllEntities(String ReceivedOrLoadedAll)
    {
        // Each entity is changed in memory and stored on its own. Replies come back through each
        // entity's CallBack, and a shared counter decides which reply stores the move. Online with
        // an empty list, nothing happens; offline, only the offline dialog shows.
        try
        {
            if (Global.NetWorkStatus && Helper.IsNotNullList(EquipmentMoveEntitiesList))
            {
                LoadingDialog.ShowProgress("");

                // A one-element array is used because the anonymous callbacks can capture only
                // effectively final locals, yet they all need one counter to increment. It starts
                // at 1 so it equals the list size on the last reply: with three entities, replies
                // in turn see 1, 2 and 3, and only the third stores the move.
                int[] iIterator = {1};

                for (EquipmentMoveEntity EquipmentMoveEntityItem : EquipmentMoveEntitiesList)
                {
                    EquipmentMoveEntity iEquipmentMoveEntityComp = new EquipmentMoveEntity();

                    // The stored entity type must be a one-character key. A value of length 1 is
                    // kept; a longer value is taken as a constant name of EquipmentMoveEntityType
                    // and replaced by its key. A longer value that names no constant makes valueOf
                    // throw. The outer catch then hides the loader and logs, and entities already
                    // sent stay stored.
                    EquipmentMoveEntityItem.EntityType = (EquipmentMoveEntityItem.EntityType.length() == 1 ? EquipmentMoveEntityItem.EntityType : (Constants.EquipmentMoveEntityType.valueOf(EquipmentMoveEntityItem.EntityType)).GetKey());

                    // Callers pass the English text, which is compared as it is, whatever the app's
                    // language: "LOAD ALL ENTITIES" marks loaded, every other value received.
                    if (ReceivedOrLoadedAll.equalsIgnoreCase("LOAD ALL ENTITIES"))
                    {
                        // The loader's user ID is written on every entity, including those loaded
                        // before.
                        EquipmentMoveEntityItem.LoadedBy = Global.UserDetails.UserID;

                        // keep the first loaded time of entities that were already loaded.
                        if (!EquipmentMoveEntityItem.Loaded)
                            EquipmentMoveEntityItem.LoadedAt = new Date();
                        EquipmentMoveEntityItem.Loaded = true;
                    }
                    else
                    {
                        // Same as loading, but for the received fields: the user is always
                        // overwritten and the time only set on first receipt.
                        EquipmentMoveEntityItem.MoveCompletedBy = Global.UserDetails.UserID;
                        // same as loaded.
                        if (!EquipmentMoveEntityItem.MoveCompleted)
                            EquipmentMoveEntityItem.MoveCompletedAt = new Date();
                        EquipmentMoveEntityItem.MoveCompleted = true;
                    }

                    // Store is called inside the loop, so the requests go out one after another
                    // without waiting for earlier replies.
                    EquipmentMoveEntityItem.Store();

                    // result of storing the entity as loaded or received
                    EquipmentMoveEntityItem.CallBack = new CustomCallBack() {
                        // A failed store hides the loader and reports the error. It still advances
                        // the counter so later replies can reach the size check, and the remaining
                        // stores are not cancelled.
                        @Override
                        public void OnFailure(String errorMessage)
                        {
                            // iterator for complete the process in loader
                            iIterator[0]++;

                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityView", "onChangeReceivedOrLoadedAllEntities():" + errorMessage);
                        }

                        @Override
                        public void OnSuccess(JSONObject objRes)
                        {
                            // An error reply stops here with its message, as a failure does.
                            if (!Helper.IsResponseHasNoError(objRes))
                            {
                                // OnFailure advances the counter itself, and the return skips the
                                // increment at the end, so an error reply is counted once like any
                                // other reply.
                                OnFailure(Helper.GetResponseMessageString(objRes));
                                return;
                            }

                            if (EquipmentMoveEntitiesList.size() == iIterator[0])
                            {
                                // This is not a copy: the status is changed on the fragment's own
                                // ActiveEquipmentMoveItem.
                                EquipmentMove iEquipmentMoveComp = ActiveEquipmentMoveItem;

                                // Only the exact "RECEIVED ALL ENTITIES" text completes the move.
                                // Any other text that is not the load text still marks the
                                // entities received, but stores the move with its status
                                // unchanged.
                                if (ReceivedOrLoadedAll.equalsIgnoreCase("LOAD ALL ENTITIES"))
                                {
                                    iEquipmentMoveComp.Status = Constants.EquipmentMoveStatus.InTransit.GetKey();
                                    iEquipmentMoveComp.StatusDescription = Constants.EquipmentMoveStatus.InTransit.GetValue();
                                }
                                else if (ReceivedOrLoadedAll.equalsIgnoreCase("RECEIVED ALL ENTITIES"))
                                {
                                    iEquipmentMoveComp.Status = Constants.EquipmentMoveStatus.Completed.GetKey();
                                    iEquipmentMoveComp.StatusDescription = Constants.EquipmentMoveStatus.Completed.GetValue();
                                }

                                // The move is stored once, after the last entity reply, so its
                                // status follows the entities.
                                iEquipmentMoveComp.Store();

                                // navigate after the move status has been stored
                                iEquipmentMoveComp.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMessage)
                                    {

                                        LoadingDialog.HideProgress();

                                        Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject objRes)
                                    {
                                            // On success the view goes to the
                                            // EquipmentMoveDetailItemMoved submenu without
                                            // re-reading the list here.
                                            SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", null);
                                    }

                                };
                            }

                            // The size check runs before this increment, which is why the counter
                            // starts at 1 rather than 0.
                            iIterator[0]++; // for the loader.
                        }

                    };
                }
            }
            else if (!Global.NetWorkStatus)
            {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        }
        catch (Exception e)
        {
            // loader
            LoadingDialog.HideProgress();

            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityView", "onChangeReceivedOrLoadedAllEntities():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Marks one entity received with the current user and the current UTC time from Helper,
     * normalises its type key as the bulk action does, and stores it. A successful reply shows the
     * server message and reloads the whole list, which rebuilds the adapter and re-evaluates the
     * received button. An error reply only shows the message. The move status is never changed
     * here.
     */
    public void ReceiveEntity(EquipmentMoveEntity equipmentMoveEntity)
    {
        try
        {
            if (Global.NetWorkStatus)
            {
                // loader
                LoadingDialog.ShowProgress("");

                // The caller's object itself is changed, so a row passed in carries the new values
                // even before the store replies.
                EquipmentMoveEntity iEquipmentMoveEntityComp = equipmentMoveEntity;

                if (iEquipmentMoveEntityComp != null)
                {
                    iEquipmentMoveEntityComp.MoveCompleted = true;
                    iEquipmentMoveEntityComp.MoveCompletedBy = Global.UserDetails.UserID;
                    iEquipmentMoveEntityComp.MoveCompletedAt = Helper.ConvertToDate(Helper.GetCurrentUTCDateTime());
                    iEquipmentMoveEntityComp.EntityType = (iEquipmentMoveEntityComp.EntityType.length() == 1 ? iEquipmentMoveEntityComp.EntityType : (Constants.EquipmentMoveEntityType.valueOf(iEquipmentMoveEntityComp.EntityType)).GetKey());

                    iEquipmentMoveEntityComp.Store();

                    iEquipmentMoveEntityComp.CallBack = new CustomCallBack()
                    {
                        @Override
                        public void OnFailure(String errorMessage)
                        {
                            //loader
                            LoadingDialog.HideProgress();

                            Constants.AlertType iAlertType = Constants.AlertType.Error;

                            Helper.ShowResponseMessage(iAlertType, errorMessage);

                            Helper.WriteToLog(iAlertType, "EquipmentMoveEntityView", "onActionOnFailure(): " + errorMessage);
                        }

                        @Override
                        public void OnSuccess(JSONObject objRes)
                        {
                            //loader
                            LoadingDialog.HideProgress();
                            if (Helper.IsResponseHasNoError(objRes))
                            {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, objRes);
                                LoadEquipmentMoveEntityList();
                            }
                            else if (!Helper.IsResponseHasNoError(objRes))
                            {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, objRes);
                            }
                        }
                    };
                }
            }
            else
            {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        }
        catch (Exception e)
        {
            // loader
            LoadingDialog.HideProgress();

            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityView", "onAction():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Public because LoadEquipmentMoveEntityList looks it up with getMethod, which finds only
     * public methods, and hands it to the adapter. The status text depends on network state alone;
     * isItemExists only decides whether the list or that text is visible. An empty online result
     * therefore shows the no-data text.
     */
    public void SetEquipmentMoveEntityList(boolean isItemExists)
    {

        try
        {
            boolean iItemsExists = isItemExists;

            if (Global.NetWorkStatus)
                ViewBinding.equipmentMoveEntityStatus.setText(Helper.GetLabelFromEnglishText("No equipment move equipment and attachment data found."));
            else
                ViewBinding.equipmentMoveEntityStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());


            if (iItemsExists)
            {
                ViewBinding.equipmentMoveEntityStatus.setVisibility(View.GONE);
                ViewBinding.equipmentMoveEntityList.setVisibility(View.VISIBLE);

            }
            else
            {
                ViewBinding.equipmentMoveEntityList.setVisibility(View.GONE);
                ViewBinding.equipmentMoveEntityStatus.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityView", "SetEquipmentMoveEntityList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        try
        {
            // attachToRoot is false so the fragment manager, not the inflater, attaches the view
            // to its container.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_itemsmoved_list, container, false);
            View view = ViewBinding.getRoot();

            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Manage Entities Moved"), "Equipment Move Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            if (Global.NetWorkStatus)
            {
                // requireNonNull turns a missing EquipmentMoveID argument into an exception. That
                // case, or a non-numeric ID, lands in the catch below, which logs and returns the
                // view without loading anything.
                long iEquipmentMoveID = Long.parseLong(Objects.requireNonNull(getArguments().getString("EquipmentMoveID")));

                // to clear the data for previous clicks for entities list.
                EquipmentMoveEntitiesList.clear();

                // Both bulk buttons are set up only for users with the manage permission; whether
                // they show is decided later in LoadEquipmentMoveEntityList.
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName))
                {
                    // click handler for the button
                    Handler markEntitiesLoadedClickHandler = new Handler(msg -> {
                        // Network state is checked again at click time because it may have changed
                        // since the view was built. Either way the callback returns false.
                        if (Global.NetWorkStatus)
                        {
                            // Passes the English text that ChangeReceivedOrLoadedAllEntities
                            // compares.
                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Load All Entities"), "Are you sure you want to mark all entities as loaded?", Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 0, (dialog, which) -> ChangeReceivedOrLoadedAllEntities("LOAD ALL ENTITIES"));
                            return false;
                        }
                        else
                        {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            return false;
                        }
                    });

                    // create the button with created message.
                    ViewBinding.markEntitiesLoadedBtn.Create("MARK ENTITIES LOADED", "", "", 250f, 0, null, 0, null, false, markEntitiesLoadedClickHandler);

                    // click handler for the button
                    Handler markEntitiesReceivedClickHandler = new Handler(msg -> {
                        if (Global.NetWorkStatus)
                        {
                            // The confirm action passes "RECEIVED ALL ENTITIES", the only text
                            // that also sets the move to completed.
                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Received All Entities"), "Are you sure you want to mark all entities as received and mark the equipment move as completed?", Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 0, (dialog, which) -> ChangeReceivedOrLoadedAllEntities("RECEIVED ALL ENTITIES"));
                            return false;
                        }
                        else
                        {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            return false;
                        }
                    });

                    // create the button with created message.
                    ViewBinding.markEntitiesReceivedBtn.Create("MARK ENTITIES RECEIVED", "", "", 250f, 0, null, 0, null, false, markEntitiesReceivedClickHandler);
                }

                // The details panel gets the ID and loads on its own, separate from the move fetch
                // below.
                ViewBinding.equipmentMoveEntityDetailsPanel.Create(iEquipmentMoveID);

                EquipmentMove iEquipmentMoveComp = new EquipmentMove();

                iEquipmentMoveComp.EquipmentMoveID = iEquipmentMoveID;

                // get call back
                iEquipmentMoveComp.CallBack = new CustomCallBack() {
                    // A failed fetch is only logged, so ActiveEquipmentMoveItem stays null and the
                    // entity list is never requested.
                    @Override
                    public void OnFailure(String errorMessage)
                    {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "ManufacturerControlCreate()OnFailure:" + errorMessage);
                    }

                    @Override
                    public void OnSuccess(Object objRes)
                    {
                        // get equipment move item
                        ActiveEquipmentMoveItem = (EquipmentMove) objRes;

                        // Entities are fetched only after the move arrives, since the adapter and
                        // the button rules read ActiveEquipmentMoveItem.
                        if (ActiveEquipmentMoveItem != null)
                        {
                            // for the list of equipment move entities.
                            LoadEquipmentMoveEntityList();


                            // The permission check runs second, so a user with the manage
                            // permission sees the add icon even on a completed move. Without the
                            // permission, the icon keeps its layout visibility unless the move is
                            // completed.
                            if (ActiveEquipmentMoveItem.StatusDescription.equalsIgnoreCase(Constants.EquipmentMoveStatus.Completed.GetValue()))
                                ViewBinding.equipmentMoveEntityPlusIconContainer.setVisibility(View.GONE);
                            if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesManage.PermissionName))
                                ViewBinding.equipmentMoveEntityPlusIconContainer.setVisibility(View.VISIBLE);
                        }
                    }
                };

                // execute the function and get response
                iEquipmentMoveComp.Item();

                // Opens the manage-entity screen to add entities, passing the move as JSON and an
                // empty entity string. The move sent is whatever ActiveEquipmentMoveItem holds at
                // click time.
                ViewBinding.equipmentMoveEntityPlusIconContainer.setOnClickListener(v -> {

                    try
                    {
                        Bundle iBundleObj = new Bundle();
                        iBundleObj.putString("ActiveEquipmentMove", new Gson().toJson(ActiveEquipmentMoveItem));
                        iBundleObj.putString("currentEquipmentMoveEntities", "");

                        SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailManageEntity", iBundleObj);

                    }
                    catch (Exception e)
                    {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityView", "equipmentMoveEntityPlusIconContainer().Add Move Entity Click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }

                });
            }
            else
            {
                // Offline, the page shows only the offline text, and no fetch or button setup is
                // done.
                SetEquipmentMoveEntityList(false);
            }

            return ViewBinding.getRoot();
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityView", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        // Reached only after an exception and returns whatever view the binding holds.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            // super runs first; Helper.ClearViews is then given the binding's root view, while the
            // binding field itself is kept.
            super.onDestroyView();

            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveEntityView", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
