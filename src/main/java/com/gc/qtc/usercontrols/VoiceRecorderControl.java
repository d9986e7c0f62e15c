package com.gc.qtc.usercontrols;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.data.Adapter.UserControls.VoiceRecorderAudioAdapter;
import com.gc.qtc.databinding.VoiceRecorderControlBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.RecordedAudio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Voice notes for a page: a start button, a running timer and the list of recordings, which play
 * through VoiceRecorderAudioAdapter. By default the button opens the device's speech recogniser
 * (request code 602): MainActivity hands its answer to GetContent, which keeps the spoken audio as
 * a recording and adds the words to the linked comments box. Without a recogniser, or when made
 * for recording only, the button records from the microphone with MediaRecorder until pressed
 * again. The recordings of the page on screen are kept in one static list.
 */
public class VoiceRecorderControl extends LinearLayout {
    private static final int SpeechRequestCode = 602;
    private static ArrayList<RecordedAudio> RecordedAudioList = new ArrayList<>();
    /**
     * The control created last, which GetContent and SetRecordingAudioList update.
     */
    private static VoiceRecorderControl ActiveControl;

    private VoiceRecorderControlBinding ViewBinding;
    private VoiceRecorderAudioAdapter AudioAdapter;
    private TextAreaControl LogBookCommentsControl;
    private boolean IsRecordingOnly;
    private String ButtonCaption;
    private MediaRecorder Recorder;
    private File RecordingFile;

    public VoiceRecorderControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (Recorder != null) StopRecording();
        super.onDetachedFromWindow();
    }

    /**
     * Builds the control with an empty list. buttonMinHeight goes to the start button (0 keeps
     * its default); isRecordingOnly skips the speech recogniser.
     */
    public void Create(int buttonMinHeight, String instructionText, String buttonCaption, boolean isRecordingOnly) {
        try {
            removeAllViews();
            ViewBinding = VoiceRecorderControlBinding.inflate(LayoutInflater.from(App.GetAppContext()), this, true);
            IsRecordingOnly = isRecordingOnly;
            ButtonCaption = buttonCaption;
            ActiveControl = this;
            RecordedAudioList = new ArrayList<>();

            ViewBinding.voiceRecorderAttachmentInstructionLabel.setText(Helper.GetLabelFromEnglishText(instructionText));
            ViewBinding.voiceRecorderTimer.setVisibility(View.GONE);
            ViewBinding.voiceRecordedList.setLayoutManager(new LinearLayoutManager(App.GetAppContext()));
            BindList();

            ViewBinding.voiceRecorderButtonStart.Create(buttonCaption, "", "", 150F, buttonMinHeight, null, 1, "button_bg", false, new Handler(message -> {
                OnStartButton();
                return false;
            }));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VoiceRecorderControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Words recognised from speech are added to this comments box.
     */
    public void SetLogBookCommentsControl(TextAreaControl commentsControl) {
        LogBookCommentsControl = commentsControl;
    }

    /**
     * The recordings listed now; each Uri is the path of the audio file.
     */
    public ArrayList<RecordedAudio> GetValue() {
        return RecordedAudioList;
    }

    /**
     * Replaces the list with recordings saved earlier.
     */
    public static void SetRecordingAudioList(ArrayList<RecordedAudio> recordings) {
        try {
            RecordedAudioList = recordings;
            if (ActiveControl != null) ActiveControl.BindList();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VoiceRecorderControl", "SetRecordingAudioList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Takes the speech recogniser's answer: the audio is written to a new recording and the text
     * is added on a new line of the linked comments box.
     */
    public static void GetContent(String text, InputStream audio) {
        try {
            File file = NewRecordingFile(".amr");
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = audio.read(buffer)) != -1) output.write(buffer, 0, read);
            } finally {
                audio.close();
            }
            AddRecording(file);

            if (ActiveControl != null && ActiveControl.LogBookCommentsControl != null && Helper.IsNotNullOrEmpty(text)) {
                String comments = ActiveControl.LogBookCommentsControl.GetValue();
                ActiveControl.LogBookCommentsControl.SetValue(Helper.IsNotNullOrEmpty(comments) ? comments + "\n" + text : text);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VoiceRecorderControl", "GetContent():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void BindList() {
        AudioAdapter = new VoiceRecorderAudioAdapter(App.GetAppContext(), RecordedAudioList);
        ViewBinding.voiceRecordedList.setAdapter(AudioAdapter);
    }

    private static void AddRecording(File file) {
        RecordedAudio recording = new RecordedAudio();
        recording.FileName = file.getName();
        recording.Uri = file.getAbsolutePath();
        recording.IsPlaying = false;
        RecordedAudioList.add(recording);
        if (ActiveControl != null && ActiveControl.AudioAdapter != null) ActiveControl.AudioAdapter.notifyDataSetChanged();
    }

    /**
     * A new file in the app's Temp folder named after the current time, e.g.
     * VoiceNote_20240131_081500.3gp.
     */
    private static File NewRecordingFile(String extension) {
        File folder = new File(Constants.AppStorageFolderPath + "/Temp");
        if (!folder.exists()) folder.mkdirs();
        return new File(folder, "VoiceNote_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + extension);
    }

    private void OnStartButton() {
        try {
            if (Recorder != null) {
                StopRecording();
                return;
            }
            if (!DevicePermissions.CheckPermission("Microphone")) {
                DevicePermissions.RequestToRecordAudio();
                return;
            }
            Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            speechIntent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
            speechIntent.putExtra("android.speech.extra.GET_AUDIO", true);
            if (!IsRecordingOnly && Helper.IsIntentAvailable(speechIntent)) {
                ((Activity) App.GetAppContext()).startActivityForResult(speechIntent, SpeechRequestCode);
            } else {
                StartRecording();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VoiceRecorderControl", "OnStartButton():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressWarnings("deprecation")
    private void StartRecording() {
        try {
            RecordingFile = NewRecordingFile(".3gp");
            Recorder = new MediaRecorder();
            Recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            Recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            Recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            Recorder.setOutputFile(RecordingFile.getAbsolutePath());
            Recorder.prepare();
            Recorder.start();

            ViewBinding.voiceRecorderTimer.setBase(SystemClock.elapsedRealtime());
            ViewBinding.voiceRecorderTimer.setVisibility(View.VISIBLE);
            ViewBinding.voiceRecorderTimer.start();
            ViewBinding.voiceRecorderButtonStart.SetText("STOP");
        } catch (Exception ex) {
            if (Recorder != null) Recorder.release();
            Recorder = null;
            Helper.WriteToLog(Constants.AlertType.Error, "VoiceRecorderControl", "StartRecording():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void StopRecording() {
        try {
            ViewBinding.voiceRecorderTimer.stop();
            ViewBinding.voiceRecorderTimer.setVisibility(View.GONE);
            ViewBinding.voiceRecorderButtonStart.SetText(ButtonCaption.toUpperCase());
            Recorder.stop();
            AddRecording(RecordingFile);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VoiceRecorderControl", "StopRecording():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        } finally {
            Recorder.release();
            Recorder = null;
        }
    }
}
