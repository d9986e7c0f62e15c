/*
 * Shows photo attachments as a numbered RecyclerView list. Each row shows its file name, an edit
 * icon for image files and a delete icon. Edit stores the row position and the attachment's extra
 * parameters in static Constants fields, then starts SketchActivity for result with request code
 * 112. Delete asks for confirmation, removes the file from disk and from the list, tells a
 * PerformInspection fragment about inspection task images, then redraws every row. Both clicks
 * cast App.GetAppContext() to an activity; if the cast fails, the exception is logged.
 */
package com.gc.qtc.data.Adapter.Common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Common.SketchActivity;
import com.gc.qtc.view.Inspection.PerformInspection;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
//PhotoAttachmentsAdapter binds the photo attachment list with RecyclerView
public class PhotoAttachmentsAdapter extends RecyclerView.Adapter<PhotoAttachmentsAdapter.PhotoAttachmentsHolder>{

    /**
     * Held by reference, so removals made on delete are also seen by any caller holding the same
     * list object.
     */
    private List<PhotoAttachments> PhotoAttachmentsList;

    //class to hold the views inside a list row
    static class PhotoAttachmentsHolder extends RecyclerView.ViewHolder {
        TextView counts;
        TextView imageName;
        ImageView editIcon, closeIcon;

        public PhotoAttachmentsHolder(@NonNull View itemView) {
            super(itemView);
            // Views come from photoattchments_layout and are looked up once per holder.
            counts = itemView.findViewById(R.id.photoAttachmentsCounts);
            imageName = itemView.findViewById(R.id.photoAttachmentsImgName);
            editIcon = itemView.findViewById(R.id.photoAttachmentsEditIcon);
            closeIcon = itemView.findViewById(R.id.photoAttachmentsCloseIcon);
        }
    }

    //Constructor to initialize the parameter
    @SuppressLint("LongLogTag")
    public PhotoAttachmentsAdapter(List<PhotoAttachments> PhotoAttachmentsList) {
        this.PhotoAttachmentsList = PhotoAttachmentsList;
    }

    /**
     * Requests a full rebind on each call, then returns the same list object the adapter reads
     * from.
     */
    public List<PhotoAttachments> GetPhotoAttachmentsList()
    {
        this.notifyDataSetChanged();
        return this.PhotoAttachmentsList;
    }

    /**
     * getItemCount and onBindViewHolder read whichever list is held when they run.
     */
    public void SetPhotoAttachmentsList(List<PhotoAttachments> PhotoAttachmentsList)
    {
        this.notifyDataSetChanged();
        this.PhotoAttachmentsList = PhotoAttachmentsList;
    }

