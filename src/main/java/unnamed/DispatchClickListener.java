package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import app.dialog.ActionDialog;
import app.menu.PopupMenuHolder;
import app.sheet.BindingDialogFragment;

import com.galsatro.forlazy.features.recipe.databinding.DialogInfoRecipeBinding;
import com.galsatro.forlazy.features.recipe.module.ui.HomeActResumer;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.HistoryDateAdapter;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;
import com.vungle.ads.NativeAd;
import com.yandex.div2.g0_2;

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
                View view2 = ((com.yandex.div.core.view2.divs.widgets.C_2) obj).n;
                // The click is forwarded only when view2 is enabled.
                if (view2.isEnabled()) {
                    view2.performClick();
                    return;
                }
                return;
            case 3:
                PopupMenuHolder popupMenuHolder = (PopupMenuHolder) obj;
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                com.yandex.div.core.view2.divs.o_2.a_2 data = popupMenuHolder.data;
                // With null data no entries are added, but the popup step below still runs.
                if (data != null) {
                    com.yandex.div.core.view2.i_2 divContext = data.x;
                    com.yandex.div.core.view2.l_2 divView = divContext.a;
                    android.view.Menu menu = popupMenu.getMenu();
                    for (g0_2.a_2 item : data.y) {
                        int size = menu.size();
                        com.yandex.div.json.expressions.b_2<String> itemText = item.c;
                        com.yandex.div.json.expressions.d_2 resolver = divContext.b;
                        // size is read before the entry is added, so each entry gets the count
                        // that preceded it, e.g. 0, 1, 2.
                        menu.add(0, 0, 0, itemText.a(resolver)).setOnMenuItemClickListener(new com.yandex.div.core.view2.divs.m_2(divView, item, resolver, data.this$0, size));
                    }
                }
                // show() throws IllegalStateException when the popup has no anchor.
                popupMenu.show();
                return;
            case 4:
                com.google.android.material.textfield.b_2 endIconDelegate = (com.google.android.material.textfield.b_2) obj;
                EditText editText = endIconDelegate.i;
                // With no EditText attached, nothing is cleared and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    endIconDelegate.q();
                    return;
                }
                return;
            case 5:
                HomeActResumer companion = RecipeHomeAct.Companion;
                RecipeHomeAct recipeHomeAct = (RecipeHomeAct) obj;
                androidx.fragment.app.FragmentManager supportFragmentManager = recipeHomeAct.s();
                // A new dialog is built on every click, even when it ends up not shown.
                BindingDialogFragment<DialogInfoRecipeBinding> dialog = new InfoRecipeDialog();
                // Only show the dialog if it is not already added
                if (supportFragmentManager.D(InfoRecipeDialog.class.getSimpleName()) == null) {
                    dialog.showDialog(supportFragmentManager);
                }
                return;
            case 6:
                ((HistoryDateAdapter) obj).getDateView().performClick();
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
                ActionDialog actionDialog = (ActionDialog) obj;
                // Dismissed before the listener runs. With a null listener the click only
                // dismisses.
                actionDialog.dismiss();
                ActionDialog.Listener listener = actionDialog.listener;
                if (listener != null) {
                    listener.onAction();
                    return;
                }
                return;
            default:
                ((InnerSplashMgr) obj).a(view);
                return;
        }
    }
}
