/*
 * A two-argument function whose behaviour is fixed by the int type given at construction. Types 0
 * to 3 treat the first argument as a FragmentManager and call
 * NotificationLandingDispatcher.dismissNotifications on it. Except for 0, they then add a landing
 * dialog for a set type: water for WIDGET_DRINK, quiz for QUIZ, knowledge for
 * MEDIA_KNOWLEDGE_WATER. Any other type acts as a fold step that merges one coroutine context
 * element into an accumulated context. The landing cases return Unit and the fold returns the
 * merged context.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.os.Bundle;

import com.galsatro.forlazy.base.extention.ViewBindUtilKt;
import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog;
import com.galsatro.forlazy.features.notification.landing.NotificationQuizLandingDialog;
import com.galsatro.forlazy.features.notification.landing.NotificationWaterLandingDialog;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import reminder.ReminderConfig;
import reminder.ReminderRepository;

public final class NotificationNavigationAction implements Function2 {
        public NotificationNavigationAction(int type)
        {
            this.type = type;
        }
        /**
         * Set once per instance. A value outside 0 to 3 selects the fold branch, whose casts throw
         * ClassCastException unless p0 is a CoroutineContext and p1 an Element.
         */
        public final int type;

        @Override
        public final Object invoke(final Object p0, final Object p1)
        {
            switch(type)
            {
                case 0:
                    // The landing cases use only p0 and ignore p1.
                    final androidx.fragment.app.FragmentManager activity = (androidx.fragment.app.FragmentManager)p0;
                    NotificationLandingDispatcher.dismissNotifications(activity);
                    return Unit.INSTANCE;

                case 1:
                    final androidx.fragment.app.FragmentManager activity2 = (androidx.fragment.app.FragmentManager)p0;
                    final NotificationType type = NotificationType.WIDGET_DRINK;
                    // Only the water dialog is added with a tag, its class simple name. The quiz
                    // and knowledge dialogs pass null.
                    final String tag = NotificationWaterLandingDialog.class.getSimpleName();
                    NotificationLandingDispatcher.dismissNotifications(activity2);
                    final NotificationWaterLandingDialog dialog = new NotificationWaterLandingDialog();
                    final Bundle args = new Bundle();
                    // The type is passed as its enum name, so renaming the constant changes this
                    // argument string.
                    args.putString("notification_type", type.name());
                    dialog.setArguments(args);
                    ViewBindUtilKt.addFragmentSafely(dialog, activity2, tag, 4);
                    return Unit.INSTANCE;

                case 2:
                    final androidx.fragment.app.FragmentManager activity3 = (androidx.fragment.app.FragmentManager)p0;
                    final NotificationType notificationType = NotificationType.QUIZ;
                    NotificationLandingDispatcher.dismissNotifications(activity3);
                    final NotificationQuizLandingDialog dialog2 = new NotificationQuizLandingDialog();
                    final Bundle bundle = new Bundle();
                    // A dialog opened from here always gets notificationId 0.
                    bundle.putInt("notificationId", 0);
                    bundle.putString("notification_type", notificationType.name());
                    dialog2.setArguments(bundle);
                    ViewBindUtilKt.addFragmentSafely(dialog2, activity3, null, 6);
                    return Unit.INSTANCE;

                case 3:
                    final androidx.fragment.app.FragmentManager activity4 = (androidx.fragment.app.FragmentManager)p0;
                    final NotificationType type2 = NotificationType.MEDIA_KNOWLEDGE_WATER;
                    final ReminderConfig config = ReminderRepository.getConfig(type2);
                    if(config != null)
                    {
                        // The config goes into a static field shared by all dialog instances
                        // before the dialog is created. When the repository returns null, the
                        // field keeps its previous value.
                        NotificationKnowledgeLandingDialog.reminderConfig = config;
                    }
                    NotificationLandingDispatcher.dismissNotifications(activity4);
                    ViewBindUtilKt.addFragmentSafely(new NotificationKnowledgeLandingDialog(), activity4, null, 6);
                    return Unit.INSTANCE;

                default:
                    // Fold step: p0 is the accumulated context and p1 the next element. A CopyableThreadContextElement
                    // element contributes its copyForChild() instead of itself.
                    final CoroutineContext acc = (CoroutineContext)p0;
                    final CoroutineContext.Element element = (CoroutineContext.Element)p1;
                    CoroutineContext combined;
                    if(element instanceof kotlinx.coroutines.CopyableThreadContextElement)
                    {
                        combined = acc.plus(((kotlinx.coroutines.CopyableThreadContextElement)element).copyForChild());
                    } else
                    {
                        combined = acc.plus(element);
                    }
                    return combined;
            }
        }
    }
