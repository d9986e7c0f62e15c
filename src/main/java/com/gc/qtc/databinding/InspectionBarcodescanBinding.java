/*
 * View binding for the inspection_barcodescan layout that looks its views up by id. It has no slot
 * array, no dirty flags and no rebind step. inflate creates the view tree and hands the root to
 * bind, which finds each required child and either returns a binding or throws an exception naming
 * the first missing id. The root LinearLayout is kept privately for getRoot and is also exposed as
 * inspectionBarcodeScanCaptionTextInputLayout, so both refer to the same view.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.QRCodeControl;

public final class InspectionBarcodescanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inspectionBarcodeScanCaptionText;

  @NonNull
  public final LinearLayout inspectionBarcodeScanCaptionTextInputLayout;

  @NonNull
  public final LinearLayout inspectionBarcodeScanControlLayout;

  @NonNull
  public final QRCodeControl inspectionBarcodeScanImage;

  @NonNull
  public final EditText inspectionBarcodeScanInput;

  private InspectionBarcodescanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionBarcodeScanCaptionText,
      @NonNull LinearLayout inspectionBarcodeScanCaptionTextInputLayout,
      @NonNull LinearLayout inspectionBarcodeScanControlLayout,
      @NonNull QRCodeControl inspectionBarcodeScanImage, @NonNull EditText inspectionBarcodeScanInput) {
    this.rootView = rootView;
    this.inspectionBarcodeScanCaptionText = inspectionBarcodeScanCaptionText;
    this.inspectionBarcodeScanCaptionTextInputLayout = inspectionBarcodeScanCaptionTextInputLayout;
    this.inspectionBarcodeScanControlLayout = inspectionBarcodeScanControlLayout;
    this.inspectionBarcodeScanImage = inspectionBarcodeScanImage;
    this.inspectionBarcodeScanInput = inspectionBarcodeScanInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionBarcodescanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionBarcodescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand afterwards. LayoutInflater returns
    // the parent rather than the new view when it attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.inspection_barcodescan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionBarcodescanBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each missing view breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.inspectionBarcodeScanCaptionText;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView inspectionBarcodeScanCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionBarcodeScanCaptionText == null) {
        break missingId;
      }

      // This id belongs to the root, which findChildViewById would not reach, so the root is cast
      // directly. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout inspectionBarcodeScanCaptionTextInputLayout = (LinearLayout) rootView;

      id = R.id.inspectionBarcodeScanControlLayout;
      LinearLayout inspectionBarcodeScanControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionBarcodeScanControlLayout == null) {
        break missingId;
      }

      id = R.id.inspectionBarcodeScanImage;
      QRCodeControl inspectionBarcodeScanImage = ViewBindings.findChildViewById(rootView, id);
      if (inspectionBarcodeScanImage == null) {
        break missingId;
      }

      id = R.id.inspectionBarcodeScanInput;
      EditText inspectionBarcodeScanInput = ViewBindings.findChildViewById(rootView, id);
      if (inspectionBarcodeScanInput == null) {
        break missingId;
      }

      return new InspectionBarcodescanBinding((LinearLayout) rootView,
          inspectionBarcodeScanCaptionText, inspectionBarcodeScanCaptionTextInputLayout,
          inspectionBarcodeScanControlLayout, inspectionBarcodeScanImage,
          inspectionBarcodeScanInput);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
