/*
 * Gson-mapped model of a workout plan catalogue, where PlanList is itself an ArrayList of Plan.
 * Each Plan holds its DailyRoutine days, and each day holds Exercise entries with their parts,
 * resources and videos. Video, Author and LocalizedTexts sit at the PlanList level and are reused
 * by Plan and Exercise. Every field is bound to a short JSON key through SerializedName. The
 * initializers give the values kept when a key is missing from the JSON.
 */
package workout.plan

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * 计划列表，子项为 Plan 对象，每个 Plan 包含图片、名称、时长、卡路里等，以及每天的对象
 */
class PlanList : ArrayList<PlanList.Plan>() {
    /**
     * Delegates to ArrayList.removeAt, so later plans shift one place left and an index outside 0
     * until size throws IndexOutOfBoundsException; e.g. on three plans, removeAtIndex(1) returns
     * the second and leaves two.
     */
    fun removeAtIndex(i: Int): Plan {
        return this.removeAt(i);
    }

    /**
     * Declared open and built through its no-arg constructor, so Gson first sets the defaults
     * below and then overwrites only the keys present in the JSON object.
     */
    open class Plan {
        /**
         * The only var in Plan, so the day list can be swapped after parsing while every other
         * plan field stays fixed.
         */
        @SerializedName("als")
        var days: List<DailyRoutine> = emptyList()      // Plan 天数据列表

        @SerializedName("bgi")
        val backgroundImage: String = "" // Plan 图片

        @SerializedName("cint")
        val intro: String = ""

        @SerializedName("del")
        val deleted: Int = 0

        @SerializedName("dur")
        val duration: Int = 0

        @SerializedName("kcl")
        val kcalLevel: Int = 0

        @SerializedName("kclv")
        val kclv: Int = 0

        @SerializedName("lv")
        val level: Int = 0

        @SerializedName("ord")
        val order: Int = 0

        @SerializedName("pd")
        val planDescription: String = ""

        /**
         * Kept as a raw JsonElement rather than a typed class, so callers must inspect its
         * structure themselves, unlike stI18n, which is bound to LocalizedTexts.
         */
        @SerializedName("pd_i18n")
        val planDescriptionI18n: JsonElement? = null

        @SerializedName("pid")
        val planId: String = ""

        @SerializedName("pn")
        val planName: String = "" // Plan 名字

        @SerializedName("pn_i18n")
        val planNameI18n: JsonElement? = null

        @SerializedName("pts")
        val tags: List<String> = emptyList()

        @SerializedName("ptst")
        val tagsText: String = ""

        @SerializedName("ptst_i18n")
        val tagsTextI18n: JsonElement? = null

        @SerializedName("rec")
        val rec: Int = 0

        @SerializedName("st")
        val st: String = ""

        /**
         * Defaults to an empty LocalizedTexts instead of null, so a plan without this key still
         * yields an object whose language fields are all empty strings.
         */
        @SerializedName("st_i18n")
        val stI18n: LocalizedTexts = LocalizedTexts()

        @SerializedName("sty")
        val styleType: Int = 0

        @SerializedName("sx")
        val sex: Int = 0

        @SerializedName("tdy")
        val tdy: Int = 0

        @SerializedName("ver")
        val version: Long = 0L

