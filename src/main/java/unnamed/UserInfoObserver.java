package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.features.recipe.databinding.DialogInfoRecipeBinding;
import kotlinx.coroutines.BuildersKt;

public final class UserInfoObserver implements Observer {
    public final InfoRecipeDialog owner;

    public UserInfoObserver(final InfoRecipeDialog infoRecipeDialog) {
        this.owner = infoRecipeDialog;
    }

    @Override
    public final void onChanged(final Object o) {
        // The emitted user info is cast but never read. Each change starts a new
        // InfoRecipeContinuation, and nothing starts while the dialog has no binding.
        final MyUserInfoEntity myUserInfoEntity = (MyUserInfoEntity)o;
        final InfoRecipeDialog owner = this.owner;
        final DialogInfoRecipeBinding binding = owner.binding;
        if (binding != null) {
            BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new InfoRecipeContinuation(binding, owner, null), 3, null);
        }
    }
}
