/*
 * Binds the training-day list, where every row is a TrainDayModel shown in one of four layouts
 * keyed by view type. Type 4 rows host a native ad requested at most once per adapter, and only
 * once an activity is set. Types 1 to 3 share a header with a padded day number, an action count
 * and an arrow, then write their own duration, calorie and status text. Row taps are forwarded as
 * positions to onItemClick.
 */
package train.adapter;

import app.ads.AdStyle;
import app.ui.util.LayoutAnimUtils;
import app.ui.util.ProgressFormatUtils;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.train.model.TrainActionRecord;
import com.galsatro.forlazy.features.train.model.TrainDayModel;
import com.galsatro.forlazy.myads.mgr.AdConfig;
import com.galsatro.forlazy.myads.mgr.AdShowManager;

import listadapter.MultiTypeListAdapter;

public final class TrainDayListProvider extends MultiTypeListAdapter {

    /**
     * Raised when the ad row requests its ad and never cleared in this class, so the request
     * happens at most once per adapter instance.
     */
    public boolean adLoaded;
    /**
     * Must be assigned before the ad row binds; while it is null the ad row stays empty and
     * adLoaded stays false, so a later bind can still request.
     */
    public FragmentActivity activity;

    public TrainDayListProvider() {
        super(0);
        // Types 1 to 4 each get their own layout; convert treats type 4 as the ad row and types 1
        // to 3 as day rows.
        addItemType(1, 2131559160);
        addItemType(2, 2131559159);
        addItemType(3, 2131559161);
        addItemType(4, 2131559158);
        // The plan page reads a tapped day's row position (TrainHomeWithMultipleFragment.toDetailPage).
        setOnItemClickListener((adapter, view, position) -> {
            if (onItemClick != null) {
                onItemClick.invoke(position);
            }
        });

    }


    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // The cast runs before the view-type check, so ad rows must also carry a TrainDayModel.
        TrainDayModel item = (TrainDayModel) o;

