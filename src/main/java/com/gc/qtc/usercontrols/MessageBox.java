/*
 * Static dialog helpers that build dialogs from the application context. ConfirmDialog shows a
 * Yes/No dialog and blocks its caller by running a nested message loop until a button or a cancel
 * breaks out of it. ShowAlertDialog builds a non-cancelable dialog whose buttons depend on
 * dialogType, with white button text, placed at the bottom of the screen. ShowCustomDialog
 * inflates a custom layout whose title and icon follow the alert type and closes it from its own
 * OK and close controls.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

/**
 * Static dialog helpers.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MessageBox extends LinearLayout {
    /**
     * This is the standard view constructor signature used when the view is inflated from a
     * layout.
     */
    public MessageBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Blocks until the user answers and returns true only for Yes. A cancel leaves the answer
     * false. The handler binds to the calling thread's Looper, so the call needs a thread that has
     * one.
     */
    public static boolean ConfirmDialog(String title, String msg) {
        final RuntimeException loopExit = new RuntimeException();
        // Throwing from the handler breaks out of the nested Looper.loop() below
        @SuppressLint("HandlerLeak") final Handler alertHandler = new Handler() {
            @Override
            public void handleMessage(Message mesg) {
                throw loopExit;
            }
        };

        androidx.appcompat.app.AlertDialog.Builder builderSingle = new androidx.appcompat.app.AlertDialog.Builder(App.GetAppContext());
        builderSingle.setTitle(title);
        builderSingle.setMessage(msg);
        // A one-element array lets the button lambdas record the answer before the loop exits.
        final boolean[] isSure = {false};
        builderSingle.setPositiveButton(Helper.GetLabelFromEnglishText("YES"), (dialog, which) -> {
            isSure[0] = true;
            alertHandler.sendMessage(alertHandler.obtainMessage());
        });

        builderSingle.setNegativeButton(Helper.GetLabelFromEnglishText("NO"), (dialog, which) -> {
            isSure[0] = false;
            alertHandler.sendMessage(alertHandler.obtainMessage());
        });

        // A cancel, such as pressing back, also ends the loop, with the answer left at its initial
        // false.
        builderSingle.setOnCancelListener(dialog -> alertHandler.sendMessage(alertHandler.obtainMessage()));

        builderSingle.show();

        try {
            // Exits only when the handler throws. Any other RuntimeException raised while looping
            // is rethrown.
            Looper.loop();

        } catch (RuntimeException e2) {
            if (e2 != loopExit) {
                throw e2;
            }
        }
        return isSure[0];
    }

    /**
     * With dialogType 0, positiveButton runs onClickListener and negativeButton only dismisses.
     * With dialogType 1, negativeButton's text is on the positive slot, which dismisses, and
     * positiveButton's text is on the negative slot, which runs onClickListener. With dialogType
     * 2, only the positive button is shown. Any other type adds no buttons. Failures are logged
     * rather than thrown.
     */
    public static void ShowAlertDialog(String title, String message, String positiveButton, String negativeButton, int dialogType,
                                       DialogInterface.OnClickListener onClickListener) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(App.GetAppContext());

            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            // Back and outside touches do not close the dialog, so only its buttons can.
            alertDialog.setCancelable(false);

            if (dialogType == 1) {
                alertDialog.setPositiveButton(negativeButton, (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.setNegativeButton(positiveButton, onClickListener);
            } else if (dialogType == 0) {
                alertDialog.setNegativeButton(negativeButton, (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.setPositiveButton(positiveButton, onClickListener);
            } else if (dialogType == 2) {
                alertDialog.setPositiveButton(positiveButton, onClickListener);
            }

            Dialog dialog = alertDialog.create();
            // Button views exist only once the dialog is shown, so their styling waits for the
            // show event. The 20-pixel right margin keeps the negative button apart from the
            // positive one.
            dialog.setOnShowListener(dialog1 -> {
                AlertDialog d = (AlertDialog) dialog1;
                Button negativeButton1 = d.getButton(AlertDialog.BUTTON_NEGATIVE);
                TextView positiveButton1 = d.getButton(AlertDialog.BUTTON_POSITIVE);
                negativeButton1.setTextColor(App.GetAppContext().getColor(R.color.colorWhite));
                LinearLayout.LayoutParams btn = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn.setMargins(0, 0, 20, 0);
                negativeButton1.setLayoutParams(btn);
                positiveButton1.setTextColor(App.GetAppContext().getColor(R.color.colorWhite));
            });
            dialog.requestWindowFeature(1);
            dialog.getWindow().getAttributes().gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER;
            dialog.show();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AlertDialogBox  ", "showAlertDialog():" + ex.getMessage() + ex.getLocalizedMessage()
                    + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Only BadTokenException, raised when the dialog window cannot be added, is caught and logged.
     * Any other exception reaches the caller.
     */
    public static void ShowCustomDialog(Constants.AlertType type, String message) {
        try {

            Context context = App.GetAppContext();
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
            Helper.HideKeyboard();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customMsgDialog = inflater.inflate(R.layout.messagebox_control, null);
            TextView messageBoxTitle = customMsgDialog.findViewById(R.id.messageBoxTitle);
            TextView messageBoxContentText = customMsgDialog.findViewById(R.id.messageBoxContentText);
            ImageView messageBoxMessageIcon = customMsgDialog.findViewById(R.id.messageBoxMessageIcon);
            Button messageBoxOkBtn = customMsgDialog.findViewById(R.id.messageBoxOkBtn);
            messageBoxOkBtn.setText(Helper.GetLabelFromEnglishText("Ok"));
            ImageView messageBoxCloseImage = customMsgDialog.findViewById(R.id.messageBoxClose);
            messageBoxCloseImage.setVisibility(View.VISIBLE);
            int iconId = 0;

            // Unlisted types set no title text, and iconId stays 0, so no icon resource is set.
            // Confirm also hides the close image, leaving OK as the only in-layout way to close.
            if (type.equals(Constants.AlertType.Info)) {
                messageBoxTitle.setText(Helper.GetLabelFromEnglishText("Info"));
                iconId = R.drawable.ic_info;
            } else if (type.equals(Constants.AlertType.Error)) {
                messageBoxTitle.setText(Helper.GetLabelFromEnglishText("Error"));
                iconId = R.drawable.ic_error;
            } else if (type.equals(Constants.AlertType.Warning)) {
                messageBoxTitle.setText(Helper.GetLabelFromEnglishText("Warning"));
                iconId = R.drawable.ic_warning;

            } else if (type.equals(Constants.AlertType.Confirm)) {
                messageBoxCloseImage.setVisibility(View.GONE);
                messageBoxTitle.setText(Helper.GetLabelFromEnglishText("Confirm"));
                iconId = R.drawable.ic_confirm;
            }
            if (message.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Sorry something went wrong.")) &&
                    !Helper.GetLabelFromEnglishText("Sorry,there was an error,please try again later").isEmpty()) {
                messageBoxContentText.setText(message);
            } else {
                messageBoxContentText.setText(message);
            }

            messageBoxMessageIcon.setImageResource(iconId);
            builderSingle.setView(customMsgDialog);
            // The click listeners close this local build, so a later ShowCustomDialog call does
            // not change which dialog they close.
            final AlertDialog dialog = builderSingle.create();

            messageBoxCloseImage.setOnClickListener(x -> {
                try {
                    Helper.HideKeyboard();
                    dialog.dismiss();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MessageBox",
                            "ShowCustomDialog():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Cancels and dismisses this dialog, then hides the keyboard.
            messageBoxOkBtn.setOnClickListener((x) -> {
                try {

                    dialog.setCancelable(true);
                    dialog.cancel();
                    dialog.dismiss();
                    Helper.HideKeyboard();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MessageBox",
                            "ShowCustomDialog():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            Helper.HideKeyboard();

            dialog.show();

        } catch (WindowManager.BadTokenException e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MessageBox",
                    "ShowCustomDialog():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
