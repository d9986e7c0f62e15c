package com.gc.qtc.qrcodescanner;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gc.qtc.common.Helper;
import com.gc.qtc.databinding.ActivityQrcodescanBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.qrcodescanner.view.ViewfinderResultPointCallback;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a QR code or barcode with the camera and returns its text. The caller's "ElementID" and
 * "EntityType" extras come back unchanged beside the text in "Data", with RESULT_OK; leaving
 * without a code gives RESULT_CANCELED. Frames are decoded one at a time on a background thread,
 * each from the preview's luminance bytes.
 */
@SuppressWarnings("deprecation")
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private ActivityQrcodescanBinding ViewBinding;
    private final MultiFormatReader Reader = new MultiFormatReader();
    private Camera CameraDevice;
    private int CameraID = 0;
    private boolean HasSurface = false;
    /**
     * True when the preview is turned a quarter, so each frame is turned the same way before
     * decoding.
     */
    private boolean RotateFrame = false;
    private int PreviewWidth, PreviewHeight;
    private HandlerThread DecodeThread;
    private Handler DecodeHandler;
    private boolean IsFinished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (getSupportActionBar() != null) getSupportActionBar().hide();
            ViewBinding = ActivityQrcodescanBinding.inflate(getLayoutInflater());
            setContentView(ViewBinding.getRoot());

            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultPointCallback(ViewBinding.viewfinderView));
            Reader.setHints(hints);

            // The flip icon switches between the cameras and shows only when there is more than
            // one.
            ViewBinding.cameraflipImageView.setVisibility(Camera.getNumberOfCameras() > 1 ? View.VISIBLE : View.GONE);
            ViewBinding.cameraflipImageView.setOnClickListener(v -> {
                try {
                    CloseCamera();
                    CameraID = (CameraID + 1) % Camera.getNumberOfCameras();
                    if (HasSurface) OpenCamera(ViewBinding.previewView.getHolder());
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "CaptureActivity", "cameraflipImageView.onClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            ViewBinding.previewView.getHolder().addCallback(this);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CaptureActivity", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            DecodeThread = new HandlerThread("QRCodeDecode");
            DecodeThread.start();
            DecodeHandler = new Handler(DecodeThread.getLooper());
            if (HasSurface) OpenCamera(ViewBinding.previewView.getHolder());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CaptureActivity", "onResume():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    protected void onPause() {
        try {
            CloseCamera();
            if (DecodeThread != null) DecodeThread.quitSafely();
            DecodeThread = null;
            DecodeHandler = null;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CaptureActivity", "onPause():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        HasSurface = true;
        OpenCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        HasSurface = false;
    }

    /**
     * Opens the chosen camera onto the preview surface, turned to match the screen, and asks for
     * the first frame. A device without a camera keeps the screen with no preview.
     */
    private void OpenCamera(SurfaceHolder holder) {
        try {
            if (CameraDevice != null || Camera.getNumberOfCameras() == 0) return;
            CameraDevice = Camera.open(CameraID);

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(CameraID, info);
            int degrees = 0;
            switch (getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
            }
            // The front camera is mirrored, so its turn is counted the other way.
            int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - (info.orientation + degrees) % 360) % 360
                    : (info.orientation - degrees + 360) % 360;
            CameraDevice.setDisplayOrientation(orientation);
            RotateFrame = orientation == 90 || orientation == 270;

            Camera.Parameters parameters = CameraDevice.getParameters();
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                CameraDevice.setParameters(parameters);
            }
            Camera.Size size = CameraDevice.getParameters().getPreviewSize();
            PreviewWidth = size.width;
            PreviewHeight = size.height;
            ViewBinding.viewfinderView.SetFrameSize(RotateFrame ? PreviewHeight : PreviewWidth, RotateFrame ? PreviewWidth : PreviewHeight);

            CameraDevice.setPreviewDisplay(holder);
            CameraDevice.startPreview();
            CameraDevice.setOneShotPreviewCallback(this);
        } catch (Exception ex) {
            CloseCamera();
            Helper.WriteToLog(Constants.AlertType.Error, "CaptureActivity", "OpenCamera():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void CloseCamera() {
        try {
            if (CameraDevice != null) {
                CameraDevice.setOneShotPreviewCallback(null);
                CameraDevice.stopPreview();
                CameraDevice.release();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CaptureActivity", "CloseCamera():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        CameraDevice = null;
    }

    /**
     * Each preview frame goes to the decoding thread; a frame without a code asks for the next
     * one, a decoded one ends the scan.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Handler handler = DecodeHandler;
        if (handler == null || data == null) return;
        int width = PreviewWidth, height = PreviewHeight;
        boolean rotate = RotateFrame;
        handler.post(() -> {
            byte[] frame = data;
            int frameWidth = width, frameHeight = height;
            if (rotate) {
                // Turns the luminance plane a quarter clockwise, as the preview is shown.
                frame = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) frame[x * height + height - y - 1] = data[y * width + x];
                }
                frameWidth = height;
                frameHeight = width;
            }
            String text = DecodeFrame(frame, frameWidth, frameHeight);
            runOnUiThread(() -> {
                if (text != null) ReturnResult(text);
                else if (CameraDevice != null) CameraDevice.setOneShotPreviewCallback(this);
            });
        });
    }

    /**
     * Decodes one frame: the luminance (Y) plane of a width x height image, the first
     * width * height bytes of a camera preview frame. Returns the code's text, or null when the
     * frame holds no readable code.
     */
    public String DecodeFrame(byte[] luminance, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
            Result result = Reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException ex) {
            return null;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CaptureActivity", "DecodeFrame():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        } finally {
            Reader.reset();
        }
    }

    /**
     * Returns the scanned text under "Data" with the caller's "ElementID" and "EntityType".
     */
    public void ReturnResult(String text) {
        try {
            if (IsFinished) return;
            IsFinished = true;
            Intent result = new Intent();
            Bundle extras = getIntent().getExtras();
            result.putExtra("Data", text);
            result.putExtra("ElementID", extras != null ? extras.getString("ElementID") : null);
            result.putExtra("EntityType", extras != null ? extras.getSerializable("EntityType") : null);
            setResult(RESULT_OK, result);
            finish();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CaptureActivity", "ReturnResult():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
