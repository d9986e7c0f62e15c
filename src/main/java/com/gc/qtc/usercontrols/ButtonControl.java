/*
 * A single button built from the buttoncontrol layout. Create sets its text, height, width,
 * background, text style, colour and click behaviour. Labels go through
 * Helper.GetLabelFromEnglishText and are uppercased unless textCase is "LowerCase". A click sends
 * message 0 to the supplied handler. GetText and SetText use the button assigned in Create, so
 * Create must run first.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ButtonControl extends LinearLayout {

    public ButtonControl(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    /**
     * Assigned in Create; GetText and SetText need Create to have run first.
     */
    private Button ButtonControl;

    public void Create(String text, String textColorResourceName, String textCase,Float width,Integer minHeight,Integer textAppearance,Integer inspectionButtonResourceType,String inspectionButtonResourceName,Boolean fitToContent, Handler handler){
        try {
            inflate(App.GetAppContext(), R.layout.buttoncontrol, this);
            ButtonControl = findViewById(R.id.formButton);
            // Any textCase other than "LowerCase", ignoring case, uppercases the label. A null
            // textCase throws and is logged.
            if(textCase.equalsIgnoreCase("LowerCase")) {
                ButtonControl.setText(Helper.GetLabelFromEnglishText(text));
            }
            else {
                ButtonControl.setText(Helper.GetLabelFromEnglishText(text).toUpperCase());
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ButtonControl.getLayoutParams();
            // A label longer than 33 characters gets a fixed 65 dp height and ignores minHeight.
            // Dp values become pixels as dp × density + 0.5, truncated; at density 1.5, 65 dp
            // gives 98 px.
            if(Helper.GetLabelFromEnglishText(text).length() > 33) {
                layoutParams.height = (int) (65 * App.GetAppContext().getResources().getDisplayMetrics().density + 0.5f);
            }
            else if (minHeight>0){
                layoutParams.height = (int) (minHeight * App.GetAppContext().getResources().getDisplayMetrics().density + 0.5f);
            }
            // A width of 0 means either 45 px per character of the untranslated text (4 characters
            // gives 180 px) or match-parent. Any other width is in dp, so 155 at density 2 gives
            // 310 px.
            if(width==0){
                if(fitToContent) {
                    layoutParams.width = text.length() * 45;
                } else {
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                }
            }
            else{
                layoutParams.width = (int) (width * App.GetAppContext().getResources().getDisplayMetrics().density + 0.5f);
            }

            ButtonControl.setLayoutParams(layoutParams);

            ButtonControl.setBackground(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.button_bg));
            // Type 1 replaces the default button_bg with the named drawable. Type 2 sets a
            // 15-pixel height and the named colour instead. Other types keep button_bg.
            if (inspectionButtonResourceType == 1) {
                    ButtonControl.setBackground(ContextCompat.getDrawable(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier(inspectionButtonResourceName, "drawable", App.GetAppContext().getPackageName())));
            }else if(inspectionButtonResourceType == 2){
                ButtonControl.setHeight(15);
                ButtonControl.setBackgroundColor(getResources().getColor(App.GetAppContext().getResources().getIdentifier(inspectionButtonResourceName, "color", App.GetAppContext().getPackageName())));
            }

            // The style is applied before the colours because setTextAppearance can also set the
            // text colour; the explicit colours below then take precedence.
            ButtonControl.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(textAppearance,R.style.FormButtonControlStyle));
            ButtonControl.setTextColor(getResources().getColor(App.GetAppContext().getResources().getIdentifier("BaseTextColor", "color", App.GetAppContext().getPackageName())));

            // An empty name keeps BaseTextColor. Otherwise the named colour resource overrides it.
            if(!textColorResourceName.isEmpty()){
                ButtonControl.setTextColor(getResources().getColor(App.GetAppContext().getResources().getIdentifier(textColorResourceName, "color", App.GetAppContext().getPackageName())));
            }

            // With no handler, no click listener is attached.
            if (handler != null) {
                ButtonControl.setOnClickListener(view -> handler.sendEmptyMessage(0));
            }
        } catch(Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "FormButtonControl","Create():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    public String GetText(){
        return ButtonControl.getText().toString();
    }

    /**
     * Unlike Create, the new caption is translated but not uppercased.
     */
    public void SetText(String caption){
        ButtonControl.setText(Helper.GetLabelFromEnglishText(caption));
    }
}
