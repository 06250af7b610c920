package app.host;


import ads.mediation.ActionDispatcher2;
import ads.mediation.CallbackDispatcher;

import com.galsatro.forlazy.app.App.AppStart;
import com.galsatro.forlazy.features.notification.controller.MediaQuizModelContinuation;
import com.galsatro.forlazy.features.notification.controller.QuizModelContinuation;

import family.FamilyBase;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the home feature host; Companion holds it as a ChildHolder of HomeHost. Methods
 * taking a continuation return Object rather than a typed result.
 */
public interface HomeHost extends FamilyBase {
	Object syncItem(int i, boolean flag, @NotNull SuspendLambda continuation);

	Object handleAction(@NotNull QuizModelContinuation continuation);

	String getTitle();

	void refresh();

	boolean isReady();

	Object onAppStart(@NotNull AppStart appStart);

	@NotNull
	String getLabel();

	Object updateStatus(boolean flag, @NotNull SuspendLambda continuation);

	void setFragmentManager(@NotNull FragmentManager manager);

	void attachActivity(@NotNull Activity activity);

	void applyConfig(@NotNull ActionDispatcher2 dispatcher);

	void attachContext(@NotNull Context context);

	/**
	 * Must always return a Fragment, never null.
	 */
	@NotNull
	Fragment createFragment(@NotNull CallbackDispatcher dispatcher);

	Object fetchPage(int i, @NotNull MediaQuizModelContinuation continuation);

	/**
	 * The map for the given int key must be non-null, even when it has no entries.
	 */
	@NotNull
	Map<String, Object> getSettings(int i);

	@NotNull
	Map<String, Object> getStats();

	@NotNull
	Fragment getMainFragment();

	@NotNull
	Fragment getSecondaryFragment();
}
