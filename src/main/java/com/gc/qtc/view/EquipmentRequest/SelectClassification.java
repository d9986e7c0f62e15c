/*
 * Shows a full-screen dialog that lists classifications as a tree and hands the picked one back to
 * the equipment request screen. When the view is created, it requests the classification list. The
 * reply's flat records become category, subcategory and size class nodes, stored as
 * InventoryLocation objects. These are serialized to JSON and parsed by TreeNodeParser into the
 * adapter's tree, with ClassificationID offered as the preselection. The OK handler maps the
 * selected node's IDs back to a record in ClassificationList and passes it to
 * ManageEquipmentRequest. onStart then shrinks the window once the layout has been measured.
 */
package com.gc.qtc.view.EquipmentRequest;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.TreeView.TreeViewAdapter;
import com.gc.qtc.TreeView.TreeViewHolderFactory;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Classification;
import com.gc.qtc.dal.InventoryLocation;
import com.gc.qtc.data.Adapter.Inventory.FileViewHolder;
import com.gc.qtc.databinding.SelectclassificationBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Inventory.TreeNodeParser;
import com.gc.qtc.view.Inventory.TreeNodes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SelectClassification extends DialogFragment {
    private SelectclassificationBinding selectclassificationBinding;
    private TreeViewAdapter treeViewAdapter;
    /**
     * Preselection ID given to the adapter; the selected node's parent is expanded only when
     * Helper.IsNotNullOrZero accepts this value.
     */
    private Long ClassificationID;
    /**
     * Set by the list callback and searched by the OK handler to turn the chosen node back into a
     * record.
     */
    private List<Classification> ClassificationList;
    private String JsonData;

    public SelectClassification(Long classificationId){
        ClassificationID = classificationId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        selectclassificationBinding = DataBindingUtil.inflate(inflater, R.layout.selectclassification, container, false);
        // Stays visible until the list request answers or the OK handler fails.
        LoadingDialog.ShowProgress("");
        selectclassificationBinding.logsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        selectclassificationBinding.logsRecyclerView.setNestedScrollingEnabled(false);
        // Every tree row is built as a FileViewHolder.
        TreeViewHolderFactory factory = (v, layout) -> new FileViewHolder(v);
        treeViewAdapter = new TreeViewAdapter(factory);
        selectclassificationBinding.logsRecyclerView.setAdapter(treeViewAdapter);

        Handler SelectClassificationOkButton = new Handler(msg -> {
            try {
                if (treeViewAdapter.getSelectedNode() == null) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the classification."));
                    return false;
                }
                // Finds the fragment currently in flContent through the app context cast to an
                // activity; a null result skips the update, but the dialog still closes below.
                ManageEquipmentRequest manageEquipmentRequest = (ManageEquipmentRequest) ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                if (manageEquipmentRequest != null) {
                    // Reads the selected node's object through its toString() form as JSON, so its
                    // IDs, parent ID and path can be compared with the loaded records.
                    InventoryLocation selectedclassification = new Gson().fromJson(treeViewAdapter.getSelectedNode().getNodeObject().toString(), InventoryLocation.class);
                    // First match wins. A root node (parent -1, ID 5) matches a record with
                    // category ID 5. A node with parent 5 and ID 12 matches category 5 with
                    // subcategory 12. A node with parent 12 and ID 30 matches subcategory 12 with
                    // size class 30.
                    Classification classification =  ClassificationList.stream().filter(classification1 -> (selectedclassification.ParentInventoryLocationID > -1 && ((classification1.IndustryCodeCompanySubCategoryID== selectedclassification.ParentInventoryLocationID && classification1.IndustryCodeCompanySizeClassID== selectedclassification.InventoryLocationID) || (Objects.equals(classification1.IndustryCodeCompanyCategoryID, selectedclassification.ParentInventoryLocationID) && classification1.IndustryCodeCompanySubCategoryID== selectedclassification.InventoryLocationID) ) ) || (selectedclassification.ParentInventoryLocationID == -1 && selectedclassification.InventoryLocationID== classification1.IndustryCodeCompanyCategoryID)).findFirst().orElse(null);
                    // With no match, null is still passed to UpdateClassification, and no path is
                    // set.
                    if(classification != null)
                        classification.ClassificationPath = selectedclassification.InventoryLocationPath;
                    manageEquipmentRequest.UpdateClassification(classification);
                }
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception ex) {
                // Hides the loading indicator so it is not left showing after a failure here.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "SelectBinLocationOkButton():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            return false;
        });
        // Passes the OK handler above to the custom button's Create call.
        selectclassificationBinding.SelectClassificationOkButton.Create("OK", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, SelectClassificationOkButton);
        Handler SelectClassificationCancelButton = new Handler(msg -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            return false;
        });
        selectclassificationBinding.SelectClassificationCancelButton.Create("CANCEL", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, SelectClassificationCancelButton);
        this.selectclassificationBinding.popupMainCloseIcon.setOnClickListener(v -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        // This instance only carries the request: CallBack must be set before List() is called
        // below, because the reply is delivered through it.
        Classification classification = new Classification();
        classification.CallBack = new CustomCallBack() {
            @Override
            public void OnSuccess(final Object result) {
                // The result is cast unchecked to a list of Classification.
                ClassificationList = (List<Classification>) result;
                // A null or empty list leaves the tree empty.
                LoadingDialog.HideProgress();
                if(ClassificationList != null && ClassificationList.size() > 0) {
                    List<InventoryLocation> inventoryLocations = new ArrayList<>();
                    for(Classification classifications :  ClassificationList){
                        // A category becomes a root node, marked by parent ID -1, the first time
                        // its name appears, compared case-insensitively. Records sharing that name
                        // reuse the node, even if their category IDs differ.
                        if (inventoryLocations.stream().
                                filter(x -> x.Name.equalsIgnoreCase(classifications.Category) && x.ParentInventoryLocationID == -1).count() == 0) {
                            InventoryLocation category = new InventoryLocation();
                            category.Name = classifications.Category;
                            category.ParentInventoryLocationID = -1L;
                            category.InventoryLocationID = classifications.IndustryCodeCompanyCategoryID;
                            category.InventoryLocationPath = classifications.Category;
                            inventoryLocations.add(category);
                        }
                        // A subcategory node is added only when SubCategory is non-null and no
                        // node with the same name (ignoring case) already has a parent ID other
                        // than 1. Its parent is the category ID.
                        if(classifications.SubCategory != null && inventoryLocations.stream().
                                filter(x -> x.Name.equalsIgnoreCase(classifications.SubCategory) && x.ParentInventoryLocationID != 1).count() == 0) {
                            InventoryLocation subCategory = new InventoryLocation();
                            subCategory.Name = classifications.SubCategory;
                            subCategory.ParentInventoryLocationID = classifications.IndustryCodeCompanyCategoryID;
                            subCategory.InventoryLocationID = classifications.IndustryCodeCompanySubCategoryID;
                            // The path joins the names, e.g. category "Cranes" and subcategory
                            // "Tower" give "Cranes - Tower"; this becomes ClassificationPath on
                            // OK.
                            subCategory.InventoryLocationPath = classifications.Category + " - " + classifications.SubCategory;
                            inventoryLocations.add(subCategory);
                        }
                        // Same rule for size classes, with the subcategory ID as parent and a
                        // three-part path.
                        if(classifications.SizeClass != null && inventoryLocations.stream().
                                filter(x -> x.Name.equalsIgnoreCase(classifications.SizeClass) && x.ParentInventoryLocationID != 1).count() == 0) {
                            InventoryLocation sizeClass = new InventoryLocation();
                            sizeClass.Name = classifications.SizeClass;
                            sizeClass.ParentInventoryLocationID = classifications.IndustryCodeCompanySubCategoryID;
                            sizeClass.InventoryLocationID = classifications.IndustryCodeCompanySizeClassID;
                            sizeClass.InventoryLocationPath = classifications.Category + " - " + classifications.SubCategory + " - " + classifications.SizeClass;
                            inventoryLocations.add(sizeClass);
                        }
                    }
                    // The flat node list goes through Gson with TreeNodeParser registered, and the
                    // resulting TreeNodes root supplies the adapter's nodes.
                    JsonData = new Gson().toJson(inventoryLocations);
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(TreeNodes.class, new TreeNodeParser())
                            .create();
                    TreeNodes root = gson.fromJson(JsonData, TreeNodes.class);
                    treeViewAdapter.updateTreeNodes(root.getTreeNodes(), ClassificationID);
                    // Expanding the selected node's parent brings a preselected classification
                    // into view when the list opens.
                    if (Helper.IsNotNullOrZero(ClassificationID) && treeViewAdapter != null && treeViewAdapter.getSelectedNode() != null) {
                        treeViewAdapter.getSelectedNode().getParent().setExpanded(true);
                    }
                }
            }

            @Override
            public void OnFailure(final String errorMessage) {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, errorMessage);
            }
        };
        classification.List();
        return selectclassificationBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Runs the base teardown first and then clears the bound views; any failure is logged
            // instead of thrown.
            super.onDestroyView();
            Helper.ClearViews(selectclassificationBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SelectBinLocation", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // First makes the window fill the screen, so the main layout is measured at full size
            // before the listener below resizes it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ViewTreeObserver observer = selectclassificationBinding.classificationMainLayout.getViewTreeObserver();
        if (observer.isAlive()) {
            // Resize the dialog once the layout has been measured
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the resize run only once.
                    selectclassificationBinding.classificationMainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = selectclassificationBinding.classificationMainLayout.getHeight();
                    // The width is three quarters of the screen, e.g. 1080 px gives 810. The
                    // height is the measured layout height minus 200 px.
                    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75);
                    dialog.getWindow().setLayout(width, height - 200);
                }
            });
        }
    }
}