        @SerializedName("author")
        val author: Author? = null
        // Plan 子项的具体描述
        class DailyRoutine(
            @SerializedName("acts")
            val activities: List<Exercise> = emptyList() // 每天进行的动作
        ) {
            /**
             * Read from JSON on its own and not derived from activities.size, so nothing in this
             * class keeps the two in agreement.
             */
            @SerializedName("ac")
            val ac: Int = 0 // 每天的动作数量

            @SerializedName("ad")
            val ad: Int = 0

            @SerializedName("day")
            val day: Int = 0 // day 即是第几天

            @SerializedName("kcal")
            val kcal: Double = 0.0

            // 每天的运动描述
            class Exercise {
                @SerializedName("aid")
                val exerciseId: Int = 0 // 动作 id

                @SerializedName("an")
                val exerciseName: String = "" // 动作名称

                @SerializedName("an_i18n")
                val exerciseNameI18n: JsonElement? = null

                @SerializedName("cl")
                val category: Int = 0

                @SerializedName("ct")
                val ct: Int = 0 // 每天对应的次数

                @SerializedName("del")
                val deleted: Int = 0

                @SerializedName("dtl")
                val description: String = ""

                @SerializedName("dtl_i18n")
                val descriptionI18n: JsonElement? = null

                @SerializedName("kcal")
                val kcal: Double = 0.0

                /**
                 * The only var in Exercise, which allows the parsed part list to be replaced, for
                 * example with copies made through copyPart.
                 */
                @SerializedName("ps")
                var parts: List<ExercisePart> = emptyList()

                @SerializedName("pts")
                val tags: List<String> = emptyList()

                @SerializedName("res")
                val resources: List<ExerciseResource> = emptyList()

                /**
                 * Refers to PlanList.Video, which is nested in PlanList rather than Plan and
                 * reached through the enclosing scope.
                 */
                @SerializedName("videos")
                val videos: List<Video> = emptyList()

                @SerializedName("ver")
                val version: Long = 0L

                /**
                 * Every constructor parameter has a default, so Kotlin also generates a no-arg
                 * constructor for Gson, and the data class gives equals and hashCode over all four
                 * fields.
                 */
                data class ExercisePart(
                    @SerializedName("pi")
                    var partKey: String = "",

                    @SerializedName("pid")
                    val partId: Int = 0,

                    @SerializedName("pn")
                    var partName: String = "",

                    @SerializedName("name_i18n_texts")
                    val nameI18n: JsonElement? = null
                ) {
                    /**
                     * Replaces the data-class default and labels each value with its JSON key,
                     * e.g. P(pi=a, pid=3, pn=b, name_i18n_texts=null).
                     */
                    override fun toString(): String =
                        "P(pi=$partKey, pid=$partId, pn=$partName, name_i18n_texts=$nameI18n)"

                    companion object {
                        /**
                         * Returns a new ExercisePart with the same four values, but the nameI18n
                         * JsonElement is shared by reference and not duplicated.
                         */
                        fun copyPart(part: ExercisePart) = part.copy()
                    }
                }

                class ExerciseResource {
                    @SerializedName("path")
                    val path: String = ""

                    @SerializedName("sex")
                    val sex: Int = 0

                    @SerializedName("type")
                    val type: Int = 0
                }
            }
        }


    }

    // video list
    class Video {
        @SerializedName("author")
        var author: Author? = null

        @SerializedName("author_id")
        var authorId: Long = 0

        @SerializedName("cover_url")
        var coverUrl: String = ""

        @SerializedName("video_id")
        var videoId: Long = 0

        @SerializedName("video_url")
        var videoUrl: String = ""

        @SerializedName("video_low_url")
        var videoLowUrl: String = ""

        @SerializedName("sex")
        var sex: Int = 0
    }

    // 作者信息类
    class Author {
        @SerializedName("author_id")
        var authorId: Long = 0

        @SerializedName("avatar")
        var avatar: String = ""

        @SerializedName("description")
        var description: JsonElement? = null

        @SerializedName("instagram")
        var instagram: String = ""

        @SerializedName("nickname")
        var nickname: String = ""

        @SerializedName("sex")
        var sex: Int = 0

        @SerializedName("tiktok")
        var tiktok: String = ""

        @SerializedName("youtube")
        var youtube: String = ""

        /**
         * Zero stands for no author id, so an author whose JSON lacks author_id keeps the default
         * 0 and returns false.
         */
        fun hasAuthorId(): Boolean = this.authorId != 0L
    }


    /**
     * Holds one string per language key, each defaulting to an empty string when that language is
     * missing from the JSON.
     */
    class LocalizedTexts {
        @SerializedName("arb")
        val arb: String = ""

        @SerializedName("de")
        val de: String = ""

        @SerializedName("en")
        val en: String = ""

        @SerializedName("es")
        val es: String = ""

        @SerializedName("fr")
        val fr: String = ""

        @SerializedName("id")
        val id: String = ""

        @SerializedName("it")
        val it: String = ""

        @SerializedName("jp")
        val jp: String = ""

        @SerializedName("kr")
        val kr: String = ""

        @SerializedName("pt")
        val pt: String = ""

        @SerializedName("ru")
        val ru: String = ""

        @SerializedName("th")
        val th: String = ""

        @SerializedName("tr")
        val tr: String = ""

        @SerializedName("vn")
        val vn: String = ""

        /**
         * The JSON key zh_TW is mapped to zhTW, which follows Kotlin naming.
         */
        @SerializedName("zh_TW")
        val zhTW: String = ""

    }

}
