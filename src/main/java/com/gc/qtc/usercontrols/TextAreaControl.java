/*
 * Builds a multi-line text field with a caption, an optional mandatory mark, a bottom separator, a
 * named background colour and press-and-hold voice input. Create inflates the layout, sizes
 * caption and field by caption position, and wires the listeners. Holding the microphone icon
 * shows a "Listening..." dialog and starts the SpeechRecognizer; releasing it stops listening, and
 * the first result is appended to the field. Input filters cap the length and may force upper
 * case, and each text change sends message 0 to the caller's handler. When the fragment in
 * flContent is ManageWorkOrderTask, the captions "Cause" and "Resolution" get their own line
 * limits.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.TextareacontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TextAreaControl extends LinearLayout {

    /**
     * The icon shows ic_mic_black_24dp while recording and goes back to ic_microphone on end of
     * speech, on error, or on results.
     */
    public ImageView VoiceRecordIcon;
    /**
     * The constructor gives this a detached EditText; Create replaces it with the EditText from
     * the inflated layout, which is the one on screen.
     */
    private EditText TextAreaBox;
    private SpeechRecognizer speechRecognizer;
    /**
     * Non-null only after Create has inflated the layout; GetValue checks it, so a call before
     * Create returns null instead of reading the detached EditText.
     */
    private TextareacontrolBinding textAreaControlBinding;


    public TextAreaControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextAreaBox = new EditText(App.GetAppContext());
    }

    /**
     * The caption must be non-null: the equalsIgnoreCase calls on it below would otherwise throw,
     * and the outer catch would end Create early, before the filters, value and text watcher are
     * set.
     */
    public void Create(String caption, Integer captionStyleID, String captionPosition, Float captionWeight,
                       Float controlWeight, Integer controlHeight, String backgroundColor, String value,
                       Boolean showBottomBorder, Boolean mandatory, boolean allowVoiceRecognition, int maxLength,
                       Handler handler) {
        try {
            TextAreaBox = null;
            textAreaControlBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.textareacontrol, this, true);
            LinearLayout TextAreaControlLayout = textAreaControlBinding.labelTextAreaControlLayout;
            View TextAreaControlIconLayout = textAreaControlBinding.controlandMandatoryIconLayout;
            TextAreaBox = textAreaControlBinding.textAreaControl;
            TextView captionTextView = textAreaControlBinding.textAreaCaptionText;
            View separator = textAreaControlBinding.separator;
            View mainLayout = textAreaControlBinding.labelTextAreaControlMainLayout;
            VoiceRecordIcon = textAreaControlBinding.voiceRecordIcon;

            // When voice input is allowed, the permission check runs up front and a request is
            // made if it fails; each ACTION_DOWN on the icon checks again.
            if (allowVoiceRecognition) {
                if (!DevicePermissions.CheckPermission("Microphone")) {
                    DevicePermissions.RequestToSpeechToText();
                }
            }

            if (Helper.IsNotNullOrEmpty(caption)) {
                captionTextView.setVisibility(View.VISIBLE);
                captionTextView.setText(Helper.GetLabelFromEnglishText(caption));
            } else {
                captionTextView.setVisibility(View.GONE);
                captionTextView.setText("");
            }

            if (captionStyleID != null) {
                captionTextView.setTextAppearance(App.GetAppContext(), captionStyleID);
            }

            // This runs after the caption text is set, so the mandatory label replaces the
            // translated one and is built from the raw caption.
            if (mandatory) {
                captionTextView.setText(Helper.GetMandatoryLabel(caption));
            }
            if (allowVoiceRecognition) {
                VoiceRecordIcon.setVisibility(View.VISIBLE);
            } else {
                VoiceRecordIcon.setVisibility(View.GONE);
            }


            ViewGroup.MarginLayoutParams textAreaControlLayoutParams = (LayoutParams) TextAreaControlLayout.getLayoutParams();
            LinearLayout.LayoutParams TextAreaControlLayoutParams = (LayoutParams) TextAreaBox.getLayoutParams();
            LinearLayout.LayoutParams TextAreaControlLabel = (LayoutParams) captionTextView.getLayoutParams();
            LinearLayout.LayoutParams TextAreaControlIconParams = (LayoutParams) TextAreaControlIconLayout.getLayoutParams();

            // TopLeft stacks the caption over the field and widens the field to full width only
            // when it is not mandatory. Any other position splits the row by weight; for example,
            // 0.4 and 0.6 give the label layout 40% and the field-and-icon layout 60%.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                TextAreaControlLabel.width = 0;
                TextAreaControlLabel.weight = 0.3F;
                if (!mandatory) {
                    TextAreaControlLayoutParams.width = LayoutParams.MATCH_PARENT;
                }
                TextAreaControlIconParams.width = LayoutParams.MATCH_PARENT;
                TextAreaControlLayout.setOrientation(LinearLayout.VERTICAL);
            } else {
                LinearLayout.LayoutParams textAreaControlParams = (LayoutParams) textAreaControlBinding.labelTextLayout.getLayoutParams();
                textAreaControlParams.width = 0;
                textAreaControlParams.weight = captionWeight;
                TextAreaControlIconParams.width = 0;
                TextAreaControlIconParams.weight = controlWeight;
                textAreaControlLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                TextAreaControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Within ManageWorkOrderTask, "Cause" is capped at 2 lines and still gets
            // controlHeight. "Resolution" is capped at 10 lines and gets no fixed height, so
            // afterTextChanged can grow it.
            if ((((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent)) instanceof ManageWorkOrderTask) {
                if (caption.equalsIgnoreCase("Cause")) {
                    TextAreaBox.setMaxLines(2);
                }
                if (caption.equalsIgnoreCase("Resolution")) {
                    TextAreaBox.setMaxLines(10);
                } else {
                    TextAreaControlIconParams.height = controlHeight;
                    TextAreaControlLayoutParams.height = controlHeight;
                }
            } else {
                TextAreaControlIconParams.height = controlHeight;
                TextAreaControlLayoutParams.height = controlHeight;
            }

            // Only the label and icon-layout params are set back; the field's params were changed
            // in place on the object it already holds.
            captionTextView.setLayoutParams(TextAreaControlLabel);
            TextAreaControlIconLayout.setLayoutParams(TextAreaControlIconParams);

            // A "dummy" caption, in any case, ends up blank while the caption view stays VISIBLE,
            // so it still takes its layout space.
            if (caption.equalsIgnoreCase("dummy")) {
                captionTextView.setText("");
            }

            // Speech setup has its own try, so a failure here is logged and the rest of Create
            // still runs.
            try {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(App.GetAppContext());
                alertBuilder.setTitle("Speak up");
                alertBuilder.setMessage("Listening...");

                // The dialog is held in a one-element array so the anonymous listeners can replace
                // it; each ACTION_DOWN creates and shows a new one.
                final AlertDialog[] dialog = {alertBuilder.create()};
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(App.GetAppContext());


                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // Recognition uses the free-form model in the device's default language tag, such
                // as "en-US".
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());

                speechRecognizer.setRecognitionListener(new RecognitionListener() {
                    @Override
                    public void onReadyForSpeech(Bundle bundle) {

                    }

                    @Override
                    public void onBeginningOfSpeech() {

                    }

                    @Override
                    public void onRmsChanged(float v) {

                    }

                    @Override
                    public void onBufferReceived(byte[] bytes) {

                    }

                    // End of speech and errors only restore the icon; the dialog closes on
                    // ACTION_UP or when results arrive.
                    @Override
                    public void onEndOfSpeech() {
                        VoiceRecordIcon.setImageResource(R.drawable.ic_microphone);
                    }

                    @Override
                    public void onError(int i) {
                        VoiceRecordIcon.setImageResource(R.drawable.ic_microphone);
                    }

                    // Only the first, highest-ranked hypothesis is used. When the field already
                    // has text, the result goes on a new line, so "fix pump" plus "check seal"
                    // becomes "fix pump\ncheck seal".
                    @Override
                    public void onResults(Bundle bundle) {
                        VoiceRecordIcon.setImageResource(R.drawable.ic_microphone);
                        dialog[0].hide();
                        dialog[0].dismiss();
                        ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                        if (!TextAreaBox.getText().toString().isEmpty()) {
                            TextAreaBox.setText(TextAreaBox.getText().toString() + "\n" + data.get(0));
                        } else {
                            TextAreaBox.setText(data.get(0));
                        }
                    }

                    @Override
                    public void onPartialResults(Bundle bundle) {

                    }

                    @Override
                    public void onEvent(int i, Bundle bundle) {

                    }
                });
                // Press-and-hold recording: ACTION_DOWN either requests the permission or swaps
                // the icon, shows a new dialog and starts listening. ACTION_UP closes the dialog
                // and calls stopListening, so the recognizer finishes with what it has heard.
                VoiceRecordIcon.setOnTouchListener(new OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            dialog[0].hide();
                            dialog[0].dismiss();
                            speechRecognizer.stopListening();
                        }
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            {
                                if (!DevicePermissions.CheckPermission("Microphone")) {
                                    DevicePermissions.RequestToSpeechToText();
                                } else {
                                    VoiceRecordIcon.setImageResource(R.drawable.ic_mic_black_24dp);
                                    dialog[0] = alertBuilder.create();
                                    dialog[0].show();
                                    speechRecognizer.startListening(intent);
                                }
                            }
                        }
                        return false;
                    }
                });
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "TextAreaControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            // While the field has focus, it asks its parents not to intercept touches, so dragging
            // scrolls the text instead of an enclosing container. An ACTION_SCROLL releases that
            // request and consumes the event; all other touches return false to the EditText's own
            // handling.
            TextAreaBox.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (TextAreaBox.hasFocus()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_SCROLL:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                return true;
                        }
                    }
                    return false;
                }
            });
            // Losing focus hides the keyboard.
            TextAreaBox.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(App.GetAppContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            });

            // When the AutoUpperCaseTextInput user setting is on (read with false as the
            // fallback), the field's filters are replaced with AllCaps.
            UserAttributes userAttributes = new UserAttributes();
            if (userAttributes.ItemBool("AutoUpperCaseTextInput", false)) {
                TextAreaBox.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            }

            // The length limit is appended to the existing filters, so AllCaps stays in effect;
            // maxLength 500 with AllCaps gives [AllCaps, LengthFilter(500)]. A maxLength of 0
            // blocks all input.
            InputFilter[] editFilters = TextAreaBox.getFilters();
            InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
            System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
            newFilters[editFilters.length] = new InputFilter.LengthFilter(maxLength);
            TextAreaBox.setFilters(newFilters);

            if (showBottomBorder) {
                separator.setVisibility(View.VISIBLE);
            } else {
                separator.setVisibility(View.GONE);
            }

            // The colour is looked up by resource name in the app package, and an empty string
            // keeps the layout background. An unknown name resolves to identifier 0, so getColor
            // throws and the outer catch ends Create before the value and watcher are set.
            if (!backgroundColor.isEmpty()) {
                mainLayout.setBackgroundColor(getResources().getColor(App.GetAppContext().getResources().getIdentifier(backgroundColor, "color", App.GetAppContext().getPackageName())));
            }

            // The value is set before the text watcher is attached, so this initial text does not
            // send a message to the handler.
            if (Helper.IsNotNullOrEmpty(value)) {
                SetValue(value);
            }

            TextAreaBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Fires on every edit once Create has finished, including voice results and later
                // SetValue calls.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                }

                // The Resolution field grows one line at a time: with 4 to 9 laid-out lines, the
                // maximum becomes count + 1, so 5 lines allow 6. At 3 or fewer lines, the limit
                // set in Create is left alone.
                @Override
                public void afterTextChanged(Editable s) {
                    if ((((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent)) instanceof ManageWorkOrderTask) {
                        if (caption.equalsIgnoreCase("Resolution")) {
                            if (TextAreaBox.getLineCount() > 3 && TextAreaBox.getLineCount() < 10) {
                                TextAreaBox.setMaxLines(TextAreaBox.getLineCount() + 1);
                            }
                        }
                    }
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TextAreaControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public EditText GetControl() {
        return TextAreaBox;

    }

    /**
     * Returns the text with outer whitespace trimmed, or null when it is blank or Create has not
     * run: "  ok \n" gives "ok" and "   " gives null.
     */
    public String GetValue() {
        String textValue = null;

        try {
            if ((textAreaControlBinding != null) && (TextAreaBox != null)) {
                if (!TextAreaBox.getText().toString().trim().isEmpty()) {
                    textValue = TextAreaBox.getText().toString().trim();
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TextAreaControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return textValue;
    }

    /**
     * Null or empty input clears the field. Text that HasHTMLTags accepts is rendered through
     * Html.fromHtml, so "<b>Done</b>" shows a bold "Done" and GetValue later returns plain "Done".
     */
    public void SetValue(String value) {
        try {
            if (TextAreaBox != null) {
                if (Helper.IsNotNullOrEmpty(value)) {
                    if (Helper.HasHTMLTags(value)) {
                        TextAreaBox.setText(Html.fromHtml(value));
                    } else {
                        TextAreaBox.setText(value);
                    }
                } else {
                    TextAreaBox.setText("");
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TextAreaControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
