/*
 * Serves two unrelated buttons, picked by the kind given to the constructor: kind 0 cancels a
 * quiz-result dialog's countdown, tells the ad guard the ad closed and stamps the close time,
 * while any other kind toggles three recipe sections on a sheet. owner and target are cast to
 * different types in each branch, so a kind paired with the wrong objects throws
 * ClassCastException on click.
 */
package ads;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.galsatro.forlazy.base.extention.TextViewStyleExt;
import com.galsatro.forlazy.features.recipe.databinding.DialogRecipeAddBinding;
import com.galsatro.forlazy.myads.mgr.AdEventGuard;
import com.galsatro.forlazy.myads.mgr.AdShowManager;

import unnamed.DatePickerSheet;

public final class DialogToggleClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object target;
    public final int kind;

    public DialogToggleClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotificationQuizResultDialog notificationQuizResultDialog = (NotificationQuizResultDialog) this.owner;
                CountDownTimer countDownTimer = notificationQuizResultDialog.countDownTimer;
                // The timer is cancelled only if the dialog ever created one.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                ((AdEventGuard) this.target).onAdClosed();
                AdShowManager.companion.getClass();
                // Records the close as the current wall-clock milliseconds on the shared manager
                // instance, after the guard's onAdClosed has run.
                AdShowManager.Companion.getInstance().lastCloseTime = System.currentTimeMillis();
                return;
            default:
                DatePickerSheet datePickerSheet = (DatePickerSheet) this.owner;
                boolean expanded = datePickerSheet.expanded;
                DialogRecipeAddBinding binding = (DialogRecipeAddBinding) this.target;
                // The sheet's own expanded flag, not the views, decides the direction: true hides
                // the three sections and sets it false, false shows them and sets it true, and
                // each side sets its own end icon and title text.
                if (expanded) {
                    binding.ingredientsLayout.setVisibility(View.GONE);
                    binding.stepsLayout.setVisibility(View.GONE);
                    binding.notesLayout.setVisibility(View.GONE);
                    datePickerSheet.expanded = false;
                    int iconRes = 2131232227;
                    TextView textView = binding.titleText;
                    TextViewStyleExt.setEndIcon(textView, iconRes);
                    textView.setText(datePickerSheet.getText(2131952102));
                    return;
                }
                binding.ingredientsLayout.setVisibility(View.VISIBLE);
                binding.stepsLayout.setVisibility(View.VISIBLE);
                binding.notesLayout.setVisibility(View.VISIBLE);
                datePickerSheet.expanded = true;
                int iconRes = 2131232228;
                TextView textView2 = binding.titleText;
                TextViewStyleExt.setEndIcon(textView2, iconRes);
                textView2.setText(datePickerSheet.getText(2131952090));
                return;
        }
    }
}
