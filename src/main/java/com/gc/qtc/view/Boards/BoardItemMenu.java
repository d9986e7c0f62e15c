/*
 * Shows a small menu of actions for one board item: add a logbook note, edit it, move it to
 * another board, or close it. Each of the four click handlers first dismisses this dialog. The
 * note and edit actions then serialize the item to JSON in a Bundle and navigate to a sub-menu
 * screen, the move action opens BoardItemMoveTo, and the close action asks for confirmation before
 * storing the item as completed. onStart sizes the window after layout to the menu's measured
 * height and just under half the screen width.
 */
package com.gc.qtc.view.Boards;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.BoardItem;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.BoarditemmenuBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class BoardItemMenu extends DialogFragment {
    /**
     * Assigned in onCreateView, which runs before onStart, so the layout listener in onStart can
     * read it.
     */
    private BoarditemmenuBinding ViewBinding = null;
    /**
     * Held by reference, so clearing Notes or setting Status and CallBack here changes the
     * caller's object as well.
     */
    private final BoardItem ActiveBoardItem;

    public BoardItemMenu(BoardItem activeBoardItem) {
        this.ActiveBoardItem = activeBoardItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.ViewBinding = DataBindingUtil.inflate(inflater, R.layout.boarditemmenu, container, false);
        this.ViewBinding.BoardAddNoteMenu.setOnClickListener(v ->
        {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.hide();
                dialog.dismiss();
            }
            Bundle data = new Bundle();
            // Notes are emptied before serialization so the JSON passed to the next screen carries
            // no notes; the clear is not undone afterwards.
            this.ActiveBoardItem.Notes.clear();
            data.putString("ActiveBoardItem", new Gson().toJson(this.ActiveBoardItem));
            SubMenuAdapter.NavigateToSubMenu("ManageBoardLogBook", data);
        });
        this.ViewBinding.BoardEditMenu.setOnClickListener(v ->
        {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.hide();
                dialog.dismiss();
            }
            Bundle data = new Bundle();
            this.ActiveBoardItem.Notes.clear();
            data.putString("ActiveBoardItem", new Gson().toJson(this.ActiveBoardItem));
            SubMenuAdapter.NavigateToSubMenu("ManageBoardItem", data);
        });
        this.ViewBinding.BoardMoveToMenu.setOnClickListener(v ->
        {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.hide();
                dialog.dismiss();
            }
            this.ActiveBoardItem.Notes.clear();
            // The cast requires App.GetAppContext() to return an AppCompatActivity, otherwise a
            // ClassCastException is thrown; Notes were cleared just before, as in the other
            // actions.
            new BoardItemMoveTo(this.ActiveBoardItem).show(((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager(), "");
        });
        this.ViewBinding.BoardCloseMenu.setOnClickListener(v ->
        {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.hide();
                dialog.dismiss();
            }
            // The supplied listener marks the item completed and stores it; the labels are looked
            // up from their English text.
            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Board"), Helper.GetLabelFromEnglishText("Are you sure want to close this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog1, id) ->
            {
                try {
                    // Status is changed in memory before Store(), so it stays Completed even if
                    // the store fails or throws.
                    this.ActiveBoardItem.Status = Constants.BoardItemStatus.Completed.GetBoardItemStatus();
                    // The callback is attached before Store() is called so that its result has a
                    // handler; both paths hide the progress indicator first.
                    this.ActiveBoardItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String message) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                            Helper.WriteToLog(Constants.AlertType.Error, "BoardItem", "BoardCloseMenuOnFailure():" + message);
                        }

                        @Override
                        public void OnSuccess(JSONObject data) {
                            LoadingDialog.HideProgress();
                            // Only a response without an error returns to the board item list; an
                            // error response leaves the user where they are.
                            if (Helper.IsResponseHasNoError(data)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, data);
                                SubMenuAdapter.NavigateToSubMenu("BoardItemList", null);
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, data);
                            }
                        }
                    };
                    this.ActiveBoardItem.Store();
                }
                catch (Exception ex)
                {
                    // A thrown exception is only logged and no message is shown to the user;
                    // dialog1 is still dismissed below.
                    Helper.WriteToLog(Constants.AlertType.Error,"BoardItem","BoardCloseMenu():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                }
                // Runs whether the store call returned normally or threw.
                dialog1.dismiss();
            });

        });

        return this.ViewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            ViewTreeObserver vto = this.ViewBinding.BoardListMenuLayout.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so the resize happens
                        // once per onStart and listeners do not pile up.
                        ViewBinding.BoardListMenuLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int height = ViewBinding.BoardListMenuLayout.getHeight();
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        // For example, a screen 1080 px wide gives a width of 518 px, and a menu
                        // 400 px tall gives a window height of 500 px.
                        int width = (int) (displayMetrics.widthPixels * 0.48);
                        dialog.getWindow().setLayout(width, height + 100);
                    }
                });
            }
        }
    }
}
