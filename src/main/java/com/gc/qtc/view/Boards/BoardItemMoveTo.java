/*
 * Lets the user pick a target board and moves the active board item onto it. onCreateView requests
 * the board list asynchronously, fills the spinner with a blank first entry, and records each
 * selection in SelectedBoard. The UPDATE handler checks that a named board is chosen, sets the
 * item's BoardID and stores it, and on success closes the dialog and returns to the board item
 * list. onStart sizes the window to a fixed share of the screen.
 */
package com.gc.qtc.view.Boards;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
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
import androidx.fragment.app.DialogFragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Board;
import com.gc.qtc.dal.BoardItem;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.BoarditemmovetoBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class BoardItemMoveTo extends DialogFragment {
    /**
     * Null until the spinner reports a selection; the blank placeholder entry has an empty Name,
     * which the update check rejects.
     */
    private Board SelectedBoard;
    private final BoardItem ActiveBoardItem;

    public BoardItemMoveTo(BoardItem activeBoardItem) {
        this.ActiveBoardItem = activeBoardItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BoarditemmovetoBinding Binding = DataBindingUtil.inflate(inflater, R.layout.boarditemmoveto, container, false);
        Binding.selectboardLabel.setText(Helper.GetMandatoryLabel("Select Board"));
        AppCompatSpinner BoardSpinner = Binding.boardSelectControl.SingleSelectSpinner;
        // Used only to fetch the board list; its callback must be set before List() is called
        // below.
        Board board = new Board();
        board.CallBack = new CustomCallBack() {
            @Override
            public void OnFailure(String msg) {
                Helper.WriteToLog(Constants.AlertType.Error, "BoardItemMoveTo", "Create()OnFailure:" + msg);
            }

            @Override
            public void OnSuccess(Object data) {
                // Unchecked cast that relies on List() delivering a List of Board objects.
                List<Board> BoardList = (List<Board>) data;
                if (Helper.IsNotNullList(BoardList)) {
                    // empty first entry so that no board is chosen by default
                    Board selectedboard = new Board();
                    selectedboard.BoardID = null;
                    selectedboard.Name = "";
                    BoardList.add(0, selectedboard);
                    ArrayAdapter<Board> BoardTypeDataAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, BoardList);
                    BoardTypeDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    BoardSpinner.setAdapter(BoardTypeDataAdapter);
                    // Restores an earlier choice when one exists; otherwise the placeholder at
                    // index 0 is shown.
                    BoardSpinner.setSelection(SelectedBoard != null ? BoardList.indexOf(SelectedBoard) : 0);
                }
            }
        };
        // The result arrives through OnSuccess above, so the spinner stays empty until the boards
        // are delivered, and only a failure is logged.
        board.List();
        BoardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 yields the placeholder, so SelectedBoard can be non-null but still
                // invalid.
                SelectedBoard = (Board) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Tapping the arrow image opens the same dropdown as tapping the spinner.
        Binding.boardSelectControl.DropDownImage.setOnClickListener(v ->
        {
            BoardSpinner.performClick();
        });


        Binding.boardMovetoUpdateButton.Create("UPDATE", "", "", 150F, 0, null, 0, null, false, new Handler(msg ->
        {
            // Covers both the state before any selection (null) and the blank placeholder (empty
            // Name).
            if (SelectedBoard == null || Helper.IsNullOrEmpty(SelectedBoard.Name)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select Board."));
                return false;
            }
            // BoardID is changed in memory before Store(), so it keeps the new value even if the
            // store fails.
            this.ActiveBoardItem.BoardID = SelectedBoard.BoardID;
            this.ActiveBoardItem.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String message) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                    Helper.WriteToLog(Constants.AlertType.Error, "BoardItemMoveTo", "UPDATEOnFailure():" + message);
                }

                @Override
                public void OnSuccess(JSONObject data) {
                    LoadingDialog.HideProgress();
                    if (Helper.IsResponseHasNoError(data)) {
                        // The dialog closes only on success, so after an error the user can choose
                        // again and retry.
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            dialog.hide();
                            dialog.dismiss();
                        }
                        Helper.ShowResponseMessage(Constants.AlertType.Info, data);
                        SubMenuAdapter.NavigateToSubMenu("BoardItemList", null);
                    } else {
                        Helper.ShowResponseMessage(Constants.AlertType.Error, data);
                    }
                }
            };

            this.ActiveBoardItem.Store();
            return false;
        }));

        return Binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // For example, a 1080 by 1920 px screen gives a window of 864 by 729 px.
            int width = (int) (displayMetrics.widthPixels * 0.8);
            int height = (int) (displayMetrics.heightPixels * 0.38);
            dialog.getWindow().setLayout(width, height);
        }
    }
}
