/*
 * Holds typed references to the six views of the equipment move notes list layout, and offers
 * static inflate and bind entry points that return a binding for it. Each inflate overload either
 * passes the default binding component on or inflates the layout resource through the library,
 * with a null parent and no attach when no root is given. bind wraps a view already inflated from
 * the same layout. A subclass supplies the concrete views through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.EquipmentMoveDetailControl;

public abstract class EquipmentmovesNotesListBinding extends ViewDataBinding {
  @NonNull
  public final EquipmentMoveDetailControl equipmentMoveNotesDetailsPanel;

  @NonNull
  public final RecyclerView equipmentMoveNotesList;

  @NonNull
  public final TextView equipmentMoveNotesStatus;

  @NonNull
  public final TextView equipmentMovenotesLabel;

  @NonNull
  public final LinearLayout equipmentMovesAddNotesIconContainer;

  @NonNull
  public final RelativeLayout equipmentMovesAddNotesLayout;

  /**
   * Takes the views in field name order rather than layout order; the subclass picks each one from
   * its slot in the mapped array. The local field count goes straight to the library base.
   */
  protected EquipmentmovesNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EquipmentMoveDetailControl equipmentMoveNotesDetailsPanel, RecyclerView equipmentMoveNotesList,
      TextView equipmentMoveNotesStatus, TextView equipmentMovenotesLabel,
      LinearLayout equipmentMovesAddNotesIconContainer, RelativeLayout equipmentMovesAddNotesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentMoveNotesDetailsPanel = equipmentMoveNotesDetailsPanel;
    this.equipmentMoveNotesList = equipmentMoveNotesList;
    this.equipmentMoveNotesStatus = equipmentMoveNotesStatus;
    this.equipmentMovenotesLabel = equipmentMovenotesLabel;
    this.equipmentMovesAddNotesIconContainer = equipmentMovesAddNotesIconContainer;
    this.equipmentMovesAddNotesLayout = equipmentMovesAddNotesLayout;
  }

  @NonNull
  public static EquipmentmovesNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached and no parent layout params are applied
   * to its root.
   */
  @NonNull
  public static EquipmentmovesNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentmovesNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_notes_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentmovesNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_notes_list, root, attachToRoot, component);
  }

  /**
   * Uses the default component and, through the cast, expects the view to come from the notes list
   * layout.
   */
  public static EquipmentmovesNotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentmovesNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EquipmentmovesNotesListBinding)bind(component, view, R.layout.equipmentmoves_notes_list);
  }
}
