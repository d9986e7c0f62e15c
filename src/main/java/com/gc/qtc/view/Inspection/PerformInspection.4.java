package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {
    private final Context Context = App.GetAppContext();
    private InspectionPerformed CurrentInspectionPerform;
    private LinearLayout TaskDetailLayout;
    private Long InspectionTemplateID;
    HashMap ControlIdMap = new HashMap<>();

    private Integer CreateControlID(String controlName) {
        Random random = new Random();
        int controlId;
        // Pick a random id in a high range that is not yet used by another control
        do {
            // The sum runs from 2047483647 to 2147483646 (2047483647 + 99999999), so it never
            // passes Integer.MAX_VALUE and cannot wrap negative.
            controlId = random.nextInt(100000000) + 2047483647;
        }
        while (ControlIdMap.containsValue(controlId));
        // Only ids are checked for clashes, not names; a repeated controlName overwrites its
        // earlier entry, and the old id can then be handed out again.
        ControlIdMap.put(controlName, controlId);
        return controlId;
    }

    private Bitmap ConvertBase64ToBitmap(String base64ImageString) {
        byte[] decodedString;
        // Drops everything up to the first comma, so a "data:image/png;base64," prefix like the
        // one ConvertBitmapToBase64 adds is skipped. Plain Base64 with no comma is decoded whole.
        if (base64ImageString.contains(",")) {
            decodedString = Base64.decode(base64ImageString.substring(base64ImageString.indexOf(",") + 1), Base64.DEFAULT);
        } else {
            decodedString = Base64.decode(base64ImageString, Base64.DEFAULT);
        }
        // BitmapFactory returns null when the bytes are not a decodable image, so callers can get
        // null here. Malformed Base64 throws before this line.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;
    }

    private String ConvertBitmapToBase64(Bitmap imageBitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        byte[] imageBytes = outputStream.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        // Unlike ConvertSignaturetoBase64, this result carries the data URI prefix. Base64.DEFAULT
        // also inserts line breaks into the encoded text.
        return "data:image/png;base64," + encodedImage;
    }

    public static String ConvertSignaturetoBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        // Returns bare Base64 with no data URI prefix.
        return encodedImage;
    }

    private void ConditionaltaskClearValue(String ConditionTaskConnectedId, String ConditionTypeName) {
        try {
            if (Helper.EqualsIgnoreCase(ConditionTypeName, Constants.InspectionTaskType.Numeric.GetInspectionTaskType()))
            {
                // findViewById gives null when no view with this id is in TaskDetailLayout, so a
                // missing control is skipped quietly.
                NumberInputControl NumberInputCtrl = TaskDetailLayout.findViewById(GetControlID(ConditionTaskConnectedId));
                if (NumberInputCtrl != null) {
                    // The decimal number input type is set again before the field is cleared.
                    NumberInputCtrl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    NumberInputCtrl.SetValue("");
                }
            }
            if (Helper.EqualsIgnoreCase(ConditionTypeName, Constants.InspectionTaskType.MultiLineTextBox.GetInspectionTaskType()))
            {
                TextAreaControl TextAreaCtrl = TaskDetailLayout.findViewById(GetControlID(ConditionTaskConnectedId));
                if (TextAreaCtrl != null) {
                    TextAreaCtrl.SetValue("");
                }
            }
        } catch (Exception error) {
            try {
                JSONObject dataJson = new JSONObject();
                dataJson.put("InspectionTemplateID", InspectionTemplateID);
                dataJson.put("EntityType", CurrentInspectionPerform.EntityType);
                dataJson.put("EntityID", CurrentInspectionPerform.EntityID);
                Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnInspectionPerformSubmit():" + new Gson().toJson(dataJson) + " -- " + error.getMessage() + error.getLocalizedMessage() + Arrays.toString(error.getStackTrace()));
            } catch (JSONException e) {

            }
        }
    }

    private LinearLayout GenerateInspectionObservationControl(Integer controlID, String imagePickerModuleTaskUniqueID, int totalImgCount, Long InspectionPerformedTaskID, Long ImageAction, String ExistingObservation, String TaskStatus) {
        LinearLayout InspectionObservationCtrl = new LinearLayout(Context, null);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        InspectionObservationCtrl.setLayoutParams(layoutParams);
        try {
            final LayoutInflater inflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View v = inflater.inflate(R.layout.inspection_observationcontrol, null, false);
            v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            InspectionObservationCtrl.addView(v);
            InspectionObservationCtrl.setGravity(Gravity.CENTER_VERTICAL);
            InspectionObservationCtrl.setOrientation(LinearLayout.VERTICAL);
            InspectionObservationCtrl.setId(controlID);
            InspectionObservationCtrl.setVisibility(View.VISIBLE);

            final TextAreaControl observationCtrl = InspectionObservationCtrl.findViewById(R.id.inspectionObservationControlObservationText);
            observationCtrl.setVisibility(View.GONE);
            // The observation box is created and shown only for statuses other than "T" and "U". A
            // null TaskStatus throws here, and the catch below returns the container as built so
            // far.
            if (!TaskStatus.equalsIgnoreCase("T") && !TaskStatus.equalsIgnoreCase("U"))
            {
                observationCtrl.Create(Helper.GetLabelFromEnglishText("Enter your observation here"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.0f, 0.0f, Helper.IsTabletDevice() ? 150 : 250, "", "", false, false,false,2000, null);
                observationCtrl.setVisibility(View.VISIBLE);
            }
            // An existing observation is written even when the box stays hidden.
            if (ExistingObservation != null && !ExistingObservation.isEmpty())
                observationCtrl.SetValue(ExistingObservation);

            ButtonControl pickerCtrl = InspectionObservationCtrl.findViewById(R.id.inspectionObservationControlSelectPhotoButton);
            // Picker results are passed on with this task's id and image action, so each
            // observation control updates its own task.
            final Handler handler = new Handler(msg -> OnObservationPhotoPickerMessage(InspectionPerformedTaskID, ImageAction, msg));

            // The button is wider on tablets (200) than on phones (125).
            pickerCtrl.Create(imagePickerModuleTaskUniqueID, "", "Uppercase", Helper.IsTabletDevice() ? 200f : 125f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, handler);
            TextView rightTickImg = InspectionObservationCtrl.findViewById(R.id.clickToAttach);
            TextView pictureCtrl= InspectionObservationCtrl.findViewById(R.id.clickToTakePicture);
            MobileUserPermission mobileUserPermission =new MobileUserPermission();

            // With this permission granted, the stored-photo picker is hidden and the camera
            // layout is widened to full width. This leaves only the camera and the tick indicator.
            if(mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.InspectionStoredPhotosNotAllowed.PermissionName)){

                LinearLayout selectPhotoLayoutWrap = v.findViewById(R.id.selectPhotoLayout);
                LinearLayout selectPhotoLayout = v.findViewById(R.id.selectCameraLayout);
                selectPhotoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                selectPhotoLayoutWrap.setVisibility(View.GONE);
                rightTickImg.setVisibility(View.VISIBLE);
                pictureCtrl.setVisibility(View.GONE);
            }else {
                pictureCtrl.setVisibility(View.VISIBLE);
            }

            ImageView selectPhotoCtrl = InspectionObservationCtrl.findViewById(R.id.selectCamera);
            selectPhotoCtrl.setOnClickListener(V -> OnSelectCameraClick(InspectionPerformedTaskID, ImageAction, V));


        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "GenerateInspectionObservationControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Always returns the container, even if inflating or wiring failed part way.
        return InspectionObservationCtrl;
    }

    public static ExpandableControl GenerateObservationHeaderControl(String ItemName, int controlID) {
        ExpandableControl ExpandableCtrl = new ExpandableControl(App.GetAppContext(), null);
        ExpandableCtrl.setPadding(0, 0, 0, 10);
        ExpandableCtrl.Create(ItemName, "ExpandableControlStyle", "colorPrimary", "uparrow", true, false, "", true, null);
        ExpandableCtrl.setVisibility(View.VISIBLE);
        ExpandableCtrl.setId(controlID);
        return ExpandableCtrl;
    }

    public static ExpandableControl GenerateExpandableControl(String itemName, int count,
                                                              int controlID) {
        ExpandableControl expandableCtrl = new ExpandableControl(App.GetAppContext(), null);
        // Only a name of "Row" gets the count appended, with case and surrounding spaces ignored.
        // For example, "Row" with count 3 becomes "Row3". The untrimmed name is what gets
        // extended.
        if (itemName.trim().equalsIgnoreCase("Row")) {
            itemName = itemName + count;

        }
        expandableCtrl.Create(itemName, "ExpandableControlStyle", "colorPrimary", "uparrow", true, true, "close", false, null);
        expandableCtrl.setVisibility(View.VISIBLE);
        expandableCtrl.setId(controlID);
        return expandableCtrl;
    }


    private TextView GenerateTaskTextView(String Text, int textStyle) {
        // Create TextView
        final TextView TextView = new TextView(App.GetAppContext());
        try {
            TextView.setGravity(Gravity.CENTER_VERTICAL);
            // The text is rendered as HTML first. Text containing "http" is replaced below by
            // GetFormattedText and made clickable.
            TextView.setText(Html.fromHtml(Text));
            TextView.setTextAppearance(App.GetAppContext(), textStyle);
            TextView.setPadding(0, 10, 0, 0);
            if (Text.contains("http")) {
                TextView.setText(GetFormattedText(Text));
                // LinkMovementMethod is needed for the links inside the text to respond to taps.
                TextView.setMovementMethod(LinkMovementMethod.getInstance());
                TextView.setOnClickListener(v -> OnTaskTextViewClick(Text, v));
            }
            return TextView;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"PerformInspection","GenerateTaskTextView(): "+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only after an exception, and the TextView may be only partly styled.
        return TextView;
    }


}
