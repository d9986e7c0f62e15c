/*
 * Provides a captioned autocomplete field for picking a user from a list loaded through User.List,
 * with an optional arrow image and an optional QR scan button. Create must run first: it sets up
 * layout and input behaviour and starts the load, whose success callback replaces DataList and
 * installs a new adapter. Picking a suggestion stores the User in SelectedUser and writes its
 * FullName into the field. GetValue and GetUserObject read that stored user, while GetText reads
 * whatever text the field holds, so typed text and the stored user can differ.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.User;
import com.gc.qtc.data.Adapter.UserControls.UserAutocompleteAdapter;
import com.gc.qtc.databinding.UserAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UserAutoCompleteControl extends LinearLayout {

    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Replaced wholesale by each successful load; SetValue(Integer) searches it.
     */
    private List<User> DataList = new ArrayList<>();
    private ArrayAdapter DataAdapter;
    /**
     * Set only by choosing a suggestion or by SetValue(Integer); typing in the field does not
     * clear it.
     */
    private User SelectedUser;

    @SuppressLint("ClickableViewAccessibility")
    public UserAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void Create(String userLabel, Integer userTextStyle, String captionPosition, Float captionLayoutWeight, Float controlLayoutWeight, Boolean showDropDownImage, Boolean showQRScan, Integer controlId) {
        try {
            UserAutocompleteBinding userAutoCompleteBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.user_autocomplete, UserAutoCompleteControl.this, true);
            AutoCompleteControl = userAutoCompleteBinding.userAutocompleteControl;
            LinearLayout mainLayout = userAutoCompleteBinding.userAutocompleteMainLayout;
            View controlLayout = userAutoCompleteBinding.userAutocompleteControlLayout;
            TextView captionText = userAutoCompleteBinding.userAutocompleteCaptionText;
            ImageView dropDownImage = userAutoCompleteBinding.userAutocompleteDropdownImage;
            QRCodeControl qRScanControl = userAutoCompleteBinding.userAutocompleteQRScanImage;

            // A non-zero controlId becomes the view id and is also passed as text to the QR scan
            // control below.
            if (controlId != null && controlId != 0) {
                setId(controlId);
            }

            // An empty label leaves the inflated caption text unchanged; the caption view is never
            // hidden here.
            if (Helper.IsNotNullOrEmpty(userLabel)) {
                captionText.setText(userLabel);
            }

            userTextStyle = NullDefaults.orDefault(userTextStyle, R.style.TextSmallNormalBase);
            captionText.setTextAppearance(App.GetAppContext(), userTextStyle);

            LinearLayout.LayoutParams mainLayoutParam = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParam = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionTextParam = (LinearLayout.LayoutParams) captionText.getLayoutParams();
            //Top Left Position
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionTextParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mainLayout.setOrientation(LinearLayout.VERTICAL);
            }
            //Left Position
            else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionTextParam.width = 0;
                captionTextParam.weight = captionLayoutWeight;
                controlLayoutParam.width = 0;
                controlLayoutParam.weight = controlLayoutWeight;
                mainLayoutParam.setLayoutDirection(LinearLayout.HORIZONTAL);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            controlLayout.setLayoutParams(controlLayoutParam);
            captionText.setLayoutParams(captionTextParam);

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            AutoCompleteControl.setThreshold(1);//will start working from first character
            // Any touch opens the full suggestion list; returning false lets the field still
            // handle the touch for focus and cursor placement.
            AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });
            AutoCompleteControl.setOnItemClickListener((parent, viewClick, position, id) -> {
                try {
                    SelectedUser = (User) parent.getItemAtPosition(position);
                    // Passing false fills the field without re-running the filter, so the chosen
                    // name does not trigger a new round of suggestions.
                    AutoCompleteControl.setText(SelectedUser.FullName, false);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "UserAutoCompleteControl", "AutoCompleteControl.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The arrow image opens the same list; it is only ever made visible here, never
            // hidden.
            dropDownImage.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });
            if (showDropDownImage) {
                dropDownImage.setVisibility(View.VISIBLE);
            }

            User user = new User();
            user.IsCache = false;
            user.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object responseObject) {
                    final List<User> responseList = (List<User>) responseObject;
                    // A null or empty result keeps the previous list and adapter, so any earlier
                    // suggestions remain available.
                    if (Helper.IsNotNullList(responseList)) {
                        // The list and the adapter are swapped together; SetValue(Integer) acts
                        // only when both are present.
                        DataList = responseList;
                        DataAdapter = new UserAutocompleteAdapter(App.GetAppContext(), responseList);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        DataAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "UserAutoCompleteControl", "Create()OnFailure:" + error);
                }
            };
            user.List();

            // The scan control is told it scans users and receives controlId as its identifier;
            // tapping it starts a scan, and any exception is logged.
            if (showQRScan) {
                qRScanControl.Create(Constants.EntityType.User, String.valueOf(controlId));
                qRScanControl.setVisibility(View.VISIBLE);
                qRScanControl.setOnClickListener(v -> {
                    try {
                        qRScanControl.StartQRCodeScan();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "UserAutoCompleteControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAutoCompleteControl", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the field's current text, which may have been typed and need not match SelectedUser.
     */
    public String GetText() {
        String selectedText = "";
        try {
            selectedText = AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAutoCompleteControl", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return selectedText;
    }

    public User GetUserObject() {
        User selectedObject = null;
        try {
            selectedObject = SelectedUser;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAutoCompleteControl", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return selectedObject;
    }

    /**
     * Returns the stored user's UserID, or 0 when no user has been picked or set.
     */
    public Integer GetValue() {
        Integer selectedValue = 0;
        try {
            selectedValue = SelectedUser == null ? 0 : SelectedUser.UserID;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return selectedValue;
    }

    /**
     * Writes the name without filtering and without touching SelectedUser, so GetValue still
     * reports any previously stored user.
     */
    public void SetValue(String userName) {
        AutoCompleteControl.setText(userName, false);
    }

    /**
     * Does nothing until the load has installed an adapter and a non-empty list. After that it
     * replaces SelectedUser with the first user whose UserID equals userId; for an unknown id,
     * SelectedUser becomes null and GetValue returns 0, but the field keeps its old text.
     */
    public void SetValue(Integer userId) {
        try {
            if (DataAdapter != null && Helper.IsNotNullList(DataList)) {
                User selectedObject = DataList.stream().filter(user -> user.UserID.equals(userId)).findFirst().orElse(null);
                SelectedUser = selectedObject;
                if (SelectedUser != null) {
                    AutoCompleteControl.setText(SelectedUser.FullName, false);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAutoCompleteControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
