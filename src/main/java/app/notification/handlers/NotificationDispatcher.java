/*
 * Supplies two-argument callbacks whose behaviour is chosen by the index given at construction.
 * Index 0 merges a coroutine context element into a context, and index 1 folds thread context
 * elements into a ContextFoldState. Indices 2 and up take a FragmentManager and an Intent, dismiss
 * the current notification landing dialogs and add a new landing dialog. The knowledge branches
 * first copy a matching reminder config, when one exists, into the knowledge dialog's static
 * config field.
 */
package app.notification.handlers;

import threadcontext.ContextFoldState;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.galsatro.forlazy.base.extention.ViewBindUtilKt;
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher;
import com.galsatro.forlazy.features.notification.controller.NotificationType;
import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog;
import com.galsatro.forlazy.features.notification.landing.NotificationQuizLandingDialog;
import com.galsatro.forlazy.features.notification.landing.NotificationWaterLandingDialog;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

import reminder.ReminderConfig;
import reminder.ReminderRepository;

public final class NotificationDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 4, including negatives, takes the
     * default branch.
     */
    public final int caseIndex;

    public NotificationDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext context;
        switch (this.caseIndex) {
            case 0:
                // Adds the element while keeping the continuation interceptor outermost
                CoroutineContext effectiveContext = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Removing the key first means an element already present under the same key is
                // replaced, not duplicated.
                CoroutineContext minus = effectiveContext.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When nothing else is left, the element alone is the result.
                if (minus == empty) {
                    return element;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = minus.get(interceptorKey);
                // Without an interceptor, the element is simply appended after the rest.
                if (interceptor == null) {
                    context = new CombinedContext(minus, element);
                } else {
                    CoroutineContext minusKey = minus.minusKey(interceptorKey);
                    if (minusKey == empty) {
                        context = new CombinedContext(element, interceptor);
                    } else {
                        context = new CombinedContext(new CombinedContext(minusKey, element), interceptor);
                    }
                }
                return context;
            case 1:
                // Records each thread context element together with its updated value
                ContextFoldState contextFoldState = (ContextFoldState) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                if (element2 instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) element2;
                    // The value from a0 and the element are written at the same index, so the two
                    // arrays stay paired; both arrays need room for every thread context element,
                    // or the write throws ArrayIndexOutOfBoundsException.
                    Object value = threadElement.a0(contextFoldState.context);
                    int i = contextFoldState.index;
                    contextFoldState.values[i] = value;
                    contextFoldState.index = i + 1;
                    contextFoldState.elements[i] = threadElement;
                }
                // Other elements leave the state unchanged; the same object is returned as the
                // fold accumulator.
                return contextFoldState;
            case 2:
                FragmentManager fragmentManager = (FragmentManager) obj;
                Intent intent = (Intent) obj2;
                ReminderRepository reminderRepository = ReminderRepository.INSTANCE;
                NotificationType notificationType = NotificationType.WIDGET_TIPS_SPORT;
                reminderRepository.getClass();
                // If no config exists for this type, the static field keeps whatever config an
                // earlier call left there.
                ReminderConfig findConfig = ReminderRepository.findConfig(notificationType);
                if (findConfig != null) {
                    NotificationKnowledgeLandingDialog.config = findConfig;
                }
                NotificationLandingDispatcher.INSTANCE.getClass();
                // Existing landing dialogs are dismissed before the new one is added, and the
                // dialog's simple class name is used as its fragment tag.
                NotificationLandingDispatcher.dismissLandingDialogs(fragmentManager);
                ViewBindUtilKt.addFragmentSafely(new NotificationKnowledgeLandingDialog(), fragmentManager, NotificationKnowledgeLandingDialog.class.getSimpleName());
                return Unit.INSTANCE;
            case 3:
                FragmentManager fragmentManager2 = (FragmentManager) obj;
                Intent intent2 = (Intent) obj2;
                NotificationLandingDispatcher.INSTANCE.getClass();
                intent2.getIntExtra("media_notification_id", -1);
                NotificationType notificationType2 = NotificationType.MEDIA_WATER;
                String simpleName = NotificationWaterLandingDialog.class.getSimpleName();
                NotificationLandingDispatcher.dismissLandingDialogs(fragmentManager2);
                NotificationWaterLandingDialog waterLandingDialog = new NotificationWaterLandingDialog();
                Bundle bundle = new Bundle();
                // The dialog receives its type as the enum name under the notification_type key.
                bundle.putString("notification_type", notificationType2.name());
                waterLandingDialog.setArguments(bundle);
                ViewBindUtilKt.addFragmentSafely(waterLandingDialog, fragmentManager2, simpleName);
                return Unit.INSTANCE;
            case 4:
                FragmentManager fragmentManager3 = (FragmentManager) obj;
                Intent intent3 = (Intent) obj2;
                NotificationLandingDispatcher.INSTANCE.getClass();
                // A missing media_notification_id extra yields -1, which is passed on unchanged as
                // notificationId.
                int intExtra = intent3.getIntExtra("media_notification_id", -1);
                NotificationType notificationType3 = NotificationType.MEDIA_QUIZ;
                NotificationLandingDispatcher.dismissLandingDialogs(fragmentManager3);
                NotificationQuizLandingDialog notificationQuizLandingDialog = new NotificationQuizLandingDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("notificationId", intExtra);
                bundle2.putString("notification_type", notificationType3.name());
                notificationQuizLandingDialog.setArguments(bundle2);
                ViewBindUtilKt.addFragmentSafely(notificationQuizLandingDialog, fragmentManager3, notificationQuizLandingDialog.getClass().getSimpleName());
                return Unit.INSTANCE;
            default:
                FragmentManager fragmentManager4 = (FragmentManager) obj;
                Intent intent4 = (Intent) obj2;
                // Same steps as case 2, but with the KNOWLEDGE_WATER config.
                ReminderRepository reminderRepository2 = ReminderRepository.INSTANCE;
                NotificationType notificationType4 = NotificationType.KNOWLEDGE_WATER;
                reminderRepository2.getClass();
                ReminderConfig findConfig2 = ReminderRepository.findConfig(notificationType4);
                if (findConfig2 != null) {
                    NotificationKnowledgeLandingDialog.config = findConfig2;
                }
                NotificationLandingDispatcher.INSTANCE.getClass();
                NotificationLandingDispatcher.dismissLandingDialogs(fragmentManager4);
                ViewBindUtilKt.addFragmentSafely(new NotificationKnowledgeLandingDialog(), fragmentManager4, NotificationKnowledgeLandingDialog.class.getSimpleName());
                return Unit.INSTANCE;
        }
    }
}
