/*
 * Binds each company news item into a list row and loads its image attachments into that row. The
 * constructor keeps the list, onCreateViewHolder inflates the row layout, and onBindViewHolder
 * fills in the author, date and content, then issues one file request per attachment. Each
 * request's success callback decodes image files into thumbnails that are appended to the row's
 * attachment layout. Tapping a thumbnail writes the file to a temp folder and opens it through a
 * FileProvider URI. Rows are marked non-recyclable, so a holder and the image views added to it
 * stay with a single row.
 */
package com.gc.qtc.data.Adapter.CompanyNews;

import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.gc.qtc.databinding.CompanynewslistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.android.flexbox.FlexDirection;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * CompanyNews Adapter
 */

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompanyNewsAdapter extends RecyclerView.Adapter<CompanyNewsAdapter.CompanyNewsHolder> {
    /**
     * The list is stored as a raw List, so onBindViewHolder casts each element to CompanyNews.
     */
    final List companyNewsList;

    /**
     * The caller's list is stored by reference here, with no copy, and getItemCount reads its
     * current size.
     */
    public CompanyNewsAdapter(List<CompanyNews> companyNewsList) {
        this.companyNewsList = companyNewsList;
    }

    @NonNull
    @Override
    public CompanyNewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, with attachToParent false. RecyclerView attaches
        // the returned root itself.
        CompanynewslistItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.companynewslist_item, null, false);
        return new CompanyNewsHolder(binding);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(@NonNull CompanyNewsHolder holder, int position) {
        // The cast fails with a ClassCastException if the list holds anything other than
        // CompanyNews. That exception is thrown before the try block, so it is not logged here.
        CompanyNews Holder = (CompanyNews) companyNewsList.get(position);
        try {
            // A null or empty author or date is shown as "-".
            holder.getBinding().CompanyNewsCreatedByText.setText(Helper.IsNullOrEmptyString(Holder.SubmittedByUser, "-"));
            holder.getBinding().CompanyNewsDateText.setText(Helper.IsNullOrEmptyString(Holder.UpdatedOnCF, "-"));
            holder.getBinding().CompanyNewsContentText.Create("", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0f, Constants.CaptionPosition.Left.name(),
                    Holder.Content, R.style.ListItemValueTextStyle, 1f, "left", "grayColorBackground", true, null, null);
            // The attachment block runs only when the attachment list passes Helper.IsNotNullList.
            // Otherwise the attachment layout keeps its inflated visibility.
            if (Helper.IsNotNullList(Holder.CompanyNewsAttachments)) {
                // On tablets the attachments flow in a row. Other devices keep the direction set
                // in the layout.
                if (Helper.IsTabletDevice()) {
                    holder.getBinding().CompanyNewsAttachmentsLayout.setFlexDirection(FlexDirection.ROW);
                }
                for (CompanyNews.CompanyNewsAttachment Attachment : Holder.CompanyNewsAttachments) {
                    try {
                        // A separate FileContent request is built for each attachment, keyed by
                        // the company-news attachment type and that attachment's ID.
                        FileContent fileContent = new FileContent();
                        fileContent.EntityType = Constants.AttachmentType.CompanyNews.GetAttachmentType();
                        fileContent.EntityID = Attachment.CompanyNewsAttachmentID;
                        fileContent.CallBack = new CustomCallBack() {
                            /**
                             * call back on failure
                             */
                            @Override
                            public void OnFailure(String msg) {
                                // A failed download only hides the progress dialog. That
                                // attachment simply gets no thumbnail.
                                LoadingDialog.HideProgress();
                            }

                            /**
                             * call back on success
                             */
                            @Override
                            public void OnSuccess(Object o) {
                                try {
                                    Gson gson = new Gson();
                                    // The response object is turned into a string and parsed as
                                    // JSON into a FileContent. Both the file name and the encoded
                                    // content used below come from this parsed object.
                                    FileContent fileContentResponse = gson.fromJson(o.toString(), FileContent.class);
                                    // A response with no file content adds nothing to the row.
                                    if (fileContentResponse != null && Helper.IsNotNullOrEmpty(fileContentResponse.FileContent)) {
                                        try {
                                            // The extension is the part after the last dot, e.g.
                                            // "report.png" and "site.report.png" give "png". A name
                                            // without a dot gives the whole name.
                                            String Extension = fileContentResponse.FileName.substring(fileContentResponse.FileName.lastIndexOf(".") + 1);
                                            // Only extensions matching the PNG, JPG, JPEG or GIF
                                            // file types, or the literal "imageType", get an
                                            // ImageView. Other attachment types are not displayed.
                                            if (Helper.IsNotNullOrEmpty(Extension) && Extension.equalsIgnoreCase(Constants.FileType.PNG.GetFileType()) ||
                                                    Extension.equalsIgnoreCase(Constants.FileType.JPG.GetFileType()) ||
                                                    Extension.equalsIgnoreCase(Constants.FileType.JPEG.GetFileType()) ||
                                                    Extension.equalsIgnoreCase(Constants.FileType.GIF.GetFileType()) ||
                                                    Extension.equalsIgnoreCase("imageType")) {
                                                // The ImageView is created inside the callback and
                                                // appended to the layout. Thumbnails therefore
                                                // appear in the order the callbacks run, after the
                                                // row has already been bound.
                                                ImageView imgView = new ImageView(App.GetAppContext());
                                                imgView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                // The 20-pixel padding on every side spaces the
                                                // thumbnails apart in the flex layout.
                                                imgView.setPadding(20, 20, 20, 20);
                                                holder.getBinding().CompanyNewsAttachmentsLayout.addView(imgView);
                                                Bitmap bitmap = Helper.GetBitmap(fileContentResponse.FileContent);
                                                imgView.setImageBitmap(bitmap);
                                                // The click handler captures this response, so each
                                                // thumbnail opens its own file.
                                                imgView.setOnClickListener((View.OnClickListener) view -> {
                                                    try {
                                                        // On each tap the file is written to the temp
                                                        // folder. The "CompanyNews_" prefix is added to the
                                                        // server file name.
                                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "CompanyNews_" + fileContentResponse.FileName, fileContentResponse.FileContent);
                                                        if (file.exists()) {
                                                            LoadingDialog.HideProgress();
                                                            try {
                                                                if (Helper.IsNotNullOrEmpty(fileContentResponse.FileName)) {
                                                                    // The authority is the package name plus
                                                                    // ".provider". FileProvider only resolves it if a
                                                                    // provider with that exact authority is declared in
                                                                    // the manifest.
                                                                    Uri uri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", file);
                                                                    // The extension worked out earlier is passed along
                                                                    // with the URI, so the opener gets the file type
                                                                    // from the name and not from the file's bytes.
                                                                    Helper.OpenFile(uri, Extension, "CompanyNews_" + fileContentResponse.FileName);
                                                                }
                                                            } catch (ActivityNotFoundException anfe) {
                                                                // This message is shown when no installed app can
                                                                // open the file type.
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                            }
                                                        }
                                                    } catch (Exception ex) {
                                                        // Any other failure while writing or opening the
                                                        // file is only logged. The user sees nothing.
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
                        };
                        // AsyncItem starts the request and returns. The loop continues to the next
                        // attachment without waiting for this one.
                        fileContent.AsyncItem();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsAdapter", "Attachments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
                // The layout is made visible as soon as the requests are issued, before any
                // thumbnail has arrived.
                holder.getBinding().CompanyNewsAttachmentsLayout.setVisibility(View.VISIBLE);
            }
            // The holder is kept out of the recycle pool. The image views added above are never
            // cleaned out, so reusing the holder would show them on another row.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyNewsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // The count comes from the shared list at call time, so changes the caller makes to the
        // list show up here.
        return companyNewsList.size();
    }

    /**
     * Company News holder class
     */
    static class CompanyNewsHolder extends RecyclerView.ViewHolder {

        /**
         * Held so the adapter and the attachment callbacks can reach the row's views after
         * binding.
         */
        private final CompanynewslistItemBinding ViewBinding;

        CompanyNewsHolder(CompanynewslistItemBinding ComapnyNews) {
            super(ComapnyNews.getRoot());
            this.ViewBinding = ComapnyNews;
        }

        /**
         * The private binding, used from the adapter and from the attachment callbacks.
         */
        CompanynewslistItemBinding getBinding() {
            return ViewBinding;
        }
    }
}
