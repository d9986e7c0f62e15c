/*
 * Shows a drawing surface over an optional photo or solid colour, with Cancel, Clear and Save
 * buttons, and returns the drawing to the caller. onCreate reads the background extras from the
 * launching intent and builds a SketchView above the button row. SaveDrawing reads the same intent
 * again to choose the encoding and to copy the caller's extras into the result. SketchView paints
 * strokes into one mutable bitmap in image pixels and keeps a matrix and its inverse to map
 * between that bitmap and the view.
 */
package com.gc.qtc.view.Common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Lets the user draw over a photo (or a plain background) and returns the drawing, encoded as
 * the caller asked, under "drawing_result" with result code 112. Every extra the caller sent comes
 * back too, with "existing_photo_position" turned into an int.
 */
public class SketchActivity extends AppCompatActivity {

    /**
     * How "background_image_url" is given: FILE_URL is a file:// URL of the image.
     */
    public enum BackgroundImageType {
        FILE_URL
    }

    /**
     * The result is sent with this code rather than RESULT_OK, so the caller must check for 112.
     */
    private static final int ResultCode = 112;
    private SketchView DrawingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The caller shows the loading dialog before opening this screen.
            LoadingDialog.HideProgress();
            Intent intent = getIntent();

            int backgroundColour = Color.WHITE;
            String colour = intent.getStringExtra("background_colour");
            // An empty or missing extra keeps white; any other value goes to Color.parseColor, and
            // a string it cannot parse throws into the handler below.
            if (Helper.IsNotNullOrEmpty(colour)) backgroundColour = Color.parseColor(colour);

            Bitmap background = null;
            String imageUrl = intent.getStringExtra("background_image_url");
            // The image loads only when its type extra equals FILE_URL's ordinal; a missing type
            // reads as -1, so no image is loaded. If decodeFile returns null, the view falls back
            // to the plain colour.
            if (Helper.IsNotNullOrEmpty(imageUrl) && intent.getIntExtra("background_image_type", -1) == BackgroundImageType.FILE_URL.ordinal()) {
                // Uri.getPath decodes the %20 the caller put in for spaces.
                background = BitmapFactory.decodeFile(Uri.parse(imageUrl).getPath());
            }

            DrawingView = new SketchView(this, background, backgroundColour);

