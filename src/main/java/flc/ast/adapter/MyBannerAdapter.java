/*
 * Feeds a list of StkResBean items to a banner. Each page's image is loaded by Glide from the
 * item's URL, using the context given at construction.
 */
package flc.ast.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBean;

public class MyBannerAdapter extends BannerImageAdapter<StkResBean> {

    private Context mContext;

    public MyBannerAdapter(List<StkResBean> list, Context context) {
        super(list);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBean data, int position, int size) {
        // Runs for every page bound and replaces whatever the holder's image showed before.
        Glide.with(mContext).load(data.getUrl()).into(holder.imageView);
    }
}
