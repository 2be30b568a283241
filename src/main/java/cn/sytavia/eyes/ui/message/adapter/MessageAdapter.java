/*
 * Backs the event-message list: it holds EventMessage items and binds each one to an item_message
 * row through its binding.
 */
package cn.sytavia.eyes.ui.message.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.entity.EventMessage;
import cn.sytavia.eyes.databinding.ItemMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件消息列表适配器
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private List<EventMessage> data = new ArrayList<>();

    public void addData(List<EventMessage> messages) {
        data.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * Clears the list and then reuses addData, so the adapter is notified once, after the new
     * items are in.
     */
    public void replaceData(List<EventMessage> messages) {
        data.clear();
        addData(messages);
    }

    /**
     * Returns the adapter's own list, so changes made through it are not notified to the view.
     */
    public List<EventMessage> getData() {
        return data;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message, parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.binding.setEventMessage(data.get(position));
        // Runs the binding right away, so the row shows this position's message before it is
        // drawn, rather than at the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        private ItemMessageBinding binding;

        MessageViewHolder(ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
