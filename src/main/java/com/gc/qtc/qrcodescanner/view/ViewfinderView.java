package com.gc.qtc.qrcodescanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drawn over the camera preview: it darkens everything outside a centred square frame, outlines
 * the frame and marks the candidate points the decoder reports, so the user sees where to hold the
 * code.
 */
public final class ViewfinderView extends View {
    private final Paint MaskPaint = new Paint();
    private final Paint FramePaint = new Paint();
    private final Paint PointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ResultPoint> PossibleResultPoints = new ArrayList<>();
    /**
     * Size of the camera frame the decoder reads; points are scaled from it to this view.
     */
    private int FrameWidth, FrameHeight;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MaskPaint.setColor(Color.parseColor("#60000000"));
        FramePaint.setColor(Color.WHITE);
        FramePaint.setStyle(Paint.Style.STROKE);
        FramePaint.setStrokeWidth(4);
        PointPaint.setColor(Color.YELLOW);
    }

    /**
     * Gives the size of the frames handed to the decoder.
     */
    public void SetFrameSize(int width, int height) {
        FrameWidth = width;
        FrameHeight = height;
    }

    /**
     * Called from the decoding thread for each candidate point; the view redraws on its own
     * thread.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (PossibleResultPoints) {
            PossibleResultPoints.add(point);
            // Only the latest points are kept, so old marks fade out as new frames arrive.
            if (PossibleResultPoints.size() > 20) PossibleResultPoints.remove(0);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            int width = getWidth();
            int height = getHeight();
            // The frame is a centred square, five eighths of the shorter side.
            int side = Math.min(width, height) * 5 / 8;
            Rect frame = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
            canvas.drawRect(0, 0, width, frame.top, MaskPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, MaskPaint);
            canvas.drawRect(frame.right, frame.top, width, frame.bottom, MaskPaint);
            canvas.drawRect(0, frame.bottom, width, height, MaskPaint);
            canvas.drawRect(frame, FramePaint);
            if (FrameWidth > 0 && FrameHeight > 0) {
                float scaleX = width / (float) FrameWidth;
                float scaleY = height / (float) FrameHeight;
                synchronized (PossibleResultPoints) {
                    for (ResultPoint point : PossibleResultPoints) {
                        canvas.drawCircle(point.getX() * scaleX, point.getY() * scaleY, 6, PointPaint);
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ViewfinderView", "onDraw():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
