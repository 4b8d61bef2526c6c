/*
 * Binds the wallpaper-screen layout to typed view fields. A static table gives each of nine view
 * ids a slot from 1 to 9 in a ten-slot array filled by mapBindings from the root. The private
 * constructor casts those slots to image, list, text and container types for the parent. No
 * variables are bound, so the dirty-flag field is the only shared state: invalidateAll sets it and
 * requests a rebind, and executeBindings resets it to zero.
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

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept out of this table because it holds the root FrameLayout whose tag the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivWallpaperType1, 2);
        sViewsWithIds.put(R.id.ivWallpaperType2, 3);
        sViewsWithIds.put(R.id.ivWallpaperType3, 4);
        sViewsWithIds.put(R.id.ivRecommend, 5);
        sViewsWithIds.put(R.id.rvRecommendList, 6);
        sViewsWithIds.put(R.id.tvChoiceAll, 7);
        sViewsWithIds.put(R.id.rvChoiceList, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine mapped ids plus the root slot and must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; the recommend ImageView
        // in slot 5 is passed before the type images in slots 2 to 4.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the flag starts at 1 and one binding pass is requested for the new
        // instance.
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
            // The flag is read under the lock because invalidateAll and executeBindings write it
            // under the same lock.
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
            // Nothing is bound, so execution amounts to marking all bindings as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
