/*
 * Builds a login-time settings screen that reads each stored user attribute, pre-selects the
 * matching controls, and tracks the user's choices in the Selected* fields through listeners. The
 * Save button compares those fields, plus the time-zone picker and upper-case checkbox, with the
 * stored values. It stores only the ones that differ, sends the attributes to the server, and
 * after confirmation returns to the login view with a logout action. Other buttons close the
 * screen, open the log view, or clear cached files and the config file. ClearCache recursively
 * empties a directory but keeps files whose names contain "log.txt".
 */
package com.gc.qtc.view.Login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.BaseActivity;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.LoginConfigBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TimeZoneSingleSelect;
import com.gc.qtc.view.Common.MainActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Requires API 24 (N) because onCreate filters the start-up page list with java.util.stream, which
 * Android provides only from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Configuration extends BaseActivity
{

	/**
	 * The Selected* fields hold the values the Save handler compares against stored attributes.
	 * The listeners fill them, and they stay "" until a listener runs, except SelectedLanguage,
	 * which onCreate starts from the stored language.
	 */
	private LoginConfigBinding ViewBinding;
	/**
	 * Save reads its value through GetValue() and compares it with the stored TimeZoneID as a
	 * string.
	 */
	private TimeZoneSingleSelect PreferredTimeZonePicker;
	private CheckboxControl AutoUppercaseTextCheckbox;
	/**
	 * Holds the Value of the chosen dropdown entry, for example "EquipmentMoves" for "Equipment
	 * Moves"; choosing "Please select" makes it "".
	 */
	private String SelectedDefaultStartUpPage = "";
	/**
	 * Holds one of the locale codes "en-US", "de-DE", "es-MX" or "pt-BR", or any other code
	 * already stored.
	 */
	private String SelectedLanguage = "";
	/**
	 * Set by the orientation listener to the Landscape or Portrait constant name, or to "Default"
	 * for anything else.
	 */
	private String SelectedOrientation = "";
	/**
	 * Set by the date picker listener to "DatePicker" or "ManualEntry".
	 */
	private String SelectedDateTimePicker = "";
	/**
	 * Set by the date format listener to "D" for day first or "M" for month first.
	 */
	private String SelectedDateFormat = "";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Any exception escaping here skips every control set up after the failing step; the catch
		// logs it and hides any progress dialog.
		try
		{
			String PreferredValue;

			super.onCreate(savedInstanceState);
			ViewBinding = DataBindingUtil.setContentView(this, R.layout.login_config);
			App.SetContext(this);

			ViewBinding.labelConfiguration.setText(Helper.GetLabelFromEnglishText("CONFIGURATION"));

			// The stored orientation is applied before the rest of the screen is built; any value
			// other than Landscape or Portrait leaves the requested orientation unchanged.
			PreferredValue = new UserAttributes().ItemString("OrientationPreferred", "Obey Screen Rotation");
			if (PreferredValue.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString()))
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			else if (PreferredValue.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString()))
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			// Load Default start up pages
			String DefaultStartUpPages = "[{\"Text\":\"Please select\",\"Value\":\"\"},{\"Text\":\"Asset\",\"Value\":\"Asset\"},{\"Text\":\"Equipment\",\"Value\":\"Equipment\"},{\"Text\":\"Equipment Moves\",\"Value\":\"EquipmentMoves\"},{\"Text\":\"Fuel\",\"Value\":\"Fuel\"},{\"Text\":\"Inspection\",\"Value\":\"Inspection\"},{\"Text\":\"Job Tasks\",\"Value\":\"JobTasks\"},{\"Text\":\"PM\",\"Value\":\"PM\"},{\"Text\":\"Timesheet\",\"Value\":\"Timesheet\"},{\"Text\":\"Work Order\",\"Value\":\"WorkOrder\"}]";
			// The first entry has an empty Value, so it acts as "no start-up page" rather than a
			// real page.
			ObjectMapper mapper = new ObjectMapper();
			List<DropdownItem> SelectedDefaultStartUpPageItemList = mapper.readValue(DefaultStartUpPages, new TypeReference<List<DropdownItem>>()
			{
			});

			ArrayAdapter<DropdownItem> StartUpPageAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, SelectedDefaultStartUpPageItemList);
			StartUpPageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			ViewBinding.ConfigurationDefaultStartUpPageSingleSelect.setAdapter(StartUpPageAdapter);
			ViewBinding.ConfigurationDefaultStartUpPageSingleSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{

				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
				{
					// A null item falls back to "", the same value as the "Please select" entry.
					DropdownItem SelectedItem = (DropdownItem)adapterView.getItemAtPosition(i);
					SelectedDefaultStartUpPage = SelectedItem != null ? SelectedItem.ItemValue : "";
					((TextView)view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView)
				{
				}
			});

			// The match is exact and case-sensitive; a stored value with no match gives null, and
			// getPosition(null) returns -1.
			final String PreferredStartupPage = new UserAttributes().ItemString("LoginStartupPage", "");
			if (!PreferredStartupPage.isEmpty())
			{
				DropdownItem myAnswerDropdownItem = SelectedDefaultStartUpPageItemList.stream()
				                                                                      .filter(x -> x.ItemValue.equals(PreferredStartupPage))
				                                                                      .findFirst()
				                                                                      .orElse(null);
				ViewBinding.ConfigurationDefaultStartUpPageSingleSelect.setSelection(StartUpPageAdapter.getPosition(myAnswerDropdownItem), false);
			}

			// Language
			final RadioButton ButtonEnglish = findViewById(R.id.RadioButtonLanguagePreferenceEnglish);
			// The language buttons are found by id and kept mutually exclusive by hand in each
			// click listener below.
			final RadioButton ButtonGerman = findViewById(R.id.RadioButtonLanguagePreferenceGerman);
			final RadioButton ButtonSpanish = findViewById(R.id.RadioButtonLanguagePreferenceSpanish);
			final RadioButton ButtonPortuguese = findViewById(R.id.RadioButtonLanguagePreferencePortuguese);

			// English uses RadioButtonClickListener, while the other three languages use lambdas
			// that set SelectedLanguage and fix the checked state directly.
			ButtonEnglish.setOnClickListener(new RadioButtonClickListener(Configuration.this, ButtonEnglish, ButtonGerman, ButtonSpanish, ButtonPortuguese));

			ButtonGerman.setOnClickListener(view -> {
				SelectedLanguage = "de-DE";
				ButtonEnglish.setChecked(false);
				ButtonGerman.setChecked(true);
				ButtonSpanish.setChecked(false);
				ButtonPortuguese.setChecked(false);
			});
			ButtonSpanish.setOnClickListener(view -> {
				SelectedLanguage = "es-MX";
				ButtonEnglish.setChecked(false);
				ButtonGerman.setChecked(false);
				ButtonSpanish.setChecked(true);
				ButtonPortuguese.setChecked(false);

			});

			ButtonPortuguese.setOnClickListener(view -> {
				SelectedLanguage = "pt-BR";
				ButtonEnglish.setChecked(false);
				ButtonGerman.setChecked(false);
				ButtonSpanish.setChecked(false);
				ButtonPortuguese.setChecked(true);

			});

			try
			{
				// setChecked does not fire the click listeners. This only sets which button is
				// shown checked; SelectedLanguage starts as the stored language and otherwise
				// changes only when a language button is clicked.
				PreferredValue = new UserAttributes().ItemString("UserPreferredLanguage", "en-US");
				SelectedLanguage = PreferredValue;
				// A stored code outside these four leaves every button unchecked while
				// SelectedLanguage keeps that code, so Save writes no language change unless a
				// button is clicked.
				if (PreferredValue.equalsIgnoreCase("en-US"))
					ButtonEnglish.setChecked(true);
				else if (PreferredValue.equalsIgnoreCase("de-DE"))
					ButtonGerman.setChecked(true);
				else if (PreferredValue.equalsIgnoreCase("es-MX"))
					ButtonSpanish.setChecked(true);
				else if (PreferredValue.equalsIgnoreCase("pt-BR"))
					ButtonPortuguese.setChecked(true);
			}
			catch (Exception err)
			{
				// This catch is local, so a language-loading failure still lets the rest of the
				// screen be built.
				Helper.WriteToLog(Constants.AlertType.Error, "Configuration", "onCreate():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
			}

			// Screen Orientation
			RadioGroup rg = ViewBinding.LoginConfigurationScreenOrientationPreference;
			// The group is cleared before the listener is attached, so clearing does not fire it,
			// and the later check() is always a real change that fires it once.
			rg.clearCheck();
			rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId)
				{
					// Checking checkedId > -1 covers the -1 that RadioGroup reports when nothing
					// is checked.
					RadioButton radioButton = (RadioButton)group.findViewById(checkedId);
					if (radioButton != null && checkedId > -1)
					{
						// The button text is localized, so it is compared with the localized label
						// of each English constant. For example, a German label equal to
						// GetLabelFromEnglishText("Portrait") yields "Portrait".
						String PreferredScreenOrientation = radioButton.getText().toString().trim();
						if (PreferredScreenOrientation.equalsIgnoreCase(Helper.GetLabelFromEnglishText(Constants.ScreenOrientation.Landscape.toString())))
							SelectedOrientation = Constants.ScreenOrientation.Landscape.toString();
						else if (PreferredScreenOrientation.equalsIgnoreCase(Helper.GetLabelFromEnglishText(Constants.ScreenOrientation.Portrait.toString())))
							SelectedOrientation = Constants.ScreenOrientation.Portrait.toString();
						else
							SelectedOrientation = "Default";

					}
					else
						SelectedOrientation = "Default";

				}
			});

			// The default button is used unless the stored value names Portrait or Landscape, for
			// example when the value is "Obey Screen Rotation".
			int ComponentId = R.id.RadioButtonScreenOrientationDefault;
			try
			{
				PreferredValue = new UserAttributes().ItemString("OrientationPreferred", "Obey Screen Rotation");
				if (PreferredValue.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString()))
					ComponentId = R.id.RadioButtonScreenOrientationPortrait;
				else if (PreferredValue.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString()))
					ComponentId = R.id.RadioButtonScreenOrientationLandscape;

			}
			catch (Exception err)
			{
				Helper.WriteToLog(Constants.AlertType.Error, "Configuration", "onCreate():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
			}

			// Called after the listener is registered so that SelectedOrientation is filled from
			// the stored value before the user touches anything.
			rg.check(ComponentId);

			// DatePicker
			RadioGroup rgDatePicker = ViewBinding.LoginConfigurationDatePickerPreference;
			rgDatePicker.clearCheck();
			rgDatePicker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId)
				{
					RadioButton radioButton = (RadioButton)group.findViewById(checkedId);
					if (radioButton != null && checkedId > -1)
					{
						String PreferredDatePicker = radioButton.getText().toString().trim();
						// Like the orientation group, localized button text is mapped back to a
						// fixed code, and any unmatched text falls back to "DatePicker".
						if (PreferredDatePicker.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Date Picker")))
							SelectedDateTimePicker = "DatePicker";
						else if (PreferredDatePicker.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Manual Entry")))
							SelectedDateTimePicker = "ManualEntry";
						else
							SelectedDateTimePicker = "DatePicker";
					}
					else
						SelectedDateTimePicker = "DatePicker";

				}
			});
			// The stored default is "Date Picker", which does not equal "ManualEntry", so a
			// missing setting selects the date picker button and the listener sets "DatePicker".
			PreferredValue = new UserAttributes().ItemString("DatePickerPreferred", "Date Picker");
			if (PreferredValue.equalsIgnoreCase("ManualEntry"))
				rgDatePicker.check(R.id.RadioButtonDatePickerManual);
			else
				rgDatePicker.check(R.id.RadioButtonDatePickerDate);

			// Date Format
			RadioGroup rgDateFormat = ViewBinding.LoginConfigurationDateFormatPreference;
			rgDateFormat.clearCheck();
			rgDateFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId)
				{
					RadioButton radioButton = (RadioButton)group.findViewById(checkedId);
					if (radioButton != null && checkedId > -1)
					{
						String PreferredDateFormat = radioButton.getText().toString().trim();
						if (PreferredDateFormat.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Day/Month/Year")))
							SelectedDateFormat = "D";
						else if (PreferredDateFormat.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Month/Day/Year")))
							SelectedDateFormat = "M";
						else
							SelectedDateFormat = "M";

					}
					else
						SelectedDateFormat = "M";

				}
			});
			// The fallback is the user's DateFormat when user details exist, otherwise "M"; only
			// "D" selects the day-first button.
			PreferredValue = new UserAttributes().ItemString("DateFormat", Global.UserDetails != null && Global.UserDetails.DateFormat != null ? Global.UserDetails.DateFormat : "M");
			if (PreferredValue.equalsIgnoreCase("D"))
				rgDateFormat.check(R.id.RadioButtonDateFormatDMY);
			else
				rgDateFormat.check(R.id.RadioButtonDateFormatMDY);

			// TimeZone Single Select
			PreferredTimeZonePicker = ViewBinding.configurationTimezone;
			// The initial selection is the stored TimeZoneID, or the company time zone ID when
			// none is stored, passed as a string.
			PreferredTimeZonePicker.Create("Select your timezone preference", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, String.valueOf(new UserAttributes().ItemInt("TimeZoneID", Global.CompanyTimeZoneID)), "Configuration", null);

			// Auto Upper Case Text Checkbox
			AutoUppercaseTextCheckbox = ViewBinding.autoUppercaseTextCheckbox;
			// Starts checked only when AutoUpperCaseTextInput is stored as true; the default is
			// false.
			AutoUppercaseTextCheckbox.Create("Auto Upper Case Text Input", R.style.DefaultCheckBoxStyle, "colorGreen", null, new UserAttributes().ItemBool("AutoUpperCaseTextInput", false), false);

			// Save Button
			android.os.Handler SaveHandler = new Handler(msg -> {

				try
				{
					// The progress dialog is shown first, and the save work runs 1500 ms later on
					// the main looper, so the dialog is visible before it starts.
					LoadingDialog.ShowProgress("");

					new android.os.Handler().postDelayed(() -> {
						try
						{
							// One UserAttributes instance is reused for every write, so
							// SettingName and Value must both be set right before each Store()
							// call.
							UserAttributes UA = new UserAttributes();
							// The comparison ignores case. For example, a stored "workorder"
							// against a selected "WorkOrder" writes nothing.
							if (!Helper.EqualsIgnoreCase(UA.ItemString("LoginStartupPage"), SelectedDefaultStartUpPage))
							{
								UA.SettingName = "LoginStartupPage";
								UA.Value = SelectedDefaultStartUpPage;
								UA.Store();
							}

							if (!Helper.EqualsIgnoreCase(UA.ItemString("UserPreferredLanguage"), SelectedLanguage))
							{
								UA.SettingName = "UserPreferredLanguage";
								UA.Value = SelectedLanguage;
								UA.Store();
							}

							if (!Helper.EqualsIgnoreCase(UA.ItemString("OrientationPreferred"), SelectedOrientation))
							{
								UA.SettingName = "OrientationPreferred";
								UA.Value = SelectedOrientation;
								UA.Store();
							}

							if (!Helper.EqualsIgnoreCase(UA.ItemString("DatePickerPreferred"), SelectedDateTimePicker))
							{
								UA.SettingName = "DatePickerPreferred";
								UA.Value = SelectedDateTimePicker;
								UA.Store();
							}

							if (!Helper.EqualsIgnoreCase(UA.ItemString("DateFormat"), SelectedDateFormat))
							{
								UA.SettingName = "DateFormat";
								UA.Value = SelectedDateFormat;
								UA.Store();
							}

							// Both sides are strings, so a stored "5" and a picker value "5" count
							// as equal.
							if (!Helper.EqualsIgnoreCase(UA.ItemString("TimeZoneID"), PreferredTimeZonePicker.GetValue()))
							{
								UA.SettingName = "TimeZoneID";
								UA.Value = PreferredTimeZonePicker.GetValue();
								UA.Store();
							}

							// The checkbox value is compared as an object with equals and stored
							// as its string form, "true" or "false".
							if (!UA.ItemBool("AutoUpperCaseTextInput").equals(AutoUppercaseTextCheckbox.GetValue()))
							{
								UA.SettingName = "AutoUpperCaseTextInput";
								UA.Value = String.valueOf(AutoUppercaseTextCheckbox.GetValue());
								UA.Store();
							}

							// Runs after every changed attribute has been stored locally, even
							// when nothing changed.
							new UserAttributes().SaveUserAttributeDetailToServer();

							// The alert is non-blocking, so the progress dialog below is hidden
							// while the alert is still waiting for the user.
							MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Configuration"), Helper.GetLabelFromEnglishText("Configuration settings has been saved successfully."), Helper.GetLabelFromEnglishText("Ok"), "", 2, (DialogInterface, i) -> {

								try
								{
									Intent iLoginView = new Intent(App.GetAppContext(), LoginView.class);
									Bundle b = new Bundle();
									// The "logout" action is passed in the extras for LoginView to
									// act on when it starts.
									b.putString("LoginAction", "logout");
									iLoginView.putExtras(b);
									App.GetAppContext().startActivity(iLoginView);
								}
								catch (Exception err)
								{
									Helper.WriteToLog(Constants.AlertType.Error, "Configuration", "SaveConfig():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
								}
								// Dismissal runs after the login view is started, even when
								// starting it threw and was logged.
								DialogInterface.dismiss();
							});

							LoadingDialog.HideProgress();
						}
						catch (Exception err)
						{
							// Hides the progress dialog on failure too, so a failed save does not
							// leave it showing.
							LoadingDialog.HideProgress();
							Helper.WriteToLog(Constants.AlertType.Error, "Configuration", "SaveConfig():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
						}
					}, 1500);
				}
				catch (Exception err)
				{
					Helper.WriteToLog(Constants.AlertType.Error, "Configuration", "SaveConfig():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
				}

				return false;
			});
			ViewBinding.configurationSaveButton.Create("Save", "", "", 300f, 0, null, 0, null, false, SaveHandler);

			// Close Button
			android.os.Handler CloseHandler = new Handler(msg -> {
				// Unlike Save, Close starts LoginView without any extras.
				Intent iLoginView = new Intent(App.GetAppContext(), LoginView.class);
				App.GetAppContext().startActivity(iLoginView);
				return false;
			});
			ViewBinding.configurationCloseButton.Create("Close", "", "", 300f, 0, null, 0, null, false, CloseHandler);

			// Show Log Button
			Handler ShowLogHandler = new Handler(msg -> {
				// PageCalledFrom tells MainActivity that it was opened from this screen to show
				// the log.
				Intent iMainView = new Intent(App.GetAppContext(), MainActivity.class);
				iMainView.putExtra("PageCalledFrom", "ConfigurationShowLog");
				App.GetAppContext().startActivity(iMainView);
				return false;
			});
			ViewBinding.configurationShowLogButton.Create("Show Log", "colorBlack", "", 300f, 0, R.style.FormButtonControlStyleBlack, 1, "white_button_bg", false, ShowLogHandler);

			// Clear Cached Button
			android.os.Handler ClearLocalCacheHandler = new Handler(msg -> {
				// Clearing runs only from the confirm button's listener; it happens synchronously
				// on the main thread between showing and hiding the progress dialog.
				MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Configuration"), Helper.GetLabelFromEnglishText("Are you sure you wish to clear local cached settings ?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 1, (dialog, which) -> {
					dialog.dismiss();
					LoadingDialog.ShowProgress("");

					// The cache folder sits under the app's external files directory, in a fixed
					// subfolder.
					File dir = new File(App.GetAppContext().getExternalFilesDir("") + "/TN360 ACM");

					ClearCache(dir);

					UserAttributes UA = new UserAttributes();
					// Besides the files, the stored user attributes config is cleared.
					UA.ClearConfigFile();

					LoadingDialog.HideProgress();
				});

				return false;
			});
			ViewBinding.configurationClearCacheButton.Create("CLEAR CACHE", "", "", 300f, 0, null, 0, "", false, ClearLocalCacheHandler);
		}
		catch (Exception err)
		{
			LoadingDialog.HideProgress();
			Helper.WriteToLog(Constants.AlertType.Error, "Configuration", "onCreate():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
		}
	}

	/**
	 * Recursively deletes a directory's contents, but never its own top directory. Every call
	 * swallows its own exceptions, so a failure in one subfolder does not stop its parent's loop.
	 * A path that is not a directory is left alone.
	 */
	public static void ClearCache(File dir)
	{
		try
		{
			if (dir.isDirectory())
			{
				// list() can return null, and iterating null throws inside the try, which silently
				// ends this level.
				String[] x = dir.list();
				for (String s : x)
				{
					File f = new File(dir.getAbsolutePath() + "/" + s);
					if (f.isDirectory())
					{
						// The subfolder is emptied first because File.delete() removes only empty
						// directories. For example, a subfolder still holding "log.txt" survives
						// this delete.
						ClearCache(f);
						f.delete();
					}
					else
					{
						// Do not delete log file
						if (!f.getAbsoluteFile().getName().contains("log.txt"))
						{
							// The match is a substring check, so "applog.txt" is kept as well as
							// "log.txt".
							f.delete();
						}
					}
				}
			}
		}
		catch (Exception ignored)
		{
		}
	}

	@Override
	public void onDestroy()
	{
		try
		{
			super.onDestroy();
			// Runs after super.onDestroy(); ViewBinding is still set because onCreate assigned it.
			Helper.ClearViews(ViewBinding.getRoot());
		}
		catch (Exception err)
		{
			Helper.WriteToLog(Constants.AlertType.Error, "Configuration", "onDestroy():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
		}

	}

	@Override
	public void onResume()
	{
		super.onResume();
		try
		{
			// Each resume points App's context back at this activity, as onCreate does.
			new App();
			App.SetContext(this);
		}
		catch (Exception err)
		{
			Helper.WriteToLog(Constants.AlertType.Error, "Configuration", "onResume():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
		}

	}

	/**
	 * Static entry point that applies the English choice to the given instance.
	 */
	public static void selectEnglishLanguage(Configuration configuration, RadioButton buttonEnglish, RadioButton buttonGerman, RadioButton buttonSpanish, RadioButton buttonPortuguese, View view) {
		configuration.applyEnglishSelection(buttonEnglish, buttonGerman, buttonSpanish, buttonPortuguese, view);
	}

	private void applyEnglishSelection(RadioButton buttonEnglish, RadioButton buttonGerman, RadioButton buttonSpanish, RadioButton buttonPortuguese, View view) {
		// Mirrors the other language listeners: it sets the code and checks English by hand,
		// because setChecked alone would not update SelectedLanguage.
		SelectedLanguage = "en-US";
		buttonEnglish.setChecked(true);
		buttonGerman.setChecked(false);
		buttonSpanish.setChecked(false);
		buttonPortuguese.setChecked(false);
	}

}
