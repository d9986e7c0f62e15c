/*
 * Shows a full-screen dialog that lists one entity's inventory locations as a tree and passes the
 * chosen location back to the TransferStock fragment shown in flContent. onCreateView wires the
 * OK, cancel and close controls, then starts an asynchronous InventoryLocation.List() call. The
 * success callback filters the results by entity ID, turns them into JSON, and lets TreeNodeParser
 * rebuild the parent/child hierarchy for the adapter. The progress indicator shown at creation is
 * hidden once the callback has shown either the tree or the empty text, or has reported a failure.
 */
package com.gc.qtc.view.Inventory;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.TreeView.TreeViewAdapter;
import com.gc.qtc.TreeView.TreeViewHolderFactory;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InventoryLocation;
import com.gc.qtc.data.Adapter.Inventory.FileViewHolder;
import com.gc.qtc.databinding.SelectbinlocationBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The API level N requirement covers the java.util.stream filtering used in the load callback.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SelectBinLocation extends DialogFragment {
    /**
     * Kept as a field so onDestroyView can clear the views it inflated.
     */
    private SelectbinlocationBinding SelectBinLocationBinding;
    /**
     * Filtered locations as JSON, written in the success callback and then parsed back through
     * TreeNodeParser.
     */
    private String JsonData;
    /**
     * Entity whose locations are listed; only values above zero can produce a tree.
     */
    private final Long EntityID;
    /**
     * A field because the OK handler reads the node the user selected from it.
     */
    private TreeViewAdapter treeViewAdapter;

    /**
     * The long argument is boxed into EntityID, which is compared with each location's EntityID
     * through equals.
     */
    public SelectBinLocation(long locationID) {
        EntityID = locationID;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        SelectBinLocationBinding = DataBindingUtil.inflate(inflater, R.layout.selectbinlocation, container, false);
        // Shown before the list request; each branch of the callback below hides it again.
        LoadingDialog.ShowProgress("");
        RecyclerView logsRecyclerView = SelectBinLocationBinding.logsRecyclerView;
        logsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        logsRecyclerView.setNestedScrollingEnabled(false);
        TextView BinLocationNoLocationText = SelectBinLocationBinding.BinLocationNoLocationText;

        // Every node, whatever layout it carries, is bound through a FileViewHolder.
        TreeViewHolderFactory factory = (v, layout) -> new FileViewHolder(v);
        treeViewAdapter = new TreeViewAdapter(factory);
        logsRecyclerView.setAdapter(treeViewAdapter);
        // With no node selected, OK shows an error and keeps the dialog open. With a node
        // selected, it converts the node back to an InventoryLocation, hands it to TransferStock
        // and dismisses the dialog.
        SelectBinLocationBinding.SelectBinLocationOkButton.Create("OK",
                "",
                "",
                250f,
                0,
                R.style.FormButtonControlStyleSmall,
                0, null,
                false, new Handler(msg -> {
                    try {
                        if (treeViewAdapter.getSelectedNode() == null) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                    Helper.GetLabelFromEnglishText("Please select the bin location."));
                            return false;
                        } else {
                            // The host activity is reached by casting the application context to
                            // AppCompatActivity. The fragment in flContent is cast to
                            // TransferStock, so any other fragment there throws a
                            // ClassCastException, which the catch below logs.
                            Fragment fragment = ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                            if (fragment != null) {
                                TransferStock fragmentCurrent = (TransferStock) fragment;
                                // The node object is the JsonObject stored by TreeNodeParser, so
                                // its toString is location JSON that Gson maps back to
                                // InventoryLocation.
                                fragmentCurrent.UpdateBinLocation(new Gson().fromJson(treeViewAdapter.getSelectedNode().getNodeObject().toString(), InventoryLocation.class));
                            }

                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        // Errors are only written to the log, and the dialog stays open.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error,
                                "TransferStock",
                                "SelectBinLocationOkButton():" +
                                        e.getMessage() +
                                        e.getLocalizedMessage() +
                                        Arrays.toString(e.getStackTrace()));
                    }
                    return false;
                }));

        // Cancel and the close icon only dismiss the dialog; nothing is passed back to the calling
        // screen.
        SelectBinLocationBinding.SelectBinLocationCancelButton.Create("CANCEL",
                "",
                "",
                250f,
                0,
                R.style.FormButtonControlStyleSmall,
                0, null,
                false, new Handler(msg -> {
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return false;
                }));
        SelectBinLocationBinding.popupMainCloseIcon.setOnClickListener(v -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // Load the inventory locations and build the tree from those of this entity
        InventoryLocation inventoryLocation = new InventoryLocation();
        inventoryLocation.CallBack = new CustomCallBack() {
            @Override
            public void OnSuccess(Object response) {
                // logic to check if the List Object is null or not
                List<InventoryLocation> locations = (List<InventoryLocation>) response;
                // A null or empty list, or an ID of zero or less, shows the "no location" text
                // below, as a list without this entity's locations does.
                if (Helper.IsNotNullList(locations)) {
                    // logic to check if Entity ID is greater than 0
                    if (EntityID > 0) {
                        // logic to check if at least one location belongs to this entity
                        long count = locations.stream().filter(x -> Helper.IsNotNullOrZero(x.EntityID)
                                && x.EntityID.equals(EntityID)).count();
                        // For an EntityID of 5 and locations with entity IDs 5, 5 and 7, count is
                        // 2 and result keeps the two with 5. Locations whose entity ID fails
                        // IsNotNullOrZero are dropped from both the count and the result.
                        if (count > 0) {
                            // logic to get the locations
                            List<InventoryLocation> result = locations.stream().filter(x -> Helper.IsNotNullOrZero(x.EntityID)
                                    && x.EntityID.equals(EntityID)).collect(Collectors.toList());
                            // logic to convert the Object to JSON
                            JsonData = new Gson().toJson(result);
                            // The filtered list is serialized and parsed again so that
                            // TreeNodeParser can nest each location under its parent location.
                            Gson gson = new GsonBuilder()
                                    .registerTypeAdapter(TreeNodes.class, new TreeNodeParser())
                                    .create();

                            TreeNodes treeNodes = gson.fromJson(JsonData, TreeNodes.class);
                            // Replaces the adapter's content with the root nodes of the new tree,
                            // then expands them.
                            treeViewAdapter.updateTreeNodes(treeNodes.getTreeNodes(), 0L);
                            treeViewAdapter.expandAll();
                            LoadingDialog.HideProgress();
                        } else {
                            // The list has locations, but none belong to this entity, so the empty
                            // text takes the place of the tree.
                            BinLocationNoLocationText.setVisibility(View.VISIBLE);
                            logsRecyclerView.setVisibility(View.GONE);
                            LoadingDialog.HideProgress();
                        }
                    }
                }
                // Covers the two cases the nested checks skip: a null or empty list, and an ID of
                // zero or less. Each branch therefore ends with the progress hidden and either the
                // tree or the empty text shown.
                if (!Helper.IsNotNullList(locations) || EntityID <= 0) {
                    BinLocationNoLocationText.setVisibility(View.VISIBLE);
                    logsRecyclerView.setVisibility(View.GONE);
                    LoadingDialog.HideProgress();
                }
            }

            @Override
            public void OnFailure(String error) {
                // The progress is hidden before the error message so the message is not left
                // behind the loading indicator.
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, error);
            }
        };
        inventoryLocation.List();
        return SelectBinLocationBinding.getRoot();
    }

    /**
     * ClearViews runs on the binding root after the base teardown; any exception from either step
     * is logged instead of thrown.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(SelectBinLocationBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,
                    "SelectBinLocation",
                    "onDestroyView():" +
                            e.getMessage() +
                            e.getLocalizedMessage() +
                            Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * The window size is set after super.onStart so that the dialog fills the whole screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

}
