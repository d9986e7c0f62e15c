/*
 * RecyclerView holder that indents each row by its tree depth, setting left padding from the
 * node's level while keeping the item's other padding.
 */
package com.gc.qtc.TreeView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TreeViewHolder extends RecyclerView.ViewHolder {
    private int nodePadding = 50;

    public TreeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindTreeNode(TreeNode treeNode){
        // Left padding is level times nodePadding in pixels, e.g. level 2 with the default 50
        // gives 100.
        itemView.setPadding(treeNode.getLevel() *  nodePadding,  itemView.getPaddingTop(),
                itemView.getPaddingRight(), itemView.getPaddingBottom());
    }

    public int getNodePadding() {
        return nodePadding;
    }

    public void setNodePadding(int nodePadding) {
        this.nodePadding =  nodePadding;
    }
}
