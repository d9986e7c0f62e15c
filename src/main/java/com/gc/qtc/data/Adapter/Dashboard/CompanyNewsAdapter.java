/*
 * Shows company news posts in a RecyclerView, each row with the submitter, the update date, the
 * content text and any attachments. Attachments are fetched with one FileContent.AsyncItem request
 * each, and each success callback checks that the holder still shows the same position before
 * adding anything. Image attachments, recognised by file extension, are decoded into ImageViews
 * appended to the row's attachment layout. Tapping one writes the file to the temp folder and, if
 * it exists, opens it through a FileProvider URI. The attachment layout is cleared at the start of
 * each bind, so views from an earlier binding are removed.
 */
package com.gc.qtc.data.Adapter.Dashboard;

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
import com.gc.qtc.dal.CompanyNews;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.databinding.UserCompanynewsListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompanyNewsAdapter extends RecyclerView.Adapter<CompanyNewsAdapter.CompanyNewsHolder> {

    //Variables
    private final List<CompanyNews> UserCompanyNewsList;

    /**
     * Keeps the caller's list by reference; nothing here adds to or removes from it.
     */
    public CompanyNewsAdapter(List<CompanyNews> userCompanyNewsList) {
        UserCompanyNewsList = userCompanyNewsList;
    }

    /***
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return UserCompanyNewsList.size();
    }

    /***
     * Inflate the view from xml and return the holder
     * @param parent parent group
     * @param viewType type of view
     * @return holder object
     */
    @NonNull
    @Override
    public CompanyNewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        UserCompanynewsListItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.user_companynews_list_item, null, false);

        return new CompanyNewsHolder(viewBinding);
    }

    /***
     * Set values to the all items
     * @param holder CompanyNewsHolder
     * @param position position of the entity
     */
    @Override
    public void onBindViewHolder(@NonNull final CompanyNewsHolder holder, int position) {
        try {
            // Inside the try, so an invalid position is logged rather than thrown.
            final CompanyNews companyNews = UserCompanyNewsList.get(position);

            //Clear attachments from a previous binding
            holder.getViewBinding().userCompanyNewsAttachmentsLayout.removeAllViews();
            // Stays hidden unless the post has attachments; it is made visible after the loop
            // below.
            holder.getViewBinding().userCompanyNewsAttachmentsLayout.setVisibility(View.GONE);

            //Submitted By
            holder.getViewBinding().userCompanyListHeaderLeftText.setText(Helper.IsNullOrEmptyString(companyNews.SubmittedBy));

            //Created On
            holder.getViewBinding().userCompanyListHeaderRightText.setText(Helper.IsNullOrEmptyString(companyNews.UpdatedOnCF));

            //Company News Content
            holder.getViewBinding().userCompanyNewsContentText.Create("", R.style.TextMediumBoldBase,
                    "Left", 0.4f, "Left",
                    Helper.IsNullOrEmptyString(companyNews.Content).trim(), R.style.ListItemValueTextStyle, 0.6f, "left", "",
                    false, null, null);

            //Company News Attachments
            if (Helper.IsNotNullList(companyNews.CompanyNewsAttachments)) {
                // One request per attachment; images are appended in the order their success
                // callbacks run.
                for (CompanyNews.CompanyNewsAttachment item : companyNews.CompanyNewsAttachments) {
                    try {
                        final FileContent file = new FileContent();
                        file.EntityType = Constants.AttachmentType.CompanyNews.GetAttachmentType();
                        file.EntityID = item.CompanyNewsAttachmentID;
                        // Set before AsyncItem starts the request; it captures holder and position
                        // for the staleness check below.
                        file.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object data) {
                                try {
                                    // The holder may have been rebound before the response
                                    // arrives. For example, if it was bound at position 3, then
                                    // scrolled and reused for 10, the late result for 3 is dropped
                                    // instead of landing on row 10.
                                    if (holder.getAdapterPosition() != position) {
                                        return;
                                    }
                                    // The callback data is turned into text and parsed from JSON
                                    // into a FileContent; a null result or an empty FileContent
                                    // adds nothing.
                                    FileContent fileResponse = new Gson().fromJson(data.toString(), FileContent.class);
                                    if (fileResponse != null && Helper.IsNotNullOrEmpty(fileResponse.FileContent)) {
                                        try {
                                            // Takes the text after the last dot: "site.png" and
                                            // "site.plan.png" give "png".
                                            String fileNameFormat = fileResponse.FileName.substring(fileResponse.FileName.lastIndexOf(".") + 1);
                                            // Matched case-insensitively against the PNG, JPG,
                                            // JPEG and GIF file types and the literal imageType;
                                            // any other extension adds no view.
                                            if (Helper.IsNotNullOrEmpty(fileNameFormat) && fileNameFormat.equalsIgnoreCase(Constants.FileType.PNG.GetFileType()) || fileNameFormat.equalsIgnoreCase(Constants.FileType.JPG.GetFileType()) || fileNameFormat.equalsIgnoreCase(Constants.FileType.JPEG.GetFileType()) || fileNameFormat.equalsIgnoreCase(Constants.FileType.GIF.GetFileType()) || fileNameFormat.equalsIgnoreCase("imageType")) {
                                                ImageView imageView = new ImageView(App.GetAppContext());
                                                // Wrap-content sizes the view to the bitmap within
                                                // the parent's bounds. setPadding takes pixels, so
                                                // the 20 is not scaled by screen density.
                                                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                imageView.setPadding(20, 20, 20, 20);
                                                holder.getViewBinding().userCompanyNewsAttachmentsLayout.addView(imageView);
                                                imageView.setImageBitmap(Helper.GetBitmap(fileResponse.FileContent));
                                                imageView.setOnClickListener(imageAttachment -> {
                                                    try {
                                                        // The file is written again on each tap, named
                                                        // CompanyNews_ plus the original name, e.g. plan.png
                                                        // becomes CompanyNews_plan.png in the temp folder.
                                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "CompanyNews_" + fileResponse.FileName, fileResponse.FileContent);
                                                        if (file.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {
                                                                if (Helper.IsNotNullOrEmpty(fileResponse.FileName)) {
                                                                    // The authority, package name plus .provider, must
                                                                    // match a FileProvider declared in the manifest, or
                                                                    // getUriForFile throws and the outer catch logs it.
                                                                    Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", file), fileNameFormat, "CompanyNews_" + fileResponse.FileName);
                                                                }
                                                            } catch (ActivityNotFoundException e) {
                                                                // Reached when OpenFile raises
                                                                // ActivityNotFoundException; the user sees an error
                                                                // dialog instead of the tap failing silently.
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }
                                                    } catch (Exception ex) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsAdapter", "attachment Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                });
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsAdapter", "Attachments Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsAdapter", "Attachments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String errorResponse) {
                                // A failed fetch only hides the progress dialog; that attachment
                                // gets no view and no retry.
                                LoadingDialog.HideProgress();
                            }
                        };
                        file.AsyncItem();
                    } catch (Exception ex) {
                        // A failure to start one fetch is logged, and the loop goes on to the next
                        // attachment.
                        Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsAdapter", "Attachments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
                //Setting visibility
                holder.getViewBinding().userCompanyNewsAttachmentsLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Any bind error is logged and swallowed, so the row keeps whatever was set before the
            // failure.
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Holds the generated binding so that bind and the attachment callbacks reach row views by
     * field.
     */
    static class CompanyNewsHolder extends RecyclerView.ViewHolder {

        //Holder
        private final UserCompanynewsListItemBinding ViewBinding;

        CompanyNewsHolder(UserCompanynewsListItemBinding itemView) {
            super(itemView.getRoot());
            ViewBinding = itemView;
        }

        /**
         * The private binding; same as reading the field directly.
         */
        UserCompanynewsListItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
