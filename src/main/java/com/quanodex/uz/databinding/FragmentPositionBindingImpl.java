/*
 * Binds the position fragment's layout (a map view, a compass view, text views and image buttons)
 * to typed references. Eleven ids are mapped to array slots and passed to FragmentPositionBinding.
 * No variables are bound, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings clears that record.
 */
package com.quanodex.uz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jinzeshun.bdwxsjdt.R;

public class FragmentPositionBindingImpl extends FragmentPositionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are the indexes the constructor reads. For example, R.id.mCompassView at
        // slot 5 is cast to CompasPositionView and passed sixth to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.tvStrength1, 2);
        sViewsWithIds.put(R.id.tvStrength2, 3);
        sViewsWithIds.put(R.id.tvStrength, 4);
        sViewsWithIds.put(R.id.mCompassView, 5);
        sViewsWithIds.put(R.id.btnZnz, 6);
        sViewsWithIds.put(R.id.btnSpY, 7);
        sViewsWithIds.put(R.id.btnLD, 8);
        sViewsWithIds.put(R.id.btnLD2, 9);
        sViewsWithIds.put(R.id.llMapNoContainer, 10);
        sViewsWithIds.put(R.id.tvMapNo, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at slot 0 plus the eleven ids. Adding an id to the table
        // also means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quanodex.uz.view.CompasPositionView) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared, and setRootTag then ties
        // this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as a pending rebind in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
