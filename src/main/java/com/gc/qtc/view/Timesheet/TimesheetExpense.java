/*
 * Shows the expenses recorded against one timesheet as a scrolling list. onCreateView inflates the
 * layout and reads a "TimesheetID" argument, taken from Global.CurrentFragment rather than from
 * this fragment's own arguments. It loads that timesheet and sends the user back to the Timesheet
 * menu if none is found. It then asks Expense.List for that timesheet's non-deleted expenses, and
 * the callback either fills the list through an ExpenseAdapter or shows a "no expenses" label via
 * SetTimesheetExpenseList. The adapter also receives this fragment and a reflective Method handle
 * to SetTimesheetExpenseList.
 */
package com.gc.qtc.view.Timesheet;

import android.annotation.SuppressLint;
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
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Timesheet.ExpenseAdapter;
import com.gc.qtc.databinding.TimesheetexpenselistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimesheetExpense extends Fragment {
    private TimesheetexpenselistBinding ViewBinding = null;
    /**
     * Holds this fragment, set in onCreateView, so the anonymous callback can pass the fragment
     * itself to the adapter; inside that callback, this would refer to the callback object.
     */
    private TimesheetExpense fragment = null;
    /**
     * Stays null when the argument is missing or zero, or when the lookup finds nothing; the null
     * check in onCreateView relies on that to redirect away.
     */
    private TimeSheet ActiveTimeSheet;

    /**
     * Swaps which of the two views is visible: true shows the list and hides the status text,
     * false hides the list and shows the localized empty message. Errors are logged, not rethrown.
     * This method is looked up by name and parameter type in onCreateView, so renaming it or
     * changing its single boolean parameter makes that lookup throw.
     */
    public void SetTimesheetExpenseList(boolean isTimesheetExpenseSet) {
        try {
            if (isTimesheetExpenseSet) {
                ViewBinding.expenseList.setVisibility(View.VISIBLE);
                ViewBinding.expenseNoStatus.setVisibility(View.GONE);
            } else {
                ViewBinding.expenseList.setVisibility(View.GONE);
                ViewBinding.expenseNoStatus.setText(Helper.GetLabelFromEnglishText("No expenses found for this timesheet."));
                ViewBinding.expenseNoStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "TimesheetExpense", "SetTimesheetExpenseList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.timesheetexpenselist, container, false);
            fragment = this;
            // The ID arrives as a String; Long.valueOf throws NumberFormatException on null or
            // non-numeric text, and the outer catch only logs it, so the bare layout is returned
            // without the error dialog.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("TimesheetID")) {
                Long timesheetID = Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID"));
                // An ID of "0" parses to 0 and skips the lookup, leaving ActiveTimeSheet null.
                if (Helper.IsNotNullOrZero(timesheetID)) {
                    ActiveTimeSheet = new TimeSheet().Item(timesheetID);
                    ViewBinding.timesheetHeader.setVisibility(View.VISIBLE);
                    ViewBinding.timesheetHeader.Create(ActiveTimeSheet);
                }
            }
            if (ActiveTimeSheet == null) {
                // Without a timesheet there is nothing to query, so the user gets an error dialog
                // and is sent back to the Timesheet menu before any list setup runs.
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper timesheet."));
                MenuAdapter.NavigateToMenu("Timesheet");
                return ViewBinding.getRoot();
            }
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Timesheet Details"), "Timesheet Details",
                    true, NavigationIconType.Burger.name(),
                    "", null, null, false, true, NavigationIconType.Burger.name(), "", null, null);

            // Uses the application context, so the layout manager does not keep a reference to the
            // activity.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.expenseList.setLayoutManager(layoutManager);
            ViewBinding.expenseList.setItemAnimator(new DefaultItemAnimator());

            try {
                // Every callback path and the catch below hide this progress dialog again, so it
                // is not left on screen.
                LoadingDialog.ShowProgress("");
                // Reflective handle to SetTimesheetExpenseList, handed to the adapter
                Method method = this.getClass().getDeclaredMethod("SetTimesheetExpenseList", new Class<?>[]{boolean.class});
                Expense expenseListParams = new Expense();
                expenseListParams.Deleted = false;
                // IDs that are null or zero are sent as 0; for example, a timesheet with
                // AppTimeSheetID null and TimesheetID 42 is queried with 0 and 42.
                expenseListParams.AppTimeSheetID = Helper.IsNotNullOrZero(ActiveTimeSheet.AppTimeSheetID) ? ActiveTimeSheet.AppTimeSheetID : 0L;
                expenseListParams.TimesheetID = Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ? ActiveTimeSheet.TimesheetID : 0;
                expenseListParams.IsCache = true;
                expenseListParams.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            LoadingDialog.HideProgress();
                            // Unchecked cast: a result that is not a List throws
                            // ClassCastException, which the catch below turns into the empty state
                            // plus a service error dialog.
                            List<Expense> lstResult = (List<Expense>) result;
                            // A null or empty list takes the else branch and shows the "No
                            // expenses found" label instead of an adapter.
                            if (Helper.IsNotNullList(lstResult)) {
                                LoadingDialog.HideProgress();
                                ExpenseAdapter adapter = new ExpenseAdapter(lstResult, "Timesheet Expenses", fragment, method);
                                ViewBinding.expenseList.setAdapter(adapter);
                                Helper.HideLoadingDialog(ViewBinding.expenseList);
                                SetTimesheetExpenseList(true);
                            } else {
                                SetTimesheetExpenseList(false);
                                LoadingDialog.HideProgress();
                            }
                        } catch (Exception ex) {
                            SetTimesheetExpenseList(false);
                            AlertType type = AlertType.Error;
                            MessageBox.ShowCustomDialog(type, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(AlertType.Error, "TimesheetExpense", "GetExpense():"
                                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String exMessage) {
                        LoadingDialog.HideProgress();
                        SetTimesheetExpenseList(false);
                        AlertType type = AlertType.Error;
                        MessageBox.ShowCustomDialog(type, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };
                // Starts the request; results come back only through the CallBack assigned above,
                // which is why every field must be set first.
                expenseListParams.List(true);
            } catch (Exception ex) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(AlertType.Error, "TimesheetExpense", "LoadExpenseList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "TimesheetExpense", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after the base class has torn down the view and clears the views still held by
            // ViewBinding; any exception is logged rather than thrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "TimesheetExpense", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
