/*
 * Shows a signature pad in a dialog and, on Save, writes the drawn bitmap as a PNG into the
 * "Signature" folder under the app storage path, where ManageSignature lists it. onCreateView
 * forces landscape, sets up the pad and wires the save button, so it must run before onClick reads
 * the pad. A saved file is passed to the media scanner, and the app then navigates to the
 * "ManageSignature" sub-menu. If the pad returns no bitmap, the file just opened is deleted and
 * the user is asked to sign.
 */
package com.gc.qtc.view.Common;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.CapturesignatureBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.SignaturePadControl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CaptureSignature extends DialogFragment {

    /**
     * Inflated in onCreateView and holds the signature pad and the save button.
     */
    private CapturesignatureBinding ViewBinding = null;
    private SignaturePadControl signaturePadView;

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void InfoDialog(){
        // The dialog offers one button, labelled "Cancel", which only cancels the dialog.
        AlertDialog.Builder listBuilder = new AlertDialog.Builder(App.GetAppContext());

        listBuilder.setTitle("Info")
                .setMessage("Signature version")
                .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        //Creating dialog box
        AlertDialog alert = listBuilder.create();
        alert.show();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The landscape request is made on the hosting activity before inflation, and nothing in
        // this class resets it after the dialog closes.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.capturesignature, container, false);

        signaturePadView = ViewBinding.signaturePad;
        // The pad must be set up here, because onClick reads its drawing through GetValue.
        signaturePadView.Create("",0.3f,0.7f,300,null, Constants.CaptionPosition.TopLeft.name(),"");


        ViewBinding.save.setOnClickListener(this::onClick);
        return ViewBinding.getRoot();

    }

    private void onClick(View v) {
        // ManageSignature builds the same path, so the two must change together.
        File SignatureFolder = new File(Constants.AppStorageFolderPath + "Signature");
        if (!SignatureFolder.exists()) {
            // The result of mkdirs is ignored. If the folder can't be made, the FileOutputStream
            // constructor throws, the catch prints it, and the finally block finds a null stream,
            // so no toast or navigation follows.
            SignatureFolder.mkdirs();
        }

        // Files are named by epoch milliseconds, so each save normally gets a new name and the
        // list sorts by save time.
        File TargetFile = new File(SignatureFolder, System.currentTimeMillis() + ".png");
        Bitmap signatureBitmap = signaturePadView.GetValue();

        FileOutputStream SaveImageStream = null;
        try {
            // The stream is opened before the null check, so a null bitmap leaves an empty file
            // until the finally block deletes it.
            SaveImageStream = new FileOutputStream(TargetFile);

            // A null bitmap is routed into the catch block. The finally block then closes the
            // stream, deletes the file and asks for a signature: no scan, no navigation.
            if (signatureBitmap == null)
                throw new FileNotFoundException();

            // PNG is lossless, so the quality value of 100 has no effect.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, SaveImageStream);

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs both after a normal compress and after the null-bitmap throw, but only if the
            // stream was actually opened.
            if (SaveImageStream != null) {
                try {
                    SaveImageStream.flush();
                    SaveImageStream.close();

                    // The branch depends only on whether the pad gave a bitmap, not on what
                    // compress returned.
                    if (signatureBitmap != null) {
                        Toast.makeText(App.GetAppContext(),"Signature saved successfully.",Toast.LENGTH_LONG).show();


                        final List<String> files = new ArrayList<>();
                        files.add(TargetFile.getAbsolutePath());

                        final String[] filesArray = files.toArray(new String[files.size()]);
                        // Scans the single new path with no MIME type and no callback, so that
                        // media providers can see the PNG.
                        MediaScannerConnection.scanFile(App.GetAppContext(),filesArray, null, null);
                        // ManageSignature rebuilds its list from the folder when it is created, so
                        // the new file shows there.
                        SubMenuAdapter.NavigateToSubMenu("ManageSignature",null);

                    } else {
                        TargetFile.delete();
                        Toast.makeText(App.GetAppContext(),"Please sign before saving.",Toast.LENGTH_LONG).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }



    }


    /**
     * Once connected, it scans the file set in the file field and disconnects when the scan
     * completes; mSC and file must be set before the connection starts.
     */
    private class MyMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private MediaScannerConnection mSC;
        private File file;

        @Override
        public void onMediaScannerConnected() {
            mSC.scanFile(file.getAbsolutePath(), null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            mSC.disconnect();
        }
    }

}
