/*
 * Concrete binding for jobtask_notes_list_item that finds its twelve views once and holds no bound
 * data. The static id table gives each view id a slot from 1 to 11, and mapBindings fills a
 * 12-slot array from the inflated tree. The private constructor then hands each slot to a parent
 * field. Rebind state lives only in mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings share under the object's lock; executeBindings just clears it because nothing is
 * bound to the views.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public class JobtaskNotesListItemBindingImpl extends JobtaskNotesListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is left out of the table; the constructor reads the root card view from it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.jobTaskNotesHeaderLayout, 2);
    sViewsWithIds.put(R.id.jobTaskNotesHeaderText, 3);
    sViewsWithIds.put(R.id.jobTaskNotesHeaderEditIcon, 4);
    sViewsWithIds.put(R.id.jobTaskNotesHeaderDeleteIcon, 5);
    sViewsWithIds.put(R.id.jobTaskNotesCreatedTimeStamp, 6);
    sViewsWithIds.put(R.id.jobTaskNotesComments, 7);
    sViewsWithIds.put(R.id.jobTaskNotesAttachmentContainer, 8);
    sViewsWithIds.put(R.id.equipmetnMovesNotesAttachmentStatus, 9);
    sViewsWithIds.put(R.id.equipmetnMovesNotesAttachmentList, 10);
    sViewsWithIds.put(R.id.separator, 11);
  }

  public JobtaskNotesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one slot for each of the eleven table entries plus slot 0. It must stay above the
    // largest slot number, 11, or the array would be too short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private JobtaskNotesListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: for example, the card
    // view comes from slot 0 and mainView from slot 1, both near the end of the list.
    super(bindingComponent, root, 0, (RecyclerView) bindings[10],(TextView) bindings[9],(LinearLayout) bindings[8],(LabelValueControl) bindings[7],(LabelValueControl) bindings[6],(ImageView) bindings[5],(ImageView) bindings[4],(LinearLayout) bindings[2],(TextView) bindings[3],(CardView) bindings[0],(RelativeLayout) bindings[1],(View) bindings[11]
        );
    // Clears the tag that the root carried from inflation; setRootTag then stores this binding on
    // the root so a later bind on the same view can find it.
    this.jobTaskNotesListCardView.setTag(null);
    setRootTag(root);
    // Replaces the all-bits-set start value with 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
}
