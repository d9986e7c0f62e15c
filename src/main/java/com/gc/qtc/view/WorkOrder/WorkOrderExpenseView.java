/*
 * Lists the other expenses of a work order and, for users allowed to manage them, offers an add
 * button that opens the expense edit screen with an empty expense. onCreateView takes the work
 * order ID from Global.CurrentFragment's arguments, sets up the header, shows a loading dialog
 * and, when online, requests the expense list and binds it to a RecyclerView.
 * SetWorkOrderExpenseList(false) is the shared way into the "No expenses found" state; a
 * reflective Method for it is handed to the adapter together with this fragment.
 */
package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrderExpense;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderExpenseAdapter;
import com.gc.qtc.databinding.WorkorderexpenseviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api= Build.VERSION_CODES.N)
public class WorkOrderExpenseView extends Fragment {

	//region "Variables"
	private WorkorderexpenseviewBinding ViewBinding;
	//endregion

	//region "Public Methods"
	public void SetWorkOrderExpenseList(boolean isExpenseAvailable){
		// Only false changes anything; true is a no-op, so this method cannot bring the list back
		// once hidden.
		if (!isExpenseAvailable) {
			try {
				ViewBinding.WokrOrderExpenseList.setVisibility(View.GONE);
				ViewBinding.WorkOrderExpenseViewContainer.setVisibility(View.GONE);
				ViewBinding.WorkOrderNoExpenseTextView.setText(Helper.GetLabelFromEnglishText("No expenses found."));
				ViewBinding.WorkOrderNoExpenseTextView.setVisibility(View.VISIBLE);
			} catch (Exception ex) {
				Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderExpenseView","SetWorkOrderExpenseList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
			}
		}
	}
	//endregion

	//region "Override Methods"
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		try {
			ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workorderexpenseview, container, false);

			if(Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")){
				Long WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
				// A null or zero ID shows an error and returns to the work order menu before the
				// loading dialog or any request starts.
				if(!Helper.IsNotNullOrZero(WorkOrderID)){
					MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
					MenuAdapter.NavigateToMenu("WorkOrder");
					return ViewBinding.getRoot();
				}

				ViewBinding.WorkOrderHeaderExpenseControl.Create(WorkOrderID, "WorkOrderDetailExpenses", Global.CurrentFragment.getArguments());
			}

			LoadingDialog.ShowProgress("");

			ViewBinding.WorkOrderExpenseLabel.setText(Helper.GetLabelFromEnglishText("Expenses"));

			// The add button appears only online, with the manage permission and without the
			// view-only permission; a user holding both permissions gets no button.
			if(Global.NetWorkStatus && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderExpenseManage.PermissionName) && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
				ViewBinding.workOrderAddExpenseContainer.setVisibility(View.VISIBLE);

				ViewBinding.workOrderAddExpenseContainer.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							WorkOrderExpense workOrderExpense = new WorkOrderExpense();
							// The add flow passes an expense with WorkOrderOtherExpenseID 0,
							// serialized with Gson under "CurrentWorkOrderExpense", along with the
							// WorkOrderID string.
							workOrderExpense.WorkOrderOtherExpenseID = 0L;

							Bundle bundle = new Bundle();
							// The ID is read from Global.CurrentFragment when the button is
							// clicked, not when the view is created, so it follows whatever
							// fragment that global holds then.
							bundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
							bundle.putString("CurrentWorkOrderExpense", new Gson().toJson(workOrderExpense));

							SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailExpenseManage", bundle);
						} catch (Exception ex) {
							Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseView", "onCreateView().Add Expense click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
						}
					}
				});
			}

			try{
				if(Global.NetWorkStatus) {
					//Gets the Fragment method
					Class currentFragment = this.getClass();
					// getMethod finds only public methods, so SetWorkOrderExpenseList must stay
					// public and take one boolean; otherwise NoSuchMethodException reaches the
					// catch below and the empty state is shown.
					Method currentFragmentMethod = currentFragment.getMethod("SetWorkOrderExpenseList", boolean.class);

					//Loads the workorder expense list
					WorkOrderExpense workOrderExpense = new WorkOrderExpense();
					workOrderExpense.CallBack = new CustomCallBack() {
						@Override
						public void OnFailure(String errorMessage) {
							// The error message is dropped: no log and no dialog, only the empty
							// state.
							SetWorkOrderExpenseList(false);
						}

						@Override
						public void OnSuccess(Object objectArray) {
							try {
								List<WorkOrderExpense> workOrderExpensesList = (List<WorkOrderExpense>) objectArray;
								if (Helper.IsNotNullList(workOrderExpensesList)) {
									ViewBinding.WorkOrderExpenseViewContainer.setVisibility(View.VISIBLE);
									//Loads the workorder expense adapter
									LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
									ViewBinding.WokrOrderExpenseList.setLayoutManager(mLayoutManager);
									ViewBinding.WokrOrderExpenseList.setItemAnimator(new DefaultItemAnimator());
									// WorkOrderExpenseView.this is needed because plain this here
									// is the anonymous callback, not the fragment the Method is
									// invoked on.
									WorkOrderExpenseAdapter workOrderExpenseAdapter = new WorkOrderExpenseAdapter(workOrderExpensesList, WorkOrderExpenseView.this, currentFragmentMethod);
									ViewBinding.WokrOrderExpenseList.setAdapter(workOrderExpenseAdapter);
									Helper.HideLoadingDialog(ViewBinding.WokrOrderExpenseList);
								}
								else {
									SetWorkOrderExpenseList(false);
								}
							} catch (Exception ex) {
								SetWorkOrderExpenseList(false);
								Constants.AlertType alertType = Constants.AlertType.Error;
								MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
								Helper.WriteToLog(alertType, "WorkOrderExpenseView", "GetWorkOrderExpense() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
							}
						}
					};
					// The ID is parsed again from the global arguments; a non-numeric value throws
					// here and is handled by the catch below.
					workOrderExpense.List(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
				}
				else {
					// Offline, the list and its container are hidden and the offline message is
					// shown in the empty-state text view instead.
					ViewBinding.WokrOrderExpenseList.setVisibility(View.GONE);
					ViewBinding.WorkOrderExpenseViewContainer.setVisibility(View.GONE);
					ViewBinding.WorkOrderNoExpenseTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
					ViewBinding.WorkOrderNoExpenseTextView.setVisibility(View.VISIBLE);
				}
			}catch (Exception ex){
				// Covers the reflection lookup and request setup; the user gets the empty state
				// and a generic service error dialog.
				SetWorkOrderExpenseList(false);
				Constants.AlertType alertType=Constants.AlertType.Error;
				MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
				Helper.WriteToLog(alertType,"WorkOrderExpenseView","onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
			}
		}
		catch (Exception ex){
			Constants.AlertType alertType=Constants.AlertType.Error;
			Helper.WriteToLog(alertType,"WorkOrderExpenseView","onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
		}
		return ViewBinding.getRoot();
	}

	@Override
	public void onDestroyView() {
		try{
			super.onDestroyView();
			Helper.ClearViews(ViewBinding.getRoot());
		}
		catch (Exception ex){
			Constants.AlertType alertType=Constants.AlertType.Error;
			Helper.WriteToLog(alertType,"WorkOrderExpenseView","onDestroyView():"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
		}
	}
	//endregion
}
