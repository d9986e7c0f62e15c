/*
 * A RecyclerView adapter that fills one row per Expense with an approval status, edit and delete
 * icons, three label/value lines and the expense's attachments. Edit sends the expense as JSON in
 * a Bundle to the "TimesheetDetailExpenseManage" sub-menu. Delete asks for confirmation, removes
 * the row at once, flags the expense and calls Store. Store's callback either puts the row back or
 * reports the result and then calls the fragment's method by reflection. Each attachment is
 * fetched on its own with FileContent.AsyncItem, and its result adds a thumbnail or a file-type
 * icon to the row later. The adapter changes the caller's list directly.
 */
package com.gc.qtc.data.Adapter.Timesheet;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ExpenseslistItemBinding;
import com.gc.qtc.databinding.LogbookattachmentlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ExpenseAdapter  extends RecyclerView.Adapter<ExpenseAdapter.ExpenseHolder> {
    /**
     * Holds the caller's list itself, because the constructor assigns it without copying. The
     * delete flow's remove and add calls therefore change the caller's list too, and getItemCount
     * reads its current size.
     */
    private final List<Expense> ExpenseList;
    /**
     * Compared case-insensitively with "Submitted Expenses". That value shows the status only when
     * one exists, and then hides the edit and delete icons. Any other value attaches the edit and
     * delete click handlers instead.
     */
    private final String ListName;
    /**
     * The receiver that callbackMethod is invoked on after a delete's Store succeeds.
     */
    Fragment fragment;
    /**
     * May be null, in which case no call is made. Otherwise it must accept the single argument
     * built from Helper.IsNotNullList(ExpenseList). The invoke is wrapped in try/catch, so an
     * argument or access mismatch is only logged.
     */
    Method callbackMethod;

    public ExpenseAdapter(List<Expense> expenseList, String listName, Fragment fragment, Method callbackMethod) {
        this.ExpenseList = expenseList;
        this.ListName=listName;
        this.fragment=fragment;
        this.callbackMethod=callbackMethod;
    }

    @NonNull
    @Override
    public ExpenseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With the RecyclerView as parent the root view gets layout params from it, so the
        // row's layout_ attributes on its root are applied.
        ExpenseslistItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.expenseslist_item, parent, false);
        return new ExpenseHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseHolder holder,@SuppressLint("RecyclerView") int position) {

        try {
            // The lambdas below capture this position from bind time. The delete callbacks later
            // use it to re-insert or notify, even if the list has changed in between.
            Expense expense = ExpenseList.get(position);
            // Unknown and unrecognised approval values show no status
            String approvalStatus = "";
            // Case-insensitive mapping: "true", "Approved" or "A" give Approved, and "false",
            // "Declined" or "D" give Declined. For example, "d" becomes Declined. A null value,
            // "Unknown", "U" or anything else leaves the status empty.
            if (expense.Approved != null)
                if (expense.Approved.equalsIgnoreCase(Boolean.toString(true)) || expense.Approved.equalsIgnoreCase("Approved") || expense.Approved.equalsIgnoreCase("A"))
                    approvalStatus = "Approved";
                else if (expense.Approved.equalsIgnoreCase(Boolean.toString(false)) || expense.Approved.equalsIgnoreCase("Declined") || expense.Approved.equalsIgnoreCase("D"))
                    approvalStatus = "Declined";
                else if (expense.Approved.equalsIgnoreCase("Unknown") || expense.Approved.equalsIgnoreCase("U"))
                    approvalStatus = "";
            holder.getViewBinding().expenseStatusTextview.setText(approvalStatus);
            // The icons are only made visible here, and there is no else branch. When the
            // attribute is missing or not "true", they keep the visibility they had when inflated.
            if (new UserAttributes().ItemString("CanAddTimeExpense") != null && new UserAttributes().ItemString("CanAddTimeExpense").equalsIgnoreCase("true")) {
                holder.getViewBinding().expenseEditIcon.setVisibility(View.VISIBLE);
                holder.getViewBinding().expenseCloseIcon.setVisibility(View.VISIBLE);
            }
            if (ListName.equalsIgnoreCase("Submitted Expenses")) {
                holder.getViewBinding().expenseStatusTextview.setVisibility(View.GONE);
                // A submitted expense with a decided status shows that status and loses both
                // icons. An undecided one keeps the status hidden.
                if (!approvalStatus.isEmpty()) {
                    holder.getViewBinding().expenseStatusTextview.setVisibility(View.VISIBLE);
                    holder.getViewBinding().expenseEditIcon.setVisibility(View.GONE);
                    holder.getViewBinding().expenseCloseIcon.setVisibility(View.GONE);
                }
            } else {
                // Shows progress, then serializes the whole Expense with Gson under
                // "ActiveTimesheetExpense" so the manage screen can rebuild it from the Bundle.
                holder.getViewBinding().expenseEditIcon.setOnClickListener(view -> {
                    try {
                        LoadingDialog.ShowProgress("");
                        Bundle bundle = new Bundle();
                        bundle.putString("ActiveTimesheetExpense",new Gson().toJson(expense));
                        SubMenuAdapter.NavigateToSubMenu("TimesheetDetailExpenseManage",bundle);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "Edit Expenses():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                    }
                });
                holder.getViewBinding().expenseCloseIcon.setOnClickListener(view -> {
                    try {
                        // Only the positive button's listener is supplied, and the whole delete
                        // flow runs inside it.
                        MessageBox.ShowAlertDialog("Delete Timesheet Expense", Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 1, (dialogInterface, i) -> {
                            // The row is removed and the list refreshed before Store runs, so it
                            // disappears at once; OnFailure puts it back.
                            ExpenseList.remove(expense);
                            notifyDataSetChanged();
                            dialogInterface.dismiss();
                            // A null or zero ID becomes null before Store, and any other ID is
                            // kept unchanged. For example, 0 becomes null and 42 stays 42.
                            expense.ExpenseID = Helper.IsNullOrZero(expense.ExpenseID) ? null : expense.ExpenseID;
                            expense.IsToBeDeleted = true;
                            expense.ModifiedOnLocal = true;
                            // The callback is attached before Store at the end of this block, so
                            // it is in place when Store reports back.
                            expense.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String s) {
                                    LoadingDialog.HideProgress();
                                    // Re-inserts only if the row is not already there, so repeated
                                    // failures cannot duplicate it.
                                    if (!ExpenseList.contains(expense)) {
                                        // Clamps the old position to the current size, because
                                        // List.add rejects an index past the end. For example,
                                        // position 5 in a list now holding 3 items inserts at
                                        // index 3, the end.
                                        ExpenseList.add(Math.min(position, ExpenseList.size()), expense);
                                        notifyDataSetChanged();
                                    }
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, s);
                                    Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "DeleteOnFailure(): " + s);
                                }

                                @Override
                                public void OnSuccess(JSONObject Response) {
                                    LoadingDialog.HideProgress();
                                    // On a clean response the expense is removed again, which is a
                                    // no-op if it is already gone, and the list is refreshed. On
                                    // an error response only the message is shown, and the
                                    // optimistically removed row is not restored here.
                                    if (Helper.IsResponseHasNoError(Response)) {
                                        ExpenseList.remove(expense);
                                        notifyItemRemoved(position);
                                        notifyDataSetChanged();
                                        if (Helper.IsResponseHasMessageString(Response))
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, Response);
                                    } else if (Helper.IsResponseHasMessageString(Response))
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, Response);

                                    try {
                                        // Runs for success and error responses alike, after the
                                        // list has been updated. The fragment therefore sees the
                                        // list's state after the delete attempt.
                                        if (callbackMethod != null) {
                                            try {
                                                callbackMethod.invoke(fragment, Helper.IsNotNullList(ExpenseList));
                                            } catch (Exception e) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedPartsAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "MethodToCallBackAfterDelete(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }

                            };
                            expense.Store();
                        });
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "Delete Expenses():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                    }
                });
            }
            // Each Create call receives a label, the label style, alignments, the .3f and .7f pair
            // for label and value, the value text and a background colour name. The description
            // line passes an empty label.
            holder.getViewBinding().expenseListExpenses.Create("", R.style.TextSmallNormalBase, Constants.TextAlignment.Left.name(), .3f, Constants.TextAlignment.Left.name(), expense.Description, R.style.ListItemValueTextStyle, .7f, "left", Constants.ColorName.colorBackgroundGray.name(), true, null, null);
            holder.getViewBinding().expenseListExpenseDate.Create("Expensed On", R.style.TextSmallNormalBase, Constants.TextAlignment.Left.name(), .3f, Constants.TextAlignment.Left.name(), expense.ExpensedOnF, R.style.ListItemValueTextStyle, .7f, "left", Constants.ColorName.colorBackgroundGray.name(), true, null, null);
            // The pattern groups thousands and always shows two decimals: 1234.5 gives "$1,234.50"
            // and 0.5 gives "$0.50". A null Amount shows "$0" with no decimals.
            holder.getViewBinding().expenseListAmount.Create("Amount", R.style.TextSmallNormalBase, Constants.TextAlignment.Left.name(), .3f, Constants.TextAlignment.Left.name(), expense.Amount != null ? ("$" + new DecimalFormat("###,###,##0.00").format(expense.Amount)) : "$0", R.style.ListItemValueTextStyle, .7f, "left", Constants.ColorName.colorBackgroundGray.name(), true, null, null);
            try {
                // One asynchronous request is made per attachment, keyed by the expense-attachment
                // entity type and that attachment's ID. Each response adds its view to
                // expensePhotosLayout when it arrives, so views can appear in any order. With no
                // attachments, the photo area is hidden and the no-attachments message shown.
                if (Helper.IsNotNullList(expense.ExpenseAttachments)) {
                    for (Expense.ExpenseAttachment attachment : expense.ExpenseAttachments) {
                        FileContent attachmentFile = new FileContent();
                        attachmentFile.EntityType = Constants.AttachmentType.ExpenseAttachments.GetAttachmentType();
                        attachmentFile.EntityID = attachment.ExpenseAttachmentID;
                        attachmentFile.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String s) {
                                // A failed fetch only hides progress, and nothing is added for
                                // that attachment.
                                LoadingDialog.HideProgress();
                            }

                            @Override
                            public void OnSuccess(Object response) {
                                try {
                                    // The response is turned into a string and parsed as
                                    // FileContent. A null result or empty FileContent adds no
                                    // view.
                                    FileContent attachmentsFile = new Gson().fromJson(response.toString(), FileContent.class);
                                    if (attachmentsFile != null && Helper.IsNotNullOrEmpty(attachmentsFile.FileContent)) {
                                        try {
                                            Helper.IsNullOrEmptyString(attachmentsFile.FilePath);
                                            // A missing name falls back to "-". That has no dot,
                                            // so lastIndexOf returns -1, the substring starts at
                                            // 0, and the extension is "-", which matches no file
                                            // type below.
                                            attachmentsFile.FileName = Helper.IsNullOrEmptyString(attachmentsFile.FileName, "-");
                                            // The extension is the last dot-separated piece:
                                            // "receipt.jpg" and "receipt.v2.jpg" give "jpg". A name
                                            // with no dot gives the whole name.
                                            String extension = attachmentsFile.FileName.substring(attachmentsFile.FileName.lastIndexOf(".") + 1);
                                            // Image extensions, plus the literal "imageType", get
                                            // a decoded bitmap thumbnail. It is 300x300 pixels
                                            // with 20 pixels of padding on each side. Every other
                                            // extension gets the named icon row in the else
                                            // branch.
                                            if (extension.equalsIgnoreCase(Constants.FileType.PNG.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.JPG.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.JPEG.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.GIF.GetFileType()) || extension.equalsIgnoreCase("imageType")) {
                                                ImageView rowImage = new ImageView(App.GetAppContext());
                                                rowImage.setLayoutParams(new LinearLayout.LayoutParams(300, 300));
                                                rowImage.setPadding(20, 20, 20, 20);
                                                holder.getViewBinding().expensePhotosLayout.addView(rowImage);
                                                rowImage.setImageBitmap(Helper.GetBitmap(attachmentsFile.FileContent));
                                                rowImage.setOnClickListener(view1 -> {
                                                    try {
                                                        // On tap, the content is written to the temp folder
                                                        // as "Expense_" plus the file name. It is opened
                                                        // only if the file exists afterwards.
                                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "Expense_" + attachmentsFile.FileName, attachmentsFile.FileContent);
                                                        if (file.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {
                                                                if (Helper.IsNotNullOrEmpty(attachmentsFile.FileName)) {
                                                                    // The authority is the package name plus
                                                                    // ".provider", so it must match the FileProvider
                                                                    // declared for the app, or getUriForFile throws.
                                                                    // That error reaches the outer catch and is logged.
                                                                    Uri photoURI = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", file);
                                                                    Helper.OpenFile(photoURI, extension, "Expense_" + attachmentsFile.FileName);
                                                                }
                                                            } catch (ActivityNotFoundException ex) {
                                                                // Shown when no installed app handles the file's
                                                                // type, instead of letting the exception escape the
                                                                // click.
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }
                                                    } catch (Exception ex) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "attachment Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                });
                                            } else {
                                                // Inflated with a null parent, which leaves the root
                                                // with no layout params. The next line therefore
                                                // sets full width and content height for the
                                                // LinearLayout it is added to.
                                                LogbookattachmentlistItemBinding photoViewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.logbookattachmentlist_item, null, false);
                                                photoViewBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
                                                photoViewBinding.bigSizeImageViewConatiner.setVisibility(View.GONE);
                                                photoViewBinding.smallSizeImageViewContainer.setVisibility(View.GONE);
                                                photoViewBinding.iconImageContainer.setVisibility(View.VISIBLE);
                                                photoViewBinding.logBookAttachmentsImagename.setVisibility(View.VISIBLE);
                                                photoViewBinding.logBookAttachmentsImagename.setText(attachmentsFile.FileName);
                                                // The icon is chosen by extension: PDF, Word, Excel,
                                                // text, or audio/video types. An extension outside
                                                // these, such as "-", keeps the icon the layout was
                                                // inflated with.
                                                if (extension.equalsIgnoreCase(Constants.FileType.PDF.GetFileType())) {
                                                    photoViewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconpdf));
                                                } else if (extension.equalsIgnoreCase(Constants.FileType.DOC.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.DOCX.GetFileType())) {
                                                    photoViewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconword));
                                                } else if (extension.equalsIgnoreCase(Constants.FileType.XLS.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.XLSX.GetFileType())) {
                                                    photoViewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconexcel));
                                                } else if (extension.equalsIgnoreCase(Constants.FileType.TXT.GetFileType())) {
                                                    photoViewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.icontext));
                                                } else if (extension.equalsIgnoreCase(Constants.FileType.MP3.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.MP4.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.AMR.GetFileType()) || extension.equalsIgnoreCase(Constants.FileType.Video3GP.GetFileType())) {
                                                    photoViewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_play));
                                                }
                                                holder.getViewBinding().expensePhotosLayout.addView(photoViewBinding.getRoot());
                                                photoViewBinding.logBookAttachmentsImagename.setOnClickListener(view12 -> {
                                                });
                                                photoViewBinding.iconAttachmentImage.setOnClickListener(view12 -> {

                                                });
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "Attachments Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "Attachments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        };
                        // Starts the fetch. The layout is made visible right away, before any
                        // attachment view has arrived.
                        attachmentFile.AsyncItem();
                        holder.getViewBinding().expensePhotosLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.getViewBinding().expensePhotosLayout.setVisibility(View.GONE);
                    holder.getViewBinding().noAttachmentsMessage.setVisibility(View.VISIBLE);
                }
                // Attachment views are only ever added to expensePhotosLayout, never cleared, and
                // they can arrive after binding. Marking the holder non-recyclable keeps a later
                // bind from stacking new attachments on another row's views. An exception before
                // this line skips it.
                holder.setIsRecyclable(false);
            } catch (Exception ex) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "GetLogBookList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            // Changes only the message text. The message is made visible only in the
            // no-attachments branch above.
            if (!Global.NetWorkStatus) {
                holder.getViewBinding().noAttachmentsMessage.setText("Attachments not available offline.");
            }
        } catch (Exception ex) {
            // Any failure while binding is logged, and the row keeps whatever was set before the
            // exception.
            Helper.WriteToLog(Constants.AlertType.Error, "ExpenseAdapter", "onBindViewHolder():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return ExpenseList.size();
    }

    /**
     * Keeps the data binding of one inflated expenseslist_item row, so onBindViewHolder reaches
     * its views through getViewBinding.
     */
    static class ExpenseHolder extends RecyclerView.ViewHolder {
        private final ExpenseslistItemBinding ViewBinding;

        ExpenseHolder(ExpenseslistItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ViewBinding = viewBinding;
        }

        ExpenseslistItemBinding getViewBinding() {
            return this.ViewBinding;
        }
    }

}
