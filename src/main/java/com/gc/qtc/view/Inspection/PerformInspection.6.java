package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.webkit.MimeTypeMap;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    //Variables
    private  InspectionPerformed CurrentInspectionPerform;
    private List<InspectionTemplateGroup> InspectionTemplateGroupTaskList = new ArrayList<>();
    private int InspectionPerformSavedMode = 0;
    private String InspectionDetailViewType = "";

    HashMap ControlIdMap = new HashMap<>();

    private RecyclerView AttachmentsRecyclerView;

    /**
     * If styling throws, the view is still returned with whatever was set before the failure.
     */
    private TextView GenerateTextView(String ResIds, int id) {
        TextView textView = new TextView(App.GetAppContext());
        try {
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(Html.fromHtml(ResIds));
            textView.setTextAppearance(App.GetAppContext(), id);
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"PerformInspection","GenerateTextView(): " + e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
        return textView;
    }

    public static String Get24HoursTimeFormat(String time) {
        String outTime = "";
        try{
            // Locale.ENGLISH lets "AM"/"PM" parse on any device locale. For example, "02:30 PM"
            // becomes "14:30"; a parse failure returns "".
            SimpleDateFormat dt = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            Date date = dt.parse(time);
            SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            outTime = outFormat.format(date);
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"Inspection","Get24HoursTimeFormat():" + e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return outTime;
    }

    private LayerDrawable GetBorders(int BorderColor, int BgColor, int left, int top, int right, int bottom) {
        ColorDrawable border = new ColorDrawable(BorderColor);
        ColorDrawable background = new ColorDrawable(BgColor);
        Drawable[] drawArray = { background, border };
        LayerDrawable layerDrawable = new LayerDrawable(drawArray);
        // Layer 1 covers layer 0 except for the inset margins, where BgColor stays visible.
        layerDrawable.setLayerInset(1, left, top, right, bottom);
        return layerDrawable;
    }

    /**
     * Returns 0 rather than null when ControlRef is not mapped.
     */
    private Integer GetControlID(String ControlRef) {
        Integer ControlId = 0;
        if (ControlIdMap.containsKey(ControlRef)){
            ControlId = (Integer) ControlIdMap.get(ControlRef);
        }
        return ControlId;
    }
    /**
     * Reverse lookup by linear scan. With duplicate values, which key wins depends on HashMap
     * order. Returns null when nothing matches.
     */
    private String GetControlIDByValue(Integer ControlId) {
        String ControlRef = null;
        Set keys = ControlIdMap.keySet();
        for(Object key : keys){
            if(Objects.equals(ControlIdMap.get(key), ControlId)){
                ControlRef = (String) key;
                break;
            }
        }
        return ControlRef;
    }

    /**
     * Underlines every http, https, ftp or file URL in Text and colours it white.
     */
    public static SpannableString GetFormattedText(String Text){
        Matcher matcher;
        ArrayList<String> Emails = new ArrayList<>();
        // The last character class leaves out ? ! : , and ; so trailing sentence punctuation is
        // not underlined.
        final Pattern urlPattern = Pattern.compile(
                "\\b((?:https?|ftp|file):\\/\\/[a-zA-Z0-9+&@#\\/%?=~_|!:,.;-]*[a-zA-Z0-9+&@#\\/%=~_|.-])",
                Pattern.CASE_INSENSITIVE);
        matcher = urlPattern.matcher(Text);

        SpannableString anchorableText = new SpannableString(Text);
        while (matcher.find()) {
            anchorableText.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), 0);
            anchorableText.setSpan(new ForegroundColorSpan(Color.WHITE), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return anchorableText;
    }
    /**
     * Returns 0 both for a match at the first button and for no match. A child that is not a
     * RadioButton throws, which is logged, and also yields 0.
     */
    private int GetIndex(RadioGroup radioGroup, String value) {
        try{
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (((RadioButton)radioGroup.getChildAt(i)).getText().toString().equalsIgnoreCase(value))
                    return i;
            }
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"PerformInspection","GetIndex():" + e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return 0;
    }
    /**
     * Returns "" when the extension is unknown.
     */
    private String GetMimeType(String encoded) {
        String extension = "", type = "";
        int n = encoded.lastIndexOf('.');
        // n > 0 means a leading dot, as in ".png", is not treated as an extension.
        if (n > 0) {
            extension = encoded.substring(n + 1);
        }
        if (MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) != null){
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
    /**
     * Returns 0 when nothing matches. Every spinner item must be a DropdownItem.
     */
    public static int GetSpinnerSelectedIndexByValue(Spinner spinner, String text) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            String item = ((DropdownItem)spinner.getItemAtPosition(i)).ItemText;
            if (item.equalsIgnoreCase(text)) {
                index = i;
                break;
            }
        }
        return index;
    }
    /**
     * Builds a number from the current date and time. Returns 0 if formatting or parsing throws.
     */
    private Integer GetUniqueNumber() {
        String curr_date, curr_time;
        try {
            curr_date = new SimpleDateFormat("yyddMM").format(new Date());
            // SSS is milliseconds, so the time part skips seconds. The two parts are added, not
            // joined, so the result stays within int range: at most 991231 + 2359999 = 3351230.
            curr_time = new SimpleDateFormat("HHmmSSS").format(new Date());
            return Integer.parseInt(curr_date) + Integer.parseInt(curr_time);
        }
        catch(Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error,"Inspection","GetUniqueNumber():" + e.getMessage()+e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return 0;
    }

}