    @NonNull
    @Override
    public PhotoAttachmentsAdapter.PhotoAttachmentsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(App.GetAppContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View listItem = mInflater.inflate(R.layout.photoattchments_layout, parent,false);
        PhotoAttachmentsAdapter.PhotoAttachmentsHolder mHolder= new PhotoAttachmentsAdapter.PhotoAttachmentsHolder(listItem);
        return mHolder;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull PhotoAttachmentsAdapter.PhotoAttachmentsHolder holder, @SuppressLint("RecyclerView") int position) {
        // This lookup sits outside the try, so a position past the list end throws out of the
        // method.
        PhotoAttachments photoAttachments = PhotoAttachmentsList.get(position);
        try {
            // A null name is shown as "-", which has no dot, so the whole "-" becomes the
            // extension, no MIME type is found and the edit icon is hidden.
            String Name = photoAttachments.ImageName == null ? "-" : photoAttachments.ImageName;
            // Numbering is 1-based, e.g. position 0 shows "1.".
            String Counts = (position + 1) + ".";
            holder.counts.setText(Counts);
            holder.imageName.setText(Name);

            // Takes the text after the last dot, e.g. "site photo.jpg" gives "jpg". A name with no
            // dot uses the whole name, since lastIndexOf gives -1 and substring(0) follows.
            String fileExtention = Name.substring(Name.lastIndexOf(".")+1);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtention);
            // The edit icon is set visible only when the extension maps to an image MIME type,
            // e.g. "jpg" to "image/jpeg". Otherwise it is hidden.
            if(mimeType != null && mimeType.contains("image"))
                {
                    holder.editIcon.setVisibility(View.VISIBLE);
                }
            else
                {
                    holder.editIcon.setVisibility(View.GONE);
                }

                // The lambda captures position at bind time; after a delete, notifyDataSetChanged
                // rebinds rows so the captured positions match again.
                holder.editIcon.setOnClickListener(v -> {
                    try {
                        // The progress dialog is only opened here; it stays open after the launch.
                        LoadingDialog.ShowProgress("");
                        // Static, shared state: the edited row's index stays there after
                        // SketchActivity starts.
                        Constants.PhotoAttachmentListPosition = position;
                        Uri imageUrl = Uri.parse(photoAttachments.File.getPath());
                        File sourceFile = new File(imageUrl.getPath());
                        Constants.PhotoCaptureAdditionalParameters = photoAttachments.AdditionalParameters;
                        Intent intent = new Intent(App.GetAppContext(), SketchActivity.class);
                        intent.putExtra("background_image_url", imageUrl);
                        intent.putExtra("background_image_url", "file://" + sourceFile.getAbsolutePath().replaceAll(" ", "%20"));
                        // Enum ordinals are sent as ints, so the receiver must read them with the
                        // same enum order.
                        intent.putExtra("background_image_type", SketchActivity.BackgroundImageType.FILE_URL.ordinal());
                        intent.putExtra("background_colour", "#FFFFFF");
                        intent.putExtra("drawing_encoding_type", Bitmap.CompressFormat.JPEG.ordinal());
                        intent.putExtra("existing_photo_position", String.valueOf(position));
                        intent.putExtra(Constants.RequestPageName, photoAttachments.Type);
                        intent.putExtra("PhotoCaptureModule", photoAttachments.Type);
                        intent.putExtra(Constants.PhotoCaptureAdditionalParameters, photoAttachments.AdditionalParameters);
                        ((Activity) App.GetAppContext()).startActivityForResult(intent, 112);
                    }
                    catch (Exception ex)
                    {
                        Helper.WriteToLog(Constants.AlertType.Error, "PhotoAttachmentsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });


            holder.closeIcon.setOnClickListener(v -> {
                try {
                    // Delete work happens only inside the lambda passed to the dialog, not when
                    // the icon is tapped.
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Confirmation"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"),
                            Helper.GetLabelFromEnglishText("Ok"), Helper.GetLabelFromEnglishText("CANCEL"), 0, (dialog, which) -> {
                                // The file is deleted only if it is still on disk.
                                File file = new File(photoAttachments.File.getAbsolutePath());
                                if (file.exists())
                                    file.delete();
                                // Removes by object equality rather than by position, so the first
                                // matching element goes.
                                PhotoAttachmentsList.remove(photoAttachments);

                                // Calls the respective view' DeleteObservationAttachment method
                                // if it is called from InspectionObservation in PerformInspection
                                Fragment appTopFragment = ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                                // The fragment is told only when PerformInspection holds flContent
                                // and the type equals "InspectionTaskImage", ignoring case.
                                if(appTopFragment instanceof PerformInspection && Helper.EqualsIgnoreCase(photoAttachments.Type, "InspectionTaskImage"))
                                {
                                    ((PerformInspection)appTopFragment).DeleteObservationAttachment(photoAttachments);
                                }
                                // A full refresh renumbers the remaining rows, e.g. deleting "2."
                                // makes the old "3." show as "2.".
                                this.notifyDataSetChanged();
                                dialog.dismiss();
                            });
                }
                catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PhotoAttachmentsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });


        }
        catch (Exception ex)
        {
            // Any failure while binding is logged, and the row stays as far as it was bound.
            Helper.WriteToLog(Constants.AlertType.Error, "PhotoAttachmentsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }




    @Override
    public int getItemCount() {
        return PhotoAttachmentsList.size();
    }

}
