/*
 * Feeds a RecyclerView with the tree rows held by a TreeNodeManager, using each node's layout id
 * as both view type and layout to inflate, with holders built by the supplied
 * TreeViewHolderFactory. Expand and collapse calls go through the manager and then refresh the
 * list. Binding highlights the row whose JSON InventoryLocationID equals the value given to
 * updateTreeNodes. A click moves the highlight, toggles selection, expands or collapses a node
 * with children, and then notifies the click listener. Binding and click handling share the
 * selectedPosition, previousHolderView and currentSelectedNode fields.
 */
package com.gc.qtc.TreeView;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TreeViewAdapter extends RecyclerView.Adapter<TreeViewHolder> {

    private final TreeViewHolderFactory treeViewHolderFactory;
    private final TreeNodeManager treeNodeManager;
    private OnTreeNodeClickListener treeNodeClickListener;
    private OnTreeNodeLongClickListener treeNodeLongClickListener;
    /**
     * Node last marked selected, set either by a click or by binding a matching node that has a
     * parent.
     */
    private TreeNode currentSelectedNode;
    private int previousPosition;
    /**
     * Row view that last carried the highlight; a click paints it back to the plain colour before
     * highlighting the new row.
     */
    private View previousHolderView;
    /**
     * InventoryLocationID to highlight, set by updateTreeNodes; it stays zero until that call.
     */
    private long SelectedValue;
    /**
     * Adapter position of the highlighted row, or NO_POSITION before any match or click.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public TreeViewAdapter(TreeViewHolderFactory treeViewHolderFactory) {
        this.treeViewHolderFactory = treeViewHolderFactory;
        // Without a manager argument, the adapter creates its own new TreeNodeManager.
        this.treeNodeManager = new TreeNodeManager();
    }

    public TreeViewAdapter(TreeViewHolderFactory treeViewHolderFactory, TreeNodeManager treeNodeManager) {
        this.treeViewHolderFactory = treeViewHolderFactory;
        this.treeNodeManager = treeNodeManager;
    }

    public void clearTreeNodes() {
        // The count is read before clearing, because the removal notice needs the number of rows
        // that were shown.
        int nodeCount = treeNodeManager.size();
        treeNodeManager.clearNodes();
        notifyItemRangeRemoved(0, nodeCount);
    }

    public void collapseAll() {
        treeNodeManager.collapseAll();
        notifyDataSetChanged();
    }

    public void collapseNode(TreeNode node) {
        // A result of -1 skips the refresh; any other result triggers a full data set change.
        int position = treeNodeManager.collapseNode(node);
        if (position != -1) {
            notifyDataSetChanged();
        }
    }

    public void collapseNodeBranch(TreeNode treeNode) {
        treeNodeManager.collapseNodeBranch(treeNode);
        notifyDataSetChanged();
    }

    public void expandAll() {
        treeNodeManager.expandAll();
        notifyDataSetChanged();
    }

    public void expandNode(TreeNode node) {
        int position = treeNodeManager.expandNode(node);
        if (position != -1) {
            notifyDataSetChanged();
        }
    }

    public void expandNodeBranch(TreeNode treeNode) {
        treeNodeManager.expandNodeBranch(treeNode);
        notifyDataSetChanged();
    }

    public void expandNodeToLevel(TreeNode actualNode, int levelToExpand) {
        treeNodeManager.expandNodeToLevel(actualNode, levelToExpand);
        notifyDataSetChanged();
    }

    public void expandNodesAtLevel(int level) {
        treeNodeManager.expandNodesAtLevel(level);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return treeNodeManager.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder receives it and inflates
        // that layout directly.
        return treeNodeManager.get(position).getLayoutId();
    }

    public TreeNode getSelectedNode() {
        return currentSelectedNode;
    }

    public List<TreeNode> getTreeNodes() {
        return treeNodeManager.getTreeNodes();
    }

    @NonNull
    @Override
    public TreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id supplied by getItemViewType; attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return treeViewHolderFactory.getTreeViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TreeViewHolder holder, final int position) {
        final TreeNode node = treeNodeManager.get(position);
        holder.bindTreeNode(node);

        // Every bound node's JSON object is read for InventoryLocationID as a long and compared
        // with SelectedValue.
        if (node.getNodeObject().get("InventoryLocationID").getAsLong() == SelectedValue) {

            // Only a matching node with a parent becomes currentSelectedNode, and its parent is
            // marked expanded; a matching root is highlighted but not recorded.
            if (node.getParent() != null) {
                currentSelectedNode = node;
                node.getParent().setExpanded(true);
            }

            holder.itemView.setBackgroundColor(Color.parseColor("#FF912C"));
            selectedPosition = holder.getBindingAdapterPosition();
        }

        holder.itemView.setOnClickListener(view -> {

            selectedPosition = holder.getBindingAdapterPosition();
            holder.itemView.setBackgroundColor(Color.parseColor("#1E1E1E"));

            // The row highlighted before this click loses its highlight colour.
            if (previousHolderView != null) {
                previousHolderView.setBackgroundColor(Color.parseColor("#1E1E1E"));
            }

            // selectedPosition was just set from this same holder, so this test holds and the
            // clicked row ends up highlighted.
            if (selectedPosition == holder.getBindingAdapterPosition()) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FF912C"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#1E1E1E"));
            }

            // Handle the selection logic
            if (node == currentSelectedNode) {
                // A repeat click on the current node flips its selected flag on and off.
                currentSelectedNode.setSelected(!currentSelectedNode.isSelected());
            } else {
                // Otherwise the previous node is deselected before the clicked node takes its
                // place.
                if (currentSelectedNode != null) {
                    currentSelectedNode.setSelected(false);
                }
                currentSelectedNode = node;
                currentSelectedNode.setSelected(true);
            }

            //Handling the expand and collapse part
            if (!node.getChildren().isEmpty()) {
                // The flag is read before the manager call and inverted afterwards; for example, a
                // collapsed node goes through expandNode and is then marked expanded.
                boolean isCurrentlyExpanded = node.isExpanded();
                if (isCurrentlyExpanded) {
                    collapseNode(node);
                } else {
                    expandNode(node);
                }
                node.setExpanded(!isCurrentlyExpanded);
                // Redraws from this row to the end, where rows were inserted or removed; with 10
                // rows and a click at position 3, rows 3 to 9 are refreshed.
                notifyItemRangeChanged(position, getItemCount() - position);
            }

            if (treeNodeClickListener != null) {
                treeNodeClickListener.onTreeNodeClick(node, view);
            }

            // Remembered so that the next click can clear this row's highlight.
            previousHolderView = holder.itemView;
        });


        // After each bind, the row at selectedPosition becomes the remembered highlighted view,
        // and every other row is painted the plain colour, which clears colours left on reused
        // views.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            previousPosition = selectedPosition;
            previousHolderView = holder.itemView;
            previousHolderView.setBackgroundColor(Color.parseColor("#FF912C"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#1E1E1E"));
        }


        holder.itemView.setOnLongClickListener(view -> {
            if (treeNodeLongClickListener != null) {
                return treeNodeLongClickListener.onTreeNodeLongClick(node, view);
            }

            // Without a listener, the long click is still reported as consumed.
            return true;
        });
    }

    public void setTreeNodeClickListener(OnTreeNodeClickListener listener) {
        treeNodeClickListener = listener;
    }

    public void setTreeNodeLongClickListener(OnTreeNodeLongClickListener listener) {
        treeNodeLongClickListener = listener;
    }

    public void setTreeNodes(List<TreeNode> treeNodes) {
        treeNodeManager.setTreeNodes(treeNodes);
        notifyDataSetChanged();
    }

    /**
     * Unlike setTreeNodes, this also records the InventoryLocationID to highlight on the next
     * bind.
     */
    public void updateTreeNodes(List<TreeNode> treeNodes, long selectedValue) {
        treeNodeManager.updateNodes(treeNodes);
        SelectedValue = selectedValue;
        notifyDataSetChanged();
    }

    public interface OnTreeNodeClickListener {
        void onTreeNodeClick(TreeNode node, View view);
    }

    public interface OnTreeNodeLongClickListener {
        boolean onTreeNodeLongClick(TreeNode node, View view);
    }
}
