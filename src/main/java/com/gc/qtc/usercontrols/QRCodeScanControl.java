package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.QrcodeScanBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

// Custom Control for QR Code Scan Input

@RequiresApi(api = Build.VERSION_CODES.N)
public class QRCodeScanControl extends LinearLayout {
   //region Private Members

   private EditText QRCodeBarcodeScanInput;
   //endregion

   //region Constructor
   public QRCodeScanControl(Context context, AttributeSet attrs) {
      // Built only by layout inflation. The view has no children until Create inflates qrcode_scan
      // into it, so call Create before GetValue or SetValue.
      super(context, attrs);
   }
   //endregion

   //region Public Methods

   /*
       Name: Create
       Parameters:  * Caption : String - required. Name of the field to be used as label
                    * CaptionStyleID : Integer(@StyleRes) (optional). Use this to set style of the label, otherwise small normal base style will apply
                    * CaptionPosition : String(e.g. TopLeft/Left). To define label position
                    * CaptionWeight : Float. To define width for label when caption is on the left
                    * ControlWeight : Float. To define width for control when caption is on the left
                    * ControlValue : String (optional). To set the scan value in control and show
                    * Mandatory : boolean. To define field is mandatory or optional
                    * InputLength : Integer. Currently not used
       Return: Nothing
       Description: Call this to initialize control with passed parameters for display on screen
   */
   public void Create(String Caption, Integer CaptionStyleID, String CaptionPosition, Float CaptionWeight, Float ControlWeight,
                      String ControlValue, boolean Mandatory, Integer InputLength){
      // Every failure below is only logged, including a null CaptionPosition or a parent that is
      // not a LinearLayout. The steps after the failing one are skipped, so the scan image can be
      // left without its click listener.
      try {
         //Inflate Layout and Binding
         QrcodeScanBinding _binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.qrcode_scan, this, true);

         //Assign the QRCodeBarcodeScanInput from the binding variable
         QRCodeBarcodeScanInput = _binding.qrCodeBarcodeScanInput;
         TextView CaptionTextView = _binding.qrCodeScanCaptionText;

         //set Caption in view
         CaptionTextView.setText(Caption);

         //set Value in view for control
         if(Helper.IsNotNullOrEmpty(ControlValue))
            QRCodeBarcodeScanInput.setText(ControlValue);

         // This replaces the plain caption set above rather than adding to it.
         if (Mandatory){
            //to add mandatory (i.e, red asterisk) with Caption
            CaptionTextView.setText(Helper.GetMandatoryLabel(Caption));
         }

         //set Caption Style using Id
         CaptionTextView.setTextAppearance(App.GetAppContext(),
                 NullDefaults.orDefault(CaptionStyleID, R.style.TextSmallNormalBase));

         //get layout from view and align caption & control as per CaptionPosition & CaptionWeight
         final LinearLayout QRCodeControlLayout = _binding.qrCodeScanLayout;
         final View QRCodeScanControlLayout = _binding.qrCodeScanControlLayout;
         // These casts assume LinearLayout parents; inside this class LayoutParams means
         // LinearLayout.LayoutParams.
         final LayoutParams LayoutParam = (LayoutParams) QRCodeControlLayout.getLayoutParams();
         final LayoutParams ControlParam = (LayoutParams) QRCodeScanControlLayout.getLayoutParams();
         final LayoutParams CaptionParam = (LayoutParams) CaptionTextView.getLayoutParams();

         //TopLeft Position: Caption will appear on top of control
         if(CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
            ControlParam.width = LayoutParams.MATCH_PARENT;
            CaptionParam.width = LayoutParams.MATCH_PARENT;
            LayoutParam.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            QRCodeControlLayout.setOrientation(VERTICAL);
            QRCodeBarcodeScanInput.getLayoutParams().width = LayoutParams.MATCH_PARENT;
         }
         //Left Position: Caption will appear on left side of control
         else if(CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
            // A zero width plus weights makes the row split by ratio. For example, weights 0.3 and
            // 0.7 give the caption 30% and the control 70% of the width. Both weights must be
            // non-null, or unboxing throws.
            CaptionParam.width = 0;
            CaptionParam.weight = CaptionWeight;
            ControlParam.width = 0;
            ControlParam.weight = ControlWeight;
            LayoutParam.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            QRCodeControlLayout.setOrientation(HORIZONTAL);
         }

         //set layout for the control and caption
         QRCodeScanControlLayout.setLayoutParams(ControlParam);
         // Assigning the params again makes the changed widths and weights take effect.
         CaptionTextView.setLayoutParams(CaptionParam);

         QRCodeControl QRCodeScanImage = _binding.qrCodeScanImage;
         QRCodeScanImage.Create(null, "");
         // This runs after Create returns, outside the outer try, so it logs its own failures.
         QRCodeScanImage.setOnClickListener(view -> {
            try{
               //start scan
               QRCodeScanImage.StartQRCodeScan();
            } catch (Exception e) {
               Helper.WriteToLog(Constants.AlertType.Error, "QRCodeScanControl",
                       "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
         });
      }
      catch (Exception e){
         Helper.WriteToLog(Constants.AlertType.Error, "QRCodeScanControl",
                 "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
      }
   }

   /*
      Name: GetValue
      Return: String
      Description: Call this to get the trimmed scan value from the input
    */
   public String GetValue(){
      // Spaces around the scanned text are dropped from the returned value but stay in the field
      // itself.
      return QRCodeBarcodeScanInput.getText().toString().trim();
   }

   /*
      Name: SetValue
      Parameters: QRScan : String - Required.Scan value to be set in Control
      Return: Nothing
      Description: Call this to set the scan value in the input
    */
   public void SetValue(String QRScan)
   {
      QRCodeBarcodeScanInput.setText(QRScan);
   }
   //endregion

}
