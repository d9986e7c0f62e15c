/*
 * Lists a work order's expenses in a RecyclerView, showing date, vendor and amount per row. The
 * document icon fetches the expense's attachment asynchronously through FileContent, writes it to
 * a temp file and opens it through a FileProvider content Uri. Users with the expense-manage
 * permission and without view-only get edit and delete. Delete confirms in a dialog, marks the
 * expense for deletion and stores it; on a response without errors it drops the expense from the
 * shared list and calls the supplied fragment method by reflection. Other users get the edit icon
 * turned into a view button for a read-only screen, and both navigation paths read WorkOrderID
 * from Global.CurrentFragment's arguments.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrderExpense;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderExpenseAdapter extends RecyclerView.Adapter<WorkOrderExpenseAdapter.WorkOrderExpenseHolder> {
    /**
     * The application context, taken when the adapter is built, inflates every row, so rows get
     * the app's theme rather than the hosting screen's.
     */
    Context context = App.GetAppContext();
    /**
     * Raw list held by reference; onBindViewHolder casts each element to WorkOrderExpense, and a
     * successful delete removes from this same list, so the caller's list shrinks too.
     */
    List expenses;
    Fragment fragment;
    /**
     * Invoked reflectively on fragment after a delete succeeds, with
     * Helper.IsNotNullList(expenses) as its only argument; a null method skips the call, and an
     * invocation that throws is only logged.
     */
    Method callbackMethod;

    /**
     * Looks up each row view once per holder; a missing id leaves its field null, and the later
     * bind then fails inside its try and is only logged.
     */
    class WorkOrderExpenseHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView vendorName;
        TextView amount;
        ImageView viewDocumentIcon;
        ImageView editIcon;
        ImageView deleteIcon;

        public WorkOrderExpenseHolder(View itemView) {
            super(itemView);
            try {
                date = itemView.findViewById(R.id.WorkOrderExpenseDate);
                vendorName = itemView.findViewById(R.id.WorkOderExpenseVendor);
                amount = itemView.findViewById(R.id.WorkOderExpenseAmount);
                viewDocumentIcon = itemView.findViewById(R.id.WorkOderExpenseViewDocumentIcon);
                editIcon = itemView.findViewById(R.id.WorkOderExpenseEditIcon);
                deleteIcon = itemView.findViewById(R.id.WorkOderExpenseDeleteIcon);
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter", "WorkOrderExpenseHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }


    public WorkOrderExpenseAdapter(List<WorkOrderExpense> expenseList, Fragment fragment, Method callbackMethod) {
        this.expenses = expenseList;
        this.fragment = fragment;
        this.callbackMethod = callbackMethod;
    }

    @Override
    public int getItemCount() {
        return expenses.size();
    }

    /**
     * The suppression covers the listeners below that use the position captured at bind time.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull WorkOrderExpenseHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            final WorkOrderExpense expense = (WorkOrderExpense) expenses.get(position);
            holder.date.setText(expense.DateF);
            holder.vendorName.setText(expense.VendorName);
            // A null Amount throws here, ending the bind for this row after date and vendor are
            // set; the outer catch logs it.
            holder.amount.setText(expense.Amount.toString());

            //Show view document icon if attachment is available
            if (Helper.IsNotNullOrEmpty(expense.FileName)) {
                holder.viewDocumentIcon.setVisibility(View.VISIBLE);
                holder.viewDocumentIcon.setOnClickListener(view -> {
                    try {
                        LoadingDialog.ShowProgress("");
                        FileContent fileContent = new FileContent();
                        // The attachment is requested by the expenses attachment type plus the
                        // expense's WorkOrderOtherExpenseID, not by file name.
                        fileContent.EntityType = Constants.AttachmentType.WorkOrderExpenses.GetAttachmentType();
                        fileContent.EntityID = expense.WorkOrderOtherExpenseID;
                        fileContent.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object item) {
                                // The response's toString is parsed by Gson as FileContent JSON;
                                // both the content and the content type must be nonempty before a
                                // file is written.
                                FileContent fileContentFromJson = new Gson().fromJson(item.toString(), FileContent.class);
                                try {
                                    if (fileContentFromJson != null && Helper.IsNotNullOrEmpty(fileContentFromJson.FileContent) && Helper.IsNotNullOrEmpty(fileContentFromJson.ContentType)) {
                                        // The temp file name prefixes the stored name with
                                        // "WorkOrderExpenses", so receipt.pdf becomes
                                        // WorkOrderExpensesreceipt.pdf, and the same name is
                                        // passed to OpenFile.
                                        File filePath = Helper.CreateDownloadableFile(Constants.FolderTemp, "WorkOrderExpenses" + expense.FileName, fileContentFromJson.FileContent);

                                        if (filePath.exists()) {
                                            try {
                                                // The authority is the package name plus ".provider"
                                                // and must match the app's declared FileProvider, or
                                                // getUriForFile throws IllegalArgumentException,
                                                // which the outer catch below logs.
                                                Uri contentUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", filePath);
                                                Helper.OpenFile(contentUri, fileContentFromJson.ContentType, "WorkOrderExpenses" + expense.FileName);
                                                LoadingDialog.HideProgress();
                                            } catch (ActivityNotFoundException e) {
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } else {
                                        LoadingDialog.HideProgress();
                                        Constants.AlertType alertType = Constants.AlertType.Error;
                                        Helper.WriteToLog(alertType, "WorkOrderExpenseAdapter. View Attachment:", "" + item.toString());
                                        MessageBox.ShowCustomDialog(alertType, Helper.GetLabelFromEnglishText("File does not exist."));
                                    }
                                } catch (Exception ex) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter", "Edit() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter", "View Attachment OnFailure():" + message);
                            }
                        };
                        // Starts the fetch; the progress dialog shown above is hidden from within
                        // the callbacks, not here.
                        fileContent.AsyncItem();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartAdapter", "onDelete():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            } else {
                // Holders here are recycled, so hiding the icon and clearing its listener stops a
                // row reused from an expense with an attachment from opening that old file.
                holder.viewDocumentIcon.setVisibility(View.GONE);
                holder.viewDocumentIcon.setOnClickListener(null);
            }

            //Show edit and delete icon if current user has permission of WorkOrderExpenseManage and dose not have permission of WorkOrderViewOnly, not otherewise
            if ((new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderExpenseManage.PermissionName) && (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)))) {
                holder.editIcon.setOnClickListener(view -> {
                    try {
                        Bundle bundle = new Bundle();
                        // The whole expense goes to the manage screen as Gson JSON under
                        // CurrentWorkOrderExpense; the read-only screen below uses the key
                        // WorkOrderExpense instead.
                        bundle.putString("CurrentWorkOrderExpense", new Gson().toJson(expense));
                        // Requires the current fragment to carry a WorkOrderID argument; without
                        // arguments this throws and the click is only logged.
                        bundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailExpenseManage", bundle);

                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter", "View Attachment() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });

                holder.editIcon.setVisibility(View.VISIBLE);
                holder.deleteIcon.setOnClickListener(view -> {
                    try {
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Work Order Expense"), Helper.GetLabelFromEnglishText("Are you sure you want to delete this expense?"),
                                Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 1, (dialog, which) -> {
                                    dialog.dismiss();
                                    LoadingDialog.ShowProgress("");

                                    new WorkOrderExpense();

                                    // The work order id is parsed from the current fragment's
                                    // string argument, e.g. "42" becomes 42L, and set on the
                                    // shared expense object along with IsToBeDeleted before Store
                                    // is called.
                                    expense.WorkOrderID = Long.parseLong(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                                    expense.IsToBeDeleted = true;
                                    // The callback must be assigned before Store below runs, since
                                    // it handles the response of that call.
                                    expense.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            LoadingDialog.HideProgress();
                                            if (Helper.IsResponseHasNoError(response)) {
                                                // Removal is by object, not by index, so it finds
                                                // this expense wherever it now sits in the list.
                                                expenses.remove(expense);
                                                notifyItemRemoved(position);
                                                // notifyDataSetChanged follows the removal so every
                                                // visible row is rebound and its listeners capture
                                                // current positions.
                                                notifyDataSetChanged();
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                                if (callbackMethod != null)
                                                    try {
                                                        callbackMethod.invoke(fragment, Helper.IsNotNullList(expenses));
                                                    } catch (Exception ex) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                            } else {
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String message) {
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                        }
                                    };
                                    expense.Store();
                                });
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter", "onDelete():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });

                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                // Without manage rights the edit icon is reused as a view button showing the
                // viewdocument drawable and opening the read-only screen.
                holder.editIcon.setImageResource(R.drawable.viewdocument);
                holder.editIcon.setOnClickListener(view -> {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("WorkOrderExpense", new Gson().toJson(expense));
                        bundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                        SubMenuAdapter.NavigateToSubMenu("ViewWorkOrderExpense", bundle);

                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter", "View Attachment() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
                holder.editIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Any binding failure is logged and leaves the row partly bound.
            Helper.WriteToLog(Constants.AlertType.Error, "LatestFuelTransactionAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public WorkOrderExpenseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.workorderexpenselist_item, parent, false);
        return new WorkOrderExpenseHolder(v);
    }

}
