/*
 * Routes clicks from many unrelated views through one listener class. Each instance pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects, then
 * runs that kind's action. Kinds 0 and 1 close picker sheets, and 4 to 6 drive the recipe screens:
 * an interstitial, a calendar sheet and opening the history screen. Kinds 2 and 7 to 10 pass the
 * target and clicked view to a static method on the target's class, kind 3 does nothing, and any
 * other kind treats the target as an InnerNativeMgr. A target whose type does not match its kind
 * makes the cast throw ClassCastException.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.galsatro.forlazy.features.recipe.module.ui.HomeActResumer;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHistoryAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct;
import com.galsatro.forlazy.framework.widgetui.NumberPicker;
import com.galsatro.forlazy.myads.mgr.AdConfig;
import com.galsatro.forlazy.myads.mgr.AdShowManager;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.util.JumpUtils;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;
import com.vungle.ads.NativeAd;

import app.dispatch.CallbackDispatcher;
import unnamed.CalendarSheet;

public final class ActionClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 10 falls through to the final
     * InnerNativeMgr branch.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    public ActionClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Stays empty when the picker lookup below fails, so the callback then receives an empty
        // label.
        String str_4 = "";
        switch (kind) {
            case 0:
                NumberPickerSheet pickerSheet = (NumberPickerSheet) target;
                NumberPicker picker = pickerSheet.picker;
                try {
                    // Picker values start at 1 (see NumberPickerSheet.setValues), so subtracting 1
                    // turns the value into an index; e.g. value 3 reads displayedValues[2]. Any
                    // exception here, such as having no displayed values, is swallowed.
                    str_4 = picker.getDisplayedValues()[picker.getValue() - 1];
                }
                catch (Exception e) {
                }
                SelectionCallback selectionCallback = pickerSheet.listener;
                if (selectionCallback != null) {
                    // The zero-based index goes in the first slot, and the other two numeric slots
                    // are always 0 for this one-column picker.
                    selectionCallback.onSelected(picker.getValue() - 1, 0, 0, str_4);
                }
                // Dismissed whether or not a listener is registered.
                pickerSheet.dialog.dismiss();
                return;
            case 1:
                CalendarSheet calendarSheet = (CalendarSheet) target;
                calendarSheet.dismiss();
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 3:
                // material's password-toggle end icon (textfield.s): its edit text and refresh are
                // internal to the library.
                return;
            case 4:
                int value = RecipeDetailAct.DEFAULT_VALUE;
                AdShowManager manager = AdShowManager.Companion.getInstance();
                Object timeoutMap = AdConfig.timeoutByPlacement;
                final RecipeDetailAct thisRecipeDetailAct = (RecipeDetailAct) target;
                // Requests an interstitial through the shared AdShowManager instance, hosted by
                // this activity, with a RecipeDetailAct.InterstitialCallback bound to it; the
                // other arguments are fixed.
                AdShowManager.showInterstitial(manager, 1309, thisRecipeDetailAct, new RecipeDetailAct.InterstitialCallback(thisRecipeDetailAct), false, 0, null);
                return;
            case 5:
                CallbackDispatcher callback = RecipeHistoryAct.onDestroyCallback;
                RecipeHistoryAct historyAct = (RecipeHistoryAct) target;
                FragmentManager fragmentManager = historyAct.getSupportFragmentManager();
                long selectedDateMillis = historyAct.selectedDateMillis;
                CalendarSheet historySheet = new CalendarSheet();
                // The new sheet is seeded with the history screen's selected date, so it opens on
                // that day.
                historySheet.selectedDateMillis = selectedDateMillis;
                // only show the sheet if one is not already attached
                if (fragmentManager.findFragmentByTag(CalendarSheet.class.getSimpleName()) == null) {
                    historySheet.showIn(fragmentManager);
                }
                return;
            case 6:
                HomeActResumer homeActResumer = RecipeHomeAct.pendingResumer;
                RecipeHomeAct recipeHomeAct = (RecipeHomeAct) target;
                // Installs a static CallbackDispatcher of kind 10, bound to this home activity,
                // before the history activity starts; each click overwrites the static field.
                RecipeHistoryAct.onDestroyCallback = new CallbackDispatcher(recipeHomeAct, 10);
                Intent intent = new Intent((Context) recipeHomeAct, RecipeHistoryAct.class);
                intent.addFlags(268435456);
                recipeHomeAct.startActivity(intent);
                return;
            case 7:
                ApkConfirmCNPopupWindow.a((ApkConfirmCNPopupWindow) target, view);
                return;
            case 8:
                ApkConfirmDialogCNActivity.b((ApkConfirmDialogCNActivity) target, view);
                return;
            case 9:
                ApkConfirmPopupWindow.a((ApkConfirmPopupWindow) target, view);
                return;
            case 10:
                NativeAd.b((NativeAd) target, view);
                return;
        }
        // Reached only for kinds other than 0 to 10, since every case above returns; the target
        // must then be an InnerNativeMgr.
        InnerNativeMgr mgr = (InnerNativeMgr) target;
        Context context = view.getContext();
        // The privacy URL is resolved from the clicked view's context and handed to the manager
        // together with that context.
        String jumpPrivacyUrl = JumpUtils.getJumpPrivacyUrl(view.getContext());
        mgr.a(context, jumpPrivacyUrl, "", mgr.b);
    }

}
