/*
 * Binds the draw-screen layout to typed view fields. A static table gives each of seven view ids a
 * slot from 1 to 7 in an eight-slot array that mapBindings fills from the root view. The private
 * constructor passes those slots, cast to their widget types, to the parent. No variables or
 * observable fields are bound, so the dirty-flag field is the only state: invalidateAll marks it
 * and requests a rebind, and executeBindings just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import qupei.xinxi.man.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentDrawBindingImpl extends FragmentDrawBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the bindings array; slot 0 is not listed here and holds
        // the root FrameLayout cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivAddDraw, 2);
        sViewsWithIds.put(R.id.tvTemplate, 3);
        sViewsWithIds.put(R.id.tvMyWork, 4);
        sViewsWithIds.put(R.id.rvTemplateList, 5);
        sViewsWithIds.put(R.id.rvMyWorkList, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
    }

    public FragmentDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers root slot 0 plus the seven ids above, so adding a view id needs both a
        // new table entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // slot 7 (event5Container) is passed second.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[7]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flag with 1, so one pending binding pass is scheduled
        // as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and only executeBindings resets it to zero.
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
            // With nothing to bind, executing only clears the flags, under the same lock
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
