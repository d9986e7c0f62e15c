/*
 * Builds a screen for creating or editing a board item, held as a JSON string in the fragment
 * arguments. onCreateView sets up every control, fills them from ActiveBoardItem, and loads the
 * board list in the background into a spinner whose first entry is blank. SelectedBoard is set by
 * both the board-list callback and the spinner listener, and the save handler reads it. Four icons
 * open an entity panel, and validateEntitySelection then appends a tag for the chosen entity to
 * the description. Save builds a new BoardItem from the control values, calls Store(), and returns
 * to the board item list on success.
 */
package com.gc.qtc.view.Boards;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Board;
import com.gc.qtc.dal.BoardItem;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageboarditemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageBoardItem extends Fragment {
    /**
     * Assigned in onCreateView; the static validateEntitySelection reaches the layouts and buttons
     * through the fragment instance's copy of this field.
     */
    private ManageboarditemBinding ViewControlBinding;
    /**
     * Starts as an empty instance, so when no argument is passed the prefill reads below get that
     * instance's default field values instead of failing on a null object.
     */
    private BoardItem ActiveBoardItem = new BoardItem();
    /**
     * Stays null until the board list arrives or the spinner reports a selection. Save refuses to
     * run while it is null or while it is the blank placeholder, whose Name is "".
     */
    private Board SelectedBoard;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parentView, @Nullable Bundle bundle) {
        // Shown before the layout is built and hidden again at the end of this method. The
        // equipment polling runnable below shows it again one second later.
        LoadingDialog.ShowProgress("");

        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.manageboarditem, parentView, false);

            //To process the page header
            View view = ViewControlBinding.getRoot();
            Helper.SetPageHeader(
                    view,
                    Helper.GetLabelFromEnglishText("Manage Board Item"),
                    "Manage Board Item",
                    true,
                    Constants.NavigationIconType.BackArrow.name(),
                    "Boards",
                    null,
                    null,
                    true,
                    false,
                    null,
                    "",
                    null,
                    null);


            // Without a valid "ActiveBoardItem" argument the screen works on the empty default
            // instance, so save sends a null BoardItemID and status Open.
            if (Helper.IsValidCurrentFragmentArgument("ActiveBoardItem")) {
                ActiveBoardItem = new Gson().fromJson(getArguments().getString("ActiveBoardItem"), BoardItem.class);
            }

            //get the control
            AppCompatSpinner boardSelectControl = ViewControlBinding.boardSelectControl.SingleSelectSpinner;

            // This Board is used only to run List(). Its callback must be set before List() is
            // called, because the result arrives through CallBack.
            Board board = new Board();
            board.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTask", "Create()OnFailure:" + message);
                }

                @Override
                public void OnSuccess(Object jsonData) {
                    // Unchecked cast: the callback passes the result as Object, and this handler
                    // requires it to be a List of Board.
                    List<Board> boards = (List<Board>) jsonData;
                    // When this check fails no adapter is set, SelectedBoard stays null, and save
                    // shows "Please select Board."
                    if (Helper.IsNotNullList(boards)) {
                        Board initial = new Board();
                        initial.BoardID = null;
                        initial.Name = "";

                        // Mutates the received list so the spinner opens on a blank entry. For
                        // example, [A(5), B(7)] becomes [blank, A, B].
                        boards.add(0, initial);
                        ArrayAdapter<Board> adapter = new ArrayAdapter<Board>(App.GetAppContext(), android.R.layout.simple_spinner_item, boards);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        boardSelectControl.setAdapter(adapter);
                        // The placeholder is skipped because its BoardID is null. With the user
                        // attribute SelectedBoardID 7 and the list above, B matches and the
                        // spinner is set to index 2. With no match it stays on the blank entry at
                        // 0.
                        SelectedBoard = CollectionUtils.find(boards, item -> Helper.IsNotNullOrZero(item.BoardID) && item.BoardID.equals(new UserAttributes().ItemInt("SelectedBoardID")));
                        boardSelectControl.setSelection(SelectedBoard != null ? boards.indexOf(SelectedBoard) : 0);
                        // A board already stored for the user hides the picker, so items go to
                        // that board without a choice.
                        if (SelectedBoard != null && Helper.IsNotNullOrZero(SelectedBoard.BoardID)) {
                            ViewControlBinding.selectBoardLayout.setVisibility(View.GONE);
                        }
                    }
                }
            };
            board.List();

            boardSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Picking position 0 stores the blank placeholder, which the save check then
                    // rejects.
                    SelectedBoard = (Board) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            //Create spinner dropdown image click
            ViewControlBinding.boardSelectControl.DropDownImage.setOnClickListener(view1 -> boardSelectControl.performClick());

            TextInputControl subjectControl = ViewControlBinding.BoardItemSubjectTextBox;
            // The field is prefilled from SubjectReplaced, not Subject, while save writes the
            // typed value to Subject.
            subjectControl.Create("Subject", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, Helper.IsNullOrEmptyString(ActiveBoardItem.SubjectReplaced), true, false, null);

            TextInputControl phoneControl = ViewControlBinding.BoardItemPhoneTextBox;
            // Phone and e-mail are also set again by the delayed runnable near the end of this
            // method, and by the requester handler whenever a user is picked.
            phoneControl.Create("Phone", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, Helper.IsNullOrEmptyString(ActiveBoardItem.RequestedByPhone), false, false, null);

            TextInputControl emailControl = ViewControlBinding.BoardItemEmailTextBox;
            emailControl.Create("E-mail", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, Helper.IsNullOrEmptyString(ActiveBoardItem.RequestedByEmail), false, false, null);

            // RequestedBy is kept as the user's display text, since save stores GetText(). It is
            // resolved back to a user ID here. 0 means no requester is stored, or one matching no user.
            User requestedBy = Helper.IsNotNullOrEmpty(ActiveBoardItem.RequestedBy) ? new User().Item(ActiveBoardItem.RequestedBy) : null;
            // UserID is boxed, hence intValue(). 0 opens the selector with no user chosen.
            int requestedByUserID = requestedBy != null ? requestedBy.UserID.intValue() : 0;

            UserSingleSelect userSingleSelectControl = ViewControlBinding.BoardItemUserSelectControl;
            // The handler runs when the selector posts a message. A non-zero choice overwrites
            // phone and e-mail with the user's stored values, discarding anything typed there.
            userSingleSelectControl.Create("Requested By", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, requestedByUserID, false, new Handler(msg -> {
                //Update the phone and email...
                if (Helper.IsNotNullOrZero(userSingleSelectControl.GetValue())) {
                    // Math.toIntExact narrows the long value and throws ArithmeticException if it
                    // is outside the int range.
                    User user = new User().Item(Math.toIntExact(userSingleSelectControl.GetValue()));
                    if (user != null) {
                        phoneControl.SetValue(user.Phone);
                        emailControl.SetValue(user.EmailAddress);
                    }
                }
                // Returning false from a Handler callback lets the Handler's own handleMessage run
                // too, which does nothing in a plain Handler.
                return false;
            }), "");

            DateInputControl dueDateControl = ViewControlBinding.BoardItemDueDateControl;
            // A null DueDateFormatted becomes "". The delayed runnable also clears the control
            // when the item has no formatted date.
            dueDateControl.Create("Due Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, Helper.IsNullOrEmptyString(ActiveBoardItem.DueDateFormatted, ""), false, false, "", "", null, null);

            TextAreaControl descriptionControl = ViewControlBinding.BoardItemDescriptionControl;

            // Tablets get a left caption and height value 150, phones a top-left caption and 250.
            // A null Description is passed as "".
            descriptionControl.Create("Description", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, (Helper.IsTabletDevice() ? 150 : 250), "", ActiveBoardItem.Description == null ? "" : ActiveBoardItem.Description, false, false, false, 2000, null);

            EquipmentAutoCompleteControl equipmentAutoCompleteControl = ViewControlBinding.BoardDescriptionEquipmentControl;
            // Starts with no equipment chosen (0L). GetDataReceived() on this control drives the
            // loading loop below.
            equipmentAutoCompleteControl.Create("Select Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, true, false, false, null, "0");

            //Please wait till the data gets loaded...
            Handler handler = new Handler();
            // A one-element array so the anonymous Runnable can increment a captured local, which
            // Java requires to be effectively final.
            final int[] MaxWaitLoopCounter = {0};
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Once the fragment's view is destroyed the loop ends here without reposting,
                    // so it does not touch a screen that is gone.
                    if (getView() == null) return;
                    // Checks every second until the equipment data has arrived
                    if(!LoadingDialog.IsShowing()){
                        // Needed because the dialog from the start of onCreateView is hidden when
                        // the method returns, before this first runs.
                        LoadingDialog.ShowProgress("");
                    }

                    // The loop ends only by not posting itself again. Until GetDataReceived() is
                    // true it reruns every 1000 ms, for about ten seconds at most and only while
                    // this view exists. After that the dialog is hidden 1500 ms later, so the
                    // earliest hide is about 2.5 s after the view is created.
                    if(equipmentAutoCompleteControl.GetDataReceived()) {
                        // Stop the handler
                        handler.removeCallbacks(this);

                        // Delay and then hide the loading dialog
                        new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        // Ensure to run the handler again after the delay
                        handler.postDelayed(this, 1000);
                    } else {
                        // Trace of the counter: runs at 1 s through 10 s see 0 to 9 and repost.
                        // The run at about 11 s sees 10 and hides the dialog even though no data
                        // arrived.
                        LoadingDialog.HideProgress();
                    }
                }
            };

            // Start the handler for the first time
            handler.postDelayed(runnable, 1000);

            //INITIALIZE THE ENTITY AUTO COMPLETE SECTION
            AssetAutoCompleteControl descriptionAssetControl = ViewControlBinding.BoardDescriptionAssetControl;
            // The asset, attachment and jobsite pickers start empty, and one is shown only when
            // its icon is tapped.
            descriptionAssetControl.Create("Select Asset", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, false, true, false, null, "");

            AttachmentAutoCompleteControl descriptionAttachmentControl = ViewControlBinding.BoardDescriptionAttachmentControl;
            descriptionAttachmentControl.Create("Select Attachment", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, false, false, false, null, "");

            GeofenceSingleSelect descriptionJobsiteControl = ViewControlBinding.BoardDescriptionJobsiteControl;
            // The jobsite selection handler does nothing. Its value is read only when SELECT is
            // pressed.
            descriptionJobsiteControl.Create("Select Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0, false, new Handler(msg -> false));


            //Entity Action Buttons
            ViewControlBinding.BoardItemEntitySelectButton.Create("SELECT", "colorBlack", "", 150f, 0, null, 1, "white_button_bg", false, new Handler(msg -> validateEntitySelection(this, equipmentAutoCompleteControl, descriptionControl, descriptionAssetControl, descriptionAttachmentControl, descriptionJobsiteControl, msg)));

            //Cancel Button
            ViewControlBinding.BoardItemEntityCancelButton.Create("CANCEL", "colorBlack", "", 150f, 0, null, 1, "white_button_bg", false, new Handler(msg -> {
                // Cancel returns to the description icons without changing the description, and
                // restores SAVE and CLOSE.
                ViewControlBinding.descEntityImageLayout.setVisibility(View.VISIBLE);
                ViewControlBinding.entityLayout.setVisibility(View.GONE);

                //Enable...
                ViewControlBinding.BoardItemSaveButton.setVisibility(View.VISIBLE);
                ViewControlBinding.BoardItemCloseButton.setVisibility(View.VISIBLE);

                return false;
            }));

            /* END ENTITY SECTION */

            //Select Equipment
            ViewControlBinding.selectEquipmentImg.setOnClickListener(v -> {
                // Each icon handler hides SAVE and CLOSE so the panel must be left through SELECT
                // or CANCEL. Each shows exactly one picker, because validateEntitySelection
                // decides which tag to add by checking visibility.
                ViewControlBinding.descEntityImageLayout.setVisibility(View.GONE);
                ViewControlBinding.entityLayout.setVisibility(View.VISIBLE);

                //Disable...
                ViewControlBinding.BoardItemSaveButton.setVisibility(View.GONE);
                ViewControlBinding.BoardItemCloseButton.setVisibility(View.GONE);

                //Show equipment control
                equipmentAutoCompleteControl.setVisibility(View.VISIBLE);
                // Cleared on every opening, so an earlier pick is not appended again by mistake.
                equipmentAutoCompleteControl.SetValue("");
                descriptionAssetControl.setVisibility(View.GONE);
                descriptionAttachmentControl.setVisibility(View.GONE);
                descriptionJobsiteControl.setVisibility(View.GONE);
            });

            //Select Asset
            ViewControlBinding.selectAssetImg.setOnClickListener(v -> {
                ViewControlBinding.descEntityImageLayout.setVisibility(View.GONE);
                ViewControlBinding.entityLayout.setVisibility(View.VISIBLE);

                //Disable...
                ViewControlBinding.BoardItemSaveButton.setVisibility(View.GONE);
                ViewControlBinding.BoardItemCloseButton.setVisibility(View.GONE);

                equipmentAutoCompleteControl.setVisibility(View.GONE);
                //Show asset control
                descriptionAssetControl.setVisibility(View.VISIBLE);
                // Same reset as the equipment picker, for assets.
                descriptionAssetControl.SetValue("");
                descriptionAttachmentControl.setVisibility(View.GONE);
                descriptionJobsiteControl.setVisibility(View.GONE);
            });

            //Select Attachment
            ViewControlBinding.selectAttachmentImg.setOnClickListener(v -> {
                ViewControlBinding.descEntityImageLayout.setVisibility(View.GONE);
                ViewControlBinding.entityLayout.setVisibility(View.VISIBLE);

                //Disable...
                ViewControlBinding.BoardItemSaveButton.setVisibility(View.GONE);
                ViewControlBinding.BoardItemCloseButton.setVisibility(View.GONE);

                equipmentAutoCompleteControl.setVisibility(View.GONE);
                descriptionAssetControl.setVisibility(View.GONE);
                //Show attachment control
                descriptionAttachmentControl.setVisibility(View.VISIBLE);
                // Same reset, for attachments.
                descriptionAttachmentControl.SetValue("");
                descriptionJobsiteControl.setVisibility(View.GONE);
            });

            //Select Job site
            ViewControlBinding.selectJobsiteImg.setOnClickListener(v -> {
                ViewControlBinding.descEntityImageLayout.setVisibility(View.GONE);
                ViewControlBinding.entityLayout.setVisibility(View.VISIBLE);

                //Disable...
                ViewControlBinding.BoardItemSaveButton.setVisibility(View.GONE);
                ViewControlBinding.BoardItemCloseButton.setVisibility(View.GONE);

                // Hide all except geofence (jobsite)
                equipmentAutoCompleteControl.setVisibility(View.GONE);
                descriptionAssetControl.setVisibility(View.GONE);
                descriptionAttachmentControl.setVisibility(View.GONE);
                descriptionJobsiteControl.setVisibility(View.VISIBLE);
                // The jobsite value is numeric, and 0 counts as nothing chosen when SELECT checks
                // it.
                descriptionJobsiteControl.SetValue(0);
            });

            //Save Button
            ViewControlBinding.BoardItemSaveButton.Create("SAVE", "", "", 300f, 0, null, 0, null, false, new Handler(msg -> {

                // A board is checked first, then the subject. Each failure shows one message and
                // leaves the form as it is.
                if (SelectedBoard == null || SelectedBoard.Name.isEmpty()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select Board."));
                    return false;
                }

                //Validations
                if (subjectControl.GetValue().isEmpty()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter subject."));
                    return false;
                }


                try {
                    LoadingDialog.ShowProgress("");
                    // A new object is built rather than changing ActiveBoardItem, so any field not
                    // set below keeps the default of a new BoardItem.
                    BoardItem boardItem = new BoardItem();
                    boardItem.BoardID = SelectedBoard.BoardID;
                    // A null ID marks a new item, and an existing ID makes the store target that
                    // item.
                    boardItem.BoardItemID = ActiveBoardItem != null && ActiveBoardItem.BoardItemID != null ? ActiveBoardItem.BoardItemID : null;
                    boardItem.Subject = subjectControl.GetValue();
                    boardItem.Description = descriptionControl.GetValue();
                    // Stores the display text, not the user ID, which is why the prefill above
                    // looks the user up by this text.
                    boardItem.RequestedBy = userSingleSelectControl.GetText();
                    boardItem.RequestedByEmail = emailControl.GetValue();
                    boardItem.RequestedByPhone = phoneControl.GetValue();
                    boardItem.DueDate = dueDateControl.GetDateValue();

                    // Edited items keep their current status, and new ones start as Open.
                    if(Helper.IsNotNullOrZero(ActiveBoardItem.BoardItemID)){
                        boardItem.Status = ActiveBoardItem.Status;
                    } else {
                        boardItem.Status = Constants.BoardItemStatus.Open.GetBoardItemStatus();
                    }

                    boardItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String message) {
                            // The dialog shown before Store() is hidden in both callbacks, so the
                            // result arrives only through them.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageBoardItem", "saveButtonOnFailure():" + message);
                        }

                        @Override
                        public void OnSuccess(JSONObject jsonData) {
                            LoadingDialog.HideProgress();
                            // Only a response without an error leaves the screen. On an error the
                            // form stays filled so the user can retry.
                            if (Helper.IsResponseHasNoError(jsonData)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, jsonData);
                                SubMenuAdapter.NavigateToSubMenu("BoardItemList", null);
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, jsonData);
                            }
                        }
                    };
                    // Any exception thrown while building the item or calling Store() is caught
                    // below and only logged.
                    boardItem.Store();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageBoardItem", "saveButtonOnClickHandler():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                return false;
            }));

            ViewControlBinding.BoardItemCloseButton.Create("CLOSE", "", "", 300f, 0, null, 0, null, false, new Handler(msg -> {
                // Leaves without saving and discards any unsaved input.
                SubMenuAdapter.NavigateToSubMenu("BoardItemList", null);
                return false;
            }));

            // One second after creation this reapplies the stored phone and e-mail, overwriting
            // anything entered or set by the requester handler in that time. It also clears the
            // due date when the item has none.
            new Handler().postDelayed(() -> {
                if (ActiveBoardItem != null) {
                    if (ActiveBoardItem.RequestedByPhone != null) {
                        phoneControl.SetValue(ActiveBoardItem.RequestedByPhone);
                    }
                    if (ActiveBoardItem.RequestedByEmail != null) {
                        emailControl.SetValue(ActiveBoardItem.RequestedByEmail);
                    }
                    if (Helper.IsNullOrEmpty(ActiveBoardItem.DueDateFormatted)) {
                        dueDateControl.SetValue("");
                    }
                }
            }, 1000);

            // Hides the dialog once the controls are built, while the board list and equipment
            // data may still be loading.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            // Any setup failure is logged, and the binding root is still returned.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageBoardItem", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The same root that received the page header is returned as the fragment view.
        return ViewControlBinding.getRoot();
    }

    // Appends a tag for each visible entity control to the description, then returns to the description view
    static boolean validateEntitySelection(ManageBoardItem manageBoardItem, EquipmentAutoCompleteControl equipmentAutoCompleteControl, TextAreaControl descriptionControl, AssetAutoCompleteControl descriptionAssetControl, AttachmentAutoCompleteControl descriptionAttachmentControl, GeofenceSingleSelect descriptionJobsiteControl, Message msg) {

        // Only a visible picker is checked. Since each icon shows one, normally a single tag is
        // added. For example, "Check pump" with equipment text "EX-12" becomes "Check pump
        // #eq[EX-12] ".
        if (equipmentAutoCompleteControl.getVisibility() == View.VISIBLE) {
            // Equipment is accepted when its value is above 0. Asset and attachment use their own
            // IsNotNullOrZero, and jobsite uses Helper.IsNullOrZero on its value.
            if (equipmentAutoCompleteControl.GetValue() > 0) {
                descriptionControl.SetValue(Helper.IsNullOrEmptyString(descriptionControl.GetValue()).concat(" #eq[" + equipmentAutoCompleteControl.GetText() + "] "));
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select proper equipment."));
                // Returning early keeps the panel open, and SAVE and CLOSE hidden, until a valid
                // choice is made or CANCEL is pressed.
                return false;
            }
        }

        if (descriptionAssetControl.getVisibility() == View.VISIBLE) {
            if (descriptionAssetControl.IsNotNullOrZero()) {
                // Asset tags use the "#as[...]" form with the control's display text.
                descriptionControl.SetValue(Helper.IsNullOrEmptyString(descriptionControl.GetValue()).concat(" #as[" + descriptionAssetControl.GetText() + "] "));
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select proper asset."));
                return false;
            }
        }

        if (descriptionAttachmentControl.getVisibility() == View.VISIBLE) {
            if (descriptionAttachmentControl.IsNotNullOrZero()) {
                // Attachment tags use the "#at[...]" form.
                descriptionControl.SetValue(Helper.IsNullOrEmptyString(descriptionControl.GetValue()).concat(" #at[" + descriptionAttachmentControl.GetText() + "] "));
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select proper attachment."));
                return false;
            }
        }

        if (descriptionJobsiteControl.getVisibility() == View.VISIBLE) {
            if (Helper.IsNullOrZero(descriptionJobsiteControl.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select proper jobsite."));
                return false;
            } else {
                // A missing jobsite name becomes a string through Helper.IsNullOrEmptyString. This
                // tag ends with two spaces where the others end with one.
                descriptionControl.SetValue(Helper.IsNullOrEmptyString(descriptionControl.GetValue()).concat(" #jo[" + Helper.IsNullOrEmptyString(descriptionJobsiteControl.GetText()) + "]  "));
            }
        }

        // Reached only after the visible picker passed its check. It restores the description view
        // and the SAVE and CLOSE buttons.
        manageBoardItem.ViewControlBinding.descEntityImageLayout.setVisibility(View.VISIBLE);
        manageBoardItem.ViewControlBinding.entityLayout.setVisibility(View.GONE);

        //Enable...
        manageBoardItem.ViewControlBinding.BoardItemSaveButton.setVisibility(View.VISIBLE);
        manageBoardItem.ViewControlBinding.BoardItemCloseButton.setVisibility(View.VISIBLE);

        // False is returned on every path, and the result only serves as the Handler callback's
        // return value.
        return false;
    }

}
