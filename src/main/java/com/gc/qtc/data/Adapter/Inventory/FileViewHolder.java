/*
 * Binds one tree node to a row that shows the node's value as text and an expand-state arrow. The
 * arrow appears only when the node has children.
 */
package com.gc.qtc.data.Adapter.Inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gc.qtc.R;
import com.gc.qtc.TreeView.TreeNode;
import com.gc.qtc.TreeView.TreeViewHolder;

public class FileViewHolder extends TreeViewHolder{
    private TextView fileName;
    private ImageView fileStateIcon;

    public FileViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    /**
     * The child views are looked up once at construction, so bindTreeNode only sets their content.
     */
    private void initViews() {
        fileName = itemView.findViewById(R.id.file_name);
        fileStateIcon = itemView.findViewById(R.id.file_state_icon);
    }

    @Override
    public void bindTreeNode(TreeNode node) {
        super.bindTreeNode(node);
        // The label is the node value's toString(), so the value type decides what text is shown.
        String name = node.getValue().toString();
        fileName.setText(name);
        // INVISIBLE keeps the icon's space in the layout, so leaf names stay lined up with names
        // that have arrows.
        if (node.getChildren().isEmpty()) {
            // This file does not has any children
            fileStateIcon.setVisibility(View.INVISIBLE);
        } else {
            // This file has children
            fileStateIcon.setVisibility(View.VISIBLE);
            // An expanded node shows the down arrow and a collapsed node shows the right arrow, so
            // the icon follows the node's state at bind time.
            int ItemIcon = node.isExpanded() ?
                    R.drawable.ic_arrow_down :
                    R.drawable.ic_arrow_right;
            fileStateIcon.setImageResource(ItemIcon);
        }
    }

}
