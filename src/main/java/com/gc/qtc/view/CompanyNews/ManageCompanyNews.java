/*
 * Provides a form for posting a company news item, with a content text area, an attachment control
 * for picking or taking pictures, and a submit button. Picked or captured files arrive through
 * CaptureCameraPickerCallBack, which adds or updates entries in PhotoAttachmentsList and rebinds
 * the attachment RecyclerView that onCreateView sets up. Submitting requires non-empty content and
 * a network connection. The content and the attachment list are then sent through
 * CompanyNews.Store(), and a reply without an error clears the list and navigates to the company
 * news menu. onDestroyView deletes attachment files the list still holds and clears the views.
 */
package com.gc.qtc.view.CompanyNews;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.CompanyNews;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.ManagecompanynewsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageCompanyNews extends Fragment {
    private ManagecompanynewsBinding ViewControlBinding;
    /**
     * The picker callback, the submit handler and onDestroyView all share this list. The field is
     * final, so the same list object is used throughout the fragment's life.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * onCreateView assigns this from the attachment control. CaptureCameraPickerCallBack
     * dereferences it, so a callback that arrives before onCreateView has run throws, and the
     * exception is only logged.
     */
    RecyclerView photoAttachmentsRecyclerView;

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file, String fileType) {
        try {
            // Looks up an entry for the same file by its path name. For example, a second capture
            // into a file already listed replaces that entry's File and FileType in place. A
            // result of -1 adds a new entry instead of a duplicate.
            Integer index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            if (index != -1) {
                PhotoAttachmentsList.get(index).File = file;
                PhotoAttachmentsList.get(index).FileType = fileType;
            } else {
                PhotoAttachments photoAttachments = new PhotoAttachments();
                photoAttachments.File = file;
                // ImageName holds only the file name without its directory, and Type tags the
                // attachment as company news.
                photoAttachments.ImageName = file.getName();
                photoAttachments.Type = "CompanyNews";
                photoAttachments.FileType = fileType;
                PhotoAttachmentsList.add(photoAttachments);
            }
            // A fresh adapter is built over the same list instance and set on every callback, then
            // notified so the rows redraw.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            photoAttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageCompanyNews", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.managecompanynews, container, false);
            View root = ViewControlBinding.getRoot();

            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Company News"), "CompanyNews", true, Constants.NavigationIconType.BackArrow.name(), "CompanyNews", null, null,
                    true, false, Constants.NavigationIconType.Burger.name(), "", null, null);

            TextAreaControl companyNewsContentControl = ViewControlBinding.CompanyNewsContentControl;
            companyNewsContentControl.Create("Please enter the company news content", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", "",
                    false, false, false, 1000, null);

            ViewControlBinding.CompanyNewsAttachmentControl.Create("You can select a picture from the device or you can click on the camera button to take a picture now",
                    "Select File", "Equipment");

            LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());

            // This adapter is created but not attached here. The RecyclerView only gets an adapter
            // once a file arrives in CaptureCameraPickerCallBack.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            photoAttachmentsRecyclerView = ViewControlBinding.CompanyNewsAttachmentControl.PhotoAttachmentsRecyclerView;
            photoAttachmentsRecyclerView.setLayoutManager(LinearLayoutManager);
            photoAttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            Handler companyNewSubmitHandler = new Handler(msg -> {
                try {
                    // Empty content stops the submit with a dialog before the network check or any
                    // progress display.
                    if (Helper.IsNullOrEmpty(companyNewsContentControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the company news content");
                        return false;
                    }
                    // The connectivity flag is read when the button is pressed, not when the view
                    // was built.
                    if (Global.NetWorkStatus) {
                        LoadingDialog.ShowProgress("");
                        CompanyNews companyNews = new CompanyNews();
                        companyNews.CompanyNewsID = null;
                        companyNews.Content = companyNewsContentControl.GetValue();
                        // The list is assigned by reference, so clearing PhotoAttachmentsList
                        // after success also empties companyNews.Attachments.
                        companyNews.Attachments = PhotoAttachmentsList;
                        companyNews.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject result) {
                                LoadingDialog.HideProgress();
                                try {
                                    // Only a reply without an error clears the attachments and
                                    // leaves the screen. An error reply shows its message and
                                    // keeps the content and attachments as they are.
                                    if (Helper.IsResponseHasNoError(result)) {
                                        // The list is cleared before navigating, so onDestroyView
                                        // then passes an empty list to
                                        // DeleteUnUsedAttachmentFiles.
                                        PhotoAttachmentsList.clear();
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                        MenuAdapter.NavigateToMenu("CompanyNews");
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageCompanyNews", "onCreateView(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageCompanyNews", "onCreateView()OnFailure:" + message);
                            }
                        };
                        companyNews.Store();
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception ex) {
                    // Hides the progress in case the exception came after ShowProgress. On the
                    // empty-content and offline paths no progress was shown.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageCompanyNews", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            ViewControlBinding.CompanyNewsSubmitButton.Create("SUBMIT", "", "", 300f, 0, null,0, null, false, companyNewSubmitHandler);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageCompanyNews", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs on every view teardown with whatever attachments the list still holds,
            // including after an abandoned or rejected submit. After a successful submit the list
            // is empty.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "");
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageCompanyNews", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
