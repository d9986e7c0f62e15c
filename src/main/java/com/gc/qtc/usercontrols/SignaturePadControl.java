/*
 * Wraps a SignaturePad view with an optional caption and an optional clear link, laid out by
 * caption position and given a fixed canvas height. A signed listener keeps IsSignatureDrawn in
 * step with the pad: the flag is set when a stroke starts or finishes and reset on clear. GetValue
 * reads that flag and returns the transparent signature bitmap only while it is set, so an
 * untouched pad yields null. Create must run before GetValue or SetImage, because both use the pad
 * that Create binds.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.SignaturePadBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SignaturePadControl extends LinearLayout {

    /**
     * Boxed flag starting at false; it is changed only through the signed listener.
     */
    private Boolean IsSignatureDrawn = false;
    private SignaturePad SignaturePad;

    public SignaturePadControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any exception is caught and logged, leaving the control built only up to that step. Examples
     * are a null captionPosition, or a null canvasHeight or weight being unboxed.
     */
    public void Create(String captionText, Float captionWeight, Float controlWeight, Integer canvasHeight, Bitmap image, String captionPosition, String clearCanvasText) {
        try {
            SignaturePadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.signature_pad, this, true);

            SignaturePad = binding.signaturePad;
            // A null or empty caption hides the caption view; the clear link below follows the
            // same rule with clearCanvasText.
            if (captionText != null && !captionText.isEmpty()) {
                binding.textSignaturePadCaptionText.setVisibility(VISIBLE);
                binding.textSignaturePadCaptionText.setText(captionText);
            } else binding.textSignaturePadCaptionText.setVisibility(GONE);
            if(clearCanvasText != null && !clearCanvasText.isEmpty()) {
                binding.clearSignatureCaptionText.setVisibility(VISIBLE);
                binding.clearSignatureCaptionText.setText(clearCanvasText);
                binding.clearSignatureCaptionText.setOnClickListener(view1 -> {
                    // Any exception from clear is ignored without being logged.
                    try {SignaturePad.clear();} catch(Exception ignored) {}
                });
            }
            else binding.clearSignatureCaptionText.setVisibility(GONE);

            SignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
                @Override
                public void onStartSigning() {
                    SetIsSignatureDrawn(true);
                }

                @Override
                public void onSigned() {
                    SetIsSignatureDrawn(true);
                }

                @Override
                public void onClear() {
                    SetIsSignatureDrawn(false);
                }
            });

            LinearLayout signatureControlLayout = binding.signaturePadCaptionControlLayout;
            View signaturePadControl = binding.signaturePadControl;
            View signatureMainControl = binding.signatureMainControl;

            LinearLayout.LayoutParams SignatureControlParams = (LayoutParams) signatureControlLayout.getLayoutParams();
            LinearLayout.LayoutParams SignatureParams = (LayoutParams) signatureMainControl.getLayoutParams();
            LinearLayout.LayoutParams CanvasParams = (LayoutParams) signaturePadControl.getLayoutParams();
            LinearLayout.LayoutParams ParamsCT = (LayoutParams) binding.textSignaturePadCaptionText.getLayoutParams();


            // Only TopLeft stacks the caption above the pad. Every other value, Left included,
            // uses a weighted horizontal row; for example, weights 1 and 2 give the caption a
            // third of the width.
            if (captionPosition.equals(CaptionPosition.TopLeft.name())) {
                ParamsCT.width = LayoutParams.MATCH_PARENT;
                SignatureParams.width = LayoutParams.MATCH_PARENT;
                signatureControlLayout.setOrientation(LinearLayout.VERTICAL);
            } else {
                ParamsCT.width = 0;
                ParamsCT.weight = captionWeight;
                SignatureParams.width = 0;
                SignatureParams.weight = controlWeight;
                SignatureControlParams.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                signatureControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // LayoutParams height is in pixels, so canvasHeight is taken as a pixel value, not dp.
            CanvasParams.height = canvasHeight;

            signatureMainControl.setLayoutParams(SignatureParams);
            binding.textSignaturePadCaptionText.setLayoutParams(ParamsCT);
            signaturePadControl.setLayoutParams(CanvasParams);
            // A given image is loaded into the pad only after all layout params have been applied.
            if (image != null) SignaturePad.setSignatureBitmap(image);
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "SignaturePadControl", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * A pad never laid out (its page kept it hidden) has nothing drawn and no size for the bitmap
     * that SignaturePad saves: its state is left out then.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only IllegalArgumentException is dropped here; any other failure still propagates to the
        // caller.
        try {super.dispatchSaveInstanceState(container);} catch(IllegalArgumentException ignored) {}
    }

    /**
     * Returns null until a stroke has started, and again after the pad has been cleared.
     */
    public Bitmap GetValue() {
        if (this.IsSignatureDrawn) return SignaturePad.getTransparentSignatureBitmap();
        else return null;
    }

    private void SetIsSignatureDrawn(Boolean IsSigned) {
        this.IsSignatureDrawn = IsSigned;
    }

    /**
     * A null image is ignored, and the pad field must already have been set by Create.
     */
    public void SetImage(Bitmap image) {
        if (image != null) SignaturePad.setSignatureBitmap(image);
    }
}
