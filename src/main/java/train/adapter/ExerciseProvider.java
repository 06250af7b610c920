/*
 * Binds exercise rows from TrainActionRecord items: each bind fills a name and a formatted
 * duration, bolds the name, and loads a rounded cover image taken from the record's first step.
 */
package train.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.tooler.ImageLoader2;
import com.galsatro.forlazy.features.train.model.TrainActionRecord;

import kotlin.collections.CollectionsKt;
import app.ui.util.LayoutAnimUtils;
import app.ui.util.ProgressFormatUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import listadapter.SimpleListAdapter;
import workout.plan.PlanList;

import java.util.List;

public final class ExerciseProvider extends SimpleListAdapter {
    public ExerciseProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        TrainActionRecord item = (TrainActionRecord) o;
        // Visibility is set on every bind because rows are recycled and a reused holder keeps the
        // state its previous item left.
        holder.setVisible(2131362514, true);
        holder.setText(2131364293, item.getLocalizedName());
        holder.setText(2131364326, ProgressFormatUtils.formatMinutesSeconds(item.getDuration()));
        LayoutAnimUtils.makeBold((TextView) holder.getView(2131364293));
        ImageView ivImg = (ImageView) holder.getView(2131363226);
        PlanList.Video step = CollectionsKt.firstOrNull(item.getSteps());
        // No steps, or a first step without a cover URL, both end as an empty string, so the
        // loader always receives a non-null address.
        String coverUrl2 = step == null ? null : step.getCoverUrl();
        if (coverUrl2 == null) {
            coverUrl2 = "";
        }
        // The corner radius is 8 dp converted to pixels for the current screen before it reaches
        // the transformation.
        ImageLoader2.load(ImageLoader2.instance, ivImg, coverUrl2, false, false, null, new BitmapTransformation[]{new RoundedCorners(AppExtKt.dpToPxInt(8))}, null, 92);
    }
}
