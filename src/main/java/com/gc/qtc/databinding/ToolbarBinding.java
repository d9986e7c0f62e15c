/*
 * Holds typed references to the toolbar layout's child views so callers avoid repeated lookups.
 * inflate builds the layout and passes its root to bind. bind finds each required child by ID,
 * wraps the included dropdown in its own SingleselectDropdownBinding, and throws a
 * NullPointerException naming the first ID it cannot find. The root must itself be a Toolbar, and
 * it is exposed both through getRoot and the toolbar field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.QRCodeControl;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout UPRLayoutContainer;

  /**
   * Binding of an included layout rather than a view; the dropdown's own children are reached
   * through its fields.
   */
  @NonNull
  public final SingleselectDropdownBinding UPRProfiles;

  @NonNull
  public final ImageView imageDozer;

  @NonNull
  public final ImageView imageGraph;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView navMenuIcon;

  @NonNull
  public final ImageView navSubMenuIcon;

  @NonNull
  public final LinearLayout resourceTypeLayout;

  @NonNull
  public final QRCodeControl scanQRCodeControl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout UPRLayoutContainer,
      @NonNull SingleselectDropdownBinding UPRProfiles, @NonNull ImageView imageDozer,
      @NonNull ImageView imageGraph, @NonNull ImageView imageRefresh,
      @NonNull ImageView navMenuIcon, @NonNull ImageView navSubMenuIcon,
      @NonNull LinearLayout resourceTypeLayout, @NonNull QRCodeControl scanQRCodeControl,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.UPRLayoutContainer = UPRLayoutContainer;
    this.UPRProfiles = UPRProfiles;
    this.imageDozer = imageDozer;
    this.imageGraph = imageGraph;
    this.imageRefresh = imageRefresh;
    this.navMenuIcon = navMenuIcon;
    this.navSubMenuIcon = navSubMenuIcon;
    this.resourceTypeLayout = resourceTypeLayout;
    this.scanQRCodeControl = scanQRCodeControl;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes from the XML are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because LayoutInflater returns the parent, not the new root,
    // when asked to attach, and bind needs the root; the view is added by hand instead. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id holding the first missing
    // view's ID. Lookups run in field order, and only that first missing ID is reported.
    missingId: {
      id = R.id.UPRLayoutContainer;
      LinearLayout UPRLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (UPRLayoutContainer == null) {
        break missingId;
      }

      id = R.id.UPRProfiles;
      View UPRProfiles = ViewBindings.findChildViewById(rootView, id);
      if (UPRProfiles == null) {
        break missingId;
      }
      // The include's root view goes to the dropdown binding's own bind, which applies that
      // layout's required-view checks.
      SingleselectDropdownBinding binding_UPRProfiles = SingleselectDropdownBinding.bind(UPRProfiles);

      id = R.id.imageDozer;
      ImageView imageDozer = ViewBindings.findChildViewById(rootView, id);
      if (imageDozer == null) {
        break missingId;
      }

      id = R.id.imageGraph;
      ImageView imageGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageGraph == null) {
        break missingId;
      }

      id = R.id.imageRefresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.navMenuIcon;
      ImageView navMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMenuIcon == null) {
        break missingId;
      }

      id = R.id.navSubMenuIcon;
      ImageView navSubMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (navSubMenuIcon == null) {
        break missingId;
      }

      id = R.id.resourceTypeLayout;
      LinearLayout resourceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceTypeLayout == null) {
        break missingId;
      }

      id = R.id.scanQRCodeControl;
      QRCodeControl scanQRCodeControl = ViewBindings.findChildViewById(rootView, id);
      if (scanQRCodeControl == null) {
        break missingId;
      }

      // Needs the root to be a Toolbar; any other root fails here with a ClassCastException rather
      // than the missing-ID exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, UPRLayoutContainer, binding_UPRProfiles,
          imageDozer, imageGraph, imageRefresh, navMenuIcon, navSubMenuIcon, resourceTypeLayout,
          scanQRCodeControl, toolbar, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
