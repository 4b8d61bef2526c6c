/*
 * Shows filter choices as a name plus a sample image tinted with the filter's colour, and marks
 * selected items with a visible label. Selection is kept in each MyCameraFilterBean's select flag
 * rather than in the adapter. More than one item can therefore show as selected if callers set the
 * flag on several beans.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCameraFilterBean;

import qupei.xinxi.man.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<MyCameraFilterBean> {

    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new CameraFilterProvider());
    }

    public class CameraFilterProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyCameraFilterBean myCameraFilterBean = (MyCameraFilterBean) o;
            helper.setText(R.id.tvPictureFilterItemName, myCameraFilterBean.getName());
            ImageFilterView ifv = helper.getView(R.id.ivPictureFilterItemImg);
            // getColor must return a string that Color.parseColor accepts, such as "#RRGGBB", or
            // binding throws. LIGHTEN keeps the lighter of image and colour in each channel, so a
            // dark colour barely changes a light image.
            ifv.setColorFilter(Color.parseColor(myCameraFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
            if (myCameraFilterBean.isSelect()) {
                // INVISIBLE rather than GONE keeps the label's space, so rows stay the same size
                // whether or not they are selected.
                helper.getView(R.id.tvPictureFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvPictureFilterItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
