package report

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo

/**
 * One year of the weight history: its records, shown in the unit system [unitType] (0 imperial,
 * otherwise metric, as the user's goal type).
 */
class WeightGroup(val year: String, val unitType: Int, val records: List<EntityWeightDayInfo>)
