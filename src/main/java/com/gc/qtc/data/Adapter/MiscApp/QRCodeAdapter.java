/*
 * Shows QR code records as RecyclerView rows, each with a label for the linked entity type, a 150
 * by 150 QR image rendered from the record's code, and a delete button. onBindViewHolder fills a
 * row from the shared list; the delete button asks for confirmation, checks connectivity, attaches
 * a CustomCallBack to the record and calls Store(). On a response without errors the record is
 * removed from the same list getItemCount reads and the adapter is notified; failures show a
 * message and are logged.
 */
package com.gc.qtc.data.Adapter.MiscApp;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.databinding.QrcodeListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class QRCodeAdapter extends RecyclerView.Adapter<QRCodeAdapter.QRCodeHolder> {
    private final List<QRCode> QRCodeList;

    public QRCodeAdapter(List<QRCode> QRCodeList) {
        this.QRCodeList = QRCodeList;
    }

    @NonNull
    @Override
    public QRCodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        final QrcodeListItemBinding qrCodeListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.qrcode_list_item, null, false);
        return new QRCodeHolder(qrCodeListItemBinding);
    }

    /**
     * Silences the lint check against using the position parameter inside a listener that outlives
     * this bind.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull QRCodeHolder holder, int position) {
        final QRCode qrCode = QRCodeList.get(position);
        try {
            if (Helper.IsNotNullOrEmpty(qrCode.EntityType)) {
                // Compares the type key without case: E, S, A and U become Equipment, Asset,
                // Attachment and User. A non-empty type matching none of them leaves the entity
                // row untouched rather than hiding it.
                if(qrCode.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.E.GetKey())) {
                    holder.getViewBinding()
                            .qrCodeEntity
                            .Create("Equipment", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", qrCode.EntityName, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
                } else if(qrCode.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.S.GetKey())) {
                    holder.getViewBinding()
                            .qrCodeEntity
                            .Create("Asset", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", qrCode.EntityName, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
                } else if(qrCode.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.A.GetKey())) {
                    holder.getViewBinding()
                            .qrCodeEntity
                            .Create("Attachment", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", qrCode.EntityName, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
                } else if(qrCode.EntityType.equalsIgnoreCase(Constants.QRCodeEntity.U.GetKey())) {
                    holder.getViewBinding()
                            .qrCodeEntity
                            .Create("User", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", qrCode.EntityName, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
                }
            }else {
                holder.getViewBinding().qrCodeEntity.setVisibility(View.GONE);
            }
            if(Helper.IsNotNullOrEmpty(qrCode.Code)) {
                int width = 150,
                        height = 150;
                QRCodeWriter writer = new QRCodeWriter();
                // The code is encoded into a 150 by 150 matrix and copied pixel by pixel, set
                // modules black and the rest white; a WriterException from encode goes to the
                // outer catch.
                BitMatrix bitMatrix = writer.encode(qrCode.Code, BarcodeFormat.QR_CODE, width, height);

                final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                for (int i = 0; i < width; i++) {
                    for (int j = 0; j < height; j++) {
                        bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                    }
                }
                holder.getViewBinding().qrCodeImage.setImageBitmap(bitmap);
            }else {
                holder.getViewBinding().qrCodeImage.setVisibility(View.GONE);
            }

            // The Handler callback only opens the confirmation dialog; an exception while building
            // it is logged.
            holder.getViewBinding().qrCodeListDeleteBtn.Create("DELETE", "", "", 250.0f, 0, null, 0, null, false, new Handler(msg -> {
                try{
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("QR Code"), Helper.GetLabelFromEnglishText("Are you sure you want to delete the QR Code?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 1, (dialog, id) -> {
                        dialog.dismiss();
                        // Checked only after the user confirms; offline, no request is sent.
                        if (!Global.NetWorkStatus) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            return;
                        }
                        LoadingDialog.ShowProgress("");

                        // Both paths hide the progress shown above, so it stays up until one of
                        // them runs.
                        CustomCallBack customCallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                Helper.WriteToLog(Constants.AlertType.Error,"QRCodeAdapter", "DeleteOnFailure(): " + message);
                            }

                            @Override
                            public void OnSuccess(JSONObject jsonObject) {
                                LoadingDialog.HideProgress();
                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    // Removal is by object, so it matches this record whatever its
                                    // index; notifyDataSetChanged then rebinds every row, and each
                                    // new delete handler captures its current position.
                                    QRCodeList.remove(qrCode);
                                    notifyItemRemoved(position);
                                    notifyDataSetChanged();
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                                } else {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                                }
                            }
                        };
                        QRCode qrCodeObj = new QRCode();
                        // The callback is set on the bound record, the same object removed on
                        // success, before Store() is invoked on it.
                        qrCode.CallBack = customCallBack;
                        qrCode.Store();
                    });
                }catch (Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error, "QRCodeAdapter", "DELETE():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // False passes the message on to Handler.handleMessage, which does nothing for a
                // plain Handler.
                return false;
            }));
            // Holders are never reused, so a GONE set on one row cannot carry over to another
            // record.
            holder.setIsRecyclable(false);
        }catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "QRCodeAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Shrinks as successful deletes remove items from the shared list.
        return QRCodeList.size();
    }

    static class QRCodeHolder extends RecyclerView.ViewHolder {
        private final QrcodeListItemBinding ViewBinding;

        QRCodeHolder(QrcodeListItemBinding Binding) {
            super(Binding.getRoot());
            this.ViewBinding = Binding;
        }

        public QrcodeListItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
