/*
 * Shows elapsed time as separate two-digit hour, minute and second fields driven by a Chronometer.
 * Create must be called first because it inflates the layout and assigns the view fields every
 * other method uses. On each tick, elapsed time since the chronometer base is split into the three
 * fields. StartTimer rebases to now before starting, so every run counts from zero.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.TimerClockcontrolBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimerClockControl extends RelativeLayout {

    private static final String classname = "TimerClockControl";

    private Chronometer ChronometerView;
    private TextView HoursTextView, MinutesTextView, SecondsTextView;

    @SuppressLint("ClickableViewAccessibility")
    public TimerClockControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void Create() {
        try {
            // Exceptions during inflation or setup are logged. The view fields may then stay null,
            // and Reset and the Set*Text methods will throw.
            TimerClockcontrolBinding TimerClockBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.timer_clockcontrol, this, true);
            HoursTextView = TimerClockBinding.hoursText;
            MinutesTextView = TimerClockBinding.minutesText;
            SecondsTextView = TimerClockBinding.secondsText;
            TextView HoursLabel = TimerClockBinding.hoursCaption;
            TextView MinutesLabel = TimerClockBinding.minutesCaption;
            TextView SecondsLabel = TimerClockBinding.secondsCaption;

            HoursLabel.setText(Helper.GetLabelFromEnglishText("Hours"));
            MinutesLabel.setText(Helper.GetLabelFromEnglishText("Minutes"));
            SecondsLabel.setText(Helper.GetLabelFromEnglishText("Seconds"));
            ChronometerView = TimerClockBinding.chronometer;

            ChronometerView.setOnChronometerTickListener(Cm -> {
                ChronometerView = Cm;
                // For example, 3,725,000 ms gives hours 1, leaving 125,000 ms; then minutes 2,
                // leaving 5,000 ms; then seconds 5, shown as "01", "02", "05". Values of 10 or
                // more show without padding.
                long elapsedMillis = android.os.SystemClock.elapsedRealtime() - ChronometerView.getBase();
                int hours = (int) (elapsedMillis / 3600000);
                elapsedMillis -= hours * 3600000;
                // The cast applies before the division. The remainder is already under an hour
                // here, so it fits an int.
                int minutes = (int) elapsedMillis / 60000;
                elapsedMillis -= minutes * 60000;
                int seconds = (int) elapsedMillis / 1000;
                SetHoursText("" + (hours < 10 ? "0" + hours : hours));
                SetMinutesText("" + (minutes < 10 ? "0" + minutes : minutes));
                SetSecondsText("" + (seconds < 10 ? "0" + seconds : seconds));
            });
            // Sets the base before any start so the tick math has a defined origin; the fields are
            // zeroed to match.
            ChronometerView.setBase(SystemClock.elapsedRealtime());
            SetHoursText("00");
            SetMinutesText("00");
            SetSecondsText("00");
        } catch (Exception exception) {

            Helper.WriteToLog(Constants.AlertType.Error, classname, "Create():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    /**
     * Clears only the displayed text. A running chronometer keeps its base and overwrites these
     * zeros on its next tick.
     */
    public void Reset() {
        SetHoursText("00");
        SetMinutesText("00");
        SetSecondsText("00");
    }

    public void SetHoursText(String Text) {
        HoursTextView.setText(Text);
    }

    public void SetMinutesText(String Text) {
        MinutesTextView.setText(Text);
    }

    public void SetSecondsText(String Text) {
        SecondsTextView.setText(Text);
    }

    /**
     * Rebasing to the current time makes every start count from zero rather than resume.
     */
    public void StartTimer() {
        try {
            ChronometerView.setBase(SystemClock.elapsedRealtime());
            ChronometerView.start();
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, classname, "StartTimer():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    /**
     * Ticks stop, so the last displayed time stays until Reset or the next start.
     */
    public void StopTimer() {
        try {
            ChronometerView.stop();
        } catch (Exception exception) {
            Helper.WriteToLog(Constants.AlertType.Error, classname, "StopTimer():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }

    }

}
