package com.gc.qtc.view.Inspection;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.data.Adapter.Inspection.CompletedInspectionReviewListAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fills the review-notes list from the fetched notes and documents, or hides the list.
 */
class CompletedInspectionsDetails$3$7 implements CustomCallBack {
	final CompletedInspectionsDetails$3 parent;

	CompletedInspectionsDetails$3$7(final CompletedInspectionsDetails$3 parent) {
		this.parent = parent;
	}

	@Override
	public void OnFailure(final String message) {
		LoadingDialog.HideProgress();
		// On failure the list is hidden rather than left with earlier rows, then the generic
		// service error is shown.
		this.parent.outer.binding.completedInspectionsDetailsReviewNotes.setVisibility(View.GONE);
		MessageBox.ShowCustomDialog(Constants.AlertType.Error,
				Constants.ErrorMessages.ServiceError.GetErrorMessage());
	}

	@Override
	public void OnSuccess(final Object success) {
		// Runs first, so the progress dialog closes even if the cast below fails.
		LoadingDialog.HideProgress();
		// Only the List cast is checked here; an element of another type fails with
		// ClassCastException in the loop.
		final List<NotesAndDocuments> notesAndDocumentsList = (List<NotesAndDocuments>) success;
			if (Helper.IsNotNullList(notesAndDocumentsList)) {
				ArrayList<String> listoffilecontents = new ArrayList<>();
				for (NotesAndDocuments obj : notesAndDocumentsList) {
					// Only the note text reaches the adapter, in list order.
					listoffilecontents.add(obj.Notes);
				}
				final Context context = App.GetAppContext();
				// Fails with NullPointerException before the list view is touched.
				Objects.requireNonNull(context);
				final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.getApplicationContext());
				this.parent.outer.binding.completedInspectionsDetailsReviewNotes.setLayoutManager(linearLayoutManager);
				this.parent.outer.binding.completedInspectionsDetailsReviewNotes.setItemAnimator(new DefaultItemAnimator());
				final CompletedInspectionReviewListAdapter adapter = new CompletedInspectionReviewListAdapter(listoffilecontents);
				this.parent.outer.binding.completedInspectionsDetailsReviewNotes.setAdapter(adapter);
				this.parent.outer.binding.completedInspectionsDetailsReviewNotes.setVisibility(View.VISIBLE);
			} else {
				// When IsNotNullList rejects the result, the list is hidden rather than shown
				// empty.
				this.parent.outer.binding.completedInspectionsDetailsReviewNotes.setVisibility(View.GONE);

		}
		}
}
