/*
 * Supplies two-argument callbacks selected by the index given at construction. Index 0 hands a
 * String and a context element to CombinedContext.b, and index 1 finds a thread context element
 * during a fold. The remaining indices react to a notification with a FragmentManager and an
 * Intent: they dismiss landing dialogs, launch coroutines or show the knowledge landing dialog.
 */
package app.notification.handlers;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.base.extention.ViewBindUtilKt;
import com.galsatro.forlazy.features.notification.controller.DelayedAdRefresh;
import com.galsatro.forlazy.features.notification.controller.EnableAdsAction;
import com.galsatro.forlazy.features.notification.controller.HandleQuizFalse;
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher;
import com.galsatro.forlazy.features.notification.controller.NotificationType;
import com.galsatro.forlazy.features.notification.controller.ShowQuizReminder;
import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.ThreadContextElement;

import reminder.ReminderConfig;
import reminder.ReminderRepository;

public final class NotificationInvoker implements Function2 {
    /**
     * Any value other than 0 to 5 takes the default branch, which only dismisses the landing
     * dialogs.
     */
    public final int caseIndex;

    public NotificationInvoker(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return CombinedContext.b((String) obj, (CoroutineContext.Element) obj2);
            case 1:
                // Keeps the first thread context element found
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // A null accumulator means nothing was found yet; once set, it is returned
                // unchanged for every later element, so the fold ends with null only when no
                // element is a ThreadContextElement.
                if (found == null) {
                    if (element2 instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element2;
                    } else {
                        found = null;
                    }
                }
                return found;
            case 2:
                FragmentManager fragmentManager = (FragmentManager) obj;
                Intent intent = (Intent) obj2;
                NotificationLandingDispatcher.INSTANCE.getClass();
                NotificationLandingDispatcher.dismissLandingDialogs(fragmentManager);
                // MainScope() builds a new scope on each call, and launch returns at once, so
                // invoke returns before DelayedAdRefresh has run.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedAdRefresh(null));
                return Unit.INSTANCE;
            case 3:
                FragmentManager fragmentManager2 = (FragmentManager) obj;
                Intent intent2 = (Intent) obj2;
                // Unlike case 2, no dialogs are dismissed here; the fragment manager is passed to
                // EnableAdsAction instead.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableAdsAction(fragmentManager2, null));
                return Unit.INSTANCE;
            case 4:
                FragmentManager fragmentManager3 = (FragmentManager) obj;
                Intent intent3 = (Intent) obj2;
                // The two coroutines run in different scopes, MainScope and CoroutineScopes.scope,
                // and this code sets no order between them; only HandleQuizFalse gets the fragment
                // manager.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowQuizReminder(null));
                BuildersKt.launch(CoroutineScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleQuizFalse(fragmentManager3, null));
                return Unit.INSTANCE;
            case 5:
                FragmentManager fragmentManager4 = (FragmentManager) obj;
                Intent intent4 = (Intent) obj2;
                ReminderRepository reminderRepository = ReminderRepository.INSTANCE;
                NotificationType notificationType = NotificationType.KNOWLEDGE_SPORT;
                reminderRepository.getClass();
                // If no KNOWLEDGE_SPORT config exists, the dialog's static config stays as an
                // earlier call set it.
                ReminderConfig findConfig = ReminderRepository.findConfig(notificationType);
                if (findConfig != null) {
                    NotificationKnowledgeLandingDialog.config = findConfig;
                }
                NotificationLandingDispatcher.INSTANCE.getClass();
                NotificationLandingDispatcher.dismissLandingDialogs(fragmentManager4);
                // The dialog is tagged with its simple class name and added only after the earlier
                // landing dialogs are dismissed.
                ViewBindUtilKt.addFragmentSafely(new NotificationKnowledgeLandingDialog(), fragmentManager4, NotificationKnowledgeLandingDialog.class.getSimpleName());
                return Unit.INSTANCE;
            default:
                FragmentManager fragmentManager5 = (FragmentManager) obj;
                Intent intent5 = (Intent) obj2;
                NotificationLandingDispatcher.INSTANCE.getClass();
                NotificationLandingDispatcher.dismissLandingDialogs(fragmentManager5);
                return Unit.INSTANCE;
        }
    }
}
