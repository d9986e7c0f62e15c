/*
 * Lists recorded audio files in a RecyclerView, with play/pause, seek and delete on each row. One
 * MediaPlayer and one IsPlaying flag are shared by the whole adapter, while each RecordedAudio's
 * own IsPlaying flag decides how its row is drawn. Click handlers flip these flags, start or
 * release the player, and call the notify methods so onBindViewHolder redraws the icons and shows
 * the seek bar only on the playing row. A row bound while playing starts a 100 ms loop that copies
 * the player's position into its seek bar, and dragging that bar moves the player. Deleting asks
 * for confirmation, stops playback, removes the file from storage and drops the entry from the
 * list.
 */
package com.gc.qtc.data.Adapter.UserControls;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VoiceRecorderAudioAdapter extends RecyclerView.Adapter<VoiceRecorderAudioAdapter.ViewHolder> {
    private final Context Context;
    private final ArrayList<RecordedAudio> RecordedAudioList;
    /**
     * This is the one player for all rows. It is null whenever StopPlaying has run, because that
     * method releases it and then nulls it.
     */
    private MediaPlayer MediaPlayer;
    /**
     * True only between a successful StartPlaying and the next StopPlaying.
     */
    private boolean IsPlaying = false;
    /**
     * Position of the row last clicked to play or stop, used to tell a tap on the playing row from
     * a tap on another row. It is -1 before any click.
     */
    private int LastIndex = -1;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RecordedAudio recordedAudio = RecordedAudioList.get(position);

        holder.nameText.setText(recordedAudio.FileName);
        // The per-item flag, not the adapter-wide one, picks the icon. The delayed transition
        // animates the seek bar appearing or disappearing.
        if (recordedAudio.IsPlaying) {
            holder.playButton.setImageResource(R.drawable.ic_pause);
            TransitionManager.beginDelayedTransition((ViewGroup) holder.itemView);
            holder.seekBar.setVisibility(View.VISIBLE);

            // Starts the 100 ms polling loop that tracks the shared player's position.
            holder.SeekUpdation(holder);
        } else {
            holder.playButton.setImageResource(R.drawable.ic_play);
            TransitionManager.beginDelayedTransition((ViewGroup) holder.itemView);
            holder.seekBar.setVisibility(View.GONE);
        }

        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the player. Progress set by the polling loop reports
                // fromUser as false, so it does not feed back into seekTo.
                if (MediaPlayer != null && fromUser) {
                    MediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The row is inflated against the parent without attaching it, because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(Context).inflate(R.layout.voicerecorder_item_row, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The list is stored as given, not copied, so deletions made here change the caller's list.
     */
    public VoiceRecorderAudioAdapter(Context context, ArrayList<RecordedAudio> audios) {
        Context = context;
        RecordedAudioList = audios;
    }

    /**
     * Each holder wires its own buttons, while playback state lives in the enclosing adapter.
     * RecordingUri is refreshed from the clicked item before each use.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView playButton;
        SeekBar seekBar;
        TextView nameText;
        ImageView closeIcon;
        private String RecordingUri;
        private final Handler HandlerObject = new Handler();

        public ViewHolder(View itemView) {
            super(itemView);

            playButton = itemView.findViewById(R.id.imageViewPlay);
            seekBar = itemView.findViewById(R.id.seekBar);
            nameText = itemView.findViewById(R.id.textViewRecordingname);
            closeIcon = itemView.findViewById(R.id.recordedAudioCloseIcon);

            // on clicking the playButton
            playButton.setOnClickListener(v -> {
                // getting the position of the clicked audio
                int position = getAdapterPosition();
                RecordedAudio audio = RecordedAudioList.get(position);
                RecordingUri = audio.Uri;

                // When something is already playing, it is stopped first. A tap on the same row
                // then just marks it stopped. A tap on a different row clears every flag and
                // starts the new file from the beginning.
                if (IsPlaying) {
                    // stoping already playing AUDIO
                    StopPlaying();

                    if (position == LastIndex) {
                        audio.IsPlaying = false;
                        StopPlaying();
                        notifyItemChanged(position);
                    } else {
                        // Clearing every row's flag makes the previously playing row fall back to
                        // the play icon when the adapter redraws.
                        for (int i = 0; i < RecordedAudioList.size(); i++) {
                            RecordedAudioList.get(i).IsPlaying = false;
                            RecordedAudioList.set(i, RecordedAudioList.get(i));
                        }
                        notifyDataSetChanged();
                        // The flag is set before StartPlaying, and the redraw is only requested
                        // here. If StartPlaying fails, it resets this flag to false.
                        audio.IsPlaying = true;
                        notifyItemChanged(position);
                        // playing the AUDIO from the start
                        StartPlaying(audio, position);
                        LastIndex = position;
                    }
                } else {
                    // When nothing is playing, a row still flagged as playing is simply cleared.
                    // Otherwise playback starts, and the flag copies the adapter flag, which stays
                    // false if the start failed, so the row keeps its play icon.
                    if (audio.IsPlaying) {
                        audio.IsPlaying = false;
                        StopPlaying();
                    } else {
                        // playing the AUDIO from the start
                        StartPlaying(audio, position);
                        audio.IsPlaying = IsPlaying;
                    }

                    notifyItemChanged(position);
                    // Recorded on both branches so the next tap can compare against this row.
                    LastIndex = position;
                }
            });

            closeIcon.setOnClickListener(v -> {
                // The position is read inside the OK callback, so it reflects the list at the
                // moment of confirmation.
                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Confirmation"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("OK"), Helper.GetLabelFromEnglishText("CANCEL"), 0, (dialog, which) -> {
                    int position = getAdapterPosition(); // getting the position of the audio to delete
                    RecordedAudio audio = RecordedAudioList.get(position);
                    RecordingUri = audio.Uri;

                    // stoping already playing AUDIO
                    if (IsPlaying) {
                        StopPlaying();
                        // Every row is unflagged so no row keeps a pause icon for the stopped
                        // player.
                        for (RecordedAudio item : RecordedAudioList) item.IsPlaying = false;
                    }

                    // The stored Uri string is used directly as a file-system path.
                    File file = new File(RecordingUri);
                    // checks whether the file exists or not
                    if (file.exists()) {
                        file.delete();           // deleting the audio from the storage
                    }

                    // remove item from the Audio list items
                    RecordedAudioList.remove(audio);

                    // notifying the adapter
                    notifyDataSetChanged();
                    dialog.dismiss();
                });
            });
        }

        /**
         * Saves the holder for the runnable, then copies the duration and current position into
         * the bar. The next tick is posted whether or not a player exists.
         */
        private void SeekUpdation(ViewHolder holder1) {
            updatingHolder = holder1;
            if (MediaPlayer != null) {
                int Current_position = MediaPlayer.getCurrentPosition();
                holder1.seekBar.setMax(MediaPlayer.getDuration());
                holder1.seekBar.setProgress(Current_position);
            }
            // Handler to change the seekBar
            // progress every 100 ms
            HandlerObject.postDelayed(seekRunnable, 100);
        }

        /**
         * Re-enters SeekUpdation with the holder saved by the previous call, which keeps the 100
         * ms cycle going.
         */
        Runnable seekRunnable = new Runnable() {
            @Override
            public void run() {
                SeekUpdation(updatingHolder);
            }
        };
        ViewHolder updatingHolder;

        // Play the audio
        private void StartPlaying(RecordedAudio audio, int position) {
            // A new player is built for every start, replacing the shared reference.
            MediaPlayer = new MediaPlayer();

            // below line is use to set the audio
            // data source for our media player.
            try {
                MediaPlayer.setDataSource(RecordingUri);
                // prepare() loads the file synchronously before start(), so playback only begins
                // after it has fully loaded.
                MediaPlayer.prepare();
                MediaPlayer.start();
            } catch (IOException ex) {
                // On an IOException the player is released, the flags are cleared, and the method
                // returns before setting the completion listener or IsPlaying.
                Helper.WriteToLog(Constants.AlertType.Error, "VoiceRecorderAudioAdapter", "StartPlaying():" + ex.getMessage());
                StopPlaying();
                audio.IsPlaying = false;
                return;
            }

            // below line is use to set our
            // progress bar max value.
            seekBar.setMax(MediaPlayer.getDuration());

            // Set only after start() succeeds, so callers that copy this flag see true only on
            // success.
            IsPlaying = true;

            // we have set a playerCompletion listener
            // for our media player when it is finished.
            MediaPlayer.setOnCompletionListener(mp -> {
                // When playback ends naturally, the player is released and the row at the captured
                // position is redrawn with the play icon.
                StopPlaying();
                audio.IsPlaying = false;
                notifyItemChanged(position);
            });
        }

        // Stop the playing
        // Destroy the media player instance
        private void StopPlaying() {
            try {
                if (MediaPlayer != null) {
                    // releasing the media player
                    MediaPlayer.release();
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "VoiceRecorderAudioAdapter", "StopPlaying():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            // Reset outside the try, so the state is cleared even if release throws.
            MediaPlayer = null; // Set media player to null
            IsPlaying = false;
        }
    }

    @Override
    public int getItemCount() {
        return RecordedAudioList.size();    // Return the total number of audio items
    }
}
