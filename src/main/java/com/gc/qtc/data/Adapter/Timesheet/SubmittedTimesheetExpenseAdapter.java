/*
 * Shows each expense as a row with its description, date and dollar amount, then asks for each of
 * its attachments through a FileContent request whose callback adds a view to the row's photo
 * area. The callback parses the reply as JSON and drops it if the holder has since been bound to a
 * different expense. It then sorts by file extension: image types become a 300×300 ImageView that,
 * when tapped, writes the content to a temp file and opens it through FileProvider, and other
 * types become an icon-and-name row. The photo container is shared between the bind and every
 * callback for that row, so it is emptied at the start of each bind. Every stage catches and logs
 * its own exceptions, so a bad item never stops the list.
 */
package com.gc.qtc.data.Adapter.Timesheet;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.databinding.LogbookattachmentlistItemBinding;
import com.gc.qtc.databinding.SubmittedTimesheetExpenseListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SubmittedTimesheetExpenseAdapter extends RecyclerView.Adapter<SubmittedTimesheetExpenseAdapter.ExpenseHolder> {

    /**
     * The caller's list, kept by reference. Positions, the item count and the stale-callback
     * identity check all read from it, so changes to it must be followed by the matching notify
     * call.
     */
    private final List<Expense> ExpenseList;

    @NonNull
    @Override
    public ExpenseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the item's root layout attributes are not turned into LayoutParams
        // here, so RecyclerView gives the row its default params.
        SubmittedTimesheetExpenseListItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.submitted_timesheet_expense_list_item, null, false);
        return new ExpenseHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseHolder holder, int position) {
        // Any failure while binding is logged, and the row keeps whatever state it had already
        // reached.
        try {
            Expense mExpenseData = ExpenseList.get(position);
            // The description row gets an empty label, unlike the date and amount rows below.
            holder.getViewBinding().expenseListExpenses.Create("",
                    R.style.TextSmallNormalBase,
                    "Left",
                    0.30f,
                    "Left",
                    mExpenseData.Description,
                    R.style.ListItemValueTextStyle,
                    0.70f,
                    "left",
                    "colorBackgroundGray",
                    false,
                    null,
                    null);

            holder.getViewBinding().expenseListExpenseDate.Create("Expensed On",
                    R.style.TextSmallNormalBase,
                    "Left",
                    0.30f,
                    "Left",
                    mExpenseData.ExpensedOnF,
                    R.style.ListItemValueTextStyle,
                    0.70f,
                    "left",
                    "colorBackgroundGray",
                    false,
                    null,
                    null);
            // Amount goes through plain string concatenation after the dollar sign, so no rounding
            // or decimal padding happens here.
            holder.getViewBinding().expenseListAmount.Create("Amount",
                    R.style.TextSmallNormalBase,
                    "Left",
                    0.30f,
                    "Left",
                    "$" + mExpenseData.Amount,
                    R.style.ListItemValueTextStyle,
                    0.70f,
                    "left",
                    "colorBackgroundGray",
                    false,
                    null,
                    null);


            try {
                // Holders are reused, so old attachment views must be removed first; otherwise a
                // reused row would show the previous expense's files with the new ones appended
                // after them.
                holder.getViewBinding().expensePhotosLayout.removeAllViews();
                // When this check fails, the photo area is hidden and the no-attachments message
                // is shown instead.
                if (Helper.IsNotNullList(mExpenseData.ExpenseAttachments)) {
                    holder.getViewBinding().noAttachmentsMessage.setVisibility(View.GONE);
                    // One request is made per attachment, and its view is appended whenever its
                    // callback runs, so the display order follows the callback order.
                    for (Expense.ExpenseAttachment objattachments : mExpenseData.ExpenseAttachments) {
                        FileContent mfile = new FileContent();
                        // The entity type and attachment ID together tell the request which file
                        // to return.
                        mfile.EntityType = Constants.AttachmentType.ExpenseAttachments.GetAttachmentType();
                        mfile.EntityID = objattachments.ExpenseAttachmentID;
                        mfile.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {
                                try {
                                    // The callback can run after the holder has been rebound or
                                    // detached. NO_POSITION or a different Expense object at that
                                    // position (compared by reference, not equals) means this
                                    // result belongs to another row and is dropped.
                                    int boundPosition = holder.getAdapterPosition();
                                    if (boundPosition == RecyclerView.NO_POSITION || ExpenseList.get(boundPosition) != mExpenseData) {
                                        return;
                                    }
                                    // The reply's string form is parsed as JSON; a null result
                                    // throws here and is logged by the catch below.
                                    FileContent _FileContent = new Gson().fromJson(result.toString(), FileContent.class);

                                    if (_FileContent != null) {
                                        // An empty content string adds nothing for this
                                        // attachment.
                                        if (Helper.IsNotNullOrEmpty(_FileContent.FileContent)) {

                                            try {
                                                String FilePath = Helper.IsNullOrEmptyString(_FileContent.FilePath);
                                                String FileName = Helper.IsNullOrEmptyString(_FileContent.FileName, "-");
                                                // The type is the segment after the last dot, so
                                                // "receipt.pdf" and "receipt.v2.pdf" give "pdf". A
                                                // name with no dot gives the whole name.
                                                String FileNameArray[] = FileName.split("\\.");
                                                String Filetype = FileNameArray[FileNameArray.length - 1];

                                                // Matching is case-insensitive, so "PHOTO.JPG" goes
                                                // to the image branch. PNG, JPG, JPEG, GIF and the
                                                // literal "imageType" are shown as pictures, and any
                                                // other type is shown as an icon row.
                                                if (!Filetype.equalsIgnoreCase(Constants.FileType.PNG.GetFileType())
                                                        && !Filetype.equalsIgnoreCase(Constants.FileType.JPG.GetFileType())
                                                        && !Filetype.equalsIgnoreCase(Constants.FileType.JPEG.GetFileType())
                                                        && !Filetype.equalsIgnoreCase(Constants.FileType.GIF.GetFileType())
                                                        && !Filetype.equalsIgnoreCase("imageType")) {
                                                    //set the attachments with image and text
                                                    LogbookattachmentlistItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.logbookattachmentlist_item, null, false);
                                                    // Set by hand because the row was inflated without a
                                                    // parent; MATCH_PARENT makes it span the photo
                                                    // container.
                                                    viewBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                                                    // Only the icon and file name are used in this
                                                    // layout, so both image containers are hidden.
                                                    viewBinding.bigSizeImageViewConatiner.setVisibility(View.GONE);
                                                    viewBinding.smallSizeImageViewContainer.setVisibility(View.GONE);
                                                    viewBinding.iconImageContainer.setVisibility(View.VISIBLE);
                                                    viewBinding.logBookAttachmentsImagename.setVisibility(View.VISIBLE);

                                                    viewBinding.logBookAttachmentsImagename.setText(FileName);
                                                    // A type that matches none of these, for example
                                                    // "zip", keeps whatever icon drawable the layout
                                                    // defines.
                                                    if (Filetype.equalsIgnoreCase(Constants.FileType.PDF.GetFileType())) {
                                                        viewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconpdf));
                                                    } else if (Filetype.equalsIgnoreCase(Constants.FileType.DOC.GetFileType()) || Filetype.equalsIgnoreCase(Constants.FileType.DOCX.GetFileType())) {
                                                        viewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconword));
                                                    } else if (Filetype.equalsIgnoreCase(Constants.FileType.XLS.GetFileType()) || Filetype.equalsIgnoreCase(Constants.FileType.XLSX.GetFileType())) {
                                                        viewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.iconexcel));
                                                    } else if (Filetype.equalsIgnoreCase(Constants.FileType.TXT.GetFileType())) {
                                                        viewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.icontext));
                                                    } else if (Filetype.equalsIgnoreCase(Constants.FileType.MP3.GetFileType()) || Filetype.equalsIgnoreCase(Constants.FileType.MP4.GetFileType())
                                                            || Filetype.equalsIgnoreCase(Constants.FileType.AMR.GetFileType()) || Filetype.equalsIgnoreCase(Constants.FileType.Video3GP.GetFileType())) {
                                                        viewBinding.iconAttachmentImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_play));
                                                    }

                                                    holder.getViewBinding().expensePhotosLayout.addView(viewBinding.getRoot());

                                                    viewBinding.logBookAttachmentsImagename.setOnClickListener(view -> {
                                                    });
                                                    viewBinding.iconAttachmentImage.setOnClickListener(view -> {
                                                    });
                                                } else {
                                                    //set the attachments with image
                                                    ImageView imageView = new ImageView(App.GetAppContext());
                                                    // LinearLayout.LayoutParams sizes are in pixels, so
                                                    // this is 300×300 px with 20 px padding on each
                                                    // side, not density-scaled.
                                                    imageView.setLayoutParams(new LinearLayout.LayoutParams(300, 300));
                                                    imageView.setPadding(20, 20, 20, 20);
                                                    holder.getViewBinding().expensePhotosLayout.addView(imageView);
                                                    // The bitmap is decoded from the content string only
                                                    // after the view is already in the layout.
                                                    imageView.setImageBitmap(Helper.GetBitmap(_FileContent.FileContent));

                                                    imageView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            try {
                                                                // The file is written on each tap under a prefixed
                                                                // name, so "receipt.jpg" becomes
                                                                // "Expense_receipt.jpg" in the temp folder.
                                                                File mFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "Expense_" + _FileContent.FileName, _FileContent.FileContent);
                                                                if (mFile.exists()) {
                                                                    LoadingDialog.HideProgress();
                                                                    try {
                                                                        if (Helper.IsNotNullOrEmpty(_FileContent.FileName)) {
                                                                            // The extension here is everything after the last
                                                                            // dot, so "a.b.pdf" gives "pdf", as above.
                                                                            String fileextension = _FileContent.FileName.substring(_FileContent.FileName.lastIndexOf(".") + 1);
                                                                            // The authority must match a provider declared for
                                                                            // this package; if none matches, getUriForFile
                                                                            // throws, and that error is logged by the catch
                                                                            // below.
                                                                            Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", mFile),
                                                                                    fileextension, "Expense_" + _FileContent.FileName);
                                                                        }
                                                                    } catch (ActivityNotFoundException ane) {
                                                                        // Raised when no installed app can handle the file
                                                                        // type; the user sees a dialog instead of a crash.
                                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                // Any other failure from writing or opening the file
                                                                // is logged under the click label.
                                                                Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetExpenseAdapter", "attachment Image click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                            }
                                                        }
                                                    });
                                                }
                                            } catch (Exception e) {
                                                // A failure while building one attachment's view is
                                                // logged here, so the other attachments still load.
                                                Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetExpenseAdapter", "Attachments Load():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure in the parse or the position check is logged with
                                    // its own label, separate from view-building errors.
                                    Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetExpenseAdapter", "Attachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }

                            }

                            @Override
                            public void OnFailure(String message) {
                                // On failure, nothing is added for this attachment; the photo area
                                // stays visible and the no-attachments message stays hidden.
                                LoadingDialog.HideProgress();
                            }
                        };
                        // The request is started only after the callback is assigned, so the
                        // callback is already in place when the result arrives.
                        mfile.AsyncItem();
                        // The area is made visible as soon as a request starts, before any result
                        // has arrived.
                        holder.getViewBinding().expensePhotosLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.getViewBinding().expensePhotosLayout.setVisibility(View.GONE);
                    holder.getViewBinding().noAttachmentsMessage.setVisibility(View.VISIBLE);
                }
            } catch (
                    Exception e) {
                // An error while setting up the attachment requests is logged, but the offline
                // text below is still applied.
                LoadingDialog.HideProgress();
                String ErrorInfo = "GetLogBookList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace());
                Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetExpenseAdapter", ErrorInfo);
            }

            if (!Global.NetWorkStatus) {
                // This only changes the message text. It shows only in rows where the
                // no-attachments message is visible, which means rows whose attachment check
                // failed.
                holder.getViewBinding().noAttachmentsMessage.setText("Attachments not available offline.");
            }


        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimesheetExpenseAdapter", "onBindViewHolder():" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
        }
    }

    /**
     * Stores the list without copying; a null list would fail at the first getItemCount call.
     */
    public SubmittedTimesheetExpenseAdapter(List<Expense> expenseList) {
        ExpenseList = expenseList;
    }

    @Override
    public int getItemCount() {
        return ExpenseList.size();
    }

    /**
     * Holds the row's binding so that binding and callbacks can reach its views without looking
     * them up again.
     */
    static class ExpenseHolder extends RecyclerView.ViewHolder {
        private final SubmittedTimesheetExpenseListItemBinding ViewBinding;

        ExpenseHolder(@NonNull SubmittedTimesheetExpenseListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ViewBinding = viewBinding;
        }

        SubmittedTimesheetExpenseListItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
