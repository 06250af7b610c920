/*
 * Declares what a home host must provide on top of FamilyBase. It is wired to an Activity, a
 * Context and a FragmentManager. It produces fragments and exposes a title, a label, settings and
 * stats. Methods that take a Continuation follow the Kotlin coroutine convention: they finish
 * through that continuation, and their Object return may be a suspension marker rather than a
 * value. Only the nullability annotations constrain implementations; the int and boolean arguments
 * are left to them.
 */
package app.host;



import family.FamilyBase;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface HomeHost extends FamilyBase {
	Object syncItem(int i, boolean flag, @NotNull Continuation<? super Unit> continuation);

	Object handleAction(@NotNull Continuation<? super Unit> continuation);

	String getTitle();

	void refresh();

	boolean isReady();

	Object onAppStart(@NotNull Continuation<? super Unit> continuation);

	@NotNull
	String getLabel();

	Object updateStatus(boolean flag, @NotNull Continuation<? super Unit> continuation);

	void setFragmentManager(@NotNull FragmentManager manager);

	void attachActivity(@NotNull Activity activity);

	void applyConfig(@NotNull Function0<?> dispatcher);

	void attachContext(@NotNull Context context);

	@NotNull
	Fragment createFragment(@NotNull Function0<?> dispatcher);

	Object fetchPage(int i, @NotNull Continuation<? super Unit> continuation);

	@NotNull
	Map<String, Object> getSettings(int i);

	@NotNull
	Map<String, Object> getStats();

	@NotNull
	Fragment getMainFragment();

	@NotNull
	Fragment getSecondaryFragment();
}
