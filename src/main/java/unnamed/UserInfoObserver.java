/*
 * Observer for user info changes. Each value is cast to MyUserInfoEntity, and if the owning dialog
 * still has a binding, a coroutine task that receives that binding and the dialog is launched in
 * the dialog's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.features.recipe.databinding.DialogInfoRecipeBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserInfoObserver implements Observer {
    public final InfoRecipeDialog owner;

    public UserInfoObserver(final InfoRecipeDialog infoRecipeDialog) {
        this.owner = infoRecipeDialog;
    }

    @Override
    public final void onChanged(final Object o) {
        final MyUserInfoEntity myUserInfoEntity = (MyUserInfoEntity)o;
        final InfoRecipeDialog owner = this.owner;
        final DialogInfoRecipeBinding binding = owner.getBinding();
        // With no binding, for example before the view exists or after it is torn down, this
        // change is dropped and nothing is launched.
        if (binding != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InfoRecipeContinuation(binding, owner, null));
        }
    }
}
