/*
 * Screen that lists the parts of one field task. It loads the task from the FieldTaskID argument
 * and returns to the FieldTask menu when the task can't be found. Otherwise it sets up the header,
 * the task details, the list and an Add Part button that opens the part editor with a blank part.
 * Parts are fetched asynchronously through FieldTaskPart.List. Its callback sorts them by ID and
 * binds an adapter that can call ShowNoDataFound back through reflection.
 */
package com.gc.qtc.view.FieldTask;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.FieldTaskPart;
import com.gc.qtc.data.Adapter.FieldTask.FieldTaskPartAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskPartListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskPartList  extends Fragment {

    FieldtaskPartListBinding ViewBinding;
    FieldTask ActiveFieldTask;

    /**
     * Always hides progress. false shows the "no parts" message and hides the list; true shows the
     * list and hides the message. It must stay public for the getMethod lookup below.
     */
    public void ShowNoDataFound(boolean IsOnline) {
        try {
            LoadingDialog.HideProgress();
            if (!IsOnline) {
                ViewBinding.fieldTaskPartsStatus.setText(Helper.GetLabelFromEnglishText("No parts found for this field task"));
                ViewBinding.fieldTaskPartsList.setVisibility(View.GONE);
                ViewBinding.fieldTaskPartsStatus.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.fieldTaskPartsList.setVisibility(View.VISIBLE);
                ViewBinding.fieldTaskPartsStatus.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskParts", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated before the task check so the early return still has a root view to return.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fieldtask_part_list, container, false);

            Bundle intent = getArguments();
            if (intent.containsKey("FieldTaskID")) {
                FieldTask FieldTaskDetail = new FieldTask();
                FieldTaskDetail.FieldTaskID = Long.valueOf(intent.getString("FieldTaskID"));
                ActiveFieldTask = FieldTaskDetail.Item();
            }

            // A missing task or a null or zero ID shows the offline error and leaves through the
            // FieldTask menu before any loading starts.
            if(ActiveFieldTask == null || Helper.IsNullOrZero(ActiveFieldTask.FieldTaskID)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                MenuAdapter.NavigateToMenu("FieldTask");
                return ViewBinding.getRoot();
            }

            LoadingDialog.ShowProgress("");
            Helper.SetPageHeader(ViewBinding.getRoot(), ActiveFieldTask.FieldTaskNo, "Field Task Details",
                    true, Constants.NavigationIconType.Burger.name(), "",
                    null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "",
                    null, null);

            ViewBinding.fieldTaskPartsFTDetails.Create(ActiveFieldTask);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.fieldTaskPartsList.setLayoutManager(linearLayoutManager);
            ViewBinding.fieldTaskPartsList.setItemAnimator(new DefaultItemAnimator());

            ViewBinding.fieldTaskPartsLabel.setText(Helper.GetLabelFromEnglishText("Parts"));

            // Kept so the anonymous callback can hand this fragment to the adapter, since this
            // inside CustomCallBack means the callback.
            FieldTaskPartList partList = this;

            ViewBinding.fieldTaskAddPartContainer.setOnClickListener((view) -> {
                try{
                // A part with a null FieldTaskPartID goes to the editor as CurrentFieldTaskPart
                // JSON, together with the original FieldTaskID string.
                FieldTaskPart fieldTaskPart = new FieldTaskPart();
                fieldTaskPart.FieldTaskID = ActiveFieldTask.FieldTaskID;
                fieldTaskPart.FieldTaskPartID = null;
                Bundle data = new Bundle();
                data.putString("FieldTaskID",intent.getString("FieldTaskID"));
                data.putString("CurrentFieldTaskPart",new Gson().toJson(fieldTaskPart));
                SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailPartManage",data);

                }catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskParts", "onCreateView().Add Part click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));}
            });

            // getMethod finds only public methods. Renaming ShowNoDataFound or changing its single
            // boolean parameter throws NoSuchMethodException, and the outer catch then shows the
            // empty state.
            Method listSuccessMethod = this.getClass().getMethod("ShowNoDataFound", boolean.class);

            FieldTaskPart fieldTaskPart = new FieldTaskPart();
            fieldTaskPart.FieldTaskID = ActiveFieldTask.FieldTaskID;
            fieldTaskPart.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ex) {
                    ShowNoDataFound(false);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskParts", "onCreateView() - OnFailure():" + ex);
                }
                @Override
                public void OnSuccess(Object data) {
                    LoadingDialog.HideProgress();
                    try {
                        // Unchecked cast; a list of another type fails in the catch below, which
                        // shows the empty state and a service error.
                        List<FieldTaskPart> fieldTaskPartList = (List<FieldTaskPart>) data;
                        if (Helper.IsNotNullList(fieldTaskPartList)) {
                            try {
                                // Sorts ascending by FieldTaskPartID, where a null ID on the right
                                // counts as 0 and a null on the left compares equal. For example,
                                // IDs 12, 5 and 9 become 5, 9, 12. A sort failure is only logged,
                                // and the list is shown as received.
                                Collections.sort(fieldTaskPartList, (fieldTaskPart, t1) -> fieldTaskPart.FieldTaskPartID!=null ? fieldTaskPart.FieldTaskPartID.compareTo(t1.FieldTaskPartID!=null? t1.FieldTaskPartID: 0) : 0);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskParts", "LoadFieldTaskParts():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                            // The adapter gets the fragment and the ShowNoDataFound method so it
                            // can switch between the list and the message.
                            FieldTaskPartAdapter FieldTaskPartsAdapter = new FieldTaskPartAdapter(fieldTaskPartList, partList, listSuccessMethod);
                            ViewBinding.fieldTaskPartsList.setAdapter(FieldTaskPartsAdapter);
                            ViewBinding.fieldTaskPartsStatus.setVisibility(View.GONE);
                            ViewBinding.fieldTaskPartsList.setVisibility(View.VISIBLE);
                        } else {
                            ShowNoDataFound(false);
                        }
                    } catch (Exception ex) {
                        ShowNoDataFound(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskParts", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            // The request starts last, after CallBack is set; results arrive only through that
            // callback.
            fieldTaskPart.List();

        } catch (Exception ex) {
            // Any failure while building the screen falls back to the "no parts" message and hides
            // progress.
            ShowNoDataFound(false);
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskParts", "FT Parts onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskParts", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
