/*
 * Binds a list of TrainActionRecord items, one per row: each bind puts the record's localized name
 * into a single text view and then renders that view's text bold through AppExtKt.
 */
package train.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.train.model.TrainActionRecord;

import listadapter.SimpleListAdapter;

import java.util.List;

public final class ExerciseNameProvider extends SimpleListAdapter {
    public ExerciseNameProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        holder.setText(2131364293, ((TrainActionRecord) o).getLocalizedName());
        AppExtKt.setBoldText((TextView) holder.getView(2131364293));
    }
}
