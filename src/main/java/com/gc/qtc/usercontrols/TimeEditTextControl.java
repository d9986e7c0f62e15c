/*
 * Draws a focusable text view as an HH:MM editor built from four digits with a movable highlighted
 * cursor. Key-down events and the soft keyboard's custom InputConnection both feed onKeyEvent.
 * That method moves the cursor, stores digits and calls UpdateText. UpdateText redraws the spans
 * from the digits array and the cursor position, then notifies an optional listener. Focus, touch,
 * setHour and setMinutes also change this same state and then redraw.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = android.os.Build.VERSION_CODES.N)
public class TimeEditTextControl extends AppCompatTextView {
    /**
     * Cursor value meaning no digit is selected; UpdateText then draws plain text with no
     * highlight.
     */
    private static final int POSITION_NONE = -1;

    /**
     * Hour tens, hour units, minute tens, minute units, in that order.
     */
    private final int[] digits = new int[4];

    /**
     * Index 0–3 into digits, or POSITION_NONE.
     */
    private int currentPosition = POSITION_NONE;
    private int mImeOptions;

    public TimeEditTextControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void UpdateText() {
        // Maps the digit index to a character index in "HH:MM" past the colon: 0→0, 1→1, 2→3, 3→4.
        int spanPosition = currentPosition;
        if (spanPosition > 1) {
            spanPosition += 1;
        }
        final int defaultColor = getTextColors().getDefaultColor();

        final Spannable spannableString = new SpannableString(String.format("%02d:%02d", GetHour(), GetMinutes()));
        if (spanPosition >= 0) {
            // Dims all five characters to alpha 0xA0 while a digit is selected; for example,
            // default color 0xFF333333 becomes 0xA0333333.
            spannableString.setSpan(new ForegroundColorSpan((defaultColor & 0x00FFFFFF) | 0xA0000000), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Makes the selected digit bold and black on a translucent gray background.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), spanPosition, spanPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), spanPosition, spanPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new BackgroundColorSpan(0x40808080), spanPosition, spanPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);

        // String.valueOf of an int is never empty, so the listener runs on every redraw once it is
        // set, including redraws from focus changes and setters.
        if (this.updateTextListener != null && !TextUtils.isEmpty(String.valueOf(GetHour()))) {
            this.updateTextListener.onUpdateText();
        }
    }

    private boolean onKeyEvent(int keyCode, KeyEvent event) {
        // Only key-down events are handled. The soft-keyboard delete path passes a null event,
        // which goes through.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // DEL moves the cursor back one place without clearing a digit: 0→3, 2→1, and none→3.
            currentPosition = (currentPosition >= 0 ? currentPosition + 3 : 3) % 4;
            UpdateText();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            // SPACE moves the cursor forward one place: none→0 and 3→0.
            currentPosition = ++currentPosition % 4;
            UpdateText();
            return true;
        }

        // ENTER moves focus to the view below. If there is none, or it refuses focus, the keyboard
        // is hidden and the selection is cleared.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            View next = focusSearch(FOCUS_DOWN);
            boolean handled = next != null;
            if (handled) {
                handled = next.requestFocus(FOCUS_DOWN);
            }
            if (!handled) {
                HideKeyBoard();
                currentPosition = POSITION_NONE;
                UpdateText();
            }
            return true;
        }
        // Only DEL arrives with a null event, and it returned above, so event is non-null here.
        int n = event.getUnicodeChar();
        char c = (char) n;
        // A non-digit returns false so onKeyDown does not consume it.
        if (c < '0' || c > '9') {
            return false;
        }

        // Typing with nothing selected starts at the hour tens digit.
        if (currentPosition == POSITION_NONE) {
            currentPosition = 0;
        }

        n = c - '0';
        switch (currentPosition) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // The minute tens digit accepts only 0–5; a larger digit is swallowed and the
                // cursor stays. The hour digits accept any digit, so 99 is possible.
                if (n >= 6) {
                    return true;
                }
                break;
            case 3:
                break;
            default:
                return true;
        }
        digits[currentPosition] = n;
        // The cursor moves forward and deselects after the last digit; typing 1, 4, 3, 0 gives
        // 14:30 with no selection.
        currentPosition = currentPosition < 3 ? currentPosition + 1 : POSITION_NONE;

        UpdateText();
        return true;
    }

    private void HideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Non-numeric input throws NumberFormatException, which is logged. If only the minute fails,
     * the hour has already been applied.
     */
    public void Create(String hour, String minute) {
        try {
            setFocusableInTouchMode(true);

            setHour(Integer.parseInt(hour));
            setMinutes(Integer.parseInt(minute));

            UpdateText();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeEditTextControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public int GetHour() {
        return digits[0] * 10 + digits[1];
    }

    public int GetMinutes() {
        return digits[2] * 10 + digits[3];
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.actionLabel = null;
        outAttrs.label = "time";
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = mImeOptions | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        if ((outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_UNSPECIFIED) {
            if (focusSearch(FOCUS_DOWN) != null) {
                outAttrs.imeOptions |= EditorInfo.IME_ACTION_NEXT;
            } else {
                outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
            }
        }
        // With fullEditor set to false, the IME does not edit a text buffer. Its input reaches
        // onKeyEvent only through the overrides below.
        return new BaseInputConnection(this, false) {

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A soft-keyboard backspace arrives as deleteSurroundingText and always moves the
                // cursor back exactly one place, whatever the lengths are.
                onKeyEvent(KeyEvent.KEYCODE_DEL, null);
                return true;
            }

            @Override
            public boolean performEditorAction(int actionCode) {
                // Done hides the keyboard and clears the selection, like ENTER with no view below.
                if (actionCode == EditorInfo.IME_ACTION_DONE) {
                    HideKeyBoard();
                    currentPosition = POSITION_NONE;
                    UpdateText();
                } else if (actionCode == EditorInfo.IME_ACTION_NEXT) {
                    View next = focusSearch(FOCUS_DOWN);
                    if (next != null) {
                        next.requestFocus(FOCUS_DOWN);
                    }
                }
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // The IME is always told the event was handled, even when onKeyEvent ignores it.
                onKeyEvent(event.getKeyCode(), event);
                return true;
            }
        };
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Gaining focus selects the hour tens digit; losing focus clears the highlight.
        currentPosition = focused ? 0 : -1;
        UpdateText();
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return onKeyEvent(keyCode, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On finger lift the view takes focus, shows the keyboard and selects the first digit if
        // none is selected. Returning true consumes every touch event, so no click handling runs.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocusFromTouch();
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, 0);
            if (currentPosition == POSITION_NONE) {
                currentPosition = 0;
                UpdateText();
            }
        }
        return true; // Consume event
    }

    public void setHour(int hour) {
        // Keeps two digits; for example, 125 becomes 25, stored as 2 and 5.
        hour = hour % 100;
        digits[0] = hour / 10;
        digits[1] = hour % 10;
        UpdateText();
    }

    public void setMinutes(int minute) {
        // Wraps past 59; for example, 75 becomes 15, stored as 1 and 5.
        minute = minute % 60;
        digits[2] = minute / 10;
        digits[3] = minute % 10;
        UpdateText();
    }

    /**
     * Holds a single listener and replaces any earlier one.
     */
    public void setOnUpdateTextListner(UpdateTextListner updateTextListner) {
        updateTextListener = updateTextListner;
    }

    public interface UpdateTextListner {
        void onUpdateText();
    }

    UpdateTextListner updateTextListener = null;
}
