/*
 * Contract for building a TreeViewHolder from an inflated view and its view type.
 */
package com.gc.qtc.TreeView;

import android.view.View;

public interface TreeViewHolderFactory {
    TreeViewHolder getTreeViewHolder(View view, int viewType);
}