        if (holder.getItemViewType() == 4){
            FragmentActivity activity = this.activity;
            if (activity != null){
                ViewGroup adContent = (ViewGroup) holder.getView(2131361897);
                // the native ad is requested only once per adapter
                if (!adLoaded) {
                    // The flag is raised before showNative is called, so no second request follows
                    // even if this one fails or the row is rebound.
                    adLoaded = true;

                    AdShowManager.Companion.getClass();
                    AdShowManager manager = AdShowManager.Companion.getInstance();
                    Object adConfig = AdConfig.INSTANCE;
                    AdShowManager.showNative(manager, 1201, adContent,  activity, AdStyle.STYLE_PLAN_LIST, false);
                }
            }
        }else {
            LayoutAnimUtils.makeBold((TextView) holder.getView(2131364184));
            LayoutAnimUtils.makeBold((TextView) holder.getView(2131364205));
            // Same numbering as the day strip: dayType 0 shows as "01", 8 as "09" and 9 as "10".
            Integer dateTxt = Integer.valueOf(item.dayType + 1);
            holder.setText(2131364184, dateTxt < 10 ? "0" + dateTxt : String.valueOf(dateTxt));
            int size = item.actions.size();
            String textTxt = size + " " + holder.itemView.getContext().getString(2131952738);
            holder.setText(2131364205, textTxt);
            int listSize = getData().size();
            // Layout position is compared with the full data size, ad rows included, so only the
            // final row hides this view; with 5 items, position 4 hides it.
            boolean arrowVisible = holder.getLayoutPosition() != listSize - 1;
            holder.setVisible(2131364408, arrowVisible);
            float rotationDegree = AppExtKt.isRtlLayout() ? 180f : 0f;
            holder.getView(2131364407).animate().rotation(rotationDegree);

            int tag = holder.getItemViewType();
            switch (tag) {
                case 1:
                    LayoutAnimUtils.makeBold((TextView) holder.getView(2131364202));

                    // A position of -1 selects the summary form with duration, calories and an
                    // icon; any other position shows progress built from that position and the
                    // action count.
                    if (item.getPosition() == -1) {

                        int type = item.getItemType();
                        String detailTxt;
                        // Model item types 2 and 3 always use the total duration; other types use
                        // the total time unless it is 0, then fall back to the total duration.
                        switch (type) {
                            case 2:
                                detailTxt = ProgressFormatUtils.formatMinutesSeconds(item.getTotalDuration());
                                break;
                            case 3:
                                detailTxt = ProgressFormatUtils.formatMinutesSeconds(item.getTotalDuration());
                                break;
                            default:
                                int totalDel = item.getTotalTime();
                                if (totalDel == 0) {
                                    detailTxt = ProgressFormatUtils.formatMinutesSeconds(item.getTotalDuration());
                                } else {
                                    detailTxt = ProgressFormatUtils.formatMinutesSeconds(item.getTotalTime());
                                }
                                break;
                        }
                        String text = detailTxt + " " + holder.itemView.getContext().getString(2131952741);

                        holder.setText(2131364208, text);
                        ((TextView) holder.getView(2131364208)).setCompoundDrawablesRelativeWithIntrinsicBounds(2131231771, 0, 0, 0);
                        ((TextView) holder.getView(2131364208)).setTextColor(Color.parseColor("#B2FFFFFF"));
                        holder.setVisible(2131364190, true);
                        // The cast to int truncates rather than rounds: 123.9 calories show as
                        // 123.
                        int calories = (int) item.getCalories();
                        String caloriesTxt = calories + " " + holder.itemView.getContext().getString(2131952740);
                        holder.setText(2131364190, caloriesTxt);
                        holder.setText(2131364202, holder.itemView.getContext().getString(2131952725));
                    } else {
                        // Both branches set text color, compound drawable and calorie visibility,
                        // because a recycled holder may carry the other branch's values.
                        holder.setVisible(2131364190, false);
                        String text = holder.itemView.getContext().getString(2131952733, ProgressFormatUtils.formatPercentText(item.getPosition(), item.actions.size()));
                        holder.setText(2131364208, text);
                        ((TextView) holder.getView(2131364208)).setTextColor(-1);
                        ((TextView) holder.getView(2131364208)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        holder.setText(2131364202, holder.itemView.getContext().getString(2131952732));
                    }
                    break;
                case 2:
                    String text = holder.itemView.getContext().getString(2131952739);
                    // For type 2 rows this overwrites the action-count text written above.
                    holder.setText(2131364205, text);

                    // Type 2 rows use the total time alone, with no fallback to the total
                    // duration.
                    String text2 = ProgressFormatUtils.formatMinutesSeconds(item.getTotalTime()) + " " + holder.itemView.getContext().getString(2131952741);
                    holder.setText(2131364208, text2);

                    double totalCal = 0;
                    // Calories are summed from each action's real calories, then rounded to one
                    // decimal; an empty action list sums to 0.
                    for (TrainActionRecord actionRecord : item.actions) {
                        totalCal += actionRecord.getRealCalories();
                    }

                    holder.setText(2131364190, AppExtKt.roundToOneDecimal(totalCal) + " " + holder.itemView.getContext().getString(2131952740));

                    break;
                case 3:
                    // The text variable declared in case 2 is in scope here because the switch
                    // body is one block, but it is unassigned, so each branch must assign it; the
                    // duration rule matches type 1.
                    switch (item.getItemType()) {
                        case 2:
                            text = ProgressFormatUtils.formatMinutesSeconds(item.getTotalDuration());
                            break;
                        case 3:
                            text = ProgressFormatUtils.formatMinutesSeconds(item.getTotalDuration());
                            break;
                        default:
                            int totalDel = item.getTotalTime();
                            if (totalDel == 0) {
                                text = ProgressFormatUtils.formatMinutesSeconds(item.getTotalDuration());
                            } else {
                                text = ProgressFormatUtils.formatMinutesSeconds(item.getTotalTime());
                            }
                            break;
                    }
                    String time = text + " " + holder.itemView.getContext().getString(2131952741);
                    holder.setText(2131364208, time);
                    int calories = (int) item.getCalories();
                    String text3 = calories + " " + holder.itemView.getContext().getString(2131952740);
                    holder.setText(2131364190, text3);
                    break;
            }
        }

    }
}
