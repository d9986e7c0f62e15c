/*
 * Builds a captioned single-line text field inside this LinearLayout and exposes its text. Create
 * inflates the layout, sets the caption, hint and style, and arranges the caption beside or above
 * the field. It also applies the mandatory label, the separator and the optional all-caps filter,
 * sets the starting text and can report each edit to a Handler. The other methods act on the
 * EditText that Create stores, so Create must run first. Every method catches its own exceptions
 * and logs them through Helper.WriteToLog instead of throwing.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.TextinputcontrolBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = android.os.Build.VERSION_CODES.N)
public class TextInputControl extends LinearLayout {

    /**
     * Set by Create and never cleared; a null value tells GetValue that Create has not run yet.
     */
    private TextinputcontrolBinding textinputcontrolBinding;
    private EditText EditTextcontrol;

    public TextInputControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Create(String caption, String hint, Integer captionTextStyle, String captionPosition, Float captionWeight, Float mandatoryWeight, String value, Boolean mandatory, Boolean showSeperator, Handler handler) {
        try {
            // attachToRoot is true, so each call adds another copy of the layout as a child of
            // this control.
            textinputcontrolBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.textinputcontrol, this, true);

            this.EditTextcontrol = textinputcontrolBinding.TextInputControlEditText;
            TextView textViewCaption = textinputcontrolBinding.TextInputControlCaptionText;

            if (Helper.IsNotNullOrEmpty(caption)) {
                textViewCaption.setVisibility(VISIBLE);
                textViewCaption.setText(caption);
            } else {
                textViewCaption.setVisibility(GONE);
                textViewCaption.setText("");
            }
            // The hint and its gray color are applied only for a non-empty hint; otherwise the XML
            // hint stays.
            if (!hint.isEmpty()) {
                EditTextcontrol.setHint(hint);
                EditTextcontrol.setHintTextColor(App.GetAppContext().getResources().getColor(R.color.colorDimGray));
            }

            textViewCaption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase));

            LinearLayout captionlayout = textinputcontrolBinding.TextInputControlCaptionLayout;
            View IconLayout = textinputcontrolBinding.TextInputControlMandatoryIconLayout;
            LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) captionlayout.getLayoutParams();
            LinearLayout.LayoutParams mandatoryparams = (LinearLayout.LayoutParams) IconLayout.getLayoutParams();
            LinearLayout.LayoutParams captionparams = (LinearLayout.LayoutParams) textViewCaption.getLayoutParams();
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                mandatoryparams.width = LayoutParams.MATCH_PARENT;
                captionparams.width = LayoutParams.MATCH_PARENT;
                parentParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                captionlayout.setOrientation(VERTICAL);
                EditTextcontrol.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Width 0 with a weight lets the horizontal LinearLayout share its width by
                // weight. A null weight throws on unboxing, and the catch then skips the rest of
                // Create.
                captionparams.width = 0;
                captionparams.weight = captionWeight;

                mandatoryparams.width = 0;
                mandatoryparams.weight = mandatoryWeight;
                parentParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                captionlayout.setOrientation(HORIZONTAL);
            }
            IconLayout.setLayoutParams(mandatoryparams);
            textViewCaption.setLayoutParams(captionparams);

            // The caption is already hidden when it is empty, so the mandatory label changes only
            // the text of a visible caption.
            if (mandatory) {
                textViewCaption.setText(Helper.GetMandatoryLabel(caption));
            }

            if (showSeperator) {
                textinputcontrolBinding.TextInputControlSeparator.setVisibility(VISIBLE);
            } else {
                textinputcontrolBinding.TextInputControlSeparator.setVisibility(GONE);
            }

            UserAttributes userAttributes = new UserAttributes();
            // Read once when the control is built; later changes to the attribute do not reach
            // this field.
            Boolean AutoUpperCaseTextInput = userAttributes.ItemBool("AutoUpperCaseTextInput", false);

            if (AutoUpperCaseTextInput) {
                // setFilters replaces any filters from the layout. Because it runs before setText,
                // the starting value is also upper-cased.
                EditTextcontrol.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            }

            // The starting text is set before the watcher is attached, so it sends no message to
            // the handler.
            EditTextcontrol.setText(value);

            if (handler != null) {
                EditTextcontrol.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (handler != null) {
                            // Sends message code 0 for every change, including text set later
                            // through SetValue; the receiver must read the text itself, for
                            // example through GetValue.
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TextInputControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public EditText GetControl() {
        return this.EditTextcontrol;
    }

    /**
     * Returns the trimmed text, or "" before Create or on error.
     */
    public String GetValue() {
        try {
            if (textinputcontrolBinding != null && this.EditTextcontrol != null) {
                return this.EditTextcontrol.getText().toString().trim();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TextInputControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return "";
    }

    public void SetEnabled(boolean value) {
        try {
            if (this.EditTextcontrol != null) {
                this.EditTextcontrol.setEnabled(value);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TextInputControl", "SetEnabled():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void SetInputType(Integer inputType) {
        try {
            this.EditTextcontrol.setInputType(inputType);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TextInputControl", "SetInputType():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void SetValue(String value) {
        try {
            // Null or empty values leave the current text unchanged, so this method cannot clear
            // the field.
            if (this.EditTextcontrol != null && Helper.IsNotNullOrEmpty(value)) {
                // Text that Helper reports as HTML is shown as styled text; any other text is
                // shown as is.
                if (Helper.HasHTMLTags(value)) {
                    this.EditTextcontrol.setText(Html.fromHtml(value));
                } else {
                    this.EditTextcontrol.setText(value);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TextInputControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
