/*
 * Shows and hides one app-wide modal progress spinner through static methods. All calls share the
 * static DialogAlert and SharedInstance, whose activity is re-read from App.GetAppContext() on
 * each ShowProgress. ShowProgress dismisses any open dialog, picks the message and lets
 * ShowLoading build and show a new one. The UserAttributes overload then reveals a cancel button
 * on it. HideProgress and IsShowing act on whichever dialog was built last.
 */
package com.gc.qtc.usercontrols;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

//This is used to display loading while retrieving data through API call
@RequiresApi(api = Build.VERSION_CODES.N)
public class LoadingDialog {

    /**
     * Holds only the most recently built dialog; each ShowProgress dismisses it before building a
     * replacement.
     */
    private static AlertDialog DialogAlert;
    private Activity LoadingDialogActivity;
    /**
     * Created when the class loads, so App.GetAppContext() must already return an Activity then,
     * or the constructor's cast throws.
     */
    static LoadingDialog SharedInstance = new LoadingDialog(App.GetAppContext());
    TextView ProgressText;
    static ButtonControl CancelButton;

    public static void ShowProgress(String text, UserAttributes userAttributes) {
        try {
            ShowProgress(text);
            // Looked up once ShowProgress(text) has returned, by which time show() has built the
            // dialog's views.
            CancelButton = DialogAlert.findViewById(R.id.cancelButton);

            Handler CancelCallback = new Handler(msg -> {
                userAttributes.CancelRequest();
                return false;
            });

            CancelButton.Create("CANCEL", "", "", 200.0F, 0, R.style.FormButtonControlStyleSmall, 0,  null, false,  CancelCallback);
            CancelButton.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoadingDialog", "ShowProgress():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public static void ShowProgress(String text) {
        try {
            if (DialogAlert != null) {
                DialogAlert.dismiss();
            }
            SharedInstance.LoadingDialogActivity = (Activity)App.GetAppContext();
            // An empty text gets the fixed default message, and any other text goes through
            // Helper.GetLabelFromEnglishText. A null text throws here, and then no dialog is
            // shown.
            if(text.isEmpty()){
                text = "Loading...Please wait";
            }
            else{
                text = Helper.GetLabelFromEnglishText(text);
            }
            SharedInstance.ShowLoading(text);
        } catch (Exception e) {

        }

    }

    public LoadingDialog(Context context) {
        this.LoadingDialogActivity = (Activity) context;
    }

    public static void HideProgress() {
        try {
            if (DialogAlert != null) {
                DialogAlert.dismiss();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoadingDialog", "HideProgress():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public static boolean IsShowing() {
        if (DialogAlert != null) {
            return DialogAlert.isShowing();
        }

        return false;
    }

    private void ShowLoading(String text) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(LoadingDialogActivity);
            LayoutInflater inflater = LoadingDialogActivity.getLayoutInflater();
            builder.setView(inflater.inflate(R.layout.progress_spinner, null,  true));
            builder.setCancelable(true);
            DialogAlert = builder.create();
            // Window features must be requested before content is added, which is why this
            // precedes setContentView.
            DialogAlert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            DialogAlert.setContentView(R.layout.progress_spinner);
            // This overrides the builder's setCancelable(true), so back presses and outside
            // touches leave the spinner open; HideProgress or a new ShowProgress dismisses it.
            DialogAlert.setCancelable(false);

            // The runnable runs 100 ms later on this thread's looper, after show() below, when
            // findViewById can reach the text view.
            final Handler handler = new Handler();
            handler.postDelayed(
                    () -> {
                        ProgressText = (TextView) DialogAlert.findViewById(R.id.customProgressText);
                        ProgressText.setText(text);
                    }
                    , 100);


            //Show the dialog
            if (!LoadingDialogActivity.isFinishing()) {
                //Set Background to transparent
                DialogAlert.getWindow().setBackgroundDrawableResource(R.color.transparent);
                // Reached only when the activity is not finishing, because showing a dialog on a
                // finishing activity can fail.
                DialogAlert.show();
            }

        } catch (Exception ex) {
        }
    }
}
