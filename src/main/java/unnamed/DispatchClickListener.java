package unnamed;

import android.view.View;


import app.sheet.BindingDialogFragment;

import com.galsatro.forlazy.features.recipe.databinding.DialogInfoRecipeBinding;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.HistoryDateAdapter;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;
import com.vungle.ads.NativeAd;

/**
 * kind picks the case and fixes the runtime type target must have; a mismatch throws
 * ClassCastException. Any kind above 11 goes to InnerSplashMgr.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((RecipeDataDialog) obj).dismiss();
                return;
            case 1:
                ((InfoRecipeDialog) obj).dismiss();
                return;
            case 2:
            case 3:
            case 4:
                // Cases 2 to 4 are the Div and material libraries' own clicks (a Div widget's
                // forwarded click, a Div popup menu, a text field's clear icon), over internals
                // that stand nowhere: no case here.
                return;
            case 5:
                RecipeHomeAct.Companion companion = RecipeHomeAct.Companion;
                RecipeHomeAct recipeHomeAct = (RecipeHomeAct) obj;
                androidx.fragment.app.FragmentManager supportFragmentManager = recipeHomeAct.getSupportFragmentManager();
                // A new dialog is built on every click, even when it ends up not shown.
                BindingDialogFragment<DialogInfoRecipeBinding> dialog = new InfoRecipeDialog();
                // Only show the dialog if it is not already added
                if (supportFragmentManager.findFragmentByTag(InfoRecipeDialog.class.getSimpleName()) == null) {
                    dialog.showSafely(supportFragmentManager);
                }
                return;
            case 6:
                // The history strip's date cell of another version (getDateView stands nowhere):
                // no case here.
                return;
            case 7:
                ApkConfirmCNPopupWindow.e((ApkConfirmCNPopupWindow) obj, view);
                return;
            case 8:
                ApkConfirmDialogCNActivity.d((ApkConfirmDialogCNActivity) obj, view);
                return;
            case 9:
                ApkConfirmPopupWindow.c((ApkConfirmPopupWindow) obj, view);
                return;
            case 10:
                NativeAd.a((NativeAd) obj, view);
                return;
            case 11:
                // An action dialog that stands nowhere (app.dialog.ActionDialog): no case here.
                return;
            default:
                ((InnerSplashMgr) obj).a(view);
                return;
        }
    }
}
