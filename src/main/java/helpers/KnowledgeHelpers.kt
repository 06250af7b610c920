package helpers

import com.blankj.utilcode.util.Utils
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.notification.controller.NotificationType

/**
 * The media knowledge category of a title, by the title array that holds it: the workout titles
 * give SPORT, knowledge_title_content1 RECIPE and knowledge_title_content2 WATER; a title found
 * in none gives SPORT.
 */
fun mediaKnowledgeFor(title: String): NotificationType {
    val resources = Utils.getApp().resources
    return when {
        title in resources.getStringArray(R.array.knowledge_title_content1) -> NotificationType.MEDIA_KNOWLEDGE_RECIPE
        title in resources.getStringArray(R.array.knowledge_title_content2) -> NotificationType.MEDIA_KNOWLEDGE_WATER
        else -> NotificationType.MEDIA_KNOWLEDGE_SPORT
    }
}
