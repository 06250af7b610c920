/*
 * Dialog fragment for entering recipe data, built on a view-binding base class. initView styles
 * the dialog window, installs a key listener and fills a one-item survey list whose text and icon
 * depend on mode 0 to 3. It then registers the fragment as text watcher on four inputs, wires the
 * confirm, close and title clicks, and launches a coroutine task. As a TextWatcher it acts only
 * after a change: it enables the confirm button when any input has text and disables it when all
 * four are empty.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;

import app.sheet.BindingDialogFragment;

import com.galsatro.forlazy.features.recipe.databinding.DialogRecipeDataBinding;
import com.galsatro.forlazy.features.recipe.module.entity.ModelRecipeSurvey;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.SurveyListAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public final class RecipeDataDialog extends BindingDialogFragment<DialogRecipeDataBinding> implements TextWatcher {

    /**
     * The adapter is created once per dialog, with a layout resource id and null initial data.
     * initView appends to it, so each call to initView adds one more entry.
     */
    @NotNull
    public final SurveyListAdapter surveyAdapter;
    /**
     * Mode picks the survey entry in initView; a value outside 0 to 3 leaves the list empty.
     */
    public final int mode;
    public final long dataId;
    public boolean expanded;

    public RecipeDataDialog(int mode, long dataId) {
        this.mode = mode;
        this.dataId = dataId;
        surveyAdapter = new SurveyListAdapter(2131558848, null);
    }

    // The confirm button is enabled as soon as any of the four inputs holds text.
    @Override
    public final void afterTextChanged(Editable editable) {
        Editable text;
        Editable text2;
        Editable text3;
        Editable text4 = null;
        EditText editText;
        // Every binding and field read is null-checked, and TextUtils.isEmpty treats a null
        // Editable as empty, so a missing binding reads as all inputs being empty.
        DialogRecipeDataBinding dialogRecipeDataBinding = getBinding();
        if (dialogRecipeDataBinding != null && (editText = dialogRecipeDataBinding.descriptionInput) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        // The checks cascade: the first non-empty input skips the rest and goes straight to the
        // enable block below. The disable branch is reached only when all four are empty. Example:
        // description empty and time holding "12" leads to the button being enabled.
        if (TextUtils.isEmpty(text)) {
            DialogRecipeDataBinding dialogRecipeDataBinding2 = getBinding();
            EditText editText2;
            if (dialogRecipeDataBinding2 != null && (editText2 = dialogRecipeDataBinding2.timeInput) != null) {
                text2 = editText2.getText();
            } else {
                text2 = null;
            }
            if (TextUtils.isEmpty(text2)) {
                DialogRecipeDataBinding dialogRecipeDataBinding3 = getBinding();
                EditText editText3;
                if (dialogRecipeDataBinding3 != null && (editText3 = dialogRecipeDataBinding3.nameInput) != null) {
                    text3 = editText3.getText();
                } else {
                    text3 = null;
                }
                if (TextUtils.isEmpty(text3)) {
                    DialogRecipeDataBinding dialogRecipeDataBinding4 = getBinding();
                    if (dialogRecipeDataBinding4 != null) {
                        EditText editText4;
                        editText4 = dialogRecipeDataBinding4.servingsInput;
                        if (editText4 != null) {
                            text4 = editText4.getText();
                        }
                    }
                    if (TextUtils.isEmpty(text4)) {
                        DialogRecipeDataBinding dialogRecipeDataBinding5 = getBinding();
                        if (dialogRecipeDataBinding5 != null) {
                            AppCompatButton appCompatButton = dialogRecipeDataBinding5.confirmButton;
                            // Clickability, enabled state and background change together, so the
                            // button's look always matches whether it accepts clicks.
                            appCompatButton.setClickable(false);
                            appCompatButton.setEnabled(false);
                            appCompatButton.setBackgroundResource(2131231284);
                        }

                        return;
                    }
                }
            }
        }
        // Reached whenever at least one input has text; if the binding is gone, the button is left
        // untouched.
        DialogRecipeDataBinding dialogRecipeDataBinding6 = getBinding();
        if (dialogRecipeDataBinding6 != null) {
            AppCompatButton appCompatButton2 = dialogRecipeDataBinding6.confirmButton;
            appCompatButton2.setClickable(true);
            appCompatButton2.setEnabled(true);
            appCompatButton2.setBackgroundResource(2131231278);
        }
    }

    /**
     * Only the after-change hook does work; this method and onTextChanged stay empty as the
     * TextWatcher interface demands.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void initView(@NotNull View view) {
        Window window = null;
        DispatchClickListener dispatchClickListener;
        RecipeClickHandler recipeClickListener;
        Window window2;
        Window window3;
        // getDialog is fetched again before each window step and may return null, in which case
        // that step is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            window2 = dialog.getWindow();
        } else {
            window2 = null;
        }
        if (window2 != null) {
            // Together with flag 2 (FLAG_DIM_BEHIND) below, this darkens the content behind the
            // dialog with a dim amount of 0.6.
            window2.setDimAmount(0.6F);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            window3 = dialog2.getWindow();
        } else {
            window3 = null;
        }
        if (window3 != null) {
            window3.addFlags(2);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            window = dialog3.getWindow();
        }
        if (window != null) {
            // Alpha 1 out of 255 makes the window background almost fully transparent, so the
            // layout's own background is what shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(1, 22, 22, 27)));
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setOnKeyListener(new KeyActionListener(0));
        }
        DialogRecipeDataBinding dialogRecipeDataBinding = getBinding();
        if (dialogRecipeDataBinding != null) {
            int i = mode;
            ModelRecipeSurvey modelRecipeSurvey;
            // Each mode from 0 to 3 pairs one string resource with one icon. Example: mode 2 skips
            // the first two checks and adds the entry built in the else branch of the i != 2 test.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            modelRecipeSurvey = new ModelRecipeSurvey(String.valueOf(getText(2131952103)), "");
                            modelRecipeSurvey.setIconRes(2131232246);
                            surveyAdapter.addData(modelRecipeSurvey);
                        }
                    } else {
                        modelRecipeSurvey = new ModelRecipeSurvey(String.valueOf(getText(2131952095)), "");
                        modelRecipeSurvey.setIconRes(2131232243);
                        surveyAdapter.addData(modelRecipeSurvey);
                    }
                } else {
                    modelRecipeSurvey = new ModelRecipeSurvey(String.valueOf(getText(2131952098)), "");
                    modelRecipeSurvey.setIconRes(2131232244);
                    surveyAdapter.addData(modelRecipeSurvey);
                }
            } else {
                modelRecipeSurvey = new ModelRecipeSurvey(String.valueOf(getText(2131952092)), "");
                modelRecipeSurvey.setIconRes(2131232242);
                surveyAdapter.addData(modelRecipeSurvey);
            }
            surveyAdapter.notifyDataSetChanged();
            dialogRecipeDataBinding.itemList.setAdapter(surveyAdapter);
            // The same watcher is added to all four inputs, so afterTextChanged rechecks every
            // field whichever one changed. initView does not set the button's state itself; that
            // first happens on a text change.
            dialogRecipeDataBinding.descriptionInput.addTextChangedListener(this);
            dialogRecipeDataBinding.timeInput.addTextChangedListener(this);
            dialogRecipeDataBinding.nameInput.addTextChangedListener(this);
            dialogRecipeDataBinding.servingsInput.addTextChangedListener(this);

            final SaveRecordClickListener saveRecordClickListener = new SaveRecordClickListener(this, dialogRecipeDataBinding);
            dialogRecipeDataBinding.confirmButton.setOnClickListener(saveRecordClickListener);
            dispatchClickListener = new DispatchClickListener(this, 0);
            dialogRecipeDataBinding.closeIcon.setOnClickListener(dispatchClickListener);
            recipeClickListener = new RecipeClickHandler(0, this, dialogRecipeDataBinding);
            dialogRecipeDataBinding.titleText.setOnClickListener(recipeClickListener);
        }

        // The task runs in the fragment's lifecycle scope with default start, so it begins at once
        // and is cancelled when that lifecycle is destroyed. It is launched even when the binding
        // was null above.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecipeDataDialogTask(this, null));
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
