/*
 * Data-binding class for the item_node_new layout. It holds references to the row's views and
 * writes the bound node's name into tvNodeName. Setting the node, through setNode or setVariable,
 * marks a dirty bit and requests a rebind. The framework later calls executeBindings, which takes
 * and clears the dirty bits under the object's lock and only then touches the views. The static
 * inflate and bind factories are the entry points, and bind rejects any view whose root tag does
 * not name this layout.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;

public class ItemNodeNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 2 to 4 are the
     * three image views; slot 0 (the root) and slot 1 (the name text) have no entry here, so they
     * are found by tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_node_icon, 2);
        sViewsWithIds.put(R.id.iv_node_expand_icon, 3);
        sViewsWithIds.put(R.id.iv_node_add_icon, 4);
    }
    // views
    public final android.widget.ImageView ivNodeAddIcon;
    public final android.widget.ImageView ivNodeExpandIcon;
    public final android.widget.ImageView ivNodeIcon;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvNodeName;
    // variables
    private cn.sytavia.eyes.bean.entity.CameraOrNode mNode;

    public ItemNodeNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 5 view slots from the inflated tree and hands the filled array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNodeNewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.ivNodeAddIcon = (android.widget.ImageView) bindings[4];
        this.ivNodeExpandIcon = (android.widget.ImageView) bindings[3];
        this.ivNodeIcon = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that let mapBindings find the root view; the name text view gets
        // the same treatment below.
        this.mboundView0.setTag(null);
        this.tvNodeName = (android.widget.TextView) bindings[1];
        this.tvNodeName.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings pass runs even before any node is set and
        // leaves the text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending node bit is replaced; executeBindings
                // tests both bits through the same 0x3 mask, so either one triggers the same
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 17 is accepted and routed to setNode; any other id returns false and leaves
            // the binding unchanged.
            case 17 :
                setNode((cn.sytavia.eyes.bean.entity.CameraOrNode) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNode(cn.sytavia.eyes.bean.entity.CameraOrNode Node) {
        this.mNode = Node;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public cn.sytavia.eyes.bean.entity.CameraOrNode getNode() {
        return mNode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change is ever
        // registered to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the lock, so a setNode that runs during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nodeNodeName = null;
        cn.sytavia.eyes.bean.entity.CameraOrNode node = mNode;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null node leaves nodeNodeName null, so the text view is cleared instead of
                // keeping the previous row's name.
                if (node != null) {
                    // read node.nodeName
                    nodeNodeName = node.getNodeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNodeName, nodeNodeName);
        }
    }

    public static ItemNodeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNodeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNodeNewBinding>inflate(inflater, R.layout.item_node_new, root, attachToRoot, bindingComponent);
    }
    public static ItemNodeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNodeNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check there applies
        // to this path too.
        return bind(inflater.inflate(R.layout.item_node_new, null, false), bindingComponent);
    }
    public static ItemNodeNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNodeNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag given to this layout's root view; any other view, including
        // one with no tag, throws.
        if (!"layout/item_node_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNodeNewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): node
        flag 1 (0x2L): null
    flag mapping end*/
}
