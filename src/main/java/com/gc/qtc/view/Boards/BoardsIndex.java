/*
 * Shows a board picker and, for the chosen board, a scrolling list of its items, with a message
 * area used when there is nothing to show. onCreateView inflates the layout; when offline it shows
 * the offline message and returns before any request. Otherwise it asks Board.List for the boards,
 * fills the spinner with a blank first entry, restores the board stored under "SelectedBoardID"
 * and loads that board's items straight away if its id is nonzero. Later spinner picks update
 * SelectedBoard and persist its id, and the OK button loads items for SelectedBoard through
 * ViewBoardItemList, which shares the binding and the loading dialog with ShowNoDataFound.
 */
package com.gc.qtc.view.Boards;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Board;
import com.gc.qtc.dal.BoardItem;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Board.BoardItemListAdapter;
import com.gc.qtc.databinding.BoardsindexBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class BoardsIndex extends Fragment {
    private BoardsindexBinding ViewBinding;
    private AppCompatSpinner BoardsSingleSelectControl;
    /**
     * Written by the spinner listener and the restore step in the board callback; read by
     * ViewBoardItemList and the OK handler, which only call for items when it is non-null with a
     * nonzero BoardID.
     */
    private Board SelectedBoard;


    /**
     * Hides the list and shows the message text, which depends on Global.NetWorkStatus; offline,
     * the board selector is hidden too so no new request can be started. Any exception is only
     * logged.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.boardsList.setVisibility(View.GONE);
            ViewBinding.boardsNoListMessage.setText(Global.NetWorkStatus ? "No data found" : Constants.ErrorMessages.OfflineError.GetErrorMessage());
            ViewBinding.boardsNoListMessage.setVisibility(View.VISIBLE);
            if (!Global.NetWorkStatus) {
                ViewBinding.selectBoardLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "BoardsIndex", "ShowNoDataFound()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * Expects SelectedBoard to be set; if it is null, the dereference below throws, and the outer
     * catch hides the progress and logs. Each result path of the callback ends with the progress
     * dialog hidden.
     */
    private void ViewBoardItemList() {
        try {
            LoadingDialog.ShowProgress("");

            BoardItem Item = new BoardItem();
            Item.BoardID = SelectedBoard.BoardID;
            Item.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object Response) {
                    try {
                        // An unchecked cast: a response that is not a list throws here and lands
                        // in the catch, giving the no-data view plus a service error dialog.
                        List<BoardItem> BoardItemsList = (List<BoardItem>) Response;
                        if (Helper.IsNotNullList(BoardItemsList)) {
                            // A new layout manager and adapter are built on every call, so each
                            // load replaces whatever list the previous board showed.
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            ViewBinding.boardsList.setLayoutManager(mLayoutManager);
                            ViewBinding.boardsList.setItemAnimator(new DefaultItemAnimator());
                            BoardItemListAdapter mAdapter = new BoardItemListAdapter(BoardItemsList);
                            ViewBinding.boardsList.setAdapter(mAdapter);
                            ViewBinding.boardsList.setVisibility(View.VISIBLE);
                            ViewBinding.boardsNoListMessage.setVisibility(View.GONE);
                            Helper.HideLoadingDialog(ViewBinding.boardsList);
                        } else {
                            ShowNoDataFound();
                            LoadingDialog.HideProgress();
                        }
                    } catch (Exception ex) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "BoardsIndex", "ViewBoardItemList() - OnSuccess()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                    }
                }

                @Override
                public void OnFailure(String Response) {
                    Helper.WriteToLog(Constants.AlertType.Error, "BoardsIndex", "ViewBoardItemList() - OnFailure()" + ":" + Response);
                    // Offline failures show the offline message, other failures the service error,
                    // before the view falls back to the no-data state.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Global.NetWorkStatus ? Constants.ErrorMessages.ServiceError.GetErrorMessage() : Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    ShowNoDataFound();
                }
            };
            // Starts the item request; results come back only through the CustomCallBack set
            // above.
            Item.List();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "BoardsIndex", "ViewBoardItemList() - OnFailure()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // attachToRoot is false because the fragment's root view is attached to the container
            // by the fragment manager.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.boardsindex, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Boards"), "Boards", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, Global.NetWorkStatus, Constants.NavigationIconType.Add.name(), "ManageBoardItem", null, null);
            // Offline, the method returns early, so no board request, spinner listener or OK
            // button is set up for this view.
            if (!Global.NetWorkStatus) {
                ShowNoDataFound();
                ViewBinding.boardsNoListMessage.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.boardsNoListMessage.setVisibility(View.VISIBLE);
                ViewBinding.selectBoardLayout.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }


            // Only the prompt text is set here; the message's visibility is left as the layout
            // defines it.
            ViewBinding.boardsNoListMessage.setText("Please select the Board and click \"Ok \" to see the result.");
            BoardsSingleSelectControl = ViewBinding.boardSelectControl.SingleSelectSpinner;
            Board Item = new Board();
            Item.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object Response) {
                    try {
                        List<Board> BoardsList = (List<Board>) Response;
                        if (Helper.IsNotNullList(BoardsList)) {
                            // A blank entry with a null BoardID is put at index 0 so the spinner
                            // can show "no board chosen". BoardsList.add needs a mutable list;
                            // otherwise the throw is caught below and the no-data view is shown.
                            Board B = new Board();
                            B.BoardID = null;
                            B.Name = "";
                            BoardsList.add(0, B);
                            // ArrayAdapter shows each Board by its toString(), so the blank entry
                            // appears as whatever that returns for an empty name.
                            ArrayAdapter<Board> boardArrayAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, BoardsList);
                            boardArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            BoardsSingleSelectControl.setAdapter(boardArrayAdapter);
                            // Objects.equals tolerates nulls on both sides: if the stored id is
                            // null, the blank entry matches, SelectedBoard becomes it, the spinner
                            // stays at 0 and the zero/null check below skips loading.
                            SelectedBoard = CollectionUtils.find(BoardsList, item -> Objects.equals(item.BoardID, new UserAttributes().ItemInt("SelectedBoardID")));

                            // indexOf finds the restored board's position, e.g. the third fetched
                            // board sits at 3 because of the inserted blank entry.
                            BoardsSingleSelectControl.setSelection(SelectedBoard != null ? BoardsList.indexOf(SelectedBoard) : 0);
                            if (SelectedBoard != null && Helper.IsNotNullOrZero(SelectedBoard.BoardID)) {
                                ViewBoardItemList();
                            } else {
                                // No item request is made here, so the progress dialog is closed
                                // directly.
                                LoadingDialog.HideProgress();
                            }
                        } else {
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Global.NetWorkStatus ? Constants.ErrorMessages.ServiceError.GetErrorMessage() : Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "BoardsIndex", "onCreateView() - OnSuccess()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                    }

                }

                @Override
                public void OnFailure(String Response) {
                    ShowNoDataFound();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Global.NetWorkStatus ? Constants.ErrorMessages.ServiceError.GetErrorMessage() : Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "BoardsIndex", "onCreateView()OnFailure:" + Response);
                }
            };
            // The board request is issued before the spinner listener below is attached.
            Item.List();
            // Set the item selection listener / event
            BoardsSingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                //get  an item at the specified position
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    //set the value in the local variable for the selected board
                    SelectedBoard = (Board) parent.getItemAtPosition(position);
                    UserAttributes userAttributes = new UserAttributes();
                    // Storage and the server sync run only when the picked id differs from the
                    // stored one, so reselecting the same board writes nothing. For the blank
                    // entry, String.valueOf on a null id stores the text "null".
                    if (!userAttributes.ItemInt("SelectedBoardID").equals(SelectedBoard.BoardID)) {
                        userAttributes.SettingName = "SelectedBoardID";
                        userAttributes.Value = String.valueOf(SelectedBoard.BoardID);
                        userAttributes.Store();
                        // The upload goes through a separate UserAttributes instance, after the
                        // local Store call on the first.
                        UserAttributes userAttribute = new UserAttributes();
                        userAttribute.SaveUserAttributeDetailToServer();
                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {
                    // do nothing
                }
            });

            // Tapping the drop-down arrow image opens the spinner the same way a tap on the
            // spinner itself does.
            ViewBinding.boardSelectControl.DropDownImage.setOnClickListener(view -> BoardsSingleSelectControl.performClick());


            // The callback returns false, so per Handler.Callback the message counts as unhandled
            // and Handler.handleMessage still runs, which does nothing by default.
            final Handler handler = new Handler(msg -> {
                if (SelectedBoard != null && Helper.IsNotNullOrZero(SelectedBoard.BoardID)) {
                    ViewBoardItemList();
                } else {
                    // Shown for both a null SelectedBoard and the blank entry, whose BoardID fails
                    // the nonzero check.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Please select a board and click  \" Ok \" to see the result."));
                }
                return false;
            });

            String BtnText = "OK";
            // The handler is passed to the button's Create call; its callback above loads the
            // items for SelectedBoard or asks the user to pick a board.
            ViewBinding.viewBoardListButton.Create(BtnText, "", "", 80f, 0, null, 0, null, false, handler);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "BoardsIndex", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached both after normal setup and after a logged exception, so the view returns in
        // either case.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {

            // The base class is called before the inflated views are passed to Helper.ClearViews;
            // any exception in either step is only logged.
            super.onDestroyView();

            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "BoardsIndex", "onDestroyView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
