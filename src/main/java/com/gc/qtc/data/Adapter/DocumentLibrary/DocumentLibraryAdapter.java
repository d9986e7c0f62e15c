/*
 * Renders a flat list of document-library entries in which header rows open each category and the
 * rows after them are documents. getView picks a header or document layout for each item and fills
 * in the document's name and description. When a file name is present, it wires a view button
 * whose handler either opens a YouTube link or asks the server for the file. The server reply
 * arrives through a callback that writes the content to a temporary file and opens it, or streams
 * MP4 and MOV content from a URL. A row's bottom border depends on whether the next item is a
 * header or the row is the last one.
 */
package com.gc.qtc.data.Adapter.DocumentLibrary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DocumentLibrary;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.databinding.DocumentlibraryListItemBinding;
import com.gc.qtc.databinding.DocumentlibraryheaderBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DocumentLibraryAdapter extends ArrayAdapter {
    /**
     * The same list handed to the superclass, read only for its item count when deciding a row's
     * bottom border.
     */
    List documents;

    public DocumentLibraryAdapter(Context context, List<DocumentLibrary> users) {
        super(context, 0, users);
        documents = users;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        DocumentlibraryheaderBinding headerBinding;
        DocumentlibraryListItemBinding detailsBinding;
        // A new binding is inflated on every call and convertView is not reused, so no state from
        // an earlier row carries into this one.
        DocumentLibrary documentLibrary = (DocumentLibrary) getItem(position);
        String documentDesc = "";

        // Header rows show only the category text and are made non-clickable so they act as
        // section labels.
        if (documentLibrary.IsHeader) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.documentlibraryheader, null, false);
            headerBinding.documentLibraryListHeaderDocumentName.setText(documentLibrary.Category);
            headerBinding.getRoot().setClickable(false);
            return headerBinding.getRoot();
        } else {

            detailsBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.documentlibrary_list_item, null, false);

            detailsBinding.documentLibraryName.Create("", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0.0f, "Left", documentLibrary.Name, R.style.TextMediumBoldBase, 1.0f, "left", "grayColorBackground", true, null, null);

            if (Helper.IsNotNullOrEmpty(documentLibrary.Description)) {
                Spanned docDescription;
                // The HTML is flattened to plain text here. That text is both the display value
                // for descriptions without links and the value the view button later tests for a
                // YouTube address.
                docDescription = Html.fromHtml(documentLibrary.Description, Html.FROM_HTML_MODE_COMPACT);
                documentDesc = docDescription.toString();

                // A description with an anchor is shown as clickable HTML in cyan. Tapping
                // anywhere on the text also opens whatever Helper.ExtractUrls returns from the raw
                // description. NEW_TASK is set because the activity is started from the
                // application context rather than from an activity.
                if (documentLibrary.Description.contains("<a href") || documentLibrary.Description.contains("<a onclick")) {
                    detailsBinding.descriptionTextValue.setMovementMethod(LinkMovementMethod.getInstance());
                    detailsBinding.descriptionTextValue.setText((Html.fromHtml(documentLibrary.Description)));
                    detailsBinding.descriptionTextValue.setLinkTextColor(Color.CYAN);
                    detailsBinding.descriptionTextValue.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Helper.ExtractUrls(documentLibrary.Description)));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.GetAppContext().startActivity(intent);
                    });

                } else
                    detailsBinding.descriptionTextValue.setText(documentDesc);

                // The description view is made visible only when there is a description; without
                // one, documentDesc stays empty.
                detailsBinding.descriptionTextValue.setVisibility(TextView.VISIBLE);
            }

            if (Helper.IsNotNullOrEmpty(documentLibrary.FileName)) {
                // the plain description text is used as the link for YouTube documents
                final String descriptionText = documentDesc;
                // Handler run by the view button. It shows a progress dialog first, and the
                // branches below hide it once their action has started or their result is known.
                Handler handler=new Handler(msg -> {
                    LoadingDialog.ShowProgress("");
                    String url= descriptionText;
                    if (url.toLowerCase().contains("www.youtube.com") || url.toLowerCase().contains("youtube")) {
                        int vIndex = url.lastIndexOf("v=");
                        String videoId= vIndex >= 0 ? url.substring(vIndex + 2) : url.substring(url.lastIndexOf('/') + 1);
                        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId));
                        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The YouTube app scheme is tried first; if no activity handles it, the
                        // same video opens as a web page.
                        try {
                            App.GetAppContext().startActivity(appIntent);
                        } catch (ActivityNotFoundException ex) {
                            App.GetAppContext().startActivity(webIntent);
                        }
                        LoadingDialog.HideProgress();
                    }
                    else {
                        // Other documents are fetched by document ID under the DocumentLibrary
                        // attachment type. The callback is assigned before AsyncItem starts the
                        // request, so the result has a handler when it arrives.
                        FileContent fileContent = new FileContent();
                        fileContent.EntityType = Constants.AttachmentType.DocumentLibrary.GetAttachmentType();
                        fileContent.EntityID = documentLibrary.DocumentID;
                        fileContent.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String message) {
                                Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibraryAdapter", "ManufacturerControlCreate()OnFailure:" + message);
                                LoadingDialog.HideProgress();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                            }

                            @Override
                            public void OnSuccess(Object response) {
                                // The response text is parsed as JSON into a FileContent. Inline
                                // content is saved under the temp folder with the server's file
                                // name and opened through a FileProvider URI whose authority is
                                // the package name plus ".provider".
                                FileContent fileResponse = new Gson().fromJson(response.toString(), FileContent.class);
                                if (fileResponse != null && Helper.IsNotNullOrEmpty(fileResponse.FileContent)) {
                                    File file = Helper.CreateDownloadableFile(Constants.FolderTemp, fileResponse.FileName, fileResponse.FileContent);
                                    if (file.exists()) {
                                        LoadingDialog.HideProgress();
                                        try {
                                        Uri fileuri = FileProvider.getUriForFile(App.GetAppContext(), (App.GetAppContext().getPackageName() + ".provider"), file);
                                            Helper.OpenFile(fileuri, fileResponse.ContentType, fileResponse.FileName);
                                        }catch (ActivityNotFoundException e)
                                        {
                                            // Reached when no installed app handles the file's
                                            // content type, so the user is asked to install one.
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                        }

                                    } else {
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("File doesn't exist."));
                                    }
                                } else {
                                    if (fileResponse != null && fileResponse.ContentType != null &&
                                            (fileResponse.ContentType.equalsIgnoreCase(Constants.FileType.MP4.GetFileType()) ||
                                                    fileResponse.ContentType.equalsIgnoreCase(Constants.FileType.MOV.GetFileType()))) {

                                        LoadingDialog.HideProgress();
                                        String URI = Constants.DomainURL + "UserContent/" + Constants.RootURL + "/DocumentLibrary/" + Global.UserDetails.CompanyID + "/" + fileResponse.TempPhysicalPath;
                                        Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(URI));
                                        intent3.setDataAndType(Uri.parse(URI), "video/*");
                                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        App.GetAppContext().startActivity(intent3.putExtras(intent3));
                                    } else {
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("File doesn't exist."));
                                    }
                                }

                            }

                        };
                        fileContent.AsyncItem();
                    }
                    return false;
                });


                // The button is labelled VIEW DOCUMENT and given the handler above; the button row
                // is hidden for entries without a file name.
                detailsBinding.documentLibraryViewDocumentBtn.Create("VIEW DOCUMENT", "", "", 250.0f, 0, null, 0, null, false, handler);

                detailsBinding.documentLibraryBtnContainer.setVisibility(View.VISIBLE);
            } else {
                detailsBinding.documentLibraryBtnContainer.setVisibility(View.GONE);
            }

            // The last document before a header gets a bottom border and a spacer to close its
            // category. The position check keeps getItem(position + 1) within the list.
            if (position < (documents.size() - 1) && ((DocumentLibrary) getItem(position + 1)).IsHeader) {
                detailsBinding.documentLibraryListMainLayout.setBackground(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.documentlibrarylistborderbottom));
                detailsBinding.documentLibraryListMainSpaceLayout.setVisibility(View.VISIBLE);
            }

            // The final row closes its group the same way, since no header follows it.
            if (position == (documents.size() - 1)) {
                detailsBinding.documentLibraryListMainLayout.setBackground(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.documentlibrarylistborderbottom));
                detailsBinding.documentLibraryListMainSpaceLayout.setVisibility(View.VISIBLE);
            }

            return detailsBinding.getRoot();
        }
    }
}
