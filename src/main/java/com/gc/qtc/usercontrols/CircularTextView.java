/*
 * Draws a filled, anti-aliased circle of fixed size with bold centered text over the TextView's
 * normal rendering. Create supplies the text and fill color and builds both paints, and draw reads
 * them, so before Create runs, draw fails and only logs the error.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CircularTextView extends AppCompatTextView
{
    private Paint CirclePaint;
    private TextPaint TextPaint;
    private String InnerColor;
    private String DisplayText;

    public CircularTextView(Context context) {
        this(context, null);
    }

    public CircularTextView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    /**
     * color is an ARGB int. A null color fails unboxing after both paints exist, so it is logged
     * and the circle paint keeps its default color.
     */
    public void Create(String text, Integer color)
    {
        try
        {
            DisplayText = text;
            CirclePaint = new Paint();
            TextPaint = new TextPaint();
            CirclePaint.setColor(color);
            CirclePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "CircularTextView", "init():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The circle and text are painted after super.draw, so they cover whatever the TextView
        // itself drew.
        super.draw(canvas);
        if(canvas != null)
        {
            try
            {
                // Size in pixels: 250, or 220 on tablets. setHeight and setWidth below resize the
                // view to match the circle.
                int canvasSize = 250;
                if (Helper.IsTabletDevice()) {
                   canvasSize = 220;
                }
                int radius = canvasSize / 2;
                setHeight(canvasSize);
                setWidth(canvasSize);
                // A 250 px size gives center (125,125) and radius 125, so the circle touches all
                // four edges.
                canvas.drawCircle( canvasSize/2, canvasSize/2, radius, CirclePaint);
                TextPaint.setTextAlign(Paint.Align.CENTER);
                TextPaint.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                TextPaint.setTextSize(80f);
                TextPaint.setColor(App.GetAppContext().getColor(R.color.BaseTextColor));
                Rect rect = new Rect();
                TextPaint.getTextBounds(DisplayText, 0, DisplayText.length(), rect);
                // The text is centered horizontally at x=125 by Align.CENTER, and its baseline
                // sits half the text height below center so the glyphs straddle the middle. Bounds
                // 58 px tall give textHeight 29 and baseline y 154.
                int textHeight = rect.height() / 2;
                canvas.drawText(DisplayText, canvasSize / 2, canvasSize / 2 + textHeight , TextPaint);
            }
            catch (Exception e)
            {
                Helper.WriteToLog(Constants.AlertType.Error, "CircularTextView", "draw():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        }
    }

}
