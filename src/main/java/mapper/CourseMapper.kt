package mapper

import json.JsonConverter
import model.DiscoverLocalModelItem

/**
 * A discover row is a plan; the course navigator opens a plan from its JSON.
 */
object CourseMapper {
    fun toCourse(item: DiscoverLocalModelItem): String = JsonConverter.toJson(item)
}
