/*
 * Shows the document library as a list grouped under category headers, with a keyword search box
 * above it. When the network is available, onCreateView wires the search box's clear icon and text
 * watcher, starts the document load and, in the load callback, stores the raw documents and builds
 * the grouped list from them. Raw results live in DocumentLibraryLists and the grouped full list
 * in DocumentLibraryList. Typing reruns FilterDocuments, which either builds a separate grouped
 * list of matches or restores the full grouped list when the box is empty. Every path that changes
 * the list also updates the page title count and toggles the list, the search container and the
 * status message.
 */
package com.gc.qtc.view.DocumentLibrary;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DocumentLibrary;
import com.gc.qtc.data.Adapter.DocumentLibrary.DocumentLibraryAdapter;
import com.gc.qtc.databinding.DocumentlibraryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The stream and forEach calls used throughout need API level 24 (N), which this annotation
 * declares for the whole fragment.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DocumentLibraryList extends Fragment {
    /**
     * Binding for the documentlibrary layout, set by onCreateView before any listener is attached,
     * and read by every method and listener afterwards.
     */
    private DocumentlibraryBinding ViewBinding;
    /**
     * Replaced by a new adapter each time the list is rebuilt, filtered or restored, rather than
     * updated in place.
     */
    private DocumentLibraryAdapter DocumentLibraryAdapter;
    /**
     * Raw documents from the load callback, without headers, and its size is the count shown in
     * the title for the full list. It stays null until a load returns, and an empty result sets it
     * to an empty list so later checks see an empty list rather than null.
     */
    private List<DocumentLibrary> DocumentLibraryLists;
    /**
     * Grouped full list: one header item per category, each followed by that category's documents.
     * It is final, so rebuilding clears and refills it. FilterDocuments restores it when the
     * search text is empty and builds its matches into a separate list, so this one survives a
     * search.
     */
    private final List<DocumentLibrary> DocumentLibraryList = new ArrayList<>();

    /**
     * Inflates the layout and sets the header, then either wires search and starts the load when
     * online, or shows the offline message. Exceptions are caught at two levels: a failure after
     * the header is set shows the no-documents state, while an earlier failure is only logged. The
     * root view is returned in every case.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // Inflated with attachToRoot false, because the fragment manager attaches the returned
            // view itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.documentlibrary, container, false);
            View view = ViewBinding.getRoot();

            // Both navigation icons are set to the burger type, and the title starts without a
            // count until a list is shown.
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Document Library"), "Document Library", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, false, Constants.NavigationIconType.Burger.name(), "", null, null);

            try {
                // Offline, nothing is loaded and no search listeners are attached; the else branch
                // shows the offline message instead.
                if (Global.NetWorkStatus) {
                    // The progress dialog is hidden again by the load callbacks, by
                    // ShowNoDataFound or by the catch below.
                    LoadingDialog.ShowProgress("");

                    @SuppressLint("UseCompatLoadingForDrawables") Drawable clearButtonImage = ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_clear);
                    // A missing drawable throws here, and the catch below turns that into the
                    // no-documents state.
                    Objects.requireNonNull(clearButtonImage);
                    // setCompoundDrawables draws with the drawable's own bounds, so they must be
                    // set first. The 40 px width is also the width the touch listener uses to
                    // detect a tap on the icon.
                    clearButtonImage.setBounds(0, 0, 40, 40);

                    ViewBinding.documentSearchKeywordInputControl.setCompoundDrawables(null, null, clearButtonImage, null);

                    /*
                        Clear the search text and rebuild the full list
                        when the clear icon is touched.
                     */
                    ViewBinding.documentSearchKeywordInputControl.setOnTouchListener((view1, motionEvent) -> {
                        // Check if touch is on the clear button
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            // A touch counts as a tap on the clear icon when its x position lies
                            // within the icon's width of the field's right edge. Index 2 of
                            // getCompoundDrawables() is the right drawable set above, so with a
                            // 1000 px wide field and the 40 px icon, any x of 960 or more clears
                            // the field.
                            if (motionEvent.getX() >= (ViewBinding.documentSearchKeywordInputControl.getWidth() - ViewBinding.documentSearchKeywordInputControl.getCompoundDrawables()[2].getBounds().width())) {
                                // Clear the text and reset to default list
                                ViewBinding.documentSearchKeywordInputControl.setText("");

                                // The full list is rebuilt only when a load has returned
                                // documents; otherwise the field is set to an empty list and the
                                // empty message is shown. Clearing the text also fires the text
                                // watcher, which a second later calls FilterDocuments with an
                                // empty key.
                                if (DocumentLibraryLists != null && DocumentLibraryLists.size() > 0) {
                                    // Clearing first stops headers and documents from being
                                    // appended twice when the list is rebuilt.
                                    DocumentLibraryList.clear();
                                    DocumentLibraryLists.forEach(library -> {
                                        // Null names and categories become empty strings so the
                                        // comparator and the category filter below can call
                                        // methods on them. Documents with no category end up under
                                        // one header with an empty title.
                                        library.Name = library.Name == null ? "" : library.Name;
                                        library.Category = library.Category == null ? "" : library.Category;
                                    });

                                    // Sort documents by name
                                    Comparator<DocumentLibrary> documentLibraryComparator = (document1, document2) -> {
                                        // The comparison ignores case, so a document named apple
                                        // sorts before one named Banana.
                                        return document1.Name.compareToIgnoreCase(document2.Name);
                                    };

                                    // Categories are kept in the order they first appear among the
                                    // documents, with duplicates removed by a case-insensitive
                                    // match. Each one becomes a single header in the grouped list.
                                    List<String> Categories = new ArrayList<>();
                                    for (DocumentLibrary item : DocumentLibraryLists) {
                                        // The else branch adds a category without the duplicate
                                        // check, which covers the first document while the list is
                                        // still empty.
                                        if (Helper.IsNotNullList(Categories)) {
                                            if (Categories.stream().noneMatch(c -> c.equalsIgnoreCase(item.Category))) {
                                                Categories.add(item.Category);
                                            }
                                        } else {
                                            Categories.add(item.Category);
                                        }
                                    }

                                    // For documents B (HR), a (Finance) and C (hr), the categories
                                    // are HR and Finance. The list becomes header HR, B, C, header
                                    // Finance, a, and the title shows 3, the document count
                                    // without headers.
                                    for (String category : Categories) {
                                        // Add Header for Category
                                        DocumentLibrary header = new DocumentLibrary();
                                        header.Category = category;
                                        header.IsHeader = true;
                                        DocumentLibraryList.add(header);

                                        // Add Category Documents
                                        List<DocumentLibrary> documents = DocumentLibraryLists.stream().filter(item -> item.Category.equalsIgnoreCase(category)).sorted(documentLibraryComparator).collect(Collectors.toList());

                                        // Each document lands under exactly one header, because
                                        // categories were deduplicated with the same
                                        // case-insensitive match the filter uses.
                                        DocumentLibraryList.addAll(documents);
                                    }

                                    if (Helper.IsNotNullList(DocumentLibraryList)) {
                                        // A new adapter replaces whatever the list was showing,
                                        // including a filtered result.
                                        DocumentLibraryAdapter = new DocumentLibraryAdapter(App.GetAppContext(), DocumentLibraryList);
                                        ViewBinding.documentLibraryList.setAdapter(DocumentLibraryAdapter);
                                        ViewBinding.searchContainer.setVisibility(View.VISIBLE);
                                        ViewBinding.documentLibraryList.setVisibility(View.VISIBLE);
                                        ViewBinding.documentLibraryStatus.setVisibility(View.GONE);

                                        Helper.UpdatePageTitle(ViewBinding.getRoot(), "Document Library ( " + DocumentLibraryLists.size() + " )");
                                    }
                                    LoadingDialog.HideProgress();
                                } else {
                                    LoadingDialog.HideProgress();
                                    DocumentLibraryLists = new ArrayList<>();
                                    ViewBinding.noResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No documents found."));
                                    ViewBinding.documentLibraryStatus.setVisibility(View.VISIBLE);
                                    ViewBinding.searchContainer.setVisibility(View.GONE);

                                    Helper.UpdatePageTitle(ViewBinding.getRoot(), "Document Library");
                                }

                                // Returning true consumes the touch, so the field does not also
                                // act on it.
                                return true;
                            }
                        }
                        // Touches away from the icon, and touches that are not a release, return
                        // false and reach the field's normal handling.
                        return false;
                    });

                    /*
                        Perform add text change action on search edit text control.
                     */
                    ViewBinding.documentSearchKeywordInputControl.addTextChangedListener(new TextWatcher() {
                        // Only afterTextChanged does any work; TextWatcher requires the other two
                        // callbacks.
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                                // Each text change posts its own FilterDocuments call one second
                                // later on the current thread's looper. Earlier posts are not
                                // removed, so typing three characters quickly runs the filter
                                // three times, and each run reads the text as it is when it runs.
                                new Handler().postDelayed(() -> {
                                    FilterDocuments();
                                }, 1000);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary",
                                        "documentSearchKeywordInputControl Filter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    });

                    // Initializing an object of document library class.
                    DocumentLibrary DocumentLibrary = new DocumentLibrary();
                    // Calls List() on a new DocumentLibrary; the CallBack field is assigned after
                    // this call.
                    DocumentLibrary.List();

                    // OnSuccess receives the documents as an Object and casts them; OnFailure
                    // receives an error message.
                    DocumentLibrary.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object Result) {
                            LoadingDialog.HideProgress();

                            try {
                                // The unchecked cast fails here if Result is not a List, and the
                                // catch below then shows the no-documents state and an error
                                // dialog.
                                DocumentLibraryLists = (List<DocumentLibrary>) Result;

                                // Same grouping as the clear-icon handler: null names and
                                // categories are normalised, categories are collected in
                                // first-seen order, and each header is followed by its documents
                                // sorted by name.
                                if (Helper.IsNotNullList(DocumentLibraryLists)) {
                                    DocumentLibraryLists.forEach(library -> {
                                        library.Name = library.Name == null ? "" : library.Name;
                                        library.Category = library.Category == null ? "" : library.Category;
                                    });

                                    // Sort documents by name
                                    Comparator<DocumentLibrary> documentLibraryComparator = (document1, document2) -> {
                                        return document1.Name.compareToIgnoreCase(document2.Name);
                                    };

                                    // Cleared before refilling, so a second successful load does
                                    // not append to the earlier grouping.
                                    DocumentLibraryList.clear();
                                    List<String> Categories = new ArrayList<>();
                                    for (DocumentLibrary item : DocumentLibraryLists) {
                                        if (Helper.IsNotNullList(Categories)) {
                                            if (Categories.stream().noneMatch(c -> c.equalsIgnoreCase(item.Category))) {
                                                Categories.add(item.Category);
                                            }
                                        } else {
                                            Categories.add(item.Category);
                                        }
                                    }

                                    for (String category : Categories) {
                                        // Add Header for Category
                                        DocumentLibrary header = new DocumentLibrary();
                                        header.Category = category;
                                        header.IsHeader = true;
                                        DocumentLibraryList.add(header);

                                        // Add Category Documents
                                        List<DocumentLibrary> documents = DocumentLibraryLists.stream().filter(item -> item.Category.equalsIgnoreCase(category)).sorted(documentLibraryComparator).collect(Collectors.toList());

                                        DocumentLibraryList.addAll(documents);
                                    }

                                    // Unlike the clear-icon path, this one leaves the visibility
                                    // of the list and status views unchanged and only shows the
                                    // search container.
                                    if (Helper.IsNotNullList(DocumentLibraryList)) {
                                        DocumentLibraryAdapter = new DocumentLibraryAdapter(App.GetAppContext(), DocumentLibraryList);
                                        ViewBinding.documentLibraryList.setAdapter(DocumentLibraryAdapter);
                                        ViewBinding.searchContainer.setVisibility(View.VISIBLE);

                                        Helper.UpdatePageTitle(ViewBinding.getRoot(), "Document Library ( " + DocumentLibraryLists.size() + " )");
                                    }

                                    LoadingDialog.HideProgress();
                                } else {
                                    // An empty or null result is replaced by an empty list, so
                                    // FilterDocuments and the clear icon treat it as empty rather
                                    // than null.
                                    DocumentLibraryLists = new ArrayList<>();

                                    /*
                                        Show no data found text message
                                        when the document list is empty
                                    */
                                    ShowNoDataFound();
                                }
                            } catch (Exception ex) {
                                // Any failure while building the list leaves the no-documents
                                // state, a service error dialog and a log entry.
                                ShowNoDataFound();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary",
                                        "LoadDocumentList() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String ErrorMessage) {
                            // A failed load shows the same empty state as an empty result, plus a
                            // log entry and a service error dialog.
                            LoadingDialog.HideProgress();
                            ShowNoDataFound();

                            Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary", "LoadDocumentList() - OnFailure():" + ErrorMessage);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }
                    };
                } else {
                    // The search box is hidden, and the status area shows the offline error
                    // instead of loading anything.
                    ViewBinding.searchContainer.setVisibility(View.GONE);
                    ViewBinding.noResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    ViewBinding.documentLibraryStatus.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                // A failure in setup or in wiring the callbacks hides the progress dialog and
                // shows the no-documents state.
                LoadingDialog.HideProgress();

                ShowNoDataFound();
                Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary",
                        "LoadDocumentList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            // Reached only when inflating or setting the header throws; the exception is logged
            // and the root is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary",
                    "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Calls the framework first, then Helper.ClearViews on the root view; any exception is logged
     * rather than rethrown.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary",
                    "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /*
        Show text message that no data found and
        hide the search container.
     */
    private void ShowNoDataFound() {
        try {
            // Hides the progress dialog itself, so callers need not do so before calling it.
            LoadingDialog.HideProgress();

            ViewBinding.noResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No documents found."));
            ViewBinding.documentLibraryStatus.setVisibility(View.VISIBLE);
            ViewBinding.searchContainer.setVisibility(View.GONE);

            // The title drops the count because nothing is listed.
            Helper.UpdatePageTitle(ViewBinding.getRoot(), "Document Library");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary",
                    "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Filters the raw documents by the current search text and shows the matches grouped like the
     * full list. A non-empty key with loaded documents builds a new grouped list of matches, and
     * an empty key restores the grouped full list. An empty key before any list is built, or a key
     * with no loaded documents, changes nothing.
     */
    private void FilterDocuments() {
        try {
            List<DocumentLibrary> filteredDocumentLibraryLists = new ArrayList<>();
            List<DocumentLibrary> search = null;
            // The text is read when the delayed call runs, not when it was posted.
            String searchKey = ViewBinding.documentSearchKeywordInputControl.getText().toString();

            if (!searchKey.isEmpty() && Helper.IsNotNullList(DocumentLibraryLists)) {
                filteredDocumentLibraryLists = new ArrayList<>();
                search = new ArrayList<>();
                // A document matches when its category, description, file name or name contains
                // the key, ignoring case; null or empty fields never match. For the key pol, a
                // document named Leave Policy matches through its name even if no other field
                // does.
                search = DocumentLibraryLists.stream().filter(item -> (Helper.IsNotNullOrEmpty(item.Category) && item.Category.toLowerCase().contains(searchKey.toLowerCase()))
                        || (Helper.IsNotNullOrEmpty(item.Description) && item.Description.toLowerCase().contains(searchKey.toLowerCase()))
                        || (Helper.IsNotNullOrEmpty(item.FileName) && item.FileName.toLowerCase().contains(searchKey.toLowerCase()))
                        || (Helper.IsNotNullOrEmpty(item.Name) && item.Name.toLowerCase().contains(searchKey.toLowerCase()))).collect(Collectors.toList());
                // The normalisation runs over the full raw list, which also covers the matched
                // documents because the filter keeps the same objects.
                if (Helper.IsNotNullList(search)) {
                    DocumentLibraryLists.forEach(library -> {
                        library.Name = library.Name == null ? "" : library.Name;
                        library.Category = library.Category == null ? "" : library.Category;
                    });

                    // Sort documents by name
                    Comparator<DocumentLibrary> documentsComparator = (document1, document2) -> {
                        return document1.Name.compareToIgnoreCase(document2.Name);
                    };

                    List<String> Categories = new ArrayList<>();
                    for (DocumentLibrary item : search) {
                        if (Helper.IsNotNullList(Categories)) {
                            if (Categories.stream().noneMatch(c -> c.equalsIgnoreCase(item.Category))) {
                                Categories.add(item.Category);
                            }
                        } else {
                            Categories.add(item.Category);
                        }
                    }

                    // Headers are built only for categories that have matches, so a category with
                    // no matching document is left out entirely.
                    for (String category : Categories) {
                        // Add Header for Category
                        DocumentLibrary header = new DocumentLibrary();
                        header.Category = category;
                        header.IsHeader = true;
                        filteredDocumentLibraryLists.add(header);

                        // Add Category Documents
                        List<DocumentLibrary> documents = search.stream().filter(item -> item.Category.equalsIgnoreCase(category)).sorted(documentsComparator).collect(Collectors.toList());

                        filteredDocumentLibraryLists.addAll(documents);
                    }

                    if (Helper.IsNotNullList(filteredDocumentLibraryLists)) {
                        DocumentLibraryAdapter = new DocumentLibraryAdapter(App.GetAppContext(), filteredDocumentLibraryLists);
                        ViewBinding.documentLibraryList.setAdapter(DocumentLibraryAdapter);
                        ViewBinding.documentLibraryList.setVisibility(View.VISIBLE);
                        ViewBinding.searchContainer.setVisibility(View.VISIBLE);
                        ViewBinding.documentLibraryStatus.setVisibility(View.GONE);

                        // The title counts matched documents only: with five documents of which
                        // two match, it reads Document Library ( 2 ).
                        Helper.UpdatePageTitle(ViewBinding.getRoot(), "Document Library ( " + search.size() + " )");
                    }
                    LoadingDialog.HideProgress();
                } else {
                    // With no match, the list is hidden and the message shown, but the search
                    // container stays visible so the user can edit or clear the key.
                    LoadingDialog.HideProgress();
                    ViewBinding.noResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No documents found."));
                    ViewBinding.documentLibraryStatus.setVisibility(View.VISIBLE);
                    ViewBinding.documentLibraryList.setVisibility(View.GONE);

                    Helper.UpdatePageTitle(ViewBinding.getRoot(), "Document Library");
                }
            } else if (searchKey.isEmpty() && DocumentLibraryList.size() > 0) {
                DocumentLibraryAdapter = new DocumentLibraryAdapter(App.GetAppContext(), DocumentLibraryList);
                ViewBinding.documentLibraryList.setAdapter(DocumentLibraryAdapter);
                ViewBinding.documentLibraryList.setVisibility(View.VISIBLE);
                ViewBinding.searchContainer.setVisibility(View.VISIBLE);
                ViewBinding.documentLibraryStatus.setVisibility(View.GONE);

                Helper.UpdatePageTitle(ViewBinding.getRoot(), "Document Library ( " + DocumentLibraryLists.size() + " )");
            }
        } catch (Exception ex) {
            // Any failure while filtering is only logged, so the list keeps whatever it was
            // showing before.
            Helper.WriteToLog(Constants.AlertType.Error, "DocumentLibrary",
                    "FilterDocuments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
