/*
 * Connects the profile fragment's inflated layout to FragmentMeBinding. Seventeen view ids are
 * mapped to array slots, the library fills the slots from the view tree, and the constructor
 * passes them on in the superclass's parameter order. No variables are bound, so setVariable,
 * onFieldChange and executeBindings change no view. The dirty flags only record whether a rebind
 * is pending.
 */
package com.quanodex.uz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jinzeshun.bdwxsjdt.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 17, and slot 0 is the root RelativeLayout. The slot
        // numbers do not follow the superclass parameter order, so the constructor picks each one
        // out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_alg_2, 1);
        sViewsWithIds.put(R.id.imgAlg3, 2);
        sViewsWithIds.put(R.id.tvNotLogin, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvLoginHeaderStatue, 5);
        sViewsWithIds.put(R.id.linLoginNotVip, 6);
        sViewsWithIds.put(R.id.tvAlgs2123, 7);
        sViewsWithIds.put(R.id.lin, 8);
        sViewsWithIds.put(R.id.cardFeekClick, 9);
        sViewsWithIds.put(R.id.clickPrivacy, 10);
        sViewsWithIds.put(R.id.clickHttp, 11);
        sViewsWithIds.put(R.id.clickShared, 12);
        sViewsWithIds.put(R.id.lin2, 13);
        sViewsWithIds.put(R.id.aboutCardView, 14);
        sViewsWithIds.put(R.id.clickLogOut, 15);
        sViewsWithIds.put(R.id.clickOutLogin, 16);
        sViewsWithIds.put(R.id.adLinearLayout, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the root plus the seventeen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked path: R.id.imgAlg3 is slot 2, cast to ImageView and passed ninth, so it becomes
        // headerImage. R.id.tvName is slot 4, passed sixteenth, and becomes nameText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding as stale, so hasPendingBindings reports true
                // until executeBindings runs. Before the first call, the field starts with every
                // bit set.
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
        // Accepts any variable id, stores nothing and always returns true.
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
            // Only clears the flags; there are no bound expressions, so no view updates run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
