package ads.mediation

/**
 * The ad config as the config API answers it and as it is stored ("data0"): the strategy's groups
 * of ad sources, its commands and its slot settings. ConfigManager.parseConfig reads it.
 */
class ConfigPayload {
    var strategy: Strategy? = null

    class Strategy {
        var groups: List<Group>? = null
        var commands: List<Command>? = null
        var settings: Settings? = null
    }

    class Group {
        var groupId: String = ""
        var weight: Int = 0
        var type: Int = 0
        var name: String? = null
        var adapterType: Int = 0
        var maxCount: Int = 1
        var ads: List<AdSource>? = null
    }

    class AdSource {
        var unitId: String = ""
        var waterfallId: String = ""
        var source: Int = 0
        var level: Int = 0
        var lastFlag: Int = 0
        var impressionFlag: Int = 0
        var order: Int = 0
        var clickFlag: Int = 0
        var price: Double = 0.0
        var idResetFlag: Int = 0
        var preload: Boolean = false
        var secondaryFlag: Int = 0
        var disabledFlag: Int = 0
    }

    class Command {
        var type: Int = 0
        var payload: String = ""
    }

    class Settings {
        var strategyWeight: Double? = null
        var slots: List<ConfigSlot>? = null
        var showLimit: Int = 0
        var clickLimit: Int = 0
        var showInterval: Int = 0
        var loadTimeout: Int = 0
    }

    class ConfigSlot {
        var name: String = ""
        var adType: Int = 0
    }
}
