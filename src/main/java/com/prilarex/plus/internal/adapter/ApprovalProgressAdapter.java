/*
 * Renders an approval flow as a vertical chain of step rows. setItemList swaps in the node list
 * and triggers a full rebind, and onBindViewHolder styles each row from the node's status and its
 * current flag. The step icon is first picked from status by getStatusBackground, then replaced
 * for the current node. A status of -1 adds a visible remark and marker image, and the connector
 * line under a row is hidden only on the last row.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.core.bean.MaterialApplyBean;

import java.util.ArrayList;
import java.util.List;

class ApprovalProgressAdapter extends RecyclerView.Adapter<ApprovalProgressAdapter.NodeViewHolder> {

    /**
     * Holds the caller's list reference as given, so edits made to it later show only after a
     * notify call; it must not be null because getItemCount calls size() on it directly.
     */
    private List<MaterialApplyBean.ResultBean.NodesBean> nodes;

    private final Context context;

    ApprovalProgressAdapter(Context context) {
        this.context = context;
        this.nodes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    /**
     * Replaces the whole list and rebinds every row, so the last-row check in onBindViewHolder is
     * re-evaluated against the new size.
     */
    void setItemList(List<MaterialApplyBean.ResultBean.NodesBean> nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NodeViewHolder holder, int position) {
        MaterialApplyBean.ResultBean.NodesBean node = nodes.get(position);
        int status = node.getStatus();
        holder.headNode.setText(node.getName());
        // Sets the base icon from status and clears the indicator text so a recycled row keeps no
        // old step number; the current-node branch below overrides this icon.
        holder.stepIndicator.setBackgroundResource(getStatusBackground(status));
        holder.stepIndicator.setText("");
        if (node.isCurrent()) {
            holder.headNode.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
            holder.tailNode.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
            // For the current node, the fallback string resource appears only when content is
            // empty and status is 0; otherwise the content is shown as is, even if empty.
            holder.tailNode.setText(TextUtils.isEmpty(node.getContent()) && status == 0 ? context.getString(R.string.examine_now) : node.getContent());
            holder.stepIndicator.setBackgroundResource(R.drawable.svg_vector_icon_agree);
        } else {
            holder.headNode.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
            holder.tailNode.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
            if (!TextUtils.isEmpty(node.getContent())) {
                holder.tailNode.setText(node.getContent());
            } else {
                holder.tailNode.setText("");
            }
        }
        // Status -1 is applied after the current/non-current colors and overrides them: the title
        // takes the highlight color on any row, and the remark view and marker image appear.
        if (status == -1) {
            holder.treadline.setVisibility(View.VISIBLE);
            holder.remark.setVisibility(View.VISIBLE);
            holder.remark.setText(node.getRemark());
            holder.headNode.setTextColor(ContextCompat.getColor(context, R.color.text_highlight));
            holder.tailNode.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
        } else {
            // Only pending steps that are not current show their 1-based number inside the gray
            // icon, e.g. position 2 shows "3".
            if (status == 0 && !node.isCurrent()) {
                holder.stepIndicator.setText(String.valueOf(position + 1));
            }
            holder.treadline.setVisibility(View.GONE);
            holder.remark.setVisibility(View.GONE);
        }
        // The else branch is needed because rows are recycled, and a former last row must get its
        // connector back.
        if (position == nodes.size() - 1) {
            holder.stepLine.setVisibility(View.GONE);
        } else {
            holder.stepLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public NodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dimission_approval_node, parent, false);
        return new NodeViewHolder(v);
    }

    /**
     * Statuses 1, 0 and -1 each have their own drawable; any other value falls back to the icon
     * also used for the current node.
     */
    private int getStatusBackground(int status) {
        switch (status) {
            case 1:
                return R.drawable.svg_vector_icon_wait_agree;
            case 0:
                return R.drawable.ic_gray_brightness;
            case -1:
                return R.mipmap.icon_failed;
            default:
                return R.drawable.svg_vector_icon_agree;
        }
    }

    static class NodeViewHolder extends RecyclerView.ViewHolder {
        private final TextView stepIndicator;
        private final TextView headNode;
        private final TextView tailNode;
        private final View stepLine;
        private final TextView remark;
        private final ImageView treadline;

        NodeViewHolder(View itemView) {
            super(itemView);

            stepIndicator = itemView.findViewById(R.id.tv_icon);
            stepLine = itemView.findViewById(R.id.line_view);
            headNode = itemView.findViewById(R.id.tv_node_msg);
            tailNode = itemView.findViewById(R.id.tv_node_times);
            treadline = itemView.findViewById(R.id.iv_top_view);
            remark = itemView.findViewById(R.id.tv_reason_msg);
        }
    }
}
