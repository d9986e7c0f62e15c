/*
 * Shows one inventory item's details, stock entries and images, and lets a permitted user upload,
 * replace, delete or choose the default image. onCreateView reads the item as JSON from the
 * current fragment's arguments and fills the fixed fields. It then starts a refreshed inventory
 * lookup, whose success also fetches the default image content, and a separate request for the
 * other images; each request answers through a CustomCallBack. onActivityCreated loads the stock
 * entries afterwards. Picked files gather in PhotoAttachmentsList, which the picker callback, the
 * attachments adapter, the upload and cancel buttons and onDestroyView all share; an upload sends
 * that list one item at a time and, once it is empty, opens the InventoryDetailShow sub-menu with
 * the item's JSON.
 */
package com.gc.qtc.view.Inventory;

import android.content.ActivityNotFoundException;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.Inventory.InventoryImage;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Inventory.StockItemAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InventorydetailBinding;
import com.gc.qtc.databinding.TaskphotoattachmentdeleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * The API 24 floor covers the Collection.stream() filtering used on the server lists below, since
 * streams are not available on older Android versions.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryDetail extends Fragment {

    /**
     * The fragment's own layout binding, inflated in onCreateView. The image rows built later
     * declare a local binding with the same name, so code inside them reaches this field through
     * InventoryDetail.this.
     */
    private InventorydetailBinding ViewBinding;
    /**
     * The files picked but not yet uploaded. CaptureCameraPickerCallBack adds to it, and the
     * upload button swaps in the adapter's copy. UploadInventoryItemImage empties it as uploads
     * succeed, cancel clears it, and onDestroyView hands whatever remains to the file cleanup.
     */
    private List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Rebuilt around PhotoAttachmentsList whenever a file is picked or the selection is cancelled.
     * The upload button reads the current selection back from it.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * The RecyclerView inside the photo-select control, assigned in onCreateView.
     * CaptureCameraPickerCallBack and the cancel button depend on it being set first.
     */
    private RecyclerView AttachmentsRecyclerView;
    /**
     * Parsed from the "ActiveInventory" argument JSON in onCreateView. Its InStock is overwritten
     * with the refreshed server value, and it is serialised again whenever this screen navigates
     * on.
     */
    private Inventory ActiveInventory;

    /**
     * Asks the server for the stock entries of ActiveInventory and shows them, or shows the "no
     * stocks" label instead. It needs ViewBinding and ActiveInventory to be set, which is why
     * onActivityCreated calls it. When offline it only shows an error dialog and leaves the stock
     * section as it was.
     */
    private void LoadInventoryItemList() {
        try {

            if (Global.NetWorkStatus) {
                InventoryItem Item = new InventoryItem();
                // The entries are looked up by the item's master ID only.
                Item.InventoryMasterID = ActiveInventory.InventoryMasterID;
                Item.List();
                Item.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMsg) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "LoadInventoryItemList():" + ErrorMsg);
                        SetInventoryStockList(false);
                        LoadingDialog.HideProgress();

                    }

                    @Override
                    public void OnSuccess(Object Result) {
                        try {
                            // The callback hands back an untyped result, so it is cast to the list
                            // type that InventoryItem.List() is expected to deliver. A wrong type
                            // lands in the catch below and the list is shown as empty.
                            List<InventoryItem> inventoryItems = (List<InventoryItem>) Result;
                            // An empty or null result is treated the same as a failure from the
                            // user's point of view: the status label replaces the list.
                            if (Helper.IsNotNullList(inventoryItems)) {
                                // A new adapter is created per load rather than updating an
                                // existing one.
                                StockItemAdapter stockItemAdapter = new StockItemAdapter(inventoryItems);
                                ViewBinding.InventoryStockList.setAdapter(stockItemAdapter);
                                SetInventoryStockList(true);
                            } else {
                                SetInventoryStockList(false);
                            }
                        } catch (Exception ex) {
                            // Any error while binding hides the list and falls back to the "no
                            // stocks" label, so a half-filled list is never left on screen.
                            ViewBinding.InventoryStockList.setVisibility(View.GONE);
                            SetInventoryStockList(false);
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "LoadInventoryItemList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
            } else {
                // Nothing is requested offline, so no progress dialog is shown here and none needs
                // hiding.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            // Hides a progress dialog that may still be open if the request could not be started.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "LoadInventoryItemList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Adds a newly picked or captured file to the pending selection and redisplays it. A file
     * whose path is already in the list replaces the old entry instead of being added twice. For
     * example, with [a.jpg, b.jpg], picking b.jpg again removes index 1 and appends the new entry,
     * giving [a.jpg, b.jpg]. It relies on AttachmentsRecyclerView having been set in onCreateView;
     * if it has not, the failure is logged.
     */
    public void CaptureCameraPickerCallBack(File pickedFile, String filetype) {
        try {
            // -1 means no entry with the same file path was found.
            Integer SameFileIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, pickedFile);
            if (SameFileIndex != -1) {
                PhotoAttachments Item = PhotoAttachmentsList.get(SameFileIndex);
                PhotoAttachmentsList.remove(Item);
            }
            PhotoAttachments photoAttachments = new PhotoAttachments();
            photoAttachments.File = pickedFile;
            photoAttachments.ImageName = pickedFile.getName();
            // Tags the attachment as an inventory attachment. This is the same type value used
            // below to fetch the default image.
            photoAttachments.Type = Constants.AttachmentType.Inventory.GetAttachmentType();
            photoAttachments.FileType = filetype;
            PhotoAttachmentsList.add(photoAttachments);

            // A fresh adapter is set on the RecyclerView on every pick. The adapter set in
            // onCreateView is never attached, so this is where the list first appears.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "CaptureCameraPickerCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Switches the stock section between the list (HasItem true) and the status label reading "No
     * stocks found for this item" (false). Both the success and the failure paths of
     * LoadInventoryItemList end here.
     */
    public void SetInventoryStockList(boolean HasItem) {
        try {
            if (HasItem) {
                ViewBinding.inventoryDetailStockListStatus.setVisibility(View.GONE);
                ViewBinding.InventoryStockList.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.inventoryDetailStockListStatus.setText("No stocks found for this item");
                ViewBinding.InventoryStockList.setVisibility(View.GONE);
                ViewBinding.inventoryDetailStockListStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "SetInventoryStockList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Shows or hides the image upload area. When asked to show it while an image is already
     * displayed, the user must first confirm that they want to replace it. Confirming opens the
     * area and hides the reupload link; declining changes nothing in this code. With Status false
     * the area is simply hidden.
     */
    public void ShowImageUploadContainer(boolean Status) {
        try {
            // The confirmation applies only when an image is currently visible. The "upload" link
            // used when there is no image opens the area straight away.
            if (Status && ViewBinding.InventoryDetailItemImage.getVisibility() == View.VISIBLE
            ) {
                MessageBox.ShowAlertDialog("Inventory", "Are you sure you want to upload a new image?", Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"),
                        0, (dialog, which) -> {
                            ViewBinding.inventoryDetailItemImageUploadContainer.setVisibility(View.VISIBLE);

                            ViewBinding.InventoryDetailItemImageReupload.setVisibility(View.GONE);
                            dialog.dismiss();

                    });
            } else {
                // Reached when Status is false, or when it is true but no image is visible.
                if (Status) {
                    ViewBinding.inventoryDetailItemImageUploadContainer.setVisibility(View.VISIBLE);
                } else {
                    ViewBinding.inventoryDetailItemImageUploadContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "ShowImageUploadContainer():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Runs after onCreateView, so the binding and ActiveInventory parsed there already exist when
     * the stock list is requested.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoadInventoryItemList();
    }

    /**
     * Uploads the given attachments one at a time by recursion. Each call sends element 0, and a
     * successful reply removes it and calls again with the shorter list. When called with an empty
     * or null list, it waits 2000 ms, hides the progress dialog, reports success and navigates to
     * InventoryDetailShow with ActiveInventory as JSON. Trace for [A, B]: send A, drop A, send B,
     * drop B, then the empty call navigates. A failure stops the chain and leaves the unsent items
     * in the list. The list passed in is modified in place.
     */
    public void UploadInventoryItemImage(List<PhotoAttachments> photoAttachmentsList) {
        try {

            if (Helper.IsNotNullList(photoAttachmentsList)) {
                InventoryItem Item = new InventoryItem();
                Item.InventoryMasterID = ActiveInventory.InventoryMasterID;
                // Only the first attachment goes with this request; the rest wait for the
                // recursive calls.
                Item.PhotoAttachments = photoAttachmentsList.get(0);
                Item.UploadImage();
                Item.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMsg) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, ErrorMsg);
                    }

                    @Override
                    public void OnSuccess(JSONObject Result) {
                        // When a reply arrives, the item just sent is still at index 0, so this
                        // test holds on each reply. The delayed branch below is reached only
                        // through the outer else.
                        if (photoAttachmentsList.size() > 0) {
                            photoAttachmentsList.remove(0);
                            UploadInventoryItemImage(photoAttachmentsList);
                        } else {
                            // The 2000 ms delay comes before the progress dialog is hidden and the
                            // next screen is opened.
                            new Handler().postDelayed(() -> {
                                LoadingDialog.HideProgress();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, "Inventory images uploaded successfully.");
                                Bundle bundle = new Bundle();
                                // The item is passed on as JSON under the same "ActiveInventory"
                                // key that onCreateView reads.
                                bundle.putString("ActiveInventory", new Gson().toJson(ActiveInventory));
                                SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", bundle);
                            }, 2000);


                        }
                    }
                };


            } else {
                // This branch ends the recursion. It runs once the last item has been removed, and
                // it also runs if the method is called with nothing to upload.
                new Handler().postDelayed(() -> {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, "Inventory images uploaded successfully.");
                    Bundle bundle = new Bundle();
                    bundle.putString("ActiveInventory", new Gson().toJson(ActiveInventory));
                    SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", bundle);
                }, 2000);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "UploadInventoryItemImage():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * Builds the screen. It parses the item, fills the fixed fields, starts the server requests
     * for stock figure, default image and other images, and wires the upload, cancel, close,
     * reupload and stock buttons. Any exception during setup is logged, and whatever root view was
     * inflated is still returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // attachToRoot is false because the fragment returns the root itself and the framework
            // attaches it.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.inventorydetail, container, false);
            View rootView = ViewBinding.getRoot();
            String Title = Helper.GetLabelFromEnglishText("Inventory Detail");
            Helper.SetPageHeader(rootView, Title, "Inventory Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The arguments are read from Global.CurrentFragment rather than this fragment's own
            // getArguments(). A missing or malformed value ends setup in the catch below.
            ActiveInventory = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("ActiveInventory"), Inventory.class);

            // This dialog is hidden by either the failure callback or the end of the success
            // callback of the lookup below.
            LoadingDialog.ShowProgress("Please wait while loading inventory list");
            Inventory inventory = new Inventory();
            // The list is searched by the item's name. The result is then narrowed by master ID,
            // because a name search can return other items.
            inventory.List(ActiveInventory.Name);
            inventory.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMsg) {
                    LoadingDialog.HideProgress();
                    // On failure the screen falls back to offering an "upload" link instead of
                    // "reupload", as if there were no image.
                    ViewBinding.InventoryDetailItemImageReupload.setVisibility(View.GONE);
                    ViewBinding.InventoryDetailItemImageUpload.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    ViewBinding.InventoryDetailItemImageUpload.setVisibility(View.VISIBLE);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object Result) {
                    List<Inventory> InventoriesList = (List<Inventory>) Result;
                    // Keeps only entries with the same InventoryMasterID as the active item. The
                    // first match supplies the fresh InStock value.
                    InventoriesList = InventoriesList.stream().filter(inventory -> inventory.InventoryMasterID == ActiveInventory.InventoryMasterID).collect(Collectors.toList());
                    if (Helper.IsNotNullList(InventoriesList)) {
                        ActiveInventory.InStock = InventoriesList.get(0).InStock;
                        // The "#.##" pattern drops a zero fraction and keeps at most two decimals.
                        // For example, 12.0 shows as "12" and 4.567 as "4.57".
                        Format formatter = new DecimalFormat("#.##");
                        ViewBinding.InventoryDetailInStock.Create("In Stock", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4F
                                , Constants.CaptionPosition.Left.name(), formatter.format(ActiveInventory.InStock), R.style.ListItemValueTextStyle, 0.6F,
                                Constants.CaptionPosition.Left.name(), "colorBackgroundGray",
                                Boolean.TRUE, null, null);

                        // The reupload link is shown only to users with the InventoryManage
                        // permission, and only after the item has been found.
                        MobileUserPermission UserPermission = new MobileUserPermission();
                        if (UserPermission.IsPermissionAllowed(Constants.MobileAppPermission.InventoryManage.PermissionName))
                        {
                            ViewBinding.InventoryDetailItemImageReupload.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                            ViewBinding.InventoryDetailItemImageReupload.setVisibility(View.VISIBLE);
                        }
                        // The default image is fetched only after the item lookup succeeds and a
                        // matching item is found.
                        try {
                            FileContent fileContent = new FileContent();
                            // The default image is addressed by entity type plus entity ID, using
                            // the same inventory attachment type that uploads use.
                            fileContent.EntityType = Constants.AttachmentType.Inventory.GetAttachmentType();
                            fileContent.EntityID=ActiveInventory.InventoryMasterID;
                            fileContent.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String Error) {
                                    LoadingDialog.HideProgress();

                                }
                                @Override
                                public void OnSuccess(Object Result) {
                                    try {
                                        // The result is turned back into text and parsed as
                                        // FileContent JSON. A null Item or empty content means
                                        // there is no default image.
                                        FileContent Item = new Gson().fromJson(Result.toString(), FileContent.class);
                                        if (Item != null&&Helper.IsNotNullOrEmpty(Item.FileContent)) {
                                            try {
                                                // The Base64 text is decoded to raw bytes, which
                                                // Glide loads directly into the main image view
                                                // using the application context.
                                                Glide.with(App.GetAppContext())
                                                        .load(Base64.decode(Item.FileContent, Base64.DEFAULT))
                                                        .into(ViewBinding.InventoryDetailItemImage);
                                                ViewBinding.InventoryDetailItemImage.setOnClickListener(attachmentView -> {
                                                    try {
                                                        // Tapping the image writes the same Base64 content
                                                        // to a temp file named with an "Inventory_" prefix.
                                                        // The file is opened only if that write produced a
                                                        // file.
                                                        File AttachmentFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "Inventory_" + Item.FileName, Item.FileContent);
                                                        if (AttachmentFile.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {
                                                                if(Helper.IsNotNullOrEmpty(Item.FileName)) {
                                                                    // The extension is everything after the last dot,
                                                                    // so "img.v2.png" gives "png". With no dot,
                                                                    // lastIndexOf returns -1 and the whole name is used.
                                                                    String decodedImageExtension =Item.FileName.substring(Item.FileName.lastIndexOf(".") + 1);
                                                                    // The file is shared through a FileProvider. The
                                                                    // authority built here, the package name plus
                                                                    // ".provider", must match the provider declared for
                                                                    // the app, or getUriForFile throws.
                                                                    Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", AttachmentFile)
                                                                            , decodedImageExtension, "Inventory_" + Item.FileName);

                                                                }
                                                            }catch (ActivityNotFoundException e)
                                                            {
                                                                // This is how the case of no installed app being
                                                                // able to open the file shows up, and the user is
                                                                // told so instead of the error only being logged.
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "attachment Image click():" +
                                                                e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                });
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                        else {
                                            // With no stored content, the "reupload" link is
                                            // swapped for the "upload" link, so the user adds a
                                            // first image instead of replacing one.
                                            ViewBinding.InventoryDetailItemImageReupload.setVisibility(View.GONE);
                                            ViewBinding.InventoryDetailItemImageUpload.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                                            ViewBinding.InventoryDetailItemImageUpload.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "Defect Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }

                                }
                            };
                            // The request starts only after its callback has been attached.
                            fileContent.AsyncItem();

                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "Inventory Default Image():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }

                    }

                    // This hides the dialog whether or not a matching item was found. The
                    // default-image request may still be running at this point.
                    LoadingDialog.HideProgress();

                }
            };


            // The fixed fields come straight from the passed-in JSON and do not wait for the
            // server.
            ViewBinding.InventoryNameTextView.setText(ActiveInventory.Name);

            ViewBinding.InventoryDetailClassification.Create("Classification", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4F
                    , Constants.CaptionPosition.Left.name(), ActiveInventory.Classification, R.style.ListItemValueTextStyle, 0.6F,
                    Constants.CaptionPosition.Left.name(), "colorBackgroundGray",
                    Boolean.TRUE, null, null);

            ViewBinding.InventoryDetailSKU.Create("SKU", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4F
                    , Constants.CaptionPosition.Left.name(), ActiveInventory.SKU, R.style.ListItemValueTextStyle, 0.6F,
                    Constants.CaptionPosition.Left.name(), "colorBackgroundGray",
                    Boolean.TRUE, null, null);

            ViewBinding.InventoryDetailUnit.Create("Unit", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4F
                    , Constants.CaptionPosition.Left.name(), ActiveInventory.Unit, R.style.ListItemValueTextStyle, 0.6F,
                    Constants.CaptionPosition.Left.name(), "colorBackgroundGray",
                    Boolean.TRUE, null, null);

            // The optional rows are built and made visible only when their value is non-null;
            // otherwise their visibility is left as the layout sets it.
            if (ActiveInventory.Dimensions != null) {
                ViewBinding.InventoryDetailDimensions.Create("Dimensions", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4F
                        , Constants.CaptionPosition.Left.name(), ActiveInventory.Dimensions, R.style.ListItemValueTextStyle, 0.6F,
                        Constants.CaptionPosition.Left.name(), "colorBackgroundGray",
                        Boolean.TRUE, null, null);
                ViewBinding.InventoryDetailDimensions.setVisibility(View.VISIBLE);
            }

            if (ActiveInventory.Manufacturer != null) {
                ViewBinding.InventoryDetailManufacturer.Create("Manufacturer", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4F
                        , Constants.CaptionPosition.Left.name(), ActiveInventory.Manufacturer, R.style.ListItemValueTextStyle, 0.6F,
                        Constants.CaptionPosition.Left.name(), "colorBackgroundGray",
                        Boolean.TRUE, null, null);
                ViewBinding.InventoryDetailManufacturer.setVisibility(View.VISIBLE);
            }

            if (ActiveInventory.VendorName != null) {
                ViewBinding.InventoryDetailPreferredVendor.Create("Preferred Vendor", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4F
                        , Constants.CaptionPosition.Left.name(), ActiveInventory.VendorName, R.style.ListItemValueTextStyle, 0.6F,
                        Constants.CaptionPosition.Left.name(), "colorBackgroundGray",
                        Boolean.TRUE, null, null);
                ViewBinding.InventoryDetailPreferredVendor.setVisibility(View.VISIBLE);
            }

            // A second progress dialog is shown for the image list request.
            LoadingDialog.ShowProgress("");
            InventoryImage inventoryImage = new InventoryImage();
            // Images are listed by master ID. The default one is left out below because it is
            // already shown through the FileContent request above.
            inventoryImage.List(ActiveInventory.InventoryMasterID);
            inventoryImage.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMsg) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "GetLogBookList():" + ErrorMsg);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object Result) {
                    List<InventoryImage> TaskPhotoAttachments = (List<InventoryImage>) Result;
                    try {
                        // Only non-default images are turned into rows.
                        List<InventoryImage> AllOtherImages = TaskPhotoAttachments.stream().filter(taskPhotoAttachment -> !taskPhotoAttachment.Default).collect(Collectors.toList());
                        // The progress dialog is hidden here only when there is at least one
                        // non-default image.
                        if (Helper.IsNotNullList(AllOtherImages)) {
                            LoadingDialog.HideProgress();
                            for (InventoryImage FileAttachment : AllOtherImages) {
                                try {
                                    // This local binding for one image row shadows the field of
                                    // the same name. Each click lambda below captures its own row,
                                    // so delete removes the right view.
                                    TaskphotoattachmentdeleteBinding ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.taskphotoattachmentdelete, null, false);
                                    View view = ViewBinding.getRoot();
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    view.setLayoutParams(layoutParams);
                                    ViewBinding.setDefaultCheckBox.setVisibility(View.VISIBLE);
                                    // The checkbox ID is set to the image ID. Math.toIntExact
                                    // throws ArithmeticException for IDs outside the int range;
                                    // that is caught per row, and because the row is added only on
                                    // the next lines, such a row is skipped.
                                    ViewBinding.setDefaultCheckBox.setId(Math.toIntExact(FileAttachment.InventoryMasterImageID));
                                    ViewBinding.setDefaultLabel.setVisibility(View.VISIBLE);
                                    // InventoryDetail.this is needed to reach the fragment's
                                    // layout past the shadowing local binding.
                                    InventoryDetail.this.ViewBinding.inventoryPhotosLayout.addView(ViewBinding.getRoot());

                                    ViewBinding.taskImage.setOnClickListener(attachmentView -> {
                                        try {
                                            // Same temp-file pattern as the default image, but the
                                            // file name comes from the image's Path.
                                            File AttachmentFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "Inventory_" + FileAttachment.Path, FileAttachment.Content);
                                            if (AttachmentFile.exists()) {
                                                LoadingDialog.HideProgress();
                                                try {
                                                    if(Helper.IsNotNullOrEmpty(FileAttachment.Path)) {
                                                        // Applies the same last-dot extension rule as the
                                                        // default image to the stored Path.
                                                        String decodedImageExtension = FileAttachment.Path.substring(FileAttachment.Path.lastIndexOf(".") + 1);
                                                        Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", AttachmentFile)
                                                                , decodedImageExtension, "Inventory_" + FileAttachment.Path);
                                                    }

                                                }catch (ActivityNotFoundException e)
                                                {
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                }
                                            }
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "attachment Image click():" +
                                                    e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    });
                                    // The thumbnail is built from the Content of the listed image,
                                    // not fetched again.
                                    ViewBinding.taskImage.setImageBitmap(Helper.GetBitmap(FileAttachment.Content));
                                    // Picks the checked or unchecked radio drawable from the
                                    // image's Default flag.
                                    if (FileAttachment.Default)
                                        ViewBinding.setDefaultCheckBox.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.radio_green_checked));
                                    else
                                        ViewBinding.setDefaultCheckBox.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.radio_green));
                                    MobileUserPermission UserPermission = new MobileUserPermission();
                                    // Users without InventoryManage see the images but not the
                                    // controls for choosing the default.
                                    if (!UserPermission.IsPermissionAllowed(Constants.MobileAppPermission.InventoryManage.PermissionName))
                                        ViewBinding.defaultLayout.setVisibility(View.GONE);

                                    // Choosing a default image asks for confirmation, then stores
                                    // the choice through the same InventoryImage object that
                                    // loaded the list, with IsToBeDeleted false.
                                    ViewBinding.setDefaultCheckBox.setOnClickListener(v -> {
                                        try {
                                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Inventory"), Helper.GetLabelFromEnglishText("Are you sure want to make this as default image?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"),
                                                    0, (dialog, which) -> {

                                                        if (Global.NetWorkStatus) {
                                                            LoadingDialog.ShowProgress("");
                                                            // The shared inventoryImage is changed in place: its
                                                            // flag, IDs and callback are overwritten for each
                                                            // action, so only one store request should be in
                                                            // progress at a time.
                                                            inventoryImage.IsToBeDeleted = false;
                                                            inventoryImage.InventoryMasterID = ActiveInventory.InventoryMasterID;
                                                            inventoryImage.InventoryMasterImageID = FileAttachment.InventoryMasterImageID;
                                                            inventoryImage.Store();
                                                            inventoryImage.CallBack = new CustomCallBack() {
                                                                @Override
                                                                public void OnFailure(String ErrorMsg) {
                                                                    LoadingDialog.HideProgress();
                                                                    Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMsg);
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "inventoryImageDefaultOnFailure(): " + ErrorMsg);
                                                                }

                                                                @Override
                                                                public void OnSuccess(JSONObject Result) {
                                                                    LoadingDialog.HideProgress();
                                                                    // A reply without an error is shown as info, and the
                                                                    // sub-menu is opened again with the current
                                                                    // arguments so the new default is reflected. Any
                                                                    // other reply is shown as an error.
                                                                    if (Helper.IsResponseHasNoError(Result)) {
                                                                        Helper.ShowResponseMessage(Constants.AlertType.Info, Result);
                                                                        SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", Global.CurrentFragment.getArguments());
                                                                    } else if (!Helper.IsResponseHasNoError(Result))
                                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, Result);
                                                                }

                                                            };

                                                        } else {
                                                            // Offline, no request is made. The dialog is hidden
                                                            // and the user is told they are offline.
                                                            LoadingDialog.HideProgress();

                                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                                        }
                                                        // The dialog is closed after the request has been
                                                        // started or the offline message shown.
                                                        dialog.dismiss();

                                                    });
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }

                                    });

                                    // Deleting asks for confirmation first, then stores the image
                                    // with IsToBeDeleted true. Only a reply without an error
                                    // removes the row from the layout.
                                    ViewBinding.taskPhotoDelete.setOnClickListener(v -> {
                                        try {
                                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Inventory"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"),
                                                    0, (dialog, which) -> {


                                                        // The dialog is closed before the offline check, so
                                                        // the offline message shows on its own.
                                                        dialog.dismiss();
                                                        if (!Global.NetWorkStatus) {
                                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                                            return;
                                                        }
                                                        LoadingDialog.ShowProgress("");
                                                        inventoryImage.IsToBeDeleted = true;
                                                        inventoryImage.InventoryMasterID = ActiveInventory.InventoryMasterID;
                                                        inventoryImage.InventoryMasterImageID = FileAttachment.InventoryMasterImageID;
                                                        // In this path the callback is attached before
                                                        // Store() is called.
                                                        inventoryImage.CallBack = new CustomCallBack() {
                                                            @Override
                                                            public void OnFailure(String ErrorMsg) {
                                                                LoadingDialog.HideProgress();
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.IsNullOrEmptyString(ErrorMsg, "Error occurred while deleting inventory photo. Please try later."));
                                                            }

                                                            @Override
                                                            public void OnSuccess(JSONObject Result) {
                                                                LoadingDialog.HideProgress();
                                                                if (Helper.IsResponseHasNoError(Result)) {
                                                                    // The captured row binding identifies which view to
                                                                    // remove from the fragment's photo layout.
                                                                    InventoryDetail.this.ViewBinding.inventoryPhotosLayout.removeView(ViewBinding.getRoot());
                                                                    Helper.ShowResponseMessage(Constants.AlertType.Info, Result);
                                                                } else if (!Helper.IsResponseHasNoError(Result))
                                                                    Helper.ShowResponseMessage(Constants.AlertType.Error, Result);

                                                            }

                                                        };
                                                        inventoryImage.Store();

                                                    });

                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "DeleteInventoryImage():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    });
                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "GetInventoryImage():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }
                            // The photo layout is revealed only after the loop and only when there
                            // was at least one non-default image.
                            ViewBinding.inventoryPhotosLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
            };


            // The upload button reports clicks through a Handler callback. An empty selection only
            // shows an error; otherwise a progress dialog is shown before the upload chain starts.
            ViewBinding.InventoryImageUploadBtn.Create("UPLOAD", "", "", 200f, 0,
                    null, 0, null, false, new Handler(msg -> {
                        try {
                            if (Helper.IsNullOrEmptyList(PhotoAttachmentsList)) {

                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select an image to upload.");

                            } else {
                                LoadingDialog.ShowProgress("Please wait while uploading image");
                                // The adapter's list becomes the field, so any changes made
                                // through the adapter are what get uploaded.
                                // UploadInventoryItemImage then empties this same list.
                                if (Helper.IsNotNullList(PhotoAttachmentsAdapter.GetPhotoAttachmentsList())) {
                                    PhotoAttachmentsList = PhotoAttachmentsAdapter.GetPhotoAttachmentsList();
                                    UploadInventoryItemImage(PhotoAttachmentsList);
                                }
                            }

                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "onBindViewHolder.InventoryViewDetailButton.Onclick() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        // Returning false lets the Handler's own handleMessage run too. Since it
                        // is not overridden here, that does nothing.
                        return false;
                    }));

            // Cancelling clears the list in place first, so the old adapter's list is emptied as
            // well. It then installs a fresh empty list and adapter and hides the upload area.
            ViewBinding.InventoryImageUploadCancelBtn.Create("CANCEL", "", "", 200f, 0, R.style.FormButtonControlStyleSmall,
                   0, null, false, new Handler(msg -> {

                        if (PhotoAttachmentsList != null)
                            PhotoAttachmentsList.clear();
                        PhotoAttachmentsList = new ArrayList<>();
                        PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                        AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
                        PhotoAttachmentsAdapter.notifyDataSetChanged();
                        ShowImageUploadContainer(false);
                        return false;
                    }));

            // Close returns to the inventory list with no arguments.
            ViewBinding.InventoryDetailsCloseBtn.Create("CLOSE",
                    "", "",
                    200f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                        SubMenuAdapter.NavigateToSubMenu("InventoryDetailBackToList", null);
                        return false;
                    }));

            // The stock list needs its layout manager before LoadInventoryItemList sets an adapter
            // on it in onActivityCreated.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.InventoryStockList.setLayoutManager(mLayoutManager);
            ViewBinding.InventoryStockList.setItemAnimator(new DefaultItemAnimator());
            // Both the "reupload" and "upload" links open the upload area.
            // ShowImageUploadContainer decides whether a confirmation is needed.
            ViewBinding.InventoryDetailItemImageReupload.setOnClickListener(v -> ShowImageUploadContainer(true));

            ViewBinding.InventoryDetailItemImageUpload.setOnClickListener(v -> ShowImageUploadContainer(true));

            // The photo-select control supplies the RecyclerView used for picked files. Its
            // adapter is attached only when the first file arrives in CaptureCameraPickerCallBack.
            ViewBinding.InventoryImageAttachmentPhotoSelect.Create("", "Select File", "Inventory");
            LinearLayoutManager mLayoutAttachmentPhotoSelectManager = new LinearLayoutManager(requireActivity().getApplicationContext());

            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.InventoryImageAttachmentPhotoSelect.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(mLayoutAttachmentPhotoSelectManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());


            MobileUserPermission UserAppPermission = new MobileUserPermission();
            // The add-stock entry is hidden without InventoryManageStock; otherwise it navigates
            // to stock management with the item as JSON.
            if (!UserAppPermission.IsPermissionAllowed(Constants.MobileAppPermission.InventoryManageStock.PermissionName)) {
                ViewBinding.inventoryDetailStockAddContainer.setVisibility(View.GONE);
            } else {
                ViewBinding.inventoryDetailStockAddContainer.setOnClickListener(v -> {
                    // This screen's name is recorded in the shared back link before navigating
                    // away.
                    Global.BackButtonLink = "Inventory Detail";
                    Bundle bundle = new Bundle();
                    bundle.putString("ActiveInventory", new Gson().toJson(ActiveInventory));
                    SubMenuAdapter.NavigateToSubMenu("ManageInventoryStock", bundle);
                });
            }
            MobileUserPermission UserPermission = new MobileUserPermission();
            // Without InventoryManage the whole image section is hidden, including the upload
            // area.
            if (!UserPermission.IsPermissionAllowed(Constants.MobileAppPermission.InventoryManage.PermissionName))
                ViewBinding.inventoryDetailsImageLayout.setVisibility(View.GONE);


        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // The root is returned even when setup threw part way, so the screen shows whatever was
        // filled in.
        return ViewBinding.getRoot();
    }

    /**
     * Hands any files still pending in PhotoAttachmentsList to the cleanup helper and clears the
     * views. After a completed upload the list is already empty, because the upload chain removes
     * each sent item.
     */
    @Override
    public void onDestroyView() {
        try {
            // super is called before the cleanup. The binding root is still held in the field, so
            // ClearViews can walk it.
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }
}
