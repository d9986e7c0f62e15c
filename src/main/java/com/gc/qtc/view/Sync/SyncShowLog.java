/*
 * Shows the app log text and offers buttons to upload or delete it. LoadAppLog reads the log file
 * on a background thread. It then posts to the main thread to put the text, or a localized "No
 * records available." label, into the text view and hides the progress dialog after a delay.
 * onCreateView inflates the layout and reads the "PageCalledFrom" intent extra. That extra decides
 * whether the back arrow opens Configuration or the Sync submenu, and whether the navigation
 * drawer is locked closed. onCreateView also wires the upload and delete buttons and starts the
 * first load. Deleting asks for confirmation, then deletes the file after 2000 ms and reloads the
 * log.
 */
package com.gc.qtc.view.Sync;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.LogHandler;
import com.gc.qtc.core.App;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.SyncshowlogBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Login.Configuration;

import java.util.Arrays;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncShowLog extends Fragment {
    /**
     * Assigned only in onCreateView. LoadAppLog's posted runnable and the button handlers all
     * write through it.
     */
    private SyncshowlogBinding ViewControlBinding;

    //Load the app log  to screen
    public void LoadAppLog(){
        try{
            // The posted UI runnable hides this progress dialog 3000 ms after the text is set; the
            // catch blocks also hide it.
            LoadingDialog.ShowProgress("");

            // A one-element array lets the worker thread write the text and the UI runnable read
            // it, because captured locals must be effectively final.
            final String[] logText = {""};

            try {
                // The file is read off the main thread. The thread is not tied to the fragment's
                // lifecycle, which is why the activity is checked before posting.
                new Thread(new Runnable() {
                    public void run() {

                        //Read the log file
                        String logContent = LogHandler.ReadLogFile();
                        // A null or empty log becomes the localized label, and real content is
                        // trimmed of surrounding whitespace.
                        logText[0] =Helper.IsNullOrEmpty(logContent)? Helper.GetLabelFromEnglishText("No records available.") : logContent.trim();

                        // getActivity() returns null once the fragment is detached; then
                        // nothing is shown.
                        android.app.Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // The code first switches to the UI thread and then posts once more to the
                        // main looper, so the text is set on a later message-loop turn.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable uses this handler both to repost itself and to
                                // remove its own pending posts.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // When the text is non-empty, it is shown and the progress
                                        // dialog is hidden after a delay. Otherwise the same
                                        // runnable is checked again 1000 ms later.
                                        if(Helper.IsNotNullOrEmpty(logText[0])){
                                            //Set the content to the screen
                                            ViewControlBinding.logContentTextView.setText(logText[0]);
                                            // A Handler on the main thread's looper hides the
                                            // progress dialog 3000 ms after the text is set.
                                            new Handler().postDelayed(() -> {
                                                try {
                                                    LoadingDialog.HideProgress();
                                                }
                                                catch (Exception exception){
                                                    LoadingDialog.HideProgress();
                                                    Helper.WriteToLog(Constants.AlertType.Error, "ShowLog", "LoadAppLog():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                                                }
                                            }, 3000);

                                            // Removes any pending repost of this runnable, so no
                                            // retry runs once the text has been displayed.
                                            handler.removeCallbacks(this);
                                        }
                                        else{
                                                // Shows the progress dialog again and schedules this
                                                // same runnable on the handler to check again in
                                                // 1000 ms.
                                                LoadingDialog.ShowProgress("");
                                                handler.postDelayed(this, 1000);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }).start();
            }
            catch (Exception exception) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "ShowLog", "LoadAppLog():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
            }
        }
        catch (Exception exception) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ShowLog", "LoadAppLog():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.syncshowlog, container, false);

            //If the page called from the configuration page the left menu toggle is disabled
            final String pageCalledFrom = getActivity().getIntent().getExtras() != null ? getActivity().getIntent().getExtras().getString("PageCalledFrom") : "";

            //Set the components
            //Set Click event
            Handler handler= new Handler(message -> {
                // The back-arrow handler opens Configuration only when that page launched this
                // screen, and otherwise returns to the Sync submenu.
                if(Helper.EqualsIgnoreCase(pageCalledFrom,"ConfigurationShowLog")) {
                    //Navigate to configuration page
                    Intent openConfiguration = new Intent(App.GetAppContext(), Configuration.class);
                    App.GetAppContext().startActivity(openConfiguration);
                }
                else
                    SubMenuAdapter.NavigateToSubMenu("Sync", null);
                return false;
            });

            // The back-arrow handler is passed to the header as the handler for the left
            // navigation icon.
            Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("App Log"), "Sync", true, Constants.NavigationIconType.BackArrow.name(), "", null, handler, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);

            //If called from the configuration page disable the left menu toggle
            if(Helper.EqualsIgnoreCase(pageCalledFrom,"ConfigurationShowLog")) {
                // requireNonNull throws if no activity is found for the root view; the outer catch
                // logs the exception, and the drawer stays unlocked.
                DrawerLayout parentLayout = Objects.requireNonNull(Helper.GetActivity(ViewControlBinding.getRoot())).findViewById(R.id.drawer_layout);
                parentLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
            }

            // The upload button hands the work to LogHandler and does not reload the displayed
            // log.
            ViewControlBinding.uploadLogBtn.Create("UPLOAD LOG", "", "", 250f, 0, null, 0, null, false, new Handler(message -> {
                    //Upload log file
                    new LogHandler().UploadLogFile(true);
                return false;
            }));

            ViewControlBinding.showLogDeleteBtn.Create("DELETE LOG", "", "", 250f, 0, null, 0, null, false, new Handler(message -> {
                    //Show Delete confirm message dialog
                    MessageBox.ShowAlertDialog("Demo App",Helper.GetLabelFromEnglishText("Are you sure want to delete the app log file?"),
                            Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (di, i) -> {
                                // The confirmation dialog is dismissed before the progress dialog
                                // and the delayed delete start.
                                di.dismiss();

                                try {
                                    LoadingDialog.ShowProgress("");
                                    // The delete runs 2000 ms later through a Handler on the
                                    // current thread's looper while the progress dialog is
                                    // showing.
                                    new Handler().postDelayed(() -> {
                                        try {
                                            //Delete the log file
                                            LogHandler.DeleteLogFile();
                                            // The progress dialog is hidden and a success message
                                            // is shown before LoadAppLog shows the progress dialog
                                            // again and rereads the now-deleted log.
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("App log file has been deleted successfully."));

                                            //load after delete the file
                                            LoadAppLog();
                                        }
                                        catch (Exception exception){Helper.WriteToLog(Constants.AlertType.Error, "ShowLog", "LoadAppLog():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
                                    }, 2000);
                                }
                                catch (Exception exception) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "ShowLog", "LoadAppLog():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                                }
                            });
                    return false;
                }));

            // The first load starts only after both buttons have been created.
            LoadAppLog();
        }
        catch (Exception exception){Helper.WriteToLog(Constants.AlertType.Error, SyncShowLog.class.getSimpleName(), "onCreateView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
        // If inflation threw, ViewControlBinding is null here, and this line throws outside the
        // try.
        return ViewControlBinding.getRoot();
    }
}
