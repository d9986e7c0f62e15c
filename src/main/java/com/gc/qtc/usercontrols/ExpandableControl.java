/*
 * Builds a header row with a caption, a right-side icon, an optional delete icon, an optional
 * left-side icon and an optional separator. Create inflates the layout, keeps the views in public
 * fields so code outside can reach them, and looks up colors, styles and drawables by resource
 * name at run time. SetIcon swaps the right-side icon and has an effect only after Create has
 * found that view. Any exception in Create is logged and skips the steps after it.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants.AlertType;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ExpandableControl extends LinearLayout {

    public TextView ExpandableControlCaptionTextView;
    public ImageView ExpandableControlRightSideIcon, ExpandableControlRightSideDeleteIcon, ExpandableControlLeftSideIcon;
    /**
     * Stays 0 unless Create gets a non-null iconId.
     */
    public Integer ExpandableControlRightSideIconID = 0;

    public void Create(
            String captionText,
            String captionTextStyle,
            String backgroundColor,
            String iconName,
            Boolean showSeparator,
            Boolean showRightSideDeleteIcon,
            String iconDeleteName,
            Boolean showLeftSideIcon,
            Integer iconId,
            String... position) {

        try {
            // Attaches the layout to this control, so the findViewById calls below search it.
            inflate(App.GetAppContext(), R.layout.expandablecontrol, this);
            LinearLayout mainLayout = findViewById(R.id.expandableControlMainLayout);
            View separatorView = findViewById(R.id.expandableControlSeparator);
            ExpandableControlRightSideIcon = findViewById(R.id.rightSideIcon);
            ExpandableControlRightSideDeleteIcon = findViewById(R.id.rightSideDeleteIcon);
            ExpandableControlLeftSideIcon = findViewById(R.id.leftSideIcon);

            ExpandableControlCaptionTextView = findViewById(R.id.captionText);
            ExpandableControlCaptionTextView.setText(Helper.GetLabelFromEnglishText(captionText));

            // Only the first extra argument counts, and only "Center", in any case, changes
            // anything: the caption then spans its parent's width and its text is centered.
            if (position.length > 0) {
                if (position[0].equalsIgnoreCase("Center")) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ExpandableControlCaptionTextView.setLayoutParams(params);
                    ExpandableControlCaptionTextView.setGravity(Gravity.CENTER);
                }
            }

            // Runs after the right-side icon is found, since SetIcon skips a null view.
            SetIcon(iconName);

            // backgroundColor must not be null, and empty keeps the layout's background. A name
            // not found as a color gives id 0, so getColor throws and the rest of Create is
            // skipped.
            if (!backgroundColor.isEmpty()) {
                int color = App.GetAppContext().getResources().getIdentifier(backgroundColor, "color", App.GetAppContext().getPackageName());
                mainLayout.setBackgroundColor(getResources().getColor(color));
            }
            // The style is found by name in the same way, so captionTextStyle must match a style
            // in the app's resources.
            if (!captionTextStyle.isEmpty()) {
                ExpandableControlCaptionTextView.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier(captionTextStyle, "style", App.GetAppContext().getPackageName()));
            }
            // Null counts as false, so the separator is hidden.
            if (showSeparator != null && showSeparator) {
                separatorView.setVisibility(View.VISIBLE);
            } else {
                separatorView.setVisibility(View.GONE);
            }
            // Unboxed directly, so null throws here, unlike showSeparator. A null or empty
            // iconDeleteName keeps the layout's own delete image.
            if (showRightSideDeleteIcon) {
                ExpandableControlRightSideDeleteIcon.setVisibility(View.VISIBLE);

                if (iconDeleteName != null && !iconDeleteName.isEmpty()) {
                    ExpandableControlRightSideDeleteIcon.setImageDrawable(getResources().getDrawable(App.GetAppContext().getResources().getIdentifier(iconDeleteName, "drawable", App.GetAppContext().getPackageName())));
                    ExpandableControlRightSideDeleteIcon.setContentDescription(iconDeleteName);
                }
            } else {
                ExpandableControlRightSideDeleteIcon.setVisibility(View.GONE);
            }

            if (showLeftSideIcon) {
                ExpandableControlLeftSideIcon.setVisibility(View.VISIBLE);
            } else {
                ExpandableControlLeftSideIcon.setVisibility(View.GONE);
            }

            // The same number is stored in ExpandableControlRightSideIconID and given to the
            // left-side icon as its view id, so that icon can then be found by it.
            if (iconId != null) {
                ExpandableControlRightSideIconID = iconId;
                ExpandableControlLeftSideIcon.setId(iconId);
            }

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "ExpandableControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Resolves iconName as a drawable in the app's package and sets it on the right-side icon,
     * with the name as its content description. An unknown name gives id 0, getDrawable throws,
     * and the icon stays as it was.
     */
    @SuppressLint({"DiscouragedApi", "UseCompatLoadingForDrawables"})
    public void SetIcon(String iconName) {
        try {
            if (ExpandableControlRightSideIcon != null) {
                ExpandableControlRightSideIcon.setImageDrawable(getResources().getDrawable(App.GetAppContext().getResources().getIdentifier(iconName, "drawable", App.GetAppContext().getPackageName())));
                ExpandableControlRightSideIcon.setContentDescription(iconName);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "ExpandableControl", "SetIcon():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public ExpandableControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