            LinearLayout buttons = new LinearLayout(this);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.CENTER);
            buttons.addView(CreateButton("CANCEL", v -> finish()));
            buttons.addView(CreateButton("CLEAR", v -> DrawingView.Clear()));
            buttons.addView(CreateButton("SAVE", v -> SaveDrawing()));

            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.DKGRAY);
            // A zero height with weight 1 gives the drawing all the height the button row leaves.
            root.addView(DrawingView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            setContentView(root);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SketchActivity", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private Button CreateButton(String caption, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(Helper.GetLabelFromEnglishText(caption));
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Encodes the drawing in "drawing_encoding_type" (a Bitmap.CompressFormat ordinal, PNG when
     * absent) and returns it with the caller's extras.
     */
    private void SaveDrawing() {
        try {
            Intent intent = getIntent();
            // The extra indexes Bitmap.CompressFormat.values(), and a missing extra gives PNG. PNG
            // ignores the quality of 90, which only lossy formats use.
            Bitmap.CompressFormat format = Bitmap.CompressFormat.values()[intent.getIntExtra("drawing_encoding_type", Bitmap.CompressFormat.PNG.ordinal())];
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            DrawingView.GetDrawing().compress(format, 90, stream);

            Intent result = new Intent();
            // The extras are copied first, so the putExtra below replaces the caller's String
            // "existing_photo_position" with an int.
            if (intent.getExtras() != null) result.putExtras(intent.getExtras());
            result.putExtra("drawing_result", stream.toByteArray());
            String position = intent.getStringExtra("existing_photo_position");
            // For example "3" becomes 3, and a missing or empty value becomes 0.
            result.putExtra("existing_photo_position", Helper.IsNotNullOrEmpty(position) ? Integer.parseInt(position) : 0);
            setResult(ResultCode, result);
            finish();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SketchActivity", "SaveDrawing():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The drawing surface. Strokes go straight onto a bitmap the size of the background image
     * (the view's size when there is none), which the view shows scaled to fit.
     */
    private static class SketchView extends View {
        private final Bitmap Background;
        private final int BackgroundColour;
        private Bitmap Drawing;
        private Canvas DrawingCanvas;
        private final Matrix ViewMatrix = new Matrix();
        private final Matrix InverseMatrix = new Matrix();
        private final Paint StrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path CurrentStroke = new Path();

        SketchView(Context context, Bitmap background, int backgroundColour) {
            super(context);
            Background = background;
            BackgroundColour = backgroundColour;
            StrokePaint.setColor(Color.RED);
            StrokePaint.setStyle(Paint.Style.STROKE);
            StrokePaint.setStrokeJoin(Paint.Join.ROUND);
            StrokePaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            // Skipping a zero size avoids a 1x1 drawing and a division by zero in the pen width
            // below.
            if (width == 0 || height == 0) return;
            // Only the first real size creates the bitmap, so a later size change keeps the
            // strokes and only recomputes the matrix and pen width.
            if (Drawing == null) Clear();
            // CENTER fits the bitmap inside the view and centres it. A 2000x1000 photo in a
            // 1000x1600 view scales by min(0.5, 1.6) = 0.5 to 1000x500 and sits at y = (1600 -
            // 500) / 2 = 550.
            ViewMatrix.setRectToRect(new RectF(0, 0, Drawing.getWidth(), Drawing.getHeight()), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
            ViewMatrix.invert(InverseMatrix);
            // The pen is about 4 dp wide on screen whatever the image size.
            StrokePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density * Drawing.getWidth() / (float) width);
        }

        /**
         * Starts again from the bare background.
         */
        void Clear() {
            if (Background != null) {
                // The copy is mutable so a Canvas can draw into it, and the decoded background
                // stays untouched for the next Clear.
                Drawing = Background.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                // Without a background the bitmap takes the view's current size, at least 1x1,
                // because createBitmap throws on a zero size when the view is not laid out yet.
                Drawing = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
                Drawing.eraseColor(BackgroundColour);
            }
            DrawingCanvas = new Canvas(Drawing);
            invalidate();
        }

        Bitmap GetDrawing() {
            if (Drawing == null) Clear();
            return Drawing;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The bitmap is drawn through the same matrix whose inverse maps touches, so strokes
            // appear under the finger.
            if (Drawing != null) canvas.drawBitmap(Drawing, ViewMatrix, null);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Until the first layout or Clear there is no canvas, so touches are not consumed.
            if (DrawingCanvas == null) return false;
            float[] point = {event.getX(), event.getY()};
            // This turns view coordinates into bitmap pixels, so strokes land in the right place
            // at any scale.
            InverseMatrix.mapPoints(point);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    CurrentStroke.reset();
                    CurrentStroke.moveTo(point[0], point[1]);
                    // A tap alone leaves a dot.
                    CurrentStroke.lineTo(point[0] + 0.1f, point[1]);
                    break;
                case MotionEvent.ACTION_MOVE:
                    CurrentStroke.lineTo(point[0], point[1]);
                    break;
                // Up, cancel and other actions draw nothing, because every segment has already
                // been painted.
                default:
                    return true;
            }
            // Each event paints only its newest segment into the bitmap and then restarts the path
            // at the current point, so the path never grows. Round caps and joins hide the seams
            // between segments.
            DrawingCanvas.drawPath(CurrentStroke, StrokePaint);
            CurrentStroke.reset();
            CurrentStroke.moveTo(point[0], point[1]);
            invalidate();
            return true;
        }
    }
}
