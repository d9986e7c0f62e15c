/*
 * Builds and submits a form for saving an attachment record, with manufacturer, category and
 * status dropdowns, equipment and jobsite pickers, text fields, a QR code field and photos.
 * onCreateView stops early when offline. Otherwise it shows a loading dialog, builds every
 * control, polls until the equipment picker has loaded, and wires a submit handler. The three
 * dropdowns are built in place from one shared layout, and their spinners are kept in fields so
 * the submit handler can read the selections later. Photos arrive through
 * CaptureCameraPickerCallBack into a list that the submit handler sends with the record and that
 * onDestroyView hands to the attachment file cleanup. On a successful save the list is emptied,
 * and the user is taken to the new record's detail screen after a delay that grows with the photo
 * count.
 */
package com.gc.qtc.view.Attachment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.AttachmentCategory;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.Manufacturer;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageattachmentBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The annotation declares that this fragment requires API level N (24) or higher, which lint
 * enforces wherever the class is referenced.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageAttachment extends Fragment {
    /**
     * Holds the photos the user has picked or taken. It is filled by CaptureCameraPickerCallBack,
     * sent as the record's attachments on submit, cleared after a successful save, and passed to
     * the file cleanup in onDestroyView; being final, every adapter built over it sees the same
     * list object.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Set by ManufacturerSingleSelectCreate; the submit handler reads its selected item as a
     * Manufacturer.
     */
    private Spinner ManufacturerSingleSelectDropDown;
    /**
     * Set by AttachmentCategorySingleSelectCreate; the submit handler casts its selected item to
     * AttachmentCategory and requires a non-zero ID.
     */
    private Spinner AttachmentCategorySingleSelectDropDown;
    /**
     * Set by AttachmentStatusSingleSelectCreate; its items are DropdownItem objects, and the
     * selected one's ItemValue is sent as the status.
     */
    private Spinner AttachmentStatusSingleSelectDropDown;
    /**
     * Data binding for the manageattachment layout, created in onCreateView. Every method here
     * reaches the form's containers and custom controls through it, so none of them can do its
     * work before onCreateView has run.
     */
    private ManageattachmentBinding ViewBinding;
    /**
     * Replaced with a new adapter over PhotoAttachmentsList each time a picture arrives.
     */
    private PhotoAttachmentsAdapter AdapterPhotoAttachments;
    /**
     * The picture control's recycler, taken from that control in onCreateView;
     * CaptureCameraPickerCallBack sets the adapter on it.
     */
    private RecyclerView AttachmentsRecyclerView;

    /**
     * Inflates the shared single-select layout into the category container and captions it with an
     * enlarged trailing " *" to mark it as required. It then lays out caption and spinner by
     * CaptionPosition and fills the spinner from AttachmentCategory.List through its callback; any
     * exception is logged and leaves the control partly built.
     */
    public void AttachmentCategorySingleSelectCreate(String Caption, String LabelTextStyle, String CaptionPosition, Float CaptionWeight, Float ControlWeight) {
        try {
            View singleSelectView;
            // Inflated without a parent and attached to the category container on the next line,
            // so the lookups below can search either the inflated view or the container.
            singleSelectView = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.attachmentCategorySingleSelect.addView(singleSelectView);

            AttachmentCategorySingleSelectDropDown = singleSelectView.findViewById(R.id.SingleSelectSpinner);
            // Shifts the dropdown list 50 pixels down from the spinner; the image beside the
            // spinner opens the same list by forwarding its click to the spinner.
            AttachmentCategorySingleSelectDropDown.setDropDownVerticalOffset(50);
            singleSelectView.findViewById(R.id.DropDownImage).setOnClickListener(v -> AttachmentCategorySingleSelectDropDown.performClick());
            TextView CaptionTextView = singleSelectView.findViewById(R.id.CaptionText);
            CaptionTextView.setText(Caption);

            // The star is appended after the caption, and only that range gets the spans. For the
            // caption "Category" (8 characters) the builder is "Category *", and the spans cover
            // indexes 8 to 10 (the space and star), drawn 1.5 times larger in BaseTextColor; this
            // replaces the plain caption set just above.
            SpannableStringBuilder builder = new SpannableStringBuilder(Caption + " *");
            builder.setSpan(new RelativeSizeSpan(1.5f), Caption.length(), builder.length(), 0);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), Caption.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            CaptionTextView.setText(builder);

            // The style name is resolved to a resource ID at runtime. A null or empty name skips
            // restyling, and an unknown name resolves to ID 0.
            if (Helper.IsNotNullOrEmpty(LabelTextStyle))
                CaptionTextView.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier(LabelTextStyle, "style", App.GetAppContext().getPackageName()));

            // These lookups search the container holding the inflated view, so they find the main
            // and control layouts inside it. MainParams is cast to LinearLayout.LayoutParams, so
            // the main layout's params must be of that type or the cast throws into the catch
            // below.
            LinearLayout MainLayout = ViewBinding.attachmentCategorySingleSelect.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout ControlLayout = ViewBinding.attachmentCategorySingleSelect.findViewById(R.id.ControlLayout);
            ViewGroup.MarginLayoutParams MainParams = ((LinearLayout.LayoutParams) MainLayout.getLayoutParams());
            LinearLayout.LayoutParams ControlParams = (LinearLayout.LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionParams = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();

            // Set Special Layout params for Left/TopLeft
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                // Set width for both Caption & Control Layout
                ControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                CaptionParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // Sets the direction these params use to resolve start and end margins; the
                // vertical orientation on the next line is what stacks the caption above the
                // spinner.
                MainParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                MainLayout.setOrientation(LinearLayout.VERTICAL);
                AttachmentCategorySingleSelectDropDown.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Set Width and Weight for both Caption & Control Layout
                CaptionParams.width = 0;
                // With both widths at 0, the row's width is split by weight. The 0.30 and 0.70
                // weights passed by onCreateView give a 1000-pixel row a 300-pixel caption and a
                // 700-pixel control, ignoring padding and margins.
                CaptionParams.weight = CaptionWeight;
                ControlParams.width = 0;
                ControlParams.weight = ControlWeight;
                MainParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                MainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Override Layout Params
            ControlLayout.setLayoutParams(ControlParams);
            CaptionTextView.setLayoutParams(CaptionParams);

            //Load the Attachment Category
            AttachmentCategory AttachmentCategoryBLL = new AttachmentCategory();
            AttachmentCategoryBLL.List();
            // OnSuccess prepends an empty AttachmentCategory as position 0 in both branches, which
            // becomes the spinner's first, preselected entry, then makes the list the spinner's
            // adapter. OnFailure leaves the spinner without an adapter.
            AttachmentCategoryBLL.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object Result) {
                    List<AttachmentCategory> AttachmentCategoriesList = (List<AttachmentCategory>) Result;
                    if (Helper.IsNotNullList(AttachmentCategoriesList))
                        AttachmentCategoriesList.add(0, new AttachmentCategory());
                    else {
                        AttachmentCategoriesList.add(0, new AttachmentCategory());
                    }

                    // The raw ArrayAdapter displays each item through its toString, so the text
                    // shown for a category comes from AttachmentCategory.
                    ArrayAdapter AttachmentCategoryArrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, AttachmentCategoriesList);
                    AttachmentCategoryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    AttachmentCategorySingleSelectDropDown.setAdapter(AttachmentCategoryArrayAdapter);
                }

                @Override
                public void OnFailure(String ErrorMessage) {

                }
            };
        } catch (Exception ex) {
            // Errors are logged, not rethrown, so onCreateView goes on to build the remaining
            // controls.
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentCategorySingleSelectCreate", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the status dropdown the same way as the category one, but with a plain caption (no
     * required star). Its items come from a fixed list of five status choices parsed from inline
     * JSON instead of a data call.
     */
    public void AttachmentStatusSingleSelectCreate(String Caption, String LabelTextStyle, String CaptionPosition, Float CaptionWeight, Float ControlWeight) {
        try {
            View singleSelectView;
            singleSelectView = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.attachmentStatusSingleSelect.addView(singleSelectView);

            AttachmentStatusSingleSelectDropDown = singleSelectView.findViewById(R.id.SingleSelectSpinner);
            AttachmentStatusSingleSelectDropDown.setDropDownVerticalOffset(50);
            singleSelectView.findViewById(R.id.DropDownImage).setOnClickListener(v -> AttachmentStatusSingleSelectDropDown.performClick());
            TextView CaptionTextView = singleSelectView.findViewById(R.id.CaptionText);
            CaptionTextView.setText(Caption);
            if (Helper.IsNotNullOrEmpty(LabelTextStyle))
                CaptionTextView.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier(LabelTextStyle, "style", App.GetAppContext().getPackageName()));

            LinearLayout MainLayout = ViewBinding.attachmentStatusSingleSelect.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout ControlLayout = ViewBinding.attachmentStatusSingleSelect.findViewById(R.id.ControlLayout);
            ViewGroup.MarginLayoutParams MainParams = ((LinearLayout.LayoutParams) MainLayout.getLayoutParams());
            LinearLayout.LayoutParams ControlParams = (LinearLayout.LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionParams = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();

            // Set Special Layout params for Left/TopLeft
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                // Set width for both Caption & Control Layout
                ControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                CaptionParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                MainParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                MainLayout.setOrientation(LinearLayout.VERTICAL);
                AttachmentStatusSingleSelectDropDown.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Set Width and Weight for both Caption & Control Layout
                CaptionParams.width = 0;
                CaptionParams.weight = CaptionWeight;
                ControlParams.width = 0;
                ControlParams.weight = ControlWeight;
                MainParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                MainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Override Layout Params
            ControlLayout.setLayoutParams(ControlParams);
            CaptionTextView.setLayoutParams(CaptionParams);

            // Build single select for Status
            String StatusJsonData = "[{\"Text\":\"New\",\"Value\":\"N\"},{\"Text\":\"Used\",\"Value\":\"U\"},{\"Text\":\"Salvaged\",\"Value\":\"S\"},{\"Text\":\"Rebuilt\",\"Value\":\"R\"},{\"Text\":\"Core\",\"Value\":\"C\"}]";
            // Jackson maps each JSON object to a DropdownItem through the TypeReference, which
            // keeps the element type List<DropdownItem> that erasure would otherwise lose. A parse
            // failure throws into the catch below and leaves the spinner empty.
            ObjectMapper objectMapper = new ObjectMapper();
            List<DropdownItem> StatusList = objectMapper.readValue(StatusJsonData, new TypeReference<List<DropdownItem>>() {
            });
            ArrayAdapter StatusArrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, StatusList);
            StatusArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            AttachmentStatusSingleSelectDropDown.setAdapter(StatusArrayAdapter);
            // Position 0, the first status, starts selected, so a submit carries a status whenever
            // that choice's ItemValue is non-empty.
            AttachmentStatusSingleSelectDropDown.setSelection(0);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentStatusSingleSelectCreate", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The lint suppression covers the full-list notifyDataSetChanged below.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File ImageFile, String FileType) {
        try {
            // Receives a picked or captured image. Helper.GetIndexByFilePathName returns -1 when
            // the file is not in the list yet; otherwise the existing entry is updated in place,
            // so delivering the same file twice keeps one entry with the latest FileType.
            Integer FileIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, ImageFile);

            if (FileIndex != -1) {
                // Change existing file and type
                PhotoAttachmentsList.get(FileIndex).File = ImageFile;
                PhotoAttachmentsList.get(FileIndex).FileType = FileType;
            } else {
                // Build the Photo Attachment item
                PhotoAttachments photoAttachments = new PhotoAttachments();
                // New entries take the file's own name and are tagged with the type "Attachment",
                // the same value onDestroyView passes to the file cleanup.
                photoAttachments.File = ImageFile;
                photoAttachments.ImageName = ImageFile.getName();
                photoAttachments.Type = "Attachment";
                photoAttachments.FileType = FileType;
                PhotoAttachmentsList.add(photoAttachments);
            }

            // Assign to adapter
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            // A fresh adapter over the same list is built and set on every call, replacing the
            // previous one both in the field and on the recycler.
            AttachmentsRecyclerView.setAdapter(AdapterPhotoAttachments);
            AdapterPhotoAttachments.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAttachment", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the manufacturer dropdown like the category one, with a plain caption and items from
     * Manufacturer.List. Unlike the other two, it applies LabelTextStyle without first checking it
     * for empty.
     */
    public void ManufacturerSingleSelectCreate(String Caption, String LabelTextStyle, String CaptionPosition, Float CaptionWeight, Float ControlWeight) {
        try {
            View singleSelectView;
            singleSelectView = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.attachmentManufacturerSingleSelect.addView(singleSelectView);

            ManufacturerSingleSelectDropDown = (Spinner) singleSelectView.findViewById(R.id.SingleSelectSpinner);
            ManufacturerSingleSelectDropDown.setDropDownVerticalOffset(50);
            singleSelectView.findViewById(R.id.DropDownImage).setOnClickListener(v -> ManufacturerSingleSelectDropDown.performClick());

            TextView CaptionTextView = singleSelectView.findViewById(R.id.CaptionText);
            CaptionTextView.setText(Caption);
            CaptionTextView.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier(LabelTextStyle, "style", App.GetAppContext().getPackageName()));

            LinearLayout MainLayout = ViewBinding.attachmentManufacturerSingleSelect.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout ControlLayout = ViewBinding.attachmentManufacturerSingleSelect.findViewById(R.id.ControlLayout);
            ViewGroup.MarginLayoutParams MainParams = ((LinearLayout.LayoutParams) MainLayout.getLayoutParams());
            LinearLayout.LayoutParams ControlParams = (LinearLayout.LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionParams = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();

            // Set Special Layout params for Left/TopLeft
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                // Set width for both Caption & Control Layout
                ControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                CaptionParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                MainParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                MainLayout.setOrientation(LinearLayout.VERTICAL);
                ManufacturerSingleSelectDropDown.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Set Width and Weight for both Caption & Control Layout
                CaptionParams.width = 0;
                CaptionParams.weight = CaptionWeight;
                ControlParams.width = 0;
                ControlParams.weight = ControlWeight;
                MainParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                MainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Override Layout Params
            ControlLayout.setLayoutParams(ControlParams);
            CaptionTextView.setLayoutParams(CaptionParams);

            Manufacturer ManufacturerBLL = new Manufacturer();
            ManufacturerBLL.List();
            // OnSuccess inserts a placeholder with a null ManufacturerID and an empty name at
            // position 0, so manufacturer stays optional: leaving the placeholder selected sends a
            // null ManufacturerID. When Helper.IsNotNullList rejects the result, no adapter is set
            // and the spinner stays empty.
            ManufacturerBLL.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object Result) {
                    List<Manufacturer> ManufacturersList = (List<Manufacturer>) Result;
                    if (Helper.IsNotNullList(ManufacturersList)) {
                        // Add default select
                        Manufacturer Manufacturer = new Manufacturer();
                        Manufacturer.ManufacturerID = null;
                        Manufacturer.Manufacturer1 = "";
                        ManufacturersList.add(0, Manufacturer);

                        ArrayAdapter ManufacturerArrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, ManufacturersList);
                        ManufacturerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ManufacturerSingleSelectDropDown.setAdapter(ManufacturerArrayAdapter);
                    }
                }

                @Override
                public void OnFailure(String ErrorMessage) {

                }
            };
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManufacturerSingleSelectDropDown", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Receives a scanned QR code and shows it in the QR control, whose value the submit handler
     * sends as the record's QRCode; it depends on ViewBinding having been set by onCreateView.
     */
    public void QRCodeScanCallBack(String QRCode) {
        try {
            ViewBinding.attachmentQRCodeControl.SetValue(QRCode);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAttachment", "QRCodeScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Inflates the form and titles it by whether an AttachmentID argument is present. It then
     * either bails out when offline or builds every control and the submit handler; any exception
     * is logged, and the root view is still returned, possibly with a partly built form.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater LayoutInflater, @Nullable ViewGroup ViewGroup, @Nullable Bundle SavedInstanceBundle) {
        try {
            ViewBinding = DataBindingUtil.inflate(LayoutInflater, R.layout.manageattachment, ViewGroup, false);
            // The ID comes from the arguments of Global.CurrentFragment, not of this fragment.
            // When Helper.IsValidCurrentFragmentArgument rejects it, the ID is 0; a non-numeric
            // string makes parseLong throw into the outer catch, which returns the root with no
            // controls built.
            long AttachmentID = Helper.IsValidCurrentFragmentArgument("AttachmentID") ? Long.parseLong(Global.CurrentFragment.getArguments().getString("AttachmentID")) : 0;

            // Adjust the page header with menu icon & title
            View MyView = ViewBinding.getRoot();
            // Any positive ID gives the "Edit Attachment" title and 0 gives "Add Attachment"; the
            // title passes through GetLabelFromEnglishText before display.
            String Title = AttachmentID > 0 ? "Edit Attachment" : "Add Attachment";
            Helper.SetPageHeader(MyView, Helper.GetLabelFromEnglishText(Title), "Attachment", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            // Stop for offline user
            if (!Global.NetWorkStatus) {
                // When offline, the user is told, sent back to the Attachment menu, and given the
                // bare root with no controls, so the spinners and recycler fields remain unset.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                MenuAdapter.NavigateToMenu("Attachment");
                return ViewBinding.getRoot();
            }

            // The progress dialog opens before the controls start loading, and the polling
            // runnable below decides when it closes.
            LoadingDialog.ShowProgress("");
            // Create the custom controls

            // Manufacturer Single Select
            ManufacturerSingleSelectCreate("Manufacturer", "TextSmallNormalBase", Constants.CaptionPosition.Left.name(), 0.30f, 0.70f);
            // Single Select Attachment Category
            AttachmentCategorySingleSelectCreate("Category", "TextSmallNormalBase", Constants.CaptionPosition.Left.name(), 0.30f, 0.70f);
            //Attachment Status Single Select
            AttachmentStatusSingleSelectCreate("Status", "TextSmallNormalBase", Constants.CaptionPosition.Left.name(), 0.30f, 0.70f);
            // Select Equipment
            ViewBinding.attachmentEquipmentAutoComplete.Create(" Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, 0L, true, false, false, null, "0");
            // Geofence Single Select
            ViewBinding.attachmentGeofenceSingleSelect.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, 0, false, null);
            // Create Name input control
            ViewBinding.attachmentNameTextBox.Create("Name", "Attachment Name", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, "", true, false, null);
            // Model
            ViewBinding.attachmentModelTextBox.Create("Model", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, "", false, false, null);
            // Serial
            ViewBinding.attachmentSerialNumberTextBox.Create("Serial Number", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, "", false, false, null);
            // Year
            ViewBinding.attachmentYearTextBox.Create("Year", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, "", false, false, 4, false, null);
            // Description
            ViewBinding.attachmentDescriptionTextArea.Create("Description", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 300, "", "", false, false, false, 4000, null);
            // QR Code
            ViewBinding.attachmentQRCodeControl.Create("Scan a new QR Code to link", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, "", false, 0);

            // Picture
            ViewBinding.attachmentPhotoselectId.Create("You can select a picture from the device or you can click on the camera button to take a picture now", "Select File", "Attachment");

            // Keep the progress shown until the equipment data has been received
            Handler handler = new Handler();
            // Polls every 1000 ms. It shows the progress dialog again if it was dismissed, and
            // repeats until the equipment control reports its data received. Once this view is
            // destroyed, or after about ten seconds without data (as when the load failed), the
            // check stops rescheduling itself.
            final int[] MaxWaitLoopCounter = {0};
            // The counter is a one-element array so the anonymous class can change it. Tracing the
            // post-increment: the first run, at 1 s, checks 0 < 10, and runs two through ten also
            // reschedule, so without data the eleventh run, at about 11 s, hides the dialog.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // getView returns null once the view is gone, which ends the loop without
                    // touching the dialog or the binding.
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing()) LoadingDialog.ShowProgress("");
                    if (ViewBinding.attachmentEquipmentAutoComplete.GetDataReceived()) {
                        // This runnable is already running, so no repost of it is pending and
                        // removeCallbacks only clears any other queued copy. The dialog then stays
                        // up 2000 ms more before closing.
                        handler.removeCallbacks(this);
                        new Handler().postDelayed(() -> {
                            LoadingDialog.HideProgress();
                        }, 2000);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        handler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);

            //------------------Photo Attachments Implementation ----------------------------
            LinearLayoutManager layoutManager = new LinearLayoutManager(ManageAttachment.this.requireActivity().getApplicationContext());
            // Kept in the field; CaptureCameraPickerCallBack builds and sets a new one whenever a
            // picture arrives.
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.attachmentPhotoselectId.PhotoAttachmentsRecyclerView;

            // Lists the photos vertically, the LinearLayoutManager default, using the application
            // context.
            AttachmentsRecyclerView.setLayoutManager(layoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //------------------Photo Attachments Implementation ----------------------------

            Handler SubmitHandler = new Handler(msg -> {
                // Checks run in order and stop at the first failure: network, then a non-empty
                // name, then a category. Every path returns false, so the message is also passed
                // on to the Handler's own handleMessage.
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return false;
                }

                // An empty name stops the submit before anything is read from the dropdowns.
                if (ViewBinding.attachmentNameTextBox.GetValue().isEmpty()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the attachment name"));
                    return false;
                }

                // Manufacturer is optional: a null selection and the blank first entry both give a
                // null ManufacturerID.
                Manufacturer selectedManufacturer = (Manufacturer) ManufacturerSingleSelectDropDown.getItemAtPosition(ManufacturerSingleSelectDropDown.getSelectedItemPosition());
                Long SelectedManufacturerID = selectedManufacturer != null ? selectedManufacturer.ManufacturerID : null;

                AttachmentCategory selectedCategory = (AttachmentCategory) AttachmentCategorySingleSelectDropDown.getItemAtPosition(AttachmentCategorySingleSelectDropDown.getSelectedItemPosition());
                // A missing category selection becomes 0L, and the check below rejects an ID of 0.
                Long SelectedCategoryID = selectedCategory != null ? selectedCategory.AttachmentCategoriesID : 0L;

                if (SelectedCategoryID == 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select category."));
                    return false;
                }

                DropdownItem selectedStatus = (DropdownItem) AttachmentStatusSingleSelectDropDown.getItemAtPosition(AttachmentStatusSingleSelectDropDown.getSelectedItemPosition());
                // Status falls back to an empty string, which the assignment below skips.
                String SelectedStatus = selectedStatus != null ? selectedStatus.ItemValue : "";

                try {

                    // The dialog opens before the record is built and is closed by OnSuccess,
                    // OnFailure or the catch below.
                    LoadingDialog.ShowProgress("");
                    EquipmentAttachmentsComponent ManageAttachmentsBLL = new EquipmentAttachmentsComponent();

                    // Assign the values to BLL/DAL
                    ManageAttachmentsBLL.EquipmentAttachmentsComponentID = null;
                    // The name typed into the form is stored as CustomerAttachmentID.
                    ManageAttachmentsBLL.CustomerAttachmentID = ViewBinding.attachmentNameTextBox.GetValue();
                    ManageAttachmentsBLL.ManufacturerID = SelectedManufacturerID;
                    ManageAttachmentsBLL.AttachmentCategoryID = SelectedCategoryID;

                    // Status, Model, Year, SerialNumber and Description are set only when
                    // non-empty, so blank inputs leave those fields at whatever
                    // EquipmentAttachmentsComponent starts with.
                    if (Helper.IsNotNullOrEmpty(SelectedStatus))
                        ManageAttachmentsBLL.Status = SelectedStatus;

                    // The equipment value is read only when the picker's text is non-empty, so a
                    // cleared picker leaves EquipmentID unset by the form.
                    if (Helper.IsNotNullOrEmpty(ViewBinding.attachmentEquipmentAutoComplete.GetText())) {
                        ManageAttachmentsBLL.EquipmentID = ViewBinding.attachmentEquipmentAutoComplete.GetValue();
                    }

                    // Jobsite is assigned exactly as the geofence control returns it.
                    ManageAttachmentsBLL.JobsiteID = ViewBinding.attachmentGeofenceSingleSelect.GetValue();

                    if (Helper.IsNotNullOrEmpty(ViewBinding.attachmentModelTextBox.GetValue()))
                        ManageAttachmentsBLL.Model = ViewBinding.attachmentModelTextBox.GetValue();

                    if (Helper.IsNotNullOrEmpty(ViewBinding.attachmentYearTextBox.GetValue()))
                        ManageAttachmentsBLL.Year = ViewBinding.attachmentYearTextBox.GetValue();

                    if (Helper.IsNotNullOrEmpty(ViewBinding.attachmentSerialNumberTextBox.GetValue()))
                        ManageAttachmentsBLL.SerialNumber = ViewBinding.attachmentSerialNumberTextBox.GetValue();

                    if (Helper.IsNotNullOrEmpty(ViewBinding.attachmentDescriptionTextArea.GetValue()))
                        ManageAttachmentsBLL.Description = ViewBinding.attachmentDescriptionTextArea.GetValue();

                    // QRCode is assigned whatever the QR control holds, empty or not. The
                    // attachments that follow are the fragment's own list object, not a copy, so
                    // the clear after a successful save empties the record's list too.
                    ManageAttachmentsBLL.QRCode = ViewBinding.attachmentQRCodeControl.GetValue();

                    // Photo Attachment Files Array
                    ManageAttachmentsBLL.Attachments = PhotoAttachmentsList;

                    // Wait longer before navigating when more photos are attached
                    int Delay = Helper.IsNotNullList(PhotoAttachmentsList) ? (PhotoAttachmentsList.size() * 2500) : 2500;
                    // Delay is 2500 ms per photo: three photos give 7500 ms before navigation, and
                    // when Helper.IsNotNullList rejects the list the wait is 2500 ms. The callback
                    // is attached before Store is called below, so it is in place for the reply.
                    ManageAttachmentsBLL.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject Result) {
                            try {
                                LoadingDialog.HideProgress();

                                // A reply counts as a save only when it carries a valid long
                                // EquipmentAttachmentsComponentID; any other reply is shown as an
                                // error message.
                                if (Helper.IsResponseHasValidLongValue(Result, "EquipmentAttachmentsComponentID")) {
                                    Helper.WriteToLog(Constants.AlertType.Info, "ManageAttachment", Result.get("Message") + Result.getString("EquipmentAttachmentsComponentID"));
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, Result);
                                    // Because the list is cleared here, onDestroyView later passes
                                    // an empty list to the file cleanup, so the saved photos'
                                    // files are not handed to it.
                                    PhotoAttachmentsList.clear();
                                    // The network is checked now and again when the delayed
                                    // navigation fires. Online at both points opens
                                    // AttachmentDetail with the new ID, offline at the later point
                                    // falls back to AttachmentList, and offline now goes straight
                                    // to the Attachment menu.
                                    if (Global.NetWorkStatus) {
                                        Bundle attachmentDetailBundle = new Bundle();
                                        attachmentDetailBundle.putString("AttachmentID", Result.getString("EquipmentAttachmentsComponentID"));
                                        new Handler().postDelayed(() -> {
                                            if (Global.NetWorkStatus)
                                                SubMenuAdapter.NavigateToSubMenu("AttachmentDetail", attachmentDetailBundle);
                                            else
                                                SubMenuAdapter.NavigateToSubMenu("AttachmentList", null);
                                        }, Delay);

                                    } else {
                                        MenuAdapter.NavigateToMenu("Attachment", true);
                                    }
                                } else {
                                    // For Other validation errors
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, Result);
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageAttachment", "SaveAttachment(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String ErrorMessage) {
                            // Failure closes the dialog, shows the message and logs it. The form
                            // keeps its values and photos, so the user can submit again.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageAttachment", "SaveAttachment()OnFailure:" + ErrorMessage);
                        }
                    };

                    // Call Store method
                    ManageAttachmentsBLL.Store();

                } catch (Exception ex) {
                    // An exception while building or storing the record closes the dialog so it
                    // does not stay up; the error is only logged, not shown.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageAttachment", "SaveAttachment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                return false;
            });

            // Save Attachment
            ViewBinding.attachmentSubmitButton.Create("SAVE ATTACHMENT", "", "", 250F, 0, null, 0, null, false, SubmitHandler);
        } catch (Exception ex) {
            // A failure anywhere while building still reaches the return below, so the screen
            // shows whatever was built before the exception.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAttachment", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }


        return ViewBinding.getRoot();
    }

    /**
     * Calls the Fragment superclass first, then hands the remaining photo list to the attachment
     * file cleanup with the same "Attachment" type used for new entries, and finally clears the
     * view tree. An exception in either helper is logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            // Clean the un used attachments files
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "Attachment");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageAttachment", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
